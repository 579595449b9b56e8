/*
 * Models a page of computers and their groups with four integer counters, read and written through
 * kotlinx.serialization with every key optional. deserialize records which keys appeared in a
 * bitmask. The mask constructor fills the rest with defaults: an empty list for computers, null
 * for groups and 0 for each counter. serialize mirrors those defaults by omitting any element
 * still equal to its default, unless the format asks for defaults. The two list elements take
 * their serializers from lazyChildSerializers, so the slot index, mask bit and descriptor order
 * must stay in step.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ComposeHelpers2;
import kotlinx.serialization.SerializationStrategy;
import kotlin.collections.EmptyList;
import unnamed.EqualityUtils;
import unnamed.HashUtils;
import unnamed.HashUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.SerializerInitializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ComputersRepresentation {

    public static final Companion Companion = new Companion();
    /**
     * List serializers for elements 0 and 1, built on first use. Slot index equals element index.
     * The null slots belong to the int elements, which use IntSerializer directly.
     */
    public static final Lazy[] lazyChildSerializers = {ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 24)), ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 25)), null, null, null, null};
    /**
     * Defaults to EmptyList when the key is absent, but an explicit null in input sets the bit and
     * leaves this field null.
     */
    public final List computers;
    /**
     * Null when absent or explicitly null; unlike computers it has no empty-list default.
     */
    public final List groups;
    /**
     * Declared before count, but the element order is computers, groups, count, total, offline,
     * online. Indexes, mask bits and constructor parameters follow that element order, not this
     * field order.
     */
    public final int total;
    public final int count;
    public final int online;
    public final int offline;

    // Bit n of mask is set when element n was decoded; absent elements take their defaults.
    public ComputersRepresentation(int mask, List computers, List groups, int count, int total, int offline, int online) {
        // Every element is optional, so no mask is rejected. Example: input with only count 5 and
        // online 2 yields mask 4 | 32 = 36, giving computers empty, groups null, count 5, total 0,
        // offline 0 and online 2.
        if ((mask & 1) == 0) {
            this.computers = EmptyList.INSTANCE;
        } else {
            this.computers = computers;
        }
        if ((mask & 2) == 0) {
            this.groups = null;
        } else {
            this.groups = groups;
        }
        if ((mask & 4) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 8) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((mask & 16) == 0) {
            this.offline = 0;
        } else {
            this.offline = offline;
        }
        if ((mask & 32) == 0) {
            this.online = 0;
        } else {
            this.online = online;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputersRepresentation)) {
            return false;
        }
        ComputersRepresentation computersRepresentation = (ComputersRepresentation) other;
        if (!EqualityUtils.areEqualNullable(this.computers, computersRepresentation.computers)) {
            return false;
        }
        if (!EqualityUtils.areEqualNullable(this.groups, computersRepresentation.groups)) {
            return false;
        }
        return this.count == computersRepresentation.count && this.total == computersRepresentation.total && this.offline == computersRepresentation.offline && this.online == computersRepresentation.online;
    }

    @Override
    public final int hashCode() {
        List computers = this.computers;
        int hash = (computers == null ? 0 : computers.hashCode()) * 31;
        List groups = this.groups;
        return Integer.hashCode(this.online) + HashUtils.addIntHash(this.offline, HashUtils.addIntHash(this.total, HashUtils.addIntHash(this.count, (hash + (groups != null ? groups.hashCode() : 0)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in element order; count and total with their labels are appended by
        // HashUtils.appendPair, which receives the builder so the remaining text continues on it.
        StringBuilder sb = new StringBuilder("ComputersRepresentation(computers=");
        sb.append(this.computers);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", count=");
        HashUtils.appendPair(this.count, this.total, ", total=", ", offline=", sb);
        sb.append(this.offline);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All six elements are marked optional (true), so any subset of keys, including none,
            // decodes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ComputersRepresentation", serializer, 6);
            generatedDescriptor.addElement("computers", true);
            generatedDescriptor.addElement("groups", true);
            generatedDescriptor.addElement("count", true);
            generatedDescriptor.addElement("total", true);
            generatedDescriptor.addElement("offline", true);
            generatedDescriptor.addElement("online", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer computersSerializer = BuiltinSerializersKt.getNullable((KSerializer) ComputersRepresentation.lazyChildSerializers[0].getValue());
            KSerializer groupsSerializer = BuiltinSerializersKt.getNullable((KSerializer) ComputersRepresentation.lazyChildSerializers[1].getValue());
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{computersSerializer, groupsSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final ComputersRepresentation deserialize(Decoder decoder) {
            List computers;
            List groups;
            int count;
            int total;
            int offline;
            int online;
            int mask;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // Both decoding modes index this array by element number, so slot 0 serves computers
            // and slot 1 serves groups.
            Lazy[] lazySerializers = ComputersRepresentation.lazyChildSerializers;
            // Sequential mode reads all six elements in order and sets mask 63 (binary 111111), so
            // no default replaces any value, even a zero counter.
            if (structureDecoder.decodeSequentially()) {
                computers = (List) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
                groups = (List) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
                count = structureDecoder.decodeIntElement(serialDescriptor, 2);
                total = structureDecoder.decodeIntElement(serialDescriptor, 3);
                offline = structureDecoder.decodeIntElement(serialDescriptor, 4);
                online = structureDecoder.decodeIntElement(serialDescriptor, 5);
                mask = 63;
            } else {
                // Indexed mode starts every value at null or 0 and sets a mask bit only for keys
                // actually read; the constructor then replaces an absent computers list with the
                // empty list.
                boolean decoding = true;
                computers = null;
                groups = null;
                mask = 0;
                count = 0;
                total = 0;
                offline = 0;
                online = 0;
                while (decoding) {
                    int index = structureDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 marks the end of the structure and stops the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The list read so far is passed as the previous value, so a repeated
                            // computers key is decoded with the earlier list available.
                            computers = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), computers);
                            mask |= 1;
                            break;
                        case 1:
                            groups = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), groups);
                            mask |= 2;
                            break;
                        case 2:
                            count = structureDecoder.decodeIntElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            total = structureDecoder.decodeIntElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            offline = structureDecoder.decodeIntElement(serialDescriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            online = structureDecoder.decodeIntElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 is handed to
                            // UnknownFieldErrors.throwUnknownFieldIndex.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Argument order must match the constructor's (mask, computers, groups, count, total,
            // offline, online).
            return new ComputersRepresentation(mask, computers, groups, count, total, offline, online);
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
         * Writes each element only when it differs from the default the constructor would give it,
         * or when the format requests defaults. An instance decoded from input with absent keys
         * therefore encodes without those keys again.
         */
        public final void serialize(Encoder encoder, ComputersRepresentation computersRepresentation) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ComputersRepresentation.lazyChildSerializers;
            // computers is compared with EmptyList by equality, so with defaults off any empty
            // list is skipped, while null or a non-empty list is written.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !EqualityUtils.areEqualNullable(computersRepresentation.computers, EmptyList.INSTANCE)) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), computersRepresentation.computers);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || computersRepresentation.groups != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), computersRepresentation.groups);
            }
            // Counters equal to 0 are omitted; for example, count 0 and total 12 writes only the
            // total key of the two.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || computersRepresentation.count != 0) {
                structureEncoder.encodeIntElement(serialDescriptor, 2, computersRepresentation.count);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || computersRepresentation.total != 0) {
                structureEncoder.encodeIntElement(serialDescriptor, 3, computersRepresentation.total);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || computersRepresentation.offline != 0) {
                structureEncoder.encodeIntElement(serialDescriptor, 4, computersRepresentation.offline);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || computersRepresentation.online != 0) {
                structureEncoder.encodeIntElement(serialDescriptor, 5, computersRepresentation.online);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ComputersRepresentation) value);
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
