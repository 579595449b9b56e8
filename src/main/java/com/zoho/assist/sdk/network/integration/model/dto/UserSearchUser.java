/*
 * Models one user entry with an optional numeric id, email and display name, and carries its own
 * kotlinx.serialization serializer. Decoding reads the input keys into local variables and records
 * in a bit mask which of the three keys appeared. It then passes that mask to the constructor,
 * which nulls any field whose bit is clear. Encoding writes the fields in descriptor order and
 * skips null ones unless the encoder asks for defaults. The descriptor is built once in the static
 * block and fixes the key names and indices that both directions rely on.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BoxingUtils;
import unnamed.Errors;
import unnamed.RequestBuilders;

@Serializable
public final class UserSearchUser {
    public static final Companion Companion = new Companion();
    /**
     * Boxed nullable Long, so a missing or null id stays distinct from 0.
     */
    public final Long zuid;
    public final String email;
    public final String displayName;

    // Each bit of seen marks a field that was present in the input; absent fields stay null.
    public UserSearchUser(int seen, Long zuid, String email, String displayName) {
        // Example: seen = 5 (binary 101) keeps zuid and displayName and sets email to null, even
        // when a non-null email argument is passed.
        if ((seen & 1) == 0) {
            this.zuid = null;
        } else {
            this.zuid = zuid;
        }
        if ((seen & 2) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 4) == 0) {
            this.displayName = null;
            return;
        }
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSearchUser)) {
            return false;
        }
        UserSearchUser user = (UserSearchUser) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // instances with the same missing fields compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(zuid, user.zuid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(email, user.email)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(displayName, user.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long zuid = this.zuid;
        // Combines the fields with the 31 multiplier and counts null as 0. For zuid = 5 with both
        // strings null, the result is (5 * 31 + 0) * 31 + 0 = 4805. It uses the same three fields
        // as equals, so equal objects hash alike.
        int result = (zuid == null ? 0 : zuid.hashCode()) * 31;
        String email = this.email;
        int result1 = (result + (email == null ? 0 : email.hashCode())) * 31;
        String displayName = this.displayName;
        return result1 + (displayName != null ? displayName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "displayName=", and appendAndBuild receives the
        // display name and the closing parenthesis as separate pieces.
        return RequestBuilders.appendAndBuild(new StringBuilder("UserSearchUser(zuid=").append(zuid)
                .append(", email=").append(email).append(", displayName="), displayName, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * This declaration must stay above the static block, which reads INSTANCE while building
         * the descriptor; static initializers run in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.UserSearchUser", INSTANCE, 3);
            // Element order defines indices 0, 1 and 2 for deserialize and serialize, and the
            // serial key for displayName is "display_name". The true flag marks each element
            // optional, so input that lacks a key still decodes.
            pluginDescriptor.addElement("zuid", true);
            pluginDescriptor.addElement("email", true);
            pluginDescriptor.addElement("display_name", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the element indices: the id serializer goes at 0, and the
            // one string serializer is reused for email and display name.
            KSerializer zuidSerializer = BoxingUtils.nullable(LongSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{zuidSerializer, BoxingUtils.nullable(stringSerializer),
                    BoxingUtils.nullable(stringSerializer)};
        }

        @Override
        public final UserSearchUser deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Long zuid;
            String email;
            String displayName;
            int seen;
            // In sequential mode the elements are read in index order without keys, so all three
            // are taken as present and seen is set to 7.
            if (input.decodeSequentially()) {
                zuid = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                email = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                displayName = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                seen = 7;
            } else {
                int reading = 1;
                seen = 0;
                zuid = null;
                displayName = null;
                email = null;
                // Keys may arrive in any order, and -1 ends the loop. Each read passes in the
                // current value as the previous one, so a repeated key overwrites it, and setting
                // its bit again changes nothing.
                while (reading != 0) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex == 2) {
                                    displayName = input.decodeNullableSerializableElement(descriptor, 2,
                                            StringSerializer.INSTANCE, displayName);
                                    seen |= 4;
                                    continue;
                                }
                                // Any index outside 0 to 2 goes to Errors.throwUnknownField, and
                                // the null return is reached only if that call returns.
                                Errors.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            email = input.decodeNullableSerializableElement(descriptor, 1,
                                    StringSerializer.INSTANCE, email);
                            seen |= 2;
                            continue;
                        }
                        zuid = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE,
                                zuid);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // Both decoding paths close the structure here before the object is built.
            input.endStructure(descriptor);
            return new UserSearchUser(seen, zuid, email, displayName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserSearchUser user) {
            String displayName = user.displayName;
            String email = user.email;
            Long zuid = user.zuid;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is written only when the encoder asks for defaults. With only zuid = 5
            // set and no default encoding, only element 0 is written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || zuid != null) {
                output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, zuid);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || email != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || displayName != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, displayName);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails at the cast.
            serialize(encoder, (UserSearchUser) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared $serializer, used for both encoding and decoding.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
