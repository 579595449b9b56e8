/*
 * Holds one saved credential record as sixteen immutable public fields, and maps it to and from
 * any kotlinx.serialization format under snake_case element names. The nested $serializer drives
 * both directions. serialize writes the elements in descriptor index order and skips any value
 * equal to its default unless the encoder asks for defaults. deserialize reads the elements either
 * in one sequential pass or index by index, records which ones arrived in a bit mask, and passes
 * that mask to the constructor, which falls back to null, 0 or false for each element that never
 * arrived. Companion.serializer exposes the single serializer instance, and equals, hashCode and
 * toString each cover all sixteen fields.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashMath;
import unnamed.HashUtils;

/**
 * Instances come only from the mask-taking constructor, and every field is final, so a decoded
 * record cannot change after it is built.
 */
@Serializable
public final class SavedCredential {
    /**
     * Entry point for callers that need the serializer; its serializer() returns the shared
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * The sixteen fields map, in declaration order, to descriptor elements 0 to 15 and to mask
     * bits 1, 2, 4 and so on up to 0x8000. Each string field is null when its element was absent
     * from the input.
     */
    public final String credentialId;
    public final String credentialName;
    public final String userName;
    public final String usernamePlainText;
    public final String password;
    public final String credentials;
    public final String domainName;
    public final String addedByZuid;
    public final String addedBy;
    public final String addedTime;
    public final String updatedByZuid;
    public final String updatedBy;
    public final String updatedTime;
    /**
     * Element 13; it is 0 when absent, and serialize omits it when it is 0 unless the encoder
     * wants defaults.
     */
    public final int count;
    /**
     * Element 14; it is false when absent, and serialize omits it when false unless the encoder
     * wants defaults.
     */
    public final boolean verified;
    /**
     * Element 15, tied to mask bit 0x8000, the highest of the sixteen bits.
     */
    public final String resourceId;

    /**
     * seen0 is a bit mask in which bit value 1<<i means element i was decoded; the argument for
     * any clear bit is ignored. For example, seen0 = 5 sets bits 1 and 4, so credentialId and
     * userName are kept, the other strings become null, count becomes 0 and verified becomes
     * false. A set bit keeps whatever argument is passed, including null.
     */
    public SavedCredential(int seen0, String credentialId, String credentialName, String userName,
                           String usernamePlainText, String password, String credentials, String domainName,
                           String addedByZuid, String addedBy, String addedTime, String updatedByZuid,
                           String updatedBy, String updatedTime, int count, boolean verified,
                           String resourceId) {
        // Each block tests one bit; the bit value doubles from one field to the next, following
        // element order.
        if ((seen0 & 1) == 0) {
            this.credentialId = null;
        } else {
            this.credentialId = credentialId;
        }

        if ((seen0 & 2) == 0) {
            this.credentialName = null;
        } else {
            this.credentialName = credentialName;
        }

        if ((seen0 & 4) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }

        if ((seen0 & 8) == 0) {
            this.usernamePlainText = null;
        } else {
            this.usernamePlainText = usernamePlainText;
        }

        if ((seen0 & 16) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }

        if ((seen0 & 32) == 0) {
            this.credentials = null;
        } else {
            this.credentials = credentials;
        }

        if ((seen0 & 64) == 0) {
            this.domainName = null;
        } else {
            this.domainName = domainName;
        }

        if ((seen0 & 128) == 0) {
            this.addedByZuid = null;
        } else {
            this.addedByZuid = addedByZuid;
        }

        if ((seen0 & 256) == 0) {
            this.addedBy = null;
        } else {
            this.addedBy = addedBy;
        }

        if ((seen0 & 512) == 0) {
            this.addedTime = null;
        } else {
            this.addedTime = addedTime;
        }

        if ((seen0 & 1024) == 0) {
            this.updatedByZuid = null;
        } else {
            this.updatedByZuid = updatedByZuid;
        }

        if ((seen0 & 2048) == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = updatedBy;
        }

        if ((seen0 & 4096) == 0) {
            this.updatedTime = null;
        } else {
            this.updatedTime = updatedTime;
        }

        // count is a primitive, so a missing element falls back to 0 rather than null.
        if ((seen0 & 8192) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }

        // The primitive boolean falls back to false when bit 16384 is clear.
        if ((seen0 & 16384) == 0) {
            this.verified = false;
        } else {
            this.verified = verified;
        }

        // 0x8000 equals 32768, the same bit that deserialize sets for element 15; all sixteen bits
        // together give 65535.
        if ((seen0 & 0x8000) == 0) {
            this.resourceId = null;
        } else {
            this.resourceId = resourceId;
        }
    }

    /**
     * Compares all 16 fields. The two primitives are compared by value, the rest through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut, so comparing an object with itself skips the sixteen field checks.
        if (this == o) {return true;}
        // instanceof is false for null, so equals(null) returns false here without any field
        // access.
        if (!(o instanceof SavedCredential)) {return false;}
        SavedCredential savedCredential = (SavedCredential) o;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null field
        // never equals a non-null one. The checks stop at the first field that differs.
        if (!Intrinsics.areEqual(credentialId, savedCredential.credentialId)) {return false;}
        if (!Intrinsics.areEqual(credentialName, savedCredential.credentialName)) {return false;}
        if (!Intrinsics.areEqual(userName, savedCredential.userName)) {return false;}
        if (!Intrinsics.areEqual(usernamePlainText, savedCredential.usernamePlainText)) {return false;}
        if (!Intrinsics.areEqual(password, savedCredential.password)) {return false;}
        if (!Intrinsics.areEqual(credentials, savedCredential.credentials)) {return false;}
        if (!Intrinsics.areEqual(domainName, savedCredential.domainName)) {return false;}
        if (!Intrinsics.areEqual(addedByZuid, savedCredential.addedByZuid)) {return false;}
        if (!Intrinsics.areEqual(addedBy, savedCredential.addedBy)) {return false;}
        if (!Intrinsics.areEqual(addedTime, savedCredential.addedTime)) {return false;}
        if (!Intrinsics.areEqual(updatedByZuid, savedCredential.updatedByZuid)) {return false;}
        if (!Intrinsics.areEqual(updatedBy, savedCredential.updatedBy)) {return false;}
        if (!Intrinsics.areEqual(updatedTime, savedCredential.updatedTime)) {return false;}
        // The int and boolean fields use plain ==, with no boxing.
        if (count != savedCredential.count) {return false;}
        if (!(verified == savedCredential.verified)) {return false;}
        if (!Intrinsics.areEqual(resourceId, savedCredential.resourceId)) {return false;}
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with credentialId's hash, or 0 when it is null. Each later string
        // multiplies the running value by 31 and adds its own hash, and int overflow simply wraps.
        // For example, if only credentialId is set, with hash h, the value after updatedTime is
        // h*31^12 with wrap-around.
        int result = (this.credentialId == null ? 0 : this.credentialId.hashCode());
        result = result * 31 + (this.credentialName == null ? 0 : this.credentialName.hashCode());
        result = result * 31 + (this.userName == null ? 0 : this.userName.hashCode());
        result = result * 31 + (this.usernamePlainText == null ? 0 : this.usernamePlainText.hashCode());
        result = result * 31 + (this.password == null ? 0 : this.password.hashCode());
        result = result * 31 + (this.credentials == null ? 0 : this.credentials.hashCode());
        result = result * 31 + (this.domainName == null ? 0 : this.domainName.hashCode());
        result = result * 31 + (this.addedByZuid == null ? 0 : this.addedByZuid.hashCode());
        result = result * 31 + (this.addedBy == null ? 0 : this.addedBy.hashCode());
        result = result * 31 + (this.addedTime == null ? 0 : this.addedTime.hashCode());
        result = result * 31 + (this.updatedByZuid == null ? 0 : this.updatedByZuid.hashCode());
        result = result * 31 + (this.updatedBy == null ? 0 : this.updatedBy.hashCode());
        result = result * 31 + (this.updatedTime == null ? 0 : this.updatedTime.hashCode());
        // Passes count, the running value times 31, and the factor 31 to HashMath.mixInt, then
        // passes that result, 31 and verified to HashUtils.mixBoolean.
        result = HashUtils.mixBoolean(HashMath.mixInt(this.count, result * 31, 31), 31, this.verified);
        // resourceId's hash, or 0 when null, is added to the result of the two helpers without
        // another multiply by 31.
        result = result + (this.resourceId == null ? 0 : this.resourceId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds "SavedCredential(credentialId=..., credentialName=..., ...)" with every field in
        // declaration order, password and credentials included. StringBuilder.append writes a null
        // string field as the text "null".
        StringBuilder stringBuilder =
                new StringBuilder("SavedCredential(credentialId=").append(this.credentialId)
                .append(", credentialName=").append(this.credentialName);
        stringBuilder.append(", userName=").append(this.userName)
                .append(", usernamePlainText=").append(this.usernamePlainText);
        stringBuilder.append(", password=").append(this.password)
                .append(", credentials=").append(this.credentials);
        stringBuilder.append(", domainName=").append(this.domainName)
                .append(", addedByZuid=").append(this.addedByZuid);
        stringBuilder.append(", addedBy=").append(this.addedBy)
                .append(", addedTime=").append(this.addedTime);
        stringBuilder.append(", updatedByZuid=").append(this.updatedByZuid)
                .append(", updatedBy=").append(this.updatedBy);
        stringBuilder.append(", updatedTime=").append(this.updatedTime)
                .append(", count=").append(this.count)
                .append(", verified=").append(this.verified);
        // The closing parenthesis ends the text after resourceId, the last field.
        stringBuilder.append(", resourceId=").append(this.resourceId).append(')');
        return stringBuilder.toString();
    }

    /**
     * Static holder; its serializer() returns the raw KSerializer type, so callers that need the
     * typed value must cast.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer for SavedCredential. INSTANCE is declared above the static block, so it
     * is already set when the descriptor constructor receives it.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned only once, in the static block; it lists the sixteen optional elements whose
         * indices serialize, deserialize and childSerializers all share.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Opens a structure, then writes each element that either the encoder wants as a default
         * or that differs from its default. For example, a record with only credentialId "a" and
         * count 3 writes just elements 0 and 13 when the encoder skips defaults. endStructure must
         * follow the last element.
         */
        public void serialize(Encoder encoder, SavedCredential value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // A null string is written, as a null element, only when shouldEncodeElementDefault
            // returns true for that index; otherwise the element is left out.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.credentialId != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.credentialId);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.credentialName != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.credentialName);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.userName != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.userName);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.usernamePlainText != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.usernamePlainText);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.password != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.password);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.credentials != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.credentials);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.domainName != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.domainName);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.addedByZuid != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.addedByZuid);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.addedBy != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.addedBy);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.addedTime != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.addedTime);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.updatedByZuid != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.updatedByZuid);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 11) || value.updatedBy != null) {
                output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.updatedBy);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 12) || value.updatedTime != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, value.updatedTime);
            }

            // The int default is 0, so a zero count is omitted unless the encoder wants defaults.
            if ((output.shouldEncodeElementDefault(serialDesc, 13) || value.count != 0)) {
                output.encodeIntElement(serialDesc, 13, value.count);
            }

            // A false verified is omitted unless defaults are requested; a true value is always
            // written.
            if ((output.shouldEncodeElementDefault(serialDesc, 14) || value.verified)) {
                output.encodeBooleanElement(serialDesc, 14, value.verified);
            }

            // resourceId is the last element, matching its index 15 in the descriptor.
            if (output.shouldEncodeElementDefault(serialDesc, 15) || value.resourceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, value.resourceId);
            }

            // Closes the structure opened by beginStructure; this line is not reached if an
            // element write throws.
            output.endStructure(serialDesc);
        }

        /**
         * Untyped bridge for the GeneratedSerializer interface; the cast throws ClassCastException
         * for any value that is not a SavedCredential.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SavedCredential) value);
        }

        /**
         * Reads the elements in one of two modes, tracks in seen1 which ones were present, and
         * builds the object through the mask-taking constructor.
         */
        @Override
        public SavedCredential deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // seen1 starts empty. The locals below start at the same null, 0 and false defaults
            // that the constructor applies for missing elements.
            int seen1 = 0;
            int count = 0;
            String credentialId = null;
            String credentialName = null;
            String userName = null;
            String usernamePlainText = null;
            String password = null;
            String credentials = null;
            String domainName = null;
            String addedByZuid = null;
            String addedBy = null;
            String addedTime = null;
            String updatedByZuid = null;
            String updatedBy = null;
            String updatedTime = null;
            String resourceId = null;
            boolean verified = false;
            // When decodeSequentially is true, the decoder supplies every element in index order,
            // so the index loop is skipped and null is passed as each previous value.
            if (input.decodeSequentially()) {
                credentialId = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                credentialName = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                userName = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                usernamePlainText = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                password = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                credentials = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                domainName = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, null);
                addedByZuid = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, null);
                addedBy = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                addedTime = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, null);
                updatedByZuid = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, null);
                updatedBy = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, null);
                updatedTime = input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, null);
                count = input.decodeIntElement(serialDesc, 13);
                verified = input.decodeBooleanElement(serialDesc, 14);
                resourceId = input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, null);
                // every one of the 16 elements is present
                seen1 = 65535;
            } else {
                // Index-driven mode: elements may come in any order, and any of them may be
                // missing.
                boolean end = false;
                while (!end) {
                    // decodeElementIndex returns the next element index, or -1 when the structure
                    // has no more elements.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // Sets end and continues, so the loop test fails and reading moves on to
                        // endStructure.
                        case -1:
                            end = true;
                            continue;
                        case 0:
                            // The current value is passed as the previous one. A repeated element
                            // overwrites the earlier value and sets the same bit again, so
                            // duplicates leave the mask unchanged.
                            credentialId = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, credentialId);
                            seen1 |= 1;
                            break;
                        case 1:
                            credentialName = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, credentialName);
                            seen1 |= 2;
                            break;
                        case 2:
                            userName = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, userName);
                            seen1 |= 4;
                            break;
                        case 3:
                            usernamePlainText = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, usernamePlainText);
                            seen1 |= 8;
                            break;
                        case 4:
                            password = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, password);
                            seen1 |= 16;
                            break;
                        case 5:
                            credentials = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, credentials);
                            seen1 |= 32;
                            break;
                        case 6:
                            domainName = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, domainName);
                            seen1 |= 64;
                            break;
                        case 7:
                            addedByZuid = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, addedByZuid);
                            seen1 |= 128;
                            break;
                        case 8:
                            addedBy = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, addedBy);
                            seen1 |= 256;
                            break;
                        case 9:
                            addedTime = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, addedTime);
                            seen1 |= 512;
                            break;
                        case 10:
                            updatedByZuid = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, updatedByZuid);
                            seen1 |= 1024;
                            break;
                        case 11:
                            updatedBy = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, updatedBy);
                            seen1 |= 2048;
                            break;
                        case 12:
                            updatedTime = input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, updatedTime);
                            seen1 |= 4096;
                            break;
                        case 13:
                            // Primitive elements are read with decodeIntElement and
                            // decodeBooleanElement and take no previous value; the last occurrence
                            // wins.
                            count = input.decodeIntElement(serialDesc, 13);
                            seen1 |= 8192;
                            break;
                        case 14:
                            verified = input.decodeBooleanElement(serialDesc, 14);
                            seen1 |= 16384;
                            break;
                        case 15:
                            resourceId = input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, resourceId);
                            // 32768 is the 0x8000 bit that the constructor tests for resourceId.
                            seen1 |= 32768;
                            break;
                        // An index outside 0..15 goes to UnknownFieldErrors.throwUnknownFieldIndex. The
                        // return null is reached only if that call returns.
                        default:
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            // endStructure runs only after the loop or the sequential pass completes; if any
            // decode throws, no object is built.
            input.endStructure(serialDesc);
            // The constructor applies the mask again, so a field whose bit is clear ends up at its
            // default whatever its local holds.
            return new SavedCredential(seen1, credentialId, credentialName, userName, usernamePlainText, password, credentials, domainName, addedByZuid, addedBy, addedTime, updatedByZuid, updatedBy, updatedTime, count, verified, resourceId);
        }

        /**
         * Returns the shared descriptor that was built once in the static block.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * SavedCredential has no type parameters, so the empty shared array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. Element 13 is the int serializer
            // and 14 the boolean one. Every string element goes through BuiltinSerializersKt.getNullable, matching the
            // nullable string decode calls.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        static {
            // The serial name is the fully qualified class name, INSTANCE is linked as the
            // serializer, and 16 elements are declared. This count must match the addElement
            // calls, the constructor's mask bits and the switch cases.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SavedCredential", INSTANCE, 16);
            // The order of the addElement calls fixes the element indices 0 to 15 used everywhere
            // else. The true flag marks each element optional, so input may omit any of them.
            // These strings are the keys on the wire; renaming one changes the format but not the
            // Java field.
            generatedDescriptor.addElement("credential_id", true);
            generatedDescriptor.addElement("credential_name", true);
            generatedDescriptor.addElement("user_name", true);
            generatedDescriptor.addElement("username_plain_text", true);
            generatedDescriptor.addElement("password", true);
            generatedDescriptor.addElement("credentials", true);
            generatedDescriptor.addElement("domain_name", true);
            generatedDescriptor.addElement("added_by_zuid", true);
            generatedDescriptor.addElement("added_by", true);
            generatedDescriptor.addElement("added_time", true);
            generatedDescriptor.addElement("updated_by_zuid", true);
            generatedDescriptor.addElement("updated_by", true);
            generatedDescriptor.addElement("updated_time", true);
            generatedDescriptor.addElement("count", true);
            generatedDescriptor.addElement("verified", true);
            generatedDescriptor.addElement("resource_id", true);
            // The descriptor is stored in the static field only after all sixteen elements have
            // been added.
            descriptor = generatedDescriptor;
        }
    }
}
