/*
 * Holds one purchase receipt as eight required fields, with value-based equality and a
 * kotlinx.serialization serializer. The nested $serializer describes the fields as elements 0 to 7
 * in declaration order and always writes all of them. On reading it collects the values plus a
 * bitmask of which elements arrived, then hands both to the bitmask constructor, which rejects
 * input missing any element. The public seven-argument constructor builds receipts in code without
 * that check, and Companion hands out the single serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BitmaskUtils;
import unnamed.HashUtils;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ReceiptJson {
    /**
     * Also seeds hashCode, which calls orderId.hashCode() directly and so needs a non-null value
     * here.
     */
    public final String orderId;
    public final String packageName;
    public final String productId;
    /**
     * Stored and compared as a raw long; no unit or range is checked in this class.
     */
    public final long purchaseTime;
    public final long purchaseState;
    /**
     * Only the serializer path fills this from input; the seven-argument constructor always sets
     * it to an empty string.
     */
    public final String developerPayload;
    public final String purchaseToken;
    public final boolean autoRenewing;

    /**
     * Builds a receipt directly, so no presence bitmask is checked. developerPayload is not a
     * parameter, and equals compares it, so a receipt built here differs from a decoded one whose
     * payload is non-empty even when every other field matches.
     */
    public ReceiptJson(String orderId, String packageName, String productId, long purchaseTime, long purchaseState, String purchaseToken, boolean autoRenewing) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.developerPayload = "";
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order, developerPayload included.
        return "ReceiptJson(orderId=" + this.orderId + ", packageName=" + this.packageName + ", productId=" + this.productId + ", purchaseTime=" + this.purchaseTime + ", purchaseState=" + this.purchaseState + ", developerPayload=" + this.developerPayload + ", purchaseToken=" + this.purchaseToken + ", autoRenewing=" + this.autoRenewing + ')';
    }

    @Override
    public final int hashCode() {
        // orderId's hash times 31 starts the chain. Each HashUtils call takes the running value,
        // the multiplier 31 and the next field, from packageName to purchaseToken in declaration
        // order, and Boolean.hashCode(autoRenewing) is added last. Changing which fields are used
        // here must be matched in equals so that equal receipts still hash alike.
        int hashCode = this.orderId.hashCode() * 31;
        return Boolean.hashCode(this.autoRenewing) + HashUtils.hashString(HashUtils.hashString(HashUtils.hashWithLong(HashUtils.hashWithLong(HashUtils.hashString(HashUtils.hashString(hashCode, 31, this.packageName), 31, this.productId), 31, this.purchaseTime), 31, this.purchaseState), 31, this.developerPayload), 31, this.purchaseToken);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false.
        if (!(other instanceof ReceiptJson)) {
            return false;
        }
        ReceiptJson receiptJson = (ReceiptJson) other;
        // Strings go through null-safe Intrinsics.areEqual, while the longs and the boolean use
        // ==. All eight fields must match, the same set hashCode uses.
        return Intrinsics.areEqual(this.orderId, receiptJson.orderId) && Intrinsics.areEqual(this.packageName, receiptJson.packageName) && Intrinsics.areEqual(this.productId, receiptJson.productId) && this.purchaseTime == receiptJson.purchaseTime && this.purchaseState == receiptJson.purchaseState && Intrinsics.areEqual(this.developerPayload, receiptJson.developerPayload) && Intrinsics.areEqual(this.purchaseToken, receiptJson.purchaseToken) && this.autoRenewing == receiptJson.autoRenewing;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements, each added with optional set to false, so every key is required. The
            // addElement order fixes the indexes, from 0 for orderId to 7 for autoRenewing.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ReceiptJson", INSTANCE, 8);
            pluginDescriptor.addElement("orderId", false);
            pluginDescriptor.addElement("packageName", false);
            pluginDescriptor.addElement("productId", false);
            pluginDescriptor.addElement("purchaseTime", false);
            pluginDescriptor.addElement("purchaseState", false);
            pluginDescriptor.addElement("developerPayload", false);
            pluginDescriptor.addElement("purchaseToken", false);
            pluginDescriptor.addElement("autoRenewing", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index: strings at 0, 1, 2, 5 and 6, longs at 3 and 4, and
            // the boolean at 7.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final ReceiptJson deserialize(Decoder decoder) {
            int seen;
            String orderId;
            String packageName;
            String productId;
            long purchaseTime;
            long purchaseState;
            String developerPayload;
            String purchaseToken;
            boolean autoRenewing;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the decoder supplies elements in descriptor order, each is read once by index
            // and all eight bits are set together (255 = 1 + 2 + ... + 128).
            if (beginStructure.decodeSequentially()) {
                orderId = beginStructure.decodeStringElement(serialDescriptor, 0);
                packageName = beginStructure.decodeStringElement(serialDescriptor, 1);
                productId = beginStructure.decodeStringElement(serialDescriptor, 2);
                purchaseTime = beginStructure.decodeLongElement(serialDescriptor, 3);
                purchaseState = beginStructure.decodeLongElement(serialDescriptor, 4);
                developerPayload = beginStructure.decodeStringElement(serialDescriptor, 5);
                purchaseToken = beginStructure.decodeStringElement(serialDescriptor, 6);
                autoRenewing = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                seen = 255;
            } else {
                // Otherwise fields start at zero, null or false, and only the bits of elements
                // actually read become set.
                purchaseTime = 0L;
                purchaseState = 0L;
                orderId = null;
                packageName = null;
                productId = null;
                developerPayload = null;
                purchaseToken = null;
                autoRenewing = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 marks the end of the structure and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        // Each case ORs in bit 1 << index; for example, reading purchaseTime at
                        // index 3 adds 8.
                        case 0:
                            orderId = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            packageName = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            productId = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            purchaseTime = beginStructure.decodeLongElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            purchaseState = beginStructure.decodeLongElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            developerPayload = beginStructure.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            purchaseToken = beginStructure.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            autoRenewing = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        default:
                            // An index outside 0 to 7 goes to Errors.throwUnknownFieldException.
                            Errors.throwUnknownFieldException(decodeElementIndex);
                            return null;
                    }
                }
            }
            // Closes the structure opened by beginStructure, before the object is built.
            beginStructure.endStructure(serialDescriptor);
            // The presence check happens in the bitmask constructor. If purchaseToken never
            // arrived, seen is 255 - 64 = 191 and construction fails.
            return new ReceiptJson(seen, orderId, packageName, productId, purchaseTime, purchaseState, developerPayload, purchaseToken, autoRenewing);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes every element unconditionally and in index order, so output always carries the
         * eight keys that decoding requires.
         */
        public final void serialize(Encoder encoder, ReceiptJson receiptJson) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, receiptJson.orderId);
            beginStructure.encodeStringElement(serialDescriptor, 1, receiptJson.packageName);
            beginStructure.encodeStringElement(serialDescriptor, 2, receiptJson.productId);
            beginStructure.encodeLongElement(serialDescriptor, 3, receiptJson.purchaseTime);
            beginStructure.encodeLongElement(serialDescriptor, 4, receiptJson.purchaseState);
            beginStructure.encodeStringElement(serialDescriptor, 5, receiptJson.developerPayload);
            beginStructure.encodeStringElement(serialDescriptor, 6, receiptJson.purchaseToken);
            beginStructure.encodeBooleanElement(serialDescriptor, 7, receiptJson.autoRenewing);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ReceiptJson has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a ReceiptJson fails the
            // cast with ClassCastException.
            serialize(encoder, (ReceiptJson) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of seen marks a field that was read, and all eight are required.
    public ReceiptJson(int seen, String orderId, String packageName, String productId, long purchaseTime, long purchaseState, String developerPayload, String purchaseToken, boolean autoRenewing) {
        // Masking with 255 keeps only the eight field bits. For example, seen = 191 fails the
        // test, and BitmaskUtils.throwMissingFieldException receives the descriptor, seen and the
        // required mask 255.
        if (255 != (seen & 255)) {
            BitmaskUtils.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), seen, 255);
            throw null;
        }
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        // Unlike the seven-argument constructor, developerPayload here comes from decoded input.
        this.developerPayload = developerPayload;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }
}
