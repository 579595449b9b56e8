/*
 * Holds a subnet mask and a DHCP server string as an immutable value, and converts it to and from
 * any kotlinx.serialization format. Decoding goes through $serializer.deserialize, which reads the
 * elements named subnet_mask and dhcp_server and records in a bitmask which ones appeared. It
 * hands that mask to the constructor, so absent elements become null. Encoding takes the reverse
 * path and leaves out null elements unless the format asks for defaults, and Companion.serializer
 * exposes the single serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringConcat;
import unnamed.SupportUiUtils;

@Serializable
public final class NetworkDetails {
    public static final Companion Companion = new Companion();
    /**
     * Serialized as subnet_mask at element index 0, tracked by bit 1 of the seen mask.
     */
    public final String subnetMask;
    /**
     * Serialized as dhcp_server at element index 1, tracked by bit 2 of the seen mask.
     */
    public final String dhcpServer;

    // Each bit of seen1 marks a property that was present in the decoded input.
    public NetworkDetails(int seen1, String subnetMask, String dhcpServer) {
        // Example: input holding only dhcp_server gives seen1 = 2, so this branch sets subnetMask
        // to null whatever argument was passed.
        if ((seen1 & 1) == 0) {
            this.subnetMask = null;
        } else {
            this.subnetMask = subnetMask;
        }

        if ((seen1 & 2) == 0) {
            this.dhcpServer = null;
        } else {
            this.dhcpServer = dhcpServer;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof NetworkDetails) {
                NetworkDetails details = (NetworkDetails) other;
                // Both fields are compared through SupportUiUtils.areEqualNullable, and the same
                // two fields feed hashCode, so equal objects hash alike.
                if (SupportUiUtils.areEqualNullable(this.subnetMask, details.subnetMask) && SupportUiUtils.areEqualNullable(this.dhcpServer, details.dhcpServer)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        String value = this.subnetMask;
        // Example: subnetMask null and dhcpServer "a" give 0 * 31 + 97 = 97, because a null field
        // contributes 0.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.dhcpServer;
        result += value == null ? 0 : value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("NetworkDetails(subnetMask=", this.subnetMask, ", dhcpServer=", this.dhcpServer, ")");
    }

    /**
     * Singleton KSerializer for NetworkDetails; INSTANCE and the descriptor are built once in the
     * static initializer at the end of this class.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The returned serializers follow element indices 0 and 1, and both are nullable
            // because either field may hold null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final NetworkDetails deserialize(Decoder decoder) {
            // Calling getClass throws NullPointerException when decoder is null, before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            String subnetMask;
            String dhcpServer;
            int seen;
            // When the format promises every element in declaration order, both are read directly
            // and seen becomes 3 (bits 1 and 2), marking both present.
            if (structure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subnetMask = structure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                dhcpServer = structure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                dhcpServer = null;
                subnetMask = null;

                // Otherwise elements may come in any order or be missing, and decodeElementIndex
                // returns -1 once none remain. Each recognised index sets its bit. Passing the
                // value read so far as the previous value lets a repeated element replace it.
                while (reading) {
                    int index = structure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        subnetMask = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, subnetMask);
                        seen |= 1;
                    } else if (index == 1) {
                        dhcpServer = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, dhcpServer);
                        seen |= 2;
                    } else {
                        // An index outside 0..1 is reported through
                        // UnknownFieldErrors.throwUnknownFieldIndex.
                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                        return null;
                    }
                }
            }

            // endStructure comes after all element reads so that the format can close the
            // enclosing object.
            structure.endStructure(descriptor);
            return new NetworkDetails(seen, subnetMask, dhcpServer);
        }

        public final void serialize(Encoder encoder, NetworkDetails value) {
            encoder.getClass();
            value.getClass();
            String dhcpServer = value.dhcpServer;
            String subnetMask = value.subnetMask;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            // A null field is skipped unless the format asks to encode defaults, so a round trip
            // of an absent element yields null again.
            if (structure.shouldEncodeElementDefault(descriptor, 0) || subnetMask != null) {
                structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, subnetMask);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 1) || dhcpServer != null) {
                structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, dhcpServer);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any value that is not a NetworkDetails
            // fails the cast with ClassCastException.
            serialize(encoder, (NetworkDetails) value);
        }


        static {
            // INSTANCE is assigned first because the descriptor is built with it, and the element
            // count 2 must equal the number of addElement calls.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.NetworkDetails", INSTANCE, 2);
            // true marks the element optional, which is why decoding accepts its absence; these
            // names, not the field names, appear in encoded data.
            generatedDescriptor.addElement("subnet_mask", true);
            generatedDescriptor.addElement("dhcp_server", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Gives callers the shared serializer to pass to a format's encode or decode call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
