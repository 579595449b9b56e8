/*
 * Holds one role record read and written with kotlinx.serialization: twelve optional, nullable
 * fields, covering identifiers, names, edit and remote-access flags, and two lists. The nested
 * $serializer ties each field to a snake_case element name through a fixed index from 0 to 11.
 * deserialize collects the decoded values plus a bitmask of which indices appeared, and passes
 * both to the mask constructor. serialize walks the same indices and writes only non-null values
 * unless the encoder asks for defaults. The static serializers array supplies the list serializers
 * for indices 10 and 11 when first read; equals, hashCode and toString cover all twelve fields.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import unnamed.SupportUiUtils;
import unnamed.ComposeHelpers2;
import unnamed.ClientFactory;
import kotlinx.serialization.SerializationStrategy;
import unnamed.HttpRequestFactory;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * All twelve fields are nullable and read-only. An absent element ends up null rather than raising
 * a decoding error, because every descriptor element is registered as optional.
 */
@Serializable
public final class UserRole {
    /**
     * Entry point for the serializer: Companion.serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String roleId;
    public final String roleName;
    public final String description;
    /**
     * This Boolean wrapper and the ones below keep three states: true, false, or null when the
     * element was missing or explicitly null in the input.
     */
    public final Boolean isEditable;
    public final String nonEditableRoleKey;
    public final String addedTime;
    public final String updatedByZuid;
    public final String updatedTime;
    public final Boolean isRemoteSupportAllowed;
    public final Boolean isRemoteAccessAllowed;
    /**
     * Raw List types. The serializer for permissions comes from serializers[10], and the one for
     * modules from serializers[11].
     */
    public final List permissions;
    public final List modules;
    /**
     * Indexed by element number, and only slots 10 and 11 are filled. The null slots belong to
     * elements whose serializer $serializer picks directly as a nullable String or Boolean
     * serializer.
     */
    public static final Lazy[] serializers;

    /**
     * Mask constructor used by deserialize. Bit k of i (1 << k) tells whether element k was
     * present, and a clear bit forces that field to null whatever argument was passed. Example:
     * input carrying only role_id and role_name gives i = 1 | 2 = 3, so roleId and roleName take
     * str and str2 and the other ten fields are null. The argument order must follow element
     * indices 0 to 11.
     */
    public UserRole(int i, String str, String str2, String str3, Boolean bool, String str4, String str5, String str6, String str7, Boolean bool2, Boolean bool3, List list, List list2) {
        if ((i & 1) == 0) {
            this.roleId = null;
        } else {
            this.roleId = str;
        }
        if ((i & 2) == 0) {
            this.roleName = null;
        } else {
            this.roleName = str2;
        }
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = str3;
        }
        if ((i & 8) == 0) {
            this.isEditable = null;
        } else {
            this.isEditable = bool;
        }
        if ((i & 16) == 0) {
            this.nonEditableRoleKey = null;
        } else {
            this.nonEditableRoleKey = str4;
        }
        if ((i & 32) == 0) {
            this.addedTime = null;
        } else {
            this.addedTime = str5;
        }
        if ((i & 64) == 0) {
            this.updatedByZuid = null;
        } else {
            this.updatedByZuid = str6;
        }
        if ((i & 128) == 0) {
            this.updatedTime = null;
        } else {
            this.updatedTime = str7;
        }
        if ((i & 256) == 0) {
            this.isRemoteSupportAllowed = null;
        } else {
            this.isRemoteSupportAllowed = bool2;
        }
        if ((i & 512) == 0) {
            this.isRemoteAccessAllowed = null;
        } else {
            this.isRemoteAccessAllowed = bool3;
        }
        // 1024 is 1 << 10, the permissions element; the 2048 below is 1 << 11, modules.
        if ((i & 1024) == 0) {
            this.permissions = null;
        } else {
            this.permissions = list;
        }
        if ((i & 2048) == 0) {
            this.modules = null;
        } else {
            this.modules = list2;
        }
    }

    /**
     * Generated serializer singleton. Its descriptor order, childSerializers order, deserialize
     * switch and serialize calls must all use the same 0 to 11 element order, or values land in
     * the wrong fields.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        static {
            // INSTANCE is set before the descriptor is built because the descriptor constructor is
            // given this serializer object. The 12 passed is the element count and must equal the
            // number of addElement calls below.
            $serializer $serializer0 = new $serializer();
            INSTANCE = $serializer0;
            PluginGeneratedSerialDescriptor classDescriptorBuilder0 = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UserRole", $serializer0, 12);
            // The true argument marks each element optional, so a missing key never fails
            // decoding. The order of these calls fixes the indices: role_id is 0 and modules is
            // 11.
            classDescriptorBuilder0.addElement("role_id", true);
            classDescriptorBuilder0.addElement("role_name", true);
            classDescriptorBuilder0.addElement("description", true);
            classDescriptorBuilder0.addElement("is_editable", true);
            classDescriptorBuilder0.addElement("non_editable_role_key", true);
            classDescriptorBuilder0.addElement("added_time", true);
            classDescriptorBuilder0.addElement("updated_by_zuid", true);
            classDescriptorBuilder0.addElement("updated_time", true);
            classDescriptorBuilder0.addElement("is_remote_support_allowed", true);
            classDescriptorBuilder0.addElement("is_remote_access_allowed", true);
            classDescriptorBuilder0.addElement("permissions", true);
            classDescriptorBuilder0.addElement("modules", true);
            descriptor = classDescriptorBuilder0;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] arr_lazy = UserRole.serializers;
            StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
            KSerializer kSerializer0 = BuiltinSerializersKt.getNullable(stringSerializer0);
            KSerializer kSerializer1 = BuiltinSerializersKt.getNullable(stringSerializer0);
            KSerializer kSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer0);
            BooleanSerializer booleanSerializer0 = BooleanSerializer.INSTANCE;
            return new KSerializer[]{kSerializer0, kSerializer1, kSerializer2, BuiltinSerializersKt.getNullable(booleanSerializer0), BuiltinSerializersKt.getNullable(stringSerializer0), BuiltinSerializersKt.getNullable(stringSerializer0), BuiltinSerializersKt.getNullable(stringSerializer0), BuiltinSerializersKt.getNullable(stringSerializer0), BuiltinSerializersKt.getNullable(booleanSerializer0), BuiltinSerializersKt.getNullable(booleanSerializer0), BuiltinSerializersKt.getNullable(((KSerializer)arr_lazy[10].getValue())), BuiltinSerializersKt.getNullable(((KSerializer)arr_lazy[11].getValue()))};
        }

        @Override
        public final UserRole deserialize(Decoder decoder0) {
            SerialDescriptor serialDescriptor0 = $serializer.descriptor;
            CompositeDecoder compositeDecoder0 = decoder0.beginStructure(serialDescriptor0);
            Lazy[] arr_lazy = UserRole.serializers;
            String s = null;
            List list;
            Boolean boolean0;
            Boolean boolean1;
            String s1;
            String s2;
            Boolean boolean2;
            List list1;
            String s3;
            String s4;
            int v;
            String s5;
            String s6;
            // In sequential mode all twelve elements are read in index order with no index
            // lookups. The mask is therefore set to 0xFFF, all twelve bits, and every field takes
            // its decoded value even when that value is null.
            if(compositeDecoder0.decodeSequentially()) {
                s6 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, StringSerializer.INSTANCE, null);
                s5 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 1, StringSerializer.INSTANCE, null);
                s4 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 2, StringSerializer.INSTANCE, null);
                boolean2 = (Boolean)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 3, BooleanSerializer.INSTANCE, null);
                s3 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 4, StringSerializer.INSTANCE, null);
                s2 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 5, StringSerializer.INSTANCE, null);
                s1 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 6, StringSerializer.INSTANCE, null);
                s = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 7, StringSerializer.INSTANCE, null);
                boolean1 = (Boolean)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 8, BooleanSerializer.INSTANCE, null);
                boolean0 = (Boolean)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 9, BooleanSerializer.INSTANCE, null);
                list1 = (List)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 10, ((DeserializationStrategy)arr_lazy[10].getValue()), null);
                list = (List)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 11, ((DeserializationStrategy)arr_lazy[11].getValue()), null);
                v = 0xFFF;
            }
            else {
                list = null;
                s2 = null;
                list1 = null;
                s1 = null;
                boolean2 = null;
                s3 = null;
                s4 = null;
                s5 = null;
                s6 = null;
                boolean v2 = true;
                v = 0;
                boolean1 = null;
                boolean0 = null;
                // Otherwise elements may arrive in any order. decodeElementIndex returns each
                // index found and -1 when the structure ends, and each case decodes its element,
                // passing in the previous value, then sets that element's bit. Example: input with
                // only is_editable and modules leaves v = 8 | 0x800 = 0x808.
                while(v2) {
                    int v4 = compositeDecoder0.decodeElementIndex(serialDescriptor0);
                    switch(v4) {
                        case -1: {
                            v2 = false;
                            break;
                        }
                        case 0: {
                            s6 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, StringSerializer.INSTANCE, s6);
                            v |= 1;
                            break;
                        }
                        case 1: {
                            s5 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 1, StringSerializer.INSTANCE, s5);
                            v |= 2;
                            break;
                        }
                        case 2: {
                            s4 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 2, StringSerializer.INSTANCE, s4);
                            v |= 4;
                            break;
                        }
                        case 3: {
                            boolean2 = (Boolean)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 3, BooleanSerializer.INSTANCE, boolean2);
                            v |= 8;
                            break;
                        }
                        case 4: {
                            s3 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 4, StringSerializer.INSTANCE, s3);
                            v |= 16;
                            break;
                        }
                        case 5: {
                            s2 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 5, StringSerializer.INSTANCE, s2);
                            v |= 0x20;
                            break;
                        }
                        case 6: {
                            s1 = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 6, StringSerializer.INSTANCE, s1);
                            v |= 0x40;
                            break;
                        }
                        case 7: {
                            s = (String)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 7, StringSerializer.INSTANCE, s);
                            v |= 0x80;
                            break;
                        }
                        case 8: {
                            boolean1 = (Boolean)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 8, BooleanSerializer.INSTANCE, boolean1);
                            v |= 0x100;
                            break;
                        }
                        case 9: {
                            boolean0 = (Boolean)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 9, BooleanSerializer.INSTANCE, boolean0);
                            v |= 0x200;
                            break;
                        }
                        case 10: {
                            list1 = (List)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 10, ((DeserializationStrategy)arr_lazy[10].getValue()), list1);
                            v |= 0x400;
                            break;
                        }
                        case 11: {
                            list = (List)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 11, ((DeserializationStrategy)arr_lazy[11].getValue()), list);
                            v |= 0x800;
                            break;
                        }
                        // Any index outside 0 to 11 is passed to
                        // UnknownFieldErrors.throwUnknownFieldIndex.
                        default: {
                            UnknownFieldErrors.throwUnknownFieldIndex(v4);
                            return null;
                        }
                    }
                }
            }

            // endStructure runs once after either decoding path, before the object is built.
            compositeDecoder0.endStructure(serialDescriptor0);
            return new UserRole(v, s6, s5, s4, boolean2, s3, s2, s1, s, boolean1, boolean0, list1, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder0, Object object0) {
            this.serialize(encoder0, ((UserRole)object0));
        }

        /**
         * Writes elements in index order. Each one is written when its value is non-null or when
         * shouldEncodeElementDefault asks for it; otherwise the key is left out, which decodes
         * back to null because every element is optional.
         */
        public final void serialize(Encoder encoder0, UserRole self) {
            SerialDescriptor serialDescriptor0 = $serializer.descriptor;
            CompositeEncoder compositeEncoder0 = encoder0.beginStructure(serialDescriptor0);
            Lazy[] arr_lazy = UserRole.serializers;
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 0) || self.roleId != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 0, StringSerializer.INSTANCE, self.roleId);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 1) || self.roleName != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 1, StringSerializer.INSTANCE, self.roleName);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 2) || self.description != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 2, StringSerializer.INSTANCE, self.description);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 3) || self.isEditable != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 3, BooleanSerializer.INSTANCE, self.isEditable);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 4) || self.nonEditableRoleKey != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 4, StringSerializer.INSTANCE, self.nonEditableRoleKey);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 5) || self.addedTime != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 5, StringSerializer.INSTANCE, self.addedTime);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 6) || self.updatedByZuid != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 6, StringSerializer.INSTANCE, self.updatedByZuid);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 7) || self.updatedTime != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 7, StringSerializer.INSTANCE, self.updatedTime);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 8) || self.isRemoteSupportAllowed != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 8, BooleanSerializer.INSTANCE, self.isRemoteSupportAllowed);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 9) || self.isRemoteAccessAllowed != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 9, BooleanSerializer.INSTANCE, self.isRemoteAccessAllowed);
            }
            // The serializers for the two lists come from the lazy slots, and getValue resolves
            // them on first use.
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 10) || self.permissions != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 10, ((SerializationStrategy)arr_lazy[10].getValue()), self.permissions);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 11) || self.modules != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 11, ((SerializationStrategy)arr_lazy[11].getValue()), self.modules);
            }
            compositeEncoder0.endStructure(serialDescriptor0);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Holder for serializer(), which returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof UserRole)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.roleId, ((UserRole)object0).roleId)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.roleName, ((UserRole)object0).roleName)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.description, ((UserRole)object0).description)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.isEditable, ((UserRole)object0).isEditable)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.nonEditableRoleKey, ((UserRole)object0).nonEditableRoleKey)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.addedTime, ((UserRole)object0).addedTime)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.updatedByZuid, ((UserRole)object0).updatedByZuid)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.updatedTime, ((UserRole)object0).updatedTime)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.isRemoteSupportAllowed, ((UserRole)object0).isRemoteSupportAllowed)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.isRemoteAccessAllowed, ((UserRole)object0).isRemoteAccessAllowed)) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.permissions, ((UserRole)object0).permissions) ? SupportUiUtils.areEqualNullable(this.modules, ((UserRole)object0).modules) : false;
    }

    @Override
    public int hashCode() {
        String s = this.roleId;
        int v = (s == null ? 0 : s.hashCode()) * 0x1F;
        String s1 = this.roleName;
        int v1 = (v + (s1 == null ? 0 : s1.hashCode())) * 0x1F;
        String s2 = this.description;
        int v2 = (v1 + (s2 == null ? 0 : s2.hashCode())) * 0x1F;
        Boolean boolean0 = this.isEditable;
        int v3 = (v2 + (boolean0 == null ? 0 : boolean0.hashCode())) * 0x1F;
        String s3 = this.nonEditableRoleKey;
        int v4 = (v3 + (s3 == null ? 0 : s3.hashCode())) * 0x1F;
        String s4 = this.addedTime;
        int v5 = (v4 + (s4 == null ? 0 : s4.hashCode())) * 0x1F;
        String s5 = this.updatedByZuid;
        int v6 = (v5 + (s5 == null ? 0 : s5.hashCode())) * 0x1F;
        String s6 = this.updatedTime;
        int v7 = (v6 + (s6 == null ? 0 : s6.hashCode())) * 0x1F;
        Boolean boolean1 = this.isRemoteSupportAllowed;
        int v8 = (v7 + (boolean1 == null ? 0 : boolean1.hashCode())) * 0x1F;
        Boolean boolean2 = this.isRemoteAccessAllowed;
        int v9 = (v8 + (boolean2 == null ? 0 : boolean2.hashCode())) * 0x1F;
        List list0 = this.permissions;
        int v10 = (v9 + (list0 == null ? 0 : list0.hashCode())) * 0x1F;
        List list1 = this.modules;
        return v10 + (list1 == null ? 0 : list1.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder0 = HttpRequestFactory.newBuilder("UserRole(roleId=", this.roleId, ", roleName=", this.roleName, ", description=");
        stringBuilder0.append(this.description);
        stringBuilder0.append(", isEditable=");
        stringBuilder0.append(this.isEditable);
        stringBuilder0.append(", nonEditableRoleKey=");
        HttpRequestFactory.appendFields(stringBuilder0, this.nonEditableRoleKey, ", addedTime=", this.addedTime, ", updatedByZuid=");
        HttpRequestFactory.appendFields(stringBuilder0, this.updatedByZuid, ", updatedTime=", this.updatedTime, ", isRemoteSupportAllowed=");
        stringBuilder0.append(this.isRemoteSupportAllowed);
        stringBuilder0.append(", isRemoteAccessAllowed=");
        stringBuilder0.append(this.isRemoteAccessAllowed);
        stringBuilder0.append(", permissions=");
        stringBuilder0.append(this.permissions);
        stringBuilder0.append(", modules=");
        stringBuilder0.append(this.modules);
        stringBuilder0.append(")");
        return stringBuilder0.toString();
    }

    static {
        // Creates the Lazy holders for the permissions and modules serializers with
        // LazyThreadSafetyMode.PUBLICATION. They are read through getValue only inside
        // $serializer.
        ClientFactory clientFactory0 = new ClientFactory((byte) 9);
        ClientFactory clientFactory1 = new ClientFactory((byte) 10);
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, clientFactory0), ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, clientFactory1)};
    }
}
