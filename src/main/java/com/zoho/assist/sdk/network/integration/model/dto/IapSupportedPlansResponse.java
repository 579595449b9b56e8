/*
 * Wraps a single nullable IapSupportedPlansRepresentation under the key "representation" and
 * converts it to and from kotlinx.serialization formats. The nested $serializer handles the inner
 * object by delegating to IapSupportedPlansRepresentation.$serializer.INSTANCE. Decoding sets bit
 * 0 of a mask when the key is seen, and the constructor keeps the decoded value only when that bit
 * is set. Encoding omits a null representation unless the format requests defaults, and equality
 * and hashing rely on the wrapped object's own equals and hashCode.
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
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class IapSupportedPlansResponse {

    /**
     * Gives callers and frameworks the shared serializer through serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Null when the "representation" key is absent from the input or holds null.
     */
    public final IapSupportedPlansRepresentation representation;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serialization = new $serializer();
            INSTANCE = serialization;
            // One element, which matches the single addElement call and the single child
            // serializer below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlansResponse", serialization, 1);
            // Marked optional, so an input object without "representation" still decodes, leaving
            // the field null.
            pluginGeneratedSerialDescriptor.addElement("representation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets the input hold an explicit null for the nested object
            // instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IapSupportedPlansRepresentation.$serializer.INSTANCE)};
        }

        @Override
        public final IapSupportedPlansResponse deserialize(Decoder decoder) {
            Object obj;
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads element 0 directly and sets the mask to 1, meaning present.
            if (compositeDecoder.decodeSequentially()) {
                obj = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IapSupportedPlansRepresentation.$serializer.INSTANCE, null);
                i = 1;
            } else {
                obj = null;
                boolean decodeElementIndex = true;
                i = 0;
                // Loops until -1 signals the end of the structure. A repeated "representation" key
                // overwrites the earlier value, because the previous object is passed as the old
                // value.
                while (decodeElementIndex) {
                    int decodeElementIndex2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex2 == -1) {
                        decodeElementIndex = false;
                    } else if (decodeElementIndex2 != 0) {
                        // Only index 0 is valid here; any other index goes to the unknown-field
                        // handler and decoding yields no object.
                        Errors.throwUnknownFieldIndex(decodeElementIndex2);
                        return null;
                    } else {
                        obj = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IapSupportedPlansRepresentation.$serializer.INSTANCE, obj);
                        i |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input {} ends the loop at once with i = 0, so the constructor sets
            // representation to null even if obj were set.
            return new IapSupportedPlansResponse(i, (IapSupportedPlansRepresentation) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, IapSupportedPlansResponse value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A null representation is written only when the encoder requests defaults; otherwise
            // the key is omitted from the output.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.representation != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, IapSupportedPlansRepresentation.$serializer.INSTANCE, value.representation);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge to the typed overload; a value of another type raises
            // ClassCastException.
            serialize(encoder, (IapSupportedPlansResponse) o);
        }
    }

    public IapSupportedPlansResponse(int i, IapSupportedPlansRepresentation iapSupportedPlansRepresentation) {
        // Bit 0 of i marks whether the representation was present in the serialized input.
        if ((i & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = iapSupportedPlansRepresentation;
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
        if (!(obj instanceof IapSupportedPlansResponse)) {
            return false;
        }
        // Delegates to the nested object's equals, so equality depends on its responseCode and
        // response, and two null representations count as equal.
        return Intrinsics.areEqual(this.representation, ((IapSupportedPlansResponse) obj).representation);
    }

    @Override
    public final int hashCode() {
        IapSupportedPlansRepresentation iapSupportedPlansRepresentation = this.representation;
        // Reuses the nested object's hashCode, or 0 when it is null, which keeps hashing
        // consistent with equals.
        return iapSupportedPlansRepresentation == null ? 0 : iapSupportedPlansRepresentation.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null representation as "null" and otherwise embeds the
        // nested toString text.
        return "IapSupportedPlansResponse(representation=" + this.representation + ')';
    }
}
