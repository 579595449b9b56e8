/*
 * A LinkedHashMap that can be frozen. While isMutable is false, clear, put, putAll and remove
 * first call FreezingSecret.generateFreezingSecret. put and putAll reject null keys and values
 * through getClass checks. Equality and hashing compare byte-array values by content. EMPTY is a
 * shared frozen instance, and mutableCopy returns an editable copy.
 */
package unnamed;

import com.google.protobuf.Internal;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedHashMap extends LinkedHashMap {
    public static final FreezableLinkedHashMap EMPTY = new FreezableLinkedHashMap();
    public boolean isMutable;

    static {
        EMPTY.isMutable = false;
    }

    public FreezableLinkedHashMap() {
        this.isMutable = true;
    }

    /**
     * isMutable keeps its default of false here, so a map built by this constructor stays frozen
     * until a caller sets the flag, as mutableCopy does.
     */
    public FreezableLinkedHashMap(Map map) {
        super(map);
    }

    // byte arrays hash by content
    public static int hashValue(Object obj) {
        if (!(obj instanceof byte[])) {
            if (!(obj instanceof Internal.EnumLite)) {
                return obj.hashCode();
            }
            // Protobuf enum values go to generateFreezingSecret and hash as 0 if that call
            // returns.
            FreezingSecret.generateFreezingSecret();
            return 0;
        }
        byte[] bArr = (byte[]) obj;
        int length = bArr.length;
        Charset charset = CharsetHolder.charset;
        // The hash is seeded with the length, then each signed byte is added after multiplying by
        // 31. For example, {1, 2} gives (2*31+1)*31+2 = 1955. A result of 0, such as for an empty
        // array, becomes 1.
        int i = length;
        for (int i2 = 0; i2 < length; i2++) {
            i = (i * 31) + bArr[i2];
        }
        return i == 0 ? 1 : i;
    }

    public final void checkMutable()
    {
        if (!this.isMutable) {
            FreezingSecret.generateFreezingSecret();
        }
    }

    public final FreezableLinkedHashMap mutableCopy()
    {
        FreezableLinkedHashMap copy;
        // An empty source gives a fresh map from the no-argument constructor, which is already
        // mutable. Otherwise the entries are copied, and the flag is set because the copying
        // constructor leaves it false.
        if (isEmpty()) {
            copy = new FreezableLinkedHashMap();
        } else {
            copy = new FreezableLinkedHashMap((Map) this);
            copy.isMutable = true;
        }
        return copy;
    }

    @Override
    public final void clear()
    {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet()
    {
        // An empty map returns the shared empty set rather than its own entry view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean z = false;
        if ((obj instanceof Map)) {
            Map map = (Map)obj;
            if (this == map) {
                z = true;
            } else if (size() != map.size()) {
                return false;
            } else {
                // Entries are matched by looking up each key in the other map, so iteration order
                // does not matter. Pairs of byte arrays are compared with Arrays.equals, and every
                // other pair with equals on this map's value.
                for(Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                    if(!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    if((!(value instanceof byte[])) || (!(obj2 instanceof byte[]))) {
                        if(!value.equals(obj2)) {
                            return false;
                        }
                        continue;
                    }
                    if(!Arrays.equals((byte[])value, (byte[])obj2)) {
                        return false;
                    }
                }
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode()
    {
        int i = 0;
        for(Map.Entry entry2 : (Set<Map.Entry>) entrySet()) {
            int keyHash = FreezableLinkedHashMap.hashValue(entry2.getKey());
            // Sums key hash XOR value hash over all entries, so insertion order does not change
            // the result.
            i += (FreezableLinkedHashMap.hashValue(entry2.getValue()) ^ keyHash);
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = CharsetHolder.charset;
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value of the argument is checked for null before anything is copied, so a
        // null anywhere throws and leaves this map unchanged.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Charset charset = CharsetHolder.charset;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
