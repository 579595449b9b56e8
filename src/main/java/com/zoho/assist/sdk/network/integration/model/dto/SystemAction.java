/*
 * Carries an action string and a device identifier, both required, and converts them through
 * kotlinx.serialization, with deviceId using the serialized name "device_id". Encoding always
 * writes both as plain strings in index order. Decoding collects them in any order into a two-bit
 * mask, and the masking constructor refuses input where either element is missing.
 * Companion.serializer returns the shared $serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BitmapLogMessages;
import unnamed.BitmaskUtils;
import unnamed.SupportUiUtils;

@Serializable
public final class SystemAction
{
    public static final Companion Companion = new Companion();
    public final String action;
    public final String deviceId;

    // Both action (bit 1) and deviceId (bit 2) are required
    public SystemAction(int seenFields, String action, String deviceId)
    {
        // Example: input with only device_id gives seenFields 2, and 2 & 3 = 2, so the
        // missing-field path runs; only 3 (both bits) gets through.
        if (3 != (seenFields & 3)) {
            BitmaskUtils.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), seenFields, 3);
            // Ensures no instance is built even if the helper returns instead of throwing.
            throw null;
        }
        this.action = action;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemAction)) {
            return false;
        } else {
            // Compares action, then deviceId, with SupportUiUtils.areEqualNullable, returning
            // false at the first difference.
            if (!SupportUiUtils.areEqualNullable(this.action, ((SystemAction)other).action)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.deviceId, ((SystemAction)other).deviceId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on both fields, giving action.hashCode()*31 +
        // deviceId.hashCode(), so both must be non-null here.
        int result = this.action.hashCode();
        result = result * 31 + this.deviceId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // BitmapLogMessages.format assembles the text from the labels and the two field values.
        return BitmapLogMessages.format("SystemAction(action=", action, ", deviceId=", deviceId, ")");
    }

    @Deprecated

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final void serialize(Encoder encoder, SystemAction value) {
            String action = value.action;
            String deviceId = value.deviceId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Both elements are written unconditionally, since neither is optional and there is no
            // default to skip.
            structure.encodeStringElement(serialDescriptor, 0, action);
            structure.encodeStringElement(serialDescriptor, 1, deviceId);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public final SystemAction deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor1);
            String action = null;
            String deviceId = null;
            int seenFields = 0;
            // Sequential decoders provide both strings in order, so the mask is set to 3 at once.
            if (structure.decodeSequentially()) {
                action = structure.decodeStringElement(descriptor1, 0);
                deviceId = structure.decodeStringElement(descriptor1, 1);
                seenFields = 3;
            } else {
                boolean reading = true;

                while (reading) {
                    // The loop reads elements until -1, and a repeated index overwrites the
                    // earlier string.
                    int index = structure.decodeElementIndex(descriptor1);
                    switch (index) {
                        case -1 -> {
                            reading = false;
                        }
                        case 0 -> {
                            action = structure.decodeStringElement(descriptor1, 0);
                            seenFields |= 1;
                        }
                        case 1 -> {
                            deviceId = structure.decodeStringElement(descriptor1, 1);
                            seenFields |= 2;
                        }
                        default -> {
                            // Indexes beyond 1 go to UnknownFieldErrors.throwUnknownFieldIndex;
                            // null is returned only if that call comes back.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                    }
                }
            }

            structure.endStructure(descriptor1);
            // Missing elements are caught here by the constructor's mask check, not by the loop.
            return new SystemAction(seenFields, action, deviceId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Two plain string serializers, in the same order as the descriptor's elements.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SystemAction) value);
        }

        static {
            // Two elements: index 0 named "action" and index 1 named "device_id", so the
            // serialized name of the second differs from the field name deviceId.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SystemAction", INSTANCE, 2);
            generatedDescriptor.addElement("action", false);
            // false marks both elements required, which the constructor enforces through its mask
            // check against 3.
            generatedDescriptor.addElement("device_id", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
