/*
 * Carries one session record of fifteen nullable strings, covering auth key and type, emails,
 * names, times, title, status and ids. It maps the record to and from a kotlinx.serialization
 * structure keyed by names such as authkey, customer_email and session_id. The nested $serializer
 * singleton decodes either in one ordered pass or by element index until the decoder signals the
 * end, and sets one mask bit per element it sees. It hands that mask to the constructor, which
 * nulls every field whose bit is clear. Encoding writes fields in index order 0 to 14 and omits
 * null ones unless the encoder wants defaults. The companion returns the same singleton, and
 * equals, hashCode and toString use all fields in declaration order.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.Errors;
import unnamed.HttpRequestFactory;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SessionFromList {
    /**
     * This field is element 0, with serial key authkey. Each field below takes the next element
     * index and the next higher mask bit, up to departmentId at index 14 with bit 16384.
     */
    public final String authKey;
    public final String authType;
    public final String customerEmail;
    public final String lastEditTime;
    public final String technicianEmail;
    public final String technicianName;
    public final String sessionTime;
    public final String digest;
    public final String title;
    public final String sessionId;
    public final String sessionStatus;
    public final String sessionType;
    public final String contextId;
    public final String scheduleId;
    public final String departmentId;
    // Each bit of mask marks a property that was present; absent ones stay null.
    public SessionFromList(int mask, String authKey, String authType, String customerEmail, String lastEditTime, String technicianEmail, String technicianName, String sessionTime, String digest, String title, String sessionId, String sessionStatus, String sessionType, String contextId, String scheduleId, String departmentId) {
        // Bit values double with each field: 1 for authKey, 2 for authType, and so on up to 16384
        // for departmentId. A mask of 513 (1 + 512) keeps only authKey and sessionId and sets the
        // other thirteen fields to null, whatever values were passed for them.
        if ((mask & 1) == 0) {
            this.authKey = null;
        } else {
            this.authKey = authKey;
        }
        if ((mask & 2) == 0) {
            this.authType = null;
        } else {
            this.authType = authType;
        }
        if ((mask & 4) == 0) {
            this.customerEmail = null;
        } else {
            this.customerEmail = customerEmail;
        }
        if ((mask & 8) == 0) {
            this.lastEditTime = null;
        } else {
            this.lastEditTime = lastEditTime;
        }
        if ((mask & 16) == 0) {
            this.technicianEmail = null;
        } else {
            this.technicianEmail = technicianEmail;
        }
        if ((mask & 32) == 0) {
            this.technicianName = null;
        } else {
            this.technicianName = technicianName;
        }
        if ((mask & 64) == 0) {
            this.sessionTime = null;
        } else {
            this.sessionTime = sessionTime;
        }
        if ((mask & 128) == 0) {
            this.digest = null;
        } else {
            this.digest = digest;
        }
        if ((mask & 256) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 512) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((mask & 1024) == 0) {
            this.sessionStatus = null;
        } else {
            this.sessionStatus = sessionStatus;
        }
        if ((mask & 2048) == 0) {
            this.sessionType = null;
        } else {
            this.sessionType = sessionType;
        }
        if ((mask & 4096) == 0) {
            this.contextId = null;
        } else {
            this.contextId = contextId;
        }
        if ((mask & 8192) == 0) {
            this.scheduleId = null;
        } else {
            this.scheduleId = scheduleId;
        }
        // departmentId uses the highest bit, 16384 = 2^14. A mask built in deserialize never has
        // bits above it, since the largest value it can reach is 32767.
        if ((mask & 16384) == 0) {
            this.departmentId = null;
            return;
        }
        this.departmentId = departmentId;
    }
    @Deprecated
    public static final class $serializer implements GeneratedSerializer<SessionFromList> {
        public static final $serializer INSTANCE;
        /**
         * The descriptor is built once in the static block, and getDescriptor returns it on every
         * call.
         */
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // The one shared instance is wrapped fifteen times, so entry i is the nullable
            // serializer for element i. The count and order must match the descriptor built in the
            // static block.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
        @Override
        public SessionFromList deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            // This is asked once, up front. A true answer means the format supplies every element
            // in declaration order, so no index lookups are needed.
            boolean sequential = structure.decodeSequentially();
            // Each field starts as null, so any element that never appears keeps null, and its
            // cleared mask bit nulls it again in the constructor.
            String authKey = null;
            String authType = null;
            String customerEmail = null;
            String lastEditTime = null;
            String technicianEmail = null;
            String technicianName = null;
            String sessionTime = null;
            String digest = null;
            String title = null;
            String sessionId = null;
            String sessionStatus = null;
            String sessionType = null;
            String contextId = null;
            String scheduleId = null;
            String departmentId = null;
            int mask = 0;
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                authKey = (String) structure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                authType = (String) structure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                customerEmail = (String) structure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                lastEditTime = (String) structure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                technicianEmail = (String) structure.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                technicianName = (String) structure.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                sessionTime = (String) structure.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                digest = (String) structure.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                title = (String) structure.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                sessionId = (String) structure.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                sessionStatus = (String) structure.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                sessionType = (String) structure.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null);
                contextId = (String) structure.decodeNullableSerializableElement(descriptor, 12, stringSerializer, null);
                scheduleId = (String) structure.decodeNullableSerializableElement(descriptor, 13, stringSerializer, null);
                departmentId = (String) structure.decodeNullableSerializableElement(descriptor, 14, stringSerializer, null);
                // 32767 is 2^15 − 1, with the fifteen low bits all set, because the sequential
                // pass reads every element.
                mask = 32767;
            } else {
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element found in the input, in whatever order
                    // the input has them, or -1 when the structure is finished.
                    int index = structure.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the end marker and stops the loop. Absent elements never come up
                        // here, so they keep null and their bit stays clear.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value goes in as the previous value, so a repeated
                            // authkey key is decoded again and the later occurrence is the one
                            // stored.
                            authKey = (String) structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, authKey);
                            // The bit is set even when the decoded value is null, so an explicit
                            // null and a missing key both end as a null field.
                            mask |= 1;
                            break;
                        case 1:
                            authType = (String) structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, authType);
                            mask |= 2;
                            break;
                        case 2:
                            customerEmail = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customerEmail);
                            mask |= 4;
                            break;
                        case 3:
                            lastEditTime = (String) structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lastEditTime);
                            mask |= 8;
                            break;
                        case 4:
                            technicianEmail = (String) structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, technicianEmail);
                            mask |= 16;
                            break;
                        case 5:
                            technicianName = (String) structure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, technicianName);
                            mask |= 32;
                            break;
                        case 6:
                            sessionTime = (String) structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, sessionTime);
                            mask |= 64;
                            break;
                        case 7:
                            digest = (String) structure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, digest);
                            mask |= 128;
                            break;
                        case 8:
                            title = (String) structure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, title);
                            mask |= 256;
                            break;
                        case 9:
                            // Index 9 (session_id) sets bit 512. After reading only authkey and
                            // session_id, the mask is 1 + 512 = 513.
                            sessionId = (String) structure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, sessionId);
                            mask |= 512;
                            break;
                        case 10:
                            sessionStatus = (String) structure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, sessionStatus);
                            mask |= 1024;
                            break;
                        case 11:
                            sessionType = (String) structure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, sessionType);
                            mask |= 2048;
                            break;
                        case 12:
                            contextId = (String) structure.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, contextId);
                            mask |= 4096;
                            break;
                        case 13:
                            scheduleId = (String) structure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, scheduleId);
                            mask |= 8192;
                            break;
                        case 14:
                            departmentId = (String) structure.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, departmentId);
                            mask |= 16384;
                            break;
                        // Indexes above 14 reach Errors.throwUnknownFieldIndex. The null return
                        // follows only if that call returns instead of ending the method.
                        default:
                            Errors.throwUnknownFieldIndex(index);
                            return (SessionFromList) null;
                    }
                }
            }
            // The structure is closed before the constructor runs, after either the ordered pass
            // or the index loop has finished.
            structure.endStructure(descriptor);
            // The mask comes first, then the fields in element order 0 to 14. Swapping two String
            // arguments would still compile but would put values into the wrong fields.
            return new SessionFromList(mask, authKey, authType, customerEmail, lastEditTime, technicianEmail, technicianName, sessionTime, digest, title, sessionId, sessionStatus, sessionType, contextId, scheduleId, departmentId);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        /**
         * Copies the fields into locals, then writes them in element order 0 to 14 inside one
         * structure, which endStructure closes.
         */
        public void serialize(Encoder encoder, SessionFromList sessionFromList) {
            String authKey = sessionFromList.authKey;
            String authType = sessionFromList.authType;
            String customerEmail = sessionFromList.customerEmail;
            String lastEditTime = sessionFromList.lastEditTime;
            String technicianEmail = sessionFromList.technicianEmail;
            String technicianName = sessionFromList.technicianName;
            String sessionTime = sessionFromList.sessionTime;
            String digest = sessionFromList.digest;
            String title = sessionFromList.title;
            String sessionId = sessionFromList.sessionId;
            String sessionStatus = sessionFromList.sessionStatus;
            String sessionType = sessionFromList.sessionType;
            String contextId = sessionFromList.contextId;
            String scheduleId = sessionFromList.scheduleId;
            String departmentId = sessionFromList.departmentId;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            // A field is written when it is non-null, or when shouldEncodeElementDefault says the
            // encoder wants defaults, null being every field's default. When that check returns
            // false for all indices, a record with only title set produces a single title entry.
            if (structure.shouldEncodeElementDefault(descriptor, 0) || authKey != null) {
                structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, authKey);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 1) || authType != null) {
                structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, authType);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 2) || customerEmail != null) {
                structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customerEmail);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 3) || lastEditTime != null) {
                structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lastEditTime);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 4) || technicianEmail != null) {
                structure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, technicianEmail);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 5) || technicianName != null) {
                structure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, technicianName);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 6) || sessionTime != null) {
                structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, sessionTime);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 7) || digest != null) {
                structure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, digest);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 8) || title != null) {
                structure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, title);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 9) || sessionId != null) {
                structure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, sessionId);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 10) || sessionStatus != null) {
                structure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, sessionStatus);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 11) || sessionType != null) {
                structure.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, sessionType);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 12) || contextId != null) {
                structure.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, contextId);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 13) || scheduleId != null) {
                structure.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, scheduleId);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 14) || departmentId != null) {
                structure.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, departmentId);
            }
            // Closing the structure is needed after all fifteen checks, whether or not any element
            // was written.
            structure.endStructure(descriptor);
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        static {
            // The singleton is created first because the descriptor constructor takes it as the
            // serializer that owns the descriptor.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // 15 is the element count. It has to agree with the fifteen addElement calls, the
            // childSerializers array, and the indices 0 to 14 used when decoding and encoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SessionFromList", instance, 15);
            // Keys are added in index order, so this first call makes authkey element 0. The true
            // argument marks the element optional, so input without this key still decodes, with a
            // null field.
            pluginDescriptor.addElement("authkey", true);
            pluginDescriptor.addElement("authtype", true);
            pluginDescriptor.addElement("customer_email", true);
            pluginDescriptor.addElement("last_edit_time", true);
            pluginDescriptor.addElement("technician_email", true);
            pluginDescriptor.addElement("technician_name", true);
            pluginDescriptor.addElement("session_time", true);
            pluginDescriptor.addElement("digest", true);
            pluginDescriptor.addElement("title", true);
            // session_id becomes element 9 here, which matches case 9 and mask bit 512 in
            // deserialize.
            pluginDescriptor.addElement("session_id", true);
            pluginDescriptor.addElement("session_status", true);
            pluginDescriptor.addElement("session_type", true);
            pluginDescriptor.addElement("context_id", true);
            pluginDescriptor.addElement("schedule_id", true);
            pluginDescriptor.addElement("department_id", true);
            descriptor = pluginDescriptor;
        }
    }
    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer<SessionFromList> serializer() {
            // Callers reach the one serializer instance through the companion instead of through
            // the $serializer class directly.
            return $serializer.INSTANCE;
        }
    }
    @Override // java.lang.Object
    public int hashCode() {
        String authKey = this.authKey;
        // Each step adds the next field's hash, counting null as 0, and multiplies by 31 before
        // the next field. The last field is added without multiplying. Two records with all fields
        // null both hash to 0, and int overflow wraps.
        int result = (authKey == null ? 0 : authKey.hashCode()) * 31;
        String authType = this.authType;
        result = (result + (authType == null ? 0 : authType.hashCode())) * 31;
        String customerEmail = this.customerEmail;
        result = (result + (customerEmail == null ? 0 : customerEmail.hashCode())) * 31;
        String lastEditTime = this.lastEditTime;
        result = (result + (lastEditTime == null ? 0 : lastEditTime.hashCode())) * 31;
        String technicianEmail = this.technicianEmail;
        result = (result + (technicianEmail == null ? 0 : technicianEmail.hashCode())) * 31;
        String technicianName = this.technicianName;
        result = (result + (technicianName == null ? 0 : technicianName.hashCode())) * 31;
        String sessionTime = this.sessionTime;
        result = (result + (sessionTime == null ? 0 : sessionTime.hashCode())) * 31;
        String digest = this.digest;
        result = (result + (digest == null ? 0 : digest.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String sessionId = this.sessionId;
        result = (result + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String sessionStatus = this.sessionStatus;
        result = (result + (sessionStatus == null ? 0 : sessionStatus.hashCode())) * 31;
        String sessionType = this.sessionType;
        result = (result + (sessionType == null ? 0 : sessionType.hashCode())) * 31;
        String contextId = this.contextId;
        result = (result + (contextId == null ? 0 : contextId.hashCode())) * 31;
        String scheduleId = this.scheduleId;
        result = (result + (scheduleId == null ? 0 : scheduleId.hashCode())) * 31;
        String departmentId = this.departmentId;
        return result + (departmentId != null ? departmentId.hashCode() : 0);
    }
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFromList)) {
            return false;
        }
        SessionFromList sessionFromList = (SessionFromList) obj;
        // Every field is compared through SupportUiUtils.areEqual in declaration order, and the &&
        // chain stops at the first mismatch.
        return SupportUiUtils.areEqual(this.authKey, sessionFromList.authKey) && SupportUiUtils.areEqual(this.authType, sessionFromList.authType) && SupportUiUtils.areEqual(this.customerEmail, sessionFromList.customerEmail) && SupportUiUtils.areEqual(this.lastEditTime, sessionFromList.lastEditTime) && SupportUiUtils.areEqual(this.technicianEmail, sessionFromList.technicianEmail) && SupportUiUtils.areEqual(this.technicianName, sessionFromList.technicianName) && SupportUiUtils.areEqual(this.sessionTime, sessionFromList.sessionTime) && SupportUiUtils.areEqual(this.digest, sessionFromList.digest) && SupportUiUtils.areEqual(this.title, sessionFromList.title) && SupportUiUtils.areEqual(this.sessionId, sessionFromList.sessionId) && SupportUiUtils.areEqual(this.sessionStatus, sessionFromList.sessionStatus) && SupportUiUtils.areEqual(this.sessionType, sessionFromList.sessionType) && SupportUiUtils.areEqual(this.contextId, sessionFromList.contextId) && SupportUiUtils.areEqual(this.scheduleId, sessionFromList.scheduleId) && SupportUiUtils.areEqual(this.departmentId, sessionFromList.departmentId);
    }
    @Override
    public String toString() {
        // The first two labels read authkey and authtype, while the rest use Java field names such
        // as customerEmail. Labels and values alternate in the argument lists, and each call ends
        // with the label for the value that opens the next call.
        StringBuilder builder = HttpRequestFactory.startBuilder("SessionFromList(authkey=", this.authKey, ", authtype=", this.authType, ", customerEmail=");
        HttpRequestFactory.appendFields(builder, this.customerEmail, ", lastEditTime=", this.lastEditTime, ", technicianEmail=");
        HttpRequestFactory.appendFields(builder, this.technicianEmail, ", technicianName=", this.technicianName, ", sessionTime=");
        HttpRequestFactory.appendFields(builder, this.sessionTime, ", digest=", this.digest, ", title=");
        HttpRequestFactory.appendFields(builder, this.title, ", sessionId=", this.sessionId, ", sessionStatus=");
        HttpRequestFactory.appendFields(builder, this.sessionStatus, ", sessionType=", this.sessionType, ", contextId=");
        HttpRequestFactory.appendFields(builder, this.contextId, ", scheduleId=", this.scheduleId, ", departmentId=");
        return HttpRequestFactory.finishBuilder(builder, this.departmentId, ")");
    }
}
