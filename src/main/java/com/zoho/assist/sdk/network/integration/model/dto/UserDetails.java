/*
 * Holds a resource type string and an optional nested UserRepresentation, and converts both to and
 * from kotlinx.serialization formats under the keys "resource_type" and "representation". Decoding
 * in $serializer.deserialize collects the values and a bit mask of the elements it saw, then
 * builds the object through the mask-taking constructor. Encoding in serialize skips null fields
 * unless the encoder requests defaults. Here resource_type is element 0 and representation is
 * element 1, and the descriptor, childSerializers, both decode paths, serialize and the
 * constructor bits must keep that order in step.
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
public final class UserDetails {
    /**
     * Static holder through which callers reach serializer().
     */
    public static final Companion Companion = new Companion();
    public final String resourceType;
    public final UserRepresentation representation;

    // Each bit of seenMask marks a field present in the input; absent fields take their default.
    public UserDetails(int seenMask, String resourceType, UserRepresentation representation) {
        super();
        // Bit value 1 is resourceType and bit value 2 is representation, following descriptor
        // order; for example, mask 1 keeps resourceType and leaves representation null. Because
        // both defaults are null, an absent key and an explicit null produce the same field value.
        if((seenMask & 1) == 0) {
            this.resourceType = null;
        }
        else {
            this.resourceType = resourceType;
        }

        if((seenMask & 2) == 0) {
            this.representation = null;
            return;
        }

        this.representation = representation;
    }

    @Override
    public boolean equals(Object other) {
        // Same instance counts as equal at once; otherwise both fields are compared in turn
        // through SupportUiUtils.areEqualNullable.
        if(this == other) {
            return true;
        }

        if(!(other instanceof UserDetails)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.resourceType, ((UserDetails)other).resourceType)) {
            return false;
        }

        if(!SupportUiUtils.areEqualNullable(this.representation, ((UserDetails)other).representation)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String resourceType = this.resourceType;
        int representationHash = 0;
        // Computes 31 * hash(resourceType) + hash(representation), with null counted as 0; for
        // example, resourceType "a" and representation null gives 97 * 31 + 0 = 3007.
        int result = (resourceType == null ? 0 : resourceType.hashCode()) * 0x1F;
        UserRepresentation representation = this.representation;
        if(representation != null) {
            representationHash = representation.hashCode();
        }

        return result + representationHash;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and null ones print as null.
        return "UserDetails(resourceType=" + this.resourceType + ", representation=" + this.representation + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * One serializer object shared by every caller through Companion.serializer().
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 2 must equal the number of addElement calls; true marks each
            // element optional, so a missing key is not an error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UserDetails", INSTANCE, 2);
            // Index 0 is resource_type and index 1 is representation; these indices pick the mask
            // bits and the childSerializers slots.
            pluginDescriptor.addElement("resource_type", true);
            pluginDescriptor.addElement("representation", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override  // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Nullable wrappers let the input carry an explicit null for either field; positions
            // match the descriptor indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserRepresentation.$serializer.INSTANCE)};
        }

        @Override  // unnamed.GeneratedSerializer
        public final UserDetails deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String resourceType;
            UserRepresentation representation;
            int seenMask;
            // Sequential mode reads both elements in index order without looking up keys, so the
            // mask is set to 3 to mark both as present.
            if(compositeDecoder.decodeSequentially()) {
                resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                representation = (UserRepresentation)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, UserRepresentation.$serializer.INSTANCE, null);
                seenMask = 3;
            }
            else {
                boolean decoding = true;
                seenMask = 0;
                resourceType = null;
                representation = null;
                while(decoding) {
                    // Reads the next element index; -1 ends the loop, and the order of keys in the
                    // input does not matter.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if(index == -1) {
                        decoding = false;
                    }
                    else if(index != 0) {
                        if(index != 1) {
                            // Indices other than -1, 0 and 1 are handed to
                            // UnknownFieldErrors.throwUnknownFieldIndex, and the method returns
                            // null if that call returns.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }

                        // The earlier value of the same element is passed in as the previous
                        // value, which matters only when a key appears more than once.
                        representation = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, UserRepresentation.$serializer.INSTANCE, representation);
                        seenMask |= 2;
                    }
                    else {
                        resourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, resourceType);
                        seenMask |= 1;
                    }
                }
            }

            // Called after the loop or the sequential reads so the decoder finishes the structure
            // before the object is built.
            compositeDecoder.endStructure(descriptor);
            return new UserDetails(seenMask, resourceType, representation);
        }

        @Override  // unnamed.GeneratedSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserDetails details) {
            UserRepresentation representation = details.representation;
            String resourceType = details.resourceType;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Writes resource_type only when it is non-null or the encoder asks for defaults;
            // otherwise the key is left out.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || resourceType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, resourceType);
            }

            // The same rule applies to representation: a null value is omitted unless defaults are
            // requested.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || representation != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, UserRepresentation.$serializer.INSTANCE, representation);
            }

            compositeEncoder.endStructure(descriptor);
        }

        @Override  // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist on this class, so the shared empty serializer array is
            // returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override  // unnamed.GeneratedSerializer
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers that hold the serializer through the interface; the cast throws
            // ClassCastException for any other type.
            serialize(encoder, (UserDetails)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the same shared instance.
            return $serializer.INSTANCE;
        }
    }
}
