/*
 * Carries a server response made of an optional list under representation and an optional resource
 * type string, and maps it to and from a serialized form with kotlinx.serialization. The list
 * element's serializer is kept in the static $childSerializers array as a lazy value created on
 * first use. The $serializer reads that lazy value both when decoding and when encoding, while the
 * string uses StringSerializer directly. Decoding gathers the elements into locals together with a
 * presence bitmask and passes them to the constructor, and encoding omits null fields unless the
 * format asks for defaults.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import unnamed.ValueProvider4;

@Serializable
public final class CredentialsResponse {
    /**
     * Lets callers reach the serializer as CredentialsResponse.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the fields; only the list field needs one.
    public static final Lazy[] $childSerializers;
    @org.jetbrains.annotations.Nullable()
    public final List representation;
    @org.jetbrains.annotations.Nullable()
    public final String resourceType;

    static {
        // Slot 0 holds a lazy built from ValueProvider4 with the byte argument 7, and slot 1 stays
        // null because the string element uses StringSerializer directly. PUBLICATION mode allows
        // concurrent first reads to run the initializer more than once, but only one result is
        // published to all readers.
        ValueProvider4 initializer = new ValueProvider4((byte) 7);
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null};
    }

    // Bits of seen mark which of the two fields were present in the input.
    public CredentialsResponse(String resourceType, int seen, List representation) {
        super();
        if ((seen & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = representation;
        }
        if ((seen & 2) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    @java.lang.Override()
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CredentialsResponse)) {
            return false;
        }
        CredentialsResponse response = (CredentialsResponse) o;
        if (!ObjectUtils.areEqual(representation, response.representation)) {
            return false;
        }
        if (!ObjectUtils.areEqual(resourceType, response.resourceType)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        List representation = this.representation;
        int result = (representation == null ? 0 : representation.hashCode()) * 31;
        String resourceType = this.resourceType;
        return result + (resourceType != null ? resourceType.hashCode() : 0);
    }

    @java.lang.Override()
    public final String toString() {
        return "CredentialsResponse(representation=" + representation + ", resourceType=" + resourceType + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Index 0 is representation and index 1 is serialized as resource_type; both are
            // marked optional, so input may leave either out.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.CredentialsResponse", INSTANCE, 2);
            generatedDescriptor.addElement("representation", true);
            generatedDescriptor.addElement("resource_type", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
            super();
        }

        @java.lang.Override()
        public final KSerializer[] childSerializers() {
            // The list serializer is taken from the lazy slot on each call and cast to KSerializer
            // before the nullable wrapper is applied.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) CredentialsResponse.$childSerializers[0].getValue()),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @java.lang.Override()
        public final CredentialsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Read once so that both decoding branches use the same lazy array; slot 0 is forced
            // only when the list element is decoded.
            Lazy[] serializers = CredentialsResponse.$childSerializers;
            List list;
            String resourceType;
            int seen;
            // In sequential mode both elements arrive in order, so each is decoded once and seen
            // is set to 3.
            if (input.decodeSequentially()) {
                list = (List) input.decodeNullableSerializableElement(descriptor, 0,
                        (DeserializationStrategy) serializers[0].getValue(), null);
                resourceType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                int reading = 1;
                seen = 0;
                list = null;
                resourceType = null;
                // Loops until decodeElementIndex returns -1. A repeated index is decoded with the
                // earlier value passed in as the old value, and each index ORs in its own bit.
                while (reading != 0) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex == 1) {
                                resourceType = input.decodeNullableSerializableElement(descriptor, 1,
                                        StringSerializer.INSTANCE, resourceType);
                                seen |= 2;
                                continue;
                            }
                            // An index other than 0, 1 or -1 goes to Errors.unknownField, and
                            // deserialize returns null without building an object.
                            Errors.unknownField(decodeElementIndex);
                            return null;
                        }
                        list = input.decodeNullableSerializableElement(descriptor, 0,
                                (DeserializationStrategy) serializers[0].getValue(), list);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure must be closed before the object is built.
            input.endStructure(descriptor);
            return new CredentialsResponse(resourceType, seen, list);
        }

        @java.lang.Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CredentialsResponse value) {
            String resourceType = value.resourceType;
            List representation = value.representation;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The list serializer comes from the same lazy array as in deserialize, so both
            // directions share one instance once it is created.
            Lazy[] serializers = CredentialsResponse.$childSerializers;
            // A null field is skipped unless the format asks to encode defaults; on reading, an
            // absent field comes back as null through the seen mask.
            if (output.shouldEncodeElementDefault(descriptor, 0) || representation != null) {
                output.encodeNullableSerializableElement(descriptor, 0,
                        (SerializationStrategy) serializers[0].getValue(), representation);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || resourceType != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resourceType);
            }
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CredentialsResponse) value);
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
