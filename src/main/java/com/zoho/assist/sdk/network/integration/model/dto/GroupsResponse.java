/*
 * Holds a list named representation and a resourceType string as an immutable object that
 * kotlinx.serialization reads and writes. The nested $serializer describes two optional elements
 * and decodes them while setting bit 1 for element 0 and bit 2 for element 1. It passes that mask
 * to the constructor, which nulls any field whose bit is clear. Encoding omits null fields unless
 * the format asks for defaults, and Companion.serializer() hands out the one serializer instance.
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
import kotlin.LazyKt;
import unnamed.BoxingUtils;
import unnamed.Errors;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ServiceFactory2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class GroupsResponse {
    /**
     * Entry point for callers that need the serializer without naming the nested $serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers of the list fields, indexed by element position
    public static final Lazy[] fieldSerializers;
    public final List representation;
    public final String resourceType;

    static {
        // Only slot 0 holds a Lazy, because the list element needs a serializer built by the
        // factory, while resourceType uses StringSerializer directly. PUBLICATION mode may run the
        // factory more than once under contention but publishes a single result.
        ServiceFactory2 factory = new ServiceFactory2((byte) 14);
        fieldSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null};
    }

    // Each bit of seen tells whether the matching field was present; absent fields stay null
    public GroupsResponse(String resourceType, int seen, List representation) {
        // For example, seen = 2 keeps resourceType and sets representation to null whatever list
        // was passed.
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

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupsResponse)) {
            return false;
        }
        GroupsResponse response = (GroupsResponse) o;
        // Compares the same two fields that hashCode combines, stopping at the first mismatch.
        if (!BoxingUtils.areEqual(representation, response.representation)) {
            return false;
        }
        if (!BoxingUtils.areEqual(resourceType, response.resourceType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List representation = this.representation;
        // Combines the fields as representation hash * 31 + resourceType hash, with null counting
        // as 0. For example, a null list and resourceType = "a" give 0 * 31 + 97 = 97.
        int result = (representation == null ? 0 : representation.hashCode()) * 31;
        String resourceType = this.resourceType;
        return result + (resourceType != null ? resourceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GroupsResponse(representation=" + representation + ", resourceType=" + resourceType + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Element order here fixes indexes 0 and 1, which childSerializers, deserialize and
         * serialize all use.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.GroupsResponse", INSTANCE, 2);
            // The true flag marks each element optional, so a missing key leaves its field null
            // instead of failing.
            generatedSerialDescriptor.addElement("representation", true);
            generatedSerialDescriptor.addElement("resource_type", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArray = GroupsResponse.fieldSerializers;
            // Serializers are listed in element order and wrapped as nullable. Reading
            // lazyArray[0] runs its factory on first use.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArray[0].getValue()),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final GroupsResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = GroupsResponse.fieldSerializers;
            List representation;
            String resourceType;
            int seen;
            // In sequential mode both elements come in order, so they are read by index and seen =
            // 3 (1|2) marks both as present.
            if (compositeDecoder.decodeSequentially()) {
                representation = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                        (DeserializationStrategy) lazyArray[0].getValue(), null);
                resourceType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                        StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                // Otherwise the loop reads indexes in any order until -1 ends the structure, and
                // only the keys seen set their bits.
                boolean decoding = true;
                seen = 0;
                representation = null;
                resourceType = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            // The value read so far is passed as the previous value for a repeated
                            // key.
                            representation = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                                    0, (DeserializationStrategy) lazyArray[0].getValue(), representation);
                            seen |= 1;
                            continue;
                        case 1:
                            resourceType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                                    1, StringSerializer.INSTANCE, resourceType);
                            seen |= 2;
                            continue;
                    }
                    // Any index other than -1, 0 or 1 is passed to Errors.throwUnknownField.
                    Errors.throwUnknownField(index);
                    return null;
                }
            }
            // Closes the structure opened above, after all elements are read and before the object
            // is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new GroupsResponse(resourceType, seen, representation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GroupsResponse groupsResponse) {
            String resourceType = groupsResponse.resourceType;
            List representation = groupsResponse.representation;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = GroupsResponse.fieldSerializers;
            // A null field is skipped unless shouldEncodeElementDefault asks for defaults. Because
            // decoding a missing key yields null, the value survives a round trip.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || representation != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0,
                        (SerializationStrategy) lazyArray[0].getValue(), representation);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || resourceType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE,
                        resourceType);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts to GroupsResponse and delegates, so any other type fails at the cast.
            serialize(encoder, (GroupsResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
