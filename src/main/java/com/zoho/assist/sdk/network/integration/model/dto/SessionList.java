/*
 * Immutable value that holds an optional ListOfSessions under the serial name "representation" and
 * an optional string under "resource_type", with a nested kotlinx.serialization serializer that
 * reads and writes both. Decoding collects the values and a presence bitmask, seen1, then calls
 * the bitmask constructor. That constructor keeps only the values whose bit is set and leaves the
 * rest null. Encoding writes each property unless it is null and the format skips defaults. The
 * Companion hands out the single $serializer instance, whose descriptor fixes index 0 to
 * representation and index 1 to resource_type for every method below.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SessionList {
    public static final Companion Companion = new Companion();
    public final ListOfSessions representation;
    public final String resourceType;

    // Bits of seen1 mark which properties were present in the decoded input.
    public SessionList(int seen1, ListOfSessions representation, String resourceType) {
        // Bit 0 (value 1) is representation and bit 1 (value 2) is resourceType. A clear bit
        // stores null even when a non-null argument was passed.
        if ((seen1 & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seen1 & 2) == 0) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once. Otherwise both fields are compared with
        // null-safe equality, so two instances whose fields are all null are equal.
        if (this != o) {
            if (!(o instanceof SessionList)) {
                return false;
            }
            SessionList sessionList = (SessionList) o;
            if (!Intrinsics.areEqual(this.representation, sessionList.representation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resourceType, sessionList.resourceType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ListOfSessions listOfSessions = this.representation;
        // The result is 31 * h(representation) + h(resourceType), with null counting as 0. Int
        // overflow wraps silently.
        int hashCode = (listOfSessions == null ? 0 : listOfSessions.hashCode()) * 31;
        String str = this.resourceType;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionList(representation=");
        sb.append(this.representation);
        sb.append(", resourceType=");
        sb.append(this.resourceType);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SessionList", INSTANCE, 2);
            // The true flag makes the element optional, so input without the key decodes to null
            // instead of failing. The order of the addElement calls sets the index used by
            // childSerializers, deserialize, serialize and the seen1 bits.
            pluginGeneratedSerialDescriptor.addElement("representation", true);
            pluginGeneratedSerialDescriptor.addElement("resource_type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor indices. Both serializers are wrapped as
            // nullable, so an explicit null in the input is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ListOfSessions.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SessionList deserialize(Decoder decoder) {
            ListOfSessions listOfSessions;
            String resourceType;
            int seen1;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the decoder says it reads elements in descriptor order, each element is read
            // once and both bits are set (3 = binary 11).
            if (beginStructure.decodeSequentially()) {
                listOfSessions = (ListOfSessions) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ListOfSessions.$serializer.INSTANCE, null);
                resourceType = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                seen1 = 3;
            } else {
                seen1 = 0;
                listOfSessions = null;
                resourceType = null;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 is the library's end-of-structure marker. For example, input with only
                    // resource_type yields index 1, seen1 becomes 2, then -1 ends the loop, and
                    // the constructor leaves representation null.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed as the previous value, so a key that
                        // appears twice is handed the earlier result.
                        listOfSessions = beginStructure.decodeNullableSerializableElement(descriptor2, 0, ListOfSessions.$serializer.INSTANCE, listOfSessions);
                        seen1 |= 1;
                    } else if (decodeElementIndex == 1) {
                        resourceType = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, resourceType);
                        seen1 |= 2;
                    } else {
                        // Any index other than 0 or 1 is reported through UnknownFieldErrors. The
                        // null return is reached only if that call returns normally.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            // endStructure has to come after the last element is read and before the object is
            // built, so the decoder can close the structure.
            beginStructure.endStructure(descriptor2);
            return new SessionList(seen1, listOfSessions, resourceType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionList sessionList) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // A null field is skipped unless the encoder asks for defaults to be written. A
            // non-null field is always written.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || sessionList.representation != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, ListOfSessions.$serializer.INSTANCE, sessionList.representation);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || sessionList.resourceType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, sessionList.resourceType);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the bridge for the untyped serializer interface. A value of another type
            // throws ClassCastException at the cast.
            serialize(encoder, (SessionList) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller gets the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
