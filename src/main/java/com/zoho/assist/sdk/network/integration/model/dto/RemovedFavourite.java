/*
 * Carries a list under representation and a resource type string, both optional, with a
 * kotlinx.serialization serializer. The list's serializer is kept as a lazily created value at
 * index 0 of the static serializers array, and childSerializers, deserialize and serialize all
 * fetch it from there. Reading collects both values and a presence bitmask, and the bitmask
 * constructor nulls out anything not read. Writing skips null fields unless the encoder asks for
 * defaults.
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
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListSerializerInitializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class RemovedFavourite {
    // Child serializers by field index; the list serializer is created on first use.
    public static final Lazy[] serializers;
    /**
     * Raw List; its element type is fixed only by the serializer stored at serializers[0].
     */
    public final List representation;
    /**
     * Serialized under the key resource_type at element index 1.
     */
    public final String resourceType;

    static {
        ListSerializerInitializer initializer = new ListSerializerInitializer((byte) 7);
        // Index 1 stays null because resource_type uses StringSerializer.INSTANCE directly.
        // LazyThreadSafetyMode.PUBLICATION lets concurrent first calls each run the initializer,
        // but only one resulting value is published and used.
        serializers = new Lazy[]{LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.RemovedFavourite", INSTANCE, 2);
            // Both elements are optional, so input may omit either key.
            pluginDescriptor.addElement("representation", true);
            pluginDescriptor.addElement("resource_type", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getValue() creates the list serializer on first use; both children are wrapped as
            // nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) RemovedFavourite.serializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final RemovedFavourite deserialize(Decoder decoder) {
            int seen;
            List list;
            String str;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The array is read once here, and each getValue() call returns the same instance
            // after the first.
            Lazy[] childSerializers = RemovedFavourite.serializers;
            if (beginStructure.decodeSequentially()) {
                // Sequential mode reads the list then the string, and sets both bits (seen = 3).
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
                str = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                list = null;
                str = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The list read so far is passed as the previous value; reading sets bit
                        // 1.
                        list = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        seen |= 2;
                    } else {
                        // An index other than -1, 0 or 1 goes to
                        // Errors.throwUnknownFieldException.
                        Errors.throwUnknownFieldException(decodeElementIndex);
                        return null;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor takes resourceType first and seen second, not in descriptor order.
            // For example, reading only resource_type gives seen = 2 and leaves the list null.
            return new RemovedFavourite(str, seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RemovedFavourite favourite) {
            String resourceType = favourite.resourceType;
            List representation = favourite.representation;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = RemovedFavourite.serializers;
            // A null list is written only if shouldEncodeElementDefault asks for index 0, and the
            // same rule applies to resourceType at index 1.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || representation != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) childSerializers[0].getValue(), representation);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || resourceType != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resourceType);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; the cast fails for other types.
            serialize(encoder, (RemovedFavourite) value);
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean z = false;
        if (!(other instanceof RemovedFavourite)) {
            return false;
        }
        RemovedFavourite favourite = (RemovedFavourite) other;
        // Lists compare through null-safe areEqual, which uses List.equals (same elements in the
        // same order). resourceType is checked only when the lists match.
        if (Intrinsics.areEqual(this.representation, favourite.representation)) {
            z = true;
        }
        if (!z) {
            return false;
        }
        return Intrinsics.areEqual(this.resourceType, favourite.resourceType);
    }

    @Override
    public final int hashCode() {
        int resourceTypeHash = 0;
        List list = this.representation;
        // A null list or type counts as 0; for example, both null gives 0 * 31 + 0 = 0.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.resourceType;
        if (str != null) {
            resourceTypeHash = str.hashCode();
        }
        return hashCode + resourceTypeHash;
    }

    @Override
    public final String toString() {
        return "RemovedFavourite(representation=" + this.representation + ", resourceType=" + this.resourceType + ')';
    }

    // Used by the serializer; fields whose bit in seen is unset stay null.
    public RemovedFavourite(String resourceType, int seen, List representation) {
        // Bit 1 guards representation and bit 2 guards resourceType; a clear bit means null
        // whatever was passed.
        this.representation = (seen & 1) == 0 ? null : representation;
        this.resourceType = (seen & 2) == 0 ? null : resourceType;
    }
}
