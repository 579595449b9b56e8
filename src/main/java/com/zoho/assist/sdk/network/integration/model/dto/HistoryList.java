/*
 * Holds a page of results, an int totalCount, a list named representation, a Page and a
 * resourceType string, as an immutable object that kotlinx.serialization reads and writes. The
 * nested $serializer decodes the four elements into locals and sets one bit per element that
 * arrives. The constructor uses that mask to replace missing values with 0 for the int and null
 * for the rest. Encoding skips values equal to those defaults unless the format asks for them,
 * delegating the Page element to Page's own serializer.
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
import kotlinx.serialization.internal.IntSerializer;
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
public final class HistoryList {
    /**
     * Entry point for callers that need the serializer without naming the nested $serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers of the list fields, indexed by element position
    public static final Lazy[] fieldSerializers;
    public final int totalCount;
    public final List representation;
    public final Page page;
    public final String resourceType;

    static {
        // Only slot 1 holds a Lazy, for the list element, while the int, Page and String elements
        // use fixed serializers. PUBLICATION mode publishes a single result even if the factory
        // runs more than once under contention.
        ServiceFactory2 factory = new ServiceFactory2((byte) 22);
        fieldSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null};
    }

    // Each bit of seen tells whether the matching field was present; absent fields keep their default
    public HistoryList(int seen, int totalCount, List representation, Page page, String resourceType) {
        // totalCount is a primitive, so a missing element becomes 0 rather than null. For example,
        // seen = 14 (2|4|8) sets totalCount to 0 and keeps the other three.
        this.totalCount = (seen & 1) == 0 ? 0 : totalCount;
        if ((seen & 2) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seen & 4) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seen & 8) == 0) {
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
        if (!(o instanceof HistoryList)) {
            return false;
        }
        HistoryList list = (HistoryList) o;
        // The int is compared directly and the object fields through BoxingUtils.areEqual, in the
        // same order hashCode combines them.
        if (totalCount != list.totalCount) {
            return false;
        }
        if (!BoxingUtils.areEqual(representation, list.representation)) {
            return false;
        }
        if (!BoxingUtils.areEqual(page, list.page)) {
            return false;
        }
        if (!BoxingUtils.areEqual(resourceType, list.resourceType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, and each step does result = (result + hash) *
        // 31 with null counting as 0. For example, totalCount = 2 with everything else null gives
        // 62, then 1922, then 59582, and returns 59582.
        int result = Integer.hashCode(totalCount) * 31;
        List representation = this.representation;
        result = (result + (representation == null ? 0 : representation.hashCode())) * 31;
        Page page = this.page;
        result = (result + (page == null ? 0 : page.hashCode())) * 31;
        String resourceType = this.resourceType;
        return result + (resourceType != null ? resourceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HistoryList(totalCount=" + totalCount + ", representation=" + representation + ", page=" + page
                + ", resourceType=" + resourceType + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Element order here fixes indexes 0 to 3, which childSerializers, deserialize and
         * serialize all use.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.HistoryList", INSTANCE, 4);
            // Every element is optional, so a missing key falls back to the constructor defaults
            // instead of failing.
            generatedSerialDescriptor.addElement("total_count", true);
            generatedSerialDescriptor.addElement("representation", true);
            generatedSerialDescriptor.addElement("page", true);
            generatedSerialDescriptor.addElement("resource_type", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading fieldSerializers[1] runs the list factory on first use. Every element except
            // the int is wrapped as nullable, since only totalCount cannot hold null.
            KSerializer representationSerializer = BuiltinSerializersKt.getNullable(
                    (KSerializer) HistoryList.fieldSerializers[1].getValue());
            KSerializer pageSerializer = BuiltinSerializersKt.getNullable(Page.$serializer.INSTANCE);
            KSerializer resourceTypeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{IntSerializer.INSTANCE, representationSerializer, pageSerializer,
                    resourceTypeSerializer};
        }

        @Override
        public final HistoryList deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = HistoryList.fieldSerializers;
            List representation;
            int totalCount;
            String resourceType;
            Page page;
            int seen;
            // In sequential mode all four elements come in order, so they are read by index and
            // seen = 15 (1|2|4|8) marks all as present.
            if (compositeDecoder.decodeSequentially()) {
                totalCount = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                representation = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                        (DeserializationStrategy) lazyArray[1].getValue(), null);
                page = (Page) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2,
                        Page.$serializer.INSTANCE, null);
                resourceType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3,
                        StringSerializer.INSTANCE, null);
                seen = 15;
            } else {
                boolean decoding = true;
                // totalCount starts at 0 so an absent key leaves the same value the constructor
                // would choose.
                totalCount = 0;
                seen = 0;
                representation = null;
                resourceType = null;
                page = null;
                // Reads indexes in any order until -1 ends the structure, setting a bit only for
                // keys that appear.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            totalCount = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded with the earlier result at hand.
                            representation = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                                    1, (DeserializationStrategy) lazyArray[1].getValue(), representation);
                            seen |= 2;
                            continue;
                        case 2:
                            // Page elements go to Page's own serializer, which handles their inner
                            // fields.
                            page = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2,
                                    Page.$serializer.INSTANCE, page);
                            seen |= 4;
                            continue;
                        case 3:
                            resourceType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                                    3, StringSerializer.INSTANCE, resourceType);
                            seen |= 8;
                            continue;
                    }
                    // Any index outside -1 to 3 is passed to Errors.throwUnknownField.
                    Errors.throwUnknownField(index);
                    return null;
                }
            }
            // Closes the structure opened above, after every element is read and before the object
            // is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new HistoryList(seen, totalCount, representation, page, resourceType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, HistoryList historyList) {
            String resourceType = historyList.resourceType;
            Page page = historyList.page;
            List representation = historyList.representation;
            int totalCount = historyList.totalCount;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = HistoryList.fieldSerializers;
            // A totalCount of 0 is omitted unless shouldEncodeElementDefault asks for defaults.
            // Since a missing key decodes back to 0, the value still round-trips.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || totalCount != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, totalCount);
            }
            // Null object fields are likewise skipped unless defaults are requested, and decoding
            // restores them as null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || representation != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
                        (SerializationStrategy) lazyArray[1].getValue(), representation);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || page != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, Page.$serializer.INSTANCE,
                        page);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || resourceType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE,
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
            // Casts to HistoryList and delegates, so any other type fails at the cast.
            serialize(encoder, (HistoryList) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
