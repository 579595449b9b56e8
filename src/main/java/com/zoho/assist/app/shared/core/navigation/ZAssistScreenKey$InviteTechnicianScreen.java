/*
 * Defines a navigation key holding a required session key and an optional client token, along with
 * its kotlinx.serialization serializer. App code uses the two-string constructor. deserialize
 * records each element it reads in a two-bit mask and passes the mask to the mask constructor,
 * which rejects a missing session key and sets the token to null when bit 1 is clear. serialize
 * always writes the session key and writes the token only when it is non-null or the format asks
 * for defaults, so a null token round-trips as an absent element.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BitmapLogMessages;
import unnamed.BitmaskUtils;
import unnamed.SupportUiUtils;
import unnamed.ScreenKey;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ZAssistScreenKey$InviteTechnicianScreen implements ScreenKey {

    public static final Companion Companion = new Companion();

    /**
     * Null when no token was supplied or the element was absent on decode.
     */
    public final String clientToken;

    /**
     * Expected to be non-null, because hashCode calls its hashCode without a check.
     */
    public final String sessionKey;

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared instance built in $serializer's static initializer.
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 (sessionKey) is required; bit 1 tells whether clientToken was present
    public ZAssistScreenKey$InviteTechnicianScreen(String sessionKey, String clientToken) {
        // Stores both values as given, with no presence or null checks.
        this.sessionKey = sessionKey;
        this.clientToken = clientToken;
    }

    public ZAssistScreenKey$InviteTechnicianScreen(int seen, String sessionKey, String clientToken) {
        // Example: input with only clientToken gives seen 2, and 2 & 1 is 0, so the missing-field
        // call reports sessionKey using mask 2 against the required mask 1.
        if (1 != (seen & 1)) {
            BitmaskUtils.throwMissingField($serializer.INSTANCE.getDescriptor(), seen, 1);
            // Throwing null raises NullPointerException, so construction stops here whatever the
            // preceding call does.
            throw null;
        }
        this.sessionKey = sessionKey;
        // Example: input with only sessionKey gives seen 1, and 1 & 2 is 0, so clientToken becomes
        // null regardless of the argument.
        if ((seen & 2) == 0) {
            this.clientToken = null;
        } else {
            this.clientToken = clientToken;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$InviteTechnicianScreen)) {
            return false;
        }
        ZAssistScreenKey$InviteTechnicianScreen inviteTechnicianScreen = (ZAssistScreenKey$InviteTechnicianScreen) obj;
        // Equal only when both fields match; two null tokens match each other.
        return SupportUiUtils.areEqualNullable(this.sessionKey, inviteTechnicianScreen.sessionKey) && SupportUiUtils.areEqualNullable(this.clientToken, inviteTechnicianScreen.clientToken);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × hash(sessionKey) + hash(clientToken), where a null token
        // adds 0. For example, a key with a null token hashes to 31 × hash(sessionKey).
        int keyHash = this.sessionKey.hashCode() * 31;
        String token = this.clientToken;
        return keyHash + (token == null ? 0 : token.hashCode());
    }

    @Override
    public final String toString() {
        // Passes the label, the key, the separator, the token and the closing parenthesis to
        // BitmapLogMessages.format.
        return BitmapLogMessages.format("InviteTechnicianScreen(sessionKey=", this.sessionKey, ", clientToken=", this.clientToken, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final ZAssistScreenKey$InviteTechnicianScreen deserialize(Decoder decoder) {
            String sessionKey;
            String clientToken;
            int seen;
            // getClass() on a null decoder throws NullPointerException, so this acts as a null
            // check before reading.
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structureDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Declared before the branch so the loop path can fill it; the sequential path uses
            // its own locals instead.
            String decodedKey = null;
            if (structureDecoderBeginStructure.decodeSequentially()) {
                String stringElement = structureDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                String nullableElement = structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                // Sequential mode reads both elements in order and marks both present (binary 11 =
                // 3).
                seen = 3;
                sessionKey = stringElement;
                clientToken = nullableElement;
            } else {
                boolean reading = true;
                int loopSeen = 0;
                String decodedToken = null;
                while (reading) {
                    // -1 signals that no elements remain; any other value is a descriptor index.
                    int elementIndex = structureDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        decodedKey = structureDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        // Bits accumulate with OR, so any element order builds the same mask; for
                        // example, token then key gives 2, then 3.
                        loopSeen |= 1;
                    } else {
                        if (elementIndex != 1) {
                            // Only indexes 0 and 1 exist, so anything else goes to the
                            // unknown-field handler.
                            UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                            return null;
                        }
                        // The earlier token is passed as the old value, so a repeated element is
                        // replaced by the later read.
                        decodedToken = structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedToken);
                        loopSeen |= 2;
                    }
                }
                sessionKey = decodedKey;
                clientToken = decodedToken;
                // The mask constructor checks these bits, so the loop itself never rejects a
                // missing key.
                seen = loopSeen;
            }
            structureDecoderBeginStructure.endStructure(serialDescriptor);
            return new ZAssistScreenKey$InviteTechnicianScreen(seen, sessionKey, clientToken);
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$InviteTechnicianScreen inviteTechnicianScreen) {
            encoder.getClass();
            inviteTechnicianScreen.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Always written, because element 0 is required.
            structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, inviteTechnicianScreen.sessionKey);
            // Skips a null token unless the format wants defaults; decoding that output leaves bit
            // 1 clear and restores null.
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || inviteTechnicianScreen.clientToken != null) {
                structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, inviteTechnicianScreen.clientToken);
            }
            structureEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InviteTechnicianScreen", $serializer, 2);
            // The order of these calls fixes the indexes used above: sessionKey is 0 and required,
            // clientToken is 1 and optional.
            descriptorBuilder.addElement("sessionKey", false);
            descriptorBuilder.addElement("clientToken", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializers = StringSerializer.INSTANCE;
            // Entries follow element indexes: a plain String serializer for the key and a nullable
            // String serializer for the token.
            return new KSerializer[]{stringSerializers, BuiltinSerializersKt.getNullable(stringSerializers)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for untyped callers; a value of any other type fails the cast.
            serialize(encoder, (ZAssistScreenKey$InviteTechnicianScreen) obj);
        }
    }
}
