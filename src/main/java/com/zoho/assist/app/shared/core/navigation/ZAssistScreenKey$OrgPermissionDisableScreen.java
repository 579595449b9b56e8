/*
 * Holds a required feature string as a screen key and lets kotlinx.serialization convert it. The
 * descriptor marks feature as non-optional, and the only constructor takes a seen-mask. That
 * constructor raises a missing-field exception unless bit 0 is set, so decoded input must contain
 * feature. Encoding always writes the string. Equality and hashing use only feature.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.ScreenKey;
import unnamed.HttpRequestFactory;

@Serializable
public final class ZAssistScreenKey$OrgPermissionDisableScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    public final String feature;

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
         * INSTANCE is assigned before the static block because Java runs static initializers in
         * text order, and the descriptor constructor needs it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.OrgPermissionDisableScreen", INSTANCE, 1);
            // false marks the element required, which matches the mask check in the constructor.
            generated.addElement("feature", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ZAssistScreenKey$OrgPermissionDisableScreen deserialize(Decoder decoder) {
            int seenMask;
            String feature;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Formats that promise every element in order read feature directly and set the mask
            // to 1.
            if (beginStructure.decodeSequentially()) {
                feature = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask = 1;
            } else {
                String decodedFeature = null;
                boolean reading = true;
                seenMask = 0;
                // Loops until index -1. Each index 0 overwrites feature and sets bit 0. Example:
                // input without the key ends with mask 0, and the constructor then reports the
                // field as missing.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedFeature = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else {
                        // Any index other than 0 is handed to
                        // UnknownFieldErrors.throwUnknownFieldIndex, and decoding ends there.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
                feature = decodedFeature;
            }
            beginStructure.endStructure(serialDescriptor);
            return new ZAssistScreenKey$OrgPermissionDisableScreen(seenMask, feature);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$OrgPermissionDisableScreen screen) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // There is no default check here because the element is required; feature is written
            // every time.
            beginStructure.encodeStringElement(serialDescriptor, 0, screen.feature);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; any other type fails the cast.
            serialize(encoder, (ZAssistScreenKey$OrgPermissionDisableScreen) value);
        }
    }

    // Used by the serializer; feature is required, so a missing bit 0 fails.
    public ZAssistScreenKey$OrgPermissionDisableScreen(int seenMask, String feature) {
        if (1 != (seenMask & 1)) {
            // Passes the seen mask, the required mask 1 and the descriptor, so
            // kotlinx.serialization can report which element is absent.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$OrgPermissionDisableScreen)) {
            return false;
        }
        // Two screens are equal only when their feature strings match through
        // SupportUiUtils.areEqual.
        if (SupportUiUtils.areEqual(this.feature, ((ZAssistScreenKey$OrgPermissionDisableScreen) obj).feature)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the feature string's own hash, so feature must be non-null here.
        return this.feature.hashCode();
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("OrgPermissionDisableScreen(feature=", this.feature, ")");
    }
}
