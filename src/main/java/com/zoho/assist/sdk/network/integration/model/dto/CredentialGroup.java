/*
 * Holds a credential group as three nullable strings and maps them to the keys urs_group_id,
 * group_name and created_by through kotlinx.serialization. $serializer.deserialize gathers
 * elements in any order into locals and sets bits 1, 2 and 4 of seen0 as they arrive; the
 * constructor then keeps only the fields whose bit is set. serialize writes the same three indices
 * back and omits null fields unless the format encodes defaults. The descriptor's element order,
 * the bit values and the index checks all depend on one another.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import unnamed.Utils;

@Serializable
public final class CredentialGroup {
    public static final Companion Companion = new Companion();

    public final String ursGroupId;

    public final String groupName;

    public final String createdBy;

    // Each bit of seen0 tells whether the matching field was present in the decoded input.
    public CredentialGroup(String ursGroupId, int seen0, String groupName, String createdBy) {
        if ((seen0 & 1) == 0) {
            this.ursGroupId = null;
        } else {
            this.ursGroupId = ursGroupId;
        }
        if ((seen0 & 2) == 0) {
            this.groupName = null;
        } else {
            this.groupName = groupName;
        }
        if ((seen0 & 4) == 0) {
            this.createdBy = null;
        } else {
            this.createdBy = createdBy;
        }
    }

    @Override
    public final String toString() {
        return "CredentialGroup(ursGroupId=" + ursGroupId + ", groupName=" + groupName +
                ", createdBy=" + createdBy + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31 and treats null as 0. Example: with only
        // createdBy = "a", the steps are 0, then 0*31+0 = 0, then 0*31+97 = 97, because
        // "a".hashCode() is 97.
        int result = ursGroupId == null ? 0 : ursGroupId.hashCode();
        result = result * 31 + (groupName == null ? 0 : groupName.hashCode());
        result = result * 31 + (createdBy == null ? 0 : createdBy.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern test rejects null and other types; the class is final, so equality stays
        // symmetric.
        if (!(other instanceof CredentialGroup oth)) {
            return false;
        }
        // Compares the fields with Utils.equals in declaration order and stops at the first
        // mismatch.
        return Utils.equals(ursGroupId, oth.ursGroupId) &&
                Utils.equals(groupName, oth.groupName) &&
                Utils.equals(createdBy, oth.createdBy);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CredentialGroup.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        static {
            // INSTANCE is set before the descriptor is built, because the descriptor constructor
            // takes it as an argument.
            INSTANCE = new CredentialGroup.$serializer();
            // The element count 3 must match the three addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.CredentialGroup", INSTANCE, 3);
            // The true flag lets any key be missing from input. Indices 0, 1 and 2 follow the
            // order of these calls.
            pluginGeneratedSerialDescriptor.addElement("urs_group_id", true);
            pluginGeneratedSerialDescriptor.addElement("group_name", true);
            pluginGeneratedSerialDescriptor.addElement("created_by", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Supplies one nullable String serializer per element, in index order; the array
            // length must stay 3.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public final CredentialGroup deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String ursGroupId;
            String groupName;
            String createdBy;
            int seen0;
            // In sequential mode all three elements are read in order, and seen0 becomes 7, binary
            // 111.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                ursGroupId = input.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                groupName = input.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                createdBy = input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                seen0 = 7;
            } else {
                // Otherwise locals start at null and seen0 at 0, so missing keys leave their
                // fields null.
                boolean complete = false;
                seen0 = 0;
                createdBy = null;
                groupName = null;
                ursGroupId = null;
                while (!complete) {
                    int index = input.decodeElementIndex(descriptor2);
                    // -1 signals that no elements remain and ends the loop.
                    if (index == -1) {
                        complete = true;
                    } else if (index == 0) {
                        // The previous value is passed in and replaced by the newly decoded one
                        // when a key repeats.
                        ursGroupId = input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, ursGroupId);
                        seen0 |= 1;
                    } else if (index == 1) {
                        groupName = input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, groupName);
                        seen0 |= 2;
                    } else if (index == 2) {
                        createdBy = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, createdBy);
                        seen0 |= 4;
                    } else {
                        // Indices other than 0, 1 and 2 go to Errors.throwUnknownFieldIndex; null
                        // is returned only if that call returns.
                        Errors.throwUnknownFieldIndex(index);
                        return null;
                    }
                }
            }
            input.endStructure(descriptor2);
            // The argument order matches the constructor, with seen0 second.
            return new CredentialGroup(ursGroupId, seen0, groupName, createdBy);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Skips null fields unless the format encodes defaults. Example: with defaults off and
         * only groupName set, the output holds only group_name.
         */
        public final void serialize(Encoder encoder, CredentialGroup value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            if (output.shouldEncodeElementDefault(desc, 0) || value.ursGroupId != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.ursGroupId);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.groupName != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.groupName);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.createdBy != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.createdBy);
            }
            // Closes the object after the last element.
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CredentialGroup) value);
        }
    }
}
