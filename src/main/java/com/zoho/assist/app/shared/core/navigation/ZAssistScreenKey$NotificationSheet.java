/*
 * Carries a notification's title and message as a screen key and lets kotlinx.serialization
 * convert it. The $serializer declares both strings optional and tracks which ones arrived in a
 * two-bit seen-mask. The mask-taking constructor then fills any missing one with the empty string.
 * Encoding leaves out empty strings unless the format asks for defaults, so an empty value
 * survives a round trip. Equality and hashing combine both strings, title first.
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
import unnamed.ScreenKey;
import unnamed.BitmapLogMessages;

@Serializable
public final class ZAssistScreenKey$NotificationSheet implements ScreenKey {
    public static final Companion Companion = new Companion();
    public final String message;
    public final String title;

    public static final class Companion {

        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Static initializers run in text order, so INSTANCE already exists when the static block
         * below passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.NotificationSheet", INSTANCE, 2);
            // Both elements are optional. Index 0 is title and index 1 is message;
            // childSerializers and the mask bits follow the same order.
            generated.addElement("title", true);
            generated.addElement("message", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer serves both positions because both elements are plain strings.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final ZAssistScreenKey$NotificationSheet deserialize(Decoder decoder) {
            String title;
            String message;
            int seenMask;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Formats that guarantee every element in order read both strings directly, so the
            // mask is 3 (both bits set) and neither default applies.
            if (beginStructure.decodeSequentially()) {
                String decodedTitle = beginStructure.decodeStringElement(serialDescriptor, 0);
                message = beginStructure.decodeStringElement(serialDescriptor, 1);
                title = decodedTitle;
                seenMask = 3;
            } else {
                title = null;
                boolean reading = true;
                int mask = 0;
                String decodedMessage = null;
                // Loops until index -1, setting bit 1 for a title and bit 2 for a message; a
                // repeated key overwrites the earlier value. Example: input holding only a message
                // ends with mask 2, so the constructor sets title to the empty string and keeps
                // the decoded message.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        title = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedMessage = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        // An index other than 0 or 1 goes to
                        // UnknownFieldErrors.throwUnknownFieldIndex, and decoding ends there.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
                message = decodedMessage;
                seenMask = mask;
            }
            beginStructure.endStructure(serialDescriptor);
            return new ZAssistScreenKey$NotificationSheet(seenMask, title, message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * An empty title or message is skipped unless defaults are requested. On decoding, the
         * missing bit makes the constructor write the empty string back, so the result still
         * equals the encoded object.
         */
        public final void serialize(Encoder encoder, ZAssistScreenKey$NotificationSheet sheet) {
            String message = sheet.message;
            String title = sheet.title;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Empty strings are the defaults and are only written when the format asks for them.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !SupportUiUtils.areEqual(title, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !SupportUiUtils.areEqual(message, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, message);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; passing any other type fails the cast.
            serialize(encoder, (ZAssistScreenKey$NotificationSheet) value);
        }
    }

    // Used by the serializer: bit 0 marks a present title, bit 1 a present message.
    public ZAssistScreenKey$NotificationSheet(int seenMask, String title, String message) {
        if ((seenMask & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.message = "";
            return;
        }
        this.message = message;
    }

    /**
     * Stores the arguments unchecked. hashCode dereferences both fields, so callers must pass
     * non-null strings.
     */
    public ZAssistScreenKey$NotificationSheet(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$NotificationSheet)) {
            return false;
        }
        ZAssistScreenKey$NotificationSheet sheet = (ZAssistScreenKey$NotificationSheet) obj;
        // Compares title first and message second through SupportUiUtils.areEqual; the two must
        // match for the objects to be equal.
        if (!SupportUiUtils.areEqual(this.title, sheet.title)) {
            return false;
        }
        if (SupportUiUtils.areEqual(this.message, sheet.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as message hash plus 31 times the title hash. Example: title "a"
        // (97) and message "b" (98) give 98 + 3007 = 3105, and two empty strings give 0.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return BitmapLogMessages.concat("NotificationSheet(title=", this.title, ", message=", this.message, ")");
    }
}
