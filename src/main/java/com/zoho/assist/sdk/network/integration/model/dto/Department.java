/*
 * Holds one department record: a required id plus an optional name, display name and
 * system-generated flag. The nested kotlinx.serialization serializer reads and writes it.
 * $serializer.deserialize reads elements by index and records each one found in a bit mask. It
 * passes that mask to the constructor, which keeps only the fields whose bits are set.
 * $serializer.serialize writes department_id every time, and writes each other field only when it
 * is non-null or the encoder asks for defaults. The descriptor built once in the static block
 * fixes the element order 0 to 3, and both directions and the mask bits depend on it.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Department {

    public static final Companion Companion = new Companion();

    /**
     * Element 3, is_system_generated; null both when the key is absent and when the input carries
     * an explicit null.
     */
    public final Boolean isSystemGenerated;

    /**
     * Element 2, display_name; null when its bit was not set during decoding.
     */
    public final String displayName;

    /**
     * Element 1, department_name; null when its bit was not set during decoding.
     */
    public final String departmentName;

    /**
     * Element 0, department_id; read with decodeStringElement, so it takes no null from the input.
     */
    public final String departmentId;

    // Bit n of seen is set when element n was present in the input; only department_id is required.
    public Department(int seen, String departmentId, String departmentName, String displayName, Boolean isSystemGenerated) {
        // Bit 0 is department_id, the only element declared non-optional. Without it, the
        // descriptor, the seen mask and the required mask 1 go to PluginExceptionsKt.throwMissingFieldException and no object is built.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The call above throws, so this line is never reached; it only closes the path before
            // the final fields are assigned.
            throw null;
        }
        this.departmentId = departmentId;
        // Each optional field falls back to null when its bit is clear. For input holding only
        // department_id and display_name, seen is 1|4 = 5, so departmentName and isSystemGenerated
        // become null.
        if ((seen & 2) == 0) {
            this.departmentName = null;
        } else {
            this.departmentName = departmentName;
        }
        if ((seen & 4) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen & 8) == 0) {
            this.isSystemGenerated = null;
            return;
        }
        this.isSystemGenerated = isSystemGenerated;
    }

    /**
     * Compares the four fields in element order with Intrinsics.areEqual, which counts two nulls
     * as equal; a non-Department or null argument gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Department)) {
            return false;
        }
        Department department = (Department) other;
        if (!Intrinsics.areEqual(this.departmentId, department.departmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentName, department.departmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, department.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSystemGenerated, department.isSystemGenerated)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and null optional fields count as
     * 0; departmentId is hashed without a null check. With only departmentId set the result is
     * departmentId.hashCode() * 29791 (31 cubed), wrapping on int overflow.
     */
    public int hashCode() {
        int hashCode = this.departmentId.hashCode() * 31;
        String departmentName = this.departmentName;
        int result = 0;
        int hashCode2 = (hashCode + (departmentName == null ? 0 : departmentName.hashCode())) * 31;
        String displayName = this.displayName;
        int hashCode3 = (hashCode2 + (displayName == null ? 0 : displayName.hashCode())) * 31;
        Boolean isSystemGenerated = this.isSystemGenerated;
        if (isSystemGenerated != null) {
            result = isSystemGenerated.hashCode();
        }
        return hashCode3 + result;
    }

    public String toString() {
        return "Department(departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ", displayName=" + this.displayName + ", isSystemGenerated=" + this.isSystemGenerated + ")";
    }

    /**
     * Hands callers the shared $serializer singleton instead of building a new serializer.
     */
    public static final class Companion {
        public final KSerializer<Department> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<Department> {
        /**
         * Built once in the static block; its element indices are the ones deserialize, serialize
         * and the seen bits use.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        /**
         * Empty because Department has no type parameters.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer departmentSerializer = new $serializer();
            INSTANCE = departmentSerializer;
            // The second addElement argument marks an element optional. Only department_id passes
            // false, which is why the constructor checks bit 0 alone. The capacity 4 matches the
            // four addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Department", departmentSerializer, 4);
            pluginDescriptor.addElement("department_id", false);
            pluginDescriptor.addElement("department_name", true);
            pluginDescriptor.addElement("display_name", true);
            pluginDescriptor.addElement("is_system_generated", true);
            descriptor = pluginDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * There is one serializer per element index, and only index 0 is not passed through BuiltinSerializersKt.getNullable.
         */
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        public Department deserialize(Decoder decoder) {
            int seen;
            String departmentId;
            String departmentName;
            String displayName;
            Boolean isSystemGenerated;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the decoder reads sequentially, it supplies every element in descriptor order,
            // so all four are read in one pass and seen is 15 (bits 0 to 3).
            if (beginStructure.decodeSequentially()) {
                departmentId = beginStructure.decodeStringElement(descriptor2, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                departmentName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                displayName = beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                isSystemGenerated = beginStructure.decodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, null);
                seen = 15;
            } else {
                // Otherwise elements may arrive in any order or subset; each read sets its bit,
                // and the loop stops when decodeElementIndex returns -1.
                boolean reading = true;
                isSystemGenerated = null;
                departmentId = null;
                departmentName = null;
                displayName = null;
                seen = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // The value read so far is passed as previousValue, so a repeated key
                            // reaches the element serializer together with the earlier value.
                            departmentName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, departmentName);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            displayName = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, displayName);
                            seen |= 4;
                        } else if (decodeElementIndex != 3) {
                            // An index outside 0 to 3 goes to UnknownFieldErrors.throwUnknownFieldIndex and no Department is returned.
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                        } else {
                            isSystemGenerated = beginStructure.decodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, isSystemGenerated);
                            seen |= 8;
                        }
                    } else {
                        departmentId = beginStructure.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    }
                }
            }
            // The structure is closed before the object is built, so a missing department_id is
            // reported only after the input has been read through.
            beginStructure.endStructure(descriptor2);
            return new Department(seen, departmentId, departmentName, displayName, isSystemGenerated);
        }

        /**
         * Writes department_id with encodeStringElement, then each nullable field in index order.
         * A null field is written only when shouldEncodeElementDefault returns true; otherwise its
         * key is left out, and decoding that output gives null again through the clear bit.
         */
        public void serialize(Encoder encoder, Department department) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            String departmentId = department.departmentId;
            Boolean isSystemGenerated = department.isSystemGenerated;
            String displayName = department.displayName;
            String departmentName = department.departmentName;
            beginStructure.encodeStringElement(descriptor2, 0, departmentId);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || departmentName != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, departmentName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || displayName != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, displayName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || isSystemGenerated != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, isSystemGenerated);
            }
            beginStructure.endStructure(descriptor2);
        }
    }
}
