/*
 * Carries two optional values, a representation of type Statue and a resource_type string, and
 * converts them to and from kotlinx.serialization formats. The only constructor is the bitmask one
 * that $serializer calls after decoding, and it leaves null in any element that was absent. When
 * writing, a null element is left out unless the format asks for defaults to be encoded. equals,
 * hashCode and toString all accept null fields.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DeleteScheduleSessionResponse {
    public static final Companion Companion = new Companion();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteScheduleSessionResponse)) return false;
        DeleteScheduleSessionResponse deleteScheduleSessionResponse = (DeleteScheduleSessionResponse) o;
        // Null-tolerant comparison of both fields, so two instances with both fields null are
        // equal.
        return SupportUiUtils.areEqualNullable(representation, deleteScheduleSessionResponse.representation) && SupportUiUtils.areEqualNullable(resourceType, deleteScheduleSessionResponse.resourceType);
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0; with representation null and resourceType hashing to 5
        // the result is 0*31+5 = 5.
        return (
                (
                        (representation == null ? 0 : representation.hashCode()) * 31
                ) + (resourceType == null ? 0 : resourceType.hashCode())
        );
    }

    @Override
    public String toString() {
        return "DeleteScheduleSessionResponse(representation=" + representation + ", resourceType=" + resourceType + ")";
    }

    /**
     * Used by the serializer; {@code seen} holds one bit per element that was present in the input.
     */
    public DeleteScheduleSessionResponse(
            int seen,
            Statue representation,
            String resourceType
    ) {
        super();
        // The default for a missing element is null, the same value an explicit JSON null
        // produces, so absent and null input cannot be told apart afterwards.
        if ((seen & 1) == 0) this.representation = null;
        else this.representation = representation;
        if ((seen & 2) == 0) this.resourceType = null;
        else this.resourceType = resourceType;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance returned by Companion.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, so the descriptor is created with size 2 and indices 0 and 1.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DeleteScheduleSessionResponse",
                    INSTANCE, 2);
            pluginDescriptor.addElement("representation", true);
            // The serialized key is resource_type while the Java field is resourceType; both
            // elements are optional, so no input is rejected as incomplete.
            pluginDescriptor.addElement("resource_type", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both serializers are wrapped as nullable so the elements accept null values.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Statue.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final DeleteScheduleSessionResponse deserialize(Decoder input) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = input.beginStructure(serialDescriptor);
            Statue representation;
            String resourceType;
            int seen;
            if (structure.decodeSequentially()) {
                // The sequential path has no earlier value, so null is passed as the previous
                // value; seen 3 marks both bits as present.
                representation = (Statue) structure.decodeNullableSerializableElement(serialDescriptor, 0, Statue.$serializer.INSTANCE, null);
                resourceType = structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                // Index-based path: fields start as null and seen as 0, and each element read sets
                // bit 1 << index.
                boolean reading = true;
                seen = 0;
                representation = null;
                resourceType = null;
                while (reading) {
                    int index = structure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed in as the previous value, so a
                            // repeated key is decoded with the earlier result available.
                            representation = structure.decodeNullableSerializableElement(serialDescriptor, 0, Statue.$serializer.INSTANCE, representation);
                            seen |= 1;
                            break;
                        case 1:
                            resourceType = structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resourceType);
                            seen |= 2;
                            break;
                        default:
                            // An unknown index ends decoding with an error instead of being
                            // skipped.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            structure.endStructure(serialDescriptor);
            // Construction turns any unset bit back into a null field.
            return new DeleteScheduleSessionResponse(seen, representation, resourceType);
        }

        public final void serialize(Encoder output, DeleteScheduleSessionResponse obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = output.beginStructure(serialDescriptor);
            // A null representation is written only when the format requests default values.
            if ((structure.shouldEncodeElementDefault(serialDescriptor, 0)) || (obj.representation != null)) {
                structure.encodeNullableSerializableElement(serialDescriptor, 0, Statue.$serializer.INSTANCE, obj.representation);
            }
            // Same rule for resourceType: null is omitted unless defaults are encoded.
            if ((structure.shouldEncodeElementDefault(serialDescriptor, 1)) || (obj.resourceType != null)) {
                structure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, obj.resourceType);
            }
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            // Untyped bridge from the interface; the cast fails for any other type.
            serialize(output, (DeleteScheduleSessionResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same $serializer.INSTANCE each time.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Null whenever the decoded input lacked representation or held null for it.
     */
    public final Statue representation;
    /**
     * Filled from the resource_type element; null when that element was absent.
     */
    public final String resourceType;
}
