/*
 * Pairs a provider string with a ReceiptJson value and converts both through
 * kotlinx.serialization, with both elements required. One constructor builds an instance from a
 * receipt alone and fills provider with a fixed string. The other is used by deserialize and
 * rejects input missing either element. The $serializer writes provider as a plain string and
 * receiptJson with ReceiptJson's own serializer. It reads them in any order the decoder reports,
 * tracking which arrived in a two-bit mask.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BitmaskUtils;
import unnamed.SupportUiUtils;

@Serializable
public final class SubscriptionData
{
    public static final Companion Companion = new Companion();
    public final String provider;
    public final ReceiptJson receiptJson;

    public SubscriptionData(ReceiptJson receiptJson)
    {
        // Every instance made this way carries the same fixed provider string; only receiptJson
        // comes from the caller.
        provider = "playstore";
        this.receiptJson = receiptJson;
    }

    // Both provider (bit 1) and receiptJson (bit 2) are required
    public SubscriptionData(int seenFields, String provider, ReceiptJson receiptJson)
    {
        // Checks both low bits. Example: seenFields 1 gives 1 & 3 = 1, not 3, so input lacking
        // receiptJson is rejected; only 3 passes.
        if (3 != (seenFields & 3)) {
            BitmaskUtils.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), seenFields, 3);
            // throw null keeps construction from finishing even if the helper call returns
            // normally.
            throw null;
        }
        this.provider = provider;
        this.receiptJson = receiptJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionData)) {
            return false;
        } else {
            // Provider is compared first, then receiptJson, each via
            // SupportUiUtils.areEqualNullable, returning false at the first difference.
            if (!SupportUiUtils.areEqualNullable(this.provider, ((SubscriptionData)other).provider)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.receiptJson, ((SubscriptionData)other).receiptJson)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on both fields, giving provider.hashCode()*31 +
        // receiptJson.hashCode(), so each must be non-null here.
        int result = this.provider.hashCode();
        result = result * 31 + this.receiptJson.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SubscriptionData(provider=" + this.provider + ", receiptJson=" + this.receiptJson + ')';
    }

    @Deprecated

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final void serialize(Encoder encoder, SubscriptionData value) {

            String provider = value.provider;
            ReceiptJson receiptJson = value.receiptJson;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);

            // There is no default check here: both elements are written every time, provider as a
            // string and receiptJson through ReceiptJson.$serializer.
            structure.encodeStringElement(serialDescriptor, 0, provider);
            structure.encodeSerializableElement(serialDescriptor, 1, ReceiptJson.$serializer.INSTANCE, receiptJson);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public final SubscriptionData deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor1);
            String provider = null;
            ReceiptJson receiptJson = null;
            int seenFields = 0;
            // In sequential mode both elements come in index order, so the mask goes straight to
            // 3.
            if (structure.decodeSequentially()) {
                provider = structure.decodeStringElement(descriptor1, 0);
                receiptJson = (ReceiptJson) structure.decodeSerializableElement(descriptor1, 1, ReceiptJson.$serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;

                while (reading) {
                    // Out-of-order input is read by index until -1. Each case sets its bit, and
                    // the constructor then checks that both bits were set.
                    int index = structure.decodeElementIndex(descriptor1);
                    switch (index) {
                        case -1 -> {
                            reading = false;
                        }
                        case 0 -> {
                            provider = structure.decodeStringElement(descriptor1, 0);
                            seenFields |= 1;
                        }
                        case 1 -> {
                            // The earlier receiptJson is passed as the previous value, and the
                            // decoded result replaces it.
                            receiptJson = (ReceiptJson) structure.decodeSerializableElement(descriptor1, 1, ReceiptJson.$serializer.INSTANCE, receiptJson);
                            seenFields |= 2;
                        }
                        default -> {
                            // Unknown indexes go to UnknownFieldErrors.throwUnknownFieldIndex;
                            // null is returned only if that call comes back.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                    }
                }
            }
            structure.endStructure(descriptor1);
            // The missing-field check happens inside this constructor, after the structure has
            // been closed.
            return new SubscriptionData(seenFields, provider, receiptJson);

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
        public final KSerializer[] childSerializers() {
            // Non-nullable serializers, one per element and in descriptor order, matching the
            // required fields.
            return new KSerializer[]{StringSerializer.INSTANCE, ReceiptJson.$serializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubscriptionData) value);
        }


        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SubscriptionData",  INSTANCE, 2);
            // false marks each element required, matching the mask check against 3 in the
            // constructor.
            generatedDescriptor.addElement("provider", false);
            generatedDescriptor.addElement("receiptJson", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }


    }
}
