/*
 * Wraps one optional string carried under the element name "status" and converts it through
 * kotlinx.serialization. Serialization runs through the singleton $serializer and its static
 * one-element descriptor. Output skips a null value unless the format wants defaults. Input sets a
 * one-bit presence mask, which the masking constructor uses to choose between the decoded value
 * and null. Companion.serializer hands out that same instance.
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
public final class Status
{
    public static final Companion Companion = new Companion();
    public final String status;

    // Bit 1 of seenFields tells whether status was present
    public Status(int seenFields, String status)
    {
        // Bit 1 clear means the element never appeared, so the field is null whatever value is
        // passed.
        this.status = (seenFields & 1) == 0 ? null : status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Status)) {
            return false;
        } else {
            // Equality rests only on the status field, checked with
            // SupportUiUtils.areEqualNullable.
            if (!SupportUiUtils.areEqualNullable(this.status, ((Status)other).status)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal instances share the field and so the hash, with null
        // mapped to 0.
        return this.status == null ? 0 : this.status.hashCode();
    }

    @Override
    public final String toString() {
        // HttpRequestFactory.concat joins the prefix, the field and the closing parenthesis into
        // the result.
        return HttpRequestFactory.concat("Status(status=",status,")");
    }

    @Deprecated

    public static final class $serializer implements GeneratedSerializer
    {
        /**
         * Singleton instance; the private constructor below stops others being created.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Status value) {
            String status = value.status;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // shouldEncodeElementDefault lets the format decide whether a null status is written
            // or dropped.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || status != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
            }

            structure.endStructure(serialDescriptor);
        }

        @Override
        public final Status deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor1);
            String status = null;
            int seenFields = 0;
            // Sequential decoders give all elements in order, so element 0 is read once and marked
            // present.
            if (structure.decodeSequentially()) {
                status = structure.decodeNullableSerializableElement(descriptor1, 0, StringSerializer.INSTANCE, null);
                seenFields = 1;
            } else {
                boolean reading = true;

                while (reading) {
                    // The loop runs until decodeElementIndex returns -1; a missing status leaves
                    // the mask at 0 and the field null.
                    int index = structure.decodeElementIndex(descriptor1);
                    switch (index) {
                        case -1 -> {
                            reading = false;
                        }
                        case 0 -> {
                            status = structure.decodeNullableSerializableElement(descriptor1, 0, StringSerializer.INSTANCE, status);
                            seenFields = 1;

                        }
                        default -> {
                            // Indexes other than 0 go to
                            // UnknownFieldErrors.throwUnknownFieldIndex, and null is returned only
                            // if that call comes back.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                        }
                    }
                }
            }

            // Closes the structure before building the result from the collected value and mask.
            structure.endStructure(descriptor1);
            return new Status(seenFields, status);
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
            // Element 0's string serializer, wrapped as nullable to match the field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Status) value);
        }


        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Status", INSTANCE, 1);
            // The true flag marks the element optional, which is why absent input decodes to null
            // instead of failing.
            generatedDescriptor.addElement("status", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
