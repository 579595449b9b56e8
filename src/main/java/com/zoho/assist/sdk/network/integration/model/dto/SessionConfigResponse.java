/*
 * Models a session configuration response that carries a SessionConfigRepresentation, a
 * ConfigError and a resource type string, each optional and nullable, under the serial names
 * representation, error and resource_type. Decoding in $serializer delegates the two nested
 * objects to their own serializers, collects a three-bit presence mask and builds the object
 * through the mask constructor. Encoding writes non-null fields, plus null ones when the format
 * asks for defaults. The descriptor and serializer instance are static and shared, and
 * Companion.serializer is the usual way to obtain them.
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringBuilderUtils;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SessionConfigResponse {

    /**
     * Static access point that returns the shared serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Nested configuration body, decoded by SessionConfigRepresentation's own serializer; null
     * when absent from the input.
     */
    public final SessionConfigRepresentation representation;

    /**
     * Error body, decoded by ConfigError's serializer, which can be present alongside
     * representation or instead of it; null when absent.
     */
    public final ConfigError error;

    public final String resourceType;

    // Each bit of mask tells whether the matching field was present in the input.
    public SessionConfigResponse(int mask, SessionConfigRepresentation representation, ConfigError error, String resourceType) {
        // Bits 1, 2 and 4 gate representation, error and resourceType. For example, mask 2 keeps
        // only error, and the other two fields become null whatever is passed.
        if ((mask & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((mask & 2) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        // The early return keeps resourceType assigned exactly once on each path, as its final
        // modifier requires.
        if ((mask & 4) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    /**
     * Uses the same 31-multiplier fold as the other DTOs, with null counting as 0. For example, if
     * only representation is set with hash r, the result is r * 31 * 31 = r * 961. A non-null
     * resourceType adds its String.hashCode directly.
     */
    @Override
    public final int hashCode() {
        SessionConfigRepresentation sessionConfigRepresentation = this.representation;
        int hashCode = (sessionConfigRepresentation == null ? 0 : sessionConfigRepresentation.hashCode()) * 31;
        ConfigError configError = this.error;
        int hashCode2 = (hashCode + (configError == null ? 0 : configError.hashCode())) * 31;
        String str = this.resourceType;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    /**
     * Other objects, including null, are unequal; otherwise the three fields are compared pairwise
     * with SupportUiUtils.areEqualNullable.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigResponse)) {
            return false;
        }
        SessionConfigResponse sessionConfigResponse = (SessionConfigResponse) other;
        if (!SupportUiUtils.areEqualNullable(this.representation, sessionConfigResponse.representation) || !SupportUiUtils.areEqualNullable(this.error, sessionConfigResponse.error) || !SupportUiUtils.areEqualNullable(this.resourceType, sessionConfigResponse.resourceType)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the text with a StringBuilder for the first two fields and passes the builder,
     * resourceType and the closing parenthesis to StringBuilderUtils.appendAndBuild to finish.
     */
    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("SessionConfigResponse(representation=").append(this.representation).append(", error=").append(this.error)
                .append(", resourceType="), this.resourceType, ")");
    }

    /**
     * Serializer singleton in which element indices 0, 1 and 2 stand for representation, error and
     * resource_type, and that order is shared by every method below.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count 3 must match the three addElement calls. The true flag makes every
            // element optional, so an empty object decodes to all-null fields.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SessionConfigResponse", INSTANCE, 3);
            generatedDescriptor.addElement("representation", true);
            generatedDescriptor.addElement("error", true);
            generatedDescriptor.addElement("resource_type", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // resourceType uses StringSerializer wrapped as nullable, so a null string is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SessionConfigRepresentation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ConfigError.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SessionConfigResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            SessionConfigRepresentation sessionConfigRepresentation;
            ConfigError configError;
            String resourceType;
            int mask;
            // On the sequential path all three elements are read in order and mask is set to 7
            // (binary 111).
            if (beginStructure.decodeSequentially()) {
                sessionConfigRepresentation = (SessionConfigRepresentation) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SessionConfigRepresentation.$serializer.INSTANCE, null);
                configError = (ConfigError) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ConfigError.$serializer.INSTANCE, null);
                resourceType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                mask = 7;
            } else {
                sessionConfigRepresentation = null;
                configError = null;
                boolean decoding = true;
                mask = 0;
                resourceType = null;
                // Loops until decodeElementIndex returns -1, ORing each element's bit into mask.
                // For example, input containing only resource_type gives mask 4, leaving
                // representation and error null.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    // Any index other than 0 to 2 goes to
                                    // UnknownFieldErrors.throwUnknownFieldIndex.
                                    UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                                    return null;
                                } else {
                                    resourceType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resourceType);
                                    mask |= 4;
                                }
                            } else {
                                configError = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ConfigError.$serializer.INSTANCE, configError);
                                mask |= 2;
                            }
                        } else {
                            sessionConfigRepresentation = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SessionConfigRepresentation.$serializer.INSTANCE, sessionConfigRepresentation);
                            mask |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // Must run after the last element read, so the format can close the object before the
            // result is constructed.
            beginStructure.endStructure(serialDescriptor);
            return new SessionConfigResponse(mask, sessionConfigRepresentation, configError, resourceType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * A null field is skipped unless shouldEncodeElementDefault reports that defaults should
         * be written for that index, and elements are written in index order.
         */
        public final void serialize(Encoder encoder, SessionConfigResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.representation != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, SessionConfigRepresentation.$serializer.INSTANCE, value.representation);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.error != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ConfigError.$serializer.INSTANCE, value.error);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.resourceType != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.resourceType);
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
         * Bridges the untyped signature; objects of another class fail with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SessionConfigResponse) value);
        }
    }

    /**
     * Returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
