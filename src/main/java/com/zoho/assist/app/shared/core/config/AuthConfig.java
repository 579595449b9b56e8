/*
 * Holds two auth settings, a sign-in flag (googleSignInEnabled) and a signup page name, and
 * converts them to and from a serialized form through the nested $serializer. Decoding records in
 * a bit mask which of the two elements appeared, and the mask constructor fills any missing one
 * with its default, false or "assist". Encoding leaves out a value equal to that default unless
 * the encoder asks for defaults. The defaults in the mask constructor, the no-argument constructor
 * and serialize must agree, because FeatureConfig compares against new AuthConfig() to decide
 * whether to write the whole object.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BoxingUtils;

@Serializable
public final class AuthConfig {
    public static final Companion Companion = new Companion();
    public final boolean googleSignInEnabled;
    public final String signupPage;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position is the element index: 0 is the boolean flag and 1 is the signup page
            // string.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final AuthConfig deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before any structure
            // is opened.
            decoder.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean booleanElement;
            String stringElement;
            int mask0;

            // In sequential mode both elements are read in index order, and mask 3 (bits 1 and 2)
            // marks both as present, so no default is applied.
            if (beginStructure.decodeSequentially()) {
                booleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                stringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask0 = 3;
            } else {
                // Otherwise elements arrive by index in any order and either may be absent. Each
                // read sets its bit, 1 for index 0 and 2 for index 1, and index -1 ends the loop.
                stringElement = null;
                boolean decoding = true;
                booleanElement = false;
                mask0 = 0;
                while (decoding) {
                    int index = beginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        booleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        mask0 |= 1;
                    } else {
                        if (index != 1) {
                            // Any other index is handed to
                            // UnknownFieldErrors.throwUnknownFieldIndex; if that call returns, the
                            // method returns null without ending the structure.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                        stringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask0 |= 2;
                    }
                }
            }

            beginStructure.endStructure(serialDescriptor);
            // The constructor takes the string first, then the mask, then the flag. For example,
            // input carrying only signup_page "x" gives mask 2, so the result has signupPage "x"
            // and googleSignInEnabled false.
            return new AuthConfig(stringElement, mask0, booleanElement);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AuthConfig authConfig) {
            encoder.getClass();
            authConfig.getClass();
            String signupPage = authConfig.signupPage;
            boolean googleSignInEnabled = authConfig.googleSignInEnabled;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // false is the default flag, so it is written only when it is true or when the encoder
            // asks for defaults. The page "assist" is skipped in the same way on the next check.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || googleSignInEnabled) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, googleSignInEnabled);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !BoxingUtils.areEqualNullable(signupPage, "assist")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, signupPage);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthConfig) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial names are the snake_case keys for the two fields, and the true flag marks
            // both elements optional, so either key may be missing from the input.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.AuthConfig", serializer, 2);
            pluginDescriptor.addElement("google_sign_in_enabled", true);
            pluginDescriptor.addElement("signup_page", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthConfig)) {
            return false;
        } else {
            AuthConfig config = (AuthConfig) other;
            if (googleSignInEnabled != config.googleSignInEnabled) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(signupPage, config.signupPage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies the flag's hash by 31 and adds the page's hash. Because it calls
        // signupPage.hashCode() directly, it requires a non-null page.
        return (Boolean.hashCode(googleSignInEnabled)) * 31 + signupPage.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthConfig(googleSignInEnabled=" + googleSignInEnabled + ", signupPage=" + signupPage + ")";
    }

    // seen: bit mask of the fields present in the serialized form
    public AuthConfig(String signupPage, int seen, boolean googleSignInEnabled) {
        super();
        // Bit 1 means the flag was decoded and bit 2 means the page was decoded. A clear bit
        // discards the matching argument and stores the default instead.
        if ((seen & 1) == 0) {
            this.googleSignInEnabled = false;
        } else {
            this.googleSignInEnabled = googleSignInEnabled;
        }

        if ((seen & 2) == 0) {
            this.signupPage = "assist";
        } else {
            this.signupPage = signupPage;
        }
    }

    /**
     * These defaults must match the mask constructor and the comparisons in serialize.
     */
    public AuthConfig() {
        googleSignInEnabled = false;
        signupPage = "assist";
    }
}
