/*
 * Defines a navigation key that carries a required session id, plus the kotlinx.serialization
 * serializer for it. App code builds the key directly through the one-argument constructor.
 * deserialize gathers the element and a presence mask and passes both to the mask constructor,
 * which rejects input lacking the id through BitmaskUtils.throwMissingField. serialize always
 * writes the id, since it has no default to omit.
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
import unnamed.BitmaskUtils;
import unnamed.HttpRequestFactory;
import unnamed.SupportUiUtils;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$InviteCustomerScreen implements ScreenKey {

    public static final Companion Companion = new Companion();

    /**
     * Expected to be non-null, because hashCode dereferences it directly.
     */
    public final String sessionId;

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared instance created in $serializer's static initializer.
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of the mask must be set: sessionId is a required element
    public ZAssistScreenKey$InviteCustomerScreen(int seen, String sessionId) {
        // Example: input without sessionId leaves seen at 0, so 1 != (0 & 1) holds and
        // throwMissingField receives the descriptor, the mask 0 and the required mask 1.
        if (1 != (seen & 1)) {
            BitmaskUtils.throwMissingField($serializer.INSTANCE.getDescriptor(), seen, 1);
            // Throwing null raises NullPointerException, so construction ends here whatever the
            // preceding call does.
            throw null;
        }
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$InviteCustomerScreen)) {
            return false;
        }
        // Keys with the same session id are equal.
        return SupportUiUtils.areEqualNullable(this.sessionId, ((ZAssistScreenKey$InviteCustomerScreen) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("InviteCustomerScreen(sessionId=", this.sessionId, ")");
    }

    /**
     * Used for direct construction; unlike the mask constructor, it performs no presence check.
     */
    public ZAssistScreenKey$InviteCustomerScreen(String sessionId) {
        this.sessionId = sessionId;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final ZAssistScreenKey$InviteCustomerScreen deserialize(Decoder decoder) {
            String sessionId;
            int seen;
            // Calling getClass() on a null decoder throws NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structureDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            if (structureDecoderBeginStructure.decodeSequentially()) {
                // In sequential mode the id is read as a plain string and counted present.
                sessionId = structureDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            } else {
                boolean reading = true;
                sessionId = null;
                seen = 0;
                while (reading) {
                    int elementIndex = structureDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else {
                        if (elementIndex != 0) {
                            // sessionId is the only element, so any index other than 0 goes to the
                            // unknown-field handler.
                            UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                            return null;
                        }
                        sessionId = structureDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        // OR-ing keeps the mask at 1 even if the id appears more than once, and
                        // the last value read wins.
                        seen |= 1;
                    }
                }
            }
            structureDecoderBeginStructure.endStructure(serialDescriptor);
            // The mask constructor, not this loop, decides whether a missing id is an error.
            return new ZAssistScreenKey$InviteCustomerScreen(seen, sessionId);
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$InviteCustomerScreen inviteCustomerScreen) {
            encoder.getClass();
            inviteCustomerScreen.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Written unconditionally as element 0, because the descriptor marks it required.
            structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, inviteCustomerScreen.sessionId);
            structureEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InviteCustomerScreen", $serializer, 1);
            // false marks the element required, matching the presence check in the mask
            // constructor.
            descriptorBuilder.addElement("sessionId", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single non-nullable String serializer for index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates; a value of any other type fails the cast.
            serialize(encoder, (ZAssistScreenKey$InviteCustomerScreen) obj);
        }
    }
}
