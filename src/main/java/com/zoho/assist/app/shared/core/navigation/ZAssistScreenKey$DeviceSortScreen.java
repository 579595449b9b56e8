/*
 * Defines a navigation key that carries one optional sort value, together with the
 * kotlinx.serialization serializer that writes and reads it. The Companion hands out the single
 * $serializer instance. deserialize collects the element and a presence mask, then passes both to
 * the mask constructor, which falls back to null when the element was absent. serialize skips a
 * null value unless the encoder asks for defaults, so a null sort round-trips as a missing element
 * and comes back as null.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HttpRequestFactory;
import unnamed.ScreenKey;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ZAssistScreenKey$DeviceSortScreen implements ScreenKey {

    public static final Companion Companion = new Companion();

    /**
     * Null means no sort was given; both the no-argument constructor and a decode without the
     * element leave it null.
     */
    public final String currentSort;

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one instance built in $serializer's static initializer, so every caller
            // shares it.
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of the mask tells whether currentSort was present in the decoded data
    public ZAssistScreenKey$DeviceSortScreen(int seen, String currentSort) {
        // Example: seen 0 gives 0 & 1 = 0, so the argument is ignored and null is stored, even if
        // a non-null string was passed.
        if ((seen & 1) == 0) {
            this.currentSort = null;
        } else {
            this.currentSort = currentSort;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$DeviceSortScreen)) {
            return false;
        }
        // Two keys are equal when their sort values match, including when both are null.
        return SupportUiUtils.areEqualNullable(this.currentSort, ((ZAssistScreenKey$DeviceSortScreen) obj).currentSort);
    }

    @Override
    public final int hashCode() {
        String sort = this.currentSort;
        // Null maps to 0, which keeps hashCode consistent with equals treating two null sorts as
        // equal.
        return sort == null ? 0 : sort.hashCode();
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("DeviceSortScreen(currentSort=", this.currentSort, ")");
    }

    public ZAssistScreenKey$DeviceSortScreen() {
        this.currentSort = null;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final ZAssistScreenKey$DeviceSortScreen deserialize(Decoder decoder) {
            String currentSort;
            int seen;
            // getClass() on a null decoder throws NullPointerException, so this works as a null
            // check before any reading.
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structureDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // When the format promises elements in declaration order, the single element is read
            // directly and marked present without asking for indexes.
            if (structureDecoderBeginStructure.decodeSequentially()) {
                currentSort = structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                seen = 1;
            } else {
                boolean reading = true;
                currentSort = null;
                seen = 0;
                while (reading) {
                    int elementIndex = structureDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else {
                        if (elementIndex != 0) {
                            // Only index 0 exists in the descriptor, so any other index goes to
                            // the unknown-field handler instead of being read.
                            UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                            return null;
                        }
                        // The previous value is passed in as the old value; if the element appears
                        // twice, the later read replaces the earlier one.
                        currentSort = structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, currentSort);
                        seen = 1;
                    }
                }
            }
            // endStructure comes after all element reads so the decoder can close the structure
            // before the object is built.
            structureDecoderBeginStructure.endStructure(serialDescriptor);
            return new ZAssistScreenKey$DeviceSortScreen(seen, currentSort);
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$DeviceSortScreen deviceSortScreen) {
            encoder.getClass();
            deviceSortScreen.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Writes the element when the format asks for defaults or the value is non-null. For
            // example, with a null sort and a format that returns false here, nothing is written,
            // and a later decode sees seen 0 and restores null.
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || deviceSortScreen.currentSort != null) {
                structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceSortScreen.currentSort);
            }
            structureEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceSortScreen", $serializer, 1);
            // Marked optional (true), which is why deserialization accepts input without this
            // element.
            descriptorBuilder.addElement("currentSort", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entry order matches element indexes: index 0 uses a nullable String serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for callers holding an untyped value; anything that is not a DeviceSortScreen
            // fails the cast.
            serialize(encoder, (ZAssistScreenKey$DeviceSortScreen) obj);
        }
    }
}
