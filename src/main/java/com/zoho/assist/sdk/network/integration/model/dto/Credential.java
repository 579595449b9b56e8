/*
 * Holds a credential record of fifteen fields, thirteen nullable strings plus an int count and a
 * boolean verified, and converts it to and from kotlinx.serialization formats under snake_case
 * keys such as credential_id and user_name. The nested $serializer owns one descriptor whose
 * element order fixes each field's index and its bit in a presence mask. Decoding reads the fields
 * either in fixed order or key by key, builds that mask, and passes it with the values to the
 * constructor, which resets every field whose bit is clear to null, 0 or false. Encoding writes
 * only non-default fields unless the encoder asks for defaults. Companion.serializer returns the
 * single serializer instance, and equals, hashCode and toString each walk the fields in descriptor
 * order.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.HashUtils;
import unnamed.BitmapLogMessages;
import unnamed.HttpRequestFactory;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A missing key leaves a string field null, count 0 and verified false, so an empty object decodes
 * to an instance whose fields all hold those values.
 */
@Serializable
public final class Credential {
    /**
     * Entry point for callers that need the KSerializer for this class.
     */
    public static final Companion Companion = new Companion();
    public final String addedBy;
    public final String addedByZuid;
    public final String addedTime;
    public final int count;
    public final String credentialId;
    public final String credentialName;
    public final String description;
    public final String domainName;
    public final String password;
    public final String resourceId;
    public final String updatedBy;
    public final String updatedByZuid;
    public final String updatedTime;
    public final String userName;
    public final boolean verified;

    /**
     * The field at descriptor index n owns mask bit 1 << n; for example count sits at index 10 and
     * bit 1024, and updated_by_zuid at index 14 and bit 16384.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count argument 15 must equal the number of addElement calls below, and the true
            // flag on each marks that key as optional in the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Credential", serializer, 15);
            // These key strings, not the Java field names, are what appear in the encoded form, so
            // renaming one changes the wire format and breaks reading older data.
            generatedDescriptor.addElement("credential_id", true);
            generatedDescriptor.addElement("credential_name", true);
            generatedDescriptor.addElement("domain_name", true);
            generatedDescriptor.addElement("user_name", true);
            generatedDescriptor.addElement("password", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("added_by", true);
            generatedDescriptor.addElement("added_time", true);
            generatedDescriptor.addElement("updated_by", true);
            generatedDescriptor.addElement("updated_time", true);
            generatedDescriptor.addElement("count", true);
            generatedDescriptor.addElement("verified", true);
            generatedDescriptor.addElement("resource_id", true);
            generatedDescriptor.addElement("added_by_zuid", true);
            generatedDescriptor.addElement("updated_by_zuid", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions match descriptor indices: count (10) and verified (11) use plain primitive
            // serializers because they cannot be null, while every other slot is a nullable string
            // serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Credential deserialize(Decoder decoder) {
            String password;
            String addedByZuid;
            String resourceId;
            String updatedTime;
            String userName;
            String addedTime;
            int count;
            int mask;
            String addedBy;
            String updatedByZuid;
            String credentialId;
            String credentialName;
            String domainName;
            boolean verified;
            String updatedBy;
            String description;
            // getClass on a null decoder throws NullPointerException before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int readMask = 0;
            String readUpdatedByZuid = null;
            // In sequential mode the format supplies all fifteen elements in index order, so each
            // is read exactly once and mask 32767, the fifteen low bits set, marks every field as
            // present.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String seqCredentialId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                String seqCredentialName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                String seqDomainName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                String seqUserName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                String seqPassword = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                String seqDescription = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                String seqAddedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                String seqAddedTime = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                String seqUpdatedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                String seqUpdatedTime = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                // The two primitive fields use the typed element readers, so in this mode they
                // always take the decoded values rather than the 0 and false defaults.
                int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 10);
                boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 11);
                String seqResourceId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
                String seqAddedByZuid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
                credentialId = seqCredentialId;
                domainName = seqDomainName;
                credentialName = seqCredentialName;
                verified = decodeBooleanElement;
                userName = seqUserName;
                addedBy = seqAddedBy;
                updatedTime = seqUpdatedTime;
                resourceId = seqResourceId;
                description = seqDescription;
                count = decodeIntElement;
                password = seqPassword;
                mask = 32767;
                addedTime = seqAddedTime;
                addedByZuid = seqAddedByZuid;
                // Element 14 is read here, after element 13, so the reads still follow descriptor
                // order as sequential decoding requires; moving this call earlier would pair
                // values with the wrong fields.
                updatedByZuid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
                updatedBy = seqUpdatedBy;
            } else {
                boolean reading = true;
                boolean readVerified = false;
                // These starting values match the constructor defaults, so a key that never
                // appears leaves the local equal to what the object would hold anyway.
                int readCount = 0;
                String readUpdatedBy = null;
                String readUpdatedTime = null;
                String readResourceId = null;
                String readCredentialId = null;
                String readAddedByZuid = null;
                String readAddedTime = null;
                String readDescription = null;
                String readAddedBy = null;
                String readPassword = null;
                String readDomainName = null;
                String readUserName = null;
                String readCredentialName = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // decodeElementIndex returns -1 once the structure has no more keys; any other
                    // value names the element whose value comes next.
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // For a repeated key the latest decoded value replaces the earlier
                            // one, and OR-ing the bit again leaves the mask unchanged.
                            readCredentialId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, readCredentialId);
                            readMask |= 1;
                            break;
                        case 1:
                            readCredentialName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, readCredentialName);
                            readMask |= 2;
                            break;
                        case 2:
                            readDomainName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, readDomainName);
                            readMask |= 4;
                            break;
                        case 3:
                            readUserName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, readUserName);
                            readMask |= 8;
                            break;
                        case 4:
                            readPassword = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, readPassword);
                            readMask |= 16;
                            break;
                        case 5:
                            readDescription = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, readDescription);
                            readMask |= 32;
                            break;
                        case 6:
                            readAddedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, readAddedBy);
                            readMask |= 64;
                            break;
                        case 7:
                            readAddedTime = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, readAddedTime);
                            readMask |= 128;
                            break;
                        case 8:
                            readUpdatedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, readUpdatedBy);
                            readMask |= 256;
                            break;
                        case 9:
                            readUpdatedTime = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, readUpdatedTime);
                            readMask |= 512;
                            break;
                        case 10:
                            // count is read with decodeIntElement, which takes no previous value,
                            // so a repeated count key simply overwrites the earlier number.
                            readCount = beginStructure.decodeIntElement(serialDescriptor, 10);
                            readMask |= 1024;
                            break;
                        case 11:
                            readVerified = beginStructure.decodeBooleanElement(serialDescriptor, 11);
                            readMask |= 2048;
                            break;
                        case 12:
                            readResourceId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, readResourceId);
                            readMask |= 4096;
                            break;
                        case 13:
                            readAddedByZuid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, readAddedByZuid);
                            readMask |= 8192;
                            break;
                        case 14:
                            readUpdatedByZuid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, readUpdatedByZuid);
                            readMask |= 16384;
                            break;
                        default:
                            // An index outside 0..14 is passed to
                            // UnknownFieldErrors.throwUnknownFieldIndex, and null is returned if
                            // that call comes back.
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                    }
                }
                // Both branches end with the same set of result locals, so the single constructor
                // call below serves either decoding mode.
                password = readPassword;
                addedByZuid = readAddedByZuid;
                resourceId = readResourceId;
                verified = readVerified;
                count = readCount;
                updatedTime = readUpdatedTime;
                userName = readUserName;
                mask = readMask;
                addedTime = readAddedTime;
                addedBy = readAddedBy;
                updatedByZuid = readUpdatedByZuid;
                credentialId = readCredentialId;
                credentialName = readCredentialName;
                domainName = readDomainName;
                updatedBy = readUpdatedBy;
                description = readDescription;
            }
            // The structure is closed only after every element has been consumed and before the
            // object is built.
            beginStructure.endStructure(serialDescriptor);
            // For input holding only credential_id and verified the mask is 1 | 2048 = 2049, so
            // the constructor keeps those two values and sets count to 0 and every other string to
            // null.
            return new Credential(mask, credentialId, credentialName, domainName, userName, password, description, addedBy, addedTime, updatedBy, updatedTime, count, verified, resourceId, addedByZuid, updatedByZuid);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each field is copied to a local first, and each local is written under its own
         * descriptor index in ascending order.
         */
        public void serialize(Encoder encoder, Credential credential) {
            // Calling getClass on both arguments throws NullPointerException at once if the
            // encoder or the credential is null.
            encoder.getClass();
            credential.getClass();
            String updatedByZuid = credential.updatedByZuid;
            String addedByZuid = credential.addedByZuid;
            String resourceId = credential.resourceId;
            boolean verified = credential.verified;
            int count = credential.count;
            String updatedTime = credential.updatedTime;
            String updatedBy = credential.updatedBy;
            String addedTime = credential.addedTime;
            String addedBy = credential.addedBy;
            String description = credential.description;
            String password = credential.password;
            String userName = credential.userName;
            String domainName = credential.domainName;
            String credentialName = credential.credentialName;
            String credentialId = credential.credentialId;

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A null field is omitted unless shouldEncodeElementDefault asks for defaults; since a
            // missing key decodes back to null, the round trip returns an equal object.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || credentialId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, credentialId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || credentialName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, credentialName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || domainName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, domainName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || userName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, userName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || password != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, password);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || description != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, description);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || addedBy != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, addedBy);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || addedTime != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, addedTime);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || updatedBy != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, updatedBy);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || updatedTime != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, updatedTime);
            }
            // count is written only when non-zero or defaults are requested, which still
            // round-trips because a missing count decodes to 0.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || count != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 10, count);
            }
            // verified is written only when true or defaults are requested; a false value stays
            // out of the output and decodes back to false.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || verified) {
                beginStructure.encodeBooleanElement(serialDescriptor, 11, verified);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || resourceId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, resourceId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || addedByZuid != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, addedByZuid);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || updatedByZuid != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, updatedByZuid);
            }
            // endStructure closes the object after all fifteen optional writes.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; passing any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (Credential) value);
        }
    }

    public static final class Companion {
        /**
         * Always returns the same $serializer.INSTANCE created in its static initializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of the mask marks a field that was present in the decoded input.
    public Credential(int i, String credentialId, String credentialName, String domainName, String userName, String password, String description, String addedBy, String addedTime, String updatedBy, String updatedTime, int count, boolean verified, String resourceId, String addedByZuid, String updatedByZuid) {
        // A clear bit discards the matching argument, so a caller that passes a value without
        // setting its bit still gets null, 0 or false for that field.
        if ((i & 1) == 0) {
            this.credentialId = null;
        } else {
            this.credentialId = credentialId;
        }
        if ((i & 2) == 0) {
            this.credentialName = null;
        } else {
            this.credentialName = credentialName;
        }
        if ((i & 4) == 0) {
            this.domainName = null;
        } else {
            this.domainName = domainName;
        }
        if ((i & 8) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
        if ((i & 16) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        if ((i & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 64) == 0) {
            this.addedBy = null;
        } else {
            this.addedBy = addedBy;
        }
        if ((i & 128) == 0) {
            this.addedTime = null;
        } else {
            this.addedTime = addedTime;
        }
        if ((i & 256) == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = updatedBy;
        }
        if ((i & 512) == 0) {
            this.updatedTime = null;
        } else {
            this.updatedTime = updatedTime;
        }
        // Bit 1024 guards count; without it count is 0 even when a non-zero argument is passed,
        // for example mask 2049 with count 7 still gives 0.
        if ((i & 1024) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        // Bit 2048 guards verified; without it the flag is false whatever argument was passed.
        if ((i & 2048) == 0) {
            this.verified = false;
        } else {
            this.verified = verified;
        }
        if ((i & 4096) == 0) {
            this.resourceId = null;
        } else {
            this.resourceId = resourceId;
        }
        if ((i & 8192) == 0) {
            this.addedByZuid = null;
        } else {
            this.addedByZuid = addedByZuid;
        }
        if ((i & 16384) == 0) {
            this.updatedByZuid = null;
        } else {
            this.updatedByZuid = updatedByZuid;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credential)) {
            return false;
        }
        Credential credential = (Credential) obj;
        // All fifteen fields must match: count and verified compare with ==, and the thirteen
        // strings go through SupportUiUtils.areEqualNullable in descriptor order, stopping at the
        // first mismatch.
        return SupportUiUtils.areEqualNullable(this.credentialId, credential.credentialId) && SupportUiUtils.areEqualNullable(this.credentialName, credential.credentialName) && SupportUiUtils.areEqualNullable(this.domainName, credential.domainName) && SupportUiUtils.areEqualNullable(this.userName, credential.userName) && SupportUiUtils.areEqualNullable(this.password, credential.password) && SupportUiUtils.areEqualNullable(this.description, credential.description) && SupportUiUtils.areEqualNullable(this.addedBy, credential.addedBy) && SupportUiUtils.areEqualNullable(this.addedTime, credential.addedTime) && SupportUiUtils.areEqualNullable(this.updatedBy, credential.updatedBy) && SupportUiUtils.areEqualNullable(this.updatedTime, credential.updatedTime) && this.count == credential.count && this.verified == credential.verified && SupportUiUtils.areEqualNullable(this.resourceId, credential.resourceId) && SupportUiUtils.areEqualNullable(this.addedByZuid, credential.addedByZuid) && SupportUiUtils.areEqualNullable(this.updatedByZuid, credential.updatedByZuid);
    }

    @Override
    public int hashCode() {
        String credentialId = this.credentialId;
        // Each string contributes its hashCode, or 0 when null, and the running total is
        // multiplied by 31 before the next field is added.
        int hashCode = (credentialId == null ? 0 : credentialId.hashCode()) * 31;
        String credentialName = this.credentialName;
        int hashCode2 = (hashCode + (credentialName == null ? 0 : credentialName.hashCode())) * 31;
        String domainName = this.domainName;
        int hashCode3 = (hashCode2 + (domainName == null ? 0 : domainName.hashCode())) * 31;
        String userName = this.userName;
        int hashCode4 = (hashCode3 + (userName == null ? 0 : userName.hashCode())) * 31;
        String password = this.password;
        int hashCode5 = (hashCode4 + (password == null ? 0 : password.hashCode())) * 31;
        String description = this.description;
        int hashCode6 = (hashCode5 + (description == null ? 0 : description.hashCode())) * 31;
        String addedBy = this.addedBy;
        int hashCode7 = (hashCode6 + (addedBy == null ? 0 : addedBy.hashCode())) * 31;
        String addedTime = this.addedTime;
        int hashCode8 = (hashCode7 + (addedTime == null ? 0 : addedTime.hashCode())) * 31;
        String updatedBy = this.updatedBy;
        int hashCode9 = (hashCode8 + (updatedBy == null ? 0 : updatedBy.hashCode())) * 31;
        String updatedTime = this.updatedTime;
        // count and verified are folded in through BitmapLogMessages.hashInt and
        // HashUtils.hashBoolean, which receive the running total and the multiplier 31, so these
        // two fields still count toward the hash in descriptor order.
        int i = HashUtils.hashBoolean(BitmapLogMessages.hashInt(this.count, (hashCode9 + (updatedTime == null ? 0 : updatedTime.hashCode())) * 31, 31), 31, this.verified);
        String resourceId = this.resourceId;
        int hashCode10 = (i + (resourceId == null ? 0 : resourceId.hashCode())) * 31;
        String addedByZuid = this.addedByZuid;
        int hashCode11 = (hashCode10 + (addedByZuid == null ? 0 : addedByZuid.hashCode())) * 31;
        String updatedByZuid = this.updatedByZuid;
        // The last field is added without a trailing multiply, matching the scheme used for the
        // other fields.
        return hashCode11 + (updatedByZuid != null ? updatedByZuid.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The helper calls alternate field values with label strings, so each label ends with the
        // name of the value passed next, and all fifteen fields appear in descriptor order.
        StringBuilder builder = HttpRequestFactory.builderOf("Credential(credentialId=", this.credentialId, ", credentialName=", this.credentialName, ", domainName=");
        HttpRequestFactory.appendPair(builder, this.domainName, ", userName=", this.userName, ", password=");
        HttpRequestFactory.appendPair(builder, this.password, ", description=", this.description, ", addedBy=");
        HttpRequestFactory.appendPair(builder, this.addedBy, ", addedTime=", this.addedTime, ", updatedBy=");
        HttpRequestFactory.appendPair(builder, this.updatedBy, ", updatedTime=", this.updatedTime, ", count=");
        // count and verified are appended directly, which is why the next label, resourceId, is
        // appended here on its own before the helper call picks up from resourceId.
        builder.append(this.count);
        builder.append(", verified=");
        builder.append(this.verified);
        builder.append(", resourceId=");
        HttpRequestFactory.appendPair(builder, this.resourceId, ", addedByZuid=", this.addedByZuid, ", updatedByZuid=");
        // The final helper call supplies updatedByZuid and the closing parenthesis and returns the
        // finished string.
        return HttpRequestFactory.appendAndBuild(builder, this.updatedByZuid, ")");
    }
}
