/*
 * Immutable value pairing an optional string under the serial name "resource_type" with an
 * optional nested StartScheduledSessionRepresentation under "representation", together with a
 * kotlinx.serialization serializer. Unlike in SessionList, resource_type takes index 0 and bit 0
 * and representation takes index 1 and bit 1. That order must stay the same across the descriptor,
 * childSerializers, deserialize, serialize and the constructor. Decoding builds a presence mask,
 * seen1, and hands it to the constructor, which nulls whatever was absent. The nested
 * representation is read and written through StartScheduledSessionRepresentation.$serializer.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class StartScheduledSessionModel {
    public static final Companion Companion = new Companion();
    public final StartScheduledSessionRepresentation representation;
    public final String resourceType;

    // Bits of seen1 mark which properties were present in the decoded input.
    public StartScheduledSessionModel(int seen1, String resourceType, StartScheduledSessionRepresentation representation) {
        // Bit 0 (1) is resourceType and bit 1 (2) is representation, the reverse of the field
        // declaration order above. A clear bit stores null regardless of the argument passed.
        if ((seen1 & 1) == 0) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }
        if ((seen1 & 2) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true. Otherwise resourceType and then representation are compared with
        // null-safe equality, and the nested object's own equals decides the second check.
        if (this != o) {
            if (!(o instanceof StartScheduledSessionModel)) {
                return false;
            }
            StartScheduledSessionModel model = (StartScheduledSessionModel) o;
            if (!Intrinsics.areEqual(this.resourceType, model.resourceType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.representation, model.representation)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.resourceType;
        int i = 0;
        // The result is 31 * h(resourceType) + h(representation), with null as 0. For example,
        // resourceType "a" with no representation gives 97 * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        StartScheduledSessionRepresentation startScheduledSessionRepresentation = this.representation;
        if (startScheduledSessionRepresentation != null) {
            i = startScheduledSessionRepresentation.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartScheduledSessionModel(resourceType=");
        sb.append(this.resourceType);
        sb.append(", representation=");
        sb.append(this.representation);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.StartScheduledSessionModel", INSTANCE, 2);
            // Both elements are optional, so input missing either key still decodes. Swapping
            // these two lines would shift every index and bit meaning below.
            pluginGeneratedSerialDescriptor.addElement("resource_type", true);
            pluginGeneratedSerialDescriptor.addElement("representation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is a nullable string and index 1 is the nullable nested serializer, in the
            // same order as the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StartScheduledSessionRepresentation.$serializer.INSTANCE)};
        }

        @Override
        public final StartScheduledSessionModel deserialize(Decoder decoder) {
            StartScheduledSessionRepresentation startScheduledSessionRepresentation;
            String resourceType;
            int seen1;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the decoder reads elements in descriptor order, the string is read first and
            // then the nested object, and seen1 becomes 3.
            if (beginStructure.decodeSequentially()) {
                resourceType = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                // decodeNullableSerializableElement returns the serializer's type, so the cast
                // narrows it to the nested class.
                startScheduledSessionRepresentation = (StartScheduledSessionRepresentation) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StartScheduledSessionRepresentation.$serializer.INSTANCE, null);
                seen1 = 3;
            } else {
                seen1 = 0;
                startScheduledSessionRepresentation = null;
                resourceType = null;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 marks the end of the object. For example, input with only representation
                    // gives index 1, seen1 = 2, and resourceType stays null.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        resourceType = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, resourceType);
                        seen1 |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The earlier nested value is passed as the previous value, so a second
                        // "representation" key is handed what was decoded first.
                        startScheduledSessionRepresentation = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StartScheduledSessionRepresentation.$serializer.INSTANCE, startScheduledSessionRepresentation);
                        seen1 |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to UnknownFieldErrors. The null return
                        // is reached only if that call does not throw.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            // The structure is closed before the instance is built, matching beginStructure above.
            beginStructure.endStructure(descriptor2);
            // The arguments follow the constructor's order, with resourceType before the
            // representation.
            return new StartScheduledSessionModel(seen1, resourceType, startScheduledSessionRepresentation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StartScheduledSessionModel startScheduledSessionModel) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Each field is written when non-null, or when null only if the encoder is configured
            // to emit defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || startScheduledSessionModel.resourceType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, startScheduledSessionModel.resourceType);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || startScheduledSessionModel.representation != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StartScheduledSessionRepresentation.$serializer.INSTANCE, startScheduledSessionModel.representation);
            }
            // endStructure has to come last, after both optional elements.
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Narrows the untyped value and delegates. A value of any other type throws
            // ClassCastException.
            serialize(encoder, (StartScheduledSessionModel) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer, whose descriptor every caller reuses.
            return $serializer.INSTANCE;
        }
    }
}
