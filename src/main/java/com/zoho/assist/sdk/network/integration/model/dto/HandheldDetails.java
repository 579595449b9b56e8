/*
 * Holds one optional Boolean, isOpenAiIntegrated, read and written by kotlinx.serialization
 * through the nested $serializer. The serializer records whether the element arrived and the
 * constructor keeps the value only then, otherwise leaving null, and encoding skips a null value
 * unless the format asks for defaults.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.BoxingUtils;
import unnamed.Errors;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class HandheldDetails {
    /**
     * Entry point for callers that need the serializer without naming the nested $serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    public final Boolean isOpenAiIntegrated;

    // Bit 0 of seen tells whether the field was present; an absent field stays null
    public HandheldDetails(int seen, Boolean isOpenAiIntegrated) {
        // seen = 0 yields null even if a Boolean was passed, while seen = 1 keeps the argument,
        // which may itself be null.
        if ((seen & 1) == 0) {
            this.isOpenAiIntegrated = null;
            return;
        }
        this.isOpenAiIntegrated = isOpenAiIntegrated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HandheldDetails)) {
            return false;
        }
        HandheldDetails details = (HandheldDetails) o;
        // Equality rests on the single field, matching hashCode.
        if (!BoxingUtils.areEqual(isOpenAiIntegrated, details.isOpenAiIntegrated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean isOpenAiIntegrated = this.isOpenAiIntegrated;
        // A null value hashes to 0. Otherwise Boolean.hashCode gives 1231 for true and 1237 for
        // false, so the three states hash apart.
        if (isOpenAiIntegrated == null) {
            return 0;
        }
        return isOpenAiIntegrated.hashCode();
    }

    @Override
    public final String toString() {
        return "HandheldDetails(isOpenAiIntegrated=" + isOpenAiIntegrated + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.HandheldDetails", INSTANCE, 1);
            // The true flag makes the key optional, so input without it decodes to a null field.
            generatedSerialDescriptor.addElement("is_open_ai_integrated", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets the element carry an explicit null as well as true or
            // false.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final HandheldDetails deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            // Starts at 1 because sequential mode always supplies the element; the other branch
            // resets it to 0.
            int seen = 1;
            Boolean isOpenAiIntegrated;
            if (decodeSequentially) {
                isOpenAiIntegrated = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                        BooleanSerializer.INSTANCE, null);
            } else {
                boolean decoding = true;
                // The loop reads indexes until -1 ends the structure, so a missing key leaves seen
                // at 0 and the field null.
                seen = 0;
                isOpenAiIntegrated = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            isOpenAiIntegrated = compositeDecoder.decodeNullableSerializableElement(
                                    serialDescriptor, 0, BooleanSerializer.INSTANCE, isOpenAiIntegrated);
                            // Plain assignment suffices since there is just one bit to set.
                            seen = 1;
                            continue;
                    }
                    // Any index other than -1 or 0 is passed to Errors.throwUnknownField.
                    Errors.throwUnknownField(index);
                    return null;
                }
            }
            // Closes the structure opened above before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new HandheldDetails(seen, isOpenAiIntegrated);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, HandheldDetails handheldDetails) {
            Boolean isOpenAiIntegrated = handheldDetails.isOpenAiIntegrated;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null value is omitted unless shouldEncodeElementDefault asks for defaults, and
            // decoding a missing key yields null again.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || isOpenAiIntegrated != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE,
                        isOpenAiIntegrated);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts to HandheldDetails and delegates, so any other type fails at the cast.
            serialize(encoder, (HandheldDetails) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
