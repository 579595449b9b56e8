/*
 * Holds a single isSuperAdmin flag as a screen key and lets kotlinx.serialization convert it.
 * Companion.serializer returns the one $serializer instance, whose descriptor lists the flag as
 * optional element 0. Decoding collects the flag plus a seen-mask and hands both to the
 * mask-taking constructor, which uses false when the flag was absent. Encoding leaves out a false
 * flag unless the format asks for defaults. Equality, hashing and the text form depend only on the
 * flag.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ScreenKey;
import unnamed.HttpRequestFactory;

@Serializable
public final class ZAssistScreenKey$InviteUpgradePromptScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    public final boolean isSuperAdmin;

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
         * Java runs static initializers in text order, so INSTANCE is set before the static block
         * below passes it to the descriptor constructor; moving this field under the block would
         * pass null instead.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InviteUpgradePromptScreen", INSTANCE, 1);
            // The second argument marks the element optional, which is what lets input without the
            // flag decode without a missing-field error.
            generated.addElement("isSuperAdmin", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match descriptor indices: position 0 is the boolean flag.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final ZAssistScreenKey$InviteUpgradePromptScreen deserialize(Decoder decoder) {
            int seenMask;
            boolean isSuperAdmin;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Formats that promise every element in declaration order skip the loop, read element
            // 0 directly and fix the mask at 1; all others go through the index loop.
            if (!beginStructure.decodeSequentially()) {
                boolean decoded = false;
                boolean reading = true;
                int mask = 0;
                // Reads indices until -1 marks the end, and each index 0 overwrites the flag, so a
                // repeated key keeps its last value. Example: input with no keys ends at once with
                // mask 0 and yields false, while one true entry gives mask 1 and true.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else {
                        // Any index other than 0 is handed to
                        // UnknownFieldErrors.throwUnknownFieldIndex, and decoding ends there.
                        if (decodeElementIndex != 0) {
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                        }
                        decoded = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        mask = 1;
                    }
                }
                isSuperAdmin = decoded;
                seenMask = mask;
            } else {
                isSuperAdmin = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                seenMask = 1;
            }
            beginStructure.endStructure(serialDescriptor);
            return new ZAssistScreenKey$InviteUpgradePromptScreen(seenMask, isSuperAdmin);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * With defaults off, a false flag produces an empty structure. Decoding that leaves bit 0
         * clear, and the mask constructor restores false, so the value survives the round trip.
         */
        public final void serialize(Encoder encoder, ZAssistScreenKey$InviteUpgradePromptScreen screen) {
            boolean isSuperAdmin = screen.isSuperAdmin;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The default value (false) is only written when the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || isSuperAdmin) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, isSuperAdmin);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; a value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (ZAssistScreenKey$InviteUpgradePromptScreen) value);
        }
    }

    // Used by the serializer: bit 0 of seenMask tells whether isSuperAdmin was present.
    public ZAssistScreenKey$InviteUpgradePromptScreen(int seenMask, boolean isSuperAdmin) {
        if ((seenMask & 1) == 0) {
            this.isSuperAdmin = false;
            return;
        }
        this.isSuperAdmin = isSuperAdmin;
    }

    public ZAssistScreenKey$InviteUpgradePromptScreen(boolean isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$InviteUpgradePromptScreen)) {
            return false;
        }
        return this.isSuperAdmin == ((ZAssistScreenKey$InviteUpgradePromptScreen) obj).isSuperAdmin;
    }

    @Override
    public final int hashCode() {
        // Java's Boolean.hashCode gives 1231 for true and 1237 for false, which fits equals
        // because equals compares only the flag.
        return Boolean.hashCode(this.isSuperAdmin);
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concatBoolean("InviteUpgradePromptScreen(isSuperAdmin=", ")", this.isSuperAdmin);
    }
}
