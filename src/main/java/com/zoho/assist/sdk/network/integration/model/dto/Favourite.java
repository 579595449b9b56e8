/*
 * Represents an entry with emails, date and name strings and a Boolean isFavourite flag, each
 * optional, and provides the kotlinx.serialization serializer that reads and writes them under
 * those serial names. deserialize gathers whichever elements appear and sets one mask bit per
 * element: 1 for emails, 2 for date, 4 for name and 8 for isFavourite. It passes everything to the
 * mask-taking constructor, which fills absent strings with null and an absent flag with true.
 * serialize mirrors that default: strings are written when non-null, and the flag only when it
 * differs from true, unless the format asks for defaults. The constructor's arguments follow the
 * serial element order, not the order in which the fields are declared.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Favourite {

    public static final Companion Companion = new Companion();
    public final String name;
    public final Boolean isFavourite;
    public final String date;
    public final String emails;

    public Favourite(
            int seenMask,
            String emails,
            String date,
            String name,
            Boolean isFavourite) {
        // Each element index i maps to bit 1<<i: emails is 1, date 2, name 4 and isFavourite 8.
        if ((seenMask & 1) == 0)
            this.emails = null;
        else
            this.emails = emails;
        if ((seenMask & 2) == 0)
            this.date = null;
        else
            this.date = date;
        // Name follows the same rule as the other strings: it is null unless bit 4 is set.
        if ((seenMask & 4) == 0)
            this.name = null;
        else
            this.name = name;
        // isFavourite defaults to true when missing
        if ((seenMask & 8) == 0)
            this.isFavourite = Boolean.TRUE;
        else
            this.isFavourite = isFavourite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Favourite)) return false;
        Favourite that = (Favourite) other;
        if (!Intrinsics.areEqual(emails, that.emails)) return false;
        if (!Intrinsics.areEqual(date, that.date)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(isFavourite, that.isFavourite)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in serial order with a factor of 31. With all strings null and
        // isFavourite TRUE, the result is ((0*31+0)*31+0)*31+1231 = 1231.
        int result = (emails != null ? emails.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (isFavourite != null ? isFavourite.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Favourite(emails=" + emails + ", date=" + date + ", name=" + name + ", isFavourite=" + isFavourite + ")";
    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements, in the order emails, date, name, isFavourite. These indexes drive the
            // switch in deserialize, the sequential reads, the childSerializers array and the bits
            // passed to the constructor.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Favourite", INSTANCE, 4);
            serialClassDesc.addElement("emails", true);
            serialClassDesc.addElement("date", true);
            serialClassDesc.addElement("name", true);
            // isFavourite is optional because its default of true is supplied by the constructor
            // when the key is missing.
            serialClassDesc.addElement("isFavourite", true);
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
            // One StringSerializer reference serves all three string elements. Each is wrapped as
            // nullable, as is the Boolean serializer.
            StringSerializer stringSerializerInstance = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializerInstance), BuiltinSerializersKt.getNullable(stringSerializerInstance), BuiltinSerializersKt.getNullable(stringSerializerInstance), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final Favourite deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String emailsRead = null;
            String dateRead = null;
            String nameRead = null;
            Boolean isFavouriteRead = null;
            int bitMask = 0;
            // Each recognised index reads its element, passing the value read so far, and ORs in
            // its bit. For example, input with only name and date gives 4|2 = 6, so emails ends up
            // null and isFavourite becomes true.
            if (!beginStructure.decodeSequentially()) {
                boolean loop = true;
                while (loop) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        case -1:
                            loop = false;
                            // Here -1 uses break rather than continue: it leaves the switch, and
                            // the while condition, now false, ends the loop.
                            break;
                        case 0:
                            emailsRead = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, emailsRead);
                            bitMask |= 1;
                            break;
                        case 1:
                            dateRead = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, dateRead);
                            bitMask |= 2;
                            break;
                        case 2:
                            nameRead = beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, nameRead);
                            bitMask |= 4;
                            break;
                        case 3:
                            // An explicit null read here still sets bit 8, so the constructor
                            // keeps null instead of substituting true.
                            isFavouriteRead = beginStructure.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, isFavouriteRead);
                            bitMask |= 8;
                            break;
                        default:
                            // Any index outside 0 to 3 goes to Errors.throwUnknownField, and
                            // decoding returns null instead of an object.
                            Errors.throwUnknownField(decodeElementIndex);
                            return null;
                    }
                }
            } else {
                // Sequential mode reads all four elements in order, so the mask is 15 (every bit).
                // No default is applied, even when isFavourite reads as null.
                bitMask = 15;
                StringSerializer stringSerializerInstance = StringSerializer.INSTANCE;
                emailsRead = beginStructure.decodeNullableSerializableElement(serialDesc, 0, stringSerializerInstance, null);
                dateRead = beginStructure.decodeNullableSerializableElement(serialDesc, 1, stringSerializerInstance, null);
                nameRead = beginStructure.decodeNullableSerializableElement(serialDesc, 2, stringSerializerInstance, null);
                isFavouriteRead = beginStructure.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, null);
            }
            beginStructure.endStructure(serialDesc);
            return new Favourite(bitMask, emailsRead, dateRead, nameRead, isFavouriteRead);
        }

        public final void serialize(Encoder encoder, Favourite value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            Favourite self = value;
            // Null strings are omitted unless the format asks for defaults, matching the null the
            // constructor gives an absent key.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || self.emails != null) {
                String str = self.emails;
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || self.date != null) {
                String str = self.date;
                beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || self.name != null) {
                String str = self.name;
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str);
            }
            // The flag is compared with its default, not with null. True is omitted, while false
            // and null are both written, so a null flag round-trips as an explicit null instead of
            // turning back into true.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3)
                    || !Intrinsics.areEqual(self.isFavourite, Boolean.TRUE)) {
                Boolean bool = self.isFavourite;
                beginStructure.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, bool);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value to Favourite before delegating, so a value of another class
            // fails here.
            serialize(encoder, (Favourite) value);
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
