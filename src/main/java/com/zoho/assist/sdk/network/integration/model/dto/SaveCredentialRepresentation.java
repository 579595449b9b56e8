/*
 * Models one saved credential record with ten nullable text properties and an integer count, and
 * converts it to and from serial form through kotlinx.serialization. The nested $serializer holds
 * a descriptor of eleven optional elements with snake_case names, in the same order as the
 * constructor arguments. deserialize reads elements into locals, records each one it sees as a bit
 * in a mask, and passes everything to the mask-taking constructor, which nulls or zeroes any
 * property whose bit is clear. serialize opens a structure and hands off to write$Self, which
 * writes an element only when it differs from its default or the encoder asks for defaults.
 * equals, hashCode and toString each cover all eleven properties in declaration order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Errors;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SaveCredentialRepresentation {
    /**
     * Each of the ten String properties is null when its element was absent from the input, and
     * write$Self treats null as the default, so a null property is left out of the output unless
     * the encoder requests defaults.
     */
    public final String credentialId;
    public final String credentialName;
    public final String domainName;
    public final String userName;
    public final String password;
    public final String description;
    public final String addedBy;
    public final String addedTime;
    public final String updatedBy;
    public final String updatedTime;
    /**
     * Set to 0 when the count element is absent, and 0 is also the value write$Self skips, so an
     * absent count and a count of 0 look the same after a round trip.
     */
    public final int count;

    /**
     * Static entry point whose serializer() hands out the single $serializer instance, so callers
     * never build their own.
     */
    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; the static block below passes it to the descriptor, so the
         * descriptor and the serializer refer to each other.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 11 must match the number of addElement calls. Each call's
            // position becomes the element index that deserialize, write$Self and childSerializers
            // all use, so reordering these lines breaks that mapping. The true flag marks each
            // element optional, which lets input leave any of them out.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SaveCredentialRepresentation", INSTANCE, 11);
            serialDescriptor.addElement("credential_id", true);
            serialDescriptor.addElement("credential_name", true);
            serialDescriptor.addElement("domain_name", true);
            serialDescriptor.addElement("user_name", true);
            serialDescriptor.addElement("password", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("added_by", true);
            serialDescriptor.addElement("added_time", true);
            serialDescriptor.addElement("updated_by", true);
            serialDescriptor.addElement("updated_time", true);
            // The last element, index 10, is the only non-string one, and its mask bit is 1 << 10
            // = 1024.
            serialDescriptor.addElement("count", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per descriptor index in the same order: ten nullable string
         * serializers for indexes 0 to 9, then the plain IntSerializer for count at index 10. The
         * first four are held in locals, but they are built by the same call as the inline ones.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullable3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullable4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

            return new KSerializer[]{
                    nullable,
                    nullable2,
                    nullable3,
                    nullable4,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    IntSerializer.INSTANCE
            };
        }

        /**
         * Reads one record either in a fixed sequence or index by index. It builds a bit mask of
         * the elements present and passes it with the read values to the mask-taking constructor,
         * which decides what each property ends up holding.
         */
        @Override
        public final SaveCredentialRepresentation deserialize(Decoder decoder) {
            String credentialId;
            String credentialName;
            String domainName;
            String userName;
            String password;
            String description;
            String addedBy;
            String addedTime;
            String updatedBy;
            String updatedTime;
            int count;
            int mask;

            // Calling getClass on a null decoder throws a NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // When the decoder reports sequential decoding, all eleven elements are read in index
            // order with no index lookups, and null is given as the previous value of each.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                credentialId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                credentialName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                domainName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                userName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                password = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                addedBy = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                addedTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                updatedBy = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                updatedTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                count = compositeDecoder.decodeIntElement(descriptor, 10);
                // 2047 is 2^11 - 1, binary 11111111111, which sets one bit for each of the eleven
                // elements, so the constructor keeps every value read.
                mask = 2047;
            } else {
                // The indexed path starts from the defaults (null strings, count 0) and an empty
                // mask, so elements never seen keep those values.
                count = 0;
                credentialId = null;
                credentialName = null;
                domainName = null;
                userName = null;
                password = null;
                description = null;
                addedBy = null;
                addedTime = null;
                updatedBy = null;
                updatedTime = null;
                mask = 0;

                boolean decoding = true;

                // Asks the decoder for the next element index until it returns -1, the end of the
                // structure. Elements may arrive in any order. A repeated index is decoded again
                // with the earlier value passed as the previous value, and setting its bit again
                // leaves the mask unchanged.
                while (decoding) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);

                    switch (decodeElementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, which the decoder
                            // can use when the same element appears more than once.
                            credentialId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, credentialId);
                            // Each case sets bit 1 << index. For example, password at index 4 sets
                            // 16, and updatedTime at index 9 sets 512.
                            mask |= 1;
                            break;
                        case 1:
                            credentialName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, credentialName);
                            mask |= 2;
                            break;
                        case 2:
                            domainName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, domainName);
                            mask |= 4;
                            break;
                        case 3:
                            userName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, userName);
                            mask |= 8;
                            break;
                        case 4:
                            password = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, password);
                            mask |= 16;
                            break;
                        case 5:
                            description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, description);
                            mask |= 32;
                            break;
                        case 6:
                            addedBy = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, addedBy);
                            mask |= 64;
                            break;
                        case 7:
                            addedTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, addedTime);
                            mask |= 128;
                            break;
                        case 8:
                            updatedBy = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, updatedBy);
                            mask |= 256;
                            break;
                        case 9:
                            updatedTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, updatedTime);
                            mask |= 512;
                            break;
                        case 10:
                            count = compositeDecoder.decodeIntElement(descriptor, 10);
                            mask |= 1024;
                            break;
                        default:
                            // Any index other than -1 and 0 to 10 goes to
                            // Errors.throwUnknownFieldIndex, and no instance is built.
                            Errors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                    }
                }
            }
            // endStructure is reached on both paths once all elements have been read, and it
            // closes the structure opened by beginStructure.
            compositeDecoder.endStructure(descriptor);

            // Example: input with only credential_id and count leaves mask = 1 | 1024 = 1025. The
            // constructor then keeps those two values and sets the other nine properties to null.
            return new SaveCredentialRepresentation(mask, credentialId, credentialName, domainName, userName, password,
                    description, addedBy, addedTime, updatedBy, updatedTime, count);
        }

        /**
         * Returns the one static descriptor built in the static block, so every caller sees the
         * same element names and indexes.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Null-checks both arguments through getClass, then wraps write$Self between
         * beginStructure and endStructure. That order is needed because write$Self writes elements
         * into an open structure.
         */
        public final void serialize(Encoder encoder, SaveCredentialRepresentation self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            SaveCredentialRepresentation.write$Self(self, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * The record has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped overload that casts and delegates. Passing any other type fails with a
         * ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SaveCredentialRepresentation) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than a new serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of mask tells whether the matching property was present in the input.
    public SaveCredentialRepresentation(int mask, String credentialId, String credentialName,
                                        String domainName, String userName,
                                        String password, String description,
                                        String addedBy, String addedTime,
                                        String updatedBy, String updatedTime,
                                        int count) {
        // Any argument whose mask bit is clear is ignored, even if it is non-null. For example,
        // with mask 1025 only credentialId (bit 1) and count (bit 1024) are kept, and the nine
        // other strings become null.
        this.credentialId = (mask & 1) == 0 ? null : credentialId;
        this.credentialName = (mask & 2) == 0 ? null : credentialName;
        this.domainName = (mask & 4) == 0 ? null : domainName;
        this.userName = (mask & 8) == 0 ? null : userName;
        this.password = (mask & 16) == 0 ? null : password;
        this.description = (mask & 32) == 0 ? null : description;
        this.addedBy = (mask & 64) == 0 ? null : addedBy;
        this.addedTime = (mask & 128) == 0 ? null : addedTime;
        this.updatedBy = (mask & 256) == 0 ? null : updatedBy;
        this.updatedTime = (mask & 512) == 0 ? null : updatedTime;
        // With bit 1024 clear, count is forced to 0 whatever value was passed.
        this.count = (mask & 1024) == 0 ? 0 : count;
    }

    /**
     * Visits the elements in index order 0 to 10 and writes each one when
     * shouldEncodeElementDefault returns true for its index or its value differs from the default
     * (null for strings, 0 for count). If shouldEncodeElementDefault returns false for every
     * index, a record whose only non-null property is credentialName produces a single
     * credential_name element.
     */
    private static void write$Self(SaveCredentialRepresentation saveCredentialRepresentation, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) ||
                saveCredentialRepresentation.credentialId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, saveCredentialRepresentation.credentialId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) ||
                saveCredentialRepresentation.credentialName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, saveCredentialRepresentation.credentialName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || saveCredentialRepresentation.domainName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, saveCredentialRepresentation.domainName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || saveCredentialRepresentation.userName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, saveCredentialRepresentation.userName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) ||
                saveCredentialRepresentation.password != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, saveCredentialRepresentation.password);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) ||
                saveCredentialRepresentation.description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, saveCredentialRepresentation.description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || saveCredentialRepresentation.addedBy != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, saveCredentialRepresentation.addedBy);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) ||
                saveCredentialRepresentation.addedTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, saveCredentialRepresentation.addedTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) ||
                saveCredentialRepresentation.updatedBy != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, saveCredentialRepresentation.updatedBy);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) ||
                saveCredentialRepresentation.updatedTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, saveCredentialRepresentation.updatedTime);
        }
        // Uses encodeIntElement rather than a nullable element because count is a primitive int
        // with 0 as its default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || saveCredentialRepresentation.count != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 10, saveCredentialRepresentation.count);
        }
    }

    /**
     * Builds the text in declaration order. A null property appears as the word null, because
     * StringBuilder.append writes null references that way.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SaveCredentialRepresentation(credentialId=");
        sb.append(this.credentialId);
        sb.append(", credentialName=");
        sb.append(this.credentialName);
        sb.append(", domainName=");
        sb.append(this.domainName);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", addedBy=");
        sb.append(this.addedBy);
        sb.append(", addedTime=");
        sb.append(this.addedTime);
        sb.append(", updatedBy=");
        sb.append(this.updatedBy);
        sb.append(", updatedTime=");
        sb.append(this.updatedTime);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Uses the usual 31-multiplier scheme over the properties in declaration order, with a null
     * string counting as 0. Example: all strings null and count 5 gives 0 at every step and 0 * 31
     * + 5 = 5 at the end. The int arithmetic wraps silently on overflow.
     */
    @Override
    public final int hashCode() {
        String credentialId = this.credentialId;
        int credentialIdHash = credentialId == null ? 0 : credentialId.hashCode();
        int result = credentialIdHash * 31;
        String credentialName = this.credentialName;
        int credentialNameHash = credentialName == null ? 0 : credentialName.hashCode();
        result = (result + credentialNameHash) * 31;
        String domainName = this.domainName;
        int domainNameHash = domainName == null ? 0 : domainName.hashCode();
        result = (result + domainNameHash) * 31;
        String userName = this.userName;
        int userNameHash = userName == null ? 0 : userName.hashCode();
        result = (result + userNameHash) * 31;
        String password = this.password;
        int passwordHash = password == null ? 0 : password.hashCode();
        result = (result + passwordHash) * 31;
        String description = this.description;
        int descriptionHash = description == null ? 0 : description.hashCode();
        result = (result + descriptionHash) * 31;
        String addedBy = this.addedBy;
        int addedByHash = addedBy == null ? 0 : addedBy.hashCode();
        result = (result + addedByHash) * 31;
        String addedTime = this.addedTime;
        int addedTimeHash = addedTime == null ? 0 : addedTime.hashCode();
        result = (result + addedTimeHash) * 31;
        String updatedBy = this.updatedBy;
        int updatedByHash = updatedBy == null ? 0 : updatedBy.hashCode();
        result = (result + updatedByHash) * 31;
        String updatedTime = this.updatedTime;
        // The last string hash is added and multiplied by 31, and count is added without a further
        // multiply. This differs from the earlier steps, where the multiply comes after the add.
        return ((result + (updatedTime != null ? updatedTime.hashCode() : 0)) * 31) + Integer.hashCode(this.count);
    }

    /**
     * Returns true for the same reference and false for any non-SaveCredentialRepresentation,
     * including null. Otherwise it compares the ten strings with null-safe equality and then count
     * with ==, returning false at the first mismatch. It covers the same properties as hashCode,
     * so equal records hash the same.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCredentialRepresentation)) {
            return false;
        }
        SaveCredentialRepresentation saveCredentialRepresentation = (SaveCredentialRepresentation) obj;
        if (!Intrinsics.areEqual(this.credentialId, saveCredentialRepresentation.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentialName, saveCredentialRepresentation.credentialName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domainName, saveCredentialRepresentation.domainName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, saveCredentialRepresentation.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, saveCredentialRepresentation.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, saveCredentialRepresentation.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedBy, saveCredentialRepresentation.addedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedTime, saveCredentialRepresentation.addedTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedBy, saveCredentialRepresentation.updatedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedTime, saveCredentialRepresentation.updatedTime)) {
            return false;
        }
        // count is the last check, so reaching here means all ten strings matched, and the result
        // now depends on count alone.
        if (this.count == saveCredentialRepresentation.count) {
            equal = true;
        }

        return equal;
    }

}
