/*
 * Holds one computer group for reading and writing through kotlinx.serialization, with two
 * required string keys and five optional nullable ones. $serializer.deserialize collects element
 * values and a bitmask of the keys that appeared, then passes both to the mask constructor. That
 * constructor rejects input lacking either required key and nulls every optional field whose bit
 * is clear. serialize walks the same seven element indexes in order and skips null optional fields
 * unless the format asks for defaults. Element index, mask bit (1 shifted left by the index) and
 * position in childSerializers must stay aligned across the descriptor, deserialize, serialize and
 * the constructor.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BitmaskUtils;
import unnamed.EqualityUtils;
import unnamed.HashUtils;
import unnamed.StringBuilderUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ComputerGroup {

    /**
     * Entry point for callers that need this class's KSerializer; it hands out the shared
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Required element 0 (group_name): the constructor refuses input without it, and
     * decodeStringElement yields a non-null string, so hashCode calls groupName.hashCode()
     * directly.
     */
    public final String groupName;
    public final String groupId;
    public final String createdBy;
    /**
     * Optional element 3 (created_time); null both when the key is absent and when it arrives with
     * an explicit null.
     */
    public final Long createdTime;
    public final String description;
    /**
     * Boxed, so an absent or null computer_count stays null instead of becoming 0.
     */
    public final Integer computerCount;
    public final Boolean isPreferredGroup;

    // Bit n of mask is set when element n was decoded; elements 0 and 1 are required.
    public ComputerGroup(int mask, String groupName, String groupId, String createdBy, Long createdTime, String description, Integer computerCount, Boolean isPreferredGroup) {
        // mask & 3 keeps bits 0 and 1. For example, a payload with only group_id gives mask 2, and
        // 2 & 3 = 2 is not 3, so the missing-field error is raised with the descriptor, the mask
        // seen and the required mask 3.
        if (3 != (mask & 3)) {
            BitmaskUtils.throwMissingFields($serializer.INSTANCE.getDescriptor(), mask, 3);
            throw null;
        }
        this.groupName = groupName;
        this.groupId = groupId;
        // Each optional field takes its argument only when its bit is set; otherwise it is forced
        // to null, so any argument value for an absent key is ignored. Example: mask 35 (binary
        // 0100011) keeps groupName, groupId and computerCount and nulls the other four.
        if ((mask & 4) == 0) {
            this.createdBy = null;
        } else {
            this.createdBy = createdBy;
        }
        if ((mask & 8) == 0) {
            this.createdTime = null;
        } else {
            this.createdTime = createdTime;
        }
        if ((mask & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 32) == 0) {
            this.computerCount = null;
        } else {
            this.computerCount = computerCount;
        }
        if ((mask & 64) == 0) {
            this.isPreferredGroup = null;
        } else {
            this.isPreferredGroup = isPreferredGroup;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputerGroup)) {
            return false;
        }
        ComputerGroup computerGroup = (ComputerGroup) other;
        if (!EqualityUtils.areEqualNullable(this.groupName, computerGroup.groupName)) {
            return false;
        }
        if (!EqualityUtils.areEqualNullable(this.groupId, computerGroup.groupId)) {
            return false;
        }
        if (!EqualityUtils.areEqualNullable(this.createdBy, computerGroup.createdBy)) {
            return false;
        }
        if (!EqualityUtils.areEqualNullable(this.createdTime, computerGroup.createdTime)) {
            return false;
        }
        if (!EqualityUtils.areEqualNullable(this.description, computerGroup.description)) {
            return false;
        }
        if (!EqualityUtils.areEqualNullable(this.computerCount, computerGroup.computerCount)) {
            return false;
        }
        return EqualityUtils.areEqualNullable(this.isPreferredGroup, computerGroup.isPreferredGroup);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over the seven fields that equals compares; a null optional
        // field contributes 0, and the first two fields are combined through HashUtils.mixString.
        int mix = HashUtils.mixString(this.groupName.hashCode() * 31, 31, this.groupId);
        String createdBy = this.createdBy;
        int hash = (mix + (createdBy == null ? 0 : createdBy.hashCode())) * 31;
        Long createdTime = this.createdTime;
        int hash2 = (hash + (createdTime == null ? 0 : createdTime.hashCode())) * 31;
        String description = this.description;
        int hash3 = (hash2 + (description == null ? 0 : description.hashCode())) * 31;
        Integer computerCount = this.computerCount;
        int hash4 = (hash3 + (computerCount == null ? 0 : computerCount.hashCode())) * 31;
        Boolean isPreferredGroup = this.isPreferredGroup;
        return hash4 + (isPreferredGroup != null ? isPreferredGroup.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders every field as ComputerGroup(name=value, ...) in declaration order; null fields
        // print as null.
        return StringBuilderUtils.builderOf("ComputerGroup(groupName=", this.groupName, ", groupId=", this.groupId, ", createdBy=")
                .append(this.createdBy).append(", createdTime=")
                .append(this.createdTime).append(", description=").append(this.description)
                .append(", computerCount=").append(this.computerCount)
                .append(", isPreferredGroup=").append(this.isPreferredGroup).append(")").toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Shared serializer, assigned before the descriptor is built because the descriptor
         * constructor receives this instance.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes each key's index, which deserialize,
            // serialize, childSerializers and the constructor's mask bits all depend on, so
            // reordering these lines changes which key maps to which field.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ComputerGroup", serializer, 7);
            // false marks group_name and group_id as required; the other five are flagged optional
            // (true), which is why their absence is accepted.
            generatedDescriptor.addElement("group_name", false);
            generatedDescriptor.addElement("group_id", false);
            generatedDescriptor.addElement("created_by", true);
            generatedDescriptor.addElement("created_time", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("computer_count", true);
            generatedDescriptor.addElement("is_preferred_group", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final ComputerGroup deserialize(Decoder decoder) {
            String groupName;
            String groupId;
            String createdBy;
            Long createdTime;
            String description;
            Integer computerCount;
            Boolean isPreferredGroup;
            int mask;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder supplies every element in index order, so all seven
            // are read directly and the mask is 127 (binary 1111111), marking every element
            // present.
            if (structureDecoder.decodeSequentially()) {
                groupName = structureDecoder.decodeStringElement(serialDescriptor, 0);
                groupId = structureDecoder.decodeStringElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                createdBy = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                createdTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, null);
                description = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                computerCount = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                isPreferredGroup = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, null);
                mask = 127;
            } else {
                // Indexed mode: keys may arrive in any order or not at all, so each value starts
                // null and its mask bit is set only when that key is read.
                boolean decoding = true;
                mask = 0;
                groupName = null;
                groupId = null;
                createdBy = null;
                createdTime = null;
                description = null;
                computerCount = null;
                isPreferredGroup = null;
                while (decoding) {
                    int index = structureDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal and stops the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            mask |= 1;
                            groupName = structureDecoder.decodeStringElement(serialDescriptor, 0);
                            break;
                        case 1:
                            groupId = structureDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded with the earlier result available to the element's
                            // deserializer.
                            createdBy = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, createdBy);
                            mask |= 4;
                            break;
                        case 3:
                            createdTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, createdTime);
                            mask |= 8;
                            break;
                        case 4:
                            description = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, description);
                            mask |= 16;
                            break;
                        case 5:
                            computerCount = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, computerCount);
                            mask |= 32;
                            break;
                        case 6:
                            isPreferredGroup = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isPreferredGroup);
                            mask |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 is handed to
                            // UnknownFieldErrors.throwUnknownFieldIndex.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            // endStructure follows the last element read so the decoder can finish the object
            // before it is built.
            structureDecoder.endStructure(serialDescriptor);
            // Missing required keys are detected here in the constructor, not while reading.
            return new ComputerGroup(mask, groupName, groupId, createdBy, createdTime, description, computerCount, isPreferredGroup);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes both required strings unconditionally, then each optional field only when it is
         * non-null or the format requests defaults. With defaults off, a group whose description
         * is null produces output with no description key at all.
         */
        public final void serialize(Encoder encoder, ComputerGroup computerGroup) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            structureEncoder.encodeStringElement(serialDescriptor, 0, computerGroup.groupName);
            structureEncoder.encodeStringElement(serialDescriptor, 1, computerGroup.groupId);
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || computerGroup.createdBy != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, computerGroup.createdBy);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || computerGroup.createdTime != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, computerGroup.createdTime);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || computerGroup.description != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, computerGroup.description);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || computerGroup.computerCount != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, computerGroup.computerCount);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || computerGroup.isPreferredGroup != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, computerGroup.isPreferredGroup);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ComputerGroup) value);
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
