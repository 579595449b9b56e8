/*
 * Defines a navigation screen key that carries one optional currentCode string, along with the
 * kotlinx.serialization serializer that encodes and decodes it. On encoding, the serializer writes
 * currentCode as element 0 only when the format asks for defaults or the value is non-null. On
 * decoding, it records in a bit mask whether element 0 appeared, and the mask-taking constructor
 * falls back to null when it did not. Equality, hashing and toString depend only on currentCode,
 * so two keys with the same code behave as the same destination.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.ScreenKey;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ZAssistScreenKey$CountrySearchScreen implements ScreenKey {
    /**
     * Kotlin-style companion whose serializer() hands out the shared generated serializer
     * instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Nullable. Null is the value both from the no-argument constructor and when the encoded form
     * omits the element.
     */
    public final String currentCode;

    // Used by the serializer; bit 0 of seen tells whether currentCode was decoded
    public ZAssistScreenKey$CountrySearchScreen(int seen, String currentCode) {
        // A mask of 0 means the element was absent, so the field takes null whatever argument was
        // passed. A mask of 1 keeps the decoded value, which may itself be null.
        if ((seen & 1) == 0) {
            this.currentCode = null;
            return;
        }
        this.currentCode = currentCode;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // One element, declared optional by the true flag, so input without currentCode still
            // decodes.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.CountrySearchScreen", INSTANCE, 1);
            pluginDescriptor.addElement("currentCode", true);
            descriptor = pluginDescriptor;
        }
        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper around the string serializer matches the nullable field, so an
            // explicit null in the input is accepted.
            return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }
        @Override
        public final ZAssistScreenKey$CountrySearchScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String currentCode = null;
            boolean booleanElementIndex = true;
            int i = 0;

            // Formats that cannot decode sequentially report elements by index, in any order. The
            // loop therefore reads indices until -1, the library's end-of-structure value.
            if (!compositeDecoder.decodeSequentially()) {
                i = 0;
                currentCode = null;
                booleanElementIndex = true;
                while (booleanElementIndex) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            booleanElementIndex = false;
                            break;
                        case 0:
                            // The current value is passed as the previous one, so a repeated
                            // element simply replaces it.
                            currentCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, currentCode);
                            // Marks element 0 as seen. A second occurrence sets the same bit
                            // again.
                            i = (i | 1);
                            break;
                        default:
                            // Any index other than 0 or -1 goes to the unknown-field helper, and
                            // no key is built on this path.
                            UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                            return null;
                    }
                }
            } else {
                // Sequential mode reads every element in declaration order, so the single element
                // is always present and the mask is set straight to 1.
                currentCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                i = 1;
            }

            // The structure is closed after the last element is read and before the key is built.
            compositeDecoder.endStructure(descriptor);

            // Example: empty input leaves the mask at 0, giving the same key as the no-argument
            // constructor.
            return new ZAssistScreenKey$CountrySearchScreen(i, currentCode);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        public final void serialize(Encoder encoder, ZAssistScreenKey$CountrySearchScreen countrySearchScreen) {
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

            // A null currentCode is left out unless the format requests defaults. Decoding then
            // rebuilds the null through the mask constructor, so a round trip returns an equal
            // key.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || countrySearchScreen.currentCode != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, countrySearchScreen.currentCode);
            }
            compositeEncoder.endStructure(descriptor);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ZAssistScreenKey$CountrySearchScreen) value);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Gives a key with no current code, equal to one decoded from an empty structure.
     */
    public ZAssistScreenKey$CountrySearchScreen() {
        this.currentCode = null;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$CountrySearchScreen)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.currentCode, ((ZAssistScreenKey$CountrySearchScreen)obj).currentCode)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        String code = this.currentCode;
        // A null code hashes to 0, so all keys without a code share one hash.
        return (code == null) ? 0 : code.hashCode();
    }
    @Override
    public final String toString() {
        String countrySearchScreen = "CountrySearchScreen(currentCode=" + this.currentCode + ")";
        return countrySearchScreen;
    }

}
