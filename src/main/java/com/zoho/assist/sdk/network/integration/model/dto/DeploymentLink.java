/*
 * Holds a deployment link made of a nested DeploymentLinkRepresentation and a resource type
 * string, with a serializer that maps them to the representation and resource_type elements.
 * Decoding hands the representation element to DeploymentLinkRepresentation.$serializer, so one
 * decode call builds both objects. The seen mask decides which of the two fields the constructor
 * keeps. Encoding passes the nested object back through that same serializer and leaves out either
 * field when it is null, unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeploymentLink {

    public static final Companion Companion = new Companion();

    /**
     * Element 1, resource_type; null when absent or explicitly null.
     */
    public final String resourceType;

    /**
     * Element 0, the nested representation; built by DeploymentLinkRepresentation.$serializer,
     * null when absent.
     */
    public final DeploymentLinkRepresentation representation;

    // Bit n of seen is set when element n was present in the input.
    public DeploymentLink(int seen, DeploymentLinkRepresentation deploymentLinkRepresentation, String resourceType) {
        // Bits 1 and 2 are both optional. For input with only resource_type, seen is 2, so
        // representation stays null and resourceType is kept.
        if ((seen & 1) == 0) {
            this.representation = null;
        } else {
            this.representation = deploymentLinkRepresentation;
        }
        if ((seen & 2) == 0) {
            this.resourceType = null;
            return;
        }
        this.resourceType = resourceType;
    }

    /**
     * The representation comparison goes through DeploymentLinkRepresentation.equals, so two links
     * match when their nested fields match and their resource types are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeploymentLink)) {
            return false;
        }
        DeploymentLink link = (DeploymentLink) other;
        if (!Intrinsics.areEqual(this.representation, link.representation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceType, link.resourceType)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the nested object's own hash with the resource type, multiplier 31, nulls counting
     * as 0. With representation null and resourceType "a" the result is 0 * 31 + 97 = 97.
     */
    public int hashCode() {
        DeploymentLinkRepresentation deploymentLinkRepresentation = this.representation;
        int result = 0;
        int hashCode = (deploymentLinkRepresentation == null ? 0 : deploymentLinkRepresentation.hashCode()) * 31;
        String resourceType = this.resourceType;
        if (resourceType != null) {
            result = resourceType.hashCode();
        }
        return hashCode + result;
    }

    public String toString() {
        return "DeploymentLink(representation=" + this.representation + ", resourceType=" + this.resourceType + ")";
    }

    public static final class Companion {
        public final KSerializer<DeploymentLink> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<DeploymentLink> {
        /**
         * Set once in the static block with two optional elements, so no bit is required when
         * decoding.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        /**
         * Empty because DeploymentLink has no type parameters.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer deploymentLinkSerializer = new $serializer();
            INSTANCE = deploymentLinkSerializer;
            // Index 0 is representation and index 1 is resource_type, the order that deserialize,
            // serialize and the seen bits use.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DeploymentLink", deploymentLinkSerializer, 2);
            pluginDescriptor.addElement("representation", true);
            pluginDescriptor.addElement("resource_type", true);
            descriptor = pluginDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Index 0 wraps the nested DeploymentLinkRepresentation serializer and index 1 the string
         * serializer, both made nullable.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(DeploymentLinkRepresentation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public DeploymentLink deserialize(Decoder decoder) {
            int seen;
            String resourceType;
            DeploymentLinkRepresentation deploymentLinkRepresentation;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode both elements are read in order and seen becomes 3; the nested
            // object is decoded in full by its own serializer.
            if (beginStructure.decodeSequentially()) {
                deploymentLinkRepresentation = beginStructure.decodeNullableSerializableElement(descriptor2, 0, DeploymentLinkRepresentation.$serializer.INSTANCE, null);
                resourceType = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                resourceType = null;
                seen = 0;
                boolean reading = true;
                deploymentLinkRepresentation = null;
                // Reads keys in whatever order the input gives until decodeElementIndex returns
                // -1, setting bit 1 for the representation and bit 2 for the resource type.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // A repeated representation key passes the object decoded before as
                        // previousValue to the nested serializer.
                        deploymentLinkRepresentation = beginStructure.decodeNullableSerializableElement(descriptor2, 0, DeploymentLinkRepresentation.$serializer.INSTANCE, deploymentLinkRepresentation);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        resourceType = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, resourceType);
                        seen |= 2;
                    } else {
                        // An unknown index goes to UnknownFieldErrors.throwUnknownFieldIndex and no link is returned.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            // Closes the outer structure after the nested one has been fully read, then builds the
            // link from the values and mask.
            beginStructure.endStructure(descriptor2);
            return new DeploymentLink(seen, deploymentLinkRepresentation, resourceType);
        }

        /**
         * Writes the nested object through DeploymentLinkRepresentation.$serializer first, then
         * the resource type. Each is skipped when null unless shouldEncodeElementDefault returns
         * true for its index.
         */
        public void serialize(Encoder encoder, DeploymentLink deploymentLink) {
            String resourceType = deploymentLink.resourceType;
            DeploymentLinkRepresentation representation = deploymentLink.representation;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || representation != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, DeploymentLinkRepresentation.$serializer.INSTANCE, representation);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || resourceType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, resourceType);
            }
            beginStructure.endStructure(descriptor2);
        }
    }
}
