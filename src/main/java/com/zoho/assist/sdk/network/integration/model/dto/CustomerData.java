/*
 * Holds eight string values describing a customer and converts them to and from
 * kotlinx.serialization formats. The five-argument constructor takes five values from the caller
 * and fixes address, companyName and serviceId itself. Decoding goes through $serializer, which
 * reads the elements and then calls the bitmask constructor; that constructor demands every
 * element except address and supplies a default address when it is absent. Encoding writes the
 * elements back in descriptor order and may leave out an address equal to that default. Companion
 * hands out the single serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BitmaskUtils;
import unnamed.SupportUiUtils;

@Serializable
public final class CustomerData {
    /**
     * Static entry point through which callers obtain the serializer for this type.
     */
    public static final Companion Companion = new Companion();

    public final String buyerZuid;
    public final String plancode;
    public final String country;
    public final String address;
    public final String companyName;
    public final String serviceId;
    public final String customId;
    public final String customerName;
    /**
     * Only five values come from the caller; the other three are the same for every instance built
     * here, so two objects built from equal arguments are equal.
     */
    public CustomerData(String buyerZuid, String plancode, String country, String customId, String customerName) {
        super();
        this.buyerZuid = buyerZuid;
        this.plancode = plancode;
        this.country = country;
        // Stored with a space, so it does not match the "NotAvailable" value that serialize
        // compares against, and an instance built here always has its address written.
        this.address = "Not Available";
        this.companyName = "Self";
        this.serviceId = "4201";
        this.customId = customId;
        this.customerName = customerName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerData)) return false;
        CustomerData customerData = (CustomerData) o;
        // Compares all eight fields pairwise with a null-tolerant equality; one differing field
        // makes the objects unequal.
        return SupportUiUtils.areEqualNullable(buyerZuid, customerData.buyerZuid) && SupportUiUtils.areEqualNullable(plancode, customerData.plancode) && SupportUiUtils.areEqualNullable(country, customerData.country) && SupportUiUtils.areEqualNullable(address, customerData.address) && SupportUiUtils.areEqualNullable(companyName, customerData.companyName) && SupportUiUtils.areEqualNullable(serviceId, customerData.serviceId) && SupportUiUtils.areEqualNullable(customId, customerData.customId) && SupportUiUtils.areEqualNullable(customerName, customerData.customerName);
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in declaration order with the multiply-by-31 scheme; if buyerZuid
        // hashes to 1 and plancode to 2, the first step gives 1*31+2 = 33 before country is folded
        // in. Each field is dereferenced directly, so a null field throws NullPointerException
        // here.
        return (
                (
                        (
                                (
                                        (
                                                (
                                                        (
                                                                buyerZuid.hashCode() * 31 + plancode.hashCode()
                                                        ) * 31 + country.hashCode()
                                                ) * 31 + address.hashCode()
                                        ) * 31 + companyName.hashCode()
                                ) * 31 + serviceId.hashCode()
                        ) * 31 + customId.hashCode()
                ) * 31 + customerName.hashCode()
        );
    }

    @Override
    public String toString() {
        return "CustomerData(buyerZuid=" + buyerZuid + ", plancode=" + plancode + ", country=" + country + ", address=" + address + ", companyName=" + companyName + ", serviceId=" + serviceId + ", customId=" + customId + ", customerName=" + customerName + ")";
    }

    /**
     * Used by the serializer; {@code seen} holds one bit per element that was present in the input.
     */
    public CustomerData(
            int seen,
            String buyerZuid,
            String plancode,
            String country,
            String address,
            String companyName,
            String serviceId,
            String customId,
            String customerName
    ) {
        super();
        // every element except the optional address is required
        if (247 != (seen & 0xf7)) {
            // 247 is 0xf7, every element bit except 8 (address). With only address missing, seen
            // is 247 and passes; with customId missing as well, seen is 183, the mask keeps 183,
            // and failMissingFields is called with the descriptor, the seen mask and the required
            // mask 247.
            BitmaskUtils.failMissingFields($serializer.INSTANCE.getDescriptor(), seen, 247);
            // If failMissingFields returns rather than throwing, throw null still raises a
            // NullPointerException, so no object is built with a required element missing.
            throw null;
        }
        this.buyerZuid = buyerZuid;
        this.plancode = plancode;
        this.country = country;
        // Bit 8 clear means address never appeared in the input; the decoder left null there, so
        // the serializer default "NotAvailable" is stored instead.
        if ((seen & 8) == 0) this.address = "NotAvailable";
        else this.address = address;
        this.companyName = companyName;
        this.serviceId = serviceId;
        this.customId = customId;
        this.customerName = customerName;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; the descriptor and Companion both refer to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices used in deserialize, serialize and
            // the seen bits; only address is marked optional, which matches the 247 mask in the
            // bitmask constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.CustomerData", INSTANCE, 8);
            pluginDescriptor.addElement("buyerZuid", false);
            pluginDescriptor.addElement("plancode", false);
            pluginDescriptor.addElement("country", false);
            pluginDescriptor.addElement("address", true);
            pluginDescriptor.addElement("companyName", false);
            pluginDescriptor.addElement("serviceId", false);
            pluginDescriptor.addElement("customId", false);
            pluginDescriptor.addElement("customerName", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final CustomerData deserialize(Decoder input) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = input.beginStructure(serialDescriptor);
            String buyerZuid;
            String plancode;
            String country;
            String address;
            String companyName;
            String serviceId;
            String customId;
            String customerName;
            int seen;
            // When the format promises every element in index order, all eight are read straight
            // through and seen is set to 255, so every bit counts as present.
            if (structure.decodeSequentially()) {
                buyerZuid = structure.decodeStringElement(serialDescriptor, 0);
                plancode = structure.decodeStringElement(serialDescriptor, 1);
                country = structure.decodeStringElement(serialDescriptor, 2);
                address = structure.decodeStringElement(serialDescriptor, 3);
                companyName = structure.decodeStringElement(serialDescriptor, 4);
                serviceId = structure.decodeStringElement(serialDescriptor, 5);
                customId = structure.decodeStringElement(serialDescriptor, 6);
                customerName = structure.decodeStringElement(serialDescriptor, 7);
                seen = 255;
            } else {
                // Otherwise elements may arrive in any order or be missing; fields start as null
                // and seen as 0, and each index read adds its own bit.
                boolean reading = true;
                seen = 0;
                buyerZuid = null;
                plancode = null;
                country = null;
                address = null;
                companyName = null;
                serviceId = null;
                customId = null;
                customerName = null;
                while (reading) {
                    // -1 marks the end of the structure; any index outside 0 to 7 is rejected
                    // below.
                    int index = structure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            buyerZuid = structure.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            plancode = structure.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            country = structure.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            address = structure.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            companyName = structure.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            serviceId = structure.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            customId = structure.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            customerName = structure.decodeStringElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        default:
                            // An index the descriptor does not define ends decoding with an error.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            // Reached only if throwUnknownFieldIndex returns; no object is
                            // produced then.
                            return null;
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure in the
            // constructor happens after the input is fully consumed.
            structure.endStructure(serialDescriptor);
            return new CustomerData(seen, buyerZuid, plancode, country, address, companyName, serviceId, customId, customerName);
        }

        public final void serialize(Encoder output, CustomerData obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = output.beginStructure(serialDescriptor);
            // Read once so the default check and the write use the same value.
            String address = obj.address;
            structure.encodeStringElement(serialDescriptor, 0, obj.buyerZuid);
            structure.encodeStringElement(serialDescriptor, 1, obj.plancode);
            structure.encodeStringElement(serialDescriptor, 2, obj.country);
            // the address is skipped while it still holds its default value
            if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || !SupportUiUtils.areEqualNullable(address, "NotAvailable")) {
                structure.encodeStringElement(serialDescriptor, 3, address);
            }
            // The remaining elements are written unconditionally, keeping index order 4 to 7.
            structure.encodeStringElement(serialDescriptor, 4, obj.companyName);
            structure.encodeStringElement(serialDescriptor, 5, obj.serviceId);
            structure.encodeStringElement(serialDescriptor, 6, obj.customId);
            structure.encodeStringElement(serialDescriptor, 7, obj.customerName);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so there are no parameter serializers to return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            // Untyped bridge from the interface; a non-CustomerData argument fails the cast with
            // ClassCastException.
            serialize(output, (CustomerData) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
