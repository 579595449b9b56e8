/*
 * Models a session details payload holding an optional Session under the serial name
 * representation and an optional resource_type string, both nullable. The nested $serializer
 * decodes the Session through Session's own serializer and the string through a nullable
 * StringSerializer. It tracks which of the two appeared in a two-bit mask, then builds the object
 * through the mask constructor. Serialization writes the two elements in the same index order,
 * skipping nulls unless the format asks for defaults, and Companion.serializer returns the shared
 * instance.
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
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SessionDetails {

    /**
     * Static access point that returns the shared serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Decoded by Session's serializer; null when representation is absent or explicitly null.
     */
    public final Session representation;

    /**
     * Null when resource_type is absent or explicitly null.
     */
    public final String resourceType;

    // Each bit of mask tells whether the matching field was present in the input.
    public SessionDetails(int mask, Session representation, String resourceType) {
        // Bit 1 gates representation and bit 2 gates resourceType, so mask 2 yields a null
        // representation and keeps resourceType.
        if ((mask & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        // The early return keeps resourceType assigned exactly once on each path, as its final
        // modifier requires.
        if ((mask & 2) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    /**
     * Computes representation's hash times 31 plus resourceType's hash, with nulls counting as 0.
     * For example, a null representation and resourceType "a" give 0 * 31 + 97 = 97.
     */
    @Override
    public final int hashCode() {
        Session session = this.representation;
        int hashCode = (session == null ? 0 : session.hashCode()) * 31;
        String str = this.resourceType;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    /**
     * Other classes and null are unequal; otherwise both fields must match under
     * SupportUiUtils.areEqualNullable, with representation checked first.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) other;
        if (!SupportUiUtils.areEqualNullable(this.representation, sessionDetails.representation) || !SupportUiUtils.areEqualNullable(this.resourceType, sessionDetails.resourceType)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the Java field names, and absent fields print as "null".
     */
    @Override
    public final String toString() {
        return "SessionDetails(representation=" + this.representation + ", resourceType=" + this.resourceType + ")";
    }

    /**
     * Serializer singleton in which index 0 is representation and index 1 is resource_type; every
     * method below relies on that order.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count 2 must match the two addElement calls, and both elements are
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SessionDetails", INSTANCE, 2);
            generatedDescriptor.addElement("representation", true);
            generatedDescriptor.addElement("resource_type", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        /**
         * Each child serializer is wrapped by getNullable so that an explicit null decodes without
         * error.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Session.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SessionDetails deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Session session;
            String resourceType;
            int mask;
            // On the sequential path both elements are read in order and mask is set to 3 (binary
            // 11).
            if (beginStructure.decodeSequentially()) {
                session = (Session) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, Session.$serializer.INSTANCE, null);
                resourceType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                mask = 3;
            } else {
                boolean decoding = true;
                mask = 0;
                session = null;
                resourceType = null;
                // Loops until decodeElementIndex returns -1, ORing each element's bit into mask.
                // For example, input with only representation gives mask 1, so resourceType stays
                // null.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                // Any index other than 0 or 1 goes to
                                // UnknownFieldErrors.throwUnknownFieldIndex.
                                UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                                return null;
                            } else {
                                resourceType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resourceType);
                                mask |= 2;
                            }
                        } else {
                            session = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, Session.$serializer.INSTANCE, session);
                            mask |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // Closes the structure after the last element read and before the object is
            // constructed.
            beginStructure.endStructure(serialDescriptor);
            return new SessionDetails(mask, session, resourceType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each element is written when non-null or when shouldEncodeElementDefault asks for
         * defaults at that index, so nulls are normally omitted.
         */
        public final void serialize(Encoder encoder, SessionDetails value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.representation != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, Session.$serializer.INSTANCE, value.representation);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.resourceType != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.resourceType);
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
         * Bridges the untyped signature with a cast; another type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SessionDetails) value);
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
