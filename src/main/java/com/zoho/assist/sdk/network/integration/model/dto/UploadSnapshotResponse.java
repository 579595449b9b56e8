/*
 * Holds a response made of an optional nested UploadSnapshotRepresentation and a resource type
 * string, and converts it to and from kotlinx.serialization formats under the keys
 * "representation" and "resource_type". $serializer.deserialize reads elements by index, records
 * in a bit mask which ones appeared, and passes both values and the mask to the mask-taking
 * constructor. serialize writes a field only when it is non-null or when the encoder asks for
 * defaults. The descriptor's element order sets each field's index and mask bit, and
 * childSerializers, deserialize, serialize and the constructor all rely on that same order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class UploadSnapshotResponse {
    /**
     * Static holder that gives callers access to serializer() without naming the $serializer type.
     */
    public static final Companion Companion = new Companion();
    public final UploadSnapshotRepresentation representation;
    public final String resourceType;

    // Each bit of seenMask marks a field present in the input; absent fields take their default.
    public UploadSnapshotResponse(int seenMask, UploadSnapshotRepresentation representation, String resourceType) {
        super();
        // Bit value 1 is representation (descriptor index 0) and bit value 2 is resourceType
        // (index 1); for example, mask 2 keeps resourceType and sets representation to null. Both
        // defaults are null, so a field sent as an explicit null ends up the same as a field that
        // was absent.
        if((seenMask & 1) == 0) {
            this.representation = null;
        }
        else {
            this.representation = representation;
        }

        if((seenMask & 2) == 0) {
            this.resourceType = null;
            return;
        }

        this.resourceType = resourceType;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same two fields that hashCode combines, each through
        // SupportUiUtils.areEqualNullable.
        if(this == other) {
            return true;
        }

        if(!(other instanceof UploadSnapshotResponse)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.representation, ((UploadSnapshotResponse)other).representation)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.resourceType, ((UploadSnapshotResponse)other).resourceType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        UploadSnapshotRepresentation representation = this.representation;
        int resourceTypeHash = 0;
        // Computes 31 * hash(representation) + hash(resourceType), counting null as 0; for
        // example, representation null and resourceType "a" gives 0 * 31 + 97 = 97.
        int result = (representation == null ? 0 : representation.hashCode()) * 0x1F;
        String resourceType = this.resourceType;
        if(resourceType != null) {
            resourceTypeHash = resourceType.hashCode();
        }

        return result + resourceTypeHash;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so an object decoded from empty input reads
        // UploadSnapshotResponse(representation=null, resourceType=null).
        return "UploadSnapshotResponse(representation=" + this.representation + ", resourceType=" + this.resourceType + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared serializer, and the descriptor below is built once for it when the class
         * loads.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 must match the number of addElement calls, and the true flag marks each
            // element optional, so input that lacks a key still decodes.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UploadSnapshotResponse", INSTANCE, 2);
            // These names are the keys used in the serialized form; index 0 is representation and
            // index 1 is resource_type, in the same order childSerializers, deserialize and
            // serialize use.
            pluginDescriptor.addElement("representation", true);
            pluginDescriptor.addElement("resource_type", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override  // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Both are wrapped as nullable so an explicit null in the input is accepted; the array
            // order follows the descriptor indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(UploadSnapshotRepresentation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override  // unnamed.GeneratedSerializer
        public final UploadSnapshotResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            UploadSnapshotRepresentation representation;
            String resourceType;
            int seenMask;
            // When the format promises every element in descriptor order, both are read directly
            // and the mask becomes 3 (bits 1 and 2), marking both as present.
            if(compositeDecoder.decodeSequentially()) {
                representation = (UploadSnapshotRepresentation)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, UploadSnapshotRepresentation.$serializer.INSTANCE, null);
                resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seenMask = 3;
            }
            else {
                boolean decoding = true;
                seenMask = 0;
                representation = null;
                resourceType = null;
                while(decoding) {
                    // -1 means the structure has ended; 0 and 1 select a field.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if(index == -1) {
                        decoding = false;
                    }
                    else if(index != 0) {
                        if(index != 1) {
                            // Any other index goes to UnknownFieldErrors.throwUnknownFieldIndex,
                            // and deserialize returns null if that call returns.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }

                        // The value read so far is passed back as the previous value, so a
                        // repeated key gives the decoder the earlier result.
                        resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resourceType);
                        seenMask |= 2;
                    }
                    else {
                        representation = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, UploadSnapshotRepresentation.$serializer.INSTANCE, representation);
                        seenMask |= 1;
                    }
                }
            }

            // Closes the structure only after all element reads, before the object is built from
            // the mask.
            compositeDecoder.endStructure(descriptor);
            return new UploadSnapshotResponse(seenMask, representation, resourceType);
        }

        @Override  // unnamed.GeneratedSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UploadSnapshotResponse response) {
            String resourceType = response.resourceType;
            UploadSnapshotRepresentation representation = response.representation;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Each field is written if the encoder asks for defaults or if it differs from its
            // null default, so null fields are otherwise left out of the output.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || representation != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, UploadSnapshotRepresentation.$serializer.INSTANCE, representation);
            }

            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || resourceType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resourceType);
            }

            compositeEncoder.endStructure(descriptor);
        }

        @Override  // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override  // unnamed.GeneratedSerializer
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point reached through the serializer interface; it casts and then
            // delegates, so a value of another type throws ClassCastException.
            serialize(encoder, (UploadSnapshotResponse)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared $serializer.INSTANCE instead of creating a new serializer.
            return $serializer.INSTANCE;
        }
    }
}
