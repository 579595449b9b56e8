/*
 * Holds two optional values, a Computer under "representation" and a string under "resource_type",
 * and the kotlinx.serialization code that maps it to and from a structured format.
 * $serializer.deserialize records which keys appeared in a bit mask and passes that mask to the
 * only constructor, which stores null for any field whose bit is clear. $serializer.serialize
 * writes each field at its descriptor index and skips null fields unless the encoder asks for
 * defaults. Companion.serializer hands out the single $serializer instance, whose descriptor is
 * built once in a static block.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DeviceDetailDto {

    public static final Companion Companion = new Companion();
    public final Computer representation;
    public final String resourceType;

    // Used by the generated serializer; each bit of seen0 marks a field that was present in the input.
    public DeviceDetailDto(int seen0, Computer representation, String resourceType) {
        // Bit 1 belongs to index 0 (representation) and bit 2 to index 1 (resourceType); for seen0
        // = 2, resourceType is kept and representation becomes null even if a non-null Computer
        // was passed.
        if ((seen0 & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seen0 & 2) == 0) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceDetailDto)) return false;
        DeviceDetailDto that = (DeviceDetailDto) other;
        // Fields are compared in the same order hashCode uses them, and the first mismatch returns
        // false.
        if (!SupportUiUtils.areEqualNullable(this.representation, that.representation)) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.resourceType, that.resourceType);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Computer computer = this.representation;
        // Null counts as 0 and the first field is scaled by 31; for representation null and
        // resourceType "a" the result is 0 * 31 + 97 = 97.
        int hashCode = (computer == null ? 0 : computer.hashCode()) * 31;
        String str = this.resourceType;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "DeviceDetailDto(representation=" + this.representation + ", resourceType=" + this.resourceType + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE must stay above the static block: static initializers run top to bottom, and
         * the block passes INSTANCE to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The count 2 must match the addElement calls, each of which claims the next index, so
            // "representation" is 0 and "resource_type" is 1; the true flag makes each key
            // optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DeviceDetailDto", INSTANCE, 2);
            pluginDescriptor.addElement("representation", true);
            pluginDescriptor.addElement("resource_type", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Computer.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceDetailDto) obj);
        }

        @Override
        public final DeviceDetailDto deserialize(Decoder decoder) {
            Computer computer;
            String str;
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode both elements are read by fixed index, so the mask is 3 and both
            // fields keep whatever was read, null included.
            if (structureDecoder.decodeSequentially()) {
                computer = (Computer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, Computer.$serializer.INSTANCE, null);
                str = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                i = 3;
            } else {
                int decoding = 1;
                i = 0;
                Computer decodedComputer = null;
                String decodedType = null;
                // decodeElementIndex returns the next key's index or -1
                // (CompositeDecoder.DECODE_DONE); a repeated key is decoded again with the earlier
                // value passed in, and its result replaces the field.
                while (decoding != 0) {
                    int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = 0;
                    } else if (decodeElementIndex == 0) {
                        decodedComputer = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, Computer.$serializer.INSTANCE, decodedComputer);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedType = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedType);
                        i |= 2;
                    } else {
                        // Any other index goes to UnknownFieldErrors.throwUnknownFieldIndex, and
                        // the method leaves before endStructure.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
                str = decodedType;
                computer = decodedComputer;
            }
            structureDecoder.endStructure(serialDescriptor);
            return new DeviceDetailDto(i, computer, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceDetailDto deviceDetailDto) {
            String str = deviceDetailDto.resourceType;
            Computer computer = deviceDetailDto.representation;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // A null field is written only if shouldEncodeElementDefault allows it; otherwise the
            // key is omitted, and decoding leaves that bit clear, so the constructor restores
            // null.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || computer != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, Computer.$serializer.INSTANCE, computer);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
