/*
 * Exposes a fixed key and value as a Map.Entry that refuses setValue. Kind 0 follows the Map.Entry
 * contract for equals, hashCode and toString, so it equals any entry with equal key and value.
 * Every other kind keeps Object's identity equality, hash and default string. getKey and getValue
 * return the stored fields for all kinds.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyMapEntry implements Map.Entry, kotlin.jvm.internal.markers.KMappedMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        switch (kind) {
            case 0:
                // Null and non-entries give false. The key and value are compared with null-aware
                // equality.
                Map.Entry entry = o instanceof Map.Entry ? (Map.Entry) o : null;
                return entry != null && SupportUiUtils.areEqualNullable(entry.getKey(), key)
                        && SupportUiUtils.areEqualNullable(entry.getValue(), getValue());
            default:
                return super.equals(o);
        }
    }

    public final Object getKey() {
        switch (kind) {
            case 0:
                return key;
            default:
                return key;
        }
    }

    public Object getValue() {
        switch (kind) {
            case 0:
                return value;
            default:
                return value;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                Object obj = this.key;
                int i = 0;
                // A null key or value hashes as 0, and the two hashes are XORed. For example, key
                // "a" with a null value gives 97 ^ 0 = 97.
                int keyHash = obj != null ? obj.hashCode() : 0;
                Object value = getValue();
                if (value != null) {
                    i = value.hashCode();
                }
                return keyHash ^ i;
            default:
                return super.hashCode();
        }
    }

    public Object setValue(Object obj) {
        switch (kind) {
            case 0:
                // Every kind throws, so the value never changes after construction.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public String toString() {
        switch (kind) {
            case 0:
                // Renders as key=value, with null parts printed as null; for example, a=1.
                StringBuilder sb = new StringBuilder();
                sb.append(this.key);
                sb.append('=');
                sb.append(getValue());
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
