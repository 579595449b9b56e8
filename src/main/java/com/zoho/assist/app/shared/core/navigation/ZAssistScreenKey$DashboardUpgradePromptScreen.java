/*
 * Defines a navigation screen key for an upgrade prompt, carrying an isSuperAdmin flag, a
 * techDomain string and an optional featureName, plus its kotlinx.serialization serializer. All
 * three elements are optional. On encoding, the serializer leaves out any field still equal to its
 * default (false, empty string, null) unless the format asks for defaults. On decoding, it records
 * which elements appeared in a three-bit mask, so the mask constructor can refill the rest with
 * those same defaults. A second constructor takes a mask of its own, so callers can leave out
 * techDomain and featureName.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.HashUtils;
import unnamed.ScreenKey;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ZAssistScreenKey$DashboardUpgradePromptScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    /**
     * False whenever it is not decoded.
     */
    public final boolean isSuperAdmin;
    /**
     * Non-null, with the empty string as its default. It is written with the plain string
     * serializer, not the nullable one.
     */
    public final String techDomain;
    /**
     * Nullable, defaulting to null.
     */
    public final String featureName;

    // Used by the serializer; each bit of seen tells whether the matching field was decoded
    public ZAssistScreenKey$DashboardUpgradePromptScreen(int seen, boolean isSuperAdmin, String techDomain, String featureName) {
        // Bit 1 maps to isSuperAdmin, bit 2 to techDomain and bit 4 to featureName. For example, a
        // mask of 5 keeps the decoded isSuperAdmin and featureName and resets techDomain to the
        // empty string.
        this.isSuperAdmin = (seen & 1) == 0 ? false : isSuperAdmin;
        if ((seen & 2) == 0) {
            this.techDomain = "";
        } else {
            this.techDomain = techDomain;
        }
        if ((seen & 4) == 0) {
            this.featureName = null;
            return;
        }
        this.featureName = featureName;
    }

    // Bits 2 and 4 of defaults replace techDomain and featureName with their default values
    public ZAssistScreenKey$DashboardUpgradePromptScreen(boolean isSuperAdmin, String techDomain, String featureName, int defaults) {
        // Bit 1 of defaults is never examined, so isSuperAdmin always comes from the argument. For
        // example, defaults 6 gives techDomain "" and featureName null whatever was passed, while
        // defaults 0 keeps both arguments.
        String domain = (defaults & 2) != 0 ? "" : techDomain;
        String feature = (defaults & 4) != 0 ? null : featureName;
        this.isSuperAdmin = isSuperAdmin;
        this.techDomain = domain;
        this.featureName = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$DashboardUpgradePromptScreen)) {
            return false;
        }
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.isSuperAdmin != ((ZAssistScreenKey$DashboardUpgradePromptScreen)obj).isSuperAdmin) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.techDomain, ((ZAssistScreenKey$DashboardUpgradePromptScreen)obj).techDomain)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.featureName, ((ZAssistScreenKey$DashboardUpgradePromptScreen)obj).featureName)) {
            return false;
        }
        return true;
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // Three elements, each marked optional, so a structure missing any of them still
            // decodes.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DashboardUpgradePromptScreen", INSTANCE, 3);
            pluginDescriptor.addElement("isSuperAdmin", true);
            pluginDescriptor.addElement("techDomain", true);
            pluginDescriptor.addElement("featureName", true);
            descriptor = pluginDescriptor;
        }
        @Override
        public final KSerializer[] childSerializers() {
            // Serializers follow element indices 0 to 2. Only featureName is wrapped as nullable,
            // so a null techDomain in the input is not accepted.
            return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }
        @Override
        public final ZAssistScreenKey$DashboardUpgradePromptScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean booleanElementIndex = true;
            boolean isSuperAdmin = false;
            String techDomain = null;
            String featureName = null;
            int i = 0;

            // Index-driven decoding: elements may arrive in any order or not at all. The loop ends
            // when the decoder returns -1.
            if (!compositeDecoder.decodeSequentially()) {
                booleanElementIndex = true;
                isSuperAdmin = false;
                techDomain = null;
                featureName = null;
                i = 0;
                while (booleanElementIndex) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            booleanElementIndex = false;
                            break;
                        case 0:
                            isSuperAdmin = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            i = (i | 1);
                            break;
                        case 1:
                            techDomain = compositeDecoder.decodeStringElement(descriptor, 1);
                            i = (i | 2);
                            break;
                        case 2:
                            // The earlier featureName is passed in as the previous value, so a
                            // repeated element overwrites it.
                            featureName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureName);
                            // Each case sets only its own bit, which lets the constructor reset
                            // exactly the fields that never arrived.
                            i = (i | 4);
                            break;
                        default:
                            // Unknown indices go to the unknown-field helper, and no key is built.
                            UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                            return null;
                    }
                }
            } else {
                isSuperAdmin = compositeDecoder.decodeBooleanElement(descriptor, 0);
                techDomain = compositeDecoder.decodeStringElement(descriptor, 1);
                featureName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                // 7 sets all three bits, since sequential mode reads every element.
                i = 7;
            }

            compositeDecoder.endStructure(descriptor);

            // Trace: input holding only techDomain gives mask 2, so isSuperAdmin becomes false and
            // featureName null, while techDomain keeps the decoded string.
            return new ZAssistScreenKey$DashboardUpgradePromptScreen(i, isSuperAdmin, techDomain, featureName);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        public final void serialize(Encoder encoder, ZAssistScreenKey$DashboardUpgradePromptScreen dashboardUpgradePromptScreen) {
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();

            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // False is the default, so it is written only when the format requests defaults. True
            // is always written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || dashboardUpgradePromptScreen.isSuperAdmin) {
                compositeEncoder.encodeBooleanElement(descriptor, 0, dashboardUpgradePromptScreen.isSuperAdmin);
            }
            // techDomain is compared against its empty-string default. When defaults are not
            // requested, only a different value is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !SupportUiUtils.areEqualNullable(dashboardUpgradePromptScreen.techDomain, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, dashboardUpgradePromptScreen.techDomain);
            }
            // A null featureName is omitted unless defaults are requested, and decoding restores
            // it through the mask.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || dashboardUpgradePromptScreen.featureName != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dashboardUpgradePromptScreen.featureName);
            }
            // Every field left out here matches the default that the mask constructor supplies, so
            // a round trip yields an equal key.
            compositeEncoder.endStructure(descriptor);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ZAssistScreenKey$DashboardUpgradePromptScreen) value);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final String toString() {
        String str = "DashboardUpgradePromptScreen(isSuperAdmin=" + this.isSuperAdmin + ", techDomain=" + this.techDomain + ", featureName=" + this.featureName + ")";
        return str;
    }

    @Override
    public final int hashCode() {
        // Folds fields in order. The boolean hash times 31 seeds the helper together with
        // techDomain, and then featureName's hash, or 0 when null, is added.
        return (HashUtils.hashCombine((Boolean.hashCode(this.isSuperAdmin) * 31), 31, this.techDomain) + ((this.featureName == null) ? 0 : this.featureName.hashCode()));
    }
}
