/*
 * Maps an object holding a representation list and an optional resource_type string. The list's
 * serializer sits in the first slot of the static $childSerializers array and is resolved lazily.
 * The nested $serializer reads that slot in childSerializers, in deserialize and in serialize
 * alike. Decoding records each element read in a bit mask; an absent list becomes
 * EmptyList.INSTANCE rather than null, and an absent string becomes null. Encoding leaves out an
 * empty list and a null string unless the encoder asks for defaults, so these defaults survive a
 * round trip.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ClientFactory;
import kotlin.collections.EmptyList;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class UnattendedGroups {
    public static final Companion Companion = new Companion();

    /**
     * Holds one slot per element index; slot 1 is null because the string element uses
     * StringSerializer directly.
     */
    public static final Lazy[] $childSerializers;

    /**
     * Index 0 ("representation"), bit 1; EmptyList.INSTANCE when the key is absent, but null when
     * the input holds an explicit null for it.
     */
    public final List representation;

    /**
     * Index 1 ("resource_type"), bit 2; null when the key is absent.
     */
    public final String resourceType;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Lazily supplies the serializer for the representation list
        ClientFactory clientFactory = new ClientFactory((byte) 1);
        // PUBLICATION mode lets concurrent first reads each run the initializer, while every
        // reader gets the single value that was published first.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, clientFactory), null};
    }

    /**
     * Here resourceType comes first and the list last, unlike the element order; seenFlags 2, for
     * example, yields an empty list plus the given resourceType.
     */
    public UnattendedGroups(String resourceType, int seenFlags, List list) {
        if ((seenFlags & 1) == 0) this.representation = EmptyList.INSTANCE;
        else this.representation = list;
        if ((seenFlags & 2) == 0) this.resourceType = null;
        else this.resourceType = resourceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnattendedGroups)) return false;
        UnattendedGroups other = (UnattendedGroups) o;
        // The lists are compared with their equals, which under the List contract is element by
        // element, so an empty list read from input equals the EmptyList default.
        if (!Intrinsics.areEqual(this.representation, other.representation)) return false;
        if (!Intrinsics.areEqual(this.resourceType, other.resourceType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(list) * 31 + hash(resourceType); an empty list hashes to 1 under the List
        // contract, so a default object with no resourceType hashes to 31.
        int resourceTypeHash = 0;
        List list = this.representation;
        int result = (list != null ? list.hashCode() : 0) * 31;
        String resourceType = this.resourceType;
        if (resourceType != null) {
            resourceTypeHash = resourceType.hashCode();
        }
        return result + resourceTypeHash;
    }

    @Override
    public final String toString() {
        return "UnattendedGroups(representation=" + this.representation + ", resourceType=" + this.resourceType + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 matches the two addElement calls, and true makes both keys optional.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UnattendedGroups", INSTANCE, 2);
            descriptorBuilder.addElement("representation", true);
            descriptorBuilder.addElement("resource_type", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading the slot forces the lazy list serializer on first use; it is then wrapped to
            // accept null, and the string serializer follows it.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) UnattendedGroups.$childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final UnattendedGroups deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = UnattendedGroups.$childSerializers;
            List list;
            String resourceType;
            int seenFlags;
            // Sequential decoding reads both elements in order, so the mask is 3.
            if (composite.decodeSequentially()) {
                list = (List) composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
                resourceType = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seenFlags = 3;
            } else {
                boolean reading = true;
                list = null;
                resourceType = null;
                seenFlags = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // The list is decoded with the serializer from lazy slot 0, and the
                            // list read so far is passed in as the previous value.
                            list = composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                            seenFlags |= 1;
                        } else {
                            // Any index other than 0 or 1 goes to Errors.throwUnknownFieldIndex;
                            // if that call returns, null comes back and endStructure is skipped.
                            if (index != 1) {
                                Errors.throwUnknownFieldIndex(index);
                                return null;
                            }
                            resourceType = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resourceType);
                            seenFlags |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // The arguments follow the constructor's own order: string, mask, then list.
            return new UnattendedGroups(resourceType, seenFlags, list);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UnattendedGroups) obj);
        }

        /**
         * Writes the list, then the string, in descriptor order, using the same lazy slot that
         * decoding uses.
         */
        public final void serialize(Encoder encoder, UnattendedGroups unattendedGroups) {
            String resourceType = unattendedGroups.resourceType;
            List list = unattendedGroups.representation;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = UnattendedGroups.$childSerializers;
            // A list equal to the empty default is skipped unless defaults are requested; a null
            // list does not equal it, so it is written as an explicit null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) childSerializers[0].getValue(), list);
            }
            // A null resourceType is skipped unless defaults are requested.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || resourceType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resourceType);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * No type parameters, so the shared empty array is returned.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
