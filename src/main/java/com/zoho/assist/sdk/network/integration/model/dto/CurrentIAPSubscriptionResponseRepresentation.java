/*
 * Holds one decoded subscription and license record as 18 nullable, read-only fields, with a
 * kotlinx.serialization serializer that reads and writes it. Decoding runs through
 * $serializer.deserialize, which collects each element it finds and records which indices it saw
 * in an int bit mask, then hands the values and mask to the constructor. The constructor keeps an
 * argument only if its bit is set and stores null otherwise. Encoding walks the same indices and
 * skips null elements unless the format asks for defaults. The descriptor, childSerializers,
 * serialize, deserialize and the constructor's bit tests all depend on one shared index order, 0
 * to 17, so a field added or moved must be changed in every one of them.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ComposeRunner;
import unnamed.Errors;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Instances cannot be changed after construction because every field is public final, so equal
 * objects stay equal while they are used as map keys.
 */
@Serializable
public final class CurrentIAPSubscriptionResponseRepresentation {

    /**
     * Stateless singleton that holds the element table and converts between the encoded form and
     * this class, always by element index rather than by field name.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Must stay declared above the static block: Java runs static initializers in text order,
         * and the descriptor constructor below receives INSTANCE, which would still be null if
         * this line came after it.
         */
        @NotNull
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Built once in the static block and shared by serialize, deserialize and getDescriptor,
         * so each method sees the same element names and indices.
         */
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the class's fully qualified name, and the count 18 must equal the
            // number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.CurrentIAPSubscriptionResponseRepresentation",
                    INSTANCE,
                    18
            );
            // Each element's index is the position of its addElement call, so assistLicense is 0
            // and expiryDate is 17; the true flag marks the element optional, which lets input
            // omit it without the decoder rejecting the record.
            generated.addElement("assistLicense", true);
            generated.addElement("lensLicense", true);
            generated.addElement("isPermissionAvailable", true);
            generated.addElement("isZohoOneUser", true);
            // The string passed here is the key used in the encoded form, so renaming the Java
            // field alone does not change the wire name.
            generated.addElement("isMobileSubscription", true);
            generated.addElement("additionalStorageInGB", true);
            generated.addElement("availablePhoneCredits", true);
            generated.addElement("isUserInOldURSPricing", true);
            generated.addElement("lensSupportEdition", true);
            // licenseType is index 9, which deserialize maps to mask bit 512 (1 << 9).
            generated.addElement("licenseType", true);
            generated.addElement("remoteAccessEdition", true);
            generated.addElement("remoteSupportEdition", true);
            generated.addElement("sessionsCount", true);
            // Index 13, techniciansCount, is one of the three Long count elements at 12, 13 and
            // 14.
            generated.addElement("techniciansCount", true);
            generated.addElement("unattendedCount", true);
            generated.addElement("ursWidgetCode", true);
            generated.addElement("billingCycleInt", true);
            // Last element, index 17; its mask bit is 131072, the highest bit the constructor
            // tests.
            generated.addElement("expiryDate", true);
            descriptor = generated;
        }

        /**
         * Private so that INSTANCE remains the only serializer object and callers reach it through
         * INSTANCE or Companion.serializer().
         */
        private $serializer() {}

        @NotNull
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @NotNull
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(LicenseResponse.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LicenseResponse.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            };
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the value as one structure, visiting indices 0 through 17 in order and writing
         * each element through the same nullable-capable serializer listed for it in
         * childSerializers.
         */
        public void serialize(
                @NotNull Encoder encoder,
                @NotNull CurrentIAPSubscriptionResponseRepresentation value
        ) {
            // Each field is read once into a local, and the checks and writes below use only those
            // locals.
            String expiryDate = value.expiryDate;
            String billingCycleInt = value.billingCycleInt;
            String ursWidgetCode = value.ursWidgetCode;
            Long unattendedCount = value.unattendedCount;
            Long techniciansCount = value.techniciansCount;
            Long sessionsCount = value.sessionsCount;
            String remoteSupportEdition = value.remoteSupportEdition;
            String remoteAccessEdition = value.remoteAccessEdition;
            String licenseType = value.licenseType;
            String lensSupportEdition = value.lensSupportEdition;
            Boolean isUserInOldURSPricing = value.isUserInOldURSPricing;
            Long availablePhoneCredits = value.availablePhoneCredits;
            Long additionalStorageInGB = value.additionalStorageInGB;
            Boolean isMobileSubscription = value.isMobileSubscription;
            Boolean isZohoOneUser = value.isZohoOneUser;
            Boolean isPermissionAvailable = value.isPermissionAvailable;
            LicenseResponse lensLicense = value.lensLicense;
            LicenseResponse assistLicense = value.assistLicense;

            // Opens the structure that endStructure closes at the end; every element write must
            // happen between the two calls.
            CompositeEncoder c = encoder.beginStructure(descriptor);

            // Null elements are written only when defaults must be encoded
            if (c.shouldEncodeElementDefault(descriptor, 0) || assistLicense != null) {
                // With a format that skips defaults and assistLicense null, index 0 is not
                // written; on reading back, bit 0 stays clear and the constructor stores null, so
                // the round trip yields an equal object.
                c.encodeNullableSerializableElement(
                        descriptor,
                        0,
                        LicenseResponse.$serializer.INSTANCE,
                        assistLicense
                );
            }

            // Index 1 follows the same rule as index 0: lensLicense is written when it is non-null
            // or when the format asks for defaults.
            if (c.shouldEncodeElementDefault(descriptor, 1) || lensLicense != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        1,
                        LicenseResponse.$serializer.INSTANCE,
                        lensLicense
                );
            }

            // Indices 2, 3, 4 and 7 are Boolean elements written with BooleanSerializer; a null
            // Boolean is written as null only when defaults are encoded.
            if (c.shouldEncodeElementDefault(descriptor, 2) || isPermissionAvailable != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        2,
                        BooleanSerializer.INSTANCE,
                        isPermissionAvailable
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 3) || isZohoOneUser != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        3,
                        BooleanSerializer.INSTANCE,
                        isZohoOneUser
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 4) || isMobileSubscription != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        4,
                        BooleanSerializer.INSTANCE,
                        isMobileSubscription
                );
            }

            // Indices 5, 6, 12, 13 and 14 are Long elements written with LongSerializer; the boxed
            // Long allows null in place of a number.
            if (c.shouldEncodeElementDefault(descriptor, 5) || additionalStorageInGB != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        5,
                        LongSerializer.INSTANCE,
                        additionalStorageInGB
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 6) || availablePhoneCredits != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        6,
                        LongSerializer.INSTANCE,
                        availablePhoneCredits
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 7) || isUserInOldURSPricing != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        7,
                        BooleanSerializer.INSTANCE,
                        isUserInOldURSPricing
                );
            }

            // Indices 8 through 11 and 15 through 17 are String elements written with
            // StringSerializer.
            if (c.shouldEncodeElementDefault(descriptor, 8) || lensSupportEdition != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer.INSTANCE,
                        lensSupportEdition
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 9) || licenseType != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer.INSTANCE,
                        licenseType
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 10) || remoteAccessEdition != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer.INSTANCE,
                        remoteAccessEdition
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 11) || remoteSupportEdition != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer.INSTANCE,
                        remoteSupportEdition
                );
            }

            // sessionsCount, index 12, is written under the same null check as the other elements.
            if (c.shouldEncodeElementDefault(descriptor, 12) || sessionsCount != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        12,
                        LongSerializer.INSTANCE,
                        sessionsCount
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 13) || techniciansCount != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        13,
                        LongSerializer.INSTANCE,
                        techniciansCount
                );
            }

            if (c.shouldEncodeElementDefault(descriptor, 14) || unattendedCount != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        14,
                        LongSerializer.INSTANCE,
                        unattendedCount
                );
            }

            // ursWidgetCode, index 15, is written as a plain string.
            if (c.shouldEncodeElementDefault(descriptor, 15) || ursWidgetCode != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        15,
                        StringSerializer.INSTANCE,
                        ursWidgetCode
                );
            }

            // billingCycleInt is declared as a String, so it is written and read as a string, not
            // as a number.
            if (c.shouldEncodeElementDefault(descriptor, 16) || billingCycleInt != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        16,
                        StringSerializer.INSTANCE,
                        billingCycleInt
                );
            }

            // Last element write; nothing is written after index 17 except the structure end.
            if (c.shouldEncodeElementDefault(descriptor, 17) || expiryDate != null) {
                c.encodeNullableSerializableElement(
                        descriptor,
                        17,
                        StringSerializer.INSTANCE,
                        expiryDate
                );
            }

            // Closes the structure opened above, so the encoder can finish the record after the
            // last element.
            c.endStructure(descriptor);
        }

        /**
         * Untyped overload required by the serializer interface; it casts and delegates, so a
         * value of any other class throws ClassCastException here.
         */
        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            serialize(encoder, (CurrentIAPSubscriptionResponseRepresentation) value);
        }

        @NotNull
        @Override
        public CurrentIAPSubscriptionResponseRepresentation deserialize(@NotNull Decoder decoder) {
            // Presence mask passed as the constructor's first argument; bit n set means element n
            // was read.
            int i;
            LicenseResponse assistLicense;
            LicenseResponse lensLicense;
            Boolean isPermissionAvailable;
            Boolean isZohoOneUser;
            Boolean isMobileSubscription;
            Long additionalStorageInGB;
            Long availablePhoneCredits;
            Boolean isUserInOldURSPricing;
            String lensSupportEdition;
            String licenseType;
            String remoteAccessEdition;
            String remoteSupportEdition;
            Long sessionsCount;
            Long techniciansCount;
            Long unattendedCount;
            String ursWidgetCode;
            String billingCycleInt;
            String expiryDate;

            // Opens the structure; the matching endStructure runs after both paths below.
            CompositeDecoder c = decoder.beginStructure(descriptor);

            // kotlinx.serialization returns true here when the format guarantees that every
            // element arrives in index order, so each index is read exactly once with no lookup.
            if (c.decodeSequentially()) {
                // The last argument is the previous value; it is null because on this path nothing
                // has been read yet for the element.
                assistLicense = (LicenseResponse) c.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        LicenseResponse.$serializer.INSTANCE,
                        null
                );
                lensLicense = (LicenseResponse) c.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        LicenseResponse.$serializer.INSTANCE,
                        null
                );

                // One serializer reference per type is held in a local and reused for every
                // element of that type on this path.
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isPermissionAvailable = (Boolean) c.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        booleanSerializer,
                        null
                );
                isZohoOneUser = (Boolean) c.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        booleanSerializer,
                        null
                );
                isMobileSubscription = (Boolean) c.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        booleanSerializer,
                        null
                );

                LongSerializer longSerializer = LongSerializer.INSTANCE;

                additionalStorageInGB = (Long) c.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        longSerializer,
                        null
                );
                availablePhoneCredits = (Long) c.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        longSerializer,
                        null
                );
                isUserInOldURSPricing = (Boolean) c.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        booleanSerializer,
                        null
                );

                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                lensSupportEdition = (String) c.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        stringSerializer,
                        null
                );
                licenseType = (String) c.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        stringSerializer,
                        null
                );
                remoteAccessEdition = (String) c.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        stringSerializer,
                        null
                );
                remoteSupportEdition = (String) c.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        stringSerializer,
                        null
                );
                sessionsCount = (Long) c.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        longSerializer,
                        null
                );
                techniciansCount = (Long) c.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        longSerializer,
                        null
                );
                unattendedCount = (Long) c.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        longSerializer,
                        null
                );
                ursWidgetCode = (String) c.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        stringSerializer,
                        null
                );
                billingCycleInt = (String) c.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        stringSerializer,
                        null
                );
                // After index 17 every element has been read, so the mask is set to all 18 low
                // bits, 2^18 − 1 = 262143, and the constructor keeps every argument.
                expiryDate = (String) c.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        stringSerializer,
                        null
                );

                // All 18 elements present
                i = 0b0000_0000_0000_0011_1111_1111_1111_1111;
            } else {
                // Every local starts as null so that an element the loop never visits stays null,
                // and so that its first read receives null as the previous value.
                assistLicense = null;
                lensLicense = null;
                isPermissionAvailable = null;
                isZohoOneUser = null;
                isMobileSubscription = null;
                additionalStorageInGB = null;
                availablePhoneCredits = null;
                isUserInOldURSPricing = null;
                lensSupportEdition = null;
                licenseType = null;
                remoteAccessEdition = null;
                remoteSupportEdition = null;
                sessionsCount = null;
                techniciansCount = null;
                unattendedCount = null;
                ursWidgetCode = null;
                billingCycleInt = null;
                expiryDate = null;

                // Runs until the decoder reports that no elements remain.
                boolean decoding = true;
                // Starts with no bits set; each case below ORs in 1 << index for the element it
                // reads, so reading the same index twice sets the same bit and leaves the mask
                // unchanged.
                int mask = 0;

                while (decoding) {
                    // Returns the index of the next element present in the input, or −1 once all
                    // present elements have been read.
                    final int index = c.decodeElementIndex(descriptor);

                    switch (index) {
                        // −1 is kotlinx.serialization's end-of-structure signal, and it is the
                        // only way the loop ends normally.
                        case -1:
                            decoding = false;
                            break;

                        case 0:
                            // The value already held is passed as the previous value, and whatever
                            // the decoder returns replaces it, so if a key appears twice the field
                            // ends with the later read.
                            assistLicense = (LicenseResponse) c.decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    LicenseResponse.$serializer.INSTANCE,
                                    assistLicense
                            );
                            // Bit 0 for index 0; for input holding only licenseType and
                            // expiryDate, the loop runs cases 9 and 17 and the mask becomes 512 |
                            // 131072 = 131584.
                            mask |= 1;
                            break;

                        case 1:
                            lensLicense = (LicenseResponse) c.decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    LicenseResponse.$serializer.INSTANCE,
                                    lensLicense
                            );
                            mask |= 2;
                            break;

                        case 2:
                            isPermissionAvailable = (Boolean) c.decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    BooleanSerializer.INSTANCE,
                                    isPermissionAvailable
                            );
                            // Bit 4 for index 2; each bit value in these cases is 2 raised to the
                            // case number.
                            mask |= 4;
                            break;

                        case 3:
                            isZohoOneUser = (Boolean) c.decodeNullableSerializableElement(
                                    descriptor,
                                    3,
                                    BooleanSerializer.INSTANCE,
                                    isZohoOneUser
                            );
                            mask |= 8;
                            break;

                        case 4:
                            isMobileSubscription = (Boolean) c.decodeNullableSerializableElement(
                                    descriptor,
                                    4,
                                    BooleanSerializer.INSTANCE,
                                    isMobileSubscription
                            );
                            mask |= 16;
                            break;

                        case 5:
                            additionalStorageInGB = (Long) c.decodeNullableSerializableElement(
                                    descriptor,
                                    5,
                                    LongSerializer.INSTANCE,
                                    additionalStorageInGB
                            );
                            // Bit 32 for index 5, additionalStorageInGB.
                            mask |= 32;
                            break;

                        case 6:
                            availablePhoneCredits = (Long) c.decodeNullableSerializableElement(
                                    descriptor,
                                    6,
                                    LongSerializer.INSTANCE,
                                    availablePhoneCredits
                            );
                            mask |= 64;
                            break;

                        case 7:
                            isUserInOldURSPricing = (Boolean) c.decodeNullableSerializableElement(
                                    descriptor,
                                    7,
                                    BooleanSerializer.INSTANCE,
                                    isUserInOldURSPricing
                            );
                            mask |= 128;
                            break;

                        case 8:
                            lensSupportEdition = (String) c.decodeNullableSerializableElement(
                                    descriptor,
                                    8,
                                    StringSerializer.INSTANCE,
                                    lensSupportEdition
                            );
                            mask |= 256;
                            break;

                        case 9:
                            licenseType = (String) c.decodeNullableSerializableElement(
                                    descriptor,
                                    9,
                                    StringSerializer.INSTANCE,
                                    licenseType
                            );
                            // Bit 512 for index 9, licenseType.
                            mask |= 512;
                            break;

                        case 10:
                            remoteAccessEdition = (String) c.decodeNullableSerializableElement(
                                    descriptor,
                                    10,
                                    StringSerializer.INSTANCE,
                                    remoteAccessEdition
                            );
                            mask |= 1024;
                            break;

                        case 11:
                            remoteSupportEdition = (String) c.decodeNullableSerializableElement(
                                    descriptor,
                                    11,
                                    StringSerializer.INSTANCE,
                                    remoteSupportEdition
                            );
                            mask |= 2048;
                            break;

                        case 12:
                            sessionsCount = (Long) c.decodeNullableSerializableElement(
                                    descriptor,
                                    12,
                                    LongSerializer.INSTANCE,
                                    sessionsCount
                            );
                            // Bit 4096 for index 12, sessionsCount.
                            mask |= 4096;
                            break;

                        case 13:
                            techniciansCount = (Long) c.decodeNullableSerializableElement(
                                    descriptor,
                                    13,
                                    LongSerializer.INSTANCE,
                                    techniciansCount
                            );
                            mask |= 8192;
                            break;

                        case 14:
                            unattendedCount = (Long) c.decodeNullableSerializableElement(
                                    descriptor,
                                    14,
                                    LongSerializer.INSTANCE,
                                    unattendedCount
                            );
                            mask |= 16384;
                            break;

                        case 15:
                            ursWidgetCode = (String) c.decodeNullableSerializableElement(
                                    descriptor,
                                    15,
                                    StringSerializer.INSTANCE,
                                    ursWidgetCode
                            );
                            mask |= 32768;
                            break;

                        case 16:
                            billingCycleInt = (String) c.decodeNullableSerializableElement(
                                    descriptor,
                                    16,
                                    StringSerializer.INSTANCE,
                                    billingCycleInt
                            );
                            // Bit 65536 for index 16, billingCycleInt.
                            mask |= 65536;
                            break;

                        case 17:
                            expiryDate = (String) c.decodeNullableSerializableElement(
                                    descriptor,
                                    17,
                                    StringSerializer.INSTANCE,
                                    expiryDate
                            );
                            // Bit 131072 for index 17; together the 18 cases can set at most bits
                            // 0 through 17.
                            mask |= 131072;
                            break;

                        // Any index other than −1 through 17 is passed to Errors.unknownField, and
                        // the method does not go on to build an instance.
                        default:
                            Errors.unknownField(index);
                            return null;
                    }
                }

                // Hands the collected bits to the constructor; with the example above, i is 131584
                // and only licenseType and expiryDate are kept.
                i = mask;
            }

            // Closes the structure after either path, before the object is built, so the decoder
            // finishes consuming this record.
            c.endStructure(descriptor);

            // The argument order here is index order, mask first, and it must match the
            // constructor's parameter list exactly.
            return new CurrentIAPSubscriptionResponseRepresentation(
                    i,
                    assistLicense,
                    lensLicense,
                    isPermissionAvailable,
                    isZohoOneUser,
                    isMobileSubscription,
                    additionalStorageInGB,
                    availablePhoneCredits,
                    isUserInOldURSPricing,
                    lensSupportEdition,
                    licenseType,
                    remoteAccessEdition,
                    remoteSupportEdition,
                    sessionsCount,
                    techniciansCount,
                    unattendedCount,
                    ursWidgetCode,
                    billingCycleInt,
                    expiryDate
            );
        }
    }

    /**
     * Static holder that callers use to obtain the serializer without referring to the $serializer
     * type directly.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared singleton; repeated calls return the same object.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The fields are declared in an order that differs from the element indices; serialization,
     * equals, hashCode and toString all follow index order, not this declaration order.
     */
    @Nullable
    public final LicenseResponse assistLicense;
    @Nullable
    public final String billingCycleInt;
    @Nullable
    public final Long additionalStorageInGB;
    @Nullable
    public final String lensSupportEdition;
    @Nullable
    public final Boolean isUserInOldURSPricing;
    @Nullable
    public final LicenseResponse lensLicense;
    @Nullable
    public final Long availablePhoneCredits;
    @Nullable
    public final Long sessionsCount;
    @Nullable
    public final Long techniciansCount;
    @Nullable
    public final Boolean isMobileSubscription;
    @Nullable
    public final String ursWidgetCode;
    @Nullable
    public final Boolean isZohoOneUser;
    @Nullable
    public final String licenseType;
    @Nullable
    public final String remoteAccessEdition;
    @Nullable
    public final String remoteSupportEdition;
    @Nullable
    public final Boolean isPermissionAvailable;
    @Nullable
    public final String expiryDate;
    @Nullable
    public final Long unattendedCount;

    /**
     * Bits of {@code i} mark which elements were present; absent ones are set to null.
     */
    public CurrentIAPSubscriptionResponseRepresentation(
            int i,
            @Nullable LicenseResponse assistLicense,
            @Nullable LicenseResponse lensLicense,
            @Nullable Boolean isPermissionAvailable,
            @Nullable Boolean isZohoOneUser,
            @Nullable Boolean isMobileSubscription,
            @Nullable Long additionalStorageInGB,
            @Nullable Long availablePhoneCredits,
            @Nullable Boolean isUserInOldURSPricing,
            @Nullable String lensSupportEdition,
            @Nullable String licenseType,
            @Nullable String remoteAccessEdition,
            @Nullable String remoteSupportEdition,
            @Nullable Long sessionsCount,
            @Nullable Long techniciansCount,
            @Nullable Long unattendedCount,
            @Nullable String ursWidgetCode,
            @Nullable String billingCycleInt,
            @Nullable String expiryDate
    ) {
        // An argument is discarded when its bit is clear: for example, i = 0 stores null in all 18
        // fields whatever the arguments are, while i = 262143 keeps every argument, null or not.
        if ((i & 1) == 0) {
            this.assistLicense = null;
        } else {
            this.assistLicense = assistLicense;
        }
        // Bit 2 guards index 1, lensLicense; each test below uses the same bit value that
        // deserialize ORs in for that index.
        if ((i & 2) == 0) {
            this.lensLicense = null;
        } else {
            this.lensLicense = lensLicense;
        }
        if ((i & 4) == 0) {
            this.isPermissionAvailable = null;
        } else {
            this.isPermissionAvailable = isPermissionAvailable;
        }
        if ((i & 8) == 0) {
            this.isZohoOneUser = null;
        } else {
            this.isZohoOneUser = isZohoOneUser;
        }
        // Bit 16 guards index 4, isMobileSubscription.
        if ((i & 16) == 0) {
            this.isMobileSubscription = null;
        } else {
            this.isMobileSubscription = isMobileSubscription;
        }
        if ((i & 32) == 0) {
            this.additionalStorageInGB = null;
        } else {
            this.additionalStorageInGB = additionalStorageInGB;
        }
        if ((i & 64) == 0) {
            this.availablePhoneCredits = null;
        } else {
            this.availablePhoneCredits = availablePhoneCredits;
        }
        if ((i & 128) == 0) {
            this.isUserInOldURSPricing = null;
        } else {
            this.isUserInOldURSPricing = isUserInOldURSPricing;
        }
        // Bit 256 guards index 8, lensSupportEdition.
        if ((i & 256) == 0) {
            this.lensSupportEdition = null;
        } else {
            this.lensSupportEdition = lensSupportEdition;
        }
        if ((i & 512) == 0) {
            this.licenseType = null;
        } else {
            this.licenseType = licenseType;
        }
        if ((i & 1024) == 0) {
            this.remoteAccessEdition = null;
        } else {
            this.remoteAccessEdition = remoteAccessEdition;
        }
        if ((i & 2048) == 0) {
            this.remoteSupportEdition = null;
        } else {
            this.remoteSupportEdition = remoteSupportEdition;
        }
        // Bit 4096 guards index 12, sessionsCount.
        if ((i & 4096) == 0) {
            this.sessionsCount = null;
        } else {
            this.sessionsCount = sessionsCount;
        }
        if ((i & 8192) == 0) {
            this.techniciansCount = null;
        } else {
            this.techniciansCount = techniciansCount;
        }
        if ((i & 16384) == 0) {
            this.unattendedCount = null;
        } else {
            this.unattendedCount = unattendedCount;
        }
        if ((i & 32768) == 0) {
            this.ursWidgetCode = null;
        } else {
            this.ursWidgetCode = ursWidgetCode;
        }
        if ((i & 65536) == 0) {
            this.billingCycleInt = null;
        } else {
            this.billingCycleInt = billingCycleInt;
        }
        // Highest bit tested; bits above 17 in i are never read, so setting them has no effect.
        if ((i & 131072) == 0) {
            this.expiryDate = null;
        } else {
            this.expiryDate = expiryDate;
        }
    }


    /**
     * Compares all 18 fields in index order; the presence mask is not stored, so an element that
     * was absent and one sent as null both give null and compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without any field being
        // read.
        if (!(obj instanceof CurrentIAPSubscriptionResponseRepresentation)) {
            return false;
        }

        CurrentIAPSubscriptionResponseRepresentation other = (CurrentIAPSubscriptionResponseRepresentation) obj;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls the first value's
        // equals, so the result for the license fields depends on LicenseResponse's own equals.
        if (!Intrinsics.areEqual(assistLicense, other.assistLicense)) {
            return false;
        }
        if (!Intrinsics.areEqual(lensLicense, other.lensLicense)) {
            return false;
        }
        if (!Intrinsics.areEqual(isPermissionAvailable, other.isPermissionAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(isZohoOneUser, other.isZohoOneUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(isMobileSubscription, other.isMobileSubscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalStorageInGB, other.additionalStorageInGB)) {
            return false;
        }
        if (!Intrinsics.areEqual(availablePhoneCredits, other.availablePhoneCredits)) {
            return false;
        }
        if (!Intrinsics.areEqual(isUserInOldURSPricing, other.isUserInOldURSPricing)) {
            return false;
        }
        if (!Intrinsics.areEqual(lensSupportEdition, other.lensSupportEdition)) {
            return false;
        }
        if (!Intrinsics.areEqual(licenseType, other.licenseType)) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteAccessEdition, other.remoteAccessEdition)) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteSupportEdition, other.remoteSupportEdition)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionsCount, other.sessionsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(techniciansCount, other.techniciansCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(unattendedCount, other.unattendedCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(ursWidgetCode, other.ursWidgetCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(billingCycleInt, other.billingCycleInt)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiryDate, other.expiryDate)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same 18 fields that equals compares, using a multiply-by-31 scheme, so objects
     * that are equal always get the same hash.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0, so an instance with every field null hashes to 0.
        int result = assistLicense == null ? 0 : assistLicense.hashCode();
        // Each step multiplies by 31 before adding the next field; int overflow wraps around
        // silently, which is acceptable for a hash.
        result = result * 31;

        result += lensLicense == null ? 0 : lensLicense.hashCode();
        result = result * 31;

        result += isPermissionAvailable == null ? 0 : isPermissionAvailable.hashCode();
        result = result * 31;

        result += isZohoOneUser == null ? 0 : isZohoOneUser.hashCode();
        result = result * 31;

        result += isMobileSubscription == null ? 0 : isMobileSubscription.hashCode();
        result = result * 31;

        result += additionalStorageInGB == null ? 0 : additionalStorageInGB.hashCode();
        result = result * 31;

        result += availablePhoneCredits == null ? 0 : availablePhoneCredits.hashCode();
        result = result * 31;

        result += isUserInOldURSPricing == null ? 0 : isUserInOldURSPricing.hashCode();
        result = result * 31;

        result += lensSupportEdition == null ? 0 : lensSupportEdition.hashCode();
        result = result * 31;

        result += licenseType == null ? 0 : licenseType.hashCode();
        result = result * 31;

        result += remoteAccessEdition == null ? 0 : remoteAccessEdition.hashCode();
        result = result * 31;

        result += remoteSupportEdition == null ? 0 : remoteSupportEdition.hashCode();
        result = result * 31;

        result += sessionsCount == null ? 0 : sessionsCount.hashCode();
        result = result * 31;

        result += techniciansCount == null ? 0 : techniciansCount.hashCode();
        result = result * 31;

        result += unattendedCount == null ? 0 : unattendedCount.hashCode();
        result = result * 31;

        result += ursWidgetCode == null ? 0 : ursWidgetCode.hashCode();
        result = result * 31;

        result += billingCycleInt == null ? 0 : billingCycleInt.hashCode();
        result = result * 31;

        // The last field is added without a following multiply, so 17 multiplications by 31 happen
        // in total.
        result += expiryDate == null ? 0 : expiryDate.hashCode();

        return result;
    }

    /**
     * Lists every field by name in index order; null fields print as "null", and nested license
     * values print through their own toString.
     */
    @Override
    public String toString() {
        return "CurrentIAPSubscriptionResponseRepresentation(" +
                "assistLicense=" + assistLicense +
                ", lensLicense=" + lensLicense +
                ", isPermissionAvailable=" + isPermissionAvailable +
                ", isZohoOneUser=" + isZohoOneUser +
                ", isMobileSubscription=" + isMobileSubscription +
                ", additionalStorageInGB=" + additionalStorageInGB +
                ", availablePhoneCredits=" + availablePhoneCredits +
                ", isUserInOldURSPricing=" + isUserInOldURSPricing +
                ", lensSupportEdition=" + lensSupportEdition +
                ", licenseType=" + licenseType +
                ", remoteAccessEdition=" + remoteAccessEdition +
                ", remoteSupportEdition=" + remoteSupportEdition +
                ", sessionsCount=" + sessionsCount +
                ", techniciansCount=" + techniciansCount +
                ", unattendedCount=" + unattendedCount +
                ", ursWidgetCode=" + ursWidgetCode +
                ", billingCycleInt=" + billingCycleInt +
                ", expiryDate=" + expiryDate +
                ")";
    }
}
