/*
 * Holds a department id and name, both optional, which the nested serializer reads and writes as
 * department_id and department_name. $serializer.deserialize gathers the elements it finds into a
 * bit mask. The constructor then sets each field only if its bit is on. serialize writes a field
 * only when it is non-null or the encoder asks for defaults. No element is marked required, so an
 * empty structure decodes to an instance with both fields null instead of failing.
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
public final class DepartmentDetails {

    public static final Companion Companion = new Companion();

    /**
     * Element 1, department_name; null when absent.
     */
    public final String departmentName;

    /**
     * Element 0, department_id; null when absent, unlike the required id in Department.
     */
    public final String departmentId;

    // Bit n of seen is set when element n was present in the input.
    public DepartmentDetails(int seen, String departmentId, String departmentName) {
        // Neither bit is required: seen 0 (empty input) leaves both fields null, and seen 2 keeps
        // only departmentName.
        if ((seen & 1) == 0) {
            this.departmentId = null;
        } else {
            this.departmentId = departmentId;
        }
        if ((seen & 2) == 0) {
            this.departmentName = null;
            return;
        }
        this.departmentName = departmentName;
    }

    /**
     * Equal when both fields match under Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartmentDetails)) {
            return false;
        }
        DepartmentDetails details = (DepartmentDetails) other;
        if (!Intrinsics.areEqual(this.departmentId, details.departmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentName, details.departmentName)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields are null-checked and a null counts as 0. For departmentId "a" and no name the
     * result is "a".hashCode() * 31 = 97 * 31 = 3007.
     */
    public int hashCode() {
        String departmentId = this.departmentId;
        int result = 0;
        int hashCode = (departmentId == null ? 0 : departmentId.hashCode()) * 31;
        String departmentName = this.departmentName;
        if (departmentName != null) {
            result = departmentName.hashCode();
        }
        return hashCode + result;
    }

    public String toString() {
        return "DepartmentDetails(departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ")";
    }

    /**
     * Returns the one shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<DepartmentDetails> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<DepartmentDetails> {
        /**
         * Set once in the static block; indices 0 and 1 here drive the seen bits 1 and 2.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        /**
         * Empty because DepartmentDetails has no type parameters.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer departmentDetailsSerializer = new $serializer();
            INSTANCE = departmentDetailsSerializer;
            // Both elements are added with optional true, which is why the constructor enforces no
            // required bit.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DepartmentDetails", departmentDetailsSerializer, 2);
            pluginDescriptor.addElement("department_id", true);
            pluginDescriptor.addElement("department_name", true);
            descriptor = pluginDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both slots are nullable string serializers, matching the nullable decode and encode
            // calls below.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public DepartmentDetails deserialize(Decoder decoder) {
            String departmentId;
            String departmentName;
            int seen;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean reading = true;
            // When elements come in order, both are read directly and seen is 3, marking both as
            // present even if their values are null.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                departmentId = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                departmentName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                seen = 3;
            } else {
                departmentId = null;
                departmentName = null;
                seen = 0;
                // Unordered path: runs until decodeElementIndex returns -1, setting bit 1 or 2 for
                // each element read; a key seen twice passes its earlier value as previousValue.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        departmentId = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, departmentId);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        departmentName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, departmentName);
                        seen |= 2;
                    } else {
                        // Any other index goes to UnknownFieldErrors.throwUnknownFieldIndex and no object is returned.
                        UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            // Closes the structure before the instance is built from the collected values and
            // mask.
            beginStructure.endStructure(descriptor2);
            return new DepartmentDetails(seen, departmentId, departmentName);
        }

        /**
         * Index 0 is written before index 1. A null field is skipped unless
         * shouldEncodeElementDefault returns true for its index, so default-skipping output for an
         * all-null instance is an empty structure.
         */
        public void serialize(Encoder encoder, DepartmentDetails departmentDetails) {
            String departmentName = departmentDetails.departmentName;
            String departmentId = departmentDetails.departmentId;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || departmentId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, departmentId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || departmentName != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, departmentName);
            }
            beginStructure.endStructure(descriptor2);
        }
    }
}
