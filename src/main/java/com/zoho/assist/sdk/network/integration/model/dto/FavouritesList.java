/*
 * Models a response holding a list under representation and a resource type string under
 * resource_type, both optional, together with its kotlinx.serialization serializer. The list
 * serializer is not built on each call. A static Lazy array holds it at index 0, it is created on
 * first use, and deserialize, serialize and childSerializers all read it from there; the string
 * element uses StringSerializer directly. Decoding records presence in bits 1 (representation) and
 * 2 (resource_type) and passes them to the constructor, whose first parameter is the resource type
 * and last is the list.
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
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.ValueProvider4;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class FavouritesList {

    public static final Companion Companion = new Companion();
    /**
     * One slot per element. Only slot 0 holds a Lazy; slot 1 is null and never read, because
     * resource_type uses StringSerializer directly.
     */
    public static final Lazy[] childSerializers;
    public final List representation;
    public final String resourceType;

    static {
        // the list serializer for representation is created lazily
        ValueProvider4 listSerializerInitializer = new ValueProvider4((byte) 28);
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but every
        // caller gets the one value that was published first.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, listSerializerInitializer), null};
    }

    public FavouritesList(
            String resourceType,
            int seenMask,
            List representation) {
        // Bit 1 belongs to representation and bit 2 to resource_type, matching the element indexes
        // even though the parameters are ordered resourceType, seenMask, representation.
        if ((seenMask & 1) == 0)
            this.representation = null;
        else
            this.representation = representation;
        if ((seenMask & 2) == 0)
            this.resourceType = null;
        else
            this.resourceType = resourceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavouritesList)) return false;
        FavouritesList that = (FavouritesList) other;
        // Lists are compared with List.equals, so lists holding equal elements in the same order
        // count as equal.
        if (!Intrinsics.areEqual(representation, that.representation)) return false;
        if (!Intrinsics.areEqual(resourceType, that.resourceType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The representation hash goes first and is multiplied by 31 before the resource type hash
        // is added; a null field contributes 0.
        int result = (representation != null ? representation.hashCode() : 0);
        result = 31 * result + (resourceType != null ? resourceType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "FavouritesList(representation=" + representation + ", resourceType=" + resourceType + ")";
    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element 0 is representation and element 1 is resource_type, the reverse of
            // EndSessionResponse. These indexes fix the mask bits, the read order and the
            // childSerializers order.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.FavouritesList", INSTANCE, 2);
            serialClassDesc.addElement("representation", true);
            serialClassDesc.addElement("resource_type", true);
            descriptor = serialClassDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue on the Lazy creates the list serializer the first time any
            // serializer method needs it; later calls reuse it.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) FavouritesList.childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final FavouritesList deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // The static array is read once into a local so every use in this method goes through
            // the same reference.
            Lazy[] serializers = FavouritesList.childSerializers;
            List representationRead = null;
            String resourceTypeRead = null;
            int bitMask = 0;
            // In sequential mode both elements are read in index order and counted as present, so
            // the mask is 3 even when either reads as null.
            if (beginStructure.decodeSequentially()) {
                representationRead = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
                resourceTypeRead = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                bitMask = 3;
            } else {
                boolean loop = true;
                while (loop) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        case -1:
                            loop = false;
                            continue;
                        case 0:
                            // The list read so far is passed as the previous value, so a repeated
                            // representation key is decoded against it, and bit 1 is set again.
                            representationRead = beginStructure.decodeNullableSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), representationRead);
                            bitMask |= 1;
                            break;
                        case 1:
                            resourceTypeRead = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, resourceTypeRead);
                            bitMask |= 2;
                            break;
                        default:
                            // Any index other than 0, 1 or -1 goes to Errors.throwUnknownField,
                            // and decoding returns null instead of an object.
                            Errors.throwUnknownField(decodeElementIndex);
                            return null;
                    }
                }
            }
            beginStructure.endStructure(serialDesc);
            // Arguments follow the constructor's order of resource type, mask, list. Because their
            // types differ, swapping the first and last would not compile.
            return new FavouritesList(resourceTypeRead, bitMask, representationRead);
        }

        public final void serialize(Encoder encoder, FavouritesList value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            FavouritesList self = value;
            Lazy[] serializers = FavouritesList.childSerializers;
            // A null list is omitted unless the format asks for defaults. An empty list is
            // non-null, so it is always written.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || self.representation != null) {
                List list = self.representation;
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), list);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || self.resourceType != null) {
                String str = self.resourceType;
                // The resource type is written with the plain StringSerializer, matching the null
                // slot 1 in the lazy array.
                beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value to FavouritesList before delegating, so a value of another
            // class fails here.
            serialize(encoder, (FavouritesList) value);
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
