/*
 * Holds four optional, nullable sections of a session configuration and maps them to and from the
 * serial names session_details, gateway_details, client_details and config_details through
 * kotlinx.serialization. The nested $serializer decodes elements into locals while building a
 * presence mask, then passes both to the mask constructor, which keeps only the values whose bit
 * is set. Encoding goes the other way and writes each field unless it is null and the encoder
 * skips defaults. Companion.serializer hands out the one $serializer instance, whose descriptor is
 * built once in a static block and shared by every call.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SessionConfigRepresentation {
    /**
     * Static entry point for obtaining this class's serializer without referring to $serializer
     * directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null when session_details was missing or explicitly null in the input; the next three fields
     * follow the same rule with their own serial names.
     */
    public final SessionDetailsConfig sessionDetails;
    public final GatewayDetails gatewayDetails;
    public final ClientDetails clientDetails;
    public final HandheldDetails configDetails;

    // Each bit of mask tells whether the matching field was present in the input.
    public SessionConfigRepresentation(int mask, SessionDetailsConfig sessionDetails, GatewayDetails gatewayDetails,
            ClientDetails clientDetails, HandheldDetails configDetails) {
        // Bit values are 1, 2, 4 and 8 in field order. For example, input with only
        // gateway_details and config_details gives mask 2 | 8 = 10, so sessionDetails and
        // clientDetails end up null even if non-null arguments were passed.
        if ((mask & 1) == 0) {
            this.sessionDetails = null;
        } else {
            this.sessionDetails = sessionDetails;
        }
        if ((mask & 2) == 0) {
            this.gatewayDetails = null;
        } else {
            this.gatewayDetails = gatewayDetails;
        }
        if ((mask & 4) == 0) {
            this.clientDetails = null;
        } else {
            this.clientDetails = clientDetails;
        }
        // The early return after assigning null keeps configDetails assigned exactly once on each
        // path, which its final modifier requires.
        if ((mask & 8) == 0) {
            this.configDetails = null;
            return;
        }
        this.configDetails = configDetails;
    }

    /**
     * Combines the four hashes with multiplier 31, with null counting as 0, in the same field
     * order equals uses. For example, if only sessionDetails is set with hash s, the result is s *
     * 31 * 31 * 31 = s * 29791, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        SessionDetailsConfig sessionDetailsConfig = this.sessionDetails;
        int hashCode = (sessionDetailsConfig == null ? 0 : sessionDetailsConfig.hashCode()) * 31;
        GatewayDetails gatewayDetails = this.gatewayDetails;
        int hashCode2 = (hashCode + (gatewayDetails == null ? 0 : gatewayDetails.hashCode())) * 31;
        ClientDetails clientDetails = this.clientDetails;
        int hashCode3 = (hashCode2 + (clientDetails == null ? 0 : clientDetails.hashCode())) * 31;
        HandheldDetails handheldDetails = this.configDetails;
        return hashCode3 + (handheldDetails != null ? handheldDetails.hashCode() : 0);
    }

    /**
     * Compares the fields in order with SupportUiUtils.areEqualNullable and stops at the first
     * mismatch. An object of any other class, including null, fails the instanceof check and is
     * unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigRepresentation)) {
            return false;
        }
        SessionConfigRepresentation sessionConfigRepresentation = (SessionConfigRepresentation) other;
        if (!SupportUiUtils.areEqualNullable(this.sessionDetails, sessionConfigRepresentation.sessionDetails) || !SupportUiUtils.areEqualNullable(this.gatewayDetails, sessionConfigRepresentation.gatewayDetails) || !SupportUiUtils.areEqualNullable(this.clientDetails, sessionConfigRepresentation.clientDetails) || !SupportUiUtils.areEqualNullable(this.configDetails, sessionConfigRepresentation.configDetails)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the Java field names rather than the serial names, and string concatenation prints
     * absent fields as "null".
     */
    @Override
    public final String toString() {
        return "SessionConfigRepresentation(sessionDetails=" + this.sessionDetails + ", gatewayDetails=" + this.gatewayDetails + ", clientDetails=" + this.clientDetails + ", configDetails=" + this.configDetails + ")";
    }

    /**
     * Serializer singleton in which the fields map to element indices 0 to 3 in declaration order.
     * That index order must stay the same across the descriptor, childSerializers, deserialize and
     * serialize.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count 4 must equal the number of addElement calls. The true flag marks
            // each element optional, so input that lacks any of them still decodes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SessionConfigRepresentation", INSTANCE, 4);
            generatedDescriptor.addElement("session_details", true);
            generatedDescriptor.addElement("gateway_details", true);
            generatedDescriptor.addElement("client_details", true);
            generatedDescriptor.addElement("config_details", true);
            descriptor = generatedDescriptor;
        }

        /**
         * The private constructor keeps INSTANCE the only instance, which the static descriptor
         * refers to.
         */
        private $serializer() {}

        /**
         * Returns one serializer per element index, each wrapped by getNullable so that an
         * explicit null value is accepted for every field.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SessionDetailsConfig.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(GatewayDetails.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ClientDetails.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(HandheldDetails.$serializer.INSTANCE)};
        }

        @Override
        public final SessionConfigRepresentation deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            SessionDetailsConfig sessionDetailsConfig;
            GatewayDetails gatewayDetails;
            ClientDetails clientDetails;
            HandheldDetails handheldDetails;
            int mask;
            // On the sequential path the decoder supplies every element in index order, so all
            // four are read and mask becomes 15 (binary 1111), marking every field present.
            if (beginStructure.decodeSequentially()) {
                sessionDetailsConfig = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SessionDetailsConfig.$serializer.INSTANCE, null);
                gatewayDetails = (GatewayDetails) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, GatewayDetails.$serializer.INSTANCE, null);
                clientDetails = (ClientDetails) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ClientDetails.$serializer.INSTANCE, null);
                handheldDetails = (HandheldDetails) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, HandheldDetails.$serializer.INSTANCE, null);
                mask = 15;
            } else {
                sessionDetailsConfig = null;
                gatewayDetails = null;
                mask = 0;
                boolean decoding = true;
                clientDetails = null;
                handheldDetails = null;
                // Reads indices until decodeElementIndex returns -1, which ends the structure.
                // Each index decodes its field and ORs its bit into mask, so client_details
                // followed by session_details gives 4 then 1, and mask is 5. For a repeated key,
                // the earlier value is passed as the previous value and the variable keeps what
                // the decoder returns, while its bit simply stays set.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    if (decodeElementIndex != 3) {
                                        // Any index outside 0 to 3 goes to
                                        // UnknownFieldErrors.throwUnknownFieldIndex with the
                                        // offending index.
                                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                                        return null;
                                    } else {
                                        handheldDetails = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, HandheldDetails.$serializer.INSTANCE, handheldDetails);
                                        mask |= 8;
                                    }
                                } else {
                                    clientDetails = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ClientDetails.$serializer.INSTANCE, clientDetails);
                                    mask |= 4;
                                }
                            } else {
                                gatewayDetails = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, GatewayDetails.$serializer.INSTANCE, gatewayDetails);
                                mask |= 2;
                            }
                        } else {
                            sessionDetailsConfig = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SessionDetailsConfig.$serializer.INSTANCE, sessionDetailsConfig);
                            mask |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // Closes the structure opened by beginStructure. It must come after the last element
            // is read and before the object is built from the locals.
            beginStructure.endStructure(serialDescriptor);
            return new SessionConfigRepresentation(mask, sessionDetailsConfig, gatewayDetails, clientDetails, handheldDetails);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. Each one is written when it is non-null or when
         * shouldEncodeElementDefault reports that the format wants default values. Under default
         * settings a null field is therefore left out of the output rather than written as null.
         */
        public final void serialize(Encoder encoder, SessionConfigRepresentation value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.sessionDetails != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, SessionDetailsConfig.$serializer.INSTANCE, value.sessionDetails);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.gatewayDetails != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, GatewayDetails.$serializer.INSTANCE, value.gatewayDetails);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.clientDetails != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, ClientDetails.$serializer.INSTANCE, value.clientDetails);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.configDetails != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, HandheldDetails.$serializer.INSTANCE, value.configDetails);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so there are no parameter serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridges the untyped KSerializer signature to the typed overload; passing an object of
         * another class throws ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SessionConfigRepresentation) value);
        }
    }

    /**
     * serializer() returns the same $serializer.INSTANCE on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
