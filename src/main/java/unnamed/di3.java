/*
 * Holds entry metadata for a protobuf map field and computes how many bytes one key-value entry
 * takes on the wire. The constructor wraps the key type, value type and default value in a gj2
 * object. The static size method reads the two types back from that object's b and c fields and
 * sizes each side through a switch on the field type's ordinal. Fixed-width types use constants,
 * and length-delimited types add oe0.i of their length to the length.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

public final class di3 {
    /**
     * The static size method takes its gj2 as an argument and never reads this field.
     */
    public final gj2 a;

    public di3(WireFormat.FieldType keyType, WireFormat.FieldType valueType, sj4 defaultValue) {
        this.a = new gj2(keyType, valueType, defaultValue, (byte) 24);
    }

    // Encoded size of an entry: the key as field 1 and the value as field 2, each with its tag.
    public static int a(gj2 metadata, Object key, Object value) {
        int size;
        int size2;
        int length;
        // A null key type passes the GROUP check but throws NullPointerException at the ordinal
        // switch.
        WireFormat.FieldType keyType = (WireFormat.FieldType) metadata.b;
        int ignored = gw1.c;
        int h = oe0.h(1);
        WireFormat.FieldType group = WireFormat.FieldType.GROUP;
        // GROUP fields are framed by a start and an end marker instead of a length, so the
        // per-field overhead is counted twice.
        if (keyType == group) {
            h *= 2;
        }
        // Cases follow the declaration order of WireFormat.FieldType, from DOUBLE at 0 to SINT64
        // at 17, so reordering either one changes which size rule applies.
        switch (keyType.ordinal()) {
            case 0:
                ((Double) key).getClass();
                size = 8;
                break;
            case 1:
                ((Float) key).getClass();
                size = 4;
                break;
            case 2:
                size = oe0.j(((Long) key).longValue());
                break;
            case 3:
                size = oe0.j(((Long) key).longValue());
                break;
            case 4:
                // INT32 and ENUM share the oe0.j call of the 64-bit types, matching the protobuf
                // rule that negative values of these types are written sign-extended.
                size = oe0.j(((Integer) key).intValue());
                break;
            case 5:
                ((Long) key).getClass();
                size = 8;
                break;
            case 6:
                ((Integer) key).getClass();
                size = 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                size = 1;
                break;
            case 8:
                // STRING keys may arrive as ByteString or String, and each form has its own size
                // rule.
                if (key instanceof ByteString) {
                    length = ((ByteString) key).size();
                    size = length + oe0.i(length);
                    break;
                }
                size = oe0.g((String) key);
                break;
            case 9:
                // GROUP content gets no length prefix, unlike MESSAGE in case 10.
                size = ((MessageLite) (y0) key).a(null);
                break;
            case 10:
                length = ((MessageLite) (y0) key).a(null);
                size = length + oe0.i(length);
                break;
            case 11:
                if (key instanceof ByteString) {
                    length = ((ByteString) key).size();
                    size = length + oe0.i(length);
                    break;
                }
                length = ((byte[]) key).length;
                size = length + oe0.i(length);
                break;
            case 12:
                size = oe0.i(((Integer) key).intValue());
                break;
            case 13:
                size = oe0.j(((Integer) key).intValue());
                break;
            case 14:
                ((Integer) key).getClass();
                size = 4;
                break;
            case 15:
                ((Long) key).getClass();
                size = 8;
                break;
            case 16:
                int intValue = ((Integer) key).intValue();
                // ZigZag mapping keeps small negatives small: -1 gives -1 ^ -2 = 1, and 1 gives 0
                // ^ 2 = 2.
                size = oe0.i((intValue >> 31) ^ (intValue << 1));
                break;
            case 17:
                long longValue = ((Long) key).longValue();
                size = oe0.j((longValue >> 63) ^ (longValue << 1));
                break;
            default:
                pm3.s("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int keyTotal = size + h;
        WireFormat.FieldType valueType = (WireFormat.FieldType) metadata.c;
        int h2 = oe0.h(2);
        if (valueType == group) {
            h2 *= 2;
        }
        // The value side repeats the key rules with field 2, so a change to one switch must be
        // mirrored in the other.
        switch (valueType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                size2 = 8;
                break;
            case 1:
                ((Float) value).getClass();
                size2 = 4;
                break;
            case 2:
                size2 = oe0.j(((Long) value).longValue());
                break;
            case 3:
                size2 = oe0.j(((Long) value).longValue());
                break;
            case 4:
                size2 = oe0.j(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                size2 = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                size2 = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                size2 = 1;
                break;
            case 8:
                if (value instanceof ByteString) {
                    length = ((ByteString) value).size();
                    size2 = oe0.i(length) + length;
                    break;
                }
                size2 = oe0.g((String) value);
                break;
            case 9:
                size2 = ((MessageLite) (y0) value).a(null);
                break;
            case 10:
                length = ((MessageLite) (y0) value).a(null);
                size2 = oe0.i(length) + length;
                break;
            case 11:
                if (value instanceof ByteString) {
                    length = ((ByteString) value).size();
                    size2 = oe0.i(length) + length;
                    break;
                }
                length = ((byte[]) value).length;
                size2 = oe0.i(length) + length;
                break;
            case 12:
                size2 = oe0.i(((Integer) value).intValue());
                break;
            case 13:
                size2 = oe0.j(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).getClass();
                size2 = 4;
                break;
            case 15:
                ((Long) value).getClass();
                size2 = 8;
                break;
            case 16:
                int intValue2 = ((Integer) value).intValue();
                size2 = oe0.i((intValue2 >> 31) ^ (intValue2 << 1));
                break;
            case 17:
                long longValue2 = ((Long) value).longValue();
                size2 = oe0.j((longValue2 >> 63) ^ (longValue2 << 1));
                break;
            default:
                pm3.s("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Only the entry body is counted; no length prefix for the entry as a whole is added here.
        return size2 + h2 + keyTotal;
    }
}
