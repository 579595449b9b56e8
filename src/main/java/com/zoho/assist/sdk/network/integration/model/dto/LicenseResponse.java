/*
 * Converts a flat object of sixteen optional string properties to and from a kotlinx.serialization
 * format, and gives it value equality and a readable text form. Decoding runs through
 * $serializer.deserialize. It reads the elements either in fixed order or index by index, records
 * which ones appeared in a 16-bit mask, and passes that mask with the values to the constructor.
 * Encoding in $serializer.serialize writes each non-null property under the same element indices.
 * The descriptor built once in the static block fixes the key names and the indices 0 to 15.
 * deserialize, serialize, childSerializers and the constructor's bit tests all share that
 * numbering, so their orders must stay in step. Companion.serializer is the entry point that hands
 * out the shared serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Immutable holder: every field is final and set once by the constructor. All values are kept as
 * the strings received, including those named as counts or flags, and nothing here parses them
 * into numbers or booleans.
 */
@Serializable
public final class LicenseResponse {

    /**
     * The single shared Companion through which callers reach the generated serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Any of the sixteen fields below may be null. A field's position in this list is its
     * descriptor index i, from 0 for billingCycleInt to 15 for isMobilePlan. Its presence bit in
     * the constructor's mask is 1 << i.
     */
    public final String billingCycleInt;
    public final String expiryDate;
    public final String licenseType;
    public final String remoteSupportEdition;
    public final String remoteAccessEdition;
    public final String lensSupportEdition;
    public final String availablePhoneCredits;
    public final String unattendedCount;
    public final String techniciansCount;
    public final String sessionsCount;
    public final String additionalStorageInGB;
    public final String ursWidgetCode;
    public final String isUserInOldURSPricing;
    public final String isEnterpriseSupportAddon;
    public final String storeType;
    public final String isMobilePlan;

    // Each bit of seen1 marks a property that was present; absent ones stay null.
    public LicenseResponse(int seen1, String billingCycleInt, String expiryDate, String licenseType, String remoteSupportEdition, String remoteAccessEdition, String lensSupportEdition, String availablePhoneCredits, String unattendedCount, String techniciansCount, String sessionsCount, String additionalStorageInGB, String ursWidgetCode, String isUserInOldURSPricing, String isEnterpriseSupportAddon, String storeType, String isMobilePlan) {
        // Each field is decided only by its own bit, and a clear bit discards the argument. For
        // example, seen1 = 6 (bits 2 and 4) keeps expiryDate and licenseType and sets the other
        // fourteen fields to null, even if non-null arguments were passed for them.
        if ((seen1 & 1) == 0) {
            this.billingCycleInt = null;
        } else {
            this.billingCycleInt = billingCycleInt;
        }
        if ((seen1 & 2) == 0) {
            this.expiryDate = null;
        } else {
            this.expiryDate = expiryDate;
        }
        if ((seen1 & 4) == 0) {
            this.licenseType = null;
        } else {
            this.licenseType = licenseType;
        }
        if ((seen1 & 8) == 0) {
            this.remoteSupportEdition = null;
        } else {
            this.remoteSupportEdition = remoteSupportEdition;
        }
        // remoteAccessEdition is index 4, so its bit is 1 << 4 = 16. The same rule gives every
        // other mask constant in this constructor.
        if ((seen1 & 16) == 0) {
            this.remoteAccessEdition = null;
        } else {
            this.remoteAccessEdition = remoteAccessEdition;
        }
        if ((seen1 & 32) == 0) {
            this.lensSupportEdition = null;
        } else {
            this.lensSupportEdition = lensSupportEdition;
        }
        if ((seen1 & 64) == 0) {
            this.availablePhoneCredits = null;
        } else {
            this.availablePhoneCredits = availablePhoneCredits;
        }
        if ((seen1 & 128) == 0) {
            this.unattendedCount = null;
        } else {
            this.unattendedCount = unattendedCount;
        }
        if ((seen1 & 256) == 0) {
            this.techniciansCount = null;
        } else {
            this.techniciansCount = techniciansCount;
        }
        if ((seen1 & 512) == 0) {
            this.sessionsCount = null;
        } else {
            this.sessionsCount = sessionsCount;
        }
        if ((seen1 & 1024) == 0) {
            this.additionalStorageInGB = null;
        } else {
            this.additionalStorageInGB = additionalStorageInGB;
        }
        if ((seen1 & 2048) == 0) {
            this.ursWidgetCode = null;
        } else {
            this.ursWidgetCode = ursWidgetCode;
        }
        if ((seen1 & 4096) == 0) {
            this.isUserInOldURSPricing = null;
        } else {
            this.isUserInOldURSPricing = isUserInOldURSPricing;
        }
        if ((seen1 & 8192) == 0) {
            this.isEnterpriseSupportAddon = null;
        } else {
            this.isEnterpriseSupportAddon = isEnterpriseSupportAddon;
        }
        if ((seen1 & 16384) == 0) {
            this.storeType = null;
        } else {
            this.storeType = storeType;
        }
        // 32768 is 1 << 15, the highest of the sixteen bits. Any bit of seen1 above it is never
        // tested.
        if ((seen1 & 32768) == 0) {
            this.isMobilePlan = null;
        } else {
            this.isMobilePlan = isMobilePlan;
        }
    }

    /**
     * Every call to serializer() returns the same $serializer.INSTANCE, so callers share one
     * serializer and one descriptor.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Keeps no per-object state between calls, which lets the single INSTANCE serve every encode
     * and decode.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static initializer and returned by getDescriptor. Every element
         * lookup in deserialize and serialize goes through it.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        static {
            // The element count 16 must equal the number of addElement calls that follow. INSTANCE
            // is passed as the descriptor's generated serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.LicenseResponse", INSTANCE, 16);
            // The order of these calls assigns indices 0 to 15, and each string is the key read
            // and written. The true flag marks the element optional, so input that lacks the key
            // still decodes, without a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("billingCycleInt", true);
            pluginGeneratedSerialDescriptor.addElement("expiryDate", true);
            pluginGeneratedSerialDescriptor.addElement("licenseType", true);
            pluginGeneratedSerialDescriptor.addElement("remoteSupportEdition", true);
            pluginGeneratedSerialDescriptor.addElement("remoteAccessEdition", true);
            pluginGeneratedSerialDescriptor.addElement("lensSupportEdition", true);
            pluginGeneratedSerialDescriptor.addElement("availablePhoneCredits", true);
            pluginGeneratedSerialDescriptor.addElement("unattendedCount", true);
            pluginGeneratedSerialDescriptor.addElement("techniciansCount", true);
            pluginGeneratedSerialDescriptor.addElement("sessionsCount", true);
            pluginGeneratedSerialDescriptor.addElement("additionalStorageInGB", true);
            pluginGeneratedSerialDescriptor.addElement("ursWidgetCode", true);
            pluginGeneratedSerialDescriptor.addElement("isUserInOldURSPricing", true);
            pluginGeneratedSerialDescriptor.addElement("isEnterpriseSupportAddon", true);
            pluginGeneratedSerialDescriptor.addElement("storeType", true);
            pluginGeneratedSerialDescriptor.addElement("isMobilePlan", true);
            // The static field is published only after all sixteen elements are added.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final LicenseResponse deserialize(Decoder decoder) {
            // All locals start null. Any element the input never supplies therefore reaches the
            // constructor as null, and its clear bit nulls it there as well.
            String billingCycleInt = null;
            String expiryDate = null;
            String licenseType = null;
            String remoteSupportEdition = null;
            String remoteAccessEdition = null;
            String lensSupportEdition = null;
            String availablePhoneCredits = null;
            String unattendedCount = null;
            String techniciansCount = null;
            String sessionsCount = null;
            String additionalStorageInGB = null;
            String ursWidgetCode = null;
            String isUserInOldURSPricing = null;
            String isEnterpriseSupportAddon = null;
            String storeType = null;
            String isMobilePlan = null;
            // On every path that reaches the constructor, seen is 65535 in sequential mode, or
            // else the bits collected in the loop.
            int seen;
            SerialDescriptor descriptor2 = getDescriptor();
            // Opens the structure for this descriptor. The matching endStructure after the reads
            // must run before the object is built.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode the decoder supplies all sixteen elements in index order, so each
            // is read directly, without an index lookup, and counted as present.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // null is the previous value because nothing has been read yet for this element.
                billingCycleInt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                expiryDate = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                licenseType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                remoteSupportEdition = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                remoteAccessEdition = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                lensSupportEdition = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                availablePhoneCredits = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                unattendedCount = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                techniciansCount = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                sessionsCount = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
                additionalStorageInGB = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
                ursWidgetCode = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
                isUserInOldURSPricing = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 12, stringSerializer, null);
                isEnterpriseSupportAddon = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 13, stringSerializer, null);
                storeType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 14, stringSerializer, null);
                isMobilePlan = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 15, stringSerializer, null);
                // 65535 has the low sixteen bits set, so the constructor keeps every decoded
                // value, including nulls.
                seen = 65535;
            } else {
                // Otherwise elements can arrive in any order and only some may appear. The loop
                // asks for the next index until it gets -1 and sets one bit per element read.
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // The result is a descriptor position. -1, CompositeDecoder.DECODE_DONE, ends
                    // the loop.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far for this element is passed back as the
                            // previous value.
                            billingCycleInt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, billingCycleInt);
                            // Worked example: input holding only expiryDate and storeType makes
                            // seen 2 | 16384 = 16386, so the constructor keeps just those two
                            // fields.
                            seen |= 1;
                            break;
                        case 1:
                            expiryDate = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, expiryDate);
                            seen |= 2;
                            break;
                        case 2:
                            licenseType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, licenseType);
                            seen |= 4;
                            break;
                        case 3:
                            remoteSupportEdition = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, remoteSupportEdition);
                            seen |= 8;
                            break;
                        case 4:
                            remoteAccessEdition = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, remoteAccessEdition);
                            seen |= 16;
                            break;
                        case 5:
                            lensSupportEdition = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, lensSupportEdition);
                            seen |= 32;
                            break;
                        case 6:
                            availablePhoneCredits = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, availablePhoneCredits);
                            seen |= 64;
                            break;
                        case 7:
                            unattendedCount = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, unattendedCount);
                            seen |= 128;
                            break;
                        case 8:
                            techniciansCount = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, techniciansCount);
                            seen |= 256;
                            break;
                        case 9:
                            sessionsCount = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, sessionsCount);
                            seen |= 512;
                            break;
                        case 10:
                            additionalStorageInGB = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, additionalStorageInGB);
                            seen |= 1024;
                            break;
                        case 11:
                            ursWidgetCode = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, ursWidgetCode);
                            seen |= 2048;
                            break;
                        case 12:
                            isUserInOldURSPricing = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, isUserInOldURSPricing);
                            seen |= 4096;
                            break;
                        case 13:
                            isEnterpriseSupportAddon = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, isEnterpriseSupportAddon);
                            seen |= 8192;
                            break;
                        case 14:
                            storeType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, storeType);
                            seen |= 16384;
                            break;
                        case 15:
                            isMobilePlan = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, isMobilePlan);
                            // Index 15 sets the top bit, 32768, which matches the constructor's
                            // last test.
                            seen |= 32768;
                            break;
                        default:
                            // An index outside 0..15 is handed to UnknownFieldErrors.throwUnknownFieldIndex and no
                            // object is built.
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                    }
                }
            }
            // Reached by both modes after reading ends. The unknown-index branch returns before
            // it.
            beginStructure.endStructure(descriptor2);
            // The mask travels with the values, so the constructor's bit tests, not just the
            // locals, decide which fields keep their decoded strings.
            return new LicenseResponse(seen, billingCycleInt, expiryDate, licenseType, remoteSupportEdition, remoteAccessEdition, lensSupportEdition, availablePhoneCredits, unattendedCount, techniciansCount, sessionsCount, additionalStorageInGB, ursWidgetCode, isUserInOldURSPricing, isEnterpriseSupportAddon, storeType, isMobilePlan);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // The same descriptor object is returned on every call.
            return descriptor;
        }

        // A null property is written only when the format asks for default values.
        public final void serialize(Encoder encoder, LicenseResponse value) {
            // All sixteen fields are copied into locals first. The writes below then run in index
            // order 0 to 15, the order the descriptor defines.
            String isMobilePlan = value.isMobilePlan;
            String storeType = value.storeType;
            String isEnterpriseSupportAddon = value.isEnterpriseSupportAddon;
            String isUserInOldURSPricing = value.isUserInOldURSPricing;
            String ursWidgetCode = value.ursWidgetCode;
            String additionalStorageInGB = value.additionalStorageInGB;
            String sessionsCount = value.sessionsCount;
            String techniciansCount = value.techniciansCount;
            String unattendedCount = value.unattendedCount;
            String availablePhoneCredits = value.availablePhoneCredits;
            String lensSupportEdition = value.lensSupportEdition;
            String remoteAccessEdition = value.remoteAccessEdition;
            String remoteSupportEdition = value.remoteSupportEdition;
            String licenseType = value.licenseType;
            String expiryDate = value.expiryDate;
            String billingCycleInt = value.billingCycleInt;
            SerialDescriptor descriptor2 = getDescriptor();
            // Opens the structure. endStructure at the end closes it after all sixteen write
            // decisions.
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Worked example: suppose only expiryDate is non-null and shouldEncodeElementDefault
            // returns false. Then only element 1 is written. If it returns true for every index,
            // all sixteen are written, fifteen of them as null.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || billingCycleInt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, billingCycleInt);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || expiryDate != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, expiryDate);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || licenseType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, licenseType);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || remoteSupportEdition != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, remoteSupportEdition);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || remoteAccessEdition != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, remoteAccessEdition);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || lensSupportEdition != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, lensSupportEdition);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || availablePhoneCredits != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, availablePhoneCredits);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || unattendedCount != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, unattendedCount);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || techniciansCount != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, techniciansCount);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || sessionsCount != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, sessionsCount);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || additionalStorageInGB != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, additionalStorageInGB);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || ursWidgetCode != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, ursWidgetCode);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || isUserInOldURSPricing != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, isUserInOldURSPricing);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || isEnterpriseSupportAddon != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, isEnterpriseSupportAddon);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 14) || storeType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, storeType);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 15) || isMobilePlan != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, isMobilePlan);
            }
            // Closes the structure even when no element was written, so an all-null object still
            // encodes as an empty structure.
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface. The cast makes a value of any
            // other class fail with ClassCastException before anything is written.
            serialize(encoder, (LicenseResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Sixteen nullable string serializers, one per element. Position i corresponds to
            // descriptor index i, so if any field changes type, its entry must move with it.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns at once for the same reference, skipping the sixteen field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof LicenseResponse)) {
            return false;
        }
        LicenseResponse licenseResponse = (LicenseResponse) obj;
        // Intrinsics.areEqual compares in a null-safe way, so two null fields count as equal. The
        // first field that differs returns false, and the rest are not checked.
        if (!Intrinsics.areEqual(this.billingCycleInt, licenseResponse.billingCycleInt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDate, licenseResponse.expiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseType, licenseResponse.licenseType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteSupportEdition, licenseResponse.remoteSupportEdition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteAccessEdition, licenseResponse.remoteAccessEdition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensSupportEdition, licenseResponse.lensSupportEdition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availablePhoneCredits, licenseResponse.availablePhoneCredits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unattendedCount, licenseResponse.unattendedCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.techniciansCount, licenseResponse.techniciansCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionsCount, licenseResponse.sessionsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalStorageInGB, licenseResponse.additionalStorageInGB)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ursWidgetCode, licenseResponse.ursWidgetCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isUserInOldURSPricing, licenseResponse.isUserInOldURSPricing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEnterpriseSupportAddon, licenseResponse.isEnterpriseSupportAddon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeType, licenseResponse.storeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMobilePlan, licenseResponse.isMobilePlan)) {
            return false;
        }
        // Reached only when all sixteen fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        String billingCycleInt = this.billingCycleInt;
        // Builds a 31-multiplier chain over all sixteen fields in declaration order, with a null
        // field adding 0. It uses the same fields equals compares, so equal objects hash alike.
        // Example: an object whose fields are all null hashes to 0.
        int result = (billingCycleInt == null ? 0 : billingCycleInt.hashCode()) * 31;
        String expiryDate = this.expiryDate;
        result = (result + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
        String licenseType = this.licenseType;
        result = (result + (licenseType == null ? 0 : licenseType.hashCode())) * 31;
        String remoteSupportEdition = this.remoteSupportEdition;
        result = (result + (remoteSupportEdition == null ? 0 : remoteSupportEdition.hashCode())) * 31;
        String remoteAccessEdition = this.remoteAccessEdition;
        result = (result + (remoteAccessEdition == null ? 0 : remoteAccessEdition.hashCode())) * 31;
        String lensSupportEdition = this.lensSupportEdition;
        result = (result + (lensSupportEdition == null ? 0 : lensSupportEdition.hashCode())) * 31;
        String availablePhoneCredits = this.availablePhoneCredits;
        result = (result + (availablePhoneCredits == null ? 0 : availablePhoneCredits.hashCode())) * 31;
        String unattendedCount = this.unattendedCount;
        result = (result + (unattendedCount == null ? 0 : unattendedCount.hashCode())) * 31;
        String techniciansCount = this.techniciansCount;
        result = (result + (techniciansCount == null ? 0 : techniciansCount.hashCode())) * 31;
        String sessionsCount = this.sessionsCount;
        result = (result + (sessionsCount == null ? 0 : sessionsCount.hashCode())) * 31;
        String additionalStorageInGB = this.additionalStorageInGB;
        result = (result + (additionalStorageInGB == null ? 0 : additionalStorageInGB.hashCode())) * 31;
        String ursWidgetCode = this.ursWidgetCode;
        result = (result + (ursWidgetCode == null ? 0 : ursWidgetCode.hashCode())) * 31;
        String isUserInOldURSPricing = this.isUserInOldURSPricing;
        result = (result + (isUserInOldURSPricing == null ? 0 : isUserInOldURSPricing.hashCode())) * 31;
        String isEnterpriseSupportAddon = this.isEnterpriseSupportAddon;
        result = (result + (isEnterpriseSupportAddon == null ? 0 : isEnterpriseSupportAddon.hashCode())) * 31;
        String storeType = this.storeType;
        result = (result + (storeType == null ? 0 : storeType.hashCode())) * 31;
        String isMobilePlan = this.isMobilePlan;
        // The last field is added without a further multiply by 31.
        return result + (isMobilePlan != null ? isMobilePlan.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, and null fields print as the text null.
        return "LicenseResponse(billingCycleInt=" + this.billingCycleInt + ", expiryDate=" + this.expiryDate + ", licenseType=" + this.licenseType + ", remoteSupportEdition=" + this.remoteSupportEdition + ", remoteAccessEdition=" + this.remoteAccessEdition + ", lensSupportEdition=" + this.lensSupportEdition + ", availablePhoneCredits=" + this.availablePhoneCredits + ", unattendedCount=" + this.unattendedCount + ", techniciansCount=" + this.techniciansCount + ", sessionsCount=" + this.sessionsCount + ", additionalStorageInGB=" + this.additionalStorageInGB + ", ursWidgetCode=" + this.ursWidgetCode + ", isUserInOldURSPricing=" + this.isUserInOldURSPricing + ", isEnterpriseSupportAddon=" + this.isEnterpriseSupportAddon + ", storeType=" + this.storeType + ", isMobilePlan=" + this.isMobilePlan + ")";
    }

}
