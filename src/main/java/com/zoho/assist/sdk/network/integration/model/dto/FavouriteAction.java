/*
 * Carries a single required favourite string and its kotlinx.serialization serializer. Unlike its
 * sibling classes, the element is declared non-optional and is read and written with plain string
 * calls instead of nullable ones. The mask-taking constructor, which deserialize always calls,
 * only assigns the field when bit 1 shows the key was seen. The one-argument constructor builds
 * instances directly, with no presence check.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BitmaskUtils;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FavouriteAction {

    public static final Companion Companion = new Companion();
    public final String favourite;

    public FavouriteAction(
            int seenMask,
            String favourite) {
        // favourite is a required property
        if (1 != (seenMask & 1)) {
            // When bit 1 is missing, the descriptor, the actual mask and the required-bit pattern
            // 1 go to BitmaskUtils.throwMissingFields. The throw null after it means the field is
            // never assigned on that path.
            BitmaskUtils.throwMissingFields($serializer.INSTANCE.getDescriptor(), seenMask, 1);
            throw null;
        }
        this.favourite = favourite;
    }

    /**
     * Direct constructor: it assigns the argument as is, with no mask involved.
     */
    public FavouriteAction(
            String favourite) {
        this.favourite = favourite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavouriteAction)) return false;
        FavouriteAction that = (FavouriteAction) other;
        if (!Intrinsics.areEqual(favourite, that.favourite)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the favourite string's own hash, since it is the only field.
        return favourite.hashCode();
    }

    @Override
    public final String toString() {
        return "FavouriteAction(favourite=" + favourite + ")";
    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.FavouriteAction", INSTANCE, 1);
            // The false flag marks the element required, so the descriptor reports it as
            // non-optional to the format.
            serialClassDesc.addElement("favourite", false);
            descriptor = serialClassDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The child serializer is not wrapped as nullable, matching the plain
            // decodeStringElement and encodeStringElement calls.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final FavouriteAction deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String favouriteRead = null;
            int bitMask = 0;
            // Without the sequential guarantee, keys are read until -1. A repeated favourite key
            // replaces the earlier string and sets bit 1 again.
            if (!beginStructure.decodeSequentially()) {
                boolean loop = true;
                while (loop) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        loop = false;
                        continue;
                    }
                    if (decodeElementIndex == 0) {
                        favouriteRead = beginStructure.decodeStringElement(serialDesc, 0);
                        bitMask |= 1;
                    } else {
                        // Any index other than 0 or -1 goes to Errors.throwUnknownField, and
                        // decoding returns null instead of an object.
                        Errors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                }
            } else {
                // In sequential mode the element is read once and counted as present, so the
                // constructor's check passes.
                bitMask = 1;
                favouriteRead = beginStructure.decodeStringElement(serialDesc, 0);
            }
            beginStructure.endStructure(serialDesc);
            return new FavouriteAction(bitMask, favouriteRead);
        }

        public final void serialize(Encoder encoder, FavouriteAction value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            FavouriteAction self = value;
            // The favourite string is written unconditionally, with no shouldEncodeElementDefault
            // check, because a required element has no default to leave out.
            beginStructure.encodeStringElement(serialDesc, 0, self.favourite);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FavouriteAction) value);
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
