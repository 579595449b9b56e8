/*
 * Holds one error entry made of an optional integer code, parameter name and message, and converts
 * it to and from kotlinx.serialization formats under the keys code, parameter_name and message.
 * The nested $serializer builds one shared descriptor when the class loads. Decoding records which
 * keys arrived in a bitmask and passes that mask to the constructor, which leaves any field whose
 * bit is clear as null. Encoding skips null fields unless the encoder asks for default values.
 * Companion.serializer hands out the single serializer instance, and equals, hashCode and toString
 * all cover the same three fields.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.HttpRequestFactory;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * All three fields are nullable and default to null when their key is missing, so an empty object
 * decodes to ConfigError(code=null, parameterName=null, message=null).
 */
@Serializable
public final class ConfigError {

    public static final Companion Companion = new Companion();
    public final Integer code;
    public final String parameterName;
    public final String message;

    /**
     * Element indices 0, 1 and 2 (code, parameter_name, message) drive the descriptor, the child
     * serializer array, the decode switch and the mask bits 1, 2 and 4, so all four must change
     * together.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The true flag passed to each addElement marks the element as optional, which is what
            // lets input that omits a key still decode instead of failing as a missing field.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ConfigError", serializer, 3);
            generatedDescriptor.addElement("code", true);
            generatedDescriptor.addElement("parameter_name", true);
            generatedDescriptor.addElement("message", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions must match the descriptor indices; every entry is wrapped by
            // getNullable because each field accepts an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ConfigError deserialize(Decoder decoder) {
            int mask;
            Integer code;
            String message;
            String parameterName;
            // getClass on a null decoder throws NullPointerException before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies every element once in index order, so all
            // three are read directly and mask 7 (1|2|4) marks each one as present.
            if (beginStructure.decodeSequentially()) {
                Integer seqCode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String seqParameterName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                message = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                code = seqCode;
                mask = 7;
                parameterName = seqParameterName;
            } else {
                String readMessage = null;
                Integer readCode = null;
                String readParameterName = null;
                boolean reading = true;
                int readMask = 0;
                // Keys can arrive in any order and any subset; the loop stops when
                // decodeElementIndex returns -1, for example input holding only message yields
                // mask 4 and the constructor leaves the other two fields null.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    // An index outside 0..2 is passed to
                                    // UnknownFieldErrors.throwUnknownFieldIndex, and null is
                                    // returned if that call comes back.
                                    UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                                    return null;
                                }
                                // A repeated key is decoded again and its value replaces the
                                // earlier one; OR-ing the bit a second time leaves the mask
                                // unchanged.
                                readMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, readMessage);
                                readMask |= 4;
                            } else {
                                readParameterName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, readParameterName);
                                readMask |= 2;
                            }
                        } else {
                            readCode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, readCode);
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                mask = readMask;
                code = readCode;
                message = readMessage;
                parameterName = readParameterName;
            }
            // The structure is closed only after every element has been consumed and before the
            // object is built.
            beginStructure.endStructure(serialDescriptor);
            return new ConfigError(mask, code, parameterName, message);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ConfigError configError) {
            encoder.getClass();
            configError.getClass();
            String message = configError.message;
            String parameterName = configError.parameterName;
            Integer code = configError.code;

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A null field is left out of the output unless the encoder asks for defaults; because
            // a missing key decodes back to null, the round trip keeps the same value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || code != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, code);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || parameterName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, parameterName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || message != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ConfigError) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of the mask marks a field that was present in the decoded input.
    public ConfigError(int i, Integer code, String parameterName, String message) {
        // With mask 5 (binary 101) code and message keep their arguments while parameterName
        // becomes null whatever was passed for it.
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((i & 2) == 0) {
            this.parameterName = null;
        } else {
            this.parameterName = parameterName;
        }
        if ((i & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigError)) {
            return false;
        }
        ConfigError configError = (ConfigError) obj;
        // Two instances are equal only when all three field pairs match through
        // SupportUiUtils.areEqualNullable, in the order code, parameterName, message.
        return SupportUiUtils.areEqualNullable(this.code, configError.code) && SupportUiUtils.areEqualNullable(this.parameterName, configError.parameterName) && SupportUiUtils.areEqualNullable(this.message, configError.message);
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        // Null fields count as 0 and the result is (h(code) * 31 + h(parameterName)) * 31 +
        // h(message), so an instance with all fields null hashes to 0.
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String parameterName = this.parameterName;
        int hashCode2 = (hashCode + (parameterName == null ? 0 : parameterName.hashCode())) * 31;
        String message = this.message;
        return hashCode2 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return HttpRequestFactory.appendAndBuild(new StringBuilder("ConfigError(code=").append(this.code).append(", parameterName=").append(this.parameterName).append(", message="), this.message, ")");
    }
}
