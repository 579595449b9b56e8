/*
 * Wraps a representation list and a resource type string for reading and writing through
 * kotlinx.serialization; both keys are optional and default to null. deserialize tracks which of
 * the two keys appeared in a two-bit mask and passes it to the constructor, which keeps only the
 * values whose bit is set. serialize writes each element only when it is non-null or defaults are
 * requested. childSerializers, deserialize and serialize all take the list element's serializer
 * from lazyChildSerializers slot 0.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ComposeHelpers2;
import kotlinx.serialization.SerializationStrategy;
import unnamed.EqualityUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.SerializerInitializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ComputersResponse {

    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the representation list serializer, created on first use. Slot 1 is null
     * because resource_type uses StringSerializer directly.
     */
    public static final Lazy[] lazyChildSerializers = {ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 26)), null};
    /**
     * Element 0 (representation); null when absent or explicitly null.
     */
    public final List representation;
    /**
     * Element 1 (resource_type); null when absent or explicitly null.
     */
    public final String resourceType;

    // Bit n of mask is set when element n was decoded; absent elements stay null.
    public ComputersResponse(String resourceType, int mask, List representation) {
        // Parameters come as (resourceType, mask, representation), not in element order, and
        // callers must keep that order. Example: input with only resource_type gives mask 2, so
        // representation stays null and resourceType takes the decoded string.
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputersResponse)) {
            return false;
        }
        ComputersResponse computersResponse = (ComputersResponse) other;
        if (!EqualityUtils.areEqualNullable(this.representation, computersResponse.representation)) {
            return false;
        }
        return EqualityUtils.areEqualNullable(this.resourceType, computersResponse.resourceType);
    }

    @Override
    public final int hashCode() {
        List representation = this.representation;
        int hash = (representation == null ? 0 : representation.hashCode()) * 31;
        String resourceType = this.resourceType;
        return hash + (resourceType != null ? resourceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints both fields in element order; nulls appear as null.
        return "ComputersResponse(representation=" + this.representation + ", resourceType=" + this.resourceType + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ComputersResponse", serializer, 2);
            // Both elements are optional, so an empty object decodes to an instance with two null
            // fields.
            generatedDescriptor.addElement("representation", true);
            generatedDescriptor.addElement("resource_type", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ComputersResponse.lazyChildSerializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ComputersResponse deserialize(Decoder decoder) {
            List representation;
            String resourceType;
            int mask;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ComputersResponse.lazyChildSerializers;
            // Sequential mode reads both elements in order and sets mask 3 (binary 11).
            if (structureDecoder.decodeSequentially()) {
                representation = (List) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
                resourceType = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                mask = 3;
            } else {
                boolean decoding = true;
                mask = 0;
                representation = null;
                resourceType = null;
                while (decoding) {
                    int index = structureDecoder.decodeElementIndex(serialDescriptor);
                    // The index dispatch: -1 ends the loop, 0 reads the list, 1 reads the string,
                    // and any other index goes to throwUnknownFieldIndex.
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // The list read so far is passed as the previous value, so a repeated
                        // representation key is decoded with the earlier list available.
                        representation = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), representation);
                        mask |= 1;
                    } else if (index != 1) {
                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                        return null;
                    } else {
                        resourceType = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resourceType);
                        mask |= 2;
                    }
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // resourceType comes first here to match the constructor signature.
            return new ComputersResponse(resourceType, mask, representation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes each element only when it is non-null or the format requests defaults; with
         * defaults off, an instance with both fields null encodes as an empty structure.
         */
        public final void serialize(Encoder encoder, ComputersResponse computersResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ComputersResponse.lazyChildSerializers;
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || computersResponse.representation != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), computersResponse.representation);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || computersResponse.resourceType != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, computersResponse.resourceType);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ComputersResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
