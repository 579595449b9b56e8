/*
 * Wraps a result string and a list of supported plans as one payload and converts it to and from
 * kotlinx.serialization formats. Both elements are optional and nullable, and the nested
 * serializer records one bit per element seen: 1 for result and 2 for supportedPlans. The
 * mask-aware constructor leaves unseen fields null. The list is handled by a child serializer held
 * in the static serializers array; it is built lazily on first use and shared by childSerializers,
 * deserialize and serialize. Encoding omits null fields unless the format asks for default values.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ComposeHelpers2;
import kotlinx.serialization.SerializationStrategy;
import unnamed.DefaultValueProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class IapSupportedPlansPayload {
    public static final Companion Companion = new Companion();

    // Lazily created child serializers; only supportedPlans needs one.
    public static final Lazy[] serializers;

    public final String result;

    public final List<IapSupportedPlanDto> supportedPlans;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlansPayload", INSTANCE, 2);
            // Both elements are optional, so an empty object decodes to an instance whose two
            // fields are null.
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("supportedPlans", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position 1 reads serializers[1].getValue(), which creates the list serializer on
            // first call; wrapping it as nullable lets the list itself be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) IapSupportedPlansPayload.serializers[1].getValue())};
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
        public final IapSupportedPlansPayload deserialize(Decoder decoder) {
            String result;
            List<IapSupportedPlanDto> list;
            int i;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(serialDescriptor);
            // The static array is read once here, so both decoding paths use the same lazily built
            // list serializer.
            Lazy[] lazySerializers = IapSupportedPlansPayload.serializers;
            List<IapSupportedPlanDto> decodedPlans = null;
            String decodedResult = null;
            if (cd.decodeSequentially()) {
                result = (String) cd.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                list = (List) cd.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
                // Sequential mode reads both elements in order and sets the mask to 3 (binary 11).
                i = 3;
            } else {
                boolean doContinue = true;
                int seenInLoop = 0;
                while (doContinue) {
                    int index = cd.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                UnknownFieldErrors.throwUnknownFieldIndex(index);
                                return null;
                            }
                            // The list decoded so far is passed as the previous value for a
                            // repeated supportedPlans key; bit 2 marks it seen.
                            decodedPlans = (List) cd.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), decodedPlans);
                            seenInLoop |= 2;
                        } else {
                            decodedResult = (String) cd.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedResult);
                            seenInLoop |= 1;
                        }
                    } else {
                        doContinue = false;
                    }
                }
                list = decodedPlans;
                result = decodedResult;
                i = seenInLoop;
            }
            cd.endStructure(serialDescriptor);
            // Example: input with only "result" gives a mask of 1, so supportedPlans stays null.
            return new IapSupportedPlansPayload(result, i, list);
        }

        public final void serialize(Encoder encoder, IapSupportedPlansPayload value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = IapSupportedPlansPayload.serializers;
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.result != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.result);
            }
            // The list is written only when defaults are requested or it is non-null; otherwise a
            // null list is left out of the output.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.supportedPlans != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.supportedPlans);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IapSupportedPlansPayload) value);
        }
    }

    static {
        // The DefaultValueProvider built with argument 3 supplies the value of the lazy at index
        // 1; index 0 stays null because result uses StringSerializer.INSTANCE directly and never
        // reads its slot.
        DefaultValueProvider provider = new DefaultValueProvider((byte) 3);
        // PUBLICATION mode lets concurrent first callers each compute the value, but only one
        // result is kept and returned to all of them.
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; fields whose bit is missing from seen stay null.
    public IapSupportedPlansPayload(String result, int seen, List<IapSupportedPlanDto> list) {
        // Each field is kept only when its bit is set; absent elements never cause an error here.
        if ((seen & 1) != 1) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen & 2) != 2) {
            this.supportedPlans = null;
        } else {
            this.supportedPlans = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IapSupportedPlansPayload)) {
            return false;
        }
        IapSupportedPlansPayload that = (IapSupportedPlansPayload) other;
        // Compares result first and then the list with areEqualNullable; the list comparison goes
        // through the list's own equals.
        return SupportUiUtils.areEqualNullable(this.result, that.result) && SupportUiUtils.areEqualNullable(this.supportedPlans, that.supportedPlans);
    }

    @Override
    public final int hashCode() {
        String result = this.result;
        // A null result counts as 0; for example result "ok" (hash 3548) with a null list gives
        // 3548 * 31 = 109,988.
        int hash = result == null ? 0 : result.hashCode();
        List<IapSupportedPlanDto> list = this.supportedPlans;
        return (hash * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String result = this.result;
        List<IapSupportedPlanDto> list = this.supportedPlans;
        // String concatenation prints a null field as the text "null" and the list through its own
        // toString.
        return "IapSupportedPlansPayload(result=" + result + ", supportedPlans=" + list + ")";
    }
}
