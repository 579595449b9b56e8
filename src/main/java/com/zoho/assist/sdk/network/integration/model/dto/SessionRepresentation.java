/*
 * Immutable value with five optional strings (customer URL, technician URL, session id, auth key
 * and auth type), each bound to a snake_case or lowercase serial name, plus a
 * kotlinx.serialization serializer for it. The descriptor order customer_url, technician_url,
 * session_id, authkey, authtype fixes indices 0 to 4. Those indices are shared by
 * childSerializers, deserialize, serialize and the bit positions of seen1. Decoding records which
 * keys were seen and passes that mask with the values to the constructor, which nulls every field
 * whose bit is clear. Encoding drops null fields unless the format wants defaults written.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SessionRepresentation {
    public static final Companion Companion = new Companion();
    public final String authKey;
    public final String authType;
    public final String customerUrl;
    public final String sessionId;
    public final String technicianUrl;

    // Bits of seen1 mark which properties were present in the decoded input.
    public SessionRepresentation(int seen1, String customerUrl, String technicianUrl, String sessionId, String authKey, String authType) {
        // The bit values are 1 customerUrl, 2 technicianUrl, 4 sessionId, 8 authKey and 0x10
        // authType. For example, seen1 = 5 keeps customerUrl and sessionId and stores null in the
        // other three, whatever was passed for them.
        if ((seen1 & 1) == 0) {
            this.customerUrl = null;
        } else {
            this.customerUrl = customerUrl;
        }
        if ((seen1 & 2) == 0) {
            this.technicianUrl = null;
        } else {
            this.technicianUrl = technicianUrl;
        }
        if ((seen1 & 4) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((seen1 & 8) == 0) {
            this.authKey = null;
        } else {
            this.authKey = authKey;
        }
        if ((seen1 & 0x10) == 0) {
            this.authType = null;
        } else {
            this.authType = authType;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true. Otherwise the five fields are compared in declaration
        // order with null-safe equality, stopping at the first mismatch.
        if (this != o) {
            if (!(o instanceof SessionRepresentation)) {
                return false;
            }
            SessionRepresentation sessionRepresentation = (SessionRepresentation) o;
            if (!Intrinsics.areEqual(this.customerUrl, sessionRepresentation.customerUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.technicianUrl, sessionRepresentation.technicianUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sessionId, sessionRepresentation.sessionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authKey, sessionRepresentation.authKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authType, sessionRepresentation.authType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.customerUrl;
        int i = 0;
        // The hash folds the fields left to right as h = h * 31 + fieldHash, with null as 0. If
        // every field is null, the result is 0. If only authType is "a", the result is 97. If only
        // customerUrl is "a", the result is 97 * 31^4 = 89581537.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.technicianUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sessionId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.authKey;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.authType;
        // i stays 0 when authType is null, so the last step adds nothing.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Prints every field, including authKey, in the order customerUrl, technicianUrl,
        // sessionId, authKey, authType.
        StringBuilder sb = new StringBuilder("SessionRepresentation(customerUrl=");
        sb.append(this.customerUrl);
        sb.append(", technicianUrl=");
        sb.append(this.technicianUrl);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", authKey=");
        sb.append(this.authKey);
        sb.append(", authType=");
        sb.append(this.authType);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SessionRepresentation", INSTANCE, 5);
            // Every element is optional, so any subset of the five keys, even none, decodes
            // without a missing-field error. The string given to each addElement call is the
            // external key, not the Java field name.
            pluginGeneratedSerialDescriptor.addElement("customer_url", true);
            pluginGeneratedSerialDescriptor.addElement("technician_url", true);
            pluginGeneratedSerialDescriptor.addElement("session_id", true);
            pluginGeneratedSerialDescriptor.addElement("authkey", true);
            pluginGeneratedSerialDescriptor.addElement("authtype", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All five slots use the same nullable string serializer. The array length and order
            // must stay in step with the five descriptor elements.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SessionRepresentation deserialize(Decoder decoder) {
            String customerUrl;
            String technicianUrl;
            String sessionId;
            String authKey;
            String authType;
            int seen1;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode the decoder promises elements in index order, so all five are
            // read directly and seen1 is set to 31 (binary 11111), marking every field present.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                customerUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                technicianUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                sessionId = beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                authKey = beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                authType = beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                seen1 = 31;
            } else {
                // In index mode, fields start null and seen1 starts at 0, and each key found sets
                // only its own bit.
                seen1 = 0;
                customerUrl = null;
                technicianUrl = null;
                sessionId = null;
                authKey = null;
                authType = null;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 signals the end of the structure. Keys may come in any order. For
                    // example, authtype followed by session_id gives seen1 = 16 | 4 = 20.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The current value is passed as the previous value, so a repeated key is
                        // handed the earlier result.
                        customerUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, customerUrl);
                        seen1 |= 1;
                    } else if (decodeElementIndex == 1) {
                        technicianUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, technicianUrl);
                        seen1 |= 2;
                    } else if (decodeElementIndex == 2) {
                        sessionId = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, sessionId);
                        seen1 |= 4;
                    } else if (decodeElementIndex == 3) {
                        authKey = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, authKey);
                        seen1 |= 8;
                    } else if (decodeElementIndex == 4) {
                        authType = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, authType);
                        seen1 |= 16;
                    } else {
                        // An index outside 0 to 4 is passed to UnknownFieldErrors. The return of
                        // null is reached only if that call does not throw.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            // The structure is closed before construction, so the decoder has consumed the whole
            // object before the value exists.
            beginStructure.endStructure(descriptor2);
            // The argument order here matches the constructor signature, not the field declaration
            // order.
            return new SessionRepresentation(seen1, customerUrl, technicianUrl, sessionId, authKey, authType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionRepresentation sessionRepresentation) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Each property follows the same rule: it is written when non-null, or when null only
            // if the encoder is set to emit default values. Because of this, a default setup
            // leaves null keys out of the output.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || sessionRepresentation.customerUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, sessionRepresentation.customerUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || sessionRepresentation.technicianUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, sessionRepresentation.technicianUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || sessionRepresentation.sessionId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, sessionRepresentation.sessionId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || sessionRepresentation.authKey != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, sessionRepresentation.authKey);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || sessionRepresentation.authType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, sessionRepresentation.authType);
            }
            // endStructure has to follow the last element, matching the beginStructure above it.
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped entry point casts and delegates. A value of any other type fails with
            // ClassCastException.
            serialize(encoder, (SessionRepresentation) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance that every caller shares.
            return $serializer.INSTANCE;
        }
    }
}
