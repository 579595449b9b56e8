/*
 * Wraps a nullable list of UserSearchUser under the element name users, read and written with
 * kotlinx.serialization through the nested $serializer. Decoding records in a one-bit mask whether
 * users appeared, and hands that mask to the constructor. The list's serializer is a Lazy held in
 * the static serializers array, created when the class loads and read through getValue when
 * needed.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import unnamed.SupportUiUtils;
import unnamed.ComposeHelpers2;
import unnamed.ClientFactory;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class UserSearchRepresentation {
    public static final Companion Companion = new Companion();
    /**
     * Null when the users key was absent or explicitly null; an empty list stays distinct from
     * null.
     */
    public final List<UserSearchUser> users;
    public static final Lazy[] serializers;

    /**
     * Mask constructor. Bit 1 means users was decoded; with i = 0 the list argument is ignored and
     * users is null.
     */
    public UserSearchRepresentation(int i, List list) {
        if ((i & 1) == 0) {
            this.users = null;
            return;
        }
        this.users = list;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        static {
            $serializer $serializer0 = new $serializer();
            INSTANCE = $serializer0;
            // A single element, registered as optional, so input without users decodes without
            // error.
            PluginGeneratedSerialDescriptor classDescriptorBuilder0 = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UserSearchRepresentation", $serializer0, 1);
            classDescriptorBuilder0.addElement("users", true);
            descriptor = classDescriptorBuilder0;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(((KSerializer)UserSearchRepresentation.serializers[0].getValue()))};
        }

        @Override
        public final UserSearchRepresentation deserialize(Decoder decoder0) {
            int v;
            List list;
            SerialDescriptor serialDescriptor0 = $serializer.descriptor;
            CompositeDecoder compositeDecoder0 = decoder0.beginStructure(serialDescriptor0);
            Lazy[] arr_lazy = UserSearchRepresentation.serializers;
            // Sequential mode reads the single element directly and sets the mask to 1.
            if(compositeDecoder0.decodeSequentially()) {
                list = (List)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, ((DeserializationStrategy)arr_lazy[0].getValue()), null);
                v = 1;
            }
            else {
                list = null;
                boolean v2 = true;
                int v3 = 0;
                // Loops until decodeElementIndex returns -1. Index 0 decodes users and sets bit 1,
                // and any other index goes to UnknownFieldErrors.throwUnknownFieldIndex. Example:
                // an empty object leaves v3 = 0, so users is null.
                while(v2) {
                    int v4 = compositeDecoder0.decodeElementIndex(serialDescriptor0);
                    if(v4 == -1) {
                        v2 = false;
                    }
                    else {
                        if(v4 != 0) {
                            UnknownFieldErrors.throwUnknownFieldIndex(v4);
                            return null;
                        }
                        list = compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, ((DeserializationStrategy)arr_lazy[0].getValue()), list);
                        v3 |= 1;
                    }
                }

                v = v3;
            }

            compositeDecoder0.endStructure(serialDescriptor0);
            return new UserSearchRepresentation(v, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder0, Object object0) {
            this.serialize(encoder0, ((UserSearchRepresentation)object0));
        }

        public final void serialize(Encoder encoder0, UserSearchRepresentation self) {
            SerialDescriptor serialDescriptor0 = $serializer.descriptor;
            CompositeEncoder compositeEncoder0 = encoder0.beginStructure(serialDescriptor0);
            // users is written only when it is non-null or when the encoder asks for element
            // defaults; a left-out key decodes back to null.
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 0) || self.users != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 0, ((SerializationStrategy)UserSearchRepresentation.serializers[0].getValue()), self.users);
            }
            compositeEncoder0.endStructure(serialDescriptor0);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        return object0 instanceof UserSearchRepresentation ? SupportUiUtils.areEqualNullable(this.users, ((UserSearchRepresentation)object0).users) : false;
    }

    /**
     * Equals the list's own hash, or 0 when users is null, consistent with equals, which compares
     * only users.
     */
    @Override
    public int hashCode() {
        List list0 = this.users;
        return list0 == null ? 0 : list0.hashCode();
    }

    @Override
    public String toString() {
        return "UserSearchRepresentation(users=" + this.users + ")";
    }

    static {
        // Slot 0 holds the Lazy serializer for users, built with LazyThreadSafetyMode.PUBLICATION
        // and read through getValue in $serializer.
        serializers = new Lazy[]{ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new ClientFactory((byte) 11))};
    }
}
