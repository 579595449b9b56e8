/*
 * Wraps one nullable EncryptedCredentialsRepresentation under the key representation and converts
 * it with kotlinx.serialization. deserialize uses a one-bit mask to record whether that key
 * appeared and decodes the nested object with EncryptedCredentialsRepresentation.$serializer,
 * which runs inside this structure. serialize writes the value back through write$Self using the
 * same nested serializer, between beginStructure and endStructure. equals and hashCode depend only
 * on the one field.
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
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class EncryptedCredentialsResponse {

    /**
     * Null when the representation key was absent; otherwise built by the nested serializer.
     */
    public final EncryptedCredentialsRepresentation representation;

    // Bit 1 of seenFields marks whether the representation was present in the decoded input.
    public EncryptedCredentialsResponse(int seenFields, EncryptedCredentialsRepresentation representation) {
        // seenFields 1 keeps the passed value, while 0 forces null even when a non-null object is
        // passed.
        if ((seenFields & 1) == 0) {
            this.representation = null;
            return;
        }
        this.representation = representation;
    }

    @Override
    public String toString() {
        return "EncryptedCredentialsResponse(representation=" + representation + ")";
    }

    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        /**
         * Initialised before the static block, which passes it into the descriptor, because static
         * initialisers run in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super();
        }

        @Override
        public EncryptedCredentialsResponse deserialize(Decoder input) {
            EncryptedCredentialsRepresentation representation = null;
            // Only bit 1 is used, because there is just one element.
            int seenFields = 0;
            boolean reading = true;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder decoder = input.beginStructure(serialDesc);
            // Sequential mode reads index 0 once, passing null as the previous value, and marks it
            // seen.
            if(decoder.decodeSequentially()) {
                seenFields = 1;
                representation = (EncryptedCredentialsRepresentation)decoder.decodeNullableSerializableElement(serialDesc, 0, EncryptedCredentialsRepresentation.$serializer.INSTANCE, null);
            } else {
                // In the keyed loop, a repeated representation key is decoded again with the
                // earlier object as the previous value. seenFields is assigned 1 rather than
                // OR-ed, which has the same effect with a single element.
                while(reading) {
                    int index = decoder.decodeElementIndex(serialDesc);
                    if(index == -1) {
                        reading = false;
                    } else {
                        if (index == 0) {
                            seenFields = 1;
                            representation = decoder.decodeNullableSerializableElement(serialDesc, 0, EncryptedCredentialsRepresentation.$serializer.INSTANCE, representation);
                        } else {
                            // Any index other than -1 or 0 is handed to
                            // Errors.throwUnknownFieldIndex.
                            Errors.throwUnknownFieldIndex(index);
                            return null;
                        }
                    }
                }
            }

            // An empty input object reaches this point with seenFields 0, so the response is built
            // with a null representation.
            decoder.endStructure(serialDesc);
            return new EncryptedCredentialsResponse(seenFields, representation);
        }

        /**
         * write$Self must run between beginStructure and endStructure so that the nested object is
         * written inside this one.
         */
        public void serialize(Encoder encoder, EncryptedCredentialsResponse value) {

            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EncryptedCredentialsResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry; any other class fails the cast with ClassCastException.
            serialize(encoder, (EncryptedCredentialsResponse) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single nullable nested serializer for index 0.
            KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(EncryptedCredentialsRepresentation.$serializer.INSTANCE)};
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedSerializer serializer = INSTANCE;
            // The count 1 sizes the descriptor for the one addElement call below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.EncryptedCredentialsResponse", serializer, 1);
            // Marked optional, so input without this key decodes instead of failing for a missing
            // field.
            serialDesc.addElement("representation", true);
            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return EncryptedCredentialsResponse.$serializer.INSTANCE;
        }
    }



    static void write$Self(EncryptedCredentialsResponse value, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Written when the encoder wants defaults or the value is non-null. The nested serializer
        // then calls EncryptedCredentialsRepresentation.write$Self for the inner fields.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.representation != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, EncryptedCredentialsRepresentation.$serializer.INSTANCE, value.representation);
        }

    }
    @Override
    public boolean equals(Object other) {
        // Checks identity and type, then compares only representation through
        // SupportUiUtils.areEqualNullable.
        if(this == other) {
            return true;
        } else if(!(other instanceof EncryptedCredentialsResponse)) {
            return false;
        } else {
            if (SupportUiUtils.areEqualNullable(this.representation, ((EncryptedCredentialsResponse)other).representation)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With a single field there is no multiplier: the result is the nested hash, or 0 when
        // representation is null.
        EncryptedCredentialsRepresentation representationValue = this.representation;
        int result;
        if(representationValue != null) {
            result = representationValue.hashCode();
        } else {
            result = 0;
        }

        return result;
    }
}
