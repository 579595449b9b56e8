/*
 * Top-level search result: an optional resource_type string and an optional representation object,
 * decoded by UserSearchRepresentation.$serializer. The nested $serializer tracks which of the two
 * elements appeared in a two-bit mask and passes it with the values to the mask constructor, so
 * absent elements become null. Both element serializers are referenced directly, with no lazy
 * array. equals and hashCode use both fields.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class UserSearchResponse {
    public static final Companion Companion = new Companion();
    public final String resourceType;
    /**
     * Nested object; null when representation was absent or null in the input.
     */
    public final UserSearchRepresentation representation;

    /**
     * Bit 1 selects resourceType and bit 2 selects representation; a clear bit forces that field
     * to null. Example: i = 2 keeps only the representation argument and sets resourceType to
     * null.
     */
    public UserSearchResponse(int i, String str, UserSearchRepresentation userSearchRepresentation0) {
        if ((i & 1) == 0) {
            this.resourceType = null;
        } else {
            this.resourceType = str;
        }
        if ((i & 2) == 0) {
            this.representation = null;
            return;
        }
        this.representation = userSearchRepresentation0;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        static {
            $serializer $serializer0 = new $serializer();
            INSTANCE = $serializer0;
            PluginGeneratedSerialDescriptor classDescriptorBuilder0 = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UserSearchResponse", $serializer0, 2);
            // Both elements are optional. Their order gives resource_type index 0 and
            // representation index 1, matching the mask bits 1 and 2.
            classDescriptorBuilder0.addElement("resource_type", true);
            classDescriptorBuilder0.addElement("representation", true);
            descriptor = classDescriptorBuilder0;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the element indices. The representation serializer is the
            // nested type's singleton, wrapped as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserSearchRepresentation.$serializer.INSTANCE)};
        }

        @Override
        public final UserSearchResponse deserialize(Decoder decoder0) {
            UserSearchRepresentation userSearchRepresentation0;
            int v;
            SerialDescriptor serialDescriptor0 = $serializer.descriptor;
            CompositeDecoder compositeDecoder0 = decoder0.beginStructure(serialDescriptor0);
            String s = null;
            // Sequential mode reads both elements in order and sets the mask to 3, both bits.
            if(compositeDecoder0.decodeSequentially()) {
                s = compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, StringSerializer.INSTANCE, null);
                userSearchRepresentation0 = (UserSearchRepresentation)compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 1, UserSearchRepresentation.$serializer.INSTANCE, null);
                v = 3;
            }
            else {
                int v1 = 0;
                userSearchRepresentation0 = null;
                boolean v3 = true;
                // Otherwise reads elements in any order until decodeElementIndex returns -1. Index
                // 0 sets bit 1, index 1 sets bit 2, and any other index goes to
                // UnknownFieldErrors.throwUnknownFieldIndex. Example: input with only
                // representation yields v1 = 2.
                while(v3) {
                    int v4 = compositeDecoder0.decodeElementIndex(serialDescriptor0);
                    if(v4 == -1) {
                        v3 = false;
                    }
                    else if(v4 == 0) {
                        s = compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, StringSerializer.INSTANCE, s);
                        v1 |= 1;
                    }
                    else {
                        if(v4 != 1) {
                            UnknownFieldErrors.throwUnknownFieldIndex(v4);
                            return null;
                        }
                        userSearchRepresentation0 = compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 1, UserSearchRepresentation.$serializer.INSTANCE, userSearchRepresentation0);
                        v1 |= 2;
                    }
                }

                v = v1;
            }

            compositeDecoder0.endStructure(serialDescriptor0);
            return new UserSearchResponse(v, s, userSearchRepresentation0);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder0, Object object0) {
            this.serialize(encoder0, ((UserSearchResponse)object0));
        }

        /**
         * Each element is written only when it is non-null or when the encoder asks for defaults;
         * omitted keys decode back to null.
         */
        public final void serialize(Encoder encoder0, UserSearchResponse self) {
            SerialDescriptor serialDescriptor0 = $serializer.descriptor;
            CompositeEncoder compositeEncoder0 = encoder0.beginStructure(serialDescriptor0);
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 0) || self.resourceType != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 0, StringSerializer.INSTANCE, self.resourceType);
            }
            if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 1) || self.representation != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 1, UserSearchRepresentation.$serializer.INSTANCE, self.representation);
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
        if(!(object0 instanceof UserSearchResponse)) {
            return false;
        }
        if(!SupportUiUtils.areEqualNullable(this.resourceType, ((UserSearchResponse)object0).resourceType)) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.representation, ((UserSearchResponse)object0).representation);
    }

    @Override
    public int hashCode() {
        String s = this.resourceType;
        int v = s == null ? 0 : s.hashCode();
        UserSearchRepresentation userSearchRepresentation0 = this.representation;
        return userSearchRepresentation0 == null ? v * 0x1F : (v * 0x1F + userSearchRepresentation0.hashCode());
    }

    @Override
    public String toString() {
        return "UserSearchResponse(resourceType=" + this.resourceType + ", representation=" + this.representation + ")";
    }
}
