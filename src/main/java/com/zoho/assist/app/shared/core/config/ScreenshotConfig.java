/*
 * Holds one boolean setting, v2Enabled, which defaults to true, together with a
 * kotlinx.serialization serializer that reads and writes it under the serial name v2_enabled.
 * Decoding goes through $serializer.deserialize, which builds a bit mask recording whether the
 * element arrived and passes it to the two-argument constructor, so an absent element yields true.
 * Encoding writes the element only when it differs from the default or when the format asks for
 * defaults. Companion.serializer hands out the single shared serializer, and equals, hashCode and
 * toString depend on v2Enabled alone.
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
public final class ScreenshotConfig {
    /**
     * Static entry point through which callers reach the serializer.
     */
    public static final Companion Companion = new Companion();
    public final boolean v2Enabled;

    // Bit 0 of the mask is set when v2_enabled was present in the input; otherwise the default applies.
    public ScreenshotConfig(int mask, boolean v2Enabled) {
        // Example: mask 0 gives true whatever v2Enabled holds, while mask 1 with false gives
        // false.
        if ((mask & 1) == 0) {
            this.v2Enabled = true;
        } else {
            this.v2Enabled = v2Enabled;
        }
    }

    /**
     * Gives the same result as the mask constructor called with mask 0.
     */
    public ScreenshotConfig() {
        this.v2Enabled = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any object that is not a ScreenshotConfig fails the instanceof test, so the
        // method returns false.
        if ((other instanceof ScreenshotConfig) && this.v2Enabled == ((ScreenshotConfig) other).v2Enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because both depend only on v2Enabled.
        return Boolean.hashCode(this.v2Enabled);
    }

    @Override
    public final String toString() {
        return RequestBuilders.describe("ScreenshotConfig(v2Enabled=", ")", this.v2Enabled);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The single shared instance is created in the static block before the descriptor, so the
         * descriptor can refer to it.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares exactly one element, and the descriptor's serial name is the fully
            // qualified class name.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.ScreenshotConfig", $serializer, 1);
            // Index 0 is read and written under v2_enabled, not under the Java field name, and the
            // true flag marks it optional so input may omit it.
            generatedDescriptor.addElement("v2_enabled", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Lists the element serializers in index order, so position 0 must stay the boolean
            // for v2_enabled.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final ScreenshotConfig deserialize(Decoder decoder) {
            boolean v2Enabled;
            int mask;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential formats deliver every element in index order, so the element is read
            // directly and marked as present.
            if (beginStructure.decodeSequentially()) {
                v2Enabled = beginStructure.decodeBooleanElement(descriptor2, 0);
                mask = 1;
            } else {
                mask = 0;
                boolean decoded = false;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // If the key repeats, each later value overwrites the earlier one, so the
                        // last one wins.
                        decoded = beginStructure.decodeBooleanElement(descriptor2, 0);
                        mask = 1;
                    } else {
                        // Any index other than 0 lies outside this descriptor, and the null return
                        // is reached only if UnknownFieldErrors.throwUnknownFieldIndex returns.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
                v2Enabled = decoded;
            }
            // Closes the structure that beginStructure opened before the object is built.
            beginStructure.endStructure(descriptor2);
            // A mask of 0 here means the input had no v2_enabled, so the constructor substitutes
            // true.
            return new ScreenshotConfig(mask, v2Enabled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ScreenshotConfig config) {
            boolean v2Enabled = config.v2Enabled;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The default value is only written when the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !v2Enabled) {
                beginStructure.encodeBooleanElement(descriptor2, 0, v2Enabled);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method, and an argument that is not a ScreenshotConfig
            // raises ClassCastException.
            serialize(encoder, (ScreenshotConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
