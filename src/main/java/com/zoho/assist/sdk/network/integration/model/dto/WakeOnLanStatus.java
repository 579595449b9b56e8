/*
 * Pairs a nested WakeOnLanRepresentation with a resource type string and serializes both through
 * kotlinx.serialization. Decoding hands element 0 to WakeOnLanRepresentation's serializer and
 * element 1 to the string serializer, and records in a bit mask which keys appeared. The
 * constructor then nulls any field whose bit is clear. Encoding writes each non-null field, or
 * every field when the encoder asks for defaults, in index order. equals and hashCode reach into
 * the nested object, so two statuses match only when their representations match too.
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
import unnamed.BoxingUtils;
import unnamed.Errors;

@Serializable
public final class WakeOnLanStatus {
    public static final Companion Companion = new Companion();
    /**
     * Null when its key is missing or null; even when present, the nested object's own wolSettings
     * may still be null.
     */
    public final WakeOnLanRepresentation representation;
    public final String resourceType;

    // Each bit of seen marks a field that was present in the input; absent fields stay null.
    public WakeOnLanStatus(int seen, WakeOnLanRepresentation representation, String resourceType) {
        // Example: seen = 1 keeps representation and sets resourceType to null.
        if ((seen & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seen & 2) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WakeOnLanStatus)) {
            return false;
        }
        WakeOnLanStatus status = (WakeOnLanStatus) other;
        // Defers to WakeOnLanRepresentation.equals for the nested object, and stays null-safe on
        // both sides.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(representation, status.representation)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(resourceType, status.resourceType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WakeOnLanRepresentation representation = this.representation;
        // Example: a representation with wolSettings = true hashes to 1231, so with a null
        // resourceType the result is 1231 * 31 + 0 = 38161.
        int result = (representation == null ? 0 : representation.hashCode()) * 31;
        String resourceType = this.resourceType;
        return result + (resourceType != null ? resourceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The nested object prints through its own toString, giving
        // WakeOnLanStatus(representation=WakeOnLanRepresentation(wolSettings=...),
        // resourceType=...).
        return "WakeOnLanStatus(representation=" + representation + ", resourceType=" + resourceType + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.WakeOnLanStatus", INSTANCE, 2);
            // Index 0 is "representation" and index 1 is "resource_type". Both are optional, so
            // either key may be absent.
            pluginDescriptor.addElement("representation", true);
            pluginDescriptor.addElement("resource_type", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Element 0 uses the nested class's serializer instance, so changing
            // WakeOnLanRepresentation's keys changes what this element reads and writes.
            return new KSerializer[]{BoxingUtils.nullable(WakeOnLanRepresentation.$serializer.INSTANCE),
                    BoxingUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final WakeOnLanStatus deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            WakeOnLanRepresentation representation;
            String resourceType;
            int seen;
            // Sequential mode reads both elements by index and marks both present with seen = 3.
            if (input.decodeSequentially()) {
                representation = (WakeOnLanRepresentation) input.decodeNullableSerializableElement(descriptor, 0,
                        WakeOnLanRepresentation.$serializer.INSTANCE, null);
                resourceType = input.decodeNullableSerializableElement(descriptor, 1,
                        StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                int reading = 1;
                seen = 0;
                representation = null;
                resourceType = null;
                // Keys may arrive in any order, and -1 ends the loop. Because each read passes in
                // the current value, a repeated key overwrites it.
                while (reading != 0) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex == 1) {
                                resourceType = input.decodeNullableSerializableElement(descriptor, 1,
                                        StringSerializer.INSTANCE, resourceType);
                                seen |= 2;
                                continue;
                            }
                            // Any index other than 0 or 1 goes to Errors.throwUnknownField, and
                            // the null return is reached only if that call returns.
                            Errors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        // Decodes the whole nested object through WakeOnLanRepresentation's
                        // deserialize, so that class's own key rules apply inside it.
                        representation = input.decodeNullableSerializableElement(descriptor,
                                0, WakeOnLanRepresentation.$serializer.INSTANCE, representation);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // Both decoding paths close the structure before the object is built.
            input.endStructure(descriptor);
            return new WakeOnLanStatus(seen, representation, resourceType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WakeOnLanStatus status) {
            String resourceType = status.resourceType;
            WakeOnLanRepresentation representation = status.representation;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null nested object is skipped unless defaults are requested. A non-null one is
            // always written, even when its own wolSettings is null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || representation != null) {
                output.encodeNullableSerializableElement(descriptor, 0, WakeOnLanRepresentation.$serializer.INSTANCE,
                        representation);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || resourceType != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resourceType);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails at the cast.
            serialize(encoder, (WakeOnLanStatus) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
