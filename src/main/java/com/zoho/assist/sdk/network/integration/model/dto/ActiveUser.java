/*
 * Holds a user's name with login and logoff times as three nullable strings, and converts it to
 * and from a serial format through kotlinx.serialization. The nested $serializer writes only
 * non-null fields unless the format asks for defaults. When reading, it records which keys arrived
 * in a bitmask, and the four-argument constructor uses that mask to keep or null each field.
 * Companion.serializer hands out the single $serializer instance, whose descriptor maps the fields
 * to the keys username, login_time and logoff_time. Equality, hashing and the text form all cover
 * the same three fields.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

@Serializable
public final class ActiveUser {
    public final String username;
    public final String loginTime;
    public final String logoffTime;
    public static final Companion Companion = new Companion();

    // Each bit of seenMask tells whether the matching property was present
    public ActiveUser(String username, int seenMask, String loginTime, String logoffTime) {
        if ((seenMask & 1) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seenMask & 2) == 0) {
            this.loginTime = null;
        } else {
            this.loginTime = loginTime;
        }
        if ((seenMask & 4) == 0) {
            this.logoffTime = null;
            return;
        }
        this.logoffTime = logoffTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveUser)) {
            return false;
        }
        ActiveUser otherActiveUser = (ActiveUser) other;
        if (!Intrinsics.areEqual(this.username, otherActiveUser.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginTime, otherActiveUser.loginTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoffTime, otherActiveUser.logoffTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0 in a fold over the fields in order, multiplying by 31 at each
        // step. For example, username "a" with both times null gives 97, then 97*31 = 3007, then
        // 3007*31 = 93217.
        int result = (this.username == null) ? 0 : this.username.hashCode();
        result = result * 31 + ((this.loginTime == null) ? 0 : this.loginTime.hashCode());
        result = result * 31 + ((this.logoffTime == null) ? 0 : this.logoffTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Labels and values are passed in display order, so a new field needs both its label and
        // its value added here.
        return StringBuilders.appendAndFinish(StringBuilders.start("ActiveUser(username=", this.username, ", loginTime=", this.loginTime, ", logoffTime="), this.logoffTime, ")");
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE instead of creating a serializer on each call.
         */
        public final KSerializer serializer(){
            return com.zoho.assist.sdk.network.integration.model.dto.ActiveUser.$serializer.INSTANCE;
        }

    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * INSTANCE is declared before the static block, so it is already set when it is passed to
         * PluginGeneratedSerialDescriptor. Static initializers run in textual order.
         */
        public static final com.zoho.assist.sdk.network.integration.model.dto.ActiveUser.$serializer INSTANCE = new com.zoho.assist.sdk.network.integration.model.dto.ActiveUser.$serializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ActiveUser has no type parameters, so there are no argument serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There is one nullable String serializer per element, in the same index order as the
            // descriptor's three addElement calls, and the two lists must stay the same length.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final void serialize(Encoder encoder, ActiveUser obj) {
            String logoffTime = obj.logoffTime;
            String loginTime = obj.loginTime;
            String username = obj.username;
            SerialDescriptor serialDescriptor = com.zoho.assist.sdk.network.integration.model.dto.ActiveUser.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null field is written only when the format requests defaults. Otherwise its key is
            // left out, and decoding later restores it as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || username != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, username);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || loginTime != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, loginTime);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || logoffTime != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, logoffTime);
            }

            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ActiveUser) obj);
        }

        @Override
        public final ActiveUser deserialize(Decoder decoder) {
            int seenMask;
            SerialDescriptor serialDescriptor = com.zoho.assist.sdk.network.integration.model.dto.ActiveUser.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String logoffTime = null;
            String loginTime = null;
            String username = null;
            // In the sequential case the format delivers every element in index order, so each one
            // is read once and the mask is set to 7 (binary 111), marking every field present.
            if (input.decodeSequentially()) {
                username = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, username);
                loginTime = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, loginTime);
                logoffTime = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, logoffTime);
                seenMask = 7;
            } else {
                seenMask = 0;
                int reading;
                // Otherwise elements may arrive in any order, and each index read sets its bit
                // until decodeElementIndex returns -1, the library's end marker. Input holding
                // only login_time yields index 1 and mask 2, giving a result where only loginTime
                // is set.
                for(reading = 1; reading != 0; ) {
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    // An index above 2 is not an element of this descriptor, so it
                                    // goes to the unknown-field handler.
                                    UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                                    return null;
                                } else {
                                    logoffTime = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, logoffTime);
                                    seenMask = seenMask | 4;
                                }
                            } else {
                                loginTime = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, loginTime);
                                seenMask = seenMask | 2;
                            }
                        } else {
                            username = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, username);
                            seenMask = seenMask | 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }

            input.endStructure(serialDescriptor);
            // The mask lets the constructor tell absent keys from keys read as explicit null; both
            // cases still end as null fields.
            return new ActiveUser(username, seenMask, loginTime, logoffTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name, and the element count 3 must
            // match childSerializers. Every element is marked optional (true), so input missing
            // any key still decodes. These snake_case names, not the Java field names, are the
            // keys read and written.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ActiveUser", INSTANCE, 3);
            pluginDescriptor.addElement("username", true);
            pluginDescriptor.addElement("login_time", true);
            pluginDescriptor.addElement("logoff_time", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

    }
}
