/*
 * Holds one license record of eight optional fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding reads each element by
 * index and records in a bit mask which ones arrived. It then passes the mask to the constructor,
 * which puts a default in every field whose bit is clear. Encoding writes an element only when it
 * differs from that default or the format asks for defaults. The descriptor built in the static
 * block fixes the element order 0..7 and the serial names. Every index in childSerializers,
 * deserialize and serialize follows that order.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ClientFactory;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.SupportUiUtils;

@Serializable
public final class UserLicenseDetails {
    /**
     * Entry point for callers that need the KSerializer for this type.
     */
    public static final Companion Companion = new Companion();
    public final String edition;
    /**
     * Primitive long, so it can never be null and is 0 when count is absent from the input.
     */
    public final long count;
    /**
     * Nullable Integer: an absent tech_count becomes 0, but an explicit null in the input stays
     * null.
     */
    public final Integer techCount;
    public final Boolean isTechAvailable;
    public final Integer freeTechCount;
    /**
     * Primitive boolean, false when is_enabled is absent.
     */
    public final boolean isEnabled;
    /**
     * Unlike isTechAvailable, this Boolean defaults to null rather than false when absent.
     */
    public final Boolean isGroupsAssigned;
    /**
     * Raw List whose element type is set by the serializer held in serializers[7].
     */
    public final List features;
    // Only the features list needs its own (lazily created) serializer
    public static final Lazy[] serializers = {
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        SupportUiUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new ClientFactory((byte) 6))
    };

    // Each bit of seen marks a field present in the decoded input; missing fields take their defaults
    public UserLicenseDetails(int seen, String edition, long count, Integer techCount, Boolean isTechAvailable, Integer freeTechCount, boolean isEnabled, Boolean isGroupsAssigned, List features) {
        // Example: input holding only count and is_enabled gives seen = 2 | 32 = 34, so those two
        // fields keep the decoded values and the other six take the defaults below.
        if ((seen & 1) == 0) {
            this.edition = null;
        } else {
            this.edition = edition;
        }

        if ((seen & 2) == 0) {
            this.count = 0L;
        } else {
            this.count = count;
        }

        if ((seen & 4) == 0) {
            // The default is 0 even though the field is nullable, so a missing key and an explicit
            // null decode to different values.
            this.techCount = 0;
        } else {
            this.techCount = techCount;
        }

        if ((seen & 8) == 0) {
            // An absent is_tech_available becomes false, not null.
            this.isTechAvailable = false;
        } else {
            this.isTechAvailable = isTechAvailable;
        }

        if ((seen & 16) == 0) {
            this.freeTechCount = 0;
        } else {
            this.freeTechCount = freeTechCount;
        }

        if ((seen & 32) == 0) {
            this.isEnabled = false;
        } else {
            this.isEnabled = isEnabled;
        }

        if ((seen & 64) == 0) {
            // A missing is_groups_assigned stays null.
            this.isGroupsAssigned = null;
        } else {
            this.isGroupsAssigned = isGroupsAssigned;
        }

        if ((seen & 128) == 0) {
            // A missing features list stays null rather than becoming an empty list.
            this.features = null;
        } else {
            this.features = features;
        }
    }

    /**
     * Compares all eight fields in declaration order. Intrinsics.areEqual treats two nulls as
     * equal, and the primitives count and isEnabled are compared with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserLicenseDetails)) {
            return false;
        } else {
            UserLicenseDetails details = (UserLicenseDetails)other;
            if (!Intrinsics.areEqual(this.edition, details.edition)) {
                return false;
            } else if (this.count != details.count) {
                return false;
            } else if (!Intrinsics.areEqual(this.techCount, details.techCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isTechAvailable, details.isTechAvailable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.freeTechCount, details.freeTechCount)) {
                return false;
            } else if (this.isEnabled != details.isEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.isGroupsAssigned, details.isGroupsAssigned)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.features, details.features);
            }
        }
    }

    /**
     * Walks the fields in the same order as equals, multiplying by 31 between steps and counting a
     * null as 0. The HashUtils helpers fold in the primitive count and isEnabled.
     */
    @Override
    public final int hashCode() {
        String edition = this.edition;
        int result = HashUtils.combineLong((edition == null ? 0 : edition.hashCode()) * 31, 31, this.count);
        Integer techCount = this.techCount;
        result = (result + (techCount == null ? 0 : techCount.hashCode())) * 31;
        Boolean isTechAvailable = this.isTechAvailable;
        result = (result + (isTechAvailable == null ? 0 : isTechAvailable.hashCode())) * 31;
        Integer freeTechCount = this.freeTechCount;
        result = HashUtils.combineBoolean((result + (freeTechCount == null ? 0 : freeTechCount.hashCode())) * 31, 31, this.isEnabled);
        Boolean isGroupsAssigned = this.isGroupsAssigned;
        result = (result + (isGroupsAssigned == null ? 0 : isGroupsAssigned.hashCode())) * 31;
        List features = this.features;
        return result + (features != null ? features.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order; null values print as "null".
     */
    @Override
    public final String toString() {
        String edition = this.edition;
        long count = this.count;
        Integer techCount = this.techCount;
        Boolean isTechAvailable = this.isTechAvailable;
        Integer freeTechCount = this.freeTechCount;
        boolean isEnabled = this.isEnabled;
        Boolean isGroupsAssigned = this.isGroupsAssigned;
        List features = this.features;
        return "UserLicenseDetails(edition=" + edition + ", count=" + count + ", techCount=" + techCount + ", isTechAvailable=" + isTechAvailable + ", freeTechCount=" + freeTechCount + ", isEnabled=" + isEnabled + ", isGroupsAssigned=" + isGroupsAssigned + ", features=" + features + ")";
    }

    /**
     * Single shared instance; its descriptor is assigned once in the static block below and read
     * by every method here.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor order. Nullable fields are wrapped with
         * getNullable, while count and isEnabled use the plain long and boolean serializers.
         * Reading serializers[7] here forces the lazy features serializer to be created.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = UserLicenseDetails.serializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)serializers[7].getValue())};
        }

        @Override
        public final UserLicenseDetails deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Every beginStructure is matched by the endStructure call after decoding, before the
            // object is built.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = UserLicenseDetails.serializers;
            // When the format reports sequential decoding, all eight elements are read in index
            // order without asking for indices.
            boolean sequential = composite.decodeSequentially();
            Boolean isTechAvailable = null;
            List features;
            String edition;
            Boolean isGroupsAssigned;
            boolean isEnabled;
            Integer freeTechCount;
            Integer techCount;
            int seen;
            long count;
            if (sequential) {
                edition = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                count = composite.decodeLongElement(descriptor, 1);
                techCount = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                isTechAvailable = (Boolean)composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
                freeTechCount = (Integer)composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
                isEnabled = composite.decodeBooleanElement(descriptor, 5);
                isGroupsAssigned = (Boolean)composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, null);
                features = (List)composite.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)serializers[7].getValue(), null);
                // 255 sets all eight bits, so the constructor keeps every decoded value, including
                // nulls.
                seen = 255;
            } else {
                boolean reading = true;
                // These starting values only reach the constructor through fields whose bit stays
                // clear, and there the constructor replaces them with its own defaults.
                seen = 0;
                isEnabled = false;
                features = null;
                techCount = null;
                freeTechCount = null;
                count = 0L;
                edition = null;
                isGroupsAssigned = null;
                while (reading) {
                    // Returns the index of the next element present in the input, or -1
                    // (CompositeDecoder.DECODE_DONE) when the structure ends.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, so if a key
                            // appears twice the second read receives the first result.
                            edition = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, edition);
                            seen |= 1;
                            break;
                        case 1:
                            count = composite.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            techCount = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, techCount);
                            seen |= 4;
                            break;
                        case 3:
                            isTechAvailable = (Boolean)composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isTechAvailable);
                            seen |= 8;
                            break;
                        case 4:
                            freeTechCount = (Integer)composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, freeTechCount);
                            seen |= 16;
                            break;
                        case 5:
                            isEnabled = composite.decodeBooleanElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isGroupsAssigned = (Boolean)composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isGroupsAssigned);
                            seen |= 64;
                            break;
                        case 7:
                            features = (List)composite.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)serializers[7].getValue(), features);
                            seen |= 128;
                            break;
                        // Any index outside 0..7 goes to
                        // UnknownFieldErrors.throwUnknownFieldIndex, and no object is built.
                        default:
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }

            composite.endStructure(descriptor);
            return new UserLicenseDetails(seen, edition, count, techCount, isTechAvailable, freeTechCount, isEnabled, isGroupsAssigned, features);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes an element only when shouldEncodeElementDefault asks for defaults or when the
         * value differs from the default the constructor would apply on decode. An omitted element
         * therefore decodes back to the same value.
         */
        public final void serialize(Encoder encoder, UserLicenseDetails details) {
            List features = details.features;
            Boolean isGroupsAssigned = details.isGroupsAssigned;
            boolean isEnabled = details.isEnabled;
            Integer freeTechCount = details.freeTechCount;
            Boolean isTechAvailable = details.isTechAvailable;
            Integer techCount = details.techCount;
            long count = details.count;
            String edition = details.edition;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] serializers = UserLicenseDetails.serializers;
            if (composite.shouldEncodeElementDefault(descriptor, 0) || edition != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, edition);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || count != 0L) {
                composite.encodeLongElement(descriptor, 1, count);
            }

            // Null is written explicitly because a missing tech_count would decode as 0, not null.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || techCount == null || techCount.intValue() != 0) {
                composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, techCount);
            }

            // Only Boolean.FALSE is skipped; both null and TRUE are written, since either would
            // otherwise decode as false.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(isTechAvailable, Boolean.FALSE)) {
                composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isTechAvailable);
            }

            // Same rule as techCount: only a non-null 0 may be omitted.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || freeTechCount == null || freeTechCount.intValue() != 0) {
                composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, freeTechCount);
            }

            // False is the default, so only true is written unless defaults are requested.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || isEnabled) {
                composite.encodeBooleanElement(descriptor, 5, isEnabled);
            }

            // Default is null, so any non-null value is written.
            if (composite.shouldEncodeElementDefault(descriptor, 6) || isGroupsAssigned != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isGroupsAssigned);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 7) || features != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, (SerializationStrategy)serializers[7].getValue(), features);
            }

            composite.endStructure(descriptor);
        }

        /**
         * The type has no type parameters, so no serializers are supplied for them.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point that casts and delegates; a value of any other type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserLicenseDetails)value);
        }

        static {
            // The names added here are the keys in the encoded form, so techCount is read and
            // written as tech_count. The true flag marks each element optional, which lets the
            // input omit any of them. The size 8 matches the eight addElement calls and the
            // indices 0..7 used in deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UserLicenseDetails", (GeneratedSerializer)INSTANCE, 8);
            generatedDescriptor.addElement("edition", true);
            generatedDescriptor.addElement("count", true);
            generatedDescriptor.addElement("tech_count", true);
            generatedDescriptor.addElement("is_tech_available", true);
            generatedDescriptor.addElement("free_tech_count", true);
            generatedDescriptor.addElement("is_enabled", true);
            generatedDescriptor.addElement("is_groups_assigned", true);
            generatedDescriptor.addElement("features", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance rather than a new one.
         */
        public final KSerializer serializer() {
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
