/*
 * Describes the session-limit screen as a navigation key holding an admin flag and a free-session
 * count. Both values are optional when serialized, with defaults of false and 5. The nested
 * serializer leaves out any value equal to its default unless the encoder asks for defaults. On
 * decode, a bit mask records which values arrived, and the mask-taking constructor fills the rest
 * with those defaults. The one-argument constructor fixes the count at 5 as well.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$SessionLimitReachedScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to 5 whenever it is absent from serialized input or not given to the one-argument
     * constructor.
     */
    public final int freeSessionCount;
    public final boolean isSuperAdmin;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor order is isSuperAdmin at index 0 and then freeSessionCount at index
            // 1. Mask bit 1 stands for the flag and bit 2 for the count. Both elements are
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionLimitReachedScreen", $serializer, 2);
            generatedDescriptor.addElement("isSuperAdmin", true);
            generatedDescriptor.addElement("freeSessionCount", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final ZAssistScreenKey$SessionLimitReachedScreen deserialize(Decoder decoder) {
            boolean isSuperAdmin;
            int freeSessionCount;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int mask;
            // A sequential format delivers both elements in order, so both are read and the mask
            // is 3.
            if (beginStructure.decodeSequentially()) {
                isSuperAdmin = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                freeSessionCount = beginStructure.decodeIntElement(serialDescriptor, 1);
                mask = 3;
            } else {
                boolean reading = true;
                int decodedCount = 0;
                boolean decodedAdmin = false;
                int decodedMask = 0;
                // Absent elements leave their locals at false and 0, but those placeholder values
                // are dropped later because the matching mask bit stays clear.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            decodedCount = beginStructure.decodeIntElement(serialDescriptor, 1);
                            decodedMask |= 2;
                        } else {
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                        }
                    } else {
                        decodedAdmin = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                }
                isSuperAdmin = decodedAdmin;
                freeSessionCount = decodedCount;
                mask = decodedMask;
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments go in the order mask, count, flag, which is the constructor's
            // parameter order, not the descriptor's.
            return new ZAssistScreenKey$SessionLimitReachedScreen(mask, freeSessionCount, isSuperAdmin);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$SessionLimitReachedScreen self) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The flag is written only when it is true or the encoder wants defaults, because
            // false is the default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || self.isSuperAdmin) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, self.isSuperAdmin);
            }
            // The count is written only when it differs from 5 or defaults are requested; for
            // example, a count of 5 is left out by default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || self.freeSessionCount != 5) {
                beginStructure.encodeIntElement(serialDescriptor, 1, self.freeSessionCount);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ZAssistScreenKey$SessionLimitReachedScreen) o);
        }
    }

    public ZAssistScreenKey$SessionLimitReachedScreen(int i, int freeSessionCount, boolean isSuperAdmin) {
        // If bit 1 is clear, the flag becomes false. For example, input holding only
        // isSuperAdmin=true gives mask 1, so the result is admin true with a count of 5.
        this.isSuperAdmin = (i & 1) == 0 ? false : isSuperAdmin;
        // 5 free sessions unless the value was present
        if ((i & 2) == 0) {
            this.freeSessionCount = 5;
        } else {
            this.freeSessionCount = freeSessionCount;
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
        if (!(other instanceof ZAssistScreenKey$SessionLimitReachedScreen)) {
            return false;
        }
        ZAssistScreenKey$SessionLimitReachedScreen sessionLimitReachedScreen = (ZAssistScreenKey$SessionLimitReachedScreen) other;
        if (this.isSuperAdmin == sessionLimitReachedScreen.isSuperAdmin && this.freeSessionCount == sessionLimitReachedScreen.freeSessionCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier combination; for example, admin false with a count of 5 gives
        // 1237 * 31 + 5 = 38352.
        return Integer.hashCode(this.freeSessionCount) + (Boolean.hashCode(this.isSuperAdmin) * 31);
    }

    @Override
    public final String toString() {
        return "SessionLimitReachedScreen(isSuperAdmin=" + this.isSuperAdmin + ", freeSessionCount=" + this.freeSessionCount + ")";
    }

    /**
     * Sets freeSessionCount to the default of 5, the same value a decode without that element
     * produces.
     */
    public ZAssistScreenKey$SessionLimitReachedScreen(boolean isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
        this.freeSessionCount = 5;
    }
}
