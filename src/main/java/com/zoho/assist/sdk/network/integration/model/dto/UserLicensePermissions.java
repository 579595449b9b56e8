/*
 * Wraps one optional features list and converts it to and from kotlinx.serialization formats
 * through the nested $serializer. The descriptor declares a single optional element named
 * features. Decoding sets bit 0 of a mask when that element arrives, and the constructor leaves
 * features null when the bit is clear. Encoding writes the list when it is non-null or the format
 * asks for defaults, using the lazily created serializer held in serializers[0].
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import unnamed.ClientFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.SupportUiUtils;

@Serializable
public final class UserLicensePermissions {
    /**
     * Entry point for callers that need the KSerializer for this type.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null both when the key is absent and when the input holds an explicit null.
     */
    public final List features;
    /**
     * PUBLICATION mode lets several threads run the initializer at once, but only the first result
     * is stored and returned from getValue.
     */
    public static final Lazy[] serializers = {SupportUiUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new ClientFactory((byte) 7))};

    // Bit 0 of seen marks whether features was present in the decoded input
    public UserLicensePermissions(int seen, List features) {
        // When the bit is clear the incoming argument is ignored.
        if ((seen & 1) == 0) {
            this.features = null;
        } else {
            this.features = features;
        }

    }

    /**
     * Two instances are equal when both lists are equal or both are null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserLicensePermissions)) {
            return false;
        } else {
            UserLicensePermissions permissions = (UserLicensePermissions)other;
            return Intrinsics.areEqual(this.features, permissions.features);
        }
    }

    /**
     * Uses the list's own hash, or 0 when features is null.
     */
    @Override
    public final int hashCode() {
        List features = this.features;
        return features == null ? 0 : features.hashCode();
    }

    @Override
    public final String toString() {
        List features = this.features;
        return "UserLicensePermissions(features=" + features + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Wrapped with getNullable because features may be null in both directions.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = UserLicensePermissions.serializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)serializers[0].getValue())};
        }

        @Override
        public final UserLicensePermissions deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = UserLicensePermissions.serializers;
            boolean sequential = composite.decodeSequentially();
            // Starts at 1 for the sequential path, where features is always read.
            int seen = 1;
            List features;
            if (sequential) {
                features = (List)composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
            } else {
                boolean reading = true;
                seen = 0;
                features = null;
                while(reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 (CompositeDecoder.DECODE_DONE) ends the loop.
                    if (index != -1) {
                        if (index != 0) {
                            // Index 0 is the only element, so any other index is treated as
                            // unknown and no object is built.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }

                        features = (List)composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), features);
                        // Set after the read, so a repeated key just reads again with the earlier
                        // list as the previous value.
                        seen = 1;
                    } else {
                        reading = false;
                    }
                }
            }

            // Closes the structure opened by beginStructure before the object is built.
            composite.endStructure(descriptor);
            return new UserLicensePermissions(seen, features);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * A null list is omitted unless defaults are requested, and decoding the omitted key gives
         * null again.
         */
        public final void serialize(Encoder encoder, UserLicensePermissions permissions) {
            List features = permissions.features;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] serializers = UserLicensePermissions.serializers;
            if (composite.shouldEncodeElementDefault(descriptor, 0) || features != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)serializers[0].getValue(), features);
            }

            composite.endStructure(descriptor);
        }

        /**
         * The type has no type parameters, so no serializers are supplied for them.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point that casts and delegates; a value of any other type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserLicensePermissions)value);
        }

        static {
            // Declares one element, encoded under the key features. The true flag makes it
            // optional, so an empty input object decodes to features == null.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UserLicensePermissions", (GeneratedSerializer)INSTANCE, 1);
            generatedDescriptor.addElement("features", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance rather than a new one.
         */
        public final KSerializer serializer() {
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
