/*
 * Describes the schedule-session screen as a navigation key that can be serialized with
 * kotlinx.serialization. It carries one optional, nullable schedule id, and its nested serializer
 * turns that id into a single structure element and back. Decoding tracks which elements were
 * actually read in a bit mask and hands that mask to the mask-taking constructor, which
 * substitutes null for an absent id. equals and hashCode depend only on the id, so two keys with
 * the same id, or both with null, compare equal.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.HttpRequestFactory;
import unnamed.ScreenKey;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ZAssistScreenKey$ScheduleSessionScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    /**
     * Nullable and optional: null is the default both when decoding an input that omits it and
     * when deciding whether to write it.
     */
    public final String editScheduleId;

    public ZAssistScreenKey$ScheduleSessionScreen(String editScheduleId) {
        this.editScheduleId = editScheduleId;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor declares exactly one element, at index 0. Passing true to addElement
            // marks it optional, so a decoder may accept input that lacks it instead of reporting
            // a missing field.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ScheduleSessionScreen", $serializer, 1);
            generatedDescriptor.addElement("editScheduleId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per descriptor element, in index order; the nullable wrapper lets
            // element 0 hold null as well as a string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ZAssistScreenKey$ScheduleSessionScreen deserialize(Decoder decoder) {
            String editScheduleId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int i = 1;
            // With a sequential format, element 0 is read straight away and the mask stays at 1,
            // so the constructor keeps whatever value came back.
            if (beginStructure.decodeSequentially()) {
                editScheduleId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            } else {
                editScheduleId = null;
                boolean reading = true;
                int decodedMask = 0;
                // Otherwise elements are pulled by index until decodeElementIndex returns -1
                // (done). Only index 0 exists, so any other index ends decoding with an
                // unknown-field error.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            editScheduleId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, editScheduleId);
                            decodedMask = 1;
                        } else {
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                        }
                    } else {
                        reading = false;
                    }
                }
                i = decodedMask;
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask is 0 when the id never appeared; for example, an empty structure yields
            // mask 0 and an id of null.
            return new ZAssistScreenKey$ScheduleSessionScreen(i, editScheduleId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$ScheduleSessionScreen self) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // null is the default and is only written when defaults are encoded
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || self.editScheduleId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.editScheduleId);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ZAssistScreenKey$ScheduleSessionScreen) o);
        }
    }

    /**
     * Bit 0 of the mask says whether editScheduleId was decoded. If it is clear, the default null
     * is used, so decoding an empty structure gives the same key as new
     * ScheduleSessionScreen(null).
     */
    public ZAssistScreenKey$ScheduleSessionScreen(int i, String editScheduleId) {
        if ((i & 1) == 0) {
            this.editScheduleId = null;
        } else {
            this.editScheduleId = editScheduleId;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZAssistScreenKey$ScheduleSessionScreen)) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.editScheduleId, ((ZAssistScreenKey$ScheduleSessionScreen) other).editScheduleId);
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0; otherwise the string's own hash is used, matching the null-aware
        // equality in equals.
        String str = this.editScheduleId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("ScheduleSessionScreen(editScheduleId=", this.editScheduleId, ")");
    }
}
