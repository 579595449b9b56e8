/*
 * Holds license data, made up of a license type, a mobile-plan flag, days left, two
 * UserLicenseDetails entries for remote support and remote access, a UserLicensePermissions value
 * and a record status, and converts it to and from kotlinx.serialization formats under snake_case
 * keys. $serializer.deserialize reads elements by index into locals, sets one mask bit per element
 * seen, and passes the values and mask to the mask-taking constructor, which supplies defaults for
 * elements that never appeared. serialize writes back each field that differs from its default, or
 * every field when the encoder asks for defaults. The seven descriptor indices, the mask bits, the
 * childSerializers array and both decode paths share one order, so adding or moving a field means
 * changing all of them together.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class UserLicense {
    /**
     * Static holder that exposes serializer() to callers.
     */
    public static final Companion Companion = new Companion();
    public final String licenseType;
    /**
     * Unlike the other fields, this one defaults to Boolean.FALSE when its key is absent, not to
     * null.
     */
    public final Boolean isMobilePlan;
    public final Integer daysLeft;
    public final UserLicenseDetails remoteSupportLicense;
    public final UserLicenseDetails remoteAccessLicense;
    public final UserLicensePermissions permissions;
    public final Long recordStatus;

    // Each bit of seenMask marks a field present in the input; absent fields take their default.
    public UserLicense(int seenMask, String licenseType, Boolean isMobilePlan, Integer daysLeft, UserLicenseDetails remoteSupportLicense, UserLicenseDetails remoteAccessLicense, UserLicensePermissions permissions, 
            Long recordStatus) {
        super();
        // Bit values 1, 2, 4, 8, 16, 0x20 and 0x40 stand for the seven fields in declaration
        // order; for example, mask 0x05 keeps licenseType and daysLeft, sets isMobilePlan to FALSE
        // and sets the other four fields to null.
        if((seenMask & 1) == 0) {
            this.licenseType = null;
        }
        else {
            this.licenseType = licenseType;
        }

        if((seenMask & 2) == 0) {
            // An absent is_mobile_plan key gives FALSE, but a key sent with an explicit null
            // passes null through the else branch, so the two inputs give objects that differ.
            this.isMobilePlan = Boolean.FALSE;
        }
        else {
            this.isMobilePlan = isMobilePlan;
        }

        if((seenMask & 4) == 0) {
            this.daysLeft = null;
        }
        else {
            this.daysLeft = daysLeft;
        }

        if((seenMask & 8) == 0) {
            this.remoteSupportLicense = null;
        }
        else {
            this.remoteSupportLicense = remoteSupportLicense;
        }

        if((seenMask & 16) == 0) {
            this.remoteAccessLicense = null;
        }
        else {
            this.remoteAccessLicense = remoteAccessLicense;
        }

        if((seenMask & 0x20) == 0) {
            this.permissions = null;
        }
        else {
            this.permissions = permissions;
        }

        // Last field; the early return skips the assignment below when bit 0x40 is clear.
        if((seenMask & 0x40) == 0) {
            this.recordStatus = null;
            return;
        }

        this.recordStatus = recordStatus;
    }

    @Override
    public boolean equals(Object other) {
        // Reference equality returns early; otherwise all seven fields are compared in declaration
        // order, and the first mismatch returns false.
        if(this == other) {
            return true;
        }

        if(!(other instanceof UserLicense)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.licenseType, ((UserLicense)other).licenseType)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.isMobilePlan, ((UserLicense)other).isMobilePlan)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.daysLeft, ((UserLicense)other).daysLeft)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.remoteSupportLicense, ((UserLicense)other).remoteSupportLicense)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.remoteAccessLicense, ((UserLicense)other).remoteAccessLicense)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.permissions, ((UserLicense)other).permissions)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.recordStatus, ((UserLicense)other).recordStatus)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String licenseType = this.licenseType;
        int recordStatusHash = 0;
        // Folds the seven field hashes as result = (result + hash(field)) * 31, with null counted
        // as 0, and adds the last field without multiplying; int overflow wraps silently.
        int result = (licenseType == null ? 0 : licenseType.hashCode()) * 0x1F;
        Boolean isMobilePlan = this.isMobilePlan;
        // A decoded-absent flag holds Boolean.FALSE, which adds 1237 here, so such an object's
        // hash differs from one whose flag is null.
        result = (result + (isMobilePlan == null ? 0 : isMobilePlan.hashCode())) * 0x1F;
        Integer daysLeft = this.daysLeft;
        result = (result + (daysLeft == null ? 0 : daysLeft.hashCode())) * 0x1F;
        UserLicenseDetails remoteSupportLicense = this.remoteSupportLicense;
        result = (result + (remoteSupportLicense == null ? 0 : remoteSupportLicense.hashCode())) * 0x1F;
        UserLicenseDetails remoteAccessLicense = this.remoteAccessLicense;
        result = (result + (remoteAccessLicense == null ? 0 : remoteAccessLicense.hashCode())) * 0x1F;
        UserLicensePermissions permissions = this.permissions;
        result = (result + (permissions == null ? 0 : permissions.hashCode())) * 0x1F;
        Long recordStatus = this.recordStatus;
        if(recordStatus != null) {
            recordStatusHash = recordStatus.hashCode();
        }

        return result + recordStatusHash;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null fields shown as null.
        return "UserLicense(licenseType=" + this.licenseType + ", isMobilePlan=" + this.isMobilePlan + ", daysLeft=" + this.daysLeft + ", " +
                "remoteSupportLicense=" + this.remoteSupportLicense + ", remoteAccessLicense=" + this.remoteAccessLicense + ", permissions=" + this.permissions + ", " +
                "recordStatus=" + this.recordStatus + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared serializer; the descriptor is built once in the static block.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 7 must match the seven addElement calls below; each true flag marks the
            // element optional, so any subset of keys may appear in the input.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UserLicense", INSTANCE, 7);
            // Indices run 0 to 6 in this order and decide the mask bit of each field, for example
            // index 3 to bit 8 and index 6 to bit 0x40.
            pluginDescriptor.addElement("license_type", true);
            pluginDescriptor.addElement("is_mobile_plan", true);
            pluginDescriptor.addElement("days_left", true);
            pluginDescriptor.addElement("remote_support_license", true);
            pluginDescriptor.addElement("remote_access_license", true);
            pluginDescriptor.addElement("permissions", true);
            pluginDescriptor.addElement("record_status", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override  // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer licenseTypeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer isMobilePlanSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            KSerializer daysLeftSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            // One UserLicenseDetails serializer is reused for both index 3 and index 4, since both
            // fields share that type.
            UserLicenseDetails.$serializer detailsSerializer = UserLicenseDetails.$serializer.INSTANCE;
            // Every entry is nullable, so explicit nulls are accepted for all seven fields,
            // including the flag that otherwise defaults to FALSE.
            return new KSerializer[]{licenseTypeSerializer, isMobilePlanSerializer, daysLeftSerializer, BuiltinSerializersKt.getNullable(detailsSerializer), BuiltinSerializersKt.getNullable(detailsSerializer), BuiltinSerializersKt.getNullable(UserLicensePermissions.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override  // unnamed.GeneratedSerializer
        public final UserLicense deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Initialised at declaration so both branches can leave it untouched until its element
            // is read; the other locals are set in the branch that needs them.
            Boolean isMobilePlan = null;
            String licenseType;
            Long recordStatus;
            UserLicensePermissions permissions;
            UserLicenseDetails remoteSupportLicense;
            UserLicenseDetails remoteAccessLicense;
            Integer daysLeft;
            int seenMask;
            // In sequential mode all seven elements are read in index order, and the mask 0x7F
            // (bits 1 through 0x40) marks every field as present, so no constructor default
            // applies.
            if(compositeDecoder.decodeSequentially()) {
                licenseType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                isMobilePlan = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
                daysLeft = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                UserLicenseDetails.$serializer detailsSerializer = UserLicenseDetails.$serializer.INSTANCE;
                remoteSupportLicense = (UserLicenseDetails)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, detailsSerializer, null);
                remoteAccessLicense = (UserLicenseDetails)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, detailsSerializer, null);
                permissions = (UserLicensePermissions)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, UserLicensePermissions.$serializer.INSTANCE, null);
                recordStatus = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, null);
                seenMask = 0x7F;
            }
            else {
                boolean decoding = true;
                seenMask = 0;
                licenseType = null;
                recordStatus = null;
                permissions = null;
                remoteSupportLicense = null;
                remoteAccessLicense = null;
                daysLeft = null;
                while(decoding) {
                    // -1 ends decoding; 0 to 6 each decode one field and set that field's bit, and
                    // keys may arrive in any order.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1: {
                            decoding = false;
                            break;
                        }
                        case 0: {
                            // Each case passes the current local as the previous value, so a
                            // repeated key gives the decoder the value read earlier.
                            licenseType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, licenseType);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            // Setting bit 2 here means the constructor keeps whatever was decoded,
                            // even null, instead of substituting FALSE.
                            isMobilePlan = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isMobilePlan);
                            seenMask |= 2;
                            break;
                        }
                        case 2: {
                            daysLeft = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, daysLeft);
                            seenMask |= 4;
                            break;
                        }
                        case 3: {
                            remoteSupportLicense = (UserLicenseDetails)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, UserLicenseDetails.$serializer.INSTANCE, remoteSupportLicense);
                            seenMask |= 8;
                            break;
                        }
                        case 4: {
                            remoteAccessLicense = (UserLicenseDetails)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, UserLicenseDetails.$serializer.INSTANCE, remoteAccessLicense);
                            seenMask |= 16;
                            break;
                        }
                        case 5: {
                            permissions = (UserLicensePermissions)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, UserLicensePermissions.$serializer.INSTANCE, permissions);
                            seenMask |= 0x20;
                            break;
                        }
                        case 6: {
                            recordStatus = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, recordStatus);
                            seenMask |= 0x40;
                            break;
                        }
                        default: {
                            // An index outside -1 to 6 goes to
                            // UnknownFieldErrors.throwUnknownFieldIndex, and the method returns
                            // null if that call returns.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                    }
                }
            }

            // Ends the structure after every element has been consumed and before the constructor
            // applies defaults from the mask.
            compositeDecoder.endStructure(descriptor);
            return new UserLicense(seenMask, licenseType, isMobilePlan, daysLeft, remoteSupportLicense, remoteAccessLicense, permissions, 
                    recordStatus);
        }

        @Override  // unnamed.GeneratedSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserLicense license) {
            Long recordStatus = license.recordStatus;
            UserLicensePermissions permissions = license.permissions;
            UserLicenseDetails remoteAccessLicense = license.remoteAccessLicense;
            UserLicenseDetails remoteSupportLicense = license.remoteSupportLicense;
            Integer daysLeft = license.daysLeft;
            Boolean isMobilePlan = license.isMobilePlan;
            String licenseType = license.licenseType;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Nullable fields are written when non-null or when the encoder requests defaults, so
            // null fields are otherwise omitted.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || licenseType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, licenseType);
            }

            // The flag is compared with Boolean.FALSE through SupportUiUtils.areEqualNullable,
            // matching the constructor's default, and it is skipped only when that check reports
            // equality and the encoder does not request defaults.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !SupportUiUtils.areEqualNullable(isMobilePlan, Boolean.FALSE)) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isMobilePlan);
            }

            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || daysLeft != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, daysLeft);
            }

            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || remoteSupportLicense != null) {
                // Both license detail fields use the same UserLicenseDetails serializer, at
                // indices 3 and 4.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, UserLicenseDetails.$serializer.INSTANCE, remoteSupportLicense);
            }

            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || remoteAccessLicense != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, UserLicenseDetails.$serializer.INSTANCE, remoteAccessLicense);
            }

            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || permissions != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, UserLicensePermissions.$serializer.INSTANCE, permissions);
            }

            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || recordStatus != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, recordStatus);
            }

            // Closes the structure after all seven optional writes.
            compositeEncoder.endStructure(descriptor);
        }

        @Override  // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist here, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override  // unnamed.GeneratedSerializer
        public void serialize(Encoder encoder, Object value) {
            // Entry point through the serializer interface; it casts and delegates to the typed
            // serialize, throwing ClassCastException for other types.
            serialize(encoder, (UserLicense)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer.INSTANCE, so every caller uses the same descriptor.
            return $serializer.INSTANCE;
        }
    }
}
