/*
 * Pairs a customer record with a subscription record and converts the pair to and from
 * kotlinx.serialization formats through a nested generated serializer. Decoding reads the two
 * elements by index and records in a bit mask which ones arrived. It hands that mask to the
 * mask-checking constructor, which refuses to build an object unless both bits are set. Encoding
 * always writes both elements in index order, delegating to the nested serializers of CustomerData
 * and SubscriptionData. The Companion exposes the shared serializer singleton, and equals,
 * hashCode and toString treat the two fields as the whole value.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.BitmaskUtils;
import unnamed.SupportUiUtils;

@Serializable
public final class IAPSubscription {
    public static final Companion Companion = new Companion();

    public final CustomerData customerData;

    public final SubscriptionData subscriptionData;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Java runs static initializers in textual order, so INSTANCE is assigned before the
         * static block below runs and the descriptor is built with a non-null owner.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.IAPSubscription", INSTANCE, 2);
            // Both elements are added with optional set to false, so a format must supply both
            // keys; the order of these calls fixes indices 0 and 1, which deserialize and
            // serialize rely on.
            serialDescriptor.addElement("customerData", false);
            serialDescriptor.addElement("subscriptionData", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must follow the descriptor indices: position 0 handles customerData and
            // position 1 handles subscriptionData.
            return new KSerializer[]{CustomerData.$serializer.INSTANCE, SubscriptionData.$serializer.INSTANCE};
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final IAPSubscription deserialize(Decoder decoder) {
            SubscriptionData subscriptionData;
            CustomerData customerData;
            int i;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder delivers every element in descriptor order, so both
            // are read directly and the mask is set to 3 (binary 11) without asking for element
            // indices.
            if (cd.decodeSequentially()) {
                customerData = (CustomerData) cd.decodeSerializableElement(serialDescriptor, 0, CustomerData.$serializer.INSTANCE, null);
                subscriptionData = (SubscriptionData) cd.decodeSerializableElement(serialDescriptor, 1, SubscriptionData.$serializer.INSTANCE, null);
                i = 3;
            } else {
                int seenInLoop = 0;
                boolean doContinue = true;
                CustomerData decodedCustomerData = null;
                SubscriptionData decodedSubscriptionData = null;
                while (doContinue) {
                    // Returns the index of the next element in the order the input holds them, or
                    // -1, the library's end marker, once no elements remain; -1 ends the loop.
                    int index = cd.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // Any index other than 0 or 1 is passed to
                                // UnknownFieldErrors.throwUnknownFieldIndex, and decoding returns
                                // null without closing the structure.
                                UnknownFieldErrors.throwUnknownFieldIndex(index);
                                return null;
                            }
                            // The value decoded so far is passed as the previous value, so a
                            // repeated key is decoded with the earlier result in hand; bit 2 then
                            // marks subscriptionData as seen.
                            decodedSubscriptionData = (SubscriptionData) cd.decodeSerializableElement(serialDescriptor, 1, SubscriptionData.$serializer.INSTANCE, decodedSubscriptionData);
                            seenInLoop |= 2;
                        } else {
                            decodedCustomerData = (CustomerData) cd.decodeSerializableElement(serialDescriptor, 0, CustomerData.$serializer.INSTANCE, decodedCustomerData);
                            seenInLoop |= 1;
                        }
                    } else {
                        doContinue = false;
                    }
                }
                subscriptionData = decodedSubscriptionData;
                customerData = decodedCustomerData;
                i = seenInLoop;
            }
            // The structure is closed before the object is built, so a missing-field error from
            // the constructor comes only after all input elements are consumed.
            cd.endStructure(serialDescriptor);
            // Example: input holding only customerData leaves the mask at 1, and the constructor
            // rejects it because 1 & 3 is not 3.
            return new IAPSubscription(i, customerData, subscriptionData);
        }

        public final void serialize(Encoder encoder, IAPSubscription value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both fields are written unconditionally because neither element is optional.
            output.encodeSerializableElement(serialDescriptor, 0, CustomerData.$serializer.INSTANCE, value.customerData);
            output.encodeSerializableElement(serialDescriptor, 1, SubscriptionData.$serializer.INSTANCE, value.subscriptionData);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an IAPSubscription
            // fails at the cast with a ClassCastException.
            serialize(encoder, (IAPSubscription) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the bits of seen mark which fields were decoded.
    public IAPSubscription(int seen, CustomerData customerData, SubscriptionData subscriptionData) {
        // Only the low two bits are tested, one per field, so both must be set for the fields to
        // be assigned.
        if (3 != (seen & 3)) {
            BitmaskUtils.throwMissingField($serializer.INSTANCE.getDescriptor(), seen, 3);
            // If throwMissingField returns, throw null raises a NullPointerException, so no
            // instance is built from an incomplete mask.
            throw null;
        }
        this.customerData = customerData;
        this.subscriptionData = subscriptionData;
    }

    /**
     * Direct constructor for callers; it performs no mask or null check.
     */
    public IAPSubscription(CustomerData customerData, SubscriptionData subscriptionData) {
        this.customerData = customerData;
        this.subscriptionData = subscriptionData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IAPSubscription)) {
            return false;
        }
        IAPSubscription that = (IAPSubscription) other;
        // Each field pair goes through SupportUiUtils.areEqualNullable, and && stops at the first
        // differing field.
        return SupportUiUtils.areEqualNullable(this.customerData, that.customerData) && SupportUiUtils.areEqualNullable(this.subscriptionData, that.subscriptionData);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as customerData * 31 + subscriptionData, calling hashCode
        // on each field directly.
        int result = this.customerData.hashCode();
        return (result * 31) + this.subscriptionData.hashCode();
    }

    @Override
    public final String toString() {
        return "IAPSubscription(customerData=" + this.customerData + ", subscriptionData=" + this.subscriptionData + ")";
    }
}
