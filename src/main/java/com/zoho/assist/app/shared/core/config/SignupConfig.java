/*
 * Groups three signup settings: whether mobile signup is required, the selected mode string and a
 * nested SignupModes object, with defaults of true, "mode_3" and a new SignupModes.
 * $serializer.deserialize gathers the three elements into a three-bit presence mask, and the mask
 * constructor fills each missing field with its default. Serialize leaves out each element that
 * equals its default unless the format asks for defaults. The nested object is read and written
 * through SignupModes.$serializer.INSTANCE, so both the equality check and the encoding of modes
 * rely on SignupModes. Equality and hashing cover all three fields.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldErrors;
import unnamed.HashUtils;
import unnamed.SupportUiUtils;

@Serializable
public final class SignupConfig {
    public static final Companion Companion = new Companion();
    public final boolean mobileSignupRequired;
    public final SignupModes modes;
    public final String selectedMode;

    // Each bit of the mask marks a field that was present in the input; missing fields take their defaults.
    public SignupConfig(int mask, boolean mobileSignupRequired, String selectedMode, SignupModes signupModes) {
        // Bit 1 is mobileSignupRequired, bit 2 is selectedMode and bit 4 is modes. For example,
        // mask 5 keeps the decoded boolean and modes but sets selectedMode to "mode_3".
        if ((mask & 1) == 0) {
            this.mobileSignupRequired = true;
        } else {
            this.mobileSignupRequired = mobileSignupRequired;
        }
        if ((mask & 2) == 0) {
            this.selectedMode = "mode_3";
        } else {
            this.selectedMode = selectedMode;
        }
        if ((mask & 4) == 0) {
            // Each absent modes gets its own new SignupModes instance.
            this.modes = new SignupModes();
        } else {
            this.modes = signupModes;
        }
    }

    public SignupConfig() {
        SignupModes signupModes = new SignupModes();
        this.mobileSignupRequired = true;
        this.selectedMode = "mode_3";
        this.modes = signupModes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignupConfig)) {
            return false;
        }
        SignupConfig signupConfig = (SignupConfig) other;
        // The boolean is compared with ==, and the string and nested modes are compared with
        // SupportUiUtils.areEqual.
        return this.mobileSignupRequired == signupConfig.mobileSignupRequired && SupportUiUtils.areEqual(this.selectedMode, signupConfig.selectedMode) && SupportUiUtils.areEqual(this.modes, signupConfig.modes);
    }

    @Override
    public final int hashCode() {
        // Starts from the boolean's hash times 31, folds selectedMode in through
        // HashUtils.combine, and the next line then adds the hash of modes.
        int hash = HashUtils.combine(Boolean.hashCode(this.mobileSignupRequired) * 31, 31, this.selectedMode);
        return this.modes.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The nested modes appears through its own toString.
        return "SignupConfig(mobileSignupRequired=" + this.mobileSignupRequired + ", selectedMode=" + this.selectedMode + ", modes=" + this.modes + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three elements, indexed 0 to 2 in the order they are added below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.SignupConfig", $serializer, 3);
            // All three elements are optional in input, and the serial names
            // mobile_signup_required and selected_mode differ from the Java field names.
            generatedDescriptor.addElement("mobile_signup_required", true);
            generatedDescriptor.addElement("selected_mode", true);
            generatedDescriptor.addElement("modes", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must follow the element indexes: the boolean at 0, the string at 1 and the nested
            // SignupModes serializer at 2.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, SignupModes.$serializer.INSTANCE};
        }

        @Override
        public final SignupConfig deserialize(Decoder decoder) {
            String selectedMode;
            boolean mobileSignupRequired;
            int mask;
            SignupModes signupModes;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential formats supply all three elements in order, so the mask is 7, with bits
            // 1, 2 and 4 all set.
            if (beginStructure.decodeSequentially()) {
                mobileSignupRequired = beginStructure.decodeBooleanElement(descriptor2, 0);
                selectedMode = beginStructure.decodeStringElement(descriptor2, 1);
                // Null is passed as the previous value because nothing has been decoded yet.
                signupModes = (SignupModes) beginStructure.decodeSerializableElement(descriptor2, 2, SignupModes.$serializer.INSTANCE, null);
                mask = 7;
            } else {
                String decodedMode = null;
                SignupModes decodedModes = null;
                // seen gains one bit for each element index met, in whatever order the format
                // yields them.
                int seen = 0;
                boolean decodedRequired = false;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedRequired = beginStructure.decodeBooleanElement(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedMode = beginStructure.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        // Any modes decoded earlier is passed as the old value to the nested
                        // serializer, and a repeated key is decoded again over it.
                        decodedModes = beginStructure.decodeSerializableElement(descriptor2, 2, SignupModes.$serializer.INSTANCE, decodedModes);
                        seen |= 4;
                    } else {
                        // Indexes above 2 fall outside the descriptor, and the null return is
                        // reached only if UnknownFieldErrors.throwUnknownFieldIndex returns.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
                mobileSignupRequired = decodedRequired;
                selectedMode = decodedMode;
                mask = seen;
                signupModes = decodedModes;
            }
            beginStructure.endStructure(descriptor2);
            // Example: input carrying only selected_mode gives a mask of 2, so the constructor
            // supplies true and a new SignupModes for the other two fields.
            return new SignupConfig(mask, mobileSignupRequired, selectedMode, signupModes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SignupConfig config) {
            SignupModes modes = config.modes;
            String selectedMode = config.selectedMode;
            boolean mobileSignupRequired = config.mobileSignupRequired;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Default values are only written when the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !mobileSignupRequired) {
                beginStructure.encodeBooleanElement(descriptor2, 0, mobileSignupRequired);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !SupportUiUtils.areEqual(selectedMode, "mode_3")) {
                beginStructure.encodeStringElement(descriptor2, 1, selectedMode);
            }
            // Builds a new SignupModes on every call and relies on SignupModes equality to decide
            // whether modes still holds the default.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !SupportUiUtils.areEqual(modes, new SignupModes())) {
                beginStructure.encodeSerializableElement(descriptor2, 2, SignupModes.$serializer.INSTANCE, modes);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method, and an argument that is not a SignupConfig
            // raises ClassCastException.
            serialize(encoder, (SignupConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
