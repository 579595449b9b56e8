/*
 * Carries an optional resource_type string and an optional representation of type Status, and
 * converts them to and from kotlinx.serialization formats. Decoding in $serializer collects
 * whichever elements appear, records them as bits in a seen mask, and builds the object through
 * the bitmask constructor. That constructor is the only one, and it stores null for each missing
 * element. Encoding omits null elements unless the format asks for defaults.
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
public final class DeleteSessionResponse {
    public static final Companion Companion = new Companion();

    /**
     * Filled from the resource_type element; null when that element was absent.
     */
    public final String resourceType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteSessionResponse)) return false;
        DeleteSessionResponse deleteSessionResponse = (DeleteSessionResponse) o;
        // Both fields are compared with a null-tolerant check, in the same order as they are
        // declared.
        return SupportUiUtils.areEqualNullable(resourceType, deleteSessionResponse.resourceType) && SupportUiUtils.areEqualNullable(representation, deleteSessionResponse.representation);
    }

    @Override
    public int hashCode() {
        // Nulls hash as 0; with resourceType hashing to 7 and representation null the result is
        // 7*31+0 = 217.
        return (
                (resourceType == null ? 0 : resourceType.hashCode()) * 31
                        + (representation == null ? 0 : representation.hashCode())
        );
    }

    @Override
    public String toString() {
        return "DeleteSessionResponse(resourceType=" + resourceType + ", representation=" + representation + ")";
    }

    /**
     * Used by the serializer; {@code seen} holds one bit per element that was present in the input.
     */
    public DeleteSessionResponse(
            int seen,
            String resourceType,
            Status representation
    ) {
        super();
        // Here bit 1 belongs to resourceType and bit 2 to representation, the reverse of the
        // schedule response, following this descriptor's element order.
        if ((seen & 1) == 0) this.resourceType = null;
        else this.resourceType = resourceType;
        if ((seen & 2) == 0) this.representation = null;
        else this.representation = representation;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here puts resource_type at index 0 and representation at index 1; both
            // are optional, so missing elements never cause a failure.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DeleteSessionResponse", INSTANCE, 2);
            pluginDescriptor.addElement("resource_type", true);
            pluginDescriptor.addElement("representation", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrappers let either element decode an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Status.$serializer.INSTANCE)};
        }

        @Override
        public final DeleteSessionResponse deserialize(Decoder input) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = input.beginStructure(serialDescriptor);
            String resourceType;
            Status representation;
            int seen;
            // Fixed-order formats supply both elements, so both are decoded with no previous value
            // and seen becomes 3.
            if (structure.decodeSequentially()) {
                resourceType = structure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                representation = (Status) structure.decodeNullableSerializableElement(serialDescriptor, 1, Status.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                // Index-based path: elements may come in any order or not at all, and only those
                // read set their bit.
                boolean reading = true;
                seen = 0;
                resourceType = null;
                representation = null;
                while (reading) {
                    int index = structure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value for this
                            // index.
                            resourceType = structure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, resourceType);
                            seen |= 1;
                            break;
                        case 1:
                            representation = structure.decodeNullableSerializableElement(serialDescriptor, 1, Status.$serializer.INSTANCE, representation);
                            seen |= 2;
                            break;
                        default:
                            // Indices beyond 1 are rejected; null is returned only if that call
                            // returns.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            structure.endStructure(serialDescriptor);
            // Any element whose bit stayed clear ends up as null in the new object.
            return new DeleteSessionResponse(seen, resourceType, representation);
        }

        public final void serialize(Encoder output, DeleteSessionResponse obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = output.beginStructure(serialDescriptor);
            // resourceType is written when non-null or when the format requests default values.
            if ((structure.shouldEncodeElementDefault(serialDescriptor, 0)) || (obj.resourceType != null)) {
                structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, obj.resourceType);
            }
            // Same rule for representation: null is omitted unless defaults are encoded.
            if ((structure.shouldEncodeElementDefault(serialDescriptor, 1)) || (obj.representation != null)) {
                structure.encodeNullableSerializableElement(serialDescriptor, 1, Status.$serializer.INSTANCE, obj.representation);
            }
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            // Untyped bridge from the interface; a non-DeleteSessionResponse argument fails the
            // cast.
            serialize(output, (DeleteSessionResponse) obj);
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
    public final Status representation;
}
