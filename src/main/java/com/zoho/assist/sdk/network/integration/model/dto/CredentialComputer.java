/*
 * Holds one computer record as seven nullable strings and converts it to and from
 * kotlinx.serialization formats under snake_case keys such as resource_id and ip_address. Decoding
 * goes through $serializer.deserialize. It reads elements in whatever order the format gives,
 * records in the seen0 bitmask which ones arrived, and passes that mask to the constructor so
 * absent keys become null. Encoding runs the other way in serialize, which writes each field under
 * its index in the shared static descriptor. The order of the addElement calls, the bit values and
 * the switch cases must stay aligned: element i always maps to bit 1 << i.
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

/**
 * Instances are immutable: every field is final and set once in the constructor, and equals,
 * hashCode and toString cover all seven fields.
 */
@Serializable
public final class CredentialComputer {
    /**
     * Static entry point; Companion.serializer() returns the single $serializer instance, so
     * callers do not need to reference the nested class directly.
     */
    public static final Companion Companion = new Companion();

    /**
     * Every field is nullable. Null means either that the key was missing or that it carried an
     * explicit null, and after construction the two cases cannot be told apart.
     */
    public final String resourceId;

    public final String resourceName;

    public final String ipAddress;

    public final String platform;

    public final String domain;

    public final String groupId;

    public final String group;

    // Each bit of seen0 tells whether the matching field was present in the decoded input.
    public CredentialComputer(
            int seen0,
            String resourceId,
            String resourceName,
            String ipAddress,
            String platform,
            String domain,
            String groupId,
            String group) {
        // Bit 0 (value 1) guards resourceId, and a clear bit forces null even if a non-null
        // argument is passed. Example: seen0 = 5 (binary 101) keeps resourceId and ipAddress and
        // sets the other five fields to null.
        if ((seen0 & 1) == 0) {
            this.resourceId = null;
        } else {
            this.resourceId = resourceId;
        }
        if ((seen0 & 2) == 0) {
            this.resourceName = null;
        } else {
            this.resourceName = resourceName;
        }
        if ((seen0 & 4) == 0) {
            this.ipAddress = null;
        } else {
            this.ipAddress = ipAddress;
        }
        if ((seen0 & 8) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen0 & 16) == 0) {
            this.domain = null;
        } else {
            this.domain = domain;
        }
        if ((seen0 & 32) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
        // Bit 6 (value 64) is the highest bit used and any higher bits are ignored, so 127 marks
        // all seven fields as present.
        if ((seen0 & 64) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation, so a missing value and
        // an explicit null look the same here.
        return "CredentialComputer(resourceId=" + resourceId + ", resourceName=" + resourceName +
                ", ipAddress=" + ipAddress + ", platform=" + platform + ", domain=" + domain +
                ", groupId=" + groupId + ", group=" + group + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31 and counts null as 0, so an
        // object whose fields are all null hashes to 0. It must stay consistent with equals, which
        // compares the same seven fields.
        int result = resourceId == null ? 0 : resourceId.hashCode();
        result = result * 31 + (resourceName == null ? 0 : resourceName.hashCode());
        result = result * 31 + (ipAddress == null ? 0 : ipAddress.hashCode());
        result = result * 31 + (platform == null ? 0 : platform.hashCode());
        result = result * 31 + (domain == null ? 0 : domain.hashCode());
        result = result * 31 + (groupId == null ? 0 : groupId.hashCode());
        result = result * 31 + (group == null ? 0 : group.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check skips the seven field comparisons when the same instance is passed.
        if (this == other) {
            return true;
        }
        // The pattern test rejects null and other types; because the class is final, no subclass
        // can make equality asymmetric.
        if (!(other instanceof CredentialComputer oth)) {
            return false;
        }
        // Compares the field pairs with Utils.equals in declaration order and stops at the first
        // mismatch.
        return Utils.equals(resourceId, oth.resourceId) &&
                Utils.equals(resourceName, oth.resourceName) &&
                Utils.equals(ipAddress, oth.ipAddress) &&
                Utils.equals(platform, oth.platform) &&
                Utils.equals(domain, oth.domain) &&
                Utils.equals(groupId, oth.groupId) &&
                Utils.equals(group, oth.group);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CredentialComputer.$serializer.INSTANCE;
        }
    }

    /**
     * Singleton that reads and writes the seven elements. Its static block must create INSTANCE
     * before the descriptor, because the descriptor constructor receives INSTANCE.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        static {
            // INSTANCE is assigned first so that the descriptor below is built with a non-null
            // serializer reference.
            INSTANCE = new CredentialComputer.$serializer();
            // The last argument, 7, is the element count; it must equal the number of addElement
            // calls and fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.CredentialComputer", INSTANCE, 7);
            // The true flag marks each element optional, so input may omit any key without a
            // missing-field error. Indices follow call order, from resource_id at 0 to group at 6.
            pluginGeneratedSerialDescriptor.addElement("resource_id", true);
            pluginGeneratedSerialDescriptor.addElement("resource_name", true);
            pluginGeneratedSerialDescriptor.addElement("ip_address", true);
            pluginGeneratedSerialDescriptor.addElement("platform", true);
            pluginGeneratedSerialDescriptor.addElement("domain", true);
            pluginGeneratedSerialDescriptor.addElement("group_id", true);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one nullable String serializer per element, in index order, so the library
            // can describe every element and accept null values. The array length must stay 7.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public final CredentialComputer deserialize(Decoder decoder) {
            // Opens the structure, fills the locals and seen0, closes the structure and only then
            // builds the object; every beginStructure must be paired with endStructure.
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String resourceId;
            String resourceName;
            String ipAddress;
            String platform;
            String domain;
            String groupId;
            String group;
            int seen0;
            // When the format reports sequential decoding, all seven elements are read in index
            // order without looking up indices, so every bit is set at once: 127 is binary
            // 1111111.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                resourceId = (String) input.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                resourceName = (String) input.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                ipAddress = (String) input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                platform = (String) input.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                domain = (String) input.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                groupId = (String) input.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                group = (String) input.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                seen0 = 127;
            } else {
                // Otherwise elements may arrive in any order or be missing. Locals start at null
                // and seen0 at 0, so keys that never appear stay null.
                boolean complete = false;
                seen0 = 0;
                resourceId = null;
                resourceName = null;
                ipAddress = null;
                platform = null;
                domain = null;
                groupId = null;
                group = null;
                while (!complete) {
                    // An index of -1 means the structure has no more elements and ends the loop.
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            complete = true;
                            break;
                        case 0:
                            // The value decoded so far is passed as the previous value, and the
                            // returned value is stored, so a repeated key keeps the later read.
                            // Example: input containing only ip_address ends with seen0 = 4.
                            resourceId = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, resourceId);
                            seen0 |= 1;
                            break;
                        case 1:
                            resourceName = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, resourceName);
                            seen0 |= 2;
                            break;
                        case 2:
                            ipAddress = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, ipAddress);
                            seen0 |= 4;
                            break;
                        case 3:
                            platform = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, platform);
                            seen0 |= 8;
                            break;
                        case 4:
                            domain = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, domain);
                            seen0 |= 16;
                            break;
                        case 5:
                            groupId = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, groupId);
                            seen0 |= 32;
                            break;
                        case 6:
                            group = (String) input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, group);
                            seen0 |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 is passed to Errors.throwUnknownFieldIndex;
                            // the null return is reached only if that call returns.
                            Errors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            // Closing the structure lets the decoder finish the object before the instance is
            // built.
            input.endStructure(descriptor2);
            // seen0 decides which of the decoded arguments the constructor keeps.
            return new CredentialComputer(seen0, resourceId, resourceName, ipAddress, platform, domain, groupId, group);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each field under its element index. A null field is skipped unless the format
         * asks to encode defaults, so with defaults off a null domain produces no domain key, and
         * decoding that output still yields null.
         */
        public final void serialize(Encoder encoder, CredentialComputer value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            if (output.shouldEncodeElementDefault(desc, 0) || value.resourceId != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.resourceId);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.resourceName != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.resourceName);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.ipAddress != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.ipAddress);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.platform != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.platform);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.domain != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.domain);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.groupId != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.groupId);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.group);
            }
            // Must follow the last element so the format can close the object.
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CredentialComputer) value);
        }
    }
}
