/*
 * Holds one optional Boolean, status, and supplies the kotlinx.serialization serializer for it;
 * EndSessionResponse uses this serializer for its representation element. deserialize reads the
 * single element, either in one sequential step or through an index loop, and records its presence
 * in bit 1. It then builds the object through the mask-taking constructor. serialize writes status
 * only when it is non-null or the format requests defaults.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class EndStatus {

    public static final Companion Companion = new Companion();
    public final Boolean status;

    public EndStatus(
            int seenMask,
            Boolean status) {
        // Bit 1 marks status as present. When the bit is clear, status is null, the same value a
        // missing key implies.
        if ((seenMask & 1) == 0)
            this.status = null;
        else
            this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndStatus)) return false;
        EndStatus that = (EndStatus) other;
        // The comparison handles nulls: two null statuses are equal, while null and FALSE are not.
        if (!Intrinsics.areEqual(status, that.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on Boolean.hashCode, so TRUE gives 1231, FALSE gives 1237 and a missing status
        // gives 0.
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "EndStatus(status=" + status + ")";
    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor declares a single element, so 0 is the only valid element index.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.EndStatus", INSTANCE, 1);
            serialClassDesc.addElement("status", true);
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
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final EndStatus deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Boolean statusRead = null;
            int bitMask = 0;
            // Without the sequential guarantee, the loop reads keys until -1. A repeated status
            // key is decoded again with the earlier value passed in, and bit 1 is simply set
            // again.
            if (!beginStructure.decodeSequentially()) {
                boolean loop = true;
                while (loop) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        loop = false;
                        continue;
                    }
                    if (decodeElementIndex == 0) {
                        statusRead = beginStructure.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, statusRead);
                        bitMask |= 1;
                    } else {
                        // Any index other than 0 or -1 goes to Errors.throwUnknownField, and
                        // decoding returns null instead of an object.
                        Errors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                }
            } else {
                // In sequential mode the single element is always read, so the mask is fixed at 1
                // and a null read still counts as present.
                bitMask = 1;
                statusRead = beginStructure.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, null);
            }
            beginStructure.endStructure(serialDesc);
            return new EndStatus(bitMask, statusRead);
        }

        public final void serialize(Encoder encoder, EndStatus value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            EndStatus self = value;
            // When status is null and the format does not ask for defaults, nothing is written
            // between beginStructure and endStructure, leaving an empty structure.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || self.status != null) {
                Boolean bool = self.status;
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, bool);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value to EndStatus before delegating, so a value of another class
            // fails here.
            serialize(encoder, (EndStatus) value);
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
