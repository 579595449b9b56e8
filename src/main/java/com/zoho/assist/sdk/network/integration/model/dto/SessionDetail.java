/*
 * Wraps a single optional, nullable Long read from and written to the serial name expiry_time with
 * kotlinx.serialization. The nested $serializer decodes that one element, tracks whether it
 * appeared in a one-bit mask and builds the object through the mask constructor. Equality, hashing
 * and text form all depend on expiryTime alone.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SessionDetail {

    /**
     * Static access point that returns the shared serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Boxed so that an absent or null expiry_time can be held as null.
     */
    public final Long expiryTime;

    // Bit 0 of mask tells whether expiryTime was present in the input.
    public SessionDetail(int mask, Long expiryTime) {
        // With mask 0 the argument is ignored and expiryTime stays null, even when a non-null
        // value is passed.
        if ((mask & 1) == 0) {
            this.expiryTime = null;
            return;
        }
        this.expiryTime = expiryTime;
    }

    /**
     * Returns 0 for a null expiryTime, otherwise Long.hashCode, which is (int) (value ^ (value >>>
     * 32)); for example, 5 hashes to 5.
     */
    @Override
    public final int hashCode() {
        Long l = this.expiryTime;
        if (l == null) {
            return 0;
        }
        return l.hashCode();
    }

    /**
     * Equal when both are SessionDetail and their expiryTime values match under
     * SupportUiUtils.areEqualNullable; null and other classes are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetail)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.expiryTime, ((SessionDetail) other).expiryTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SessionDetail(expiryTime=" + this.expiryTime + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Single optional element, so input without expiry_time decodes to a null expiryTime.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SessionDetail", INSTANCE, 1);
            generatedDescriptor.addElement("expiry_time", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        /**
         * A nullable LongSerializer lets expiry_time hold an explicit null as well as a number.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final SessionDetail deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // mask starts at 1 because the sequential path always reads the one element; the loop
            // path resets it to 0.
            int mask = 1;
            Long expiryTime;
            if (beginStructure.decodeSequentially()) {
                expiryTime = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            } else {
                boolean decoding = true;
                mask = 0;
                expiryTime = null;
                // Stops when decodeElementIndex returns -1. Index 0 sets mask to 1 directly, since
                // there is only one bit, so an empty object leaves mask 0 and expiryTime null.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            // Any index other than 0 goes to
                            // UnknownFieldErrors.throwUnknownFieldIndex.
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                        } else {
                            expiryTime = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, expiryTime);
                            mask = 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // Must follow the element reads and precede construction, closing what beginStructure
            // opened.
            beginStructure.endStructure(serialDescriptor);
            return new SessionDetail(mask, expiryTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes expiry_time when it is non-null or when the format asks for default values;
         * otherwise the encoded object is empty.
         */
        public final void serialize(Encoder encoder, SessionDetail value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.expiryTime != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.expiryTime);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so there are no parameter serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridges the untyped signature with a cast; another type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SessionDetail) value);
        }
    }

    /**
     * Returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
