/*
 * Holds seven nullable strings and converts them to and from a kotlinx.serialization format under
 * the keys os_platform, os_name, os_fullname, os_version, mac_address, serial_number and
 * product_id. The nested $serializer owns one descriptor whose element indices 0 to 6 follow that
 * key order. deserialize reads elements into locals, records which indices appeared in a bit mask,
 * and passes both to the mask-taking constructor, which nulls any field whose bit is clear.
 * serialize walks the same indices and writes a field only when it is non-null or the format asks
 * for defaults. Companion.serializer hands out the single $serializer instance, and equals,
 * hashCode and toString cover all seven fields.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BoxingUtils;
import unnamed.ComposeRunner;
import unnamed.Errors;
import unnamed.RequestBuilders;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Every field is nullable and every element is registered as optional, so an empty object decodes
 * to an instance with all seven fields null.
 */
@Serializable
public final class PlatformDetails {

    /**
     * Static entry point for the serializer; it returns the shared $serializer.INSTANCE rather
     * than creating a new one on each call.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0, key os_platform; null when the key was missing from the input or carried null.
     */
    public final String osPlatform;

    /**
     * Element 1, key os_name; the rest follow in the same order up to productId at element 6.
     */
    public final String osName;

    public final String osFullname;

    public final String osVersion;

    public final String macAddress;

    public final String serialNumber;

    public final String productId;

    // Bit n of seenMask is set when element n was read; unset elements stay null.
    public PlatformDetails(
            int seenMask,
            String osPlatform,
            String osName,
            String osFullname,
            String osVersion,
            String macAddress,
            String serialNumber,
            String productId) {
        // Example: input holding only os_name and product_id gives seenMask 2 | 64 = 66, so the
        // tests against 1, 4, 8, 16 and 32 fail and only osName and productId keep their
        // arguments.
        if ((seenMask & 1) == 0) {
            this.osPlatform = null;
        } else {
            this.osPlatform = osPlatform;
        }
        if ((seenMask & 2) == 0) {
            this.osName = null;
        } else {
            this.osName = osName;
        }
        if ((seenMask & 4) == 0) {
            this.osFullname = null;
        } else {
            this.osFullname = osFullname;
        }
        if ((seenMask & 8) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((seenMask & 16) == 0) {
            this.macAddress = null;
        } else {
            this.macAddress = macAddress;
        }
        if ((seenMask & 32) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }
        // Each final field must be assigned exactly once on every path, which is why the null
        // branch returns before the assignment below.
        if ((seenMask & 64) == 0) {
            this.productId = null;
            return;
        }
        this.productId = productId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PlatformDetails.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton implementing GeneratedSerializer; deserialize, serialize and
     * childSerializers all address elements by index into the descriptor built once in the static
     * block, so the order of the addElement calls there must stay in step with the indices used in
     * each method.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final PlatformDetails.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives this serializer; the final argument 7 is the element count and
            // must equal the number of addElement calls.
            PlatformDetails.$serializer $serializer = INSTANCE = new PlatformDetails.$serializer();
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.PlatformDetails", $serializer, 7);
            // The true flag marks the element optional, so decoding accepts input that lacks the
            // key; these names are the keys seen in the encoded form, not the Java field names.
            serialDescriptor.addElement("os_platform", true);
            serialDescriptor.addElement("os_name", true);
            serialDescriptor.addElement("os_fullname", true);
            serialDescriptor.addElement("os_version", true);
            serialDescriptor.addElement("mac_address", true);
            serialDescriptor.addElement("serial_number", true);
            serialDescriptor.addElement("product_id", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One nullable string serializer per element, in descriptor index order 0 to 6, all
            // backed by the same shared StringSerializer instance.
            StringSerializer stringSerializer =
                    StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public final PlatformDetails deserialize(Decoder decoder) {
            // getClass() dereferences decoder, so a null argument fails here with
            // NullPointerException before any structure is opened.
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String osPlatform;
            String osName;
            String osFullname;
            String osVersion;
            String macAddress;
            String serialNumber;
            String productId;
            int seenMask;
            // When the format reports sequential decoding, every element is read in index order
            // without asking for indices, so all seven bits are marked present: 1+2+4+8+16+32+64 =
            // 127.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer =
                        StringSerializer.INSTANCE;
                osPlatform =
                        (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                osName =
                        (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                osFullname =
                        (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                osVersion =
                        (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                macAddress =
                        (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                serialNumber =
                        (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                productId =
                        (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                seenMask = 127;
            } else {
                // Otherwise the format supplies indices one at a time, in any order and possibly
                // skipping some; locals start null and the mask starts at 0, so a skipped element
                // ends up null.
                boolean decoding = true;
                seenMask = 0;
                osPlatform = null;
                osName = null;
                osFullname = null;
                osVersion = null;
                macAddress = null;
                serialNumber = null;
                productId = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the
                        // structure has no more elements.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value, so a key that
                            // appears twice reaches the decoder together with the earlier result;
                            // the bit is set either way.
                            osPlatform =
                                    (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                                                    StringSerializer.INSTANCE, osPlatform);
                            seenMask |= 1;
                            break;
                        case 1:
                            osName =
                                    (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                                                    StringSerializer.INSTANCE, osName);
                            seenMask |= 2;
                            break;
                        case 2:
                            osFullname =
                                    (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                                                    StringSerializer.INSTANCE, osFullname);
                            seenMask |= 4;
                            break;
                        case 3:
                            osVersion =
                                    (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                                                    StringSerializer.INSTANCE, osVersion);
                            seenMask |= 8;
                            break;
                        case 4:
                            macAddress =
                                    (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                                                    StringSerializer.INSTANCE, macAddress);
                            seenMask |= 16;
                            break;
                        case 5:
                            serialNumber =
                                    (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                                                    StringSerializer.INSTANCE, serialNumber);
                            seenMask |= 32;
                            break;
                        case 6:
                            productId = (String) compositeDecoder
                                    .decodeNullableSerializableElement(descriptor, 6,
                                                    StringSerializer.INSTANCE, productId);
                            seenMask |= 64;
                            break;
                        // An index outside -1 to 6 is passed to Errors.throwUnknownFieldIndex, and
                        // the method then returns null without ending the structure or building an
                        // object.
                        default:
                            Errors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            // endStructure closes what beginStructure opened; both the sequential and the looping
            // paths reach it before construction.
            compositeDecoder.endStructure(descriptor);
            return new PlatformDetails(seenMask, osPlatform, osName, osFullname, osVersion, macAddress,
                    serialNumber, productId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Fields are copied to locals first, then encoded in descriptor index order; each element
         * is written only when shouldEncodeElementDefault asks for defaults or the value is
         * non-null, so a format that omits defaults writes no key at all for a null field.
         */
        public final void serialize(Encoder encoder, PlatformDetails details) {
            // Both getClass() calls dereference their arguments, so a null encoder or null details
            // throws NullPointerException before encoding begins.
            encoder.getClass();
            details.getClass();
            String productId = details.productId;
            String serialNumber = details.serialNumber;
            String macAddress = details.macAddress;
            String osVersion = details.osVersion;
            String osFullname = details.osFullname;
            String osName = details.osName;
            String osPlatform = details.osPlatform;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || osPlatform != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, osPlatform);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || osName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, osName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || osFullname != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, osFullname);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || osVersion != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, osVersion);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || macAddress != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, macAddress);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || serialNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, serialNumber);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || productId != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, productId);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a PlatformDetails
            // fails the cast with ClassCastException.
            serialize(encoder, (PlatformDetails) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PlatformDetails)) {
            return false;
        } else {
            PlatformDetails other = (PlatformDetails) obj;
            // Fields are compared with BoxingUtils.areEqual in declaration order, and the first
            // mismatch returns false without checking the rest.
            if (!BoxingUtils.areEqual(this.osPlatform, other.osPlatform)) {
                return false;
            } else if (!BoxingUtils.areEqual(this.osName, other.osName)) {
                return false;
            } else if (!BoxingUtils.areEqual(this.osFullname, other.osFullname)) {
                return false;
            } else if (!BoxingUtils.areEqual(this.osVersion, other.osVersion)) {
                return false;
            } else if (!BoxingUtils.areEqual(this.macAddress, other.macAddress)) {
                return false;
            } else if (!BoxingUtils.areEqual(this.serialNumber, other.serialNumber)) {
                return false;
            } else {
                return BoxingUtils.areEqual(this.productId, other.productId);
            }
        }
    }

    @Override
    public final int hashCode() {
        String osPlatform = this.osPlatform;
        // Each step adds the next field's hash, or 0 for null, then multiplies by 31, and int
        // overflow wraps silently. Example: with only productId set to "a", the running value
        // stays 0 until the last line, giving 97.
        int hashCode = (osPlatform == null ? 0 : osPlatform.hashCode()) * 31;
        String osName = this.osName;
        hashCode = (hashCode + (osName == null ? 0 : osName.hashCode())) * 31;
        String osFullname = this.osFullname;
        hashCode = (hashCode + (osFullname == null ? 0 : osFullname.hashCode())) * 31;
        String osVersion = this.osVersion;
        hashCode = (hashCode + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        String macAddress = this.macAddress;
        hashCode = (hashCode + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String serialNumber = this.serialNumber;
        hashCode = (hashCode + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        String productId = this.productId;
        return hashCode + (productId != null ? productId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values are passed to RequestBuilders alternately in field order, starting
        // with the opening label and ending with the closing parenthesis.
        StringBuilder builder = RequestBuilders.newBuilder("PlatformDetails(osPlatform=", this.osPlatform,
                ", osName=", this.osName, ", osFullname=");
        RequestBuilders.appendAll(builder, this.osFullname, ", osVersion=", this.osVersion, ", macAddress=");
        RequestBuilders.appendAll(builder, this.macAddress, ", serialNumber=", this.serialNumber, ", productId=");
        return RequestBuilders.finish(builder, this.productId, ")");
    }
}
