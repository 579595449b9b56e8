/*
 * Serializable screen key holding one required string, resourceId, along with the serializer that
 * encodes it as a single-element structure and decodes it back. deserialize reads the element and
 * records a presence mask, and the (int, String) constructor refuses any mask lacking bit 0, so
 * input without resourceId fails instead of producing a key. Code elsewhere builds keys through
 * the String constructor. equals, hashCode and toString all use resourceId alone, so keys for the
 * same resource are interchangeable.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BitmaskUtils;
import unnamed.UnknownFieldErrors;
import unnamed.StringUtils;
import unnamed.ScreenKey;
import unnamed.ObjectUtils;

@Serializable
public final class ZAssistScreenKey$DeviceDetailScreen implements ScreenKey {

    /**
     * Companion.serializer() returns the shared $serializer.INSTANCE, the only instance created.
     */
    public static final Companion Companion = new Companion();
    public final String resourceId;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor declares one element under the dotted class path, so element index 0
            // always refers to resourceId.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceDetailScreen", $serializer, 1);
            // false makes resourceId required, in line with the constructor's bit 0 check.
            generatedSerialDescriptor.addElement("resourceId", false);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 holds the plain, non-null string serializer, in the same order as the
            // descriptor's elements.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ZAssistScreenKey$DeviceDetailScreen deserialize(Decoder decoder) {
            // getClass() on a null decoder raises NullPointerException before any decoding
            // happens.
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            // bit 0 is set once resourceId has been read
            int i = 0;
            // A sequential-decoding format supplies elements in declared order, so the one element
            // is read at once and the mask is set.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
            } else {
                boolean keepReading = true;
                while (keepReading) {
                    // Otherwise each element is announced by index until -1 marks the end of the
                    // structure.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        keepReading = false;
                    } else if (decodeElementIndex != 0) {
                        // An index other than 0 has no matching element; after the helper call the
                        // method returns null and no key is built.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    } else {
                        // A repeated resourceId replaces the earlier value, so the last one read
                        // is kept.
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        i = 1;
                    }
                }
            }
            // The structure is closed only after every element has been consumed.
            beginStructure.endStructure(descriptor2);
            // Example: an empty input leaves i = 0 and str null, and the constructor then reports
            // resourceId as missing.
            return new ZAssistScreenKey$DeviceDetailScreen(i, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$DeviceDetailScreen zAssistScreenKey$DeviceDetailScreen) {
            encoder.getClass();
            zAssistScreenKey$DeviceDetailScreen.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            // resourceId is written unconditionally as element 0, since it is required.
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, zAssistScreenKey$DeviceDetailScreen.resourceId);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // With no type parameters there are no serializers to return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The bridge casts obj, so passing an object of another type throws
            // ClassCastException.
            serialize(encoder, (ZAssistScreenKey$DeviceDetailScreen) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * This constructor is the one used by deserialize; bit 0 of i records whether resourceId was
     * present.
     */
    public ZAssistScreenKey$DeviceDetailScreen(int i, String str) {
        // Example: i = 1 satisfies 1 & 1 == 1, while i = 0 does not and leads to the missing-field
        // report.
        if (1 != (i & 1)) {
            // Gets the descriptor, the actual mask and the required mask 1 so that the absent
            // field can be identified.
            BitmaskUtils.throwMissingFields($serializer.INSTANCE.getDescriptor(), i, 1);
            // throw null guarantees the constructor cannot complete with resourceId unset, even if
            // the helper returns.
            throw null;
        }
        this.resourceId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$DeviceDetailScreen)) {
            return false;
        }
        // Two keys are equal when ObjectUtils.areEqualNullable accepts their resourceId values,
        // since resourceId is the only state.
        return ObjectUtils.areEqualNullable(this.resourceId, ((ZAssistScreenKey$DeviceDetailScreen) obj).resourceId);
    }

    @Override
    public final int hashCode() {
        // This matches equals by hashing the same single field.
        return this.resourceId.hashCode();
    }

    @Override
    public final String toString() {
        // The output starts with the short class name rather than the full serial name.
        return StringUtils.format("DeviceDetailScreen(resourceId=", this.resourceId, ")");
    }

    public ZAssistScreenKey$DeviceDetailScreen(String resourceId) {
        this.resourceId = resourceId;
    }
}
