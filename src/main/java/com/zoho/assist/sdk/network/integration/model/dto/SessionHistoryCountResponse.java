/*
 * Holds a resource type string and a nested SessionHistoryCounts, and converts both to and from a
 * keyed format through kotlinx.serialization. Decoding runs through $serializer.deserialize. It
 * reads the keys resource_type and representation, records which ones appeared in a bit mask, and
 * passes that mask to the constructor so that absent keys become null. Encoding in
 * $serializer.serialize writes each field at the element index the descriptor gives it, and hands
 * the nested object to SessionHistoryCounts.$serializer. Equality, hashing and the text form all
 * use both fields.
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
import unnamed.Equality;
import unnamed.Errors;

@Serializable
public final class SessionHistoryCountResponse {

    /**
     * Filled from the resource_type key; null when that key is missing or holds null.
     */
    public final String resourceType;

    /**
     * Filled from the representation key by SessionHistoryCounts' serializer; null when the key is
     * missing or holds null.
     */
    public final SessionHistoryCounts representation;

    /**
     * @param seenFields bit mask of the fields that were present; absent fields stay null
     * @param resourceType Resource type
     * @param representation representation of session history count response
     */
    public SessionHistoryCountResponse(int seenFields, String resourceType, SessionHistoryCounts representation) {
        // Bit 1 of the mask marks resourceType as read; without it the argument is ignored and the
        // field is set to null. Example: input holding only representation gives mask 2, so
        // resourceType ends up null whatever value is passed.
        if ((seenFields & 1) == 0) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }
        // Bit 2 marks representation; the early return only skips the assignment below.
        if ((seenFields & 2) == 0) {
            this.representation = null;
            return;
        }
        this.representation = representation;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Every call returns the same $serializer instance, so all callers share one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, which returns false here.
        if (!(o instanceof SessionHistoryCountResponse)) {
            return false;
        }
        SessionHistoryCountResponse response = (SessionHistoryCountResponse) o;
        if (!Equality.areEqual(resourceType, response.resourceType)) {
            return false;
        }
        if (!Equality.areEqual(representation, response.representation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String resourceType = this.resourceType;
        // A null field counts as 0, and the first hash is multiplied by 31 before the second is
        // added, so a response with both fields null hashes to 0.
        int result = (resourceType == null ? 0 : resourceType.hashCode()) * 31;
        SessionHistoryCounts representation = this.representation;
        return result + (representation != null ? representation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionHistoryCountResponse(resourceType=" + this.resourceType + ", representation=" + this.representation + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this static block, so it is already set when it is handed
            // to the descriptor. The 2 is the element count and must match the addElement calls
            // below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.SessionHistoryCountResponse", INSTANCE, 2);
            // resource_type becomes element index 0 and representation index 1, in the order they
            // are added. The true flag marks each key optional, which is why either may be missing
            // from the input. These indices must stay in step with childSerializers, deserialize
            // and serialize.
            pluginDescriptor.addElement("resource_type", true);
            pluginDescriptor.addElement("representation", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor index order, each wrapped so that it
            // accepts null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(SessionHistoryCounts.$serializer.INSTANCE)};
        }

        @Override
        public final SessionHistoryCountResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String resourceType;
            SessionHistoryCounts counts;
            int seenFields;
            // When the decoder promises every element in index order, each one is read once and
            // the mask is set to 3 (both bits) without checking keys.
            if (compositeDecoder.decodeSequentially()) {
                resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                        StringSerializer.INSTANCE, null);
                counts = (SessionHistoryCounts) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                        SessionHistoryCounts.$serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                int keepReading = 1;
                seenFields = 0;
                resourceType = null;
                counts = null;
                // Otherwise keys arrive in any order: decodeElementIndex returns the descriptor
                // index of the next key, or -1 once the object ends. Each read ORs that field's
                // bit into seenFields, and a repeated key is read again with the earlier value
                // passed as the previous value.
                while (keepReading != 0) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex == 1) {
                                counts = compositeDecoder.decodeNullableSerializableElement(
                                        descriptor, 1, SessionHistoryCounts.$serializer.INSTANCE, counts);
                                seenFields |= 2;
                                continue;
                            }
                            // An index other than 0, 1 or -1 goes to Errors.throwUnknownField; the
                            // null return is reached only if that call returns.
                            Errors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                                StringSerializer.INSTANCE, resourceType);
                        seenFields |= 1;
                        continue;
                    }
                    keepReading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new SessionHistoryCountResponse(seenFields, resourceType, counts);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionHistoryCountResponse response) {
            SessionHistoryCounts representation = response.representation;
            String resourceType = response.resourceType;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // A field is written when the format asks for default values or when the field is
            // non-null. With defaults off, a null resourceType leaves its key out of the output,
            // and that decodes back to null anyway.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || resourceType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE,
                        resourceType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || representation != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                        SessionHistoryCounts.$serializer.INSTANCE, representation);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point that casts and forwards, so a value of any other type throws
            // ClassCastException.
            serialize(encoder, (SessionHistoryCountResponse) o);
        }
    }
}
