/*
 * Holds two boolean flags, showOtpReverification and isVerified, with a kotlinx.serialization
 * serializer for them. Decoding collects both booleans plus a bit mask of which keys appeared, and
 * the constructor falls back to false for any flag whose bit is clear. Encoding writes a flag only
 * when it is true or when the encoder asks for default values. As a result, false and absent read
 * back the same. The static descriptor places "show_otp_reverification" at index 0 and
 * "is_verified" at index 1, and both directions depend on that order.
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
import unnamed.UnknownFieldErrors;

@Serializable
public final class UserVerificationRepresentation {
    public static final Companion Companion = new Companion();
    /**
     * These are primitive booleans, so after decoding an absent key cannot be told apart from an
     * explicit false.
     */
    public final boolean showOtpReverification;
    public final boolean isVerified;

    // Each bit of seen marks a field that was present in the input; absent fields stay false.
    public UserVerificationRepresentation(int seen, boolean showOtpReverification, boolean isVerified) {
        // Example: seen = 2 keeps isVerified from the argument and forces showOtpReverification to
        // false.
        if ((seen & 1) == 0) {
            this.showOtpReverification = false;
        } else {
            this.showOtpReverification = showOtpReverification;
        }
        if ((seen & 2) == 0) {
            this.isVerified = false;
            return;
        }
        this.isVerified = isVerified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserVerificationRepresentation)) {
            return false;
        }
        UserVerificationRepresentation representation = (UserVerificationRepresentation) other;
        // Compares primitives directly, so no null handling is needed.
        if (showOtpReverification != representation.showOtpReverification) {
            return false;
        }
        return isVerified == representation.isVerified;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So showOtpReverification = true
        // with isVerified = false hashes to 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(showOtpReverification) * 31;
        return Boolean.hashCode(isVerified) + result;
    }

    @Override
    public final String toString() {
        return "UserVerificationRepresentation(showOtpReverification=" + showOtpReverification + ", isVerified="
                + isVerified + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.UserVerificationRepresentation", INSTANCE, 2);
            // Both elements are optional, so either key may be missing from the input without
            // failing the decode.
            pluginDescriptor.addElement("show_otp_reverification", true);
            pluginDescriptor.addElement("is_verified", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements share the one boolean serializer, placed at positions that follow the
            // element indices.
            serializers[1] = serializers[0] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final UserVerificationRepresentation deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean showOtpReverification;
            boolean isVerified;
            int seen;
            // Sequential mode reads both elements by index and marks both present with seen = 3.
            if (input.decodeSequentially()) {
                showOtpReverification = input.decodeBooleanElement(descriptor, 0);
                isVerified = input.decodeBooleanElement(descriptor, 1);
                seen = 3;
            } else {
                int reading = 1;
                // These false starting values match what the constructor substitutes for a missing
                // key.
                showOtpReverification = false;
                isVerified = false;
                seen = 0;
                // Keys may come in any order. -1 ends the loop, and any index other than 0 or 1
                // goes to UnknownFieldErrors.throwUnknownFieldIndex.
                while (reading != 0) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex == 1) {
                                isVerified = input.decodeBooleanElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            }
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            // Reached only if the call above returns; no object is built when a
                            // key is unknown.
                            return null;
                        }
                        // A repeated key overwrites the earlier value, and setting bit 1 again
                        // changes nothing.
                        showOtpReverification = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // Both decoding paths close the structure before the object is built.
            input.endStructure(descriptor);
            return new UserVerificationRepresentation(seen, showOtpReverification, isVerified);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserVerificationRepresentation representation) {
            boolean isVerified = representation.isVerified;
            boolean showOtpReverification = representation.showOtpReverification;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A false flag is written only when the encoder asks for defaults. With isVerified =
            // true and showOtpReverification = false, the output holds only is_verified unless
            // defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 0) || showOtpReverification) {
                output.encodeBooleanElement(descriptor, 0, showOtpReverification);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || isVerified) {
                output.encodeBooleanElement(descriptor, 1, isVerified);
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
            serialize(encoder, (UserVerificationRepresentation) value);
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
