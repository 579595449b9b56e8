/*
 * Holds three optional strings named next, first and last, and converts them to and from
 * kotlinx.serialization formats. $serializer.deserialize reads whichever of those elements arrive
 * and builds a presence bitmask. The constructor turns every missing element into null. serialize
 * writes only non-null fields unless the format requests defaults, and Companion.serializer
 * returns the one serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.TextConcat;

@Serializable
public final class Page {
    public static final Companion Companion = new Companion();
    /**
     * Element index 0, bit 1 of the seen mask.
     */
    public final String next;
    /**
     * Element index 1, bit 2 of the seen mask.
     */
    public final String first;
    /**
     * Element index 2, bit 4 of the seen mask.
     */
    public final String last;

    // Each bit of seen1 marks a property that was present in the decoded input.
    public Page(String next, int seen1, String first, String last) {
        // The mask is the second parameter here, not the first, so callers must pass next before
        // seen1. Example: seen1 = 5 keeps next and last and sets first to null.
        if ((seen1 & 1) == 0) {
            this.next = null;
        } else {
            this.next = next;
        }

        if ((seen1 & 2) == 0) {
            this.first = null;
        } else {
            this.first = first;
        }

        if ((seen1 & 4) == 0) {
            this.last = null;
        } else {
            this.last = last;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Page) {
                Page page = (Page) other;
                // All three strings are compared through SupportUiUtils.areEqualNullable, the same
                // fields hashCode combines.
                if (SupportUiUtils.areEqualNullable(this.next, page.next) && SupportUiUtils.areEqualNullable(this.first, page.first) && SupportUiUtils.areEqualNullable(this.last, page.last)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        String value = this.next;
        // Example: next null, first "a" and last null give 0 * 31 = 0, then (0 + 97) * 31 = 3007,
        // then 3007 + 0 = 3007.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.first;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.last;
        result += value == null ? 0 : value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as Page(next=null, first=a, last=null).
        return TextConcat.finishBuilder(TextConcat.startBuilder("Page(next=", this.next, ", first=", this.first, ", last="), this.last, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in index order 0, 1, 2.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Page deserialize(Decoder decoder) {
            // getClass throws NullPointerException when decoder is null.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            String next;
            String first;
            String last;
            int seen;
            // Sequential formats supply all three elements in order, so seen is set straight to 7.
            if (structure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                next = structure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                first = structure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                last = structure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                seen = 7;
            } else {
                // All locals start at null so that any element never read stays null, matching the
                // constructor fallback.
                boolean reading = true;
                seen = 0;
                last = null;
                first = null;
                next = null;

                // Runs until decodeElementIndex returns -1. Each known index stores its string and
                // sets its bit, and a repeated element replaces the earlier value.
                while (reading) {
                    int index = structure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        next = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, next);
                        seen |= 1;
                    } else if (index == 1) {
                        first = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, first);
                        seen |= 2;
                    } else if (index == 2) {
                        last = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, last);
                        seen |= 4;
                    } else {
                        // Indices beyond 2 are passed to
                        // UnknownFieldErrors.throwUnknownFieldIndex.
                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                        return null;
                    }
                }
            }

            structure.endStructure(descriptor);
            // The argument order mirrors the constructor, with next ahead of the mask.
            return new Page(next, seen, first, last);
        }

        public final void serialize(Encoder encoder, Page value) {
            encoder.getClass();
            value.getClass();
            String last = value.last;
            String first = value.first;
            String next = value.next;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            // Null fields are skipped unless the format asks to encode defaults, so decoding that
            // output restores null.
            if (structure.shouldEncodeElementDefault(descriptor, 0) || next != null) {
                structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, next);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 1) || first != null) {
                structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, first);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 2) || last != null) {
                structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, last);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; any value that is not a Page fails the cast.
            serialize(encoder, (Page) value);
        }


        static {
            // INSTANCE comes first because the descriptor needs it, and the count 3 matches the
            // three addElement calls.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Page", INSTANCE, 3);
            // Each element is optional, which lets any subset of the three appear in input.
            generatedDescriptor.addElement("next", true);
            generatedDescriptor.addElement("first", true);
            generatedDescriptor.addElement("last", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Shared access point for this type's serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
