/*
 * Holds three integer settings for a free-session banner and lets kotlinx.serialization read and
 * write them under the snake_case keys max_free_session_duration, banner_time and
 * highlighted_time. The nested $serializer decodes keys in any order and records which ones
 * arrived in a bitmask. The four-argument constructor then takes that mask and puts in the
 * defaults 15, 5 and 2 for any key that was missing. When writing, each value is emitted only if
 * it differs from its default or the format asks for defaults, so a round trip keeps the same
 * values.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.HashUtils;

@Serializable
public final class FreeSessionBannerConfig {
    /**
     * Gives callers the generated serializer through Companion.serializer(), which returns the
     * shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * Defaults to 15 whenever the decoded input lacks max_free_session_duration or the no-argument
     * constructor is used.
     */
    public final int maxFreeSessionDuration;

    public final int bannerTime;

    public final int highlightedTime;

    public static final class Companion {
        public final KSerializer serializer() {
            return FreeSessionBannerConfig.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order sets the indexes 0, 1 and 2 that deserialize and serialize both rely
            // on. Passing true marks each element optional, so input may leave out any key.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.FreeSessionBannerConfig", INSTANCE, 3);
            descriptorBuilder.addElement("max_free_session_duration", true);
            descriptorBuilder.addElement("banner_time", true);
            descriptorBuilder.addElement("highlighted_time", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override // unnamed.f42
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor index order, and every element is an Int.
            KSerializer[] serializers = new KSerializer[3];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            return serializers;
        }

        @Override
        public final FreeSessionBannerConfig deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            boolean reading = true;
            // Bit 1 marks index 0 as read, bit 2 marks index 1, and bit 4 marks index 2. For
            // example, input holding only banner_time leaves seen at 2.
            int seen = 0;
            int maxFreeSessionDuration = 0;
            int bannerTime = 0;
            int highlightedTime = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                // The index -1 is the decoder's signal that no elements remain, so the loop ends
                // there.
                if (index != -1) {
                    if (index == 0) {
                        maxFreeSessionDuration = compositeDecoder.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        bannerTime = compositeDecoder.decodeIntElement(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        highlightedTime = compositeDecoder.decodeIntElement(descriptor2, 2);
                        seen |= 4;
                    } else {
                        // Any index beyond the three declared elements is reported as an unknown
                        // field instead of being skipped.
                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                        return null ;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // The local values for unseen keys are still 0, and the constructor swaps them for
            // defaults based on the mask.
            return new FreeSessionBannerConfig(seen, maxFreeSessionDuration, bannerTime, highlightedTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FreeSessionBannerConfig value) {
            encoder.getClass();
            value.getClass();
            int highlightedTime = value.highlightedTime;
            int bannerTime = value.bannerTime;
            int maxFreeSessionDuration = value.maxFreeSessionDuration;
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Default values are written only when the format asks for them
            if (output.shouldEncodeElementDefault(descriptor2, 0) || maxFreeSessionDuration != 15) {
                output.encodeIntElement(descriptor2, 0, maxFreeSessionDuration);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || bannerTime != 5) {
                output.encodeIntElement(descriptor2, 1, bannerTime);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || highlightedTime != 2) {
                output.encodeIntElement(descriptor2, 2, highlightedTime);
            }
            output.endStructure(descriptor2);
        }

        @Override // unnamed.f42
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the list is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FreeSessionBannerConfig) value);
        }
    }

    /**
     * The int arguments are used only where their bit in seen is set. For example, seen = 2 with
     * bannerTime = 8 gives (15, 8, 2), whatever the other two arguments were.
     */
    public FreeSessionBannerConfig(int seen, int maxFreeSessionDuration, int bannerTime, int highlightedTime) {
        this.maxFreeSessionDuration = (seen & 1) == 0 ? 15 : maxFreeSessionDuration;
        if ((seen & 2) == 0) {
            this.bannerTime = 5;
        } else {
            this.bannerTime = bannerTime;
        }
        if ((seen & 4) == 0) {
            this.highlightedTime = 2;
        } else {
            this.highlightedTime = highlightedTime;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeSessionBannerConfig)) {
            return false;
        }
        FreeSessionBannerConfig freeSessionBannerConfig = (FreeSessionBannerConfig) obj;
        // Equality depends only on the three field values, and hashCode uses the same fields.
        return this.maxFreeSessionDuration == freeSessionBannerConfig.maxFreeSessionDuration && this.bannerTime == freeSessionBannerConfig.bannerTime && this.highlightedTime == freeSessionBannerConfig.highlightedTime;
    }

    public final int hashCode() {
        // Mixes all three fields, so objects that are equal under equals get equal hashes.
        return Integer.hashCode(this.highlightedTime) + HashUtils.addIntHash(this.bannerTime, Integer.hashCode(this.maxFreeSessionDuration) * 31, 31);
    }

    public final String toString() {
        // Produces text such as FreeSessionBannerConfig(maxFreeSessionDuration=15, bannerTime=5,
        // highlightedTime=2).
        return HashUtils.appendAndBuild(new StringBuilder("FreeSessionBannerConfig(maxFreeSessionDuration=").append(this.maxFreeSessionDuration)
                .append(", bannerTime=").append(this.bannerTime).append(", highlightedTime="), this.highlightedTime, ")");
    }

    /**
     * Gives the same result as the four-argument constructor with seen = 0.
     */
    public FreeSessionBannerConfig() {
        this.maxFreeSessionDuration = 15;
        this.bannerTime = 5;
        this.highlightedTime = 2;
    }
}
