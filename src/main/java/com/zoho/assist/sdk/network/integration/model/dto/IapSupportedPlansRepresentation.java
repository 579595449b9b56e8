/*
 * Carries two nullable strings, a response code and a response body, and converts them to and from
 * kotlinx.serialization formats. The nested $serializer describes two optional elements,
 * "response_code" at index 0 and "response" at index 1. When decoding, it reads the values and
 * records which elements were seen in an int bitmask. The constructor uses that bitmask to set
 * absent fields to null. Encoding skips null fields unless the format asks for defaults, and
 * equals, hashCode and toString all work on the same two fields.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class IapSupportedPlansRepresentation {

    /**
     * Public handle for callers and outer serializers; its serializer() returns the shared
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Null when the "response" key was missing from the input or held null.
     */
    public final String response;

    /**
     * Filled from the "response_code" key; null when that key is missing or holds null.
     */
    public final String responseCode;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The one shared instance, built in the static block together with the descriptor it hands
         * out.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serialization = new $serializer();
            INSTANCE = serialization;
            // The third argument, 2, is the element count. It must equal the number of addElement
            // calls and the size of the childSerializers array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlansRepresentation", serialization, 2);
            // The `true` flag marks each element optional, so input that lacks the key still
            // decodes. Index 0 is bound to responseCode and index 1 to response, in every method
            // below.
            pluginGeneratedSerialDescriptor.addElement("response_code", true);
            pluginGeneratedSerialDescriptor.addElement("response", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions follow element indices. Both entries are nullable string
            // serializers, so an explicit null value decodes without error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final IapSupportedPlansRepresentation deserialize(Decoder decoder) {
            String str;
            String str2;
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String str3 = null;
            // In sequential mode the format supplies both elements in index order, so both are
            // read directly and the mask is set to 3 (binary 11), marking both present.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                str2 = str4;
                i = 3;
            } else {
                str = null;
                boolean decodeElementIndex = true;
                i = 0;
                // Reads keys in any order until decodeElementIndex returns -1. Each read passes
                // the prior value as the old value, so a repeated key overwrites the earlier one.
                while (decodeElementIndex) {
                    int decodeElementIndex2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex2 != -1) {
                        if (decodeElementIndex2 != 0) {
                            if (decodeElementIndex2 != 1) {
                                // An index other than 0, 1 or -1 goes to the unknown-field handler
                                // and no object is built.
                                Errors.throwUnknownFieldIndex(decodeElementIndex2);
                                return null;
                            }
                            str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                            i |= 2;
                        } else {
                            str3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str3);
                            i |= 1;
                        }
                    } else {
                        decodeElementIndex = false;
                    }
                }
                str2 = str3;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input containing only "response":"x" yields index 1 alone, so i = 2. The
            // constructor then keeps "x" and sets responseCode to null.
            return new IapSupportedPlansRepresentation(i, str2, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, IapSupportedPlansRepresentation value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A null field is written only if the encoder asks to encode defaults; otherwise its
            // key is left out of the output.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.responseCode != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.responseCode);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.response != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.response);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IapSupportedPlansRepresentation) o);
        }
    }

    public IapSupportedPlansRepresentation(int i, String str, String str2) {
        // Bits of i mark which fields were present in the serialized input.
        if ((i & 1) == 0) {
            this.responseCode = null;
        } else {
            this.responseCode = str;
        }
        if ((i & 2) == 0) {
            this.response = null;
        } else {
            this.response = str2;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IapSupportedPlansRepresentation)) {
            return false;
        }
        IapSupportedPlansRepresentation iapSupportedPlansRepresentation = (IapSupportedPlansRepresentation) obj;
        // Two instances are equal only when both strings match, with two nulls counting as a
        // match.
        if (!Intrinsics.areEqual(this.responseCode, iapSupportedPlansRepresentation.responseCode) || !Intrinsics.areEqual(this.response, iapSupportedPlansRepresentation.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.responseCode;
        int i = 0;
        // Computed as 31 × hash(responseCode) + hash(response), where null contributes 0. Example:
        // both fields null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.response;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The Object casts make a null field print as "null" rather than fail.
        return "IapSupportedPlansRepresentation(responseCode=" + ((Object) this.responseCode) + ", response=" + ((Object) this.response) + ')';
    }
}
