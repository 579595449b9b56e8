/*
 * Wraps a SessionInfoRepresentation together with a resource type string and converts them with
 * kotlinx.serialization under the keys representation and resource_type. Here the nested object is
 * element 0 and the string is element 1, so mask bit 1 means representation and bit 2 means
 * resourceType. $serializer.deserialize fills local variables, records the keys it sees in that
 * mask and calls the constructor, which nulls whatever was absent. serialize writes each non-null
 * field and hands the nested object to SessionInfoRepresentation's serializer.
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
public final class SessionInfoResponse {

    /**
     * From the representation key; null when absent or null.
     */
    public final SessionInfoRepresentation representation;

    /**
     * From resource_type; null when absent.
     */
    public final String resourceType;

    /**
     * @param seenFields bit mask of the fields that were present; absent fields stay null
     * @param representation representation of session information
     * @param resourceType Resource type
     */
    public SessionInfoResponse(int seenFields, SessionInfoRepresentation representation, String resourceType) {
        // Example: input with only resource_type gives mask 2, so representation becomes null and
        // resourceType keeps its decoded value.
        if ((seenFields & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seenFields & 2) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionInfoResponse)) {
            return false;
        }
        SessionInfoResponse response = (SessionInfoResponse) o;
        // Fields are compared in declaration order with Equality.areEqual; any mismatch returns
        // false.
        if (!Equality.areEqual(representation, response.representation)) {
            return false;
        }
        if (!Equality.areEqual(resourceType, response.resourceType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SessionInfoRepresentation representation = this.representation;
        // The hash of representation is multiplied by 31 before the hash of resourceType is added,
        // with nulls counting as 0, so the two fields do not contribute symmetrically.
        int result = (representation == null ? 0 : representation.hashCode()) * 31;
        String resourceType = this.resourceType;
        return result + (resourceType != null ? resourceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionInfoResponse(representation=" + this.representation + ", resourceType=" + this.resourceType + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set before this block runs; the 2 must match the number of addElement
            // calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.SessionInfoResponse", INSTANCE, 2);
            // representation is element 0 and resource_type is element 1. This order fixes the
            // index numbers used in childSerializers, deserialize and serialize, and both keys are
            // optional.
            pluginDescriptor.addElement("representation", true);
            pluginDescriptor.addElement("resource_type", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SessionInfoRepresentation.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SessionInfoResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            SessionInfoRepresentation representation;
            String resourceType;
            int seenFields;
            // Sequential mode reads index 0 and then index 1, and marks both as present with mask
            // 3.
            if (compositeDecoder.decodeSequentially()) {
                representation = (SessionInfoRepresentation) compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0, SessionInfoRepresentation.$serializer.INSTANCE, null);
                resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                        StringSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                int keepReading = 1;
                seenFields = 0;
                representation = null;
                resourceType = null;
                // Keyed mode reads until -1, ORing in bit 1 for representation and bit 2 for
                // resource_type. On a repeated key the earlier value is passed back in.
                while (keepReading != 0) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex == 1) {
                                resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                        1, StringSerializer.INSTANCE, resourceType);
                                seenFields |= 2;
                                continue;
                            }
                            // Any other index goes to Errors.throwUnknownField; the null return
                            // follows only if that call returns.
                            Errors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        representation = compositeDecoder.decodeNullableSerializableElement(
                                descriptor, 0, SessionInfoRepresentation.$serializer.INSTANCE, representation);
                        seenFields |= 1;
                        continue;
                    }
                    keepReading = 0;
                }
            }
            // The structure is closed before the response is built.
            compositeDecoder.endStructure(descriptor);
            return new SessionInfoResponse(seenFields, representation, resourceType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionInfoResponse response) {
            String resourceType = response.resourceType;
            SessionInfoRepresentation representation = response.representation;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // A field is written when it is non-null or when the format requests defaults;
            // otherwise a null field is left out.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || representation != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                        SessionInfoRepresentation.$serializer.INSTANCE, representation);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || resourceType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                        resourceType);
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
            serialize(encoder, (SessionInfoResponse) o);
        }
    }
}
