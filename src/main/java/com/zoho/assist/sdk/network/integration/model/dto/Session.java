/*
 * Holds one session record of 22 nullable fields and converts it to and from kotlinx.serialization
 * formats through the nested $serializer singleton, which Companion.serializer() returns. Reading
 * runs from deserialize into the constructor. deserialize collects each element into a local and
 * sets one bit per element it saw, and the constructor uses that mask to replace every unseen
 * field with its default. Writing skips any field that still equals its default unless the encoder
 * asks for defaults. Element index i, mask bit 1 << i, the descriptor order and the
 * childSerializers order must stay aligned.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ComposeRunner;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Instances cannot change after construction: every field is public final and set only in the
 * constructor, so a changed record means building a new Session through the mask constructor or
 * the serializer.
 */
@Serializable
public final class Session {
    /**
     * Single shared Companion, the static route by which callers reach the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    
    public final String contextTitle;
    public final String contextIdentity;
    /**
     * Uses the Long wrapper rather than long, so an absent or explicitly null schedule time stays
     * null instead of turning into 0.
     */
    public final Long contextScheduleTime;
    public final Long contextEditedTime;
    public final String contextEditedUserEmail;
    /**
     * Uses the Boolean wrapper, so three states are possible: true, false, or null when the key is
     * missing or explicitly null.
     */
    public final Boolean delStatus;
    public final String scheduleId;
    public final String sessionId;
    public final String authkey;
    public final String authtype;
    public final String sessionType;
    public final String sessionStatus;
    public final String contextCustomerEmail;
    public final String sysId;
    /**
     * One of only two fields whose default is 0 rather than null; both the constructor and
     * serialize treat 0 as the value to assume when the key is absent and to omit when writing.
     */
    public final Long contextScheduleReminder;
    public final String contextScheduleUtcOffset;
    public final String contextScheduleTimezone;
    /**
     * Defaults to 0 like contextScheduleReminder, but it can still be null when the input carries
     * an explicit null for this key.
     */
    public final Long contextAddedTime;
    public final String contextOwnerName;
    public final String contextEditedUserName;
    public final String contextOwnerEmail;
    public final String contextScheduleDescription;

    /**
     * @param seenMask Bit set of the fields present in the decoded input; absent fields take their defaults
     * @param contextTitle Title of the Session
     * @param contextIdentity Context Identity of the Session
     * @param contextScheduleTime Schedule Time of the Session
     * @param contextEditedTime Time in which the schedule was last edited
     * @param contextEditedUserEmail Email of the user who edited the session
     * @param delStatus Deletion status of the session
     * @param scheduleId Schedule id of the session
     * @param sessionId Session id of the Assist session
     * @param authkey Auth key of the session
     * @param authtype Auth type of the session
     * @param sessionType Type of the session
     * @param sessionStatus Status of the session
     * @param contextCustomerEmail Email id of the client
     * @param sysId System Identifier
     * @param contextScheduleReminder Reminder for the Session
     * @param contextScheduleUtcOffset UTC Offset for upcoming Session
     * @param contextScheduleTimezone Timezone for upcoming Session
     * @param contextAddedTime Added Time of the upcoming schedule
     * @param contextOwnerName Name of the schedule owner
     * @param contextEditedUserName Name of the user who edited the schedule
     * @param contextOwnerEmail Email of the schedule owner
     * @param contextScheduleDescription Description of the session
     */
    public Session(int seenMask, String contextTitle, String contextIdentity, Long contextScheduleTime, Long contextEditedTime, String contextEditedUserEmail, 
            Boolean delStatus, String scheduleId, String sessionId, String authkey, String authtype, String sessionType, String sessionStatus, 
            String contextCustomerEmail, String sysId, Long contextScheduleReminder, String contextScheduleUtcOffset, 
            String contextScheduleTimezone, Long contextAddedTime, String contextOwnerName, String contextEditedUserName, String contextOwnerEmail, 
            String contextScheduleDescription) {
        // Bit i of seenMask belongs to descriptor element i, so 0x1 is context_title and 0x200000
        // is context_schedule_description. A clear bit discards the matching argument even if it
        // is non-null. For example, seenMask 0x5 keeps contextTitle and contextScheduleTime and
        // nulls every other field except contextScheduleReminder and contextAddedTime, which
        // become 0.
        this.contextTitle = (seenMask & 0x1) == 0 ? null : contextTitle;
        this.contextIdentity = (seenMask & 0x2) == 0 ? null : contextIdentity;
        this.contextScheduleTime = (seenMask & 0x4) == 0 ? null : contextScheduleTime;
        this.contextEditedTime = (seenMask & 0x8) == 0 ? null : contextEditedTime;
        this.contextEditedUserEmail = (seenMask & 0x10) == 0 ? null : contextEditedUserEmail;
        // Bit 0x20 is element 5, del_status. A set bit with a null argument keeps null, so an
        // explicit null in the input survives.
        this.delStatus = (seenMask & 0x20) == 0 ? null : delStatus;
        this.scheduleId = (seenMask & 0x40) == 0 ? null : scheduleId;
        this.sessionId = (seenMask & 0x80) == 0 ? null : sessionId;
        this.authkey = (seenMask & 0x100) == 0 ? null : authkey;
        this.authtype = (seenMask & 0x200) == 0 ? null : authtype;
        this.sessionType = (seenMask & 0x400) == 0 ? null : sessionType;
        this.sessionStatus = (seenMask & 0x800) == 0 ? null : sessionStatus;
        this.contextCustomerEmail = (seenMask & 0x1000) == 0 ? null : contextCustomerEmail;
        this.sysId = (seenMask & 0x2000) == 0 ? null : sysId;
        // A clear bit 0x4000 (element 14) yields 0 instead of null, matching the check in
        // serialize that omits this element only when it is exactly 0.
        this.contextScheduleReminder = (seenMask & 0x4000) == 0 ? Long.valueOf(0L) : contextScheduleReminder;
        this.contextScheduleUtcOffset = (seenMask & 0x8000) == 0 ? null : contextScheduleUtcOffset;
        this.contextScheduleTimezone = (seenMask & 0x10000) == 0 ? null : contextScheduleTimezone;
        // Bit 0x20000 is element 17. This 0 default pairs with the omit-when-0 rule in serialize,
        // so a record written with 0 and read back gets 0 again.
        this.contextAddedTime = (seenMask & 0x20000) == 0 ? Long.valueOf(0L) : contextAddedTime;
        this.contextOwnerName = (seenMask & 0x40000) == 0 ? null : contextOwnerName;
        this.contextEditedUserName = (seenMask & 0x80000) == 0 ? null : contextEditedUserName;
        this.contextOwnerEmail = (seenMask & 0x100000) == 0 ? null : contextOwnerEmail;
        // The highest bit used, 0x200000, is 1 << 21, the last of the 22 elements. Adding a field
        // needs the next bit, a new descriptor element and a new childSerializers entry, all at
        // the same position.
        this.contextScheduleDescription = (seenMask & 0x200000) == 0 ? null : contextScheduleDescription;
    }
    
    /**
     * Maps Session to the 22 descriptor elements by index. It holds no per-call state, so the one
     * INSTANCE serves every call.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Singleton returned by Companion.serializer() and handed to the descriptor built in the
         * static block below.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Built once in the static block and shared by getDescriptor, deserialize and serialize.
         */
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared earlier in the class, so it is already initialized when passed
            // here. 22 is the element count and must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Session", INSTANCE, 22);
            // The order of these calls assigns element indexes 0 to 21. The true flag marks each
            // element optional, so input may omit any key and deserialize simply leaves its bit
            // clear. The names are the snake_case keys used in the encoded form.
            classDesc.addElement("context_title", true);
            classDesc.addElement("context_identity", true);
            classDesc.addElement("context_schedule_time", true);
            classDesc.addElement("context_edited_time", true);
            classDesc.addElement("context_edited_user_email", true);
            classDesc.addElement("del_status", true);
            classDesc.addElement("schedule_id", true);
            classDesc.addElement("session_id", true);
            classDesc.addElement("authkey", true);
            classDesc.addElement("authtype", true);
            classDesc.addElement("session_type", true);
            classDesc.addElement("session_status", true);
            classDesc.addElement("context_customer_email", true);
            classDesc.addElement("sys_id", true);
            classDesc.addElement("context_schedule_reminder", true);
            classDesc.addElement("context_schedule_utc_offset", true);
            classDesc.addElement("context_schedule_timezone", true);
            classDesc.addElement("context_added_time", true);
            classDesc.addElement("context_owner_name", true);
            classDesc.addElement("context_edited_user_name", true);
            classDesc.addElement("context_owner_email", true);
            // Index 21, the last element; this name is the key matched for
            // contextScheduleDescription.
            classDesc.addElement("context_schedule_description", true);
            descriptor = classDesc;
        }

        /**
         * Returns one serializer per element in descriptor order. Every entry is wrapped with
         * getNullable because every field can hold null, and reordering this array without the
         * descriptor would pair keys with the wrong types.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Each serializer singleton is fetched once into a local and reused for every element
            // of that type.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),//contextTitle
                    BuiltinSerializersKt.getNullable(stringSerializer),//context_identity
                    BuiltinSerializersKt.getNullable(longSerializer),//context_schedule_time
                    BuiltinSerializersKt.getNullable(longSerializer),//context_edited_time
                    BuiltinSerializersKt.getNullable(stringSerializer),//context_edited_user_email
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),//del_status
                    BuiltinSerializersKt.getNullable(stringSerializer),//schedule_id
                    BuiltinSerializersKt.getNullable(stringSerializer),//session_id
                    BuiltinSerializersKt.getNullable(stringSerializer),//authkey
                    BuiltinSerializersKt.getNullable(stringSerializer),//authtype
                    BuiltinSerializersKt.getNullable(stringSerializer),//session_type
                    BuiltinSerializersKt.getNullable(stringSerializer),//session_status
                    BuiltinSerializersKt.getNullable(stringSerializer),//context_customer_email
                    BuiltinSerializersKt.getNullable(stringSerializer),//sysId
                    BuiltinSerializersKt.getNullable(longSerializer),//context_schedule_reminder
                    BuiltinSerializersKt.getNullable(stringSerializer),//context_schedule_utc_offset
                    BuiltinSerializersKt.getNullable(stringSerializer),//context_schedule_timezone
                    BuiltinSerializersKt.getNullable(longSerializer),//context_added_time
                    BuiltinSerializersKt.getNullable(stringSerializer),//context_owner_name
                    BuiltinSerializersKt.getNullable(stringSerializer),//context_edited_user_name
                    BuiltinSerializersKt.getNullable(stringSerializer),//context_owner_email
                    BuiltinSerializersKt.getNullable(stringSerializer)//context_schedule_description
            };
        }

        /**
         * Reads one Session from the decoder, either in fixed element order or key by key, and
         * finishes by passing the collected values with a presence mask to the constructor.
         */
        @Override
        public final Session deserialize(Decoder decoder) {
            // Looked up through INSTANCE so that the same descriptor object goes to
            // beginStructure, to every element read and to endStructure.
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            // Every local starts null so that an element never read contributes nothing; the
            // constructor decides its final value from the mask, not from this null.
            String contextTitle = null;
            String contextIdentity = null;
            Long contextScheduleTime = null;
            Long contextEditedTime = null;
            String contextEditedUserEmail = null;
            Boolean delStatus = null;
            String scheduleId = null;
            String sessionId = null;
            String authkey = null;
            String authtype = null;
            String sessionType = null;
            String sessionStatus = null;
            String contextCustomerEmail = null;
            String sysId = null;
            Long contextScheduleReminder = null;
            String contextScheduleUtcOffset = null;
            String contextScheduleTimezone = null;
            Long contextAddedTime = null;
            String contextOwnerName = null;
            String contextEditedUserName = null;
            String contextOwnerEmail = null;
            String contextScheduleDescription = null;
            boolean decodeDone = false;
            // Collects bit 1 << index for every element actually read; it is the only record of
            // which keys were present.
            int bitMask0 = 0;

            // Opens the composite so the per-element calls below can run; it is paired with
            // endStructure after all elements are read.
            CompositeDecoder decoderInput = decoder.beginStructure(descriptor);
            // True only for decoders that promise every element in index order, so the indexes are
            // read one after another with no decodeElementIndex calls.
            if (decoderInput.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                // null is passed as the previous value because nothing has been read yet for this
                // element.
                contextTitle = (String) decoderInput.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                contextIdentity = (String) decoderInput.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                contextScheduleTime = (Long) decoderInput.decodeNullableSerializableElement(descriptor, 2, longSerializer, null);
                contextEditedTime = (Long) decoderInput.decodeNullableSerializableElement(descriptor, 3, longSerializer, null);
                contextEditedUserEmail = (String) decoderInput.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                delStatus = (Boolean) decoderInput.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, null);
                scheduleId = (String) decoderInput.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                sessionId = (String) decoderInput.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                authkey = (String) decoderInput.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                authtype = (String) decoderInput.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                sessionType = (String) decoderInput.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                sessionStatus = (String) decoderInput.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null);
                contextCustomerEmail = (String) decoderInput.decodeNullableSerializableElement(descriptor, 12, stringSerializer, null);
                sysId = (String) decoderInput.decodeNullableSerializableElement(descriptor, 13, stringSerializer, null);
                contextScheduleReminder = (Long) decoderInput.decodeNullableSerializableElement(descriptor, 14, longSerializer, null);
                contextScheduleUtcOffset = (String) decoderInput.decodeNullableSerializableElement(descriptor, 15, stringSerializer, null);
                contextScheduleTimezone = (String) decoderInput.decodeNullableSerializableElement(descriptor, 16, stringSerializer, null);
                contextAddedTime = (Long) decoderInput.decodeNullableSerializableElement(descriptor, 17, longSerializer, null);
                contextOwnerName = (String) decoderInput.decodeNullableSerializableElement(descriptor, 18, stringSerializer, null);
                contextEditedUserName = (String) decoderInput.decodeNullableSerializableElement(descriptor, 19, stringSerializer, null);
                contextOwnerEmail = (String) decoderInput.decodeNullableSerializableElement(descriptor, 20, stringSerializer, null);
                contextScheduleDescription = (String) decoderInput.decodeNullableSerializableElement(descriptor, 21, stringSerializer, null);
                // 0x3FFFFF is 2^22 - 1, the low 22 bits set. It marks all elements present, so the
                // constructor keeps every decoded value, including explicit nulls, and applies no
                // 0 defaults.
                bitMask0 = 0x3FFFFF;
            } else {
                // In the keyed path, keys can arrive in any order and any of them may be absent,
                // so the loop asks for the next index until the decoder reports the end.
                while (!decodeDone) {
                    // The returned index is the element's position in the descriptor, which
                    // matches the case labels and mask bits below.
                    int decodedIndex = decoderInput.decodeElementIndex(descriptor);
                    // Each case reads one element, stores it in its local and ORs in bit 1 << case
                    // number.
                    switch (decodedIndex) {
                        // -1: no more elements to read
                        case -1: {
                            decodeDone = true;
                            break;
                        }
                        case 0: {
                            // The current local is passed as the previous value. If a key appears
                            // twice, the later result is assigned and the bit, already set, stays
                            // set.
                            contextTitle = (String) decoderInput.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, contextTitle);
                            // Example: input holding only context_title and sys_id ends with
                            // bitMask0 = 0x1 | 0x2000 = 0x2001.
                            bitMask0 |= 0x1;
                            break;
                        }
                        case 1: {
                            contextIdentity = (String) decoderInput.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, contextIdentity);
                            bitMask0 |= 0x2;
                            break;
                        }
                        case 2: {
                            // Element 2 goes through the Long serializer, so context_schedule_time
                            // is read as a 64-bit integer.
                            contextScheduleTime = (Long) decoderInput.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, contextScheduleTime);
                            bitMask0 |= 0x4;
                            break;
                        }
                        case 3: {
                            contextEditedTime = (Long) decoderInput.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, contextEditedTime);
                            bitMask0 |= 0x8;
                            break;
                        }
                        case 4: {
                            contextEditedUserEmail = (String) decoderInput.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, contextEditedUserEmail);
                            bitMask0 |= 0x10;
                            break;
                        }
                        case 5: {
                            // delStatus is read with the Boolean serializer. An explicit null
                            // still sets bit 0x20, so the constructor keeps the null.
                            delStatus = (Boolean) decoderInput.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, delStatus);
                            bitMask0 |= 0x20;
                            break;
                        }
                        case 6: {
                            scheduleId = (String) decoderInput.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, scheduleId);
                            bitMask0 |= 0x40;
                            break;
                        }
                        case 7: {
                            sessionId = (String) decoderInput.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, sessionId);
                            bitMask0 |= 0x80;
                            break;
                        }
                        case 8: {
                            // authkey is element 8, bit 0x100; like every string element it is
                            // kept exactly as decoded.
                            authkey = (String) decoderInput.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, authkey);
                            bitMask0 |= 0x100;
                            break;
                        }
                        case 9: {
                            authtype = (String) decoderInput.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, authtype);
                            bitMask0 |= 0x200;
                            break;
                        }
                        case 10: {
                            sessionType = (String) decoderInput.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, sessionType);
                            bitMask0 |= 0x400;
                            break;
                        }
                        case 11: {
                            sessionStatus = (String) decoderInput.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, sessionStatus);
                            bitMask0 |= 0x800;
                            break;
                        }
                        case 12: {
                            contextCustomerEmail = (String) decoderInput.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, contextCustomerEmail);
                            bitMask0 |= 0x1000;
                            break;
                        }
                        case 13: {
                            sysId = (String) decoderInput.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, sysId);
                            bitMask0 |= 0x2000;
                            break;
                        }
                        case 14: {
                            // Setting 0x4000 even when the decoded value is null means an explicit
                            // null stays null, while a missing key leaves the bit clear and the
                            // constructor turns it into 0.
                            contextScheduleReminder = (Long) decoderInput.decodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, contextScheduleReminder);
                            bitMask0 |= 0x4000;
                            break;
                        }
                        case 15: {
                            contextScheduleUtcOffset = (String) decoderInput.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, contextScheduleUtcOffset);
                            bitMask0 |= 0x8000;
                            break;
                        }
                        case 16: {
                            contextScheduleTimezone = (String) decoderInput.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, contextScheduleTimezone);
                            bitMask0 |= 0x10000;
                            break;
                        }
                        case 17: {
                            // Same presence rule as element 14: bit 0x20000 separates an explicit
                            // null from a missing key, which the constructor turns into 0.
                            contextAddedTime = (Long) decoderInput.decodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, contextAddedTime);
                            bitMask0 |= 0x20000;
                            break;
                        }
                        case 18: {
                            contextOwnerName = (String) decoderInput.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, contextOwnerName);
                            bitMask0 |= 0x40000;
                            break;
                        }
                        case 19: {
                            contextEditedUserName = (String) decoderInput.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, contextEditedUserName);
                            bitMask0 |= 0x80000;
                            break;
                        }
                        case 20: {
                            contextOwnerEmail = (String) decoderInput.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, contextOwnerEmail);
                            bitMask0 |= 0x100000;
                            break;
                        }
                        case 21: {
                            // The last known element; its bit 0x200000 is the highest one this
                            // loop can set.
                            contextScheduleDescription = (String) decoderInput.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, contextScheduleDescription);
                            bitMask0 |= 0x200000;
                            break;
                        }
                        // Any index outside 0..21 goes to
                        // UnknownFieldErrors.throwUnknownFieldIndex. If that call returns, this
                        // method returns null without calling endStructure.
                        default: {
                            UnknownFieldErrors.throwUnknownFieldIndex(decodedIndex);
                            return null;
                        }
                    }
                }
            }
            // Reached after either path; closes the composite opened by beginStructure so the
            // decoder can finish the structure.
            decoderInput.endStructure(descriptor);
            // The arguments follow descriptor order, and bitMask0 decides which of them survive.
            return new Session(bitMask0, contextTitle, contextIdentity, contextScheduleTime, contextEditedTime, contextEditedUserEmail, delStatus, scheduleId, sessionId, authkey, authtype, sessionType, sessionStatus, contextCustomerEmail, sysId, contextScheduleReminder, contextScheduleUtcOffset, contextScheduleTimezone, contextAddedTime, contextOwnerName, contextEditedUserName, contextOwnerEmail, contextScheduleDescription);

        }

        /**
         * Returns the shared static descriptor; deserialize and serialize reach it through this
         * method.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes, in index order 0 to 21, each element whose value differs from its default, or
         * every element when the encoder asks for defaults.
         */
        public final void serialize(Encoder encoder, Session self) {
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            // Opened once and closed by endStructure at the end; every element write between them
            // goes through this composite.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // shouldEncodeElementDefault is checked first. When it is false, a null field is
            // skipped because null is this element's default, and decoding the missing key
            // restores null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || self.contextTitle != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.contextTitle);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || self.contextIdentity != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.contextIdentity);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || self.contextScheduleTime != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, self.contextScheduleTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || self.contextEditedTime != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, self.contextEditedTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || self.contextEditedUserEmail != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.contextEditedUserEmail);
            }
            // A false delStatus is still written because only null counts as the default here, not
            // false.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || self.delStatus != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, self.delStatus);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || self.scheduleId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.scheduleId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || self.sessionId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.sessionId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || self.authkey != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.authkey);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || self.authtype != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, self.authtype);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || self.sessionType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, self.sessionType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || self.sessionStatus != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, self.sessionStatus);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || self.contextCustomerEmail != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, self.contextCustomerEmail);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || self.sysId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, self.sysId);
            }
            // The default here is 0, not null. A null value is written as an explicit null, a
            // nonzero value is written, and only exactly 0 is skipped. Example: reminder 0 with
            // defaults off writes nothing, and reading back leaves bit 0x4000 clear, which
            // restores 0. The null test comes before longValue(), so the unboxing never sees null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || self.contextScheduleReminder == null || self.contextScheduleReminder.longValue() != 0L) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, self.contextScheduleReminder);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || self.contextScheduleUtcOffset != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, self.contextScheduleUtcOffset);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || self.contextScheduleTimezone != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, self.contextScheduleTimezone);
            }
            // Same rule as element 14, applied to contextAddedTime; the null check again guards
            // the unboxing in longValue().
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || self.contextAddedTime == null || self.contextAddedTime.longValue() != 0L) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, self.contextAddedTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || self.contextOwnerName != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, self.contextOwnerName);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || self.contextEditedUserName != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, self.contextEditedUserName);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || self.contextOwnerEmail != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, self.contextOwnerEmail);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || self.contextScheduleDescription != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, self.contextScheduleDescription);
            }
            // Closes the composite opened at the start so the encoder can finish the structure's
            // output.
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Session has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point of the serializer interface. It casts and delegates to the typed
         * serialize, so a value that is not a Session fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Session) value);
        }
    }

    /**
     * Holder for the static serializer() accessor, reached through Session.Companion.
     */
    public static final class Companion {
        /**
         * Returns the $serializer singleton, the object to pass to a format's encode and decode
         * calls for Session.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all 22 fields in declaration order, passing each pair to
     * SupportUiUtils.areEqualNullable and returning false at the first pair it rejects. The result
     * for the last field is returned directly.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true without reading any field.
        if (this == other) {
            return true;
        } else if (!(other instanceof Session)) {
            return false;
        } else {
            Session session = (Session) other;
            if (!SupportUiUtils.areEqualNullable(this.contextTitle, session.contextTitle)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextIdentity, session.contextIdentity)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextScheduleTime, session.contextScheduleTime)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextEditedTime, session.contextEditedTime)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextEditedUserEmail, session.contextEditedUserEmail)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.delStatus, session.delStatus)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.scheduleId, session.scheduleId)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.sessionId, session.sessionId)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.authkey, session.authkey)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.authtype, session.authtype)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.sessionType, session.sessionType)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.sessionStatus, session.sessionStatus)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextCustomerEmail, session.contextCustomerEmail)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.sysId, session.sysId)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextScheduleReminder, session.contextScheduleReminder)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextScheduleUtcOffset, session.contextScheduleUtcOffset)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextScheduleTimezone, session.contextScheduleTimezone)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextAddedTime, session.contextAddedTime)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextOwnerName, session.contextOwnerName)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextEditedUserName, session.contextEditedUserName)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.contextOwnerEmail, session.contextOwnerEmail)) {
                return false;
            } else {
                return SupportUiUtils.areEqualNullable(this.contextScheduleDescription, session.contextScheduleDescription);
            }
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using 0 for a null field, and int
     * overflow wraps around. All fields null gives 0. If only contextScheduleDescription is
     * non-null, every earlier term is 0, so the result is that string's own hashCode.
     */
    @Override
    public final int hashCode() {
        // The first field's hash is multiplied by 31 before the next field is added, and each
        // later line repeats add-then-multiply.
        int result = (this.contextTitle == null ? 0 : this.contextTitle.hashCode()) * 31;
        result = (result + (this.contextIdentity == null ? 0 : this.contextIdentity.hashCode())) * 31;
        result = (result + (this.contextScheduleTime == null ? 0 : this.contextScheduleTime.hashCode())) * 31;
        result = (result + (this.contextEditedTime == null ? 0 : this.contextEditedTime.hashCode())) * 31;
        result = (result + (this.contextEditedUserEmail == null ? 0 : this.contextEditedUserEmail.hashCode())) * 31;
        result = (result + (this.delStatus == null ? 0 : this.delStatus.hashCode())) * 31;
        result = (result + (this.scheduleId == null ? 0 : this.scheduleId.hashCode())) * 31;
        result = (result + (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 31;
        result = (result + (this.authkey == null ? 0 : this.authkey.hashCode())) * 31;
        result = (result + (this.authtype == null ? 0 : this.authtype.hashCode())) * 31;
        result = (result + (this.sessionType == null ? 0 : this.sessionType.hashCode())) * 31;
        result = (result + (this.sessionStatus == null ? 0 : this.sessionStatus.hashCode())) * 31;
        result = (result + (this.contextCustomerEmail == null ? 0 : this.contextCustomerEmail.hashCode())) * 31;
        result = (result + (this.sysId == null ? 0 : this.sysId.hashCode())) * 31;
        result = (result + (this.contextScheduleReminder == null ? 0 : this.contextScheduleReminder.hashCode())) * 31;
        result = (result + (this.contextScheduleUtcOffset == null ? 0 : this.contextScheduleUtcOffset.hashCode())) * 31;
        result = (result + (this.contextScheduleTimezone == null ? 0 : this.contextScheduleTimezone.hashCode())) * 31;
        result = (result + (this.contextAddedTime == null ? 0 : this.contextAddedTime.hashCode())) * 31;
        result = (result + (this.contextOwnerName == null ? 0 : this.contextOwnerName.hashCode())) * 31;
        result = (result + (this.contextEditedUserName == null ? 0 : this.contextEditedUserName.hashCode())) * 31;
        result = (result + (this.contextOwnerEmail == null ? 0 : this.contextOwnerEmail.hashCode())) * 31;
        // The last field is added without a final multiply, so it enters the result with weight 1.
        return (result + (this.contextScheduleDescription == null ? 0 : this.contextScheduleDescription.hashCode()));
    }

    /**
     * Lists every field as name=value in declaration order; string concatenation prints a null
     * field as null.
     */
    @Override
    public final String toString() {
        return "Session(contextTitle=" + this.contextTitle + ", contextIdentity=" + this.contextIdentity
                + ", contextScheduleTime=" + this.contextScheduleTime + ", contextEditedTime=" + this.contextEditedTime
                + ", contextEditedUserEmail=" + this.contextEditedUserEmail + ", delStatus=" + this.delStatus
                + ", scheduleId=" + this.scheduleId + ", sessionId=" + this.sessionId
                + ", authkey=" + this.authkey + ", authtype=" + this.authtype
                + ", sessionType=" + this.sessionType + ", sessionStatus=" + this.sessionStatus
                + ", contextCustomerEmail=" + this.contextCustomerEmail + ", sysId=" + this.sysId
                + ", contextScheduleReminder=" + this.contextScheduleReminder
                + ", contextScheduleUtcOffset=" + this.contextScheduleUtcOffset
                + ", contextScheduleTimezone=" + this.contextScheduleTimezone
                + ", contextAddedTime=" + this.contextAddedTime
                + ", contextOwnerName=" + this.contextOwnerName
                + ", contextEditedUserName=" + this.contextEditedUserName
                + ", contextOwnerEmail=" + this.contextOwnerEmail
                + ", contextScheduleDescription=" + this.contextScheduleDescription + ")";
    }
}
