/*
 * Immutable pair of optional Boolean flags with the serial names "is_consent" and
 * "is_privacy_setting_enabled", carried with its own kotlinx.serialization serializer. Decoding
 * reads the flags either in order or by key index and tracks in seen1 which ones appeared. The
 * bitmask constructor keeps only the flags that appeared and leaves absent ones null, so null
 * means the key was missing rather than false. Encoding omits null flags unless the format is set
 * to write defaults.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class SmsInvite {
    public static final Companion Companion = new Companion();
    public final Boolean isConsent;
    public final Boolean isPrivacySettingEnabled;

    // Bits of seen1 mark which properties were present in the decoded input.
    public SmsInvite(int seen1, Boolean isConsent, Boolean isPrivacySettingEnabled) {
        // Bit 0 (1) is isConsent and bit 1 (2) is isPrivacySettingEnabled. A clear bit yields null
        // rather than false.
        if ((seen1 & 1) == 0) {
            this.isConsent = null;
        } else {
            this.isConsent = isConsent;
        }
        if ((seen1 & 2) == 0) {
            this.isPrivacySettingEnabled = null;
        } else {
            this.isPrivacySettingEnabled = isPrivacySettingEnabled;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Identity gives true. Otherwise both Booleans are compared with null-safe equality, so
        // null and FALSE count as different.
        if (this != o) {
            if (!(o instanceof SmsInvite)) {
                return false;
            }
            SmsInvite smsInvite = (SmsInvite) o;
            if (!Intrinsics.areEqual(this.isConsent, smsInvite.isConsent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isPrivacySettingEnabled, smsInvite.isPrivacySettingEnabled)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.isConsent;
        int i = 0;
        // The result is 31 * h(isConsent) + h(isPrivacySettingEnabled), with Boolean.TRUE hashing
        // to 1231, FALSE to 1237 and null to 0. For example, TRUE and FALSE give 1231 * 31 + 1237
        // = 39398, while TRUE and null give 38161.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.isPrivacySettingEnabled;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "SmsInvite(isConsent=" + this.isConsent + ", isPrivacySettingEnabled=" + this.isPrivacySettingEnabled + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SmsInvite", INSTANCE, 2);
            // Both elements are optional, so an empty object decodes to two nulls. The order of
            // these calls fixes index 0 for consent and index 1 for privacy.
            pluginGeneratedSerialDescriptor.addElement("is_consent", true);
            pluginGeneratedSerialDescriptor.addElement("is_privacy_setting_enabled", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // The order matches the descriptor indices. The nullable wrapper lets an explicit null
            // value decode as null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
        }

        @Override
        public final SmsInvite deserialize(Decoder decoder) {
            Boolean isConsent;
            Boolean isPrivacySettingEnabled;
            int seen1;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the decoder reads elements in descriptor order, both flags are read once and
            // seen1 becomes 3, marking both as present.
            if (beginStructure.decodeSequentially()) {
                isConsent = beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, null);
                isPrivacySettingEnabled = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, null);
                seen1 = 3;
            } else {
                seen1 = 0;
                isConsent = null;
                isPrivacySettingEnabled = null;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 ends the loop. For example, input with only is_privacy_setting_enabled
                    // gives index 1, seen1 = 2, and isConsent stays null.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The previously decoded value is passed along, so a duplicate key is
                        // handed the earlier result.
                        isConsent = beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, isConsent);
                        seen1 |= 1;
                    } else if (decodeElementIndex == 1) {
                        isPrivacySettingEnabled = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, isPrivacySettingEnabled);
                        seen1 |= 2;
                    } else {
                        // Indices other than 0 and 1 go to UnknownFieldErrors. The null return
                        // applies only if that call comes back normally.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            // The structure is closed after all elements and before construction.
            beginStructure.endStructure(descriptor2);
            return new SmsInvite(seen1, isConsent, isPrivacySettingEnabled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmsInvite smsInvite) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // A null flag is written only when the encoder wants defaults. A TRUE or FALSE value
            // is always written.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || smsInvite.isConsent != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, smsInvite.isConsent);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || smsInvite.isPrivacySettingEnabled != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, smsInvite.isPrivacySettingEnabled);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts and delegates to the typed overload, and throws ClassCastException for any
            // other type.
            serialize(encoder, (SmsInvite) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
