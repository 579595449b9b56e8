/*
 * Converts an object holding an optional list of sessions and an optional boolean to and from a
 * kotlinx.serialization format, with value equality. $serializer.deserialize reads element 0 (key
 * sessions) and element 1 (key more_available), tracks which ones appeared in a two-bit mask, and
 * passes the mask to the constructor. serialize writes each non-null property under the same
 * indices. The list's serializer comes from the shared $childSerializers array, whose lazy entry
 * is resolved on first use by deserialize, serialize or childSerializers.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import unnamed.SerializerInitializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ListOfSessions {

    public static final Companion Companion = new Companion();
    /**
     * Raw List. Only the serializer held in $childSerializers[0] determines the element type.
     */
    public final List sessions;
    /**
     * Read and written under the key more_available, not the field name.
     */
    public final Boolean moreAvailable;
    // Serializer for the sessions list is created lazily on first use.
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 21)), null};

    // Each bit of seen1 marks a property that was present; absent ones stay null.
    public ListOfSessions(int seen1, List sessions, Boolean moreAvailable) {
        // Example: seen1 = 2 keeps moreAvailable and sets sessions to null, even if a list was
        // passed.
        if ((seen1 & 1) == 0) {
            this.sessions = null;
        } else {
            this.sessions = sessions;
        }
        if ((seen1 & 2) == 0) {
            this.moreAvailable = null;
        } else {
            this.moreAvailable = moreAvailable;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Two elements: index 0 is keyed sessions and index 1 more_available. Both are
            // optional, so either key may be absent from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ListOfSessions", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("sessions", true);
            pluginGeneratedSerialDescriptor.addElement("more_available", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ListOfSessions deserialize(Decoder decoder) {
            List sessions;
            Boolean moreAvailable;
            int seen;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The same array that serialize and childSerializers read. Only entry 0 is used,
            // because the boolean goes through BooleanSerializer directly.
            Lazy[] lazyArr = ListOfSessions.$childSerializers;
            // In sequential mode both elements are read in order and both bits are set, giving
            // seen = 3.
            if (beginStructure.decodeSequentially()) {
                // The first getValue runs the initializer. Under PUBLICATION mode, concurrent
                // first calls may each run it, but all of them end up seeing one stored
                // serializer.
                List decodedSessions = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
                moreAvailable = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, null);
                sessions = decodedSessions;
                seen = 3;
            } else {
                boolean reading = true;
                List currentSessions = null;
                Boolean currentMoreAvailable = null;
                // Collects bit 1 for sessions and bit 2 for more_available as each element is
                // read.
                int seenMask = 0;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    // -1 ends the loop. 0 and 1 are the only indices this loop accepts.
                    if (index != -1) {
                        if (index == 0) {
                            currentSessions = beginStructure.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), currentSessions);
                            seenMask |= 1;
                        } else {
                            if (index != 1) {
                                // Any index other than 0 or 1 goes to UnknownFieldErrors.throwUnknownFieldIndex
                                // and no object is built.
                                UnknownFieldErrors.throwUnknownFieldIndex(index);
                                return null;
                            }
                            currentMoreAvailable = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, currentMoreAvailable);
                            seenMask |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
                sessions = currentSessions;
                moreAvailable = currentMoreAvailable;
                seen = seenMask;
            }
            // Closes the structure before the object is built. The unknown-index branch returns
            // before reaching this.
            beginStructure.endStructure(descriptor2);
            return new ListOfSessions(seen, sessions, moreAvailable);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // A null property is written only when the format asks for default values.
        public final void serialize(Encoder encoder, ListOfSessions value) {
            Boolean moreAvailable = value.moreAvailable;
            List sessions = value.sessions;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = ListOfSessions.$childSerializers;
            // Example: with sessions null and moreAvailable false, and a format that skips
            // defaults, only more_available is written.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || sessions != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, (SerializationStrategy) lazyArr[0].getValue(), sessions);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || moreAvailable != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, moreAvailable);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ListOfSessions) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both entries are wrapped as nullable to match the fields. Entry 0 forces the lazy
            // list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ListOfSessions.$childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListOfSessions)) {
            return false;
        }
        ListOfSessions listOfSessions = (ListOfSessions) obj;
        // List equality compares element by element and in order, so the same sessions in a
        // different order make the objects unequal.
        if (!Intrinsics.areEqual(this.sessions, listOfSessions.sessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreAvailable, listOfSessions.moreAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List sessions = this.sessions;
        // Example: sessions null and moreAvailable true gives 0 * 31 + 1231 = 1231, since
        // Boolean.TRUE hashes to 1231.
        int result = (sessions == null ? 0 : sessions.hashCode()) * 31;
        Boolean moreAvailable = this.moreAvailable;
        return result + (moreAvailable != null ? moreAvailable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ListOfSessions(sessions=" + this.sessions + ", moreAvailable=" + this.moreAvailable + ")";
    }

}
