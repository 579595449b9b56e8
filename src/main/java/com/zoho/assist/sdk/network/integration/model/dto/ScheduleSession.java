/*
 * Carries eleven scheduling values as an immutable object, compares and hashes them field by
 * field, and maps them to and from kotlinx.serialization formats. The nested serializer owns one
 * descriptor that lists eleven elements under snake_case wire names. The descriptor,
 * childSerializers, deserialize, serialize and the bitmask constructor all rely on the same
 * element order, where element i is tracked by bit 1 << i. Decoding collects the values and a
 * presence bitmask, closes the structure, and then passes both to the bitmask constructor, which
 * rejects input that lacks any required element.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashUtils;
import unnamed.ObjectEquality;
import unnamed.StringConcat;

/**
 * Four elements (mode, identity, schedule_id, department_id) are optional and become null when
 * absent from decoded input; the other seven must all be present.
 */
@Serializable
public final class ScheduleSession {
    /**
     * Returns the shared serializer instance, so callers can get it without naming the nested
     * serializer class.
     */
    public static final Companion Companion = new Companion();
    public final String customerEmail;
    public final String departmentId;
    public final String identity;
    public final String mode;
    public final String notes;
    public final long reminder;
    public final long scheduleTime;
    public final String scheduleId;
    public final String timeZone;
    public final String title;
    public final String utcOffset;

    /**
     * Stores every argument as given, without validation; the parameter order follows the
     * descriptor's element order rather than the field declaration order.
     */
    public ScheduleSession(
        String mode, String identity, String scheduleId, String title, String notes, String customerEmail,
        long scheduleTime, String utcOffset, String timeZone, long reminder, String departmentId) {
        this.mode = mode;
        this.identity = identity;
        this.scheduleId = scheduleId;
        this.title = title;
        this.notes = notes;
        this.customerEmail = customerEmail;
        this.scheduleTime = scheduleTime;
        this.utcOffset = utcOffset;
        this.timeZone = timeZone;
        this.reminder = reminder;
        this.departmentId = departmentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof ScheduleSession)) {
            return false;
        }
        ScheduleSession scheduleSession = (ScheduleSession) obj;
        if (!ObjectEquality.areEqual(this.mode, scheduleSession.mode)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.identity, scheduleSession.identity)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.scheduleId, scheduleSession.scheduleId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.title, scheduleSession.title)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.notes, scheduleSession.notes)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.customerEmail, scheduleSession.customerEmail)) {
            return false;
        }
        if (this.scheduleTime != scheduleSession.scheduleTime) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.utcOffset, scheduleSession.utcOffset)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.timeZone, scheduleSession.timeZone)) {
            return false;
        }
        if (this.reminder != scheduleSession.reminder) {
            return false;
        }
        return ObjectEquality.areEqual(this.departmentId, scheduleSession.departmentId);
    }

    @Override
    public final int hashCode() {
        String mode = this.mode;
        int result = (mode == null ? 0 : mode.hashCode()) * 31;
        String identity = this.identity;
        result = (result + (identity == null ? 0 : identity.hashCode())) * 31;
        String scheduleId = this.scheduleId;
        // The nested helper calls fold in title, notes, customerEmail, scheduleTime, utcOffset,
        // timeZone and reminder in that order, each receiving the running value and the multiplier
        // 31; the innermost argument is the total after scheduleId.
        result = HashUtils.hashWithLong(HashUtils.hashString(HashUtils.hashString(HashUtils.hashWithLong(
            HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(
                (result + (scheduleId == null ? 0 : scheduleId.hashCode())) * 31, 31, this.title),
                31, this.notes), 31, this.customerEmail), 31, this.scheduleTime), 31, this.utcOffset),
            31, this.timeZone), 31, this.reminder);
        String departmentId = this.departmentId;
        // departmentId is added without a further multiplication; null adds 0.
        return result + (departmentId != null ? departmentId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.startBuilder("ScheduleSession(mode=", this.mode, ", identity=",
            this.identity, ", scheduleId=");
        StringConcat.appendFields(builder, this.scheduleId, ", title=", this.title, ", notes=");
        StringConcat.appendFields(builder, this.notes, ", customerEmail=", this.customerEmail, ", scheduleTime=");
        // From here StringBuilder.append is used directly, so a null string field prints as null.
        builder.append(this.scheduleTime);
        builder.append(", utcOffset=");
        builder.append(this.utcOffset);
        builder.append(", timeZone=");
        builder.append(this.timeZone);
        builder.append(", reminder=");
        builder.append(this.reminder);
        builder.append(", departmentId=");
        builder.append(this.departmentId);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize, where seen has bit 1 << i set for each element i found in the input.
     * An optional element whose bit is clear becomes null even if an argument was passed. Required
     * elements are copied without checking their bits, because the guard below has already
     * rejected any input that lacks one of them.
     */
    public ScheduleSession(int seen, String mode, String identity, String scheduleId, String title, String notes,
        String customerEmail, long scheduleTime, String utcOffset, String timeZone, long reminder,
        String departmentId) {
        // Elements 3 to 9 are required.
        if (1016 != (seen & 1016)) {
            // 1016 is the sum of bits 3 through 9 (8+16+32+64+128+256+512). For example, seen =
            // 1017 passes, keeps mode, and nulls identity, scheduleId and departmentId. seen =
            // 1015 lacks bit 3 (title), so it goes to throwMissingFieldException with the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1016, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((seen & 2) == 0) {
            this.identity = null;
        } else {
            this.identity = identity;
        }
        if ((seen & 4) == 0) {
            this.scheduleId = null;
        } else {
            this.scheduleId = scheduleId;
        }
        this.title = title;
        this.notes = notes;
        this.customerEmail = customerEmail;
        this.scheduleTime = scheduleTime;
        this.utcOffset = utcOffset;
        this.timeZone = timeZone;
        this.reminder = reminder;
        // Bit 1024 is element 10, department_id.
        if ((seen & 1024) == 0) {
            this.departmentId = null;
        } else {
            this.departmentId = departmentId;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance is created first because the descriptor constructor takes it along with
            // the element count of 11.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor elements =
                new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ScheduleSession",
                    serializer, 11);
            // The boolean marks an element as optional; these flags must stay in step with the
            // 1016 mask in the bitmask constructor, which treats exactly the false ones (indices 3
            // to 9) as required.
            elements.addElement("mode", true);
            elements.addElement("identity", true);
            // Wire names use snake_case, so the key schedule_id fills the field scheduleId;
            // renaming a key here changes the format but not the Java field.
            elements.addElement("schedule_id", true);
            elements.addElement("title", false);
            elements.addElement("notes", false);
            elements.addElement("customer_email", false);
            elements.addElement("schedule_time", false);
            elements.addElement("utc_offset", false);
            elements.addElement("time_zone", false);
            elements.addElement("reminder", false);
            elements.addElement("department_id", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableMode = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableIdentity = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableScheduleId = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableDepartmentId = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{nullableMode, nullableIdentity, nullableScheduleId, stringSerializer,
                stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, longSerializer,
                nullableDepartmentId};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ScheduleSession deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String mode = null;
            String identity = null;
            String scheduleId = null;
            String title = null;
            String notes = null;
            String customerEmail = null;
            long scheduleTime = 0;
            long reminder = 0;
            String utcOffset = null;
            String timeZone = null;
            String departmentId = null;
            int seen = 0;
            // In sequential mode the decoder supplies every element in index order, so all eleven
            // are read directly and seen becomes 2047 (2^11 - 1), with every bit set.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                mode = input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                identity = input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer,
                    null);
                scheduleId = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer,
                    null);
                title = input.decodeStringElement(serialDescriptor, 3);
                notes = input.decodeStringElement(serialDescriptor, 4);
                customerEmail = input.decodeStringElement(serialDescriptor, 5);
                scheduleTime = input.decodeLongElement(serialDescriptor, 6);
                utcOffset = input.decodeStringElement(serialDescriptor, 7);
                timeZone = input.decodeStringElement(serialDescriptor, 8);
                reminder = input.decodeLongElement(serialDescriptor, 9);
                departmentId = input.decodeNullableSerializableElement(serialDescriptor, 10,
                    stringSerializer, null);
                seen = 2047;
            } else {
                boolean reading = true;
                while (reading) {
                    // Otherwise elements may arrive in any order, and -1 marks the end of the
                    // structure.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value; if a key repeats,
                            // the later read replaces it, and setting the bit again changes
                            // nothing.
                            mode = input.decodeNullableSerializableElement(serialDescriptor, 0,
                                StringSerializer.INSTANCE, mode);
                            seen |= 1;
                            break;
                        case 1:
                            identity = input.decodeNullableSerializableElement(serialDescriptor, 1,
                                StringSerializer.INSTANCE, identity);
                            seen |= 2;
                            break;
                        case 2:
                            scheduleId = input.decodeNullableSerializableElement(serialDescriptor, 2,
                                StringSerializer.INSTANCE, scheduleId);
                            seen |= 4;
                            break;
                        case 3:
                            title = input.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            notes = input.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            customerEmail = input.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            scheduleTime = input.decodeLongElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            utcOffset = input.decodeStringElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            timeZone = input.decodeStringElement(serialDescriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            reminder = input.decodeLongElement(serialDescriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            departmentId = input.decodeNullableSerializableElement(serialDescriptor, 10,
                                StringSerializer.INSTANCE, departmentId);
                            seen |= 1024;
                            break;
                        default:
                            // Any index outside 0 to 10 goes to throwUnknownFieldIndex.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            // endStructure runs before construction, so a missing-field error is raised only after
            // the whole object has been consumed.
            input.endStructure(serialDescriptor);
            return new ScheduleSession(seen, mode, identity, scheduleId, title, notes, customerEmail, scheduleTime,
                utcOffset, timeZone, reminder, departmentId);
        }

        /**
         * Writes the elements in index order. A null optional element is skipped unless the
         * encoder asks for defaults to be written; the seven required elements are always written.
         */
        public final void serialize(Encoder encoder, ScheduleSession scheduleSession) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || scheduleSession.mode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE,
                    scheduleSession.mode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || scheduleSession.identity != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE,
                    scheduleSession.identity);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || scheduleSession.scheduleId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE,
                    scheduleSession.scheduleId);
            }
            output.encodeStringElement(serialDescriptor, 3, scheduleSession.title);
            output.encodeStringElement(serialDescriptor, 4, scheduleSession.notes);
            output.encodeStringElement(serialDescriptor, 5, scheduleSession.customerEmail);
            output.encodeLongElement(serialDescriptor, 6, scheduleSession.scheduleTime);
            output.encodeStringElement(serialDescriptor, 7, scheduleSession.utcOffset);
            output.encodeStringElement(serialDescriptor, 8, scheduleSession.timeZone);
            output.encodeLongElement(serialDescriptor, 9, scheduleSession.reminder);
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || scheduleSession.departmentId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE,
                    scheduleSession.departmentId);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ScheduleSession) value);
        }
    }
}
