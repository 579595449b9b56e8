/*
 * Wraps a single optional string, serialized under the element name "statue", and converts it to
 * and from kotlinx.serialization formats. The nested $serializer keeps one static descriptor.
 * deserialize records in a one-bit mask whether the element appeared and passes that mask to the
 * masking constructor, so a missing element yields null. Companion.serializer returns the shared
 * serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HttpRequestFactory;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class Statue
{
    public static final Companion Companion = new Companion();
    public final String statue;

    // Bit 1 of seenFields tells whether statue was present
    public Statue(int seenFields, String statue)
    {
        // With seenFields 0 the passed value is ignored and the field is null; with 1 the value is
        // kept as given.
        this.statue = (seenFields & 1) == 0 ? null : statue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Statue)) {
            return false;
        } else {
            // Other instances are equal only when their fields match under
            // SupportUiUtils.areEqualNullable.
            if (!SupportUiUtils.areEqualNullable(this.statue, ((Statue)other).statue))
            {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        // A null field hashes to 0, so every instance without a value shares that hash.
        return this.statue == null ? 0 : this.statue.hashCode();
    }

    @Override
    public final String toString()
    {
        // HttpRequestFactory.concat builds the text from the fixed prefix, the field and a closing
        // parenthesis.
        return HttpRequestFactory.concat("Statue(statue=",statue,")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Statue value) {
            String statue = value.statue;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Null is written only when the format asks for defaults; otherwise the element is
            // left out of the output.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || statue != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, statue);
            }

            structure.endStructure(serialDescriptor);
        }

        @Override
        public final Statue deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor1);
            String statue = null;
            int seenFields = 0;
            // In sequential mode the decoder supplies the only element directly, so the mask is
            // set to 1 without a loop.
            if (structure.decodeSequentially()) {
                statue = structure.decodeNullableSerializableElement(descriptor1, 0, StringSerializer.INSTANCE, null);
                seenFields = 1;
            } else {
                boolean reading = true;

                while (reading) {
                    // -1 ends the loop; index 0 reads the value, and a repeat of it replaces the
                    // earlier one.
                    int index = structure.decodeElementIndex(descriptor1);
                    switch (index) {
                        case -1 -> {
                            reading = false;
                        }
                        case 0 -> {
                            statue = structure.decodeNullableSerializableElement(descriptor1, 0, StringSerializer.INSTANCE, statue);
                                // Plain assignment is enough here because the mask has only one
                                // bit.
                                seenFields = 1;

                        }
                        default -> {
                            // Any other index is handed to
                            // UnknownFieldErrors.throwUnknownFieldIndex; null is returned only if
                            // that call comes back.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                    }
                }
            }

            structure.endStructure(descriptor1);
            return new Statue(seenFields, statue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single nullable string serializer, matching element 0 and the nullable encode and
            // decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Statue) value);
        }


        static {
            // One element, marked optional by the true flag, so input without "statue" still
            // decodes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Statue", INSTANCE, 1);
            generatedDescriptor.addElement("statue", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
