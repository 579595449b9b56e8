/*
 * Carries a single optional url string and maps it to and from kotlinx.serialization formats under
 * the key url. Decoding records in a one-bit mask whether the key appeared, and the bitmask
 * constructor stores url only when that bit is set. An absent key, an explicit null and an empty
 * object therefore all give url == null. Equality, hashing and toString depend only on url.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ObjectEquality;
import unnamed.StringConcat;

@Serializable
public final class SecondaryTechnicianInviteRepresentation {
    public static final Companion Companion = new Companion();
    /**
     * Null when the key was missing or null in the decoded input.
     */
    public final String url;

    /**
     * Stores url as given; null is accepted.
     */
    public SecondaryTechnicianInviteRepresentation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryTechnicianInviteRepresentation)) {
            return false;
        }
        return ObjectEquality.areEqual(
            this.url, ((SecondaryTechnicianInviteRepresentation) obj).url);
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        if (url == null) {
            return 0;
        }
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.wrap("SecondaryTechnicianInviteRepresentation(url=", this.url, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 0 is the only bit read; seen = 0 forces url to null whatever argument was passed.
     */
    public SecondaryTechnicianInviteRepresentation(int seen, String url) {
        if ((seen & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor elements =
                new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.SecondaryTechnicianInviteRepresentation",
                    serializer, 1);
            // true marks url as optional, so input without it still decodes.
            elements.addElement("url", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SecondaryTechnicianInviteRepresentation deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String url = null;
            // seen starts at 1 for the sequential path, where the one element is always read. The
            // other path resets it to 0 and sets the bit only when index 0 appears.
            int seen = 1;
            if (input.decodeSequentially()) {
                url = input.decodeNullableSerializableElement(serialDescriptor, 0,
                    StringSerializer.INSTANCE, null);
            } else {
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else {
                        // Only index 0 exists; any other index apart from -1 goes to
                        // throwUnknownFieldIndex.
                        if (index != 0) {
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                        url = input.decodeNullableSerializableElement(serialDescriptor, 0,
                            StringSerializer.INSTANCE, url);
                        seen |= 1;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            return new SecondaryTechnicianInviteRepresentation(seen, url);
        }

        public final void serialize(Encoder encoder,
                                    SecondaryTechnicianInviteRepresentation
                                        secondaryTechnicianInviteRepresentation) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // url is written when it is non-null or when the encoder asks for defaults; otherwise
            // the output structure has no elements.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0)
                || secondaryTechnicianInviteRepresentation.url != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE,
                    secondaryTechnicianInviteRepresentation.url);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SecondaryTechnicianInviteRepresentation) value);
        }
    }
}
