/*
 * Holds a long zsoid plus an organisation name and logo string as an immutable value, and converts
 * it to and from kotlinx.serialization formats. $serializer.deserialize reads the elements zsoid,
 * org_name and org_logo and builds a bitmask of which ones appeared. The constructor uses that
 * mask to fall back to 0 or null for anything missing. serialize writes fields back in the same
 * index order and leaves out those still at their default unless the format wants defaults.
 * Companion.serializer hands out the one serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BuilderConcat;
import unnamed.SupportUiUtils;

@Serializable
public final class OrgDetails {
    public static final Companion Companion = new Companion();
    /**
     * Element index 0 and bit 1; it defaults to 0 when absent, so an absent zsoid and an explicit
     * 0 cannot be told apart afterwards.
     */
    public final long zsoid;
    /**
     * Element index 1 (org_name) and bit 2; null when absent.
     */
    public final String orgName;
    /**
     * Element index 2 (org_logo) and bit 4; null when absent.
     */
    public final String orgLogo;

    // Each bit of seen1 marks a property that was present in the decoded input.
    public OrgDetails(int seen1, long zsoid, String orgName, String orgLogo) {
        // Example: input carrying org_name and org_logo but not zsoid gives seen1 = 6, so zsoid
        // falls back to 0 here.
        if ((seen1 & 1) == 0) {
            this.zsoid = 0L;
        } else {
            this.zsoid = zsoid;
        }

        if ((seen1 & 2) == 0) {
            this.orgName = null;
        } else {
            this.orgName = orgName;
        }

        if ((seen1 & 4) == 0) {
            this.orgLogo = null;
        } else {
            this.orgLogo = orgLogo;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrgDetails) {
                OrgDetails details = (OrgDetails) other;
                // zsoid is compared with == as a primitive, and the two strings through
                // SupportUiUtils.areEqualNullable; the same three fields drive hashCode.
                if (this.zsoid == details.zsoid && SupportUiUtils.areEqualNullable(this.orgName, details.orgName) && SupportUiUtils.areEqualNullable(this.orgLogo, details.orgLogo)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: zsoid 1 with both strings null gives 1, then 31, then 31 * 31 = 961, then 961 +
        // 0 = 961.
        int result = Long.hashCode(this.zsoid);
        result *= 31;
        String value = this.orgName;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.orgLogo;
        result += value == null ? 0 : value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as OrgDetails(zsoid=5, orgName=null, orgLogo=null), with null fields
        // printed as the word null.
        return BuilderConcat.appendAndClose(new StringBuilder("OrgDetails(zsoid=").append(this.zsoid).append(", orgName=").append(this.orgName), ", orgLogo=", this.orgLogo,
                ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows element indices; zsoid uses a plain LongSerializer because a
            // primitive long cannot be null.
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final OrgDetails deserialize(Decoder decoder) {
            // getClass throws NullPointerException when decoder is null, before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            String orgLogo;
            int seen;
            String orgName;
            long zsoid;
            // In sequential mode all three elements are read in declaration order and seen is set
            // to 7, meaning every bit is present.
            if (structure.decodeSequentially()) {
                zsoid = structure.decodeLongElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                orgName = structure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                orgLogo = structure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                seen = 7;
            } else {
                // Locals start at the same defaults the constructor applies, so a missing element
                // never carries a stray value.
                boolean reading = true;
                orgLogo = null;
                zsoid = 0L;
                seen = 0;
                orgName = null;

                // Loops until decodeElementIndex returns -1. Each known index decodes its element
                // and ORs in its bit, and a repeated element overwrites the earlier value.
                while (reading) {
                    int index = structure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        zsoid = structure.decodeLongElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        orgName = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, orgName);
                        seen |= 2;
                    } else if (index == 2) {
                        orgLogo = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, orgLogo);
                        seen |= 4;
                    } else {
                        // Indices above 2 go to UnknownFieldErrors.throwUnknownFieldIndex.
                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                        return null;
                    }
                }
            }

            structure.endStructure(descriptor);
            return new OrgDetails(seen, zsoid, orgName, orgLogo);
        }

        public final void serialize(Encoder encoder, OrgDetails value) {
            encoder.getClass();
            value.getClass();
            String orgLogo = value.orgLogo;
            String orgName = value.orgName;
            long zsoid = value.zsoid;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            // zsoid is written only when it is non-zero or the format asks for defaults, which
            // mirrors the 0 fallback in the constructor.
            if (structure.shouldEncodeElementDefault(descriptor, 0) || zsoid != 0L) {
                structure.encodeLongElement(descriptor, 0, zsoid);
            }
            // Null strings are likewise omitted unless defaults are requested.
            if (structure.shouldEncodeElementDefault(descriptor, 1) || orgName != null) {
                structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, orgName);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 2) || orgLogo != null) {
                structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, orgLogo);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; anything other than OrgDetails fails the cast.
            serialize(encoder, (OrgDetails) value);
        }


        static {
            // INSTANCE must exist before the descriptor because the descriptor is constructed with
            // it; the 3 matches the three addElement calls.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.OrgDetails", INSTANCE, 3);
            // All three elements are marked optional, which allows partial input to decode.
            generatedDescriptor.addElement("zsoid", true);
            generatedDescriptor.addElement("org_name", true);
            generatedDescriptor.addElement("org_logo", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Shared entry point for obtaining this type's serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
