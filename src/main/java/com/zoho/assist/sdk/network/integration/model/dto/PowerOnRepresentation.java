/*
 * Holds two nullable strings, status and ursKey, exchanged under the keys status and urs_key in a
 * kotlinx.serialization format; PowerOn decodes and encodes it as its nested representation
 * element. The $serializer reads the two elements into locals, marks which were present in a bit
 * mask and builds the instance through the mask-taking constructor. Writing skips null elements
 * unless the format asks for defaults. equals, hashCode and toString cover both fields, status
 * first.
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
import unnamed.StringFormatter;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Both elements are optional and nullable, so a missing or null key leaves the matching field
 * null.
 */
@Serializable
public final class PowerOnRepresentation {
    public static final Companion Companion = new Companion();

    public final String status;

    public final String ursKey;

    // Bit n of seenMask is set when element n was read; unset elements stay null.
    public PowerOnRepresentation(int seenMask, String status, String ursKey) {
        // Example: input holding only status yields seenMask 1, so status keeps its argument and
        // ursKey is set to null.
        if ((seenMask & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 2) == 0) {
            this.ursKey = null;
            return;
        }
        this.ursKey = ursKey;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PowerOnRepresentation.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor, which takes this serializer; the count 2 must
            // match the two addElement calls.
            $serializer $serializer = INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.PowerOnRepresentation", $serializer, 2);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("urs_key", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer =
                    StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public final PowerOnRepresentation deserialize(Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String str;
            String str2;
            int seenMask;
            // In sequential mode, str2 takes element 0 (status) and str takes element 1 (ursKey),
            // both read in order, so the mask is 1 | 2 = 3.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer =
                        StringSerializer.INSTANCE;
                str2 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0, stringSerializer, null);
                str = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, stringSerializer, null);
                seenMask = 3;
            } else {
                // Non-sequential mode loops on decodeElementIndex until -1; any index other than 0
                // or 1 goes to Errors.throwUnknownFieldIndex, and the method then returns null
                // without ending the structure.
                boolean decoding = true;
                seenMask = 0;
                str = null;
                str2 = null;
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
                        // The value already read for status is passed as the previous value, and
                        // bit 1 marks element 0 as present.
                        str2 = compositeDecoder.decodeNullableSerializableElement(
                                descriptor, 0, StringSerializer.INSTANCE, str2);
                        seenMask |= 1;
                        continue;
                    }
                    decoding = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Argument order matters: str2 (status, element 0) comes before str (ursKey, element
            // 1), matching the constructor's parameters.
            return new PowerOnRepresentation(seenMask, str2, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PowerOnRepresentation) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * A null encoder or representation fails at getClass() with NullPointerException. status
         * is written before ursKey, each only when it is non-null or when defaults are requested.
         */
        public final void serialize(Encoder encoder, PowerOnRepresentation representation) {
            encoder.getClass();
            representation.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0)
                    || representation.status != null) {
                String str = representation.status;
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1)
                    || representation.ursKey != null) {
                String str2 = representation.ursKey;
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
            }
            output.endStructure(descriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PowerOnRepresentation)) {
            return false;
        } else {
            PowerOnRepresentation other = (PowerOnRepresentation) obj;
            if (!BoxingUtils.areEqual(this.status, other.status)) {
                return false;
            } else {
                return BoxingUtils.areEqual(this.ursKey, other.ursKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: status "a" and ursKey null give 97 * 31 = 3007, while status null and ursKey
        // "a" give 97, so swapping the two values changes the hash.
        String status = this.status;
        int hashCode = 0;
        if (status == null) {
            hashCode = 0;
        } else {
            hashCode = status.hashCode();
        }
        hashCode = hashCode * 31;
        String ursKey = this.ursKey;
        if (ursKey == null) {
            return hashCode;
        } else {
            return hashCode + ursKey.hashCode();
        }
    }

    @Override
    public final String toString() {
        // StringFormatter.concat receives the labels and field values alternately, status first,
        // closing with ")".
        return StringFormatter.concat("PowerOnRepresentation(status=", this.status, ", ursKey=", this.ursKey, ")");
    }
}
