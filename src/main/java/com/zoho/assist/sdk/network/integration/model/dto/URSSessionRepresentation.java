/*
 * Maps a session object with six optional keys to and from kotlinx.serialization encoders: five
 * nullable strings and one boolean. The nested $serializer singleton, reached through
 * Companion.serializer(), builds a descriptor that fixes the element order. That same order
 * indexes childSerializers, both decode paths, serialize and the bit flags handed to the
 * constructor. On decoding, each element read sets one bit in seenFlags, and the constructor keeps
 * a decoded value only when its bit is set; otherwise the field is null or false. On encoding,
 * null strings and a false flag are left out unless the encoder asks for defaults, so an omitted
 * element decodes back to the same value.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import unnamed.HttpRequestFactory;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class URSSessionRepresentation {
    /**
     * Gives callers the serializer singleton without naming the nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Holds the "authkey" element, index 2 and flag bit 4; this is a different key from
     * "auth_key", which goes to authKeyAlt.
     */
    public final String authKey;

    /**
     * Holds the "auth_key" element, index 1 and flag bit 2.
     */
    public final String authKeyAlt;

    /**
     * Holds the "authtype" element, index 4 and flag bit 16; "auth_type" goes to authTypeAlt
     * instead.
     */
    public final String authType;

    /**
     * Holds the "auth_type" element, index 3 and flag bit 8.
     */
    public final String authTypeAlt;

    /**
     * Holds the "session_key" element, index 0 and flag bit 1.
     */
    public final String sessionId;

    /**
     * Holds the "is_user_present" element, index 5 and flag bit 32; false when the key is absent.
     */
    public final boolean isUserPresent;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Takes the decoded values plus a bit mask of which elements were present, with the value
     * parameters in element order 0 to 5. For example, seenFlags 36 (4 | 32) keeps authKey and
     * isUserPresent and sets the other four strings to null, whatever values were passed for them.
     */
    public URSSessionRepresentation(int seenFlags, String sessionId, String authKeyAlt, String authKey, String authTypeAlt, String authType, boolean isUserPresent) {
        if ((seenFlags & 1) == 0) this.sessionId = null;
        else this.sessionId = sessionId;
        if ((seenFlags & 2) == 0) this.authKeyAlt = null;
        else this.authKeyAlt = authKeyAlt;
        if ((seenFlags & 4) == 0) this.authKey = null;
        else this.authKey = authKey;
        if ((seenFlags & 8) == 0) this.authTypeAlt = null;
        else this.authTypeAlt = authTypeAlt;
        if ((seenFlags & 16) == 0) this.authType = null;
        else this.authType = authType;
        if ((seenFlags & 32) == 0) this.isUserPresent = false;
        else this.isUserPresent = isUserPresent;
    }

    /**
     * Compares all six fields; the string comparisons treat two nulls as equal, so two objects
     * decoded from empty input are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof URSSessionRepresentation)) return false;
        URSSessionRepresentation other = (URSSessionRepresentation) o;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) return false;
        if (!Intrinsics.areEqual(this.authKeyAlt, other.authKeyAlt)) return false;
        if (!Intrinsics.areEqual(this.authKey, other.authKey)) return false;
        if (!Intrinsics.areEqual(this.authTypeAlt, other.authTypeAlt)) return false;
        if (!Intrinsics.areEqual(this.authType, other.authType)) return false;
        if (this.isUserPresent != other.isUserPresent) return false;
        return true;
    }

    /**
     * Folds the five strings in element order with multiplier 31, a null string adding 0, then
     * adds Boolean.hashCode of the flag. With every string null the result is 1237 when
     * isUserPresent is false and 1231 when it is true.
     */
    @Override
    public final int hashCode() {
        int authTypeHash = 0;
        String sessionId = this.sessionId;
        int result = (sessionId != null ? sessionId.hashCode() : 0) * 31;
        String authKeyAlt = this.authKeyAlt;
        result = (result + (authKeyAlt != null ? authKeyAlt.hashCode() : 0)) * 31;
        String authKey = this.authKey;
        result = (result + (authKey != null ? authKey.hashCode() : 0)) * 31;
        String authTypeAlt = this.authTypeAlt;
        result = (result + (authTypeAlt != null ? authTypeAlt.hashCode() : 0)) * 31;
        String authType = this.authType;
        if (authType != null) {
            authTypeHash = authType.hashCode();
        }
        return Boolean.hashCode(this.isUserPresent) + ((result + authTypeHash) * 31);
    }

    @Override
    public final String toString() {
        // The two helper calls receive the labels and the first four string values in order and
        // return the builder; the last string, the flag and the closing parenthesis are appended
        // below.
        StringBuilder builder = HttpRequestFactory.startFields("URSSessionRepresentation(sessionId=", this.sessionId, ", authKeyAlt=", this.authKeyAlt, ", authKey=");
        HttpRequestFactory.appendFields(builder, this.authKey, ", authTypeAlt=", this.authTypeAlt, ", authType=");
        builder.append(this.authType);
        builder.append(", isUserPresent=");
        builder.append(this.isUserPresent);
        builder.append(")");
        return builder.toString();
    }

    /**
     * INSTANCE is declared before the static block on purpose: the descriptor is built with a
     * reference to it, and with the order swapped that reference would still be null.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 6 must equal the number of addElement calls below, and the true argument
            // marks each key optional, so a missing key does not fail decoding.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.URSSessionRepresentation", INSTANCE, 6);
            // The order of these calls defines indices 0 to 5; reordering them would attach JSON
            // keys to different fields unless every index and bit in this class changes with it.
            descriptorBuilder.addElement("session_key", true);
            descriptorBuilder.addElement("auth_key", true);
            descriptorBuilder.addElement("authkey", true);
            descriptorBuilder.addElement("auth_type", true);
            descriptorBuilder.addElement("authtype", true);
            descriptorBuilder.addElement("is_user_present", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per index in descriptor order: five string serializers wrapped to
         * accept null, then the boolean serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override
        public final URSSessionRepresentation deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure that endStructure closes after either decode path finishes.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean isUserPresent;
            String sessionId;
            String authKeyAlt;
            String authKey;
            String authTypeAlt;
            String authType;
            int seenFlags;
            // When the decoder reports sequential decoding, it supplies all six elements in
            // descriptor order, so each is read once by its index and every bit is set: 63 = 1 + 2
            // + 4 + 8 + 16 + 32.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                sessionId = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                authKeyAlt = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                authKey = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                authTypeAlt = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                authType = composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                isUserPresent = composite.decodeBooleanElement(serialDescriptor, 5);
                seenFlags = 63;
            } else {
                // Otherwise keys may arrive in any order or be missing, so each local starts at
                // its absent value and the loop runs until decodeElementIndex returns -1.
                boolean reading = true;
                isUserPresent = false;
                sessionId = null;
                authKeyAlt = null;
                authKey = null;
                authTypeAlt = null;
                authType = null;
                seenFlags = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed in as the previous value, and the
                            // result replaces it, so a repeated key leaves the later value.
                            sessionId = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sessionId);
                            seenFlags |= 1;
                            break;
                        case 1:
                            authKeyAlt = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, authKeyAlt);
                            seenFlags |= 2;
                            break;
                        case 2:
                            authKey = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, authKey);
                            seenFlags |= 4;
                            break;
                        case 3:
                            authTypeAlt = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, authTypeAlt);
                            seenFlags |= 8;
                            break;
                        case 4:
                            authType = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, authType);
                            seenFlags |= 16;
                            break;
                        case 5:
                            isUserPresent = composite.decodeBooleanElement(serialDescriptor, 5);
                            seenFlags |= 32;
                            break;
                        // An index outside 0 to 5 goes to Errors.throwUnknownFieldIndex; if that
                        // call returns, no object is built, endStructure is skipped and null comes
                        // back.
                        default:
                            Errors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            // Runs on both decode paths before construction, so the decoder has finished with this
            // structure when the object is built.
            composite.endStructure(serialDescriptor);
            // Passes the mask along so that fields whose bit is clear get null or false rather
            // than the local values.
            return new URSSessionRepresentation(seenFlags, sessionId, authKeyAlt, authKey, authTypeAlt, authType, isUserPresent);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridge for the untyped interface; any object that is not a URSSessionRepresentation
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (URSSessionRepresentation) obj);
        }

        /**
         * Reads all six fields into locals, then writes them in descriptor order between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, URSSessionRepresentation representation) {
            boolean isUserPresent = representation.isUserPresent;
            String authType = representation.authType;
            String authTypeAlt = representation.authTypeAlt;
            String authKey = representation.authKey;
            String authKeyAlt = representation.authKeyAlt;
            String sessionId = representation.sessionId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // A null string is skipped unless the encoder requests default values, in which case
            // an explicit null is written; the same rule holds for each string element below.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || sessionId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sessionId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || authKeyAlt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, authKeyAlt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || authKey != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, authKey);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || authTypeAlt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, authTypeAlt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || authType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, authType);
            }
            // The flag is written only when true or when defaults are requested, matching the
            // false it decodes to when absent.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || isUserPresent) {
                composite.encodeBooleanElement(serialDescriptor, 5, isUserPresent);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
