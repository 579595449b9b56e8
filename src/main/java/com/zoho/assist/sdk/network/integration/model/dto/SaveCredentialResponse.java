/*
 * Wraps a nullable list of SaveCredentialRepresentation records and a nullable resource type
 * string, serialized as the elements representation and resource_type. The list serializer comes
 * from slot 0 of the static Lazy array serializers, which childSerializers, deserialize and
 * write$Self all read through getValue. Deserialization follows the same mask rule as the record
 * class: a bit is set for each element seen, and the constructor nulls any property whose bit is
 * clear. equals, hashCode and toString each cover both properties.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ByteTag;
import unnamed.ComposeHelpers2;
import unnamed.Errors;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SaveCredentialResponse {
    public final List<SaveCredentialRepresentation> representation;
    public final String resourceType;

    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor elements. Slot 0 holds the lazily obtained list serializer, and
     * slot 1 is null because resource_type uses StringSerializer.INSTANCE directly.
     */
    public static final Lazy[] serializers;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two optional elements, so input may leave out either or both. Index 0 maps to mask
            // bit 1 and index 1 to mask bit 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SaveCredentialResponse", INSTANCE, 2);
            serialDescriptor.addElement("representation", true);
            serialDescriptor.addElement("resource_type", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Resolves slot 0 through getValue and casts it to KSerializer before wrapping it as
            // nullable. The order must stay representation first, then resource_type, to match the
            // descriptor indexes.
            Object backend = serializers[0].getValue();

            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable((KSerializer) backend),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final SaveCredentialResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = serializers;
            List list = null;
            String resourceType;
            int mask;
            // Sequential path: both elements are read in index order and mask 3 (binary 11) keeps
            // both values.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
                resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                mask = 3;
            } else {
                String decodedResourceType = null;
                boolean decoding = true;
                int decodedMask = 0;
                // Reads element indexes until -1. Element 0 sets bit 1 and element 1 sets bit 2,
                // and any other index ends in Errors.throwUnknownFieldIndex.
                while (decoding) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // representation element is decoded with the earlier list available to the
                        // decoder.
                        list = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedResourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, decodedResourceType);
                        decodedMask |= 2;
                    } else {
                        // Any other index goes to Errors.throwUnknownFieldIndex, and no instance
                        // is built.
                        Errors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
                mask = decodedMask;
                resourceType = decodedResourceType;
            }
            compositeDecoder.endStructure(descriptor);
            // The constructor takes resourceType first, then the mask, then the list, which is not
            // the order the fields are declared in.
            return new SaveCredentialResponse(resourceType, mask, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SaveCredentialResponse self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            SaveCredentialResponse.write$Self(self, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SaveCredentialResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return SaveCredentialResponse.$serializer.INSTANCE;
        }
    }

    static {
        // Slot 0 is created once during class loading with the PUBLICATION mode and the tag shown.
        // In this class its value is only ever read through getValue.
        serializers = new Lazy[]{
                ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new ByteTag((byte) 19)),
                null
        };
    }

    // Each bit of mask tells whether the matching property was present in the input.
    public SaveCredentialResponse(String resourceType, int mask, List<SaveCredentialRepresentation> representation) {
        // Example: mask 2 leaves representation null even when a list is passed, and keeps
        // resourceType.
        if ((mask & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((mask & 2) == 0) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }
    }

    /**
     * Writes representation through the lazily obtained serializer and resource_type through
     * StringSerializer. Each is written only when it is non-null or shouldEncodeElementDefault
     * returns true for its index.
     */
    private static void write$Self(SaveCredentialResponse saveCredentialResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || saveCredentialResponse.representation != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), saveCredentialResponse.representation);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) ||
                saveCredentialResponse.resourceType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, saveCredentialResponse.resourceType);
        }
    }

    /**
     * The list is printed through its own toString, which in turn calls each record's toString.
     */
    @Override
    public final String toString() {
        return new StringBuilder("SaveCredentialResponse(representation=")
                .append(this.representation)
                .append(", resourceType=")
                .append(this.resourceType)
                .append(')')
                .toString();
    }

    /**
     * The list hash times 31 plus the resource type hash, with null counting as 0. Example: both
     * null gives 0, and a null list with a non-null resourceType gives just that string's hash.
     */
    @Override
    public final int hashCode() {
        int resourceTypeHash = 0;
        List representation = this.representation;
        int result = (representation == null ? 0 : representation.hashCode()) * 31;
        String resourceType = this.resourceType;
        if (resourceType != null) {
            resourceTypeHash = resourceType.hashCode();
        }

        return result + resourceTypeHash;
    }

    /**
     * Returns true for the same reference and false for other types, including null. The list is
     * compared with null-safe equality, which compares its elements in order with the record
     * class's equals, and then resourceType is compared.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCredentialResponse)) {
            return false;
        }
        SaveCredentialResponse saveCredentialResponse = (SaveCredentialResponse) obj;
        if (!Intrinsics.areEqual(this.representation, saveCredentialResponse.representation)) {
            return result;
        }

        if (!Intrinsics.areEqual(this.resourceType, saveCredentialResponse.resourceType)) {
            return result;
        }

        return true;
    }
}
