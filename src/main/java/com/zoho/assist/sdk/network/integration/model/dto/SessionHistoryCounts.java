/*
 * Carries three nullable long counts and maps them to the keys session_count, recent_session_count
 * and favourite_count. Its $serializer reads those keys either in fixed index order or in any
 * order. It tracks which keys were present in a three-bit mask (1, 2, 4) and passes the mask to
 * the constructor, which leaves every unseen count null. Writing goes the other way: each count is
 * emitted under the key at its element index, and nulls are skipped unless the format wants
 * defaults. SessionHistoryCountResponse decodes it as its representation element.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.Equality;
import unnamed.Errors;

/**
     * Session history and favourites counts
     *
     * @property sessionCount Total session count
     * @property historyCount Total history count
     * @property favouritesCount Total favourites count
     */
@Serializable
public final class SessionHistoryCounts {

    /**
     * Read from session_count; null when absent or null in the input.
     */
    public final Long sessionCount;

    /**
     * Read from the recent_session_count key; null when that key is absent.
     */
    public final Long historyCount;

    /**
     * Read from favourite_count; null when absent.
     */
    public final Long favouritesCount;

    /**
     * session history and favourites counts
     *
     * @param seenFields bit mask of the fields that were present; absent fields stay null
     * @param sessionCount Total session count
     * @param historyCount Total history count
     * @param favouritesCount Total favourites count
     */
    public SessionHistoryCounts(int seenFields, Long sessionCount, Long historyCount, Long favouritesCount) {
        // Mask bits are 1 for sessionCount, 2 for historyCount and 4 for favouritesCount. Example:
        // input with only session_count and favourite_count gives 1|4 = 5, so historyCount stays
        // null while the other two keep their decoded values.
        if ((seenFields & 1) == 0) {
            this.sessionCount = null;
        } else {
            this.sessionCount = sessionCount;
        }
        if ((seenFields & 2) == 0) {
            this.historyCount = null;
        } else {
            this.historyCount = historyCount;
        }
        if ((seenFields & 4) == 0) {
            this.favouritesCount = null;
            return;
        }
        this.favouritesCount = favouritesCount;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionHistoryCounts)) {
            return false;
        }
        SessionHistoryCounts counts = (SessionHistoryCounts) o;
        // The counts are compared one by one with Equality.areEqual, and the first mismatch
        // returns false.
        if (!Equality.areEqual(sessionCount, counts.sessionCount)) {
            return false;
        }
        if (!Equality.areEqual(historyCount, counts.historyCount)) {
            return false;
        }
        if (!Equality.areEqual(favouritesCount, counts.favouritesCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long sessionCount = this.sessionCount;
        // Folds the three fields with a multiplier of 31, counting nulls as 0. Example: counts 1,
        // 2 and 3 hash as Long values 1, 2 and 3, giving (1*31 + 2)*31 + 3 = 1026.
        int result = (sessionCount == null ? 0 : sessionCount.hashCode()) * 31;
        Long historyCount = this.historyCount;
        int result2 = (result + (historyCount == null ? 0 : historyCount.hashCode())) * 31;
        Long favouritesCount = this.favouritesCount;
        return result2 + (favouritesCount != null ? favouritesCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionHistoryCounts(sessionCount=" + this.sessionCount + ", historyCount=" + this.historyCount + ", favouritesCount=" + this.favouritesCount + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is already set when this block runs; the 3 must equal the number of
            // addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.SessionHistoryCounts", INSTANCE, 3);
            // Indices 0, 1 and 2 follow this order and are the numbers used throughout deserialize
            // and serialize, so reordering these lines would change which key fills which field.
            // All three keys are marked optional.
            pluginDescriptor.addElement("session_count", true);
            pluginDescriptor.addElement("recent_session_count", true);
            pluginDescriptor.addElement("favourite_count", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The same nullable-long serializer serves all three elements, one entry per index.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public final SessionHistoryCounts deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Long sessionCount;
            Long historyCount;
            Long favouritesCount;
            int seenFields;
            // Sequential mode reads indices 0, 1 and 2 once each and sets mask 7, marking all
            // three as present.
            if (compositeDecoder.decodeSequentially()) {
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                sessionCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, longSerializer,
                        null);
                historyCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, longSerializer,
                        null);
                favouritesCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                        longSerializer, null);
                seenFields = 7;
            } else {
                // Keyed mode loops until decodeElementIndex returns -1. It reads the element at
                // whatever index arrives and ORs that index's bit into seenFields, and each count
                // stays null until its key is read.
                int keepReading = 1;
                seenFields = 0;
                favouritesCount = null;
                historyCount = null;
                sessionCount = null;
                while (keepReading != 0) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex == 2) {
                                    favouritesCount = compositeDecoder.decodeNullableSerializableElement(
                                            descriptor, 2, LongSerializer.INSTANCE, favouritesCount);
                                    seenFields |= 4;
                                    continue;
                                }
                                // An index outside 0 to 2 goes to Errors.throwUnknownField; the
                                // null return happens only if that call returns.
                                Errors.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            historyCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                                    LongSerializer.INSTANCE, historyCount);
                            seenFields |= 2;
                            continue;
                        }
                        sessionCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                                LongSerializer.INSTANCE, sessionCount);
                        seenFields |= 1;
                        continue;
                    }
                    keepReading = 0;
                }
            }
            // The structure is closed before the object is built, so the decoder finishes the
            // object first.
            compositeDecoder.endStructure(descriptor);
            return new SessionHistoryCounts(seenFields, sessionCount, historyCount, favouritesCount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionHistoryCounts counts) {
            Long favouritesCount = counts.favouritesCount;
            Long historyCount = counts.historyCount;
            Long sessionCount = counts.sessionCount;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Each count gets its own check: it is written only when it is non-null or when the
            // format requests default values. With defaults off, a partly filled object writes
            // just its non-null keys.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || sessionCount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE,
                        sessionCount);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || historyCount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE,
                        historyCount);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || favouritesCount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE,
                        favouritesCount);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point that casts and forwards; an argument of another type throws
            // ClassCastException.
            serialize(encoder, (SessionHistoryCounts) o);
        }
    }
}
