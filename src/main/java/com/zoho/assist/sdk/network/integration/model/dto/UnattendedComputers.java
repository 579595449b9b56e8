/*
 * Maps an object with an optional nested computers representation and an optional resource_type
 * string, both nullable. Decoding reads the two elements either in order or by index and marks
 * each one read in a bit mask. The constructor keeps a value only when its bit is set, and
 * encoding leaves null elements out unless the encoder asks for defaults. The nested element is
 * read and written by ComputersRepresentation's own serializer, so this class only fixes the key
 * names, their order and the defaults.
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
public final class UnattendedComputers {
    /**
     * Exposes the shared serializer singleton to callers.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element index 0 ("representation"), flag bit 1; null when the key is absent.
     */
    public final ComputersRepresentation representation;

    /**
     * Element index 1 ("resource_type"), flag bit 2; null when the key is absent.
     */
    public final String resourceType;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 keeps computersRepresentation and bit 2 keeps resourceType; seenFlags 2, for example,
     * gives a null representation with the given resourceType.
     */
    public UnattendedComputers(int seenFlags, ComputersRepresentation computersRepresentation, String resourceType) {
        if ((seenFlags & 1) == 0) this.representation = null;
        else this.representation = computersRepresentation;
        if ((seenFlags & 2) == 0) this.resourceType = null;
        else this.resourceType = resourceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnattendedComputers)) return false;
        UnattendedComputers other = (UnattendedComputers) o;
        // The nested objects are compared with ComputersRepresentation's equals, and null equals
        // only null.
        if (!Intrinsics.areEqual(this.representation, other.representation)) return false;
        if (!Intrinsics.areEqual(this.resourceType, other.resourceType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(representation) * 31 + hash(resourceType), a null giving 0; with no
        // representation and resourceType "a" the result is 97.
        int resourceTypeHash = 0;
        ComputersRepresentation computersRepresentation = this.representation;
        int result = (computersRepresentation != null ? computersRepresentation.hashCode() : 0) * 31;
        String resourceType = this.resourceType;
        if (resourceType != null) {
            resourceTypeHash = resourceType.hashCode();
        }
        return result + resourceTypeHash;
    }

    @Override
    public final String toString() {
        return "UnattendedComputers(representation=" + this.representation + ", resourceType=" + this.resourceType + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 matches the two addElement calls; true marks both keys optional, so
            // either may be missing from the input.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers", INSTANCE, 2);
            descriptorBuilder.addElement("representation", true);
            descriptorBuilder.addElement("resource_type", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in descriptor order: the nested type's serializer and the string
            // serializer, each wrapped to accept null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ComputersRepresentation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final UnattendedComputers deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            ComputersRepresentation computersRepresentation;
            String resourceType;
            int seenFlags;
            // Sequential decoding supplies both elements in order, so both bits are set and the
            // mask is 3.
            if (composite.decodeSequentially()) {
                computersRepresentation = (ComputersRepresentation) composite.decodeNullableSerializableElement(serialDescriptor, 0, ComputersRepresentation.$serializer.INSTANCE, null);
                resourceType = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seenFlags = 3;
            } else {
                boolean reading = true;
                computersRepresentation = null;
                resourceType = null;
                seenFlags = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    // An index of -1 ends the loop; any index other than 0 or 1 goes to
                    // Errors.throwUnknownFieldIndex and, if that call returns, null comes back
                    // without endStructure being called.
                    if (index != -1) {
                        if (index == 0) {
                            // The nested object is read with ComputersRepresentation's serializer,
                            // and the value read so far is passed in as the previous value.
                            computersRepresentation = composite.decodeNullableSerializableElement(serialDescriptor, 0, ComputersRepresentation.$serializer.INSTANCE, computersRepresentation);
                            seenFlags |= 1;
                        } else {
                            if (index != 1) {
                                Errors.throwUnknownFieldIndex(index);
                                return null;
                            }
                            resourceType = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resourceType);
                            seenFlags |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // Reached only after the loop ends normally or the sequential reads finish, and always
            // before the object is built.
            composite.endStructure(serialDescriptor);
            return new UnattendedComputers(seenFlags, computersRepresentation, resourceType);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UnattendedComputers) obj);
        }

        /**
         * Writes the two elements in descriptor order; each null one is skipped unless the encoder
         * requests defaults, matching the null it decodes to when absent.
         */
        public final void serialize(Encoder encoder, UnattendedComputers unattendedComputers) {
            String resourceType = unattendedComputers.resourceType;
            ComputersRepresentation computersRepresentation = unattendedComputers.representation;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || computersRepresentation != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, ComputersRepresentation.$serializer.INSTANCE, computersRepresentation);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || resourceType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resourceType);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * No type parameters, so the shared empty array is returned.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
