/*
 * Defines a navigation screen key that carries one required long, sysId, along with the
 * kotlinx.serialization code that writes it as a one-element structure and reads it back. The
 * nested $serializer builds a single shared descriptor in its static block. Its deserialize
 * records in a bit mask whether sysId arrived and passes both to the (mask, sysId) constructor,
 * which will not build an instance when the bit is clear. Equality, hash and text all depend on
 * sysId alone.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.BitmapLogMessages;
import unnamed.HttpRequestFactory;
import unnamed.ScreenKey;
import unnamed.UnknownFieldErrors;

@Serializable
public final class ZAssistScreenKey$SessionNotesScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    /**
     * This is the screen's only identity, so two keys with the same sysId are equal and hash
     * alike.
     */
    public final long sysId;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The child serializers follow descriptor order, and index 0 is the long sysId.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ZAssistScreenKey$SessionNotesScreen deserialize(Decoder decoder) {
            long sysId;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // bit 0 is set once sysId has been read
            int mask = 1;
            // When the format promises every element in order, element 0 is read in place and the
            // mask stays 1, with no loop.
            if (input.decodeSequentially()) {
                sysId = input.decodeLongElement(descriptor, 0);
            } else {
                sysId = 0;
                int loopMask = 0;
                boolean reading = true;
                // Otherwise indices arrive until -1, CompositeDecoder's DECODE_DONE. For
                // {"sysId":42} the loop reads index 0, sets sysId to 42 and loopMask to 1, then
                // stops on -1.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                        return null;
                    } else {
                        sysId = input.decodeLongElement(descriptor, 0);
                        loopMask |= 1;
                    }
                }
                // For {} the loop ends at once, the mask becomes 0, and the constructor takes its
                // missing-field path.
                mask = loopMask;
            }
            input.endStructure(descriptor);
            return new ZAssistScreenKey$SessionNotesScreen(mask, sysId);
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$SessionNotesScreen screen) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // sysId is written even when it is 0, because the element was added as not optional.
            output.encodeLongElement(descriptor, 0, screen.sysId);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ZAssistScreenKey$SessionNotesScreen) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionNotesScreen", serializer, 1);
            desc.addElement("sysId", false);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ZAssistScreenKey$SessionNotesScreen) && this.sysId == ((ZAssistScreenKey$SessionNotesScreen) obj).sysId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.sysId);
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("SessionNotesScreen(sysId=", this.sysId, ")");
    }

    /**
     * deserialize uses this constructor. With mask 1 and sysId 42 the field becomes 42, and with
     * mask 0 no instance is produced.
     */
    public ZAssistScreenKey$SessionNotesScreen(int mask, long sysId) {
        if (1 == (mask & 1)) {
            this.sysId = sysId;
            return;
        }
        BitmapLogMessages.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), mask, 1);
        // In Java, throw null raises a NullPointerException, so this path never returns normally
        // even if the helper above returns.
        throw null;
    }

    public ZAssistScreenKey$SessionNotesScreen(long sysId) {
        this.sysId = sysId;
    }
}
