/*
 * Holds a session key, a type and a session token as three nullable strings, and converts them to
 * and from a kotlinx.serialization structure whose keys are session_key, type and session_token.
 * The nested $serializer singleton reads the elements in one of two ways: in one fixed ordered
 * pass, or by element index until the decoder reports the end. It records which elements it saw in
 * a bit mask and passes that mask to the constructor, so unseen fields end up null. Writing goes
 * the other way and skips null fields unless the encoder asks for defaults. Companion.serializer
 * exposes the same singleton, and equals, hashCode and toString cover all three fields in
 * declaration order.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.Errors;
import unnamed.HttpRequestFactory;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SessionDetailsConfig {
    public final String sessionKey;
    public final String type;
    public final String sessionToken;
    // Each bit of mask marks a property that was present; absent ones stay null.
    public SessionDetailsConfig(String sessionKey, int mask, String type, String sessionToken) {
        // Bit value 1 maps to element 0 (session_key), 2 to element 1 (type) and 4 to element 2
        // (session_token). A mask of 5 keeps sessionKey and sessionToken and leaves type null,
        // whatever was passed for it.
        if ((mask & 1) == 0) {
            this.sessionKey = null;
        } else {
            this.sessionKey = sessionKey;
        }
        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.sessionToken = null;
            return;
        }
        this.sessionToken = sessionToken;
    }
    @Deprecated
    public static final class $serializer implements GeneratedSerializer<SessionDetailsConfig> {
        /**
         * The one shared serializer is created in the static block before the descriptor, because
         * the descriptor constructor takes it as its owner.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one nullable String serializer per element, in the same index order 0 to 2 as
            // the descriptor's elements.
            return new KSerializer<?>[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
        }
        @Override
        public SessionDetailsConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            String sessionKey = null;
            String type = null;
            String sessionToken = null;
            int mask = 0;
            // When the format guarantees every element in declaration order, all three are read in
            // a single pass. The mask is then set to 7 (1|2|4), marking each field as present.
            if (structure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                sessionKey = structure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                type = structure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                sessionToken = structure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                mask = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex yields the next element found in the input, in the
                    // input's own order, or -1 once the structure is exhausted. Keys missing from
                    // the input are never visited and keep null.
                    int index = structure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // The value decoded so far is passed back in, so a key that appears
                            // twice is decoded again and the later value is kept. The bit is set
                            // even when the decoded value is null.
                            sessionKey = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sessionKey);
                            mask |= 1;
                        } else if (index == 1) {
                            type = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                            mask |= 2;
                        } else {
                            if (index != 2) {
                                // Any index other than -1, 0, 1 or 2 goes to
                                // Errors.throwUnknownFieldIndex. The null return is reached only
                                // if that call returns.
                                Errors.throwUnknownFieldIndex(index);
                                return (SessionDetailsConfig) null;
                            }
                            sessionToken = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sessionToken);
                            mask |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed after the last element is read and before the object is
            // built, on both the ordered and the indexed path.
            structure.endStructure(descriptor);
            return new SessionDetailsConfig(sessionKey, mask, type, sessionToken);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public void serialize(Encoder encoder, SessionDetailsConfig sessionDetailsConfig) {
            String sessionKey = sessionDetailsConfig.sessionKey;
            String type = sessionDetailsConfig.type;
            String sessionToken = sessionDetailsConfig.sessionToken;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            // An element is written when it is non-null or when the encoder reports that it wants
            // default values, null being each field's default. When the encoder answers false, a
            // null field is left out instead of being written as null.
            if (structure.shouldEncodeElementDefault(descriptor, 0) || sessionKey != null) {
                structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sessionKey);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 1) || type != null) {
                structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 2) || sessionToken != null) {
                structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sessionToken);
            }
            structure.endStructure(descriptor);
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The 3 is the element count. It has to match the three addElement calls, the
            // childSerializers array and the indices used in deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.SessionDetailsConfig", instance, 3);
            // Keys are added in index order, so session_key becomes element 0. The true argument
            // marks each element optional, so input missing a key still decodes, with that field
            // left null.
            pluginDescriptor.addElement("session_key", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("session_token", true);
            descriptor = pluginDescriptor;
        }
    }
    public static final Companion Companion = new Companion();
    public static final class Companion {
        /**
         * Returns the shared singleton, so callers never build a second serializer.
         */
        public final KSerializer<SessionDetailsConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }
    @Override // java.lang.Object
    public int hashCode() {
        String sessionKey = this.sessionKey;
        // A 31-multiplier fold that counts null as 0. For sessionKey "a" (hash 97) with both other
        // fields null, the result is 97*31*31 = 93217. Larger values wrap, as int arithmetic does.
        int result = (sessionKey == null ? 0 : sessionKey.hashCode()) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String sessionToken = this.sessionToken;
        return result + (sessionToken != null ? sessionToken.hashCode() : 0);
    }
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetailsConfig)) {
            return false;
        }
        SessionDetailsConfig sessionDetailsConfig = (SessionDetailsConfig) obj;
        // Fields are compared in declaration order through SupportUiUtils.areEqual, and the first
        // mismatch makes the result false.
        if (!SupportUiUtils.areEqual(this.sessionKey, sessionDetailsConfig.sessionKey) || !SupportUiUtils.areEqual(this.type, sessionDetailsConfig.type) || !SupportUiUtils.areEqual(this.sessionToken, sessionDetailsConfig.sessionToken)) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        // The labels use the Java field names, not the serial keys such as session_key.
        StringBuilder builder = HttpRequestFactory.startBuilder("SessionDetailsConfig(sessionKey=", this.sessionKey, ", type=", this.type, ", sessionToken=");
        return HttpRequestFactory.finishBuilder(builder, this.sessionToken, ")");
    }
}
