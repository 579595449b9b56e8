/*
 * Wraps one nullable Boolean, wolSettings, and serializes it with kotlinx.serialization under the
 * key "wol_settings". Decoding reads the single element and records in seen whether it appeared,
 * and the constructor stores null when it did not. Encoding writes the value only when it is
 * non-null or when the encoder asks for defaults. WakeOnLanStatus uses this serializer for its
 * nested representation element, so changes here affect that type's input and output too.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.BoxingUtils;
import unnamed.Errors;

@Serializable
public final class WakeOnLanRepresentation {
    public static final Companion Companion = new Companion();
    /**
     * A boxed Boolean keeps three states after decoding: true, false, and null for a missing or
     * null value.
     */
    public final Boolean wolSettings;

    // Bit 1 of seen marks whether the field was present in the input; absent means null.
    public WakeOnLanRepresentation(int seen, Boolean wolSettings) {
        // Example: seen = 0 yields null even when a non-null argument is passed.
        if ((seen & 1) == 0) {
            this.wolSettings = null;
            return;
        }
        this.wolSettings = wolSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WakeOnLanRepresentation)) {
            return false;
        }
        WakeOnLanRepresentation representation = (WakeOnLanRepresentation) other;
        // The comparison is null-safe, so two instances whose wolSettings are both null are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(wolSettings, representation.wolSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean wolSettings = this.wolSettings;
        // Null maps to 0, while Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so the
        // three states all hash differently.
        if (wolSettings == null) {
            return 0;
        }
        return wolSettings.hashCode();
    }

    @Override
    public final String toString() {
        return "WakeOnLanRepresentation(wolSettings=" + wolSettings + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Holds the one-element descriptor shared by every call to deserialize and serialize.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.WakeOnLanRepresentation", INSTANCE, 1);
            // This is the only element, at index 0. Marking it optional lets an empty structure
            // decode to an instance with null wolSettings.
            pluginDescriptor.addElement("wol_settings", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BoxingUtils.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final WakeOnLanRepresentation deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean decodeSequentially = input.decodeSequentially();
            // seen starts at 1 because the sequential path reads element 0 without a key and
            // counts it as present; the keyed path below resets it to 0.
            int seen = 1;
            Boolean wolSettings;
            if (decodeSequentially) {
                wolSettings = input.decodeNullableSerializableElement(descriptor, 0,
                        BooleanSerializer.INSTANCE, null);
            } else {
                int reading = 1;
                seen = 0;
                wolSettings = null;
                // Reads keys until -1. A repeated key overwrites the previous value, and seen is
                // simply set to 1 because there is only one bit.
                while (reading != 0) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            wolSettings = input.decodeNullableSerializableElement(descriptor, 0,
                                    BooleanSerializer.INSTANCE, wolSettings);
                            seen = 1;
                            continue;
                        }
                        // Any index other than 0 goes to Errors.throwUnknownField, and the null
                        // return is reached only if that call returns.
                        Errors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    reading = 0;
                }
            }
            // Both decoding paths close the structure before the object is built.
            input.endStructure(descriptor);
            return new WakeOnLanRepresentation(seen, wolSettings);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WakeOnLanRepresentation representation) {
            Boolean wolSettings = representation.wolSettings;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null is skipped unless the encoder asks for defaults, so an instance with null
            // wolSettings normally encodes as an empty structure.
            if (output.shouldEncodeElementDefault(descriptor, 0) || wolSettings != null) {
                output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, wolSettings);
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
            serialize(encoder, (WakeOnLanRepresentation) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared $serializer, which WakeOnLanStatus also refers to directly.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
