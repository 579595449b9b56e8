/*
 * Wraps one optional subscription representation object and serializes or deserializes it with
 * kotlinx.serialization. The nested $serializer decodes the single element, records in a flag
 * whether it appeared, and passes both to the constructor, which keeps the value only when the
 * flag is set. Encoding writes the element only when it is non-null or the format asks for
 * defaults. Companion.serializer returns the one shared serializer instance, whose one-element
 * descriptor is built in a static block.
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
import unnamed.Errors;
import unnamed.ObjectUtils;

@Serializable
public final class CurrentIAPSubscriptionResponse {
    /**
     * Lets callers reach the serializer as CurrentIAPSubscriptionResponse.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    @org.jetbrains.annotations.Nullable()
    public final CurrentIAPSubscriptionResponseRepresentation representation;

    // Bit 1 of seen marks whether the field was present in the input.
    public CurrentIAPSubscriptionResponse(int seen, CurrentIAPSubscriptionResponseRepresentation representation) {
        super();
        if ((seen & 1) == 0) {
            this.representation = null;
            return;
        }
        this.representation = representation;
    }

    @java.lang.Override()
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentIAPSubscriptionResponse)) {
            return false;
        }
        CurrentIAPSubscriptionResponse response = (CurrentIAPSubscriptionResponse) o;
        if (!ObjectUtils.areEqual(representation, response.representation)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        CurrentIAPSubscriptionResponseRepresentation representation = this.representation;
        if (representation == null) {
            return 0;
        }
        return representation.hashCode();
    }

    @java.lang.Override()
    public final String toString() {
        return "CurrentIAPSubscriptionResponse(representation=" + representation + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The only element sits at index 0 under the name representation and is marked
            // optional, so input may omit it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.CurrentIAPSubscriptionResponse", INSTANCE, 1);
            generatedDescriptor.addElement("representation", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
            super();
        }

        @java.lang.Override()
        public final KSerializer[] childSerializers() {
            // getNullable lets an explicit null in the input decode to a null representation.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(CurrentIAPSubscriptionResponseRepresentation.$serializer.INSTANCE)};
        }

        @java.lang.Override()
        public final CurrentIAPSubscriptionResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // seen starts at 1 because in sequential mode the decoder supplies the element; the
            // else branch resets seen to 0 before reading.
            boolean decodeSequentially = input.decodeSequentially();
            int seen = 1;
            CurrentIAPSubscriptionResponseRepresentation representation;
            if (decodeSequentially) {
                representation = (CurrentIAPSubscriptionResponseRepresentation) input.decodeNullableSerializableElement(descriptor,
                        0, CurrentIAPSubscriptionResponseRepresentation.$serializer.INSTANCE, null);
            } else {
                int reading = 1;
                seen = 0;
                representation = null;
                // Reads indexes until -1. Index 0 sets seen to 1 directly, since there is only one
                // bit, and a repeated element is decoded with the earlier value passed in as the
                // old value.
                while (reading != 0) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            representation = (CurrentIAPSubscriptionResponseRepresentation) input.decodeNullableSerializableElement(descriptor,
                                    0, CurrentIAPSubscriptionResponseRepresentation.$serializer.INSTANCE,
                                    representation);
                            seen = 1;
                            continue;
                        }
                        // Any other index goes to Errors.unknownField, and no object is built.
                        Errors.unknownField(decodeElementIndex);
                        return null;
                    }
                    reading = 0;
                }
            }
            // The structure is closed before the constructor applies the presence flag.
            input.endStructure(descriptor);
            return new CurrentIAPSubscriptionResponse(seen, representation);
        }

        @java.lang.Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CurrentIAPSubscriptionResponse value) {
            CurrentIAPSubscriptionResponseRepresentation representation = value.representation;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null representation is skipped unless the format asks to encode defaults, and on
            // reading, the missing element comes back as null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || representation != null) {
                output.encodeNullableSerializableElement(descriptor, 0,
                        CurrentIAPSubscriptionResponseRepresentation.$serializer.INSTANCE, representation);
            }
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CurrentIAPSubscriptionResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
