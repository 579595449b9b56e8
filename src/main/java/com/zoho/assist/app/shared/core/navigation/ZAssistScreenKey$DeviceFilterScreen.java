/*
 * Serializable screen key with one optional, nullable string, departmentId, that defaults to null,
 * plus the serializer that writes and reads it. serialize leaves the element out when it is null
 * unless the format asks for defaults. deserialize notes in a presence mask whether it was read,
 * and the (int, String) constructor falls back to null when bit 0 is clear. As a result, a missing
 * field and an explicit null yield the same key, equal to what the no-argument constructor builds.
 * Equality, hashing and toString depend only on departmentId.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldErrors;
import unnamed.ObjectUtils;
import unnamed.StringUtils;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$DeviceFilterScreen implements ScreenKey {

    /**
     * Companion.serializer() hands out the single shared serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String departmentId;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor has exactly one element, so index 0 below always means departmentId.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceFilterScreen", $serializer, 1);
            // true marks departmentId optional, so input without it is accepted instead of being
            // reported as missing.
            generatedSerialDescriptor.addElement("departmentId", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 wraps the string serializer as nullable, because the element may be stored as
            // an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ZAssistScreenKey$DeviceFilterScreen deserialize(Decoder decoder) {
            // getClass() throws NullPointerException on a null decoder before any reading.
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            // bit 0 is set once departmentId has been read
            int i = 0;
            // A sequential-decoding format gives the element in declared order; null is passed as
            // the previous value because nothing has been read yet.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                i = 1;
            } else {
                boolean keepReading = true;
                while (keepReading) {
                    // In the indexed path, -1 means the structure has no more elements.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        keepReading = false;
                    } else if (decodeElementIndex != 0) {
                        // Indexes other than 0 are not in the descriptor; the method returns null
                        // after the helper call and builds no key.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    } else {
                        // The current str is handed over as the previous value, and the decoded
                        // result replaces it.
                        str = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i = 1;
                    }
                }
            }
            // The structure is closed before the key is built.
            beginStructure.endStructure(descriptor2);
            // Example: an empty structure leaves i = 0, and the constructor sets departmentId to
            // null; an input holding an explicit null sets i = 1 with str null, giving the same
            // key.
            return new ZAssistScreenKey$DeviceFilterScreen(i, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$DeviceFilterScreen zAssistScreenKey$DeviceFilterScreen) {
            encoder.getClass();
            zAssistScreenKey$DeviceFilterScreen.getClass();
            String str = zAssistScreenKey$DeviceFilterScreen.departmentId;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The element is skipped only when departmentId is null and the format does not ask to
            // encode defaults. Example: a null departmentId with defaults off writes an empty
            // structure, which decodes back to null, so the round trip holds.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || str != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The bridge casts obj, so any other type fails with ClassCastException.
            serialize(encoder, (ZAssistScreenKey$DeviceFilterScreen) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize; unlike a required field, a clear bit 0 here is not an error.
     */
    public ZAssistScreenKey$DeviceFilterScreen(int i, String str) {
        // Bit 0 clear means the element was absent, so the null default is used instead of str.
        if ((i & 1) == 0) {
            this.departmentId = null;
        } else {
            this.departmentId = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$DeviceFilterScreen)) {
            return false;
        }
        // Equality compares departmentId alone through ObjectUtils.areEqualNullable, and the field
        // may be null.
        return ObjectUtils.areEqualNullable(this.departmentId, ((ZAssistScreenKey$DeviceFilterScreen) obj).departmentId);
    }

    @Override
    public final int hashCode() {
        String str = this.departmentId;
        // A null departmentId hashes to 0, so keys with no department share that hash, consistent
        // with equals.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // The printed form uses the short class name, and the null default is passed to
        // StringUtils.format as is.
        return StringUtils.format("DeviceFilterScreen(departmentId=", this.departmentId, ")");
    }

    /**
     * Gives the same state as a deserialized key whose departmentId was absent.
     */
    public ZAssistScreenKey$DeviceFilterScreen() {
        this.departmentId = null;
    }
}
