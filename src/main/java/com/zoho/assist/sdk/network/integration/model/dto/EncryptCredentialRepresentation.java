/*
 * Holds a user name, password and public key as three nullable strings and converts them to and
 * from the keys user_name, password and public_key with kotlinx.serialization. Decoding goes
 * through $serializer.deserialize, which reads whatever elements appear, records in a bitmask
 * which ones it saw, and passes that mask to the constructor. Encoding goes through serialize,
 * which wraps write$Self between beginStructure and endStructure. The descriptor built in the
 * static block fixes element indices 0, 1 and 2, and deserialize, write$Self and childSerializers
 * all rely on that order. equals and hashCode walk the three fields in the same order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class EncryptCredentialRepresentation {

    /**
     * Final and set only by the constructor; stays null when user_name was absent from the decoded
     * input.
     */
    public final String userName;
    public final String password;
    public final String publicKey;

    // Each bit of seenFields marks a property that was present in the decoded input.
    public EncryptCredentialRepresentation(String userName, int seenFields, String password, String publicKey) {
        // Bit 1 covers userName, bit 2 password and bit 4 publicKey. For example, seenFields 5
        // (binary 101) keeps userName and publicKey and sets password to null.
        if ((seenFields & 1) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
        if ((seenFields & 2) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        if ((seenFields & 4) == 0) {
            this.publicKey = null;
            // A final field must be assigned exactly once on every path, so this branch returns
            // early instead of falling through to the assignment below.
            return;
        }
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        return "EncryptCredentialRepresentation(userName=" + userName + ", password=" + password + ", publicKey=" + publicKey + ")";
    }

    /**
     * The single Companion only hands back $serializer.INSTANCE, so callers share one stateless
     * serializer.
     */
    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        /**
         * Java runs static initialisers in textual order, so INSTANCE exists before the static
         * block below passes it into the descriptor; moving that block above this line would hand
         * it null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super();
        }

        @Override
        public EncryptCredentialRepresentation deserialize(Decoder input) {
            boolean reading = true;
            String userName = null;
            String password = null;
            String publicKey = null;

            // Despite its name, this is a bitmask of the elements seen, using the same bits the
            // constructor tests, not an index.
            int descriptorIndex = 0;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder decoder = input.beginStructure(serialDesc);
            // When the format promises every element in descriptor order, each element is read
            // once by index and the mask is set to 7 (1|2|4) so the constructor keeps all three
            // values.
            if (decoder.decodeSequentially()) {
                userName = decoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, userName);
                password = decoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, password);
                publicKey = decoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, publicKey);
                descriptorIndex = 7;
            } else {
                // Otherwise the decoder reports indices in input order until it returns -1 for
                // done. Keys that are absent are never reported, so their variables stay null and
                // their bits stay clear.
                while(reading) {
                    int index = decoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // If the same index is reported twice, the later value replaces the
                            // variable, and OR-ing the bit again changes nothing.
                            userName = decoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, userName);
                            descriptorIndex |= 1;
                            break;
                        case 1:
                            password = decoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, password);
                            descriptorIndex |= 2;
                            break;
                        case 2:
                            publicKey = decoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, publicKey);
                            descriptorIndex |= 4;
                            break;

                        default:
                            // Any index other than -1, 0, 1 or 2 is handed to
                            // Errors.throwUnknownFieldIndex.
                            Errors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }

            // Closes the structure opened by beginStructure. It is reached only after the
            // sequential reads finish or the loop sees -1.
            decoder.endStructure(serialDesc);
            // Input holding only user_name and public_key yields mask 1|4 = 5, so the constructor
            // sets password to null.
            return new EncryptCredentialRepresentation(userName, descriptorIndex, password, publicKey);
        }

        /**
         * beginStructure and endStructure must bracket write$Self so that the three elements are
         * written inside one object.
         */
        public void serialize(Encoder encoder, EncryptCredentialRepresentation value) {

            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EncryptCredentialRepresentation.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry from the serializer interface; a value of any other class fails the
            // cast with ClassCastException.
            serialize(encoder, (EncryptCredentialRepresentation) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slots 0 to 2 match the descriptor indices, and each one is a nullable String
            // serializer.
            KSerializer[] kSerializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            kSerializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return kSerializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedSerializer serializer = INSTANCE;
            // The count 3 sizes the descriptor for exactly the three addElement calls below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.EncryptCredentialRepresentation", serializer, 3);
            // The true flag marks each element optional, so input missing a key still decodes and
            // leaves that field null. The call order sets the indices: user_name 0, password 1,
            // public_key 2.
            serialDesc.addElement("user_name", true);
            serialDesc.addElement("password", true);
            serialDesc.addElement("public_key", true);
            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return EncryptCredentialRepresentation.$serializer.INSTANCE;
        }
    }



    static void write$Self(EncryptCredentialRepresentation value, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An element is written when the encoder asks for default values or when the field is
        // non-null. When the encoder declines defaults, a null field is left out rather than
        // written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.userName != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.userName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.password != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.password);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.publicKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.publicKey);
        }

    }
    @Override
    public boolean equals(Object other) {
        // Checks identity first, then type, then compares userName, password and publicKey in turn
        // through SupportUiUtils.areEqualNullable; the first mismatch returns false.
        if(this == other) {
            return true;
        } else if(!(other instanceof EncryptCredentialRepresentation)) {
            return false;
        } else {
            if (SupportUiUtils.areEqualNullable(userName, ((EncryptCredentialRepresentation)other).userName)) {
                if (SupportUiUtils.areEqualNullable(password, ((EncryptCredentialRepresentation)other).password)) {
                    if (SupportUiUtils.areEqualNullable(publicKey, ((EncryptCredentialRepresentation)other).publicKey)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The result is (h(userName) * 31 + h(password)) * 31 + h(publicKey), with null counting
        // as 0. For userName "A" and the other two null this gives 65 * 31 * 31 = 62465; all-null
        // fields give 0.
        String field = userName;
        int result;
        if(field != null) {
            result = field.hashCode();
        } else {
            result = 0;
        }

        int hash = result * 31;
        field = password;
        if(field != null) {
            result = field.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        field = publicKey;
        if(field != null) {
            result = field.hashCode();
        } else {
            result = 0;
        }

        return hash + result;
    }
}
