/*
 * Holds credential-manager state: an optional selected SavedCredential, an optional list of
 * credentials and an optional public key string, serialized under selected_credential, credentials
 * and public_key. $serializer.deserialize reads elements into locals, marks each one in seen0 and
 * hands the mask to the constructor, which sets unmarked fields to null. The credentials element
 * uses the serializer held in lazyChildSerializers[1], which childSerializers, deserialize and
 * serialize all read, so they share one instance. The selected credential is delegated to
 * SavedCredential.$serializer.INSTANCE.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import unnamed.Errors;
import unnamed.Utils;
import kotlin.LazyKt;
import unnamed.ValueProvider4;

@Serializable
public final class CredentialManagerRepresentation {
    public static final Companion Companion = new Companion();

    // Element serializers created on first use; only the list element needs one.
    public static final Lazy[] lazyChildSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider4((byte) 6)), null};

    public final SavedCredential selectedCredential;

    /**
     * A raw List; the element handling comes from the serializer in lazyChildSerializers[1], not
     * from the field type.
     */
    public final List credentials;

    public final String publicKey;

    // Each bit of seen0 tells whether the matching field was present in the decoded input.
    public CredentialManagerRepresentation(
            int seen0,
            SavedCredential selectedCredential,
            List credentials,
            String publicKey) {
        // Bit 0 guards selectedCredential, bit 1 credentials and bit 2 publicKey. Example: seen0 =
        // 3 keeps selectedCredential and credentials and leaves publicKey null.
        if ((seen0 & 1) == 0) {
            this.selectedCredential = null;
        } else {
            this.selectedCredential = selectedCredential;
        }
        if ((seen0 & 2) == 0) {
            this.credentials = null;
        } else {
            this.credentials = credentials;
        }
        if ((seen0 & 4) == 0) {
            this.publicKey = null;
        } else {
            this.publicKey = publicKey;
        }
    }

    @Override
    public final String toString() {
        return "CredentialManagerRepresentation(selectedCredential=" + selectedCredential
                + ", credentials=" + credentials + ", publicKey=" + publicKey + ")";
    }

    @Override
    public final int hashCode() {
        // Depends on SavedCredential.hashCode and on the list's own hashCode; null fields count as
        // 0, and each step multiplies by 31.
        int result = selectedCredential == null ? 0 : selectedCredential.hashCode();
        result = result * 31 + (credentials == null ? 0 : credentials.hashCode());
        result = result * 31 + (publicKey == null ? 0 : publicKey.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern test rejects null and other types; the class is final, so no subclass can
        // break symmetry.
        if (!(other instanceof CredentialManagerRepresentation credentialManagerRepresentation)) {
            return false;
        }
        // Compares the fields with Utils.equals in declaration order and stops at the first
        // mismatch.
        return Utils.equals(selectedCredential, credentialManagerRepresentation.selectedCredential)
                && Utils.equals(credentials, credentialManagerRepresentation.credentials)
                && Utils.equals(publicKey, credentialManagerRepresentation.publicKey);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CredentialManagerRepresentation.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The field initializer runs before the static block below, so the descriptor constructor
         * receives a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count 3 must match the three addElement calls, whose order sets indices
            // 0 to 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.CredentialManagerRepresentation", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("selected_credential", true);
            pluginGeneratedSerialDescriptor.addElement("credentials", true);
            pluginGeneratedSerialDescriptor.addElement("public_key", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading slot 1 of the lazy array here can be the call that first builds that
            // serializer; each entry is wrapped as nullable.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(SavedCredential.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) CredentialManagerRepresentation.lazyChildSerializers[1].getValue()),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final CredentialManagerRepresentation deserialize(Decoder decoder) {
            // All locals start at null and seen0 at 0 before either branch, so keys the loop never
            // sees stay null.
            int seen0 = 0;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            SavedCredential selectedCredential = null;
            boolean complete = false;
            // Held as Object because the lazy serializer is untyped; it is cast to List only when
            // the instance is built.
            Object credentials = null;
            String publicKey = null;
            if (input.decodeSequentially()) {
                selectedCredential = (SavedCredential) input.decodeNullableSerializableElement(
                        descriptor2, 0, SavedCredential.$serializer.INSTANCE, null);
                credentials = input.decodeNullableSerializableElement(
                        descriptor2, 1, (DeserializationStrategy) CredentialManagerRepresentation.lazyChildSerializers[1].getValue(), null);
                publicKey = input.decodeNullableSerializableElement(
                        descriptor2, 2, StringSerializer.INSTANCE, null);
                // Sequential mode has read all three elements, so all three bits are set: 7 is
                // binary 111.
                seen0 = 7;
            } else {
                while (!complete) {
                    // An index of -1 ends the loop.
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        complete = true;
                    } else if (index == 0) {
                        selectedCredential = input.decodeNullableSerializableElement(
                                descriptor2, 0, SavedCredential.$serializer.INSTANCE, selectedCredential);
                        seen0 |= 1;
                    } else if (index == 1) {
                        // The list decoded so far is passed as the previous value when the key
                        // appears again.
                        credentials = input.decodeNullableSerializableElement(
                                descriptor2, 1, (DeserializationStrategy) CredentialManagerRepresentation.lazyChildSerializers[1].getValue(), credentials);
                        seen0 |= 2;
                    } else if (index == 2) {
                        publicKey = input.decodeNullableSerializableElement(
                                descriptor2, 2, StringSerializer.INSTANCE, publicKey);
                        seen0 |= 4;
                    } else {
                        // Any other index goes to Errors.throwUnknownFieldIndex; null is returned
                        // only if that call returns.
                        Errors.throwUnknownFieldIndex(index);
                        return null;
                    }
                }
            }
            input.endStructure(descriptor2);
            // The unchecked cast to List happens here, and seen0 decides which fields survive.
            return new CredentialManagerRepresentation(seen0, selectedCredential,
                    (List) credentials, publicKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Null fields are skipped unless the format encodes defaults. With defaults off and
         * credentials null, only selected_credential and public_key can appear in the output.
         */
        public final void serialize(Encoder encoder, CredentialManagerRepresentation value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.selectedCredential != null) {
                output.encodeNullableSerializableElement(descriptor2, 0,
                        SavedCredential.$serializer.INSTANCE, value.selectedCredential);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.credentials != null) {
                output.encodeNullableSerializableElement(descriptor2, 1,
                        (SerializationStrategy) CredentialManagerRepresentation.lazyChildSerializers[1].getValue(), value.credentials);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.publicKey != null) {
                output.encodeNullableSerializableElement(descriptor2, 2,
                        StringSerializer.INSTANCE, value.publicKey);
            }
            // Closes the object after the last element.
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Interface bridge that casts and delegates; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (CredentialManagerRepresentation) value);
        }
    }
}
