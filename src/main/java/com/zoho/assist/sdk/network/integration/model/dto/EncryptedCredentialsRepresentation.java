/*
 * Carries a user name, password and public key as nullable strings and converts them to and from
 * the keys user_name, password and public_key with kotlinx.serialization.
 * EncryptedCredentialsResponse nests it. $serializer.deserialize reads the elements, sets one bit
 * per element seen, and lets the constructor keep only the fields whose bits are set. serialize
 * opens a structure, lets write$Self emit each non-null field (or every field when the encoder
 * wants defaults), and closes it. The static block builds the descriptor whose order, user_name
 * then password then public_key, fixes the indices every other method uses.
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
public final class EncryptedCredentialsRepresentation {

    /**
     * Final, and null whenever the constructor's bit 1 is clear.
     */
    public final String userName;
    public final String password;
    public final String publicKey;

    // Each bit of seenFields marks a property that was present in the decoded input.
    public EncryptedCredentialsRepresentation(String userName, int seenFields, String password, String publicKey) {
        // Bits 1, 2 and 4 select userName, password and publicKey. For example, seenFields 6
        // (binary 110) drops userName and keeps the other two.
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
            // Returns early so that publicKey, being final, is assigned exactly once.
            return;
        }
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        return "EncryptedCredentialsRepresentation(userName=" + this.userName + ", password=" + this.password + ", publicKey=" + this.publicKey + ")";
    }

    /**
     * Shared access point whose serializer() always returns the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        /**
         * Must be initialised before the static block, which passes INSTANCE into the descriptor;
         * Java runs the two in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super();
        }

        @Override
        public EncryptedCredentialsRepresentation deserialize(Decoder input) {
            boolean reading = true;
            String password = null;
            String userName = null;
            String publicKey = null;

            // Bitmask of elements seen, not an index: 1 for user_name, 2 for password, 4 for
            // public_key.
            int descriptorIndex = 0;
            // This local shadows the static field of the same name. Both hold the same object,
            // because getDescriptor returns that static field.
            SerialDescriptor descriptor = getDescriptor();

            CompositeDecoder decoder = input.beginStructure(descriptor);

            // Sequential mode reads indices 0, 1 and 2 in order and sets all three bits at once
            // (7).
            if(decoder.decodeSequentially()) {
                userName = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, userName);
                password = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, password);
                publicKey = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, publicKey);
                descriptorIndex = 7;
            } else {
                // The loop reads keys as the input orders them and ends at -1. A key that never
                // appears keeps its variable null and its bit clear.
                while(reading) {
                    int i = decoder.decodeElementIndex(descriptor);
                    switch(i) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            userName = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, userName);
                            // OR-ing lets a repeated key set the same bit again without affecting
                            // the other bits; the later value wins.
                            descriptorIndex |= 1;
                            break;
                        case 1:
                            password = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, password);
                            descriptorIndex |= 2;
                            break;
                        case 2:
                            publicKey = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, publicKey);
                            descriptorIndex |= 4;
                            break;

                        default:
                            // Any index outside -1 to 2 is handed to
                            // Errors.throwUnknownFieldIndex.
                            Errors.throwUnknownFieldIndex(i);
                            return null;
                    }
                }
            }

            // Closes the structure only after all elements have been consumed.
            decoder.endStructure(descriptor);
            // Input with just password gives mask 2, so the constructor sets userName and
            // publicKey to null.
            return new EncryptedCredentialsRepresentation(userName, descriptorIndex, password, publicKey);
        }

        /**
         * Wraps write$Self in beginStructure and endStructure; calling it outside that pair would
         * write the elements at the wrong nesting.
         */
        public void serialize(Encoder encoder, EncryptedCredentialsRepresentation value) {

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            EncryptedCredentialsRepresentation.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (EncryptedCredentialsRepresentation) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {

            // Three nullable String serializers in descriptor order.
            KSerializer[] kSerializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return kSerializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedSerializer generatedSerializer = INSTANCE;
            // The count 3 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.EncryptedCredentialsRepresentation", generatedSerializer, 3);
            // Every element is optional, so any subset of the keys decodes, and a missing key
            // leaves its field null.
            serialDesc.addElement("user_name", true);
            serialDesc.addElement("password", true);
            serialDesc.addElement("public_key", true);
            descriptor = (SerialDescriptor)serialDesc;
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return EncryptedCredentialsRepresentation.$serializer.INSTANCE;
        }
    }


    static void write$Self(EncryptedCredentialsRepresentation value, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Written when the encoder asks for defaults or the field is non-null, so a null field is
        // skipped when defaults are off.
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
        // Checks identity, then type, then compares userName, password and publicKey pairwise
        // through SupportUiUtils.areEqualNullable; any mismatch returns false.
        if(this == other) {
            return true;
        } else if(!(other instanceof EncryptedCredentialsRepresentation)) {
            return false;
        } else {
            if (SupportUiUtils.areEqualNullable(this.userName, ((EncryptedCredentialsRepresentation)other).userName)) {
                if (SupportUiUtils.areEqualNullable(this.password, ((EncryptedCredentialsRepresentation)other).password)) {
                    if (SupportUiUtils.areEqualNullable(this.publicKey, ((EncryptedCredentialsRepresentation)other).publicKey)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Evaluates (h(userName) * 31 + h(password)) * 31 + h(publicKey), with null as 0; the last
        // two hashes are taken first and combined at the return. With userName null, password "A"
        // and publicKey null the result is (0 + 65) * 31 = 2015.
        String field = this.userName;
        int hash;
        if(field != null) {
            hash = field.hashCode();
        } else {
            hash = 0;
        }

        hash *= 31;
        field = this.password;
        int passwordHash;
        if(field != null) {
            passwordHash = field.hashCode();
        } else {
            passwordHash = 0;
        }

        field = this.publicKey;
        int keyHash;
        if(field != null) {
            keyHash = field.hashCode();
        } else {
            keyHash = 0;
        }

        return (hash + passwordHash) * 31 + keyHash;
    }
}
