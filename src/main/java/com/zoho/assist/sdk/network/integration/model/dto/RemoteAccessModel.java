/*
 * Pairs an optional resource type string with an optional URSSessionRepresentation and gives them
 * kotlinx.serialization support. The nested $serializer maps element 0 to the key resource_type
 * and element 1 to representation. When writing, it leaves out null values unless the encoder asks
 * for defaults; when reading, it records which elements arrived in a bitmask. The bitmask
 * constructor leaves any element that did not arrive as null, so an empty object decodes to a
 * model with both fields null.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class RemoteAccessModel {
    /**
     * Read and written through URSSessionRepresentation.$serializer at element index 1.
     */
    public final URSSessionRepresentation representation;
    /**
     * Appears under the key resource_type at element index 0.
     */
    public final String resourceType;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.RemoteAccessModel", INSTANCE, 2);
            // Both elements are marked optional, so input may leave either key out.
            pluginDescriptor.addElement("resource_type", true);
            pluginDescriptor.addElement("representation", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both child serializers are wrapped with getNullable, so an explicit JSON null
            // decodes to null instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(URSSessionRepresentation.$serializer.INSTANCE)};
        }

        @Override
        public final RemoteAccessModel deserialize(Decoder decoder) {
            String resourceType;
            URSSessionRepresentation representation;
            int seen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Reads both elements in index order with no previous value and marks both present (3
            // = bits 1 and 2).
            if (beginStructure.decodeSequentially()) {
                resourceType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                representation = (URSSessionRepresentation) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, URSSessionRepresentation.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                resourceType = null;
                representation = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed in as the previous value; a repeated key
                        // reads again and sets the same bit.
                        resourceType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, resourceType);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        representation = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, URSSessionRepresentation.$serializer.INSTANCE, representation);
                        seen |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 goes to
                        // Errors.throwUnknownFieldException.
                        Errors.throwUnknownFieldException(decodeElementIndex);
                        return null;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // For example, input holding only representation gives seen = 2, so resourceType ends
            // up null.
            return new RemoteAccessModel(seen, resourceType, representation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RemoteAccessModel model) {
            URSSessionRepresentation representation = model.representation;
            String resourceType = model.resourceType;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A null resourceType is skipped unless shouldEncodeElementDefault returns true for
            // index 0. On decoding, the missing key leaves its bit clear and yields null again.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || resourceType != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, resourceType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || representation != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, URSSessionRepresentation.$serializer.INSTANCE, representation);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; the cast throws ClassCastException for
            // other types.
            serialize(encoder, (RemoteAccessModel) value);
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteAccessModel)) {
            return false;
        }
        RemoteAccessModel model = (RemoteAccessModel) obj;
        // Both fields are compared with null-safe Intrinsics.areEqual, so two nulls count as
        // equal.
        return Intrinsics.areEqual(this.resourceType, model.resourceType) && Intrinsics.areEqual(this.representation, model.representation);
    }

    @Override
    public final int hashCode() {
        String str = this.resourceType;
        int representationHash = 0;
        // A null field counts as 0, so a model with both fields null hashes to 0 * 31 + 0 = 0. The
        // fields used match equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        URSSessionRepresentation representation = this.representation;
        if (representation != null) {
            representationHash = representation.hashCode();
        }
        return hashCode + representationHash;
    }

    @Override
    public final String toString() {
        return "RemoteAccessModel(resourceType=" + this.resourceType + ", representation=" + this.representation + ')';
    }

    // Used by the serializer; fields whose bit in seen is unset stay null.
    public RemoteAccessModel(int seen, String resourceType, URSSessionRepresentation representation) {
        // Bit 1 guards resourceType and bit 2 guards representation; the argument is ignored
        // whenever its bit is clear.
        this.resourceType = (seen & 1) == 0 ? null : resourceType;
        this.representation = (seen & 2) == 0 ? null : representation;
    }
}
