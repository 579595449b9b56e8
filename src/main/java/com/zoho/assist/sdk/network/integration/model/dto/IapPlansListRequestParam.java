/*
 * Holds the three string parameters of a plans-list request and converts them to and from
 * kotlinx.serialization formats. The nested serializer reads the three required strings by index
 * and ORs one bit per field into a mask (1, 2, 4). It passes that mask to the mask-checking
 * constructor, which rejects the object unless all three bits, 7, are present. Encoding writes all
 * three strings in index order. The one-argument constructor fixes mobileType and serviceId and
 * takes only customId from the caller, while equals, hashCode and toString cover all three fields.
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BitmaskUtils;
import unnamed.HashUtils;
import unnamed.HttpRequestFactory;
import unnamed.SupportUiUtils;

@Serializable
public final class IapPlansListRequestParam {
    public static final Companion Companion = new Companion();

    public final String mobileType;

    public final String serviceId;

    public final String customId;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.IapPlansListRequestParam", INSTANCE, 3);
            // The serial name is "mobiletype" in lower case, so encoded data uses that key even
            // though the field is mobileType; all three elements are required because optional is
            // false.
            serialDescriptor.addElement("mobiletype", false);
            serialDescriptor.addElement("serviceId", false);
            serialDescriptor.addElement("customId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves all three positions, matching element indices 0
            // to 2.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
        public final IapPlansListRequestParam deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(serialDescriptor);
            // Locals start as null and the mask at 0, so the loop path records only what the input
            // actually contains.
            String mobileType = null;
            int i = 0;
            String serviceId = null;
            String customId = null;
            if (cd.decodeSequentially()) {
                mobileType = cd.decodeStringElement(serialDescriptor, 0);
                serviceId = cd.decodeStringElement(serialDescriptor, 1);
                customId = cd.decodeStringElement(serialDescriptor, 2);
                // Sequential mode delivers every element in order, so the mask is set directly to
                // 7 (binary 111).
                i = 7;
            } else {
                boolean doContinue = true;
                while (doContinue) {
                    int index = cd.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // An index outside 0 to 2 goes to
                                    // UnknownFieldErrors.throwUnknownFieldIndex, and decoding
                                    // returns null.
                                    UnknownFieldErrors.throwUnknownFieldIndex(index);
                                    return null;
                                }
                                // Example: input with only serviceId and customId gives i = 2 | 4
                                // = 6, which the constructor rejects since 6 & 7 is not 7.
                                customId = cd.decodeStringElement(serialDescriptor, 2);
                                i |= 4;
                            } else {
                                serviceId = cd.decodeStringElement(serialDescriptor, 1);
                                i |= 2;
                            }
                        } else {
                            mobileType = cd.decodeStringElement(serialDescriptor, 0);
                            i |= 1;
                        }
                    } else {
                        doContinue = false;
                    }
                }
            }
            cd.endStructure(serialDescriptor);
            // The mask goes in the second argument position, matching the constructor's parameter
            // order rather than the field order.
            return new IapPlansListRequestParam(mobileType, i, serviceId, customId);
        }

        public final void serialize(Encoder encoder, IapPlansListRequestParam value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Each string is written as a plain non-null string element, and none of the three is
            // skipped.
            output.encodeStringElement(serialDescriptor, 0, value.mobileType);
            output.encodeStringElement(serialDescriptor, 1, value.serviceId);
            output.encodeStringElement(serialDescriptor, 2, value.customId);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IapPlansListRequestParam) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the bits of seen mark which fields were decoded.
    public IapPlansListRequestParam(String mobileType, int seen, String serviceId, String customId) {
        // Only the low three bits are tested, one per field, so every field must have been
        // decoded.
        if (7 != (seen & 7)) {
            BitmaskUtils.throwMissingField($serializer.INSTANCE.getDescriptor(), seen, 7);
            // If throwMissingField returns, throw null raises a NullPointerException, so no partly
            // filled instance is created.
            throw null;
        }
        this.mobileType = mobileType;
        this.serviceId = serviceId;
        this.customId = customId;
    }

    /**
     * Example: new IapPlansListRequestParam("abc") yields mobileType "android", serviceId "4201"
     * and customId "abc".
     */
    public IapPlansListRequestParam(String customId) {
        this.mobileType = "android";
        this.serviceId = "4201";
        this.customId = customId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IapPlansListRequestParam)) {
            return false;
        }
        IapPlansListRequestParam that = (IapPlansListRequestParam) other;
        // Fields are compared in declaration order, stopping at the first mismatch.
        return SupportUiUtils.areEqualNullable(this.mobileType, that.mobileType) && SupportUiUtils.areEqualNullable(this.serviceId, that.serviceId) && SupportUiUtils.areEqualNullable(this.customId, that.customId);
    }

    @Override
    public final int hashCode() {
        // Starts from mobileType's hash times 31, folds in serviceId through HashUtils.mixHash,
        // then adds customId's hash to that result.
        int result = HashUtils.mixHash(this.mobileType.hashCode() * 31, 31, this.serviceId);
        return this.customId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Passes the label fragments and field values in display order to the HttpRequestFactory
        // helpers to form the text.
        return HttpRequestFactory.appendAndBuild(HttpRequestFactory.startBuilder("IapPlansListRequestParam(mobileType=", this.mobileType, ", serviceId=", this.serviceId, ", customId="), this.customId, ")");
    }
}
