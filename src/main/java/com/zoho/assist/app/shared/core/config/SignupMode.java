/*
 * Holds two nullable strings, query parameters and a URL, together with the kotlinx.serialization
 * serializer that maps them to query_params and url. Deserialization records which elements were
 * present and passes that mask to the three-argument constructor, under which an absent element
 * becomes null. The one-argument constructor works differently: fields whose bit is clear receive
 * fixed strings, and fields whose bit is set stay null. Serialization writes a field only when it
 * is non-null or when the format asks for defaults, so a null field is omitted and reads back as
 * null. Both elements use nullable string serializers, so an explicit null in the input is
 * accepted.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldErrors;
import unnamed.StringFormatter;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SignupMode {
    public static final Companion Companion = new Companion();
    public final String queryParams;
    public final String url;

    // A clear bit in the mask gives that field its default value; a set bit leaves it null.
    public SignupMode(int mask) {
        // Example: mask 0 gives both fixed strings, mask 3 gives two nulls, and mask 1 gives a
        // null queryParams with the fixed url.
        String queryParams = (mask & 1) != 0 ? null : "?mode=24";
        String url = (mask & 2) == 0 ? "https://www.vendor.example/signup.html?ismobilesignup=true" : null;
        this.queryParams = queryParams;
        this.url = url;
    }

    // Each bit of the mask marks a field that was present in the input; missing fields stay null.
    public SignupMode(int mask, String queryParams, String url) {
        // Example: mask 2 with the arguments a and b keeps b as url, drops a and leaves
        // queryParams null.
        if ((mask & 1) == 0) {
            this.queryParams = null;
        } else {
            this.queryParams = queryParams;
        }
        if ((mask & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignupMode)) {
            return false;
        }
        SignupMode signupMode = (SignupMode) other;
        // Both nullable fields are compared with SupportUiUtils.areEqual, and both must match.
        return SupportUiUtils.areEqual(this.queryParams, signupMode.queryParams) && SupportUiUtils.areEqual(this.url, signupMode.url);
    }

    @Override
    public final int hashCode() {
        String str = this.queryParams;
        // A null field contributes 0 to the hash, so an instance with both fields null hashes to
        // 0.
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields are passed unchanged to StringFormatter.format.
        return StringFormatter.format("SignupMode(queryParams=", this.queryParams, ", url=", this.url, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.SignupMode", $serializer, 2);
            // Both elements are optional, so the input may omit either or both.
            generatedDescriptor.addElement("query_params", true);
            generatedDescriptor.addElement("url", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializers = StringSerializer.INSTANCE;
            // Each string serializer is wrapped with getNullable, so null values can be encoded
            // and decoded in either position.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializers), BuiltinSerializersKt.getNullable(stringSerializers)};
        }

        @Override
        public final SignupMode deserialize(Decoder decoder) {
            String queryParams;
            String url;
            int mask;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializers = StringSerializer.INSTANCE;
                // Sequential formats supply both elements, so mask 3 marks both as present even
                // when either decodes as null.
                queryParams = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializers, null);
                url = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializers, null);
                mask = 3;
            } else {
                String decodedUrl = null;
                String decodedQuery = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // An explicit null still sets the presence bit, so the stored value stays
                        // null rather than falling back to a default.
                        decodedQuery = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, decodedQuery);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, decodedUrl);
                        seen |= 2;
                    } else {
                        // Indexes above 1 fall outside the descriptor, and the null return runs
                        // only if UnknownFieldErrors.throwUnknownFieldIndex returns.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
                url = decodedUrl;
                mask = seen;
                queryParams = decodedQuery;
            }
            beginStructure.endStructure(descriptor2);
            // Uses the three-argument constructor, so an element the input omits ends up null
            // rather than taking the fixed strings of the one-argument constructor.
            return new SignupMode(mask, queryParams, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SignupMode mode) {
            String url = mode.url;
            String queryParams = mode.queryParams;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Null values are only written when the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || queryParams != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, queryParams);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || url != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, url);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the untyped argument, so anything other than a SignupMode raises
            // ClassCastException.
            serialize(encoder, (SignupMode) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same shared instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
