/*
 * Holds one user record (role, org details, license, departments and a few strings) and converts
 * it to and from a kotlinx.serialization format. The nested $serializer reads elements into
 * locals, records which ones appeared in an int mask, and passes that mask to the constructor,
 * which keeps only the values whose bits are set. Writing goes the other way: each field is
 * emitted only if it is non-null or the encoder asks for default-valued elements. The static
 * serializers array holds the lazily built serializer for the departments list, and
 * childSerializers, deserialize and serialize all read it from slot 5.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ComposeHelpers2;
import unnamed.BoxingUtils;
import unnamed.ClientFactory;
import unnamed.UnknownFieldErrors;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.RequestBuilders;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class UserRepresentation {
/*
* User info carrying the user's role, org details and license.
*
* Missing keys default to null.
* */
    public final String zuid;

    /**
     * Written and read under the key "screen_name" at element index 1, so its mask bit is 2.
     */
    public final String screenName;

    /**
     * Mapped to the key "role" at element index 2, not "userRole".
     */
    public final UserRole userRole;

    public final OrgDetails orgDetails;

    public final UserLicense license;

    /**
     * A raw List whose element serializer comes from serializers[5], so the element type is fixed
     * there rather than by this declaration.
     */
    public final List departments;

    /**
     * Key "preferred_department", element index 6, mask bit 64.
     */
    public final String preferredDepartment;

    /**
     * Key "join_domain", the last element at index 7, mask bit 128.
     */
    public final String joinDomain;

    // Bit i of the mask is set when property i was present in the input.
    public UserRepresentation(int i, String str, String str2, UserRole userRole, OrgDetails orgDetails, UserLicense userLicense, List list, String str3, String str4) {
        // Example: a mask of 5 (binary 101) keeps zuid and userRole and sets the other six fields
        // to null, even if non-null arguments were passed for them.
        if ((i & 1) == 0) {
            this.zuid = null;
        } else {
            this.zuid = str;
        }
        if ((i & 2) == 0) {
            this.screenName = null;
        } else {
            this.screenName = str2;
        }
        if ((i & 4) == 0) {
            this.userRole = null;
        } else {
            this.userRole = userRole;
        }
        if ((i & 8) == 0) {
            this.orgDetails = null;
        } else {
            this.orgDetails = orgDetails;
        }
        if ((i & 16) == 0) {
            this.license = null;
        } else {
            this.license = userLicense;
        }
        if ((i & 32) == 0) {
            this.departments = null;
        } else {
            this.departments = list;
        }
        if ((i & 64) == 0) {
            this.preferredDepartment = null;
        } else {
            this.preferredDepartment = str3;
        }
        if ((i & 128) == 0) {
            this.joinDomain = null;
        } else {
            this.joinDomain = str4;
        }
    }

    /**
     * Shared instance through which callers reach serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Eight slots line up with the eight element indices; only slot 5 (departments) holds a Lazy,
     * and the others stay null because those serializers are referenced directly. With
     * LazyThreadSafetyMode.PUBLICATION, threads racing on first access may each compute the value,
     * but all of them then see one published value.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, null, ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new ClientFactory((byte) 8)), null, null};

    @Override
    public final boolean equals(Object obj) {
        // The identity check short-circuits the eight field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(obj instanceof UserRepresentation)) {
            return false;
        }
        UserRepresentation userRepresentation = (UserRepresentation) obj;
        // Fields are compared through BoxingUtils.areEqualNullable in declaration order, and the
        // first mismatch returns false; these are the same eight fields hashCode uses, so equal
        // objects hash alike.
        if (!BoxingUtils.areEqualNullable(this.zuid, userRepresentation.zuid)) {
            return false;
        }
        if (!BoxingUtils.areEqualNullable(this.screenName, userRepresentation.screenName)) {
            return false;
        }
        if (!BoxingUtils.areEqualNullable(this.userRole, userRepresentation.userRole)) {
            return false;
        }
        if (!BoxingUtils.areEqualNullable(this.orgDetails, userRepresentation.orgDetails)) {
            return false;
        }
        if (!BoxingUtils.areEqualNullable(this.license, userRepresentation.license)) {
            return false;
        }
        if (!BoxingUtils.areEqualNullable(this.departments, userRepresentation.departments)) {
            return false;
        }
        if (!BoxingUtils.areEqualNullable(this.preferredDepartment, userRepresentation.preferredDepartment)) {
            return false;
        }
        if (!BoxingUtils.areEqualNullable(this.joinDomain, userRepresentation.joinDomain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.zuid;
        // Each field adds its hash, or 0 when null, before the running total is multiplied by 31.
        // Example: with only zuid set to a string with hash h, the result is h·31^7, wrapping on
        // int overflow; all fields null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.screenName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        UserRole userRole = this.userRole;
        int hashCode3 = (hashCode2 + (userRole == null ? 0 : userRole.hashCode())) * 31;
        OrgDetails orgDetails = this.orgDetails;
        int hashCode4 = (hashCode3 + (orgDetails == null ? 0 : orgDetails.hashCode())) * 31;
        UserLicense userLicense = this.license;
        int hashCode5 = (hashCode4 + (userLicense == null ? 0 : userLicense.hashCode())) * 31;
        List list = this.departments;
        int hashCode6 = (hashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.preferredDepartment;
        int hashCode7 = (hashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.joinDomain;
        return hashCode7 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result lists all eight fields in declaration order between the literal labels,
        // starting "UserRepresentation(zuid=" and ending with ")".
        return RequestBuilders.appendToString(RequestBuilders.newBuilder("UserRepresentation(zuid=", this.zuid, ", screenName=", this.screenName, ", userRole=").append(this.userRole).append(", orgDetails=").append(this.orgDetails).append(", license=").append(this.license).append(", departments=").append(this.departments).append(", preferredDepartment="), this.preferredDepartment, ", joinDomain=", this.joinDomain, ")");
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance, not a new one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so INSTANCE is already non-null when that block passes
         * it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The count 8 must match the eight addElement calls, and their order defines the
            // element indices used everywhere below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UserRepresentation", INSTANCE, 8);
            // The true flag marks each element optional, which lets input omit any key; keys use
            // snake_case names that differ from the field names.
            pluginDescriptor.addElement("zuid", true);
            pluginDescriptor.addElement("screen_name", true);
            pluginDescriptor.addElement("role", true);
            pluginDescriptor.addElement("org_details", true);
            pluginDescriptor.addElement("license", true);
            pluginDescriptor.addElement("departments", true);
            pluginDescriptor.addElement("preferred_department", true);
            pluginDescriptor.addElement("join_domain", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = UserRepresentation.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(UserRole.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(OrgDetails.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(UserLicense.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[5].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final UserRepresentation deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before any reading starts.
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = UserRepresentation.serializers;
            OrgDetails orgDetails = null;
            List list;
            String str4;
            int i;
            String str3;
            UserLicense userLicense;
            UserRole userRole;
            String str2;
            String str;
            // When the format reports sequential decoding, all eight elements are read once in
            // index order, so the mask is 255 (all eight bits set).
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                userRole = (UserRole) beginStructure.decodeNullableSerializableElement(descriptor2, 2, UserRole.$serializer.INSTANCE, null);
                orgDetails = (OrgDetails) beginStructure.decodeNullableSerializableElement(descriptor2, 3, OrgDetails.$serializer.INSTANCE, null);
                userLicense = (UserLicense) beginStructure.decodeNullableSerializableElement(descriptor2, 4, UserLicense.$serializer.INSTANCE, null);
                list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
                str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                i = 255;
            } else {
                boolean z = true;
                i = 0;
                list = null;
                userRole = null;
                userLicense = null;
                str4 = null;
                str3 = null;
                str2 = null;
                str = null;
                while (z) {
                    // -1 ends the loop. Keys may arrive in any order; a repeated key passes the
                    // current value in as the previous one and stores the newly decoded result in
                    // its place.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                            // The bit is set even when the decoded value is null, so an explicit
                            // null and an absent key both end up null but differ in the mask.
                            i |= 1;
                            break;
                        case 1:
                            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                            i |= 2;
                            break;
                        case 2:
                            userRole = (UserRole) beginStructure.decodeNullableSerializableElement(descriptor2, 2, UserRole.$serializer.INSTANCE, userRole);
                            i |= 4;
                            break;
                        case 3:
                            orgDetails = (OrgDetails) beginStructure.decodeNullableSerializableElement(descriptor2, 3, OrgDetails.$serializer.INSTANCE, orgDetails);
                            i |= 8;
                            break;
                        case 4:
                            userLicense = (UserLicense) beginStructure.decodeNullableSerializableElement(descriptor2, 4, UserLicense.$serializer.INSTANCE, userLicense);
                            i |= 16;
                            break;
                        case 5:
                            list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) lazyArr[5].getValue(), list);
                            i |= 32;
                            break;
                        case 6:
                            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str3);
                            i |= 64;
                            break;
                        case 7:
                            str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str4);
                            i |= 128;
                            break;
                        default:
                            // An index outside 0..7 goes to
                            // UnknownFieldErrors.throwUnknownFieldIndex; if that call returns,
                            // deserialize yields null instead of an object.
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                    }
                }
            }
            // Both branches reach endStructure after all elements are consumed and before the
            // object is built.
            beginStructure.endStructure(descriptor2);
            // Passing the mask lets the constructor null out every field whose key never appeared.
            return new UserRepresentation(i, str, str2, userRole, orgDetails, userLicense, list, str3, str4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, UserRepresentation userRepresentation) {
            // Both calls fail with NullPointerException on a null argument before encoding begins.
            encoder.getClass();
            userRepresentation.getClass();
            String joinDomain = userRepresentation.joinDomain;
            String preferredDepartment = userRepresentation.preferredDepartment;
            List departments = userRepresentation.departments;
            UserLicense license = userRepresentation.license;
            OrgDetails orgDetails = userRepresentation.orgDetails;
            UserRole userRole = userRepresentation.userRole;
            String screenName = userRepresentation.screenName;
            String zuid = userRepresentation.zuid;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = UserRepresentation.serializers;
            // A null field is skipped unless the encoder asks for default-valued elements, in
            // which case null is written explicitly. Example: with zuid null and
            // shouldEncodeElementDefault returning false, the "zuid" key is absent; decoding that
            // output leaves mask bit 1 clear and zuid null again, so the round trip holds.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || zuid != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, zuid);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || screenName != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, screenName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || userRole != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, UserRole.$serializer.INSTANCE, userRole);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || orgDetails != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, OrgDetails.$serializer.INSTANCE, orgDetails);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || license != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, UserLicense.$serializer.INSTANCE, license);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || departments != null) {
                // Uses the same Lazy in slot 5 as deserialize, so departments are written and read
                // with one serializer.
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, (SerializationStrategy) lazyArr[5].getValue(), departments);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || preferredDepartment != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, preferredDepartment);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || joinDomain != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, joinDomain);
            }
            // Closes the structure opened above; it runs whether or not any element was written.
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Overload taking Object; casting an argument of any other type throws
            // ClassCastException.
            serialize(encoder, (UserRepresentation) obj);
        }
    }
}
