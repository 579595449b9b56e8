/*
 * Describes the session-list screen as a navigation key holding the tab to open and an optional
 * session id to highlight. The tab defaults to "SESSIONS" and the highlight id to null. The nested
 * serializer leaves out either value while it still equals its default, unless the encoder asks
 * for defaults. Decoding records which elements arrived in a bit mask, and the mask-taking
 * constructor falls back to the defaults for the rest. The one-argument constructor also sets the
 * highlight to null. equals, hashCode and toString use both fields.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ZAssistScreenKey$SessionListScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    public final String highlightSessionId;
    /**
     * Non-nullable on the wire, because it is read with a plain string element. hashCode also
     * dereferences it, so it must be non-null.
     */
    public final String initialTab;

    public ZAssistScreenKey$SessionListScreen(String initialTab, String highlightSessionId) {
        this.initialTab = initialTab;
        this.highlightSessionId = highlightSessionId;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // initialTab is index 0 with mask bit 1, and highlightSessionId is index 1 with mask
            // bit 2. Both elements are optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionListScreen", $serializer, 2);
            generatedDescriptor.addElement("initialTab", true);
            generatedDescriptor.addElement("highlightSessionId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // A plain string serializer handles the tab, and a nullable one handles the highlight
            // id, which allows an explicit null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ZAssistScreenKey$SessionListScreen deserialize(Decoder decoder) {
            int i;
            String initialTab;
            String highlightSessionId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // A sequential format always supplies both elements, so the mask is 3 and no defaults
            // are applied.
            if (beginStructure.decodeSequentially()) {
                initialTab = beginStructure.decodeStringElement(serialDescriptor, 0);
                highlightSessionId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                i = 3;
            } else {
                boolean reading = true;
                int decodedMask = 0;
                String decodedTab = null;
                String decodedHighlight = null;
                // Elements are read by index until -1; an unknown index fails with an error. A
                // null highlight that is actually present still sets bit 2.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            decodedHighlight = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedHighlight);
                            decodedMask |= 2;
                        } else {
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                        }
                    } else {
                        decodedTab = beginStructure.decodeStringElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                }
                initialTab = decodedTab;
                highlightSessionId = decodedHighlight;
                i = decodedMask;
            }
            beginStructure.endStructure(serialDescriptor);
            // If the mask lacks bit 1, the tab becomes "SESSIONS" even though the local is null.
            return new ZAssistScreenKey$SessionListScreen(i, initialTab, highlightSessionId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$SessionListScreen self) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The tab is left out only while it equals "SESSIONS". Any other tab, for example
            // "SCHEDULED", is always written, so decoding restores the same value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !SupportUiUtils.areEqualNullable(self.initialTab, "SESSIONS")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, self.initialTab);
            }
            // The highlight id is written only when it is non-null or defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || self.highlightSessionId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.highlightSessionId);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ZAssistScreenKey$SessionListScreen) o);
        }
    }

    public ZAssistScreenKey$SessionListScreen(int i, String initialTab, String highlightSessionId) {
        // absent fields fall back to their defaults
        if ((i & 1) == 0) {
            this.initialTab = "SESSIONS";
        } else {
            this.initialTab = initialTab;
        }
        if ((i & 2) == 0) {
            this.highlightSessionId = null;
        } else {
            this.highlightSessionId = highlightSessionId;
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
        if (!(other instanceof ZAssistScreenKey$SessionListScreen)) {
            return false;
        }
        ZAssistScreenKey$SessionListScreen sessionListScreen = (ZAssistScreenKey$SessionListScreen) other;
        if (!SupportUiUtils.areEqualNullable(this.initialTab, sessionListScreen.initialTab) || !SupportUiUtils.areEqualNullable(this.highlightSessionId, sessionListScreen.highlightSessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tab hash times 31, plus the highlight hash, with 0 used for a null highlight. For
        // example, a null highlight gives just 31 times the tab hash.
        int hashCode = this.initialTab.hashCode() * 31;
        String str = this.highlightSessionId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return BitmapLogMessages.concat("SessionListScreen(initialTab=", this.initialTab, ", highlightSessionId=", this.highlightSessionId, ")");
    }

    /**
     * Builds a key that highlights no session; it is equal to a decoded key whose input omitted
     * highlightSessionId.
     */
    public ZAssistScreenKey$SessionListScreen(String initialTab) {
        this.initialTab = initialTab;
        this.highlightSessionId = null;
    }
}
