/*
 * Holds four optional parts of a deployment link representation: a Long zuid and three strings,
 * digest, url and status. DeploymentLink.$serializer reads and writes it as the nested element at
 * index 0. Decoding either reads all four elements in order or loops over whichever keys the input
 * holds. Either way it builds a seen mask that the constructor uses to keep present fields and
 * leave the rest null. Encoding follows index order 0 to 3 and leaves out null fields unless the
 * encoder asks for defaults.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeploymentLinkRepresentation {

    public static final Companion Companion = new Companion();

    /**
     * Element 0, zuid; read through LongSerializer as a number, null when absent.
     */
    public final Long zuid;

    /**
     * Element 1, digest; null when absent.
     */
    public final String digest;

    /**
     * Element 2, url; null when absent.
     */
    public final String url;

    /**
     * Element 3, status; null when absent.
     */
    public final String status;

    // Bit n of seen is set when element n was present in the input.
    public DeploymentLinkRepresentation(int seen, Long zuid, String digest, String url, String status) {
        // No bit is required. For input with zuid and url only, seen is 1|4 = 5, so digest and
        // status become null.
        if ((seen & 1) == 0) {
            this.zuid = null;
        } else {
            this.zuid = zuid;
        }
        if ((seen & 2) == 0) {
            this.digest = null;
        } else {
            this.digest = digest;
        }
        if ((seen & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 8) == 0) {
            this.status = null;
            return;
        }
        this.status = status;
    }

    /**
     * Fields are compared in element order with Intrinsics.areEqual, so the boxed zuid is matched
     * by value, and two nulls count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeploymentLinkRepresentation)) {
            return false;
        }
        DeploymentLinkRepresentation representation = (DeploymentLinkRepresentation) other;
        if (!Intrinsics.areEqual(this.zuid, representation.zuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.digest, representation.digest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, representation.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, representation.status)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields with multiplier 31, nulls counting as 0. When all are null the result
     * is 0; with only status "a" set it is 0 * 31 * 31 * 31 + 97 = 97.
     */
    public int hashCode() {
        Long zuid = this.zuid;
        int result = 0;
        int hashCode = (zuid == null ? 0 : zuid.hashCode()) * 31;
        String digest = this.digest;
        int hashCode2 = (hashCode + (digest == null ? 0 : digest.hashCode())) * 31;
        String url = this.url;
        int hashCode3 = (hashCode2 + (url == null ? 0 : url.hashCode())) * 31;
        String status = this.status;
        if (status != null) {
            result = status.hashCode();
        }
        return hashCode3 + result;
    }

    /**
     * Appends each field in element order; a null field prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeploymentLinkRepresentation(zuid=").append(this.zuid).append(", digest=").append(this.digest).append(", url=");
        sb.append(this.url).append(", status=");
        sb.append(this.status).append(")");
        return sb.toString();
    }

    /**
     * Gives callers the single shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<DeploymentLinkRepresentation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<DeploymentLinkRepresentation> {
        /**
         * Set once in the static block; indices 0 to 3 here match the seen bits 1, 2, 4 and 8.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        /**
         * Empty because DeploymentLinkRepresentation has no type parameters.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer deploymentLinkRepresentationSerializer = new $serializer();
            INSTANCE = deploymentLinkRepresentationSerializer;
            // Every element is added with optional true, so decoding accepts any subset of the
            // four keys, including none.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DeploymentLinkRepresentation", deploymentLinkRepresentationSerializer, 4);
            pluginDescriptor.addElement("zuid", true);
            pluginDescriptor.addElement("digest", true);
            pluginDescriptor.addElement("url", true);
            pluginDescriptor.addElement("status", true);
            descriptor = pluginDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // Index 0 takes the Long serializer and indices 1 to 3 take the string serializer,
            // each through BuiltinSerializersKt.getNullable.
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullableSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public DeploymentLinkRepresentation deserialize(Decoder decoder) {
            int seen;
            String digest;
            String url;
            Long zuid;
            String status;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode all four elements are read in index order and seen is 15, bits 0
            // to 3, even when some values are null.
            if (beginStructure.decodeSequentially()) {
                zuid = beginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                digest = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                url = beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                status = beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                seen = 15;
            } else {
                // Unordered path: all values start null and seen starts at 0. The loop runs until
                // decodeElementIndex returns -1, and each branch sets the bit for its index.
                boolean reading = true;
                zuid = null;
                digest = null;
                url = null;
                status = null;
                seen = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // The value already held is passed as previousValue, so a repeated key
                            // reaches the serializer with what was read before.
                            digest = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, digest);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            url = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, url);
                            seen |= 4;
                        } else if (decodeElementIndex != 3) {
                            // An index above 3 goes to UnknownFieldErrors.throwUnknownFieldIndex and no object is returned.
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                        } else {
                            status = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, status);
                            seen |= 8;
                        }
                    } else {
                        // zuid uses LongSerializer here as in the sequential branch, so both paths
                        // accept the same input shape for index 0.
                        zuid = beginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, zuid);
                        seen |= 1;
                    }
                }
            }
            // Closes the structure before building the object from the decoded values and mask.
            beginStructure.endStructure(descriptor2);
            return new DeploymentLinkRepresentation(seen, zuid, digest, url, status);
        }

        /**
         * The fields are checked in index order 0 to 3. Each is written through its own nullable
         * serializer only when it is non-null or shouldEncodeElementDefault returns true for that
         * index.
         */
        public void serialize(Encoder encoder, DeploymentLinkRepresentation deploymentLinkRepresentation) {
            String status = deploymentLinkRepresentation.status;
            String url = deploymentLinkRepresentation.url;
            String digest = deploymentLinkRepresentation.digest;
            Long zuid = deploymentLinkRepresentation.zuid;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || zuid != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, zuid);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || digest != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, digest);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || url != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, url);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || status != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, status);
            }
            beginStructure.endStructure(descriptor2);
        }
    }
}
