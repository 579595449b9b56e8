/*
 * Models a session record with an optional id, optional SMS invite and session detail objects, and
 * a boolean flag. It is serialized with kotlinx.serialization under the keys sys_id, sms_invite,
 * session_detail and is_sdk_session. The $serializer decodes into local variables, builds a
 * four-bit presence mask and passes it to the constructor, which resets missing object fields to
 * null and a missing flag to false. Nested objects are handed to the SmsInvite and SessionDetail
 * serializers. SessionInfoResponse carries this type as its representation element.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.Equality;
import unnamed.Errors;

/**
     * SessionInfo Representation
     *
     * @property sysId Id of selected session
     * @property smsInvite SMS invite
     * @property sessionDetail Session detail
     * @property isSdkSession SDK Session
     */
@Serializable
public final class SessionInfoRepresentation {

    /**
     * From sys_id; null when absent or null.
     */
    public final Long sysId;

    /**
     * Decoded by SmsInvite's serializer; null when the key is absent or null.
     */
    public final SmsInvite smsInvite;

    /**
     * Decoded by SessionDetail's serializer; null when absent.
     */
    public final SessionDetail sessionDetail;

    /**
     * A primitive boolean, so it can never be null; a missing is_sdk_session key leaves it false.
     */
    public final boolean isSdkSession;

    /**
     * @param seenFields bit mask of the fields that were present; absent fields keep their defaults
     */
    public SessionInfoRepresentation(int seenFields, Long sysId, com.zoho.assist.sdk.network.integration.model.dto.SmsInvite smsInvite, SessionDetail sessionDetail, boolean isSdkSession) {
        // Mask bits are 1 for sysId, 2 for smsInvite, 4 for sessionDetail and 8 for isSdkSession.
        // Example: input with only sys_id and is_sdk_session true gives mask 9. That yields sysId
        // set, both nested objects null and isSdkSession true.
        if ((seenFields & 1) == 0) {
            this.sysId = null;
        } else {
            this.sysId = sysId;
        }
        if ((seenFields & 2) == 0) {
            this.smsInvite = null;
        } else {
            this.smsInvite = smsInvite;
        }
        if ((seenFields & 4) == 0) {
            this.sessionDetail = null;
        } else {
            this.sessionDetail = sessionDetail;
        }
        // If bit 8 is unset, the flag is forced to false even when true is passed in.
        if ((seenFields & 8) == 0) {
            this.isSdkSession = false;
            return;
        }
        this.isSdkSession = isSdkSession;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionInfoRepresentation)) {
            return false;
        }
        SessionInfoRepresentation representation = (SessionInfoRepresentation) o;
        if (!Equality.areEqual(sysId, representation.sysId)) {
            return false;
        }
        if (!Equality.areEqual(smsInvite, representation.smsInvite)) {
            return false;
        }
        if (!Equality.areEqual(sessionDetail, representation.sessionDetail)) {
            return false;
        }
        // The flag is compared with == once the three nullable fields have passed
        // Equality.areEqual.
        return isSdkSession == representation.isSdkSession;
    }

    @Override
    public final int hashCode() {
        Long sysId = this.sysId;
        int result = (sysId == null ? 0 : sysId.hashCode()) * 31;
        SmsInvite smsInvite = this.smsInvite;
        int result2 = (result + (smsInvite == null ? 0 : smsInvite.hashCode())) * 31;
        SessionDetail sessionDetail = this.sessionDetail;
        int result3 = (result2 + (sessionDetail != null ? sessionDetail.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and it is added after the other
        // three fields are folded with 31. Example: all nullable fields null and the flag false
        // gives 0 + 1237 = 1237.
        return Boolean.hashCode(isSdkSession) + result3;
    }

    @Override
    public final String toString() {
        return "SessionInfoRepresentation(sysId=" + this.sysId + ", smsInvite=" + this.smsInvite + ", sessionDetail=" + this.sessionDetail + ", isSdkSession=" + this.isSdkSession + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // 4 is the element count and matches the addElement calls below; INSTANCE is already
            // set because it is declared above this block.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.SessionInfoRepresentation", INSTANCE, 4);
            // Indices 0 to 3 follow this order, and every key is optional, so any of them may be
            // missing from the input.
            pluginDescriptor.addElement("sys_id", true);
            pluginDescriptor.addElement("sms_invite", true);
            pluginDescriptor.addElement("session_detail", true);
            pluginDescriptor.addElement("is_sdk_session", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Index 3 uses the plain boolean serializer with no nullable wrapper, matching the
            // primitive field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(SmsInvite.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(SessionDetail.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public final SessionInfoRepresentation deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Long sysId;
            boolean decodeBooleanElement;
            SessionDetail detail;
            SmsInvite invite;
            int seenFields;
            // Sequential mode reads all four elements in order, the flag through
            // decodeBooleanElement, and sets mask 15.
            if (compositeDecoder.decodeSequentially()) {
                sysId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                        LongSerializer.INSTANCE, null);
                invite = (SmsInvite) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                        SmsInvite.$serializer.INSTANCE, null);
                detail = (SessionDetail) compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                        SessionDetail.$serializer.INSTANCE, null);
                decodeBooleanElement = compositeDecoder.decodeBooleanElement(descriptor, 3);
                seenFields = 15;
            } else {
                int keepReading = 1;
                // The flag starts false, so input that never sends is_sdk_session ends up false,
                // which matches the constructor default.
                decodeBooleanElement = false;
                seenFields = 0;
                sysId = null;
                detail = null;
                invite = null;
                while (keepReading != 0) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    if (decodeElementIndex == 3) {
                                        // The flag is decoded as a primitive, so unlike the object
                                        // elements it takes no previous value.
                                        decodeBooleanElement = compositeDecoder.decodeBooleanElement(descriptor, 3);
                                        seenFields |= 8;
                                        continue;
                                    }
                                    // Any index outside 0 to 3 goes to Errors.throwUnknownField;
                                    // the null return is reached only if that call returns.
                                    Errors.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                                detail = compositeDecoder.decodeNullableSerializableElement(descriptor,
                                        2, SessionDetail.$serializer.INSTANCE, detail);
                                seenFields |= 4;
                                continue;
                            }
                            invite = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                                    SmsInvite.$serializer.INSTANCE, invite);
                            seenFields |= 2;
                            continue;
                        }
                        sysId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                                LongSerializer.INSTANCE, sysId);
                        seenFields |= 1;
                        continue;
                    }
                    keepReading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new SessionInfoRepresentation(seenFields, sysId, invite, detail, decodeBooleanElement);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionInfoRepresentation representation) {
            boolean isSdkSession = representation.isSdkSession;
            SessionDetail sessionDetail = representation.sessionDetail;
            SmsInvite smsInvite = representation.smsInvite;
            Long sysId = representation.sysId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Each nullable element is skipped when null, unless the format requests defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || sysId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, sysId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || smsInvite != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, SmsInvite.$serializer.INSTANCE,
                        smsInvite);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || sessionDetail != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, SessionDetail.$serializer.INSTANCE,
                        sessionDetail);
            }
            // false counts as the default here. The flag is written when it is true or when the
            // format asks for defaults, so with defaults off a false flag leaves out the key, and
            // that decodes back to false.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || isSdkSession) {
                compositeEncoder.encodeBooleanElement(descriptor, 3, isSdkSession);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point; casts to SessionInfoRepresentation and forwards.
            serialize(encoder, (SessionInfoRepresentation) o);
        }
    }
}
