/*
 * Holds protobuf field values in a FieldMap and writes single values in the protobuf wire format.
 * writeElement turns a field number, a FieldType and a boxed value into a tag followed by the
 * encoded payload; groups are written between start and end tags. makeImmutable walks the map's
 * array entries and overflow entries, freezes each nested GeneratedMessageLite through its schema,
 * swaps the overflow maps for read-only views, and then sets both the map's frozen flag and this
 * object's immutable flag. equals and hashCode depend only on the FieldMap contents. The static
 * block builds an instance through the int constructor, which runs makeImmutable.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.JavaType;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import kotlin.Lazy;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage3 {
    public static final int DEFAULT_VALUE;
    /**
     * Read by makeImmutable, clone, equals and hashCode. makeImmutable replaces its overflow maps
     * and frozen flag in place, so every holder of this map sees the frozen state.
     */
    public final FieldMap fields;
    /**
     * Set only when a makeImmutable pass reaches its end. The early return after
     * handleUnexpectedKey leaves it false, so a later call walks the whole map again.
     */
    public boolean immutable;

    static {
        DEFAULT_VALUE = 0;
        new ProtoMessage3(0);
    }

    public ProtoMessage3(int i) {
        // The second makeImmutable call returns at once when the first one set immutable.
        this.fields = new FieldMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Dispatches on the FieldType ordinal, so the cases follow the enum's declaration order, from
     * DOUBLE at 0 to SINT64 at 17. The boxed type of value must match the field type (Long for the
     * 64-bit kinds, Integer for the 32-bit ones, and so on), or a ClassCastException is thrown
     * after the tag has already been written.
     */
    public static void writeElement(EditableText output, FieldType fieldType, int fieldNumber, Object value) throws WriteException {
        if (fieldType != FieldType.GROUP) {
            output.writeTag(fieldNumber, fieldType.getWireType());
            int ordinal = fieldType.ordinal();
            JavaType javaType = JavaType.INT;
            switch (ordinal) {
                case 0:
                    // Raw bits keep every NaN payload unchanged, and the eight bytes go out
                    // little-endian as fixed64.
                    output.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                    break;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                    break;
                case 2:
                    // INT64 and UINT64 share one encoding: the long is written as a varint, and a
                    // negative value takes the full ten bytes.
                    output.writeVarint64(((Long) value).longValue());
                    break;
                case 3:
                    output.writeVarint64(((Long) value).longValue());
                    break;
                case 4:
                    output.writeInt32(((Integer) value).intValue());
                    break;
                case 5:
                    output.writeFixed64(((Long) value).longValue());
                    break;
                case 6:
                    output.writeFixed32(((Integer) value).intValue());
                    break;
                case 7:
                    // BOOL is a single byte, 1 for true and 0 for false.
                    if (((Boolean) value).booleanValue()) {
                        output.writeByte((byte) 1);
                        break;
                    } else {
                        output.writeByte((byte) 0);
                        break;
                    }
                // Accepts either a ByteString, written as a length and raw bytes, or a String.
                case 8:
                    if (value instanceof ByteString) {
                        ByteString bytes = (ByteString) value;
                        // The varint length comes before the bytes, so a reader can skip the field
                        // without decoding it.
                        output.writeVarint32(bytes.size());
                        bytes.writeTo(output);
                        return;
                    }
                    output.writeString((String) value);
                    return;
                case 9:
                    ((MessageLite) value).writeTo(output);
                    return;
                case 10:
                    // Embedded messages are length-prefixed. getSerializedSize must match the
                    // number of bytes writeTo then produces, or the bytes that follow will be read
                    // from the wrong offset.
                    MessageLite message = (MessageLite) value;
                    output.writeVarint32(message.getSerializedSize());
                    message.writeTo(output);
                    return;
                case 11:
                    if (value instanceof ByteString) {
                        ByteString bytes2 = (ByteString) value;
                        output.writeVarint32(bytes2.size());
                        bytes2.writeTo(output);
                        return;
                    }
                    // A plain byte[] is written whole: its length first, then all bytes from
                    // offset 0.
                    byte[] byteArray = (byte[]) value;
                    int length = byteArray.length;
                    output.writeVarint32(length);
                    output.writeBytes(byteArray, 0, length);
                    return;
                case 12:
                    // UINT32 passes the int bits unchanged, so a stored -1 is read back as
                    // 4294967295.
                    output.writeVarint32(((Integer) value).intValue());
                    return;
                case 13:
                    // Accepts an EnumLite, written as its number, or a plain Integer.
                    if (value instanceof Internal.EnumLite) {
                        output.writeInt32(((Internal.EnumLite) value).getNumber());
                        return;
                    }
                    output.writeInt32(((Integer) value).intValue());
                    return;
                case 14:
                    // SFIXED32 and SFIXED64 use fixed-width little-endian encoding with no zigzag
                    // step.
                    output.writeFixed32(((Integer) value).intValue());
                    return;
                case 15:
                    output.writeFixed64(((Long) value).longValue());
                    return;
                case 16:
                    // ZigZag encoding of a signed 32-bit value
                    int intValue = ((Integer) value).intValue();
                    // The arithmetic shift gives all ones for negatives and zero otherwise. For
                    // example, 1 becomes 0 ^ 2 = 2, -1 becomes -1 ^ -2 = 1, and -2 becomes -1 ^ -4
                    // = 3. Integer.MIN_VALUE doubles to 0 through overflow and still maps
                    // correctly to all ones.
                    output.writeVarint32((intValue >> 31) ^ (intValue + intValue));
                    return;
                case 17:
                    // ZigZag encoding of a signed 64-bit value
                    long longValue = ((Long) value).longValue();
                    // Same mapping on 64 bits. For example, -3 becomes -1 ^ -6 = 5, and
                    // Long.MIN_VALUE maps to all ones.
                    output.writeVarint64((longValue >> 63) ^ (longValue + longValue));
                    return;
                default:
                    return;
            }
        } else {
            MessageLite group = (MessageLite) value;
            // Groups carry no length prefix. Wire type 3 opens the group and wire type 4 closes
            // it, both with the same field number, and the message body goes between them.
            output.writeTag(fieldNumber, 3);
            group.writeTo(output);
            output.writeTag(fieldNumber, 4);
        }
    }

    /**
     * Freezes every nested GeneratedMessageLite found in the array entries and the overflow entries,
     * then wraps the overflow maps as unmodifiable. Calls after the first do nothing.
     */
    public final void makeImmutable() {
        if (!this.immutable) {
            FieldMap map = this.fields;
            int count = map.entryCount;
            for (int i = 0; i < count; i++) {
                Object entryValue = map.entryAt(i).value;
                if (entryValue instanceof GeneratedMessageLite) {
                    GeneratedMessageLite message = (GeneratedMessageLite) entryValue;
                    // The schema freezes the message's own fields before markImmutable flags the
                    // message itself, so nested messages inside it are frozen first.
                    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                    message.markImmutable();
                }
            }
            Iterator it = map.overflowEntries().iterator();
            while (it.hasNext()) {
                Object entryValue = ((Map.Entry) it.next()).getValue();
                if (entryValue instanceof GeneratedMessageLite) {
                    GeneratedMessageLite message = (GeneratedMessageLite) entryValue;
                    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                    message.markImmutable();
                }
            }
            if (!map.frozen) {
                if (map.entryCount > 0) {
                    map.entryAt(0).getClass();
                    throw null;
                }
                Iterator it2 = map.overflowEntries().iterator();
                if (it2.hasNext()) {
                    ((Map.Entry) it2.next()).getKey().getClass();
                    FieldSetSupport.handleUnexpectedKey();
                    return;
                }
            }
            if (!map.frozen) {
                // An empty map becomes the shared Collections.EMPTY_MAP rather than a wrapper.
                // Setting frozen right after keeps a repeat pass from wrapping the views a second
                // time.
                map.overflowMap = map.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.overflowMap);
                map.reverseOverflowMap = map.reverseOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.reverseOverflowMap);
                map.frozen = true;
            }
            this.immutable = true;
        }
    }

    @Override
    public final Object clone() {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        FieldMap map = this.fields;
        if (map.entryCount > 0) {
            map.entryAt(0).getClass();
            throw null;
        }
        // When the map has no array entries and no overflow entries, the copy is a fresh, still
        // mutable instance with its own FieldMap.
        Iterator it = map.overflowEntries().iterator();
        if (!it.hasNext()) {
            return protoMessage3;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        FieldSetSupport.handleUnexpectedKey();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProtoMessage3) {
                FieldMap other = ((ProtoMessage3) obj).fields;
                FieldMap own = this.fields;
                // Matching sizes and key sets are checked first, so the loop only has to look up
                // each of this map's keys in the other map.
                if (own.size() == other.size() && own.keySet().equals(other.keySet())) {
                    Iterator iterator = ((EntrySetView) own.entrySet()).iterator();
                    Object value;
                    Object otherValue;
                    // Two values match if they are the same reference, or if both are non-null and
                    // equal. When a Lazy is on either side, its own equals does the
                    // comparison. Null against non-null never matches.
                    do {
                        EntryIterator entries = (EntryIterator) iterator;
                        if (!entries.hasNext()) {
                            // Running out of entries with every pair matched means the two maps
                            // are equal.
                            return true;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        Object key = entry.getKey();
                        value = entry.getValue();
                        otherValue = other.get(key);
                    } while (value == otherValue ? true
                            : value != null && otherValue != null
                            ? value instanceof Lazy ? value.equals(otherValue)
                            : otherValue instanceof Lazy ? otherValue.equals(value) : value.equals(otherValue) : false);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on the FieldMap, so two instances whose maps hash alike share a hash code.
        return this.fields.hashCode();
    }

    /**
     * Unlike the int constructor, this one leaves the instance mutable; clone uses it for its
     * copy.
     */
    public ProtoMessage3() {
        this.fields = new FieldMap();
    }
}
