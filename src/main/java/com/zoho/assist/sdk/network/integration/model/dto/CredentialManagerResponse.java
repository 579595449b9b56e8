/*
 * Holds a server response with an optional nested representation object and an optional resource
 * type string, and converts it to and from a serialized form with kotlinx.serialization. The
 * nested $serializer reads the elements into locals, records which ones appeared in a bitmask, and
 * passes both to the bitmask constructor. serialize writes the two fields back and leaves out null
 * values unless the format asks for defaults. Companion.serializer exposes the single serializer
 * instance, whose descriptor is built once in a static block before any call can use it.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import unnamed.ObjectUtils;

@Serializable
public final class CredentialManagerResponse {
    /**
     * Lets callers reach the serializer as CredentialManagerResponse.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    @org.jetbrains.annotations.Nullable()
    public final CredentialManagerRepresentation representation;
    @org.jetbrains.annotations.Nullable()
    public final String resourceType;

    // Bits of seen mark which of the two fields were present in the input.
    public CredentialManagerResponse(int seen, CredentialManagerRepresentation representation, String resourceType) {
        super();
        if ((seen & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seen & 2) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    @java.lang.Override()
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CredentialManagerResponse)) {
            return false;
        }
        CredentialManagerResponse response = (CredentialManagerResponse) o;
        if (!ObjectUtils.areEqual(representation, response.representation)) {
            return false;
        }
        if (!ObjectUtils.areEqual(resourceType, response.resourceType)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        CredentialManagerRepresentation representation = this.representation;
        int result = (representation == null ? 0 : representation.hashCode()) * 31;
        String resourceType = this.resourceType;
        return result + (resourceType != null ? resourceType.hashCode() : 0);
    }

    @java.lang.Override()
    public final String toString() {
        return "CredentialManagerResponse(representation=" + representation + ", resourceType=" + resourceType + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of elements fixes the indexes used everywhere else: 0 is representation,
            // and 1 is read and written under the name resource_type; the true flag marks each
            // element as optional, so input may omit it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.CredentialManagerResponse", INSTANCE, 2);
            generatedDescriptor.addElement("representation", true);
            generatedDescriptor.addElement("resource_type", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
            super();
        }

        @java.lang.Override()
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(CredentialManagerRepresentation.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @java.lang.Override()
        public final CredentialManagerResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            CredentialManagerRepresentation representation;
            String resourceType;
            int seen;
            // In sequential mode the decoder supplies every element in order, so each is read once
            // and seen becomes 3, with both bits set.
            if (input.decodeSequentially()) {
                representation = (CredentialManagerRepresentation) input.decodeNullableSerializableElement(descriptor, 0,
                        CredentialManagerRepresentation.$serializer.INSTANCE, null);
                resourceType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                int reading = 1;
                seen = 0;
                representation = null;
                resourceType = null;
                // Otherwise elements may come in any order or not at all; the loop reads indexes
                // until -1 marks the end, and a repeated index is decoded with the earlier value
                // passed in as the old value.
                while (reading != 0) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex == 1) {
                                resourceType = input.decodeNullableSerializableElement(descriptor, 1,
                                        StringSerializer.INSTANCE, resourceType);
                                seen |= 2;
                                continue;
                            }
                            // Any index other than 0, 1 or -1 goes to Errors.unknownField, and no
                            // object is built.
                            Errors.unknownField(decodeElementIndex);
                            return null;
                        }
                        representation = input.decodeNullableSerializableElement(descriptor,
                                0, CredentialManagerRepresentation.$serializer.INSTANCE, representation);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is closed after the last element and before the object is built.
            input.endStructure(descriptor);
            return new CredentialManagerResponse(seen, representation, resourceType);
        }

        @java.lang.Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CredentialManagerResponse value) {
            String resourceType = value.resourceType;
            CredentialManagerRepresentation representation = value.representation;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is written only when the format asks to encode defaults, and on
            // reading, an absent field comes back as null through the seen mask.
            if (output.shouldEncodeElementDefault(descriptor, 0) || representation != null) {
                output.encodeNullableSerializableElement(descriptor, 0,
                        CredentialManagerRepresentation.$serializer.INSTANCE, representation);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || resourceType != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resourceType);
            }
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CredentialManagerResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
