/*
 * Wraps an optional Statue value and an optional resource type string, and maps them to and from
 * kotlinx.serialization formats under the keys representation and resource_type. The class's one
 * constructor takes a presence bitmask, which the nested serializer fills while decoding: bit 0
 * tracks representation and bit 1 tracks resource_type. Neither element is required, so any mix of
 * present and absent keys, including an empty object, decodes, and each missing key leaves its
 * field null.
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

@Serializable
public final class ScheduleSessionStringResponse {
    public static final Companion Companion = new Companion();
    /**
     * Decoded and encoded through Statue.$serializer, wrapped to allow null.
     */
    public final Statue representation;
    public final String resourceType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleSessionStringResponse)) {
            return false;
        }
        ScheduleSessionStringResponse scheduleSessionStringResponse =
            (ScheduleSessionStringResponse) obj;
        return ObjectEquality.areEqual(this.representation, scheduleSessionStringResponse.representation) &&
               ObjectEquality.areEqual(this.resourceType, scheduleSessionStringResponse.resourceType);
    }

    @Override
    public final int hashCode() {
        Statue statue = this.representation;
        int result = (statue == null ? 0 : statue.hashCode()) * 31;
        String resourceType = this.resourceType;
        return result + (resourceType != null ? resourceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return
            "ScheduleSessionStringResponse(representation=" + this.representation + ", resourceType=" +
            this.resourceType + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * seen = 3 keeps both arguments, while seen = 2 drops statue and stores null even if a
     * non-null value was passed.
     */
    public ScheduleSessionStringResponse(int seen, Statue statue, String resourceType) {
        if ((seen & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = statue;
        }
        if ((seen & 2) == 0) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor(
                "com.zoho.assist.sdk.network.integration.model.dto.ScheduleSessionStringResponse",
                serializer, 2);
            // Both elements are flagged optional, so this type has no missing-field check.
            elements.addElement("representation", true);
            elements.addElement("resource_type", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(Statue.$serializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public final ScheduleSessionStringResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Statue statue = null;
            String resourceType = null;
            int seen = 0;
            if (input.decodeSequentially()) {
                statue = (Statue) input.decodeNullableSerializableElement(serialDescriptor, 0,
                    Statue.$serializer.INSTANCE, null);
                resourceType = input.decodeNullableSerializableElement(serialDescriptor, 1,
                    StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        statue = input.decodeNullableSerializableElement(serialDescriptor, 0,
                            Statue.$serializer.INSTANCE, statue);
                        seen |= 1;
                    } else {
                        // Any index other than -1, 0 or 1 goes to throwUnknownFieldIndex.
                        if (index != 1) {
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                        resourceType = input.decodeNullableSerializableElement(serialDescriptor, 1,
                            StringSerializer.INSTANCE, resourceType);
                        seen |= 2;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            return new ScheduleSessionStringResponse(seen, statue, resourceType);
        }

        /**
         * A null field is omitted unless the encoder asks for defaults, so an instance with both
         * fields null writes a structure with no elements.
         */
        public final void serialize(Encoder encoder, ScheduleSessionStringResponse scheduleSessionStringResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0)
                || scheduleSessionStringResponse.representation != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, Statue.$serializer.INSTANCE,
                    scheduleSessionStringResponse.representation);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1)
                || scheduleSessionStringResponse.resourceType != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE,
                    scheduleSessionStringResponse.resourceType);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ScheduleSessionStringResponse) value);
        }
    }
}
