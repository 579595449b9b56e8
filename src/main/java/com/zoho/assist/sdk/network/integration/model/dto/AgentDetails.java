/*
 * Carries four nullable name strings for an agent (computer, display, nick and plain name) and
 * moves them through kotlinx.serialization using the keys computer_name, display_name, nick_name
 * and name. Writing goes through $serializer.serialize, which skips null fields unless the format
 * wants defaults. Reading goes through deserialize, which gathers values and a presence bitmask
 * and passes both to the five-argument constructor. Companion.serializer returns the one shared
 * $serializer, and equals, hashCode and toString all work over the same four fields in declaration
 * order.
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
public final class AgentDetails {
    public final String computerName;
    public final String displayName;
    public final String nickName;
    public final String name;
    public static final AgentDetails.Companion Companion = new AgentDetails.Companion();

    // Each bit of seenMask tells whether the matching property was present
    public AgentDetails(int seenMask, String computerName, String displayName, String nickName, String name) {
        if ((seenMask & 1) == 0) {
            this.computerName = null;
        } else {
            this.computerName = computerName;
        }
        if ((seenMask & 2) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seenMask & 4) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        if ((seenMask & 8) == 0) {
            this.name = null;
            return;
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentDetails)) {
            return false;
        }
        AgentDetails otherAgentDetails = (AgentDetails) other;
        if (!Intrinsics.areEqual(this.computerName, otherAgentDetails.computerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, otherAgentDetails.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, otherAgentDetails.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherAgentDetails.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over four fields where a null adds 0. If only name is "a", the first
        // three steps stay at 0 and the last adds 97, so the result is 97. If instead only
        // computerName is "a", the same 97 is multiplied by 31 three times.
        int result = (this.computerName == null) ? 0 : this.computerName.hashCode();
        result = result * 31 + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        result = result * 31 + ((this.nickName == null) ? 0 : this.nickName.hashCode());
        result = result * 31 + ((this.name == null) ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The labels and the four values are handed over in the order they should read, so adding
        // a field means adding both its label and its value here.
        return StringBuilders.appendAllAndFinish(StringBuilders.start("AgentDetails(computerName=", this.computerName, ", displayName=", this.displayName, ", nickName="), this.nickName, ", name=", this.name, ")");
    }

    public static final class Companion {
        public final KSerializer serializer(){
            // Every lookup through the companion gets the same $serializer.INSTANCE.
            return com.zoho.assist.sdk.network.integration.model.dto.AgentDetails.$serializer.INSTANCE;
        }

    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * INSTANCE must come before the static block so it is non-null when handed to
         * PluginGeneratedSerialDescriptor. Java runs static initializers top to bottom.
         */
        public static final com.zoho.assist.sdk.network.integration.model.dto.AgentDetails.$serializer INSTANCE = new com.zoho.assist.sdk.network.integration.model.dto.AgentDetails.$serializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no generic parameters, so the array of type-argument serializers is
            // empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There are four nullable String serializers, one per descriptor element, at indexes 0
            // through 3. Adding a field means adding an entry here and a matching addElement
            // below.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final void serialize(Encoder encoder, AgentDetails obj) {
            String name = obj.name;
            String nickName = obj.nickName;
            String displayName = obj.displayName;
            String computerName = obj.computerName;
            SerialDescriptor serialDescriptor = com.zoho.assist.sdk.network.integration.model.dto.AgentDetails.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Each field goes out only if it is non-null or the format asks for defaults, so an
            // instance with every field null can encode as an empty structure.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || computerName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, computerName);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || displayName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, displayName);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || nickName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickName);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || name != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
            }

            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AgentDetails) obj);
        }

        @Override
        public final AgentDetails deserialize(Decoder decoder) {
            int seenMask;
            SerialDescriptor serialDescriptor = com.zoho.assist.sdk.network.integration.model.dto.AgentDetails.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String name = null;
            String nickName = null;
            String displayName = null;
            String computerName = null;
            // A sequential decoder supplies all four elements in index order, so each is read
            // directly and the mask is set to 15 (binary 1111), meaning all present.
            if (input.decodeSequentially()) {
                computerName = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, computerName);
                displayName = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, displayName);
                nickName = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickName);
                name = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                seenMask = 15;
            } else {
                seenMask = 0;
                int reading;
                // In keyed order, each index read ORs in its bit until -1 signals the end. For
                // example, nick_name followed by computer_name gives mask 4 and then 5, leaving
                // displayName and name null.
                for(reading = 1; reading != 0; ) {
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    if (elementIndex != 3) {
                                        // Indexes other than 0 to 3 do not belong to this
                                        // descriptor and are passed to the unknown-field handler.
                                        UnknownFieldErrors.throwUnknownFieldIndex(elementIndex);
                                        return null;
                                    } else {
                                        // The earlier value is passed to the decode call, and the
                                        // result replaces it, so a repeated key leaves the last
                                        // value read.
                                        name = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                                        seenMask = seenMask | 8;
                                    }
                                } else {
                                    nickName = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickName);
                                    seenMask = seenMask | 4;
                                }
                            } else {
                                displayName = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, displayName);
                                seenMask = seenMask | 2;
                            }
                        } else {
                            computerName = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, computerName);
                            seenMask = seenMask | 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }

            input.endStructure(serialDescriptor);
            // Arguments follow the constructor's mask-first order. Passing the values in a
            // different order would put them into the wrong fields without any error.
            return new AgentDetails(seenMask, computerName, displayName, nickName, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Registers the fully qualified class name with four elements, a count that must equal
            // the childSerializers length. Each key is optional, so a missing key is tolerated and
            // simply leaves its bit clear.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.AgentDetails", INSTANCE, 4);
            pluginDescriptor.addElement("computer_name", true);
            pluginDescriptor.addElement("display_name", true);
            pluginDescriptor.addElement("nick_name", true);
            pluginDescriptor.addElement("name", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

    }
}
