/*
 * Pairs an optional resource type string with an optional SessionRepresentation for
 * kotlinx.serialization. The nested $serializer uses element 0 for the key resource_type and
 * element 1 for representation. On reading it notes each element that arrived in a bitmask, and
 * the bitmask constructor nulls out the rest; on writing it drops null fields unless the encoder
 * asks for defaults. equals and hashCode treat both fields as nullable values.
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
public final class RemoteSupportModel {
    /**
     * Mapped to the key resource_type, element index 0.
     */
    public final String resourceType;
    /**
     * Handled by SessionRepresentation.$serializer at element index 1.
     */
    public final SessionRepresentation representation;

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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.RemoteSupportModel", INSTANCE, 2);
            // Optional elements: input may omit either key without a missing-field error.
            pluginDescriptor.addElement("resource_type", true);
            pluginDescriptor.addElement("representation", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getNullable lets either element hold an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SessionRepresentation.$serializer.INSTANCE)};
        }

        @Override
        public final RemoteSupportModel deserialize(Decoder decoder) {
            String resourceType;
            SessionRepresentation representation;
            int seen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads index 0 then index 1 and sets both presence bits at once (seen
            // = 3).
            if (beginStructure.decodeSequentially()) {
                resourceType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                representation = (SessionRepresentation) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SessionRepresentation.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                // Fields start null, and each element read ORs in 1 << index.
                resourceType = null;
                representation = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The earlier value for this element is handed back as the previous value,
                        // so a repeated key reads again and keeps bit 1 set.
                        resourceType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, resourceType);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        representation = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SessionRepresentation.$serializer.INSTANCE, representation);
                        seen |= 2;
                    } else {
                        // Indexes other than -1, 0 and 1 are reported through
                        // Errors.throwUnknownFieldException.
                        Errors.throwUnknownFieldException(decodeElementIndex);
                        return null;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // For example, input with only resource_type yields seen = 1, and representation stays
            // null.
            return new RemoteSupportModel(seen, resourceType, representation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RemoteSupportModel model) {
            SessionRepresentation representation = model.representation;
            String resourceType = model.resourceType;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The resourceType is written only when it is non-null or when
            // shouldEncodeElementDefault requests index 0; the same rule applies to representation
            // below.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || resourceType != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, resourceType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || representation != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, SessionRepresentation.$serializer.INSTANCE, representation);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails the cast.
            serialize(encoder, (RemoteSupportModel) value);
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteSupportModel)) {
            return false;
        }
        RemoteSupportModel model = (RemoteSupportModel) obj;
        // Null-safe comparison of both fields through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.resourceType, model.resourceType) && Intrinsics.areEqual(this.representation, model.representation);
    }

    @Override
    public final int hashCode() {
        String str = this.resourceType;
        int representationHash = 0;
        // Null fields contribute 0; for example, resourceType null and representation hashing to h
        // gives 0 * 31 + h = h.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        SessionRepresentation representation = this.representation;
        if (representation != null) {
            representationHash = representation.hashCode();
        }
        return hashCode + representationHash;
    }

    @Override
    public final String toString() {
        return "RemoteSupportModel(resourceType=" + this.resourceType + ", representation=" + this.representation + ')';
    }

    // Used by the serializer; fields whose bit in seen is unset stay null.
    public RemoteSupportModel(int seen, String resourceType, SessionRepresentation representation) {
        // A clear bit forces null regardless of the argument: seen & 1 for resourceType, seen & 2
        // for representation.
        this.resourceType = (seen & 1) == 0 ? null : resourceType;
        this.representation = (seen & 2) == 0 ? null : representation;
    }
}
