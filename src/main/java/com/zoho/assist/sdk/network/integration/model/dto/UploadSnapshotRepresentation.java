/*
 * Maps an upload result made of two optional, nullable strings, status and file_id. Decoding reads
 * them either in descriptor order or by index and sets bit 1 for status and bit 2 for file_id as
 * each is read. The constructor then keeps only the values whose bit is set and leaves the rest
 * null. Encoding writes each string only when it is non-null or the encoder asks for defaults, so
 * an absent key round-trips to null.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BitmapLogMessages;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UploadSnapshotRepresentation {
    public static final Companion Companion = new Companion();

    /**
     * Element index 1 ("file_id"), flag bit 2.
     */
    public final String fileId;

    /**
     * Element index 0 ("status"), flag bit 1.
     */
    public final String status;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The parameter order is mask, status, fileId; seenFlags 1 keeps status and sets fileId to
     * null whatever was passed.
     */
    public UploadSnapshotRepresentation(int seenFlags, String status, String fileId) {
        if ((seenFlags & 1) == 0) this.status = null;
        else this.status = status;
        if ((seenFlags & 2) == 0) this.fileId = null;
        else this.fileId = fileId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadSnapshotRepresentation)) return false;
        UploadSnapshotRepresentation other = (UploadSnapshotRepresentation) o;
        // Both fields are compared as strings, with two nulls counting as equal.
        if (!Intrinsics.areEqual(this.status, other.status)) return false;
        if (!Intrinsics.areEqual(this.fileId, other.fileId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(status) * 31 + hash(fileId), a null giving 0; status "a" with no fileId
        // gives 97 * 31 = 3007.
        int fileIdHash = 0;
        String status = this.status;
        int result = (status != null ? status.hashCode() : 0) * 31;
        String fileId = this.fileId;
        if (fileId != null) {
            fileIdHash = fileId.hashCode();
        }
        return result + fileIdHash;
    }

    @Override
    public final String toString() {
        // The helper receives the labels and values in output order, with the closing parenthesis
        // as its last piece.
        return BitmapLogMessages.format("UploadSnapshotRepresentation(status=", this.status, ", fileId=", this.fileId, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 matches the addElement calls, whose order sets the indices; true makes
            // both keys optional.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UploadSnapshotRepresentation", INSTANCE, 2);
            descriptorBuilder.addElement("status", true);
            descriptorBuilder.addElement("file_id", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements use the string serializer wrapped to accept null, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final UploadSnapshotRepresentation deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String status;
            String fileId;
            int seenFlags;
            // Sequential decoding supplies both elements in order, so both are read directly and
            // the mask is 3.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                status = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                fileId = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                seenFlags = 3;
            } else {
                boolean reading = true;
                fileId = null;
                status = null;
                seenFlags = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    // An index of -1 ends the loop; 0 reads status and any other index must be 1.
                    if (index != -1) {
                        if (index == 0) {
                            status = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                            seenFlags |= 1;
                        } else {
                            // An unknown index goes to Errors.throwUnknownFieldIndex; if that call
                            // returns, null comes back and endStructure is skipped.
                            if (index != 1) {
                                Errors.throwUnknownFieldIndex(index);
                                return null;
                            }
                            // A repeated file_id key replaces the value read earlier.
                            fileId = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fileId);
                            seenFlags |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // Closes the structure on both decode paths before the object is built.
            composite.endStructure(serialDescriptor);
            return new UploadSnapshotRepresentation(seenFlags, status, fileId);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UploadSnapshotRepresentation) obj);
        }

        /**
         * Reads both fields, then writes status and fileId in descriptor order between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, UploadSnapshotRepresentation uploadSnapshotRepresentation) {
            String fileId = uploadSnapshotRepresentation.fileId;
            String status = uploadSnapshotRepresentation.status;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Each null string is skipped unless defaults are requested, matching the null it
            // decodes to when absent.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || status != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || fileId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fileId);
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
