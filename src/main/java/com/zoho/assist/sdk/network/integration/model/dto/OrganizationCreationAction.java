/*
 * Carries a single required name and converts it to and from kotlinx.serialization formats. Unlike
 * optional fields, name has no default: decoding records whether it appeared, and the constructor
 * rejects a mask without bit 1 through BitmaskUtils.throwMissingFields. Encoding writes name
 * unconditionally, and Companion.serializer returns the shared serializer.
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
import unnamed.BitmaskUtils;
import unnamed.SupportUiUtils;
import unnamed.TextConcat;

@Serializable
public final class OrganizationCreationAction {
    public static final Companion Companion = new Companion();
    /**
     * Element index 0 under the serial name name, required in every decoded input.
     */
    public final String name;

    // The name property is required, so bit 1 of seen1 must be set.
    public OrganizationCreationAction(int seen1, String name) {
        // Example: input with no name element gives seen1 = 0, so 0 & 1 is 0 and the missing-field
        // branch runs with the descriptor, the mask and the required mask 1.
        if (1 == (seen1 & 1)) {
            this.name = name;
        } else {
            BitmaskUtils.throwMissingFields(OrganizationCreationAction.$serializer.INSTANCE.getDescriptor(), seen1, 1);
            throw null;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality depends on name alone, matching hashCode.
            return other instanceof OrganizationCreationAction ? SupportUiUtils.areEqualNullable(this.name, ((OrganizationCreationAction) other).name) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name directly, relying on the constructor having accepted a name that
        // was present in the input.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.wrap("OrganizationCreationAction(name=", this.name, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A non-nullable StringSerializer is used because name has no null case.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final OrganizationCreationAction deserialize(Decoder decoder) {
            // getClass throws NullPointerException for a null decoder before the structure is
            // opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            boolean sequential = structure.decodeSequentially();
            // seen starts at 1 because sequential decoding always reads name; the non-sequential
            // branch resets it to 0 until name is actually found.
            int seen = 1;
            String name;
            if (sequential) {
                name = structure.decodeStringElement(descriptor, 0);
            } else {
                name = null;
                boolean reading = true;
                seen = 0;

                // Reads until decodeElementIndex returns -1. Finding index 0 sets seen to 1, and a
                // repeated name overwrites the previous one.
                while (reading) {
                    int index = structure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = structure.decodeStringElement(descriptor, 0);
                        seen = 1;
                    } else {
                        // Any index other than 0 goes to
                        // UnknownFieldErrors.throwUnknownFieldIndex.
                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                        return null;
                    }
                }
            }

            structure.endStructure(descriptor);
            // The constructor, not this method, enforces that name was seen.
            return new OrganizationCreationAction(seen, name);
        }

        public final void serialize(Encoder encoder, OrganizationCreationAction value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            // There is no default check here, since a required element must always appear in the
            // output.
            structure.encodeStringElement(descriptor, 0, value.name);
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another class fails the cast.
            serialize(encoder, (OrganizationCreationAction) value);
        }


        static {
            // INSTANCE is created before the descriptor, which takes it as an argument, and the
            // element count 1 matches the single addElement call.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.OrganizationCreationAction", INSTANCE, 1);
            // false marks name as not optional, which is what makes the descriptor report it when
            // missing.
            generatedDescriptor.addElement("name", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer for use with a format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
