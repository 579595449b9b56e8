/*
 * Holds one boolean setting, recordingEnabled, which defaults to true, together with the
 * kotlinx.serialization serializer that maps it to the serial name recording_enabled. Reading goes
 * through $serializer.deserialize, which sets bit 0 of a mask only when the element is actually
 * decoded; the mask constructor then keeps the decoded value or falls back to true. Writing leaves
 * the element out when it holds the default true, unless the format asks for defaults, so a round
 * trip of an omitted value still yields true. Equality, hashing and the string form all depend
 * only on recordingEnabled.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldErrors;
import unnamed.RequestBuilders;

@Serializable
public final class SessionConfig {
    /**
     * Static access point that returns the shared serializer.
     */
    public static final Companion Companion = new Companion();
    public final boolean recordingEnabled;

    // Bit 0 of the mask is set when recording_enabled was present in the input; otherwise the default applies.
    public SessionConfig(int mask, boolean recordingEnabled) {
        // Example: mask 0 yields true even when false is passed, and mask 1 keeps the argument as
        // given.
        if ((mask & 1) == 0) {
            this.recordingEnabled = true;
        } else {
            this.recordingEnabled = recordingEnabled;
        }
    }

    /**
     * Matches the mask constructor called with mask 0.
     */
    public SessionConfig() {
        this.recordingEnabled = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any object of another type fails the instanceof check, so the method returns
        // false.
        if ((other instanceof SessionConfig) && this.recordingEnabled == ((SessionConfig) other).recordingEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because only recordingEnabled is hashed.
        return Boolean.hashCode(this.recordingEnabled);
    }

    @Override
    public final String toString() {
        return RequestBuilders.describe("SessionConfig(recordingEnabled=", ")", this.recordingEnabled);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            // INSTANCE is assigned before the descriptor is built, because the descriptor takes
            // the serializer as an argument.
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.SessionConfig", $serializer, 1);
            // The serial name recording_enabled differs from the Java field name, and the true
            // flag makes the element optional in input.
            generatedDescriptor.addElement("recording_enabled", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers go in index order, so index 0 must remain the boolean
            // serializer.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final SessionConfig deserialize(Decoder decoder) {
            boolean recordingEnabled;
            int mask;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the format decodes sequentially, the single element is read in order and always
            // counts as present.
            if (beginStructure.decodeSequentially()) {
                recordingEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
                mask = 1;
            } else {
                mask = 0;
                boolean decoded = false;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // A repeated key replaces the earlier value, and the mask bit stays set.
                        decoded = beginStructure.decodeBooleanElement(descriptor2, 0);
                        mask = 1;
                    } else {
                        // Indexes other than 0 do not belong to this descriptor, and the null
                        // return runs only if UnknownFieldErrors.throwUnknownFieldIndex returns
                        // normally.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
                recordingEnabled = decoded;
            }
            // Must pair with beginStructure above so the decoder finishes the structure before the
            // object is created.
            beginStructure.endStructure(descriptor2);
            // Example: input without recording_enabled leaves the mask at 0, so the result has
            // recordingEnabled set to true.
            return new SessionConfig(mask, recordingEnabled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionConfig config) {
            boolean recordingEnabled = config.recordingEnabled;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The default value is only written when the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !recordingEnabled) {
                beginStructure.encodeBooleanElement(descriptor2, 0, recordingEnabled);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the untyped argument, so passing anything other than a SessionConfig raises
            // ClassCastException.
            serialize(encoder, (SessionConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
