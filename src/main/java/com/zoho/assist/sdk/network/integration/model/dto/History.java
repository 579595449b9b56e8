/*
 * Holds a flat record of thirty nullable string, long and boolean attributes and converts it to
 * and from an encoded form with kotlinx.serialization. The static block of HistorySerializer
 * builds a thirty-element descriptor, and its element indexes 0 to 29 tie together
 * childSerializers, deserialize, serialize and the bitmask constructor. Decoding collects element
 * values plus a presence mask, then passes both to the constructor, which keeps present values and
 * gives absent ones null, or FALSE for isProcessing. Encoding omits an element holding that
 * default unless the format asks for defaults, so an omitted element decodes back to the same
 * value. equals, hashCode and toString cover all thirty fields in element order.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BoxingUtils;
import unnamed.Errors;
import unnamed.RequestBuilders;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Marks the class for kotlinx.serialization; the serializer actually used is the nested
 * HistorySerializer, which Companion.serializer returns.
 */
@Serializable
public final class History {
    /**
     * Static holder that callers reach as History.Companion to obtain the shared serializer
     * instance without touching HistorySerializer directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 29, encoded under the key isProcessing; it is the only field whose value for an
     * absent element is Boolean.FALSE rather than null, and serialize omits it when it equals
     * FALSE. The fields are declared in reverse element order, which has no effect on encoding
     * because every read and write goes by descriptor index.
     */
    public final Boolean isProcessing;
    public final String viewerIpaddress;
    public final Long videoRequestedTime;
    public final String sessionNotes;
    public final Long startTime;
    public final String agentType;
    public final Boolean videoRenderProblem;
    public final String initType;
    public final Boolean favourite;
    /**
     * Long element 20, encoded under the key tsid; like every Long field here it stays null when
     * the element is missing from the input.
     */
    public final Long tsid;
    public final String displayName;
    /**
     * Long element 18, encoded under session_id; the bitmask constructor keeps it only when bit 18
     * (value 262144) is set.
     */
    public final Long sessionId;
    public final Long endTime;
    public final Boolean videoComplete;
    public final String sessionOwnerEmail;
    public final Boolean zbTransferred;
    public final Boolean videoDeleted;
    public final String migrationType;
    public final String viewerOs;
    public final String viewerEmail;
    public final String sessionType;
    public final Long videoSize;
    public final String sessionTitle;
    public final Long duration;
    public final String agentOs;
    public final Boolean videoAvailable;
    public final String agentIpaddress;
    /**
     * Element 2 is held as a String, unlike the Long time elements, so it is read and written with
     * StringSerializer and its text is never parsed here.
     */
    public final String sessionCreatedTime;
    public final String agentEmail;
    /**
     * Element 0 and bit 0 (value 1) of the constructor mask; it is the first label in toString and
     * the first term in hashCode.
     */
    public final String viewerType;

    // Bit n of i is set when element n was present in the decoded input; absent elements take their defaults.
    public History(int i, String viewerType, String agentEmail, String sessionCreatedTime, String agentIpaddress, Boolean videoAvailable, String agentOs, Long duration, String sessionTitle, Long videoSize, String sessionType, String viewerEmail, String viewerOs, String migrationType, Boolean videoDeleted, Boolean zbTransferred, String sessionOwnerEmail, Boolean videoComplete, Long endTime, Long sessionId, String displayName, Long tsid, Boolean favourite, String initType, Boolean videoRenderProblem, String agentType, Long startTime, String sessionNotes, Long videoRequestedTime, String viewerIpaddress, Boolean isProcessing) {
        // Bit 0 has value 1; when it is clear the passed argument is ignored even if it is
        // non-null. For example, mask 3 (bits 0 and 1) keeps viewerType and agentEmail and leaves
        // the next twenty-seven fields null, with isProcessing set to FALSE.
        if ((i & 1) == 0) {
            this.viewerType = null;
        } else {
            this.viewerType = viewerType;
        }
        // Each later check tests the next power of two, so element n is tested with 2 to the n;
        // element 1 uses 2, element 10 (viewerEmail) uses 1024.
        if ((i & 2) == 0) {
            this.agentEmail = null;
        } else {
            this.agentEmail = agentEmail;
        }
        if ((i & 4) == 0) {
            this.sessionCreatedTime = null;
        } else {
            this.sessionCreatedTime = sessionCreatedTime;
        }
        if ((i & 8) == 0) {
            this.agentIpaddress = null;
        } else {
            this.agentIpaddress = agentIpaddress;
        }
        if ((i & 16) == 0) {
            this.videoAvailable = null;
        } else {
            this.videoAvailable = videoAvailable;
        }
        if ((i & 32) == 0) {
            this.agentOs = null;
        } else {
            this.agentOs = agentOs;
        }
        if ((i & 64) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((i & 128) == 0) {
            this.sessionTitle = null;
        } else {
            this.sessionTitle = sessionTitle;
        }
        // Bit 8 has value 256; a mask such as 0x1FF sets bits 0 to 8 and keeps the first nine
        // fields.
        if ((i & 256) == 0) {
            this.videoSize = null;
        } else {
            this.videoSize = videoSize;
        }
        if ((i & 512) == 0) {
            this.sessionType = null;
        } else {
            this.sessionType = sessionType;
        }
        if ((i & 1024) == 0) {
            this.viewerEmail = null;
        } else {
            this.viewerEmail = viewerEmail;
        }
        if ((i & 2048) == 0) {
            this.viewerOs = null;
        } else {
            this.viewerOs = viewerOs;
        }
        if ((i & 4096) == 0) {
            this.migrationType = null;
        } else {
            this.migrationType = migrationType;
        }
        if ((i & 8192) == 0) {
            this.videoDeleted = null;
        } else {
            this.videoDeleted = videoDeleted;
        }
        if ((i & 16384) == 0) {
            this.zbTransferred = null;
        } else {
            this.zbTransferred = zbTransferred;
        }
        if ((i & 32768) == 0) {
            this.sessionOwnerEmail = null;
        } else {
            this.sessionOwnerEmail = sessionOwnerEmail;
        }
        // Bit 16 has value 65536; from here on the constants exceed sixteen bits but still fit in
        // the int mask, whose highest tested bit is 29.
        if ((i & 65536) == 0) {
            this.videoComplete = null;
        } else {
            this.videoComplete = videoComplete;
        }
        if ((i & 131072) == 0) {
            this.endTime = null;
        } else {
            this.endTime = endTime;
        }
        if ((i & 262144) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((i & 524288) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((i & 1048576) == 0) {
            this.tsid = null;
        } else {
            this.tsid = tsid;
        }
        if ((i & 2097152) == 0) {
            this.favourite = null;
        } else {
            this.favourite = favourite;
        }
        if ((i & 4194304) == 0) {
            this.initType = null;
        } else {
            this.initType = initType;
        }
        if ((i & 8388608) == 0) {
            this.videoRenderProblem = null;
        } else {
            this.videoRenderProblem = videoRenderProblem;
        }
        if ((i & 16777216) == 0) {
            this.agentType = null;
        } else {
            this.agentType = agentType;
        }
        if ((i & 33554432) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        // The constant sits on the left of the AND here but the test is the same; bit 26 has value
        // 67108864.
        if ((67108864 & i) == 0) {
            this.sessionNotes = null;
        } else {
            this.sessionNotes = sessionNotes;
        }
        if ((134217728 & i) == 0) {
            this.videoRequestedTime = null;
        } else {
            this.videoRequestedTime = videoRequestedTime;
        }
        if ((268435456 & i) == 0) {
            this.viewerIpaddress = null;
        } else {
            this.viewerIpaddress = viewerIpaddress;
        }
        // Bit 29 (value 536870912) is the highest bit tested; bits 30 and 31 of the mask are never
        // read. A mask of 0 yields an object whose fields are all null except isProcessing, which
        // is FALSE, the same value serialize treats as its omitted default.
        if ((i & 536870912) == 0) {
            this.isProcessing = Boolean.FALSE;
        } else {
            this.isProcessing = isProcessing;
        }
    }

    /**
     * Value equality over all thirty fields, so two records decoded from identical input compare
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, which also makes a record equal to itself without visiting any field.
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false; as the class is final,
        // only History instances get past this check.
        if (!(obj instanceof History)) {
            return false;
        }
        final History other = (History) obj;
        // Fields are compared pairwise in element order with BoxingUtils.areEqualNullable, and the
        // && chain stops at the first mismatch. Any field added to the class must also be added
        // here and in hashCode, or equal records could hash differently.
        return BoxingUtils.areEqualNullable(this.viewerType, other.viewerType) && BoxingUtils.areEqualNullable(this.agentEmail, other.agentEmail) && BoxingUtils.areEqualNullable(this.sessionCreatedTime, other.sessionCreatedTime) && BoxingUtils.areEqualNullable(this.agentIpaddress, other.agentIpaddress) && BoxingUtils.areEqualNullable(this.videoAvailable, other.videoAvailable) && BoxingUtils.areEqualNullable(this.agentOs, other.agentOs) && BoxingUtils.areEqualNullable(this.duration, other.duration) && BoxingUtils.areEqualNullable(this.sessionTitle, other.sessionTitle) && BoxingUtils.areEqualNullable(this.videoSize, other.videoSize) && BoxingUtils.areEqualNullable(this.sessionType, other.sessionType) && BoxingUtils.areEqualNullable(this.viewerEmail, other.viewerEmail) && BoxingUtils.areEqualNullable(this.viewerOs, other.viewerOs) && BoxingUtils.areEqualNullable(this.migrationType, other.migrationType) && BoxingUtils.areEqualNullable(this.videoDeleted, other.videoDeleted) && BoxingUtils.areEqualNullable(this.zbTransferred, other.zbTransferred) && BoxingUtils.areEqualNullable(this.sessionOwnerEmail, other.sessionOwnerEmail) && BoxingUtils.areEqualNullable(this.videoComplete, other.videoComplete) && BoxingUtils.areEqualNullable(this.endTime, other.endTime) && BoxingUtils.areEqualNullable(this.sessionId, other.sessionId) && BoxingUtils.areEqualNullable(this.displayName, other.displayName) && BoxingUtils.areEqualNullable(this.tsid, other.tsid) && BoxingUtils.areEqualNullable(this.favourite, other.favourite) && BoxingUtils.areEqualNullable(this.initType, other.initType) && BoxingUtils.areEqualNullable(this.videoRenderProblem, other.videoRenderProblem) && BoxingUtils.areEqualNullable(this.agentType, other.agentType) && BoxingUtils.areEqualNullable(this.startTime, other.startTime) && BoxingUtils.areEqualNullable(this.sessionNotes, other.sessionNotes) && BoxingUtils.areEqualNullable(this.videoRequestedTime, other.videoRequestedTime) && BoxingUtils.areEqualNullable(this.viewerIpaddress, other.viewerIpaddress) && BoxingUtils.areEqualNullable(this.isProcessing, other.isProcessing);
    }

    /**
     * Combines the thirty field hashes in element order with the multiplier 31, treating a null
     * field as 0, so the result agrees with equals.
     */
    @Override
    public final int hashCode() {
        final String viewerType = this.viewerType;
        // Holds the hash of the last field, isProcessing; it stays 0 when that field is null.
        int i = 0;
        // The first term is multiplied by 31 at once; each later line adds the next field's hash
        // and multiplies again, and only the final term added at the return is left unmultiplied.
        int result = (viewerType == null ? 0 : viewerType.hashCode()) * 31;
        final String agentEmail = this.agentEmail;
        // Running total for element 1; int multiplication here wraps silently on overflow, which
        // only changes the hash value and never throws.
        result = (result + (agentEmail == null ? 0 : agentEmail.hashCode())) * 31;
        final String sessionCreatedTime = this.sessionCreatedTime;
        result = (result + (sessionCreatedTime == null ? 0 : sessionCreatedTime.hashCode())) * 31;
        final String agentIpaddress = this.agentIpaddress;
        result = (result + (agentIpaddress == null ? 0 : agentIpaddress.hashCode())) * 31;
        final Boolean videoAvailable = this.videoAvailable;
        result = (result + (videoAvailable == null ? 0 : videoAvailable.hashCode())) * 31;
        final String agentOs = this.agentOs;
        result = (result + (agentOs == null ? 0 : agentOs.hashCode())) * 31;
        final Long duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        final String sessionTitle = this.sessionTitle;
        result = (result + (sessionTitle == null ? 0 : sessionTitle.hashCode())) * 31;
        final Long videoSize = this.videoSize;
        result = (result + (videoSize == null ? 0 : videoSize.hashCode())) * 31;
        final String sessionType = this.sessionType;
        result = (result + (sessionType == null ? 0 : sessionType.hashCode())) * 31;
        final String viewerEmail = this.viewerEmail;
        result = (result + (viewerEmail == null ? 0 : viewerEmail.hashCode())) * 31;
        final String viewerOs = this.viewerOs;
        result = (result + (viewerOs == null ? 0 : viewerOs.hashCode())) * 31;
        final String migrationType = this.migrationType;
        result = (result + (migrationType == null ? 0 : migrationType.hashCode())) * 31;
        final Boolean videoDeleted = this.videoDeleted;
        result = (result + (videoDeleted == null ? 0 : videoDeleted.hashCode())) * 31;
        final Boolean zbTransferred = this.zbTransferred;
        result = (result + (zbTransferred == null ? 0 : zbTransferred.hashCode())) * 31;
        final String sessionOwnerEmail = this.sessionOwnerEmail;
        result = (result + (sessionOwnerEmail == null ? 0 : sessionOwnerEmail.hashCode())) * 31;
        final Boolean videoComplete = this.videoComplete;
        result = (result + (videoComplete == null ? 0 : videoComplete.hashCode())) * 31;
        final Long endTime = this.endTime;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        final Long sessionId = this.sessionId;
        result = (result + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        final String displayName = this.displayName;
        result = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
        final Long tsid = this.tsid;
        result = (result + (tsid == null ? 0 : tsid.hashCode())) * 31;
        final Boolean favourite = this.favourite;
        result = (result + (favourite == null ? 0 : favourite.hashCode())) * 31;
        final String initType = this.initType;
        result = (result + (initType == null ? 0 : initType.hashCode())) * 31;
        final Boolean videoRenderProblem = this.videoRenderProblem;
        result = (result + (videoRenderProblem == null ? 0 : videoRenderProblem.hashCode())) * 31;
        final String agentType = this.agentType;
        result = (result + (agentType == null ? 0 : agentType.hashCode())) * 31;
        final Long startTime = this.startTime;
        result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        final String sessionNotes = this.sessionNotes;
        result = (result + (sessionNotes == null ? 0 : sessionNotes.hashCode())) * 31;
        final Long videoRequestedTime = this.videoRequestedTime;
        result = (result + (videoRequestedTime == null ? 0 : videoRequestedTime.hashCode())) * 31;
        final String viewerIpaddress = this.viewerIpaddress;
        // Worked example: with only viewerIpaddress set to "a" (hash 97) and isProcessing FALSE,
        // every earlier step yields 0, this line gives (0 + 97) * 31 = 3007, and the return adds
        // Boolean.FALSE.hashCode() 1237 for 4244.
        result = (result + (viewerIpaddress == null ? 0 : viewerIpaddress.hashCode())) * 31;
        final Boolean isProcessing = this.isProcessing;
        // isProcessing can be null when an input carries an explicit null for it, in which case it
        // contributes 0 rather than a Boolean hash.
        if (isProcessing != null) {
            i = isProcessing.hashCode();
        }
        // For a record with every field null except isProcessing, the result is just that
        // Boolean's hash: 1237 for FALSE or 1231 for TRUE.
        return result + i;
    }

    /**
     * Renders every field as label=value pairs in element order, enclosed in History( and ).
     */
    @Override
    public final String toString() {
        // The helper receives the opening label, a value, a label, a value and the next label, the
        // same alternating pattern the explicit appends below continue.
        StringBuilder builder = RequestBuilders.startBuilder("History(viewerType=", this.viewerType, ", agentEmail=", this.agentEmail, ", sessionCreatedTime=");
        // Continues the pairs with the sessionCreatedTime value through the videoAvailable label,
        // so the next append supplies that label's value.
        RequestBuilders.appendPairs(builder, this.sessionCreatedTime, ", agentIpaddress=", this.agentIpaddress, ", videoAvailable=");
        // Boxed values go through StringBuilder.append(Object), which writes the text null for a
        // null field instead of throwing.
        builder.append(this.videoAvailable);
        builder.append(", agentOs=");
        builder.append(this.agentOs);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", sessionTitle=");
        builder.append(this.sessionTitle);
        builder.append(", videoSize=");
        builder.append(this.videoSize);
        builder.append(", sessionType=");
        builder.append(this.sessionType);
        builder.append(", viewerEmail=");
        // A second helper call covers the viewerEmail value through the migrationType label; the
        // label already appended just before it must not be repeated here.
        RequestBuilders.appendPairs(builder, this.viewerEmail, ", viewerOs=", this.viewerOs, ", migrationType=");
        builder.append(this.migrationType);
        builder.append(", videoDeleted=");
        builder.append(this.videoDeleted);
        builder.append(", zbTransferred=");
        builder.append(this.zbTransferred);
        builder.append(", sessionOwnerEmail=");
        builder.append(this.sessionOwnerEmail);
        builder.append(", videoComplete=");
        builder.append(this.videoComplete);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", tsid=");
        builder.append(this.tsid);
        builder.append(", favourite=");
        builder.append(this.favourite);
        builder.append(", initType=");
        builder.append(this.initType);
        builder.append(", videoRenderProblem=");
        builder.append(this.videoRenderProblem);
        builder.append(", agentType=");
        builder.append(this.agentType);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", sessionNotes=");
        builder.append(this.sessionNotes);
        builder.append(", videoRequestedTime=");
        builder.append(this.videoRequestedTime);
        builder.append(", viewerIpaddress=");
        builder.append(this.viewerIpaddress);
        builder.append(", isProcessing=");
        builder.append(this.isProcessing);
        // Closes the parenthesis opened by the first label; the result always lists all thirty
        // fields, including null ones.
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stateless singleton that reads and writes History by descriptor index; the index of each
     * element must match across childSerializers, deserialize, serialize and the constructor
     * bitmask.
     */
    @Deprecated
    public static final class HistorySerializer implements GeneratedSerializer {
        /**
         * The only instance, created in the static block and returned by Companion.serializer and
         * handed to the descriptor.
         */
        public static final HistorySerializer INSTANCE;
        /**
         * Built once in the static block and shared by every call; its element order fixes the
         * indexes used throughout this class.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Private so the static block is the only place an instance is created.
         */
        private HistorySerializer() {
        }

        /**
         * Returns one serializer per element in index order, so array position n must describe
         * element n; every one is wrapped nullable because every field accepts null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // The three primitive serializers are fetched once and reused for every element of the
            // matching type.
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            final KSerializer viewerTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer agentEmailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer sessionCreatedTimeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer agentIpaddressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer videoAvailableSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            final KSerializer agentOsSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            final KSerializer durationSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            final KSerializer sessionTitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer videoSizeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            final KSerializer sessionTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer viewerEmailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer viewerOsSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer migrationTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            final KSerializer videoDeletedSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
            final KSerializer zbTransferredSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
            final KSerializer sessionOwnerEmailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer videoCompleteSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
            final KSerializer endTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            final KSerializer sessionIdSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            final KSerializer displayNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer tsidSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            final KSerializer favouriteSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
            final KSerializer initTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer videoRenderProblemSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
            final KSerializer agentTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer startTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            final KSerializer sessionNotesSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer videoRequestedTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            final KSerializer viewerIpaddressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer isProcessingSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
            // The array order follows the descriptor order viewer_type through isProcessing;
            // swapping two entries would pair an element with the wrong serializer type.
            return new KSerializer[]{
                    viewerTypeSerializer, agentEmailSerializer, sessionCreatedTimeSerializer, agentIpaddressSerializer, videoAvailableSerializer,
                    agentOsSerializer, durationSerializer, sessionTitleSerializer, videoSizeSerializer, sessionTypeSerializer,
                    viewerEmailSerializer, viewerOsSerializer, migrationTypeSerializer, videoDeletedSerializer, zbTransferredSerializer,
                    sessionOwnerEmailSerializer, videoCompleteSerializer, endTimeSerializer, sessionIdSerializer, displayNameSerializer,
                    tsidSerializer, favouriteSerializer, initTypeSerializer, videoRenderProblemSerializer, agentTypeSerializer,
                    startTimeSerializer, sessionNotesSerializer, videoRequestedTimeSerializer, viewerIpaddressSerializer, isProcessingSerializer
            };
        }

        /**
         * Reads the thirty elements either in fixed order or by asking the decoder which element
         * comes next, building a presence mask alongside the values, then builds the record
         * through the bitmask constructor.
         */
        @Override
        public final History deserialize(Decoder decoder) {
            // getClass on a null decoder throws NullPointerException, so a null argument fails
            // here before any decoding starts.
            decoder.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure for element reads; the matching endStructure call after both
            // branches closes it.
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When the format reports sequential decoding, it supplies every element in index
            // order, so no index lookup is needed.
            final boolean decodeSequentially = compositeDecoder.decodeSequentially();
            int i;
            String viewerType;
            String agentEmail;
            String sessionCreatedTime;
            String agentIpaddress;
            Boolean videoAvailable;
            String agentOs;
            Long duration;
            String sessionTitle;
            Long videoSize;
            String sessionType;
            String viewerEmail;
            String viewerOs;
            String migrationType;
            Boolean videoDeleted;
            Boolean zbTransferred;
            String sessionOwnerEmail;
            Boolean videoComplete;
            Long endTime;
            Long sessionId;
            String displayName;
            Long tsid;
            Boolean favourite;
            String initType;
            Boolean videoRenderProblem;
            String agentType;
            Long startTime;
            String sessionNotes;
            Long videoRequestedTime;
            String viewerIpaddress;
            Boolean isProcessing;
            // Sequential path: each element is read once by fixed index, 0 through 29.
            if (decodeSequentially) {
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The previous value passed is null because no earlier value exists for any
                // element on this path.
                viewerType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                agentEmail = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                sessionCreatedTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                agentIpaddress = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                // Fetched after element 3 because element 4 is the first boolean; later boolean
                // elements reuse this local.
                final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                videoAvailable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, booleanSerializer, null);
                agentOs = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                final LongSerializer longSerializer = LongSerializer.INSTANCE;
                duration = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, longSerializer, null);
                sessionTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                videoSize = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, longSerializer, null);
                sessionType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                viewerEmail = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                viewerOs = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                migrationType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
                videoDeleted = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, booleanSerializer, null);
                zbTransferred = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, booleanSerializer, null);
                sessionOwnerEmail = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
                videoComplete = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, booleanSerializer, null);
                endTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, longSerializer, null);
                sessionId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, longSerializer, null);
                displayName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
                tsid = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, longSerializer, null);
                favourite = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, booleanSerializer, null);
                initType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, stringSerializer, null);
                videoRenderProblem = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, booleanSerializer, null);
                agentType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, stringSerializer, null);
                startTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, longSerializer, null);
                sessionNotes = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, stringSerializer, null);
                videoRequestedTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, longSerializer, null);
                viewerIpaddress = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, stringSerializer, null);
                // On this path an explicit null for isProcessing stays null, because the mask
                // below marks every element present and the constructor does not substitute FALSE.
                isProcessing = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, booleanSerializer, null);
                // 1073741823 is 2 to the 30 minus 1, setting bits 0 through 29, so the constructor
                // keeps every decoded value as read.
                i = 1073741823;
            } else {
                // Keyed path: elements can arrive in any order or be missing, so each one read
                // sets its own bit.
                boolean decoding = true;
                // The mask starts empty and the locals start null so that any element never seen
                // reaches the constructor as an absent one.
                i = 0;
                viewerType = null;
                agentEmail = null;
                sessionCreatedTime = null;
                agentIpaddress = null;
                videoAvailable = null;
                agentOs = null;
                duration = null;
                sessionTitle = null;
                videoSize = null;
                sessionType = null;
                viewerEmail = null;
                viewerOs = null;
                migrationType = null;
                videoDeleted = null;
                zbTransferred = null;
                sessionOwnerEmail = null;
                videoComplete = null;
                endTime = null;
                sessionId = null;
                displayName = null;
                tsid = null;
                favourite = null;
                initType = null;
                videoRenderProblem = null;
                agentType = null;
                startTime = null;
                sessionNotes = null;
                videoRequestedTime = null;
                viewerIpaddress = null;
                isProcessing = null;
                // Loops until the decoder reports that no elements remain.
                while (decoding) {
                    // Returns the descriptor index of the next element in the input, or -1 once
                    // the structure has been read fully.
                    final int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        // -1 ends the loop; the values and bits gathered so far go to the
                        // constructor.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so if the same
                            // key appears twice, the second read replaces the first and bit 0
                            // simply stays set.
                            viewerType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, viewerType);
                            // Worked example: an input holding only duration and session_id yields
                            // i = 64 | 262144 = 262208, so the constructor keeps those two fields,
                            // leaves the others null and sets isProcessing to FALSE.
                            i |= 1;
                            break;
                        case 1:
                            agentEmail = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, agentEmail);
                            i |= 2;
                            break;
                        case 2:
                            sessionCreatedTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sessionCreatedTime);
                            i |= 4;
                            break;
                        case 3:
                            agentIpaddress = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, agentIpaddress);
                            i |= 8;
                            break;
                        case 4:
                            videoAvailable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, videoAvailable);
                            i |= 16;
                            break;
                        case 5:
                            agentOs = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, agentOs);
                            i |= 32;
                            break;
                        case 6:
                            duration = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, duration);
                            i |= 64;
                            break;
                        case 7:
                            sessionTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sessionTitle);
                            i |= 128;
                            break;
                        case 8:
                            videoSize = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, videoSize);
                            i |= 256;
                            break;
                        case 9:
                            sessionType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, sessionType);
                            i |= 512;
                            break;
                        case 10:
                            viewerEmail = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, viewerEmail);
                            i |= 1024;
                            break;
                        case 11:
                            viewerOs = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, viewerOs);
                            i |= 2048;
                            break;
                        case 12:
                            migrationType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, migrationType);
                            i |= 4096;
                            break;
                        case 13:
                            videoDeleted = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, videoDeleted);
                            i |= 8192;
                            break;
                        case 14:
                            zbTransferred = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, zbTransferred);
                            i |= 16384;
                            break;
                        case 15:
                            sessionOwnerEmail = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, sessionOwnerEmail);
                            i |= 32768;
                            break;
                        case 16:
                            videoComplete = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, videoComplete);
                            i |= 65536;
                            break;
                        case 17:
                            endTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, endTime);
                            i |= 131072;
                            break;
                        case 18:
                            sessionId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, sessionId);
                            i |= 262144;
                            break;
                        case 19:
                            displayName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, displayName);
                            i |= 524288;
                            break;
                        case 20:
                            tsid = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, LongSerializer.INSTANCE, tsid);
                            i |= 1048576;
                            break;
                        case 21:
                            favourite = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, BooleanSerializer.INSTANCE, favourite);
                            i |= 2097152;
                            break;
                        case 22:
                            initType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, initType);
                            i |= 4194304;
                            break;
                        case 23:
                            videoRenderProblem = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer.INSTANCE, videoRenderProblem);
                            i |= 8388608;
                            break;
                        case 24:
                            agentType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, agentType);
                            i |= 16777216;
                            break;
                        case 25:
                            startTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, LongSerializer.INSTANCE, startTime);
                            i |= 33554432;
                            break;
                        case 26:
                            sessionNotes = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, sessionNotes);
                            i |= 67108864;
                            break;
                        case 27:
                            videoRequestedTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, LongSerializer.INSTANCE, videoRequestedTime);
                            i |= 134217728;
                            break;
                        case 28:
                            viewerIpaddress = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, viewerIpaddress);
                            i |= 268435456;
                            break;
                        case 29:
                            // An explicit null in the input still sets bit 29, so the field
                            // becomes null here rather than the FALSE default used for a missing
                            // key.
                            isProcessing = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, BooleanSerializer.INSTANCE, isProcessing);
                            i |= 536870912;
                            break;
                        // Any index outside -1 through 29 is passed to
                        // Errors.throwUnknownFieldIndex; the return null after it ends the method
                        // without building a record if that call returns.
                        default:
                            Errors.throwUnknownFieldIndex(elementIndex);
                            return null;
                    }
                }
            }
            // Runs after both branches, closing the structure opened by beginStructure before the
            // record is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the constructor's parameter order, which is element index order and
            // the reverse of field declaration order; the mask decides which of them are kept.
            return new History(i, viewerType, agentEmail, sessionCreatedTime, agentIpaddress, videoAvailable, agentOs, duration, sessionTitle, videoSize, sessionType, viewerEmail, viewerOs, migrationType, videoDeleted, zbTransferred, sessionOwnerEmail, videoComplete, endTime, sessionId, displayName, tsid, favourite, initType, videoRenderProblem, agentType, startTime, sessionNotes, videoRequestedTime, viewerIpaddress, isProcessing);
        }

        /**
         * Exposes the shared descriptor so formats can look up element names, indexes and optional
         * flags.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the elements in index order 0 to 29, skipping each one that holds its default
         * unless the format asks to encode defaults.
         */
        public final void serialize(Encoder encoder, History history) {
            // Both getClass calls throw NullPointerException on a null encoder or record before
            // any output is started.
            encoder.getClass();
            history.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure that the element writes go into; endStructure at the end closes
            // it.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null element is written only when the format asks for defaults; otherwise it is
            // left out, and on decoding its bit stays clear so the constructor restores null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || history.viewerType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, history.viewerType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || history.agentEmail != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, history.agentEmail);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || history.sessionCreatedTime != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, history.sessionCreatedTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || history.agentIpaddress != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, history.agentIpaddress);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || history.videoAvailable != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, history.videoAvailable);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || history.agentOs != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, history.agentOs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || history.duration != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, history.duration);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || history.sessionTitle != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, history.sessionTitle);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || history.videoSize != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, history.videoSize);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || history.sessionType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, history.sessionType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || history.viewerEmail != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, history.viewerEmail);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || history.viewerOs != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, history.viewerOs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || history.migrationType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, history.migrationType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || history.videoDeleted != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, history.videoDeleted);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || history.zbTransferred != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, history.zbTransferred);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || history.sessionOwnerEmail != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, history.sessionOwnerEmail);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || history.videoComplete != null) {
                // Same rule for element 16: a null value is omitted unless defaults are requested,
                // and TRUE and FALSE are both always written.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, history.videoComplete);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || history.endTime != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, history.endTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || history.sessionId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, history.sessionId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || history.displayName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, history.displayName);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || history.tsid != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, LongSerializer.INSTANCE, history.tsid);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || history.favourite != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, BooleanSerializer.INSTANCE, history.favourite);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || history.initType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, history.initType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || history.videoRenderProblem != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer.INSTANCE, history.videoRenderProblem);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || history.agentType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, history.agentType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || history.startTime != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, LongSerializer.INSTANCE, history.startTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || history.sessionNotes != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, history.sessionNotes);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || history.videoRequestedTime != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, LongSerializer.INSTANCE, history.videoRequestedTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || history.viewerIpaddress != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, history.viewerIpaddress);
            }
            // isProcessing's default is FALSE, so it is written when it does not compare equal to
            // FALSE or when defaults are requested; a TRUE value is always written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || !BoxingUtils.areEqualNullable(history.isProcessing, Boolean.FALSE)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, BooleanSerializer.INSTANCE, history.isProcessing);
            }
            // Closes the structure after the last element, in every case once and after all thirty
            // checks.
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * History has no type parameters, so the list of type-argument serializers is empty.
         */
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Interface-level entry point taking Object; the cast throws ClassCastException for any
         * argument that is not a History before any writing starts.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (History) obj);
        }

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes a reference to this serializer.
            final HistorySerializer historySerializer = new HistorySerializer();
            INSTANCE = historySerializer;
            // The serial name is the fully qualified class name, and 30 is the element count,
            // which must equal the number of addElement calls below.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.History", historySerializer, 30);
            // The call order assigns indexes 0 through 29; the first argument is the key written
            // to and matched in the encoded form, and true marks the element optional so input may
            // leave it out.
            pluginGeneratedSerialDescriptor.addElement("viewer_type", true);
            pluginGeneratedSerialDescriptor.addElement("agent_email", true);
            pluginGeneratedSerialDescriptor.addElement("session_created_time", true);
            pluginGeneratedSerialDescriptor.addElement("agent_ipaddress", true);
            pluginGeneratedSerialDescriptor.addElement("video_available", true);
            pluginGeneratedSerialDescriptor.addElement("agent_os", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("session_title", true);
            pluginGeneratedSerialDescriptor.addElement("video_size", true);
            pluginGeneratedSerialDescriptor.addElement("session_type", true);
            pluginGeneratedSerialDescriptor.addElement("viewer_email", true);
            pluginGeneratedSerialDescriptor.addElement("viewer_os", true);
            pluginGeneratedSerialDescriptor.addElement("migration_type", true);
            pluginGeneratedSerialDescriptor.addElement("video_deleted", true);
            pluginGeneratedSerialDescriptor.addElement("zb_transferred", true);
            pluginGeneratedSerialDescriptor.addElement("session_owner_email", true);
            pluginGeneratedSerialDescriptor.addElement("video_complete", true);
            pluginGeneratedSerialDescriptor.addElement("end_time", true);
            // Index 18; the snake_case key session_id is what appears in encoded data, not the
            // field name sessionId.
            pluginGeneratedSerialDescriptor.addElement("session_id", true);
            pluginGeneratedSerialDescriptor.addElement("display_name", true);
            pluginGeneratedSerialDescriptor.addElement("tsid", true);
            pluginGeneratedSerialDescriptor.addElement("favourite", true);
            pluginGeneratedSerialDescriptor.addElement("init_type", true);
            pluginGeneratedSerialDescriptor.addElement("video_render_problem", true);
            pluginGeneratedSerialDescriptor.addElement("agent_type", true);
            pluginGeneratedSerialDescriptor.addElement("start_time", true);
            pluginGeneratedSerialDescriptor.addElement("session_notes", true);
            pluginGeneratedSerialDescriptor.addElement("video_requested_time", true);
            pluginGeneratedSerialDescriptor.addElement("viewer_ipaddress", true);
            // Index 29 is keyed isProcessing in camel case, unlike the snake_case keys of the
            // other twenty-nine elements, so the encoded key matches the field name exactly.
            pluginGeneratedSerialDescriptor.addElement("isProcessing", true);
            // Published only after all thirty elements are added, so getDescriptor never returns a
            // partly built descriptor once the class has initialised.
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Static entry point giving callers access to the serializer instance through
     * History.Companion.
     */
    public static final class Companion {
        /**
         * Returns the same shared instance on every call, typed as a raw KSerializer.
         */
        public final KSerializer serializer() {
            return HistorySerializer.INSTANCE;
        }
    }
}
