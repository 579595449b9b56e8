/*
 * Pairs a nullable nested PowerOnRepresentation with a nullable resource type string and maps them
 * to the keys representation and resource_type in a kotlinx.serialization format. Its $serializer
 * decodes element 0 through PowerOnRepresentation's own serializer and element 1 as a string. It
 * tracks which of the two appeared in a bit mask and passes the mask to the constructor, which
 * nulls absent fields. Encoding writes each element only when it is non-null or the format asks
 * for defaults, delegating the nested object to PowerOnRepresentation.$serializer.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BoxingUtils;
import unnamed.Errors;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Both elements are optional and nullable, so an empty object decodes to an instance with both
 * fields null.
 */
@Serializable
public final class PowerOn {

    public static final Companion Companion = new Companion();

    /**
     * Element 1, key resource_type, even though it is declared first here.
     */
    public final String resourceType;

    /**
     * Element 0, key representation; decoded and encoded through
     * PowerOnRepresentation.$serializer.
     */
    public final PowerOnRepresentation representation;

    // Bit n of seenMask is set when element n was read; unset elements stay null.
    public PowerOn(int seenMask, PowerOnRepresentation representation, String resourceType) {
        // Parameters follow element order, representation before resourceType, not field order.
        // Example: input with only resource_type gives seenMask 2, so representation becomes null
        // and resourceType keeps its argument.
        if ((seenMask & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seenMask & 2) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PowerOn.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor receives this instance, so INSTANCE is assigned first; 2 is the
            // element count and must match the addElement calls below.
            $serializer $serializer = INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.PowerOn", $serializer, 2);
            serialDescriptor.addElement("representation", true);
            serialDescriptor.addElement("resource_type", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses the nested type's serializer and index 1 a string serializer, each
            // wrapped as nullable.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(PowerOnRepresentation.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final PowerOn deserialize(Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            PowerOnRepresentation representation;
            String str;
            int seenMask;
            // Sequential formats deliver both elements in index order, so both bits are set: 1 | 2
            // = 3.
            if (compositeDecoder.decodeSequentially()) {
                representation = (PowerOnRepresentation) compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0, PowerOnRepresentation.$serializer.INSTANCE, null);
                str = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                // Otherwise indices arrive one by one until -1 (DECODE_DONE); any other index than
                // 0 or 1 goes to Errors.throwUnknownFieldIndex, and the method then returns null
                // without ending the structure.
                boolean decoding = true;
                seenMask = 0;
                representation = null;
                str = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                str = compositeDecoder.decodeNullableSerializableElement(
                                        descriptor, 1, StringSerializer.INSTANCE, str);
                                seenMask |= 2;
                                continue;
                            }
                            Errors.throwUnknownFieldIndex(index);
                            return null;
                        }
                        // The current representation is passed as the previous value, so a
                        // repeated key reaches the nested decoder together with what was read
                        // before.
                        representation = compositeDecoder.decodeNullableSerializableElement(
                                descriptor, 0, PowerOnRepresentation.$serializer.INSTANCE, representation);
                        seenMask |= 1;
                        continue;
                    }
                    decoding = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // str holds the resource_type value and goes into the constructor's last slot.
            return new PowerOn(seenMask, representation, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PowerOn) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * The getClass() calls reject a null encoder or powerOn with NullPointerException. Each
         * element is written only when it is non-null or when the format asks for defaults, so a
         * null field may produce no key.
         */
        public final void serialize(Encoder encoder, PowerOn powerOn) {
            encoder.getClass();
            powerOn.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0)
                    || powerOn.representation != null) {
                PowerOnRepresentation.$serializer representationSerializer =
                        PowerOnRepresentation.$serializer.INSTANCE;
                PowerOnRepresentation representation = powerOn.representation;
                output.encodeNullableSerializableElement(descriptor, 0, representationSerializer, representation);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1)
                    || powerOn.resourceType != null) {
                String str = powerOn.resourceType;
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
            }
            output.endStructure(descriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PowerOn)) {
            return false;
        } else {
            PowerOn other = (PowerOn) obj;
            // representation is checked first, and a mismatch returns false before resourceType is
            // looked at.
            if (!BoxingUtils.areEqual(this.representation, other.representation)) {
                return false;
            } else {
                return BoxingUtils.areEqual(this.resourceType, other.resourceType);
            }
        }
    }

    @Override
    public final int hashCode() {
        PowerOnRepresentation representation = this.representation;
        // Example: representation null and resourceType "a" gives 0 * 31 + 97 = 97; with
        // resourceType null the result is just the representation's hash times 31.
        int hashCode = 0;
        if (representation == null) {
            hashCode = 0;
        } else {
            hashCode = representation.hashCode();
        }
        hashCode = hashCode * 31;
        String resourceType = this.resourceType;
        if (resourceType == null) {
            return hashCode;
        } else {
            return hashCode + resourceType.hashCode();
        }
    }

    @Override
    public final String toString() {
        return "PowerOn(representation=" + this.representation + ", resourceType=" + this.resourceType + ")";
    }
}
