/*
 * Defines a navigation screen key that identifies a device by id, name, resource id, ursKey and OS
 * type, and records whether it is online, together with its kotlinx.serialization serializer. All
 * six elements are required. The serializer writes every field in index order, and decoding
 * collects a six-bit mask that the mask constructor checks before any field is assigned. Callers
 * can build keys through the six-argument constructor without a mask, while the serializer goes
 * through the mask constructor. Equality, hashing and toString all cover the six fields.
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.BitmaskUtils;
import unnamed.HashUtils;
import unnamed.RequestBuilders;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$DeviceActionsScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    /**
     * Required strings, written and read with the non-nullable string serializer.
     */
    public final String deviceId, deviceName, resourceId, ursKey;
    public final boolean isOnline;
    /**
     * Declared after isOnline here, but as element 4 it comes before isOnline (element 5) in the
     * encoded order and in both constructors' parameter lists.
     */
    public final String osType;

    // Used by the serializer; all six fields are required, so every bit of seen must be set
    public ZAssistScreenKey$DeviceActionsScreen(int seen, String deviceId, String deviceName, String resourceId, String ursKey, String osType, boolean isOnline) {
        // 0x3f keeps the six low bits, one per element, and 63 means all six were seen. For
        // example, input without ursKey yields 55 (63 minus 8), which fails this check.
        if (63 != (seen & 0x3f)) {
            BitmaskUtils.throwMissingFields($serializer.INSTANCE.getDescriptor(), seen, 63);
            // throw null raises a NullPointerException if the helper returns, so no field is ever
            // assigned from an incomplete mask.
            throw null;
        }
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.resourceId = resourceId;
        this.ursKey = ursKey;
        this.osType = osType;
        this.isOnline = isOnline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$DeviceActionsScreen)) {
            return false;
        }

        // String fields are compared first, then the flag, and any mismatch returns false at once.
        if (!SupportUiUtils.areEqualNullable(this.deviceId, ((ZAssistScreenKey$DeviceActionsScreen)obj).deviceId)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.deviceName, ((ZAssistScreenKey$DeviceActionsScreen)obj).deviceName)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.resourceId, ((ZAssistScreenKey$DeviceActionsScreen)obj).resourceId)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.ursKey, ((ZAssistScreenKey$DeviceActionsScreen)obj).ursKey)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.osType, ((ZAssistScreenKey$DeviceActionsScreen)obj).osType)) {
            return false;
        }
        if (this.isOnline != ((ZAssistScreenKey$DeviceActionsScreen)obj).isOnline) {
            return false;
        }
        return true;
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // Six elements, each marked not optional by the false flag, so the descriptor reports
            // every field as required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceActionsScreen", INSTANCE, 6);
            pluginDescriptor.addElement("deviceId", false);
            pluginDescriptor.addElement("deviceName", false);
            pluginDescriptor.addElement("resourceId", false);
            pluginDescriptor.addElement("ursKey", false);
            pluginDescriptor.addElement("osType", false);
            // isOnline is added last, so its index is 5.
            pluginDescriptor.addElement("isOnline", false);
            descriptor = pluginDescriptor;
        }
        @Override
        public final KSerializer[] childSerializers() {
            // Five string serializers for indices 0 to 4, then the boolean serializer for isOnline
            // at index 5, matching the descriptor order.
            return new KSerializer[] {
            	StringSerializer.INSTANCE,
            	StringSerializer.INSTANCE,
            	StringSerializer.INSTANCE,
            	StringSerializer.INSTANCE,
            	StringSerializer.INSTANCE,
            	BooleanSerializer.INSTANCE
            };
        }
        @Override
        public final ZAssistScreenKey$DeviceActionsScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean booleanElementIndex = true;
            boolean isOnline = false;
            int i = 0;
            // These start as null and false. A field missing from the input stays that way, and
            // the mask check in the constructor then rejects the key.
            String deviceId = null, deviceName = null, resourceId = null, ursKey = null, osType = null;

            // Index-driven path: each case sets its own bit (1, 2, 4, 8, 16, 32), so the
            // constructor can tell exactly which elements arrived.
            if (!compositeDecoder.decodeSequentially()) {
                booleanElementIndex = true;
                isOnline = false;
                i = 0;
                deviceId = null;
                deviceName = null;
                resourceId = null;
                ursKey = null;
                osType = null;
                while (booleanElementIndex) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            booleanElementIndex = false;
                            break;
                        case 0:
                            deviceId = compositeDecoder.decodeStringElement(descriptor, 0);
                            // Bit values follow element indices, so bit 1 is deviceId and bit 32
                            // is isOnline.
                            i = (i | 1);
                            break;
                        case 1:
                            deviceName = compositeDecoder.decodeStringElement(descriptor, 1);
                            i = (i | 2);
                            break;
                        case 2:
                            resourceId = compositeDecoder.decodeStringElement(descriptor, 2);
                            i = (i | 4);
                            break;
                        case 3:
                            ursKey = compositeDecoder.decodeStringElement(descriptor, 3);
                            i = (i | 8);
                            break;
                        case 4:
                            osType = compositeDecoder.decodeStringElement(descriptor, 4);
                            i = (i | 16);
                            break;
                        case 5:
                            isOnline = compositeDecoder.decodeBooleanElement(descriptor, 5);
                            i = (i | 32);
                            break;
                        default:
                            // Unknown indices go to the unknown-field helper, and the null return
                            // after it builds no key.
                            UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                            return null;
                    }
                }
            } else {
                deviceId = compositeDecoder.decodeStringElement(descriptor, 0);
                deviceName = compositeDecoder.decodeStringElement(descriptor, 1);
                resourceId = compositeDecoder.decodeStringElement(descriptor, 2);
                ursKey = compositeDecoder.decodeStringElement(descriptor, 3);
                osType = compositeDecoder.decodeStringElement(descriptor, 4);
                isOnline = compositeDecoder.decodeBooleanElement(descriptor, 5);
                // Sequential mode reads all six elements in order, so the mask is set to 63
                // outright.
                i = 63;
            }

            // The structure is closed before construction, so a missing-field failure from the
            // constructor happens only after the input has been read to its end.
            compositeDecoder.endStructure(descriptor);

            // Trace: input holding all elements except osType gives mask 47, and the constructor
            // refuses it.
            return new ZAssistScreenKey$DeviceActionsScreen(i, deviceId, deviceName, resourceId, ursKey, osType, isOnline);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        public final void serialize(Encoder encoder, ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen) {
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Nothing is skipped as a default. Every element is written, in the same index order
            // the decoder reads.
            compositeEncoder.encodeStringElement(descriptor, 0, deviceActionsScreen.deviceId);
            compositeEncoder.encodeStringElement(descriptor, 1, deviceActionsScreen.deviceName);
            compositeEncoder.encodeStringElement(descriptor, 2, deviceActionsScreen.resourceId);
            compositeEncoder.encodeStringElement(descriptor, 3, deviceActionsScreen.ursKey);
            compositeEncoder.encodeStringElement(descriptor, 4, deviceActionsScreen.osType);
            compositeEncoder.encodeBooleanElement(descriptor, 5, deviceActionsScreen.isOnline);
            compositeEncoder.endStructure(descriptor);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an untyped value. The cast fails with ClassCastException
            // for any other type.
            serialize(encoder, (ZAssistScreenKey$DeviceActionsScreen) value);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Stores the six arguments as given, without a mask, for code that creates keys directly.
     */
    public ZAssistScreenKey$DeviceActionsScreen(String deviceId, String deviceName, String resourceId, String ursKey, String osType, boolean isOnline) {
    	this.deviceId = deviceId;
    	this.deviceName = deviceName;
    	this.resourceId = resourceId;
    	this.ursKey = ursKey;
    	this.osType = osType;
    	this.isOnline = isOnline;
    }

    @Override
    public final String toString() {
        // The first five pieces go through the concat helper, and the remaining fields are
        // appended with plain concatenation, producing text such as
        // DeviceActionsScreen(deviceId=..., ..., isOnline=true).
        return RequestBuilders.concatMany("DeviceActionsScreen(deviceId=", this.deviceId, ", deviceName=", this.deviceName, ", resourceId=") + this.resourceId + ", ursKey=" + this.ursKey + ", osType=" + this.osType + ", isOnline=" + this.isOnline + ")";
    }

    @Override
    public final int hashCode() {
        // Folds left to right. deviceId's hash times 31 is combined through the helper with
        // deviceName, resourceId, ursKey and osType in turn, each step using 31, and the isOnline
        // hash is added at the end. deviceId is hashed directly, so a null deviceId throws
        // NullPointerException here.
        return (HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine((this.deviceId.hashCode() * 31), 31, this.deviceName), 31, this.resourceId), 31, this.ursKey), 31, this.osType) + Boolean.hashCode(this.isOnline));
    }
}
