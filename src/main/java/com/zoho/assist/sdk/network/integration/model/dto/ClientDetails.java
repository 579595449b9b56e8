/*
 * Holds a client's id, role and token as nullable strings, and lets kotlinx.serialization encode
 * and decode them under the keys client_id, client_role and client_token. The nested $serializer
 * writes non-null fields (or every field if the format wants defaults). On reading, it tracks
 * which keys were seen in a bitmask that the mask-taking constructor applies. Companion.serializer
 * exposes the single serializer instance, and equality, hashing and text output each cover all
 * three fields.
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
public final class ClientDetails {
    public final String clientId;
    public final String clientRole;
    public final String clientToken;
    public static final Companion Companion = new Companion();

    // Each bit of seenMask tells whether the matching property was present
    public ClientDetails(String clientId, int seenMask, String clientRole, String clientToken) {
        if ((seenMask & 1) == 0) {
            this.clientId = null;
        } else {
            this.clientId = clientId;
        }
        if ((seenMask & 2) == 0) {
            this.clientRole = null;
        } else {
            this.clientRole = clientRole;
        }
        if ((seenMask & 4) == 0) {
            this.clientToken = null;
            return;
        }
        this.clientToken = clientToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientDetails)) {
            return false;
        }
        ClientDetails otherClientDetails = (ClientDetails) other;
        if (!Intrinsics.areEqual(this.clientId, otherClientDetails.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRole, otherClientDetails.clientRole)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientToken, otherClientDetails.clientToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and each step multiplies the running value by 31. With only
        // clientToken set to "a", the steps give 0, then 0, then 97. With only clientId set to
        // "a", they give 97, 3007 and then 93217.
        int result = (this.clientId == null) ? 0 : this.clientId.hashCode();
        result = result * 31 + ((this.clientRole == null) ? 0 : this.clientRole.hashCode());
        result = result * 31 + ((this.clientToken == null) ? 0 : this.clientToken.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each label comes right before its field value, so changing a field means changing both
        // here.
        return StringBuilders.appendAndFinish(StringBuilders.start("ClientDetails(clientId=", this.clientId, ", clientRole=", this.clientRole, ", clientToken="), this.clientToken, ")");
    }

    public static final class Companion {
        public final KSerializer serializer(){
            // Returns the shared singleton so callers never construct their own serializer.
            return com.zoho.assist.sdk.network.integration.model.dto.ClientDetails.$serializer.INSTANCE;
        }

    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Declared ahead of the static block so the value passed to PluginGeneratedSerialDescriptor is not null;
         * static initializers run in textual order.
         */
        public static final com.zoho.assist.sdk.network.integration.model.dto.ClientDetails.$serializer INSTANCE = new com.zoho.assist.sdk.network.integration.model.dto.ClientDetails.$serializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ClientDetails takes no type parameters, so the library gets the empty serializer
            // array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The three entries line up by index with the descriptor's elements, and each is the
            // nullable form so null values can be written and read.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final void serialize(Encoder encoder, ClientDetails obj) {
            String clientToken = obj.clientToken;
            String clientRole = obj.clientRole;
            String clientId = obj.clientId;
            SerialDescriptor serialDescriptor = com.zoho.assist.sdk.network.integration.model.dto.ClientDetails.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Skipping null fields keeps absent keys out of the output unless the format asks for
            // defaults to be written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || clientId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, clientId);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || clientRole != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, clientRole);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || clientToken != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, clientToken);
            }

            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ClientDetails) obj);
        }

        @Override
        public final ClientDetails deserialize(Decoder decoder) {
            int seenMask;
            SerialDescriptor serialDescriptor = com.zoho.assist.sdk.network.integration.model.dto.ClientDetails.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String clientToken = null;
            String clientRole = null;
            String clientId = null;
            // When the decoder reads sequentially, all three elements come in index order and the
            // mask is fixed at 7.
            if (input.decodeSequentially()) {
                clientId = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, clientId);
                clientRole = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, clientRole);
                clientToken = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, clientToken);
                seenMask = 7;
            } else {
                seenMask = 0;
                int reading;
                // Otherwise the loop reads indexes in whatever order the input has, setting one
                // bit per element until it gets -1. Input holding client_role and client_token
                // gives mask 6 (binary 110), so clientId stays null.
                for(reading = 1; reading != 0; ) {
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    // An index outside 0 to 2 has no matching element and is sent
                                    // to the unknown-field handler.
                                    UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                                    return null;
                                } else {
                                    clientToken = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, clientToken);
                                    seenMask = seenMask | 4;
                                }
                            } else {
                                clientRole = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, clientRole);
                                seenMask = seenMask | 2;
                            }
                        } else {
                            clientId = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, clientId);
                            seenMask = seenMask | 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }

            input.endStructure(serialDescriptor);
            // The values are passed as clientId, mask, clientRole, clientToken to match the
            // constructor's parameter order. The mask decides which of them survive as non-null
            // fields.
            return new ClientDetails(clientId, seenMask, clientRole, clientToken);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name, with three optional elements
            // whose count must equal childSerializers. Because each key is optional, input without
            // it still decodes.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.ClientDetails", INSTANCE, 3);
            pluginDescriptor.addElement("client_id", true);
            pluginDescriptor.addElement("client_role", true);
            pluginDescriptor.addElement("client_token", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

    }
}
