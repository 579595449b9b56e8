/*
 * Holds an optional key number and two optional strings, and converts them to and from a
 * kotlinx.serialization structure of three nullable elements. The nested $serializer owns one
 * descriptor, built in its static block. serialize walks the fields in element order 0 to 2.
 * deserialize reads elements in whatever order the decoder reports, records each one seen in a
 * bitmask, then hands that mask to the masking constructor. Any element absent from the input ends
 * up null, and a null field is normally left out on output.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Two fields travel under different serialized names: authKey as "authkey" and authType as
 * "authtype", per the descriptor in the static block.
 */
@Serializable
public final class StartScheduledSessionRepresentation
{
    public static final Companion Companion = new Companion();
    public final Long key;
    public final String authKey;
    public final String authType;

    // Bits 1, 2 and 4 of seenFields tell whether key, authKey and authType were present
    public StartScheduledSessionRepresentation(int seenFields, Long key, String authKey, String authType) {
        // Example: seenFields 5 (binary 101) keeps key and authType, and forces authKey to null
        // even if a value was passed.
        this.key = (seenFields & 1) == 0 ? null : key;
        this.authKey = (seenFields & 2) == 0 ? null : authKey;
        this.authType = (seenFields & 4) == 0 ? null : authType;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartScheduledSessionRepresentation)) {
            return false;
        } else {
            // Fields are compared in declaration order through SupportUiUtils.areEqualNullable,
            // and the first mismatch returns false, so instances are equal only when all three
            // fields match.
            if (!SupportUiUtils.areEqualNullable(this.key, ((StartScheduledSessionRepresentation)other).key)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.authKey, ((StartScheduledSessionRepresentation)other).authKey)) {
                return false;
            } else if (!SupportUiUtils.areEqualNullable(this.authType, ((StartScheduledSessionRepresentation)other).authType)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Combines the field hashes as (h(key)*31 + h(authKey))*31 + h(authType), with a null
        // field counting as 0. Example: key null, authKey "a" (hash 97) and authType null give
        // (0*31+97)*31+0 = 3007.
        Long keyValue = this.key;
        int lastHash = 0;
        int fieldHash;
        if (keyValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = keyValue.hashCode();
        }

        int result = fieldHash * 31;
        String text = this.authKey;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.authType;
        if (text != null) {
            lastHash = text.hashCode();
        }

        return result + lastHash;
    }


    @Override
    public final String toString() {
        return "StartScheduledSessionRepresentation(key=" + this.key + ", authKey=" + this.authKey + ", authtype=" + this.authType + ')';
    }


    /**
     * Single shared serializer reached through INSTANCE; the private constructor stops other
     * instances, and everything reads the one static descriptor.
     */
    @Deprecated

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final void serialize(Encoder encoder, StartScheduledSessionRepresentation value) {
            Long key = value.key;
            String authKey = value.authKey;
            String authType = value.authType;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // A null element is written only when the format asks for default values through
            // shouldEncodeElementDefault; otherwise it is skipped, which input tolerates because
            // every element is marked optional.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || key != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, key);
            }

            if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || authKey != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, authKey);
            }

            if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || authType != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, authType);
            }

            structure.endStructure(serialDescriptor);
        }

        @Override
        public final StartScheduledSessionRepresentation deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor1);
            String authType = null;
            Long key = null;
            String authKey = null;
            int seenFields = 0;
            // In sequential mode the decoder delivers every element in index order, so all three
            // are read straight through and the mask is set to 7 (bits 1, 2 and 4).
            if (structure.decodeSequentially()) {
                key = structure.decodeNullableSerializableElement(descriptor1, 0, LongSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                authKey = structure.decodeNullableSerializableElement(descriptor1, 1, stringSerializer, null);
                authType = structure.decodeNullableSerializableElement(descriptor1, 2, stringSerializer, null);
                seenFields = 7;
            } else {
                boolean reading = true;

                while (reading) {
                    // decodeElementIndex reports the next element present in the input, and -1
                    // means the structure is finished, so absent elements keep their initial null
                    // and their bit stays clear.
                    int index = structure.decodeElementIndex(descriptor1);
                    switch (index) {
                        case -1 -> {
                            reading = false;
                        }
                        case 0 -> {
                            // A repeated index just overwrites key with the newer decoded value.
                            key = structure.decodeNullableSerializableElement(descriptor1, 0, LongSerializer.INSTANCE, key);
                            seenFields |= 1;
                        }
                        case 1 -> {
                            authKey = structure.decodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, authKey);
                            seenFields |= 2;
                        }
                        case 2 -> {
                            authType = structure.decodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, authType);
                            seenFields |= 4;
                        }
                        default -> {
                            // Any index outside 0 to 2 goes to
                            // UnknownFieldErrors.throwUnknownFieldIndex; the null return runs only
                            // if that call comes back.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                    }
                }
            }

            structure.endStructure(descriptor1);
            return new StartScheduledSessionRepresentation(seenFields, key, authKey, authType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One nullable serializer per element, in the descriptor's index order, matching the
            // nullable encode and decode calls above.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped GeneratedSerializer entry point to the typed overload; a value
            // of another type fails with ClassCastException.
            serialize(encoder, (StartScheduledSessionRepresentation) value);
        }


        static {
            // The count 3 sizes the descriptor, and the three addElement calls fix indexes 0, 1
            // and 2 in the order serialize and deserialize use. The true flag marks each element
            // optional, so input may omit it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.StartScheduledSessionRepresentation", INSTANCE, 3);
            generatedDescriptor.addElement("key", true);
            generatedDescriptor.addElement("authkey", true);
            generatedDescriptor.addElement("authtype", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer to callers that look it up through the Companion
            // field.
            return $serializer.INSTANCE;
        }
    }
}
