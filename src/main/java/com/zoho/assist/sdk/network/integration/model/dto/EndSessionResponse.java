/*
 * Models a response carrying a resource type string and an EndStatus, both optional, and pairs it
 * with a kotlinx.serialization serializer that maps them to the serial names resource_type and
 * representation. $serializer.deserialize collects each element it sees, records which ones
 * appeared in a bit mask, and passes the values and the mask to the mask-taking constructor. That
 * constructor keeps a value only when its bit is set. Encoding writes each property only when it
 * is non-null or the format asks for defaults, so a null field is left out of the output. The
 * nested EndStatus is read and written through EndStatus.$serializer.INSTANCE.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class EndSessionResponse {

    public static final Companion Companion = new Companion();
    public final String resourceType;
    public final EndStatus representation;

    // each bit of seenMask tells whether the matching property was present in the input
    public EndSessionResponse(
            int seenMask,
            String resourceType,
            EndStatus representation) {
        // Bit 1 belongs to resource_type. When the bit is clear, the field falls back to null
        // whatever argument was passed: a mask of 2 gives resourceType null and keeps
        // representation.
        if ((seenMask & 1) == 0)
            this.resourceType = null;
        else
            this.resourceType = resourceType;
        if ((seenMask & 2) == 0)
            this.representation = null;
        else
            this.representation = representation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndSessionResponse)) return false;
        EndSessionResponse that = (EndSessionResponse) other;
        // Intrinsics.areEqual handles nulls, so two instances whose fields are both null compare
        // equal.
        if (!Intrinsics.areEqual(resourceType, that.resourceType)) return false;
        if (!Intrinsics.areEqual(representation, that.representation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0. The first field's hash is multiplied by 31 before the second
        // is added, so swapping values between fields usually changes the result.
        int result = (resourceType != null ? resourceType.hashCode() : 0);
        result = 31 * result + (representation != null ? representation.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "EndSessionResponse(resourceType=" + resourceType + ", representation=" + representation + ")";
    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor declares two elements, with index 0 for resource_type and 1 for
            // representation. deserialize, serialize and childSerializers all use these indexes,
            // so a change here must be made in all four places.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.EndSessionResponse", INSTANCE, 2);
            // The true flag marks the element optional, so input without resource_type decodes
            // without error and the field stays null.
            serialClassDesc.addElement("resource_type", true);
            serialClassDesc.addElement("representation", true);
            descriptor = serialClassDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both child serializers are wrapped as nullable to match the nullable fields, so an
            // explicit null in the input is accepted for either element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EndStatus.$serializer.INSTANCE)};
        }

        @Override
        public final EndSessionResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String resourceTypeRead = null;
            EndStatus representationRead = null;
            int bitMask = 0;
            // When the decoder promises to deliver every element in index order, both are read
            // directly. The mask is set to 3 (bits 1 and 2) because every element then counts as
            // present, even if it reads as null.
            if (beginStructure.decodeSequentially()) {
                resourceTypeRead = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                representationRead = (EndStatus) beginStructure.decodeNullableSerializableElement(serialDesc, 1, EndStatus.$serializer.INSTANCE, null);
                bitMask = 3;
            } else {
                boolean loop = true;
                while (loop) {
                    // An index of -1 means no elements remain. Any other index selects its
                    // element, and the value read so far is passed back as the previous value in
                    // case the same key appears again.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        case -1:
                            loop = false;
                            continue;
                        case 0:
                            resourceTypeRead = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, resourceTypeRead);
                            bitMask |= 1;
                            break;
                        case 1:
                            representationRead = beginStructure.decodeNullableSerializableElement(serialDesc, 1, EndStatus.$serializer.INSTANCE, representationRead);
                            bitMask |= 2;
                            break;
                        default:
                            // An index outside 0 and 1 goes to Errors.throwUnknownField, and the
                            // return null that follows ends decoding without building an object.
                            Errors.throwUnknownField(decodeElementIndex);
                            return null;
                    }
                }
            }
            // The structure is closed after the last element is read and before the object is
            // built.
            beginStructure.endStructure(serialDesc);
            return new EndSessionResponse(bitMask, resourceTypeRead, representationRead);
        }

        public final void serialize(Encoder encoder, EndSessionResponse value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            EndSessionResponse self = value;
            // A null field is skipped unless shouldEncodeElementDefault reports that the format
            // wants defaults written, in which case the null itself is encoded.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || self.resourceType != null) {
                String str = self.resourceType;
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || self.representation != null) {
                EndStatus endStatus = self.representation;
                beginStructure.encodeNullableSerializableElement(serialDesc, 1, EndStatus.$serializer.INSTANCE, endStatus);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped serializer entry point to the typed overload; a value of any
            // other class fails the cast.
            serialize(encoder, (EndSessionResponse) value);
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Hands out the single shared serializer instance, which is how callers obtain a
            // serializer for this class.
            return $serializer.INSTANCE;
        }
    }
}
