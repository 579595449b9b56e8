/*
 * Wraps a nested EncryptCredentialRepresentation under the key representation together with a
 * resource_type string, both nullable, and converts them with kotlinx.serialization. deserialize
 * tracks in a two-bit mask which elements appeared. It hands the nested object to
 * EncryptCredentialRepresentation.$serializer, so decoding this type also runs that serializer's
 * deserialize inside this structure. write$Self likewise hands the nested value to the same
 * serializer. The static block builds the descriptor whose indices 0 and 1 deserialize, write$Self
 * and childSerializers share.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class EncryptCredentialResponse {

    /**
     * Decoded and encoded by EncryptCredentialRepresentation's own serializer; null when the
     * representation key was absent.
     */
    public final EncryptCredentialRepresentation representation;
    public final String resourceType;

    // Each bit of seenFields marks a property that was present in the decoded input.
    public EncryptCredentialResponse(int seenFields, EncryptCredentialRepresentation representation, String resourceType) {
        // Bit 1 covers representation and bit 2 resourceType. For example, seenFields 3 keeps
        // both, and seenFields 1 keeps only representation.
        if ((seenFields & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seenFields & 2) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    @Override
    public String toString() {
        return "EncryptCredentialResponse(representation=" + representation + ", resourceType=" + resourceType + ")";
    }

    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        /**
         * INSTANCE must be initialised before the static block below, because that block passes
         * INSTANCE into the descriptor and static initialisers run in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super();
        }

        @Override
        public EncryptCredentialResponse deserialize(Decoder input) {
            boolean reading = true;
            EncryptCredentialRepresentation representation = null;
            String resourceType = null;
            // Bit 1 records that representation was read, bit 2 that resource_type was read.
            int seenFields = 0;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder decoder = input.beginStructure(serialDesc);
            // In sequential mode both elements are read in descriptor order and the mask becomes 3
            // (1|2).
            if(decoder.decodeSequentially()) {
                // The nested serializer opens and closes its own structure, and it must finish
                // before this decoder moves on to index 1.
                representation = decoder.decodeNullableSerializableElement(serialDesc, 0, EncryptCredentialRepresentation.$serializer.INSTANCE, representation);
                resourceType = decoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, resourceType);
                seenFields = 3;
            } else {
                // Keys are read in input order until -1. Input holding only resource_type leaves
                // representation null and gives mask 2.
                while(reading) {
                    int index = decoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            representation = decoder.decodeNullableSerializableElement(serialDesc, 0, EncryptCredentialRepresentation.$serializer.INSTANCE, representation);
                            seenFields |= 1;
                            break;
                        case 1:
                            resourceType = decoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, resourceType);
                            seenFields |= 2;
                            break;
                        default:
                            // Any index other than -1, 0 or 1 is handed to
                            // Errors.throwUnknownFieldIndex.
                            Errors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }

            // Runs only after both elements, or the loop, are done, and closes the structure
            // opened above.
            decoder.endStructure(serialDesc);
            return new EncryptCredentialResponse(seenFields, representation, resourceType);
        }

        /**
         * write$Self must run between beginStructure and endStructure so that both elements land
         * inside one object.
         */
        public void serialize(Encoder encoder, EncryptCredentialResponse value) {

            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EncryptCredentialResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry; any other class fails the cast with ClassCastException.
            serialize(encoder, (EncryptCredentialResponse) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 is the nested serializer made nullable and index 1 a nullable String,
            // matching the descriptor order.
            KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(EncryptCredentialRepresentation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedSerializer serializer = INSTANCE;
            // The count 2 sizes the descriptor for the two addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.EncryptCredentialResponse", serializer, 2);
            // Both elements are optional, so a response missing either key still decodes. The call
            // order makes representation index 0 and resource_type index 1.
            serialDesc.addElement("representation", true);
            serialDesc.addElement("resource_type", true);
            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return EncryptCredentialResponse.$serializer.INSTANCE;
        }
    }



    static void write$Self(EncryptCredentialResponse value, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each element is written when the encoder asks for defaults or the value is non-null. The
        // nested object is written through its serializer, which in turn calls
        // EncryptCredentialRepresentation.write$Self.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.representation != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, EncryptCredentialRepresentation.$serializer.INSTANCE, value.representation);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.resourceType != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.resourceType);
        }

    }
    @Override
    public boolean equals(Object other) {
        // Checks identity and type, then compares representation and resourceType through
        // SupportUiUtils.areEqualNullable, stopping at the first mismatch.
        if(this == other) {
            return true;
        } else if(!(other instanceof EncryptCredentialResponse)) {
            return false;
        } else {
            if (SupportUiUtils.areEqualNullable(this.representation, ((EncryptCredentialResponse)other).representation)) {
                if (SupportUiUtils.areEqualNullable(this.resourceType, ((EncryptCredentialResponse)other).resourceType)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The result is h(representation) * 31 + h(resourceType), with null counting as 0. The
        // nested hash comes from EncryptCredentialRepresentation.hashCode; with representation
        // null and resourceType "A" the result is 65.
        EncryptCredentialRepresentation representationValue = this.representation;
        int result;
        if(representationValue != null) {
            result = representationValue.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        String type = this.resourceType;
        int typeHash;
        if(type != null) {
            typeHash = type.hashCode();
        } else {
            typeHash = 0;
        }

        return result + typeHash;
    }
}
