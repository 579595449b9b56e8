/*
 * Exposes a wrapped map as a JSON object element through the read-only half of java.util.Map.
 * Lookups, size, views, equality and hashing all go to the delegate. Every mutating method,
 * including defaults such as compute and merge, throws UnsupportedOperationException. Key and
 * value checks filter by type first, so only String keys and JsonElement values are ever looked
 * up. Serialization goes through the JSON object serializer named in the annotation.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObjectSerializer;

@Serializable(with = JsonObjectSerializer.class)
public final class ReadOnlyJsonMap extends JsonElement implements Map, KMappedMarker {
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * Backing map, held by reference, so changes made to it through other references show through
     * this view.
     */
    public final Map delegate;

    /**
     * A null map throws NullPointerException at construction.
     */
    public ReadOnlyJsonMap(Map map) {
        super();
        map.getClass();
        this.delegate = map;
    }

    /**
     * Uses the same exception and message as every other mutator here, so any write attempt fails
     * the same way.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Non-String keys return false without touching the delegate, so containsKey(1) is false
        // even if the delegate held an Integer key.
        if (!(obj instanceof String)) {
            return false;
        }
        String key = (String) obj;
        return this.delegate.containsKey(key);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Values that are not JsonElement return false before the delegate is asked.
        if (!(obj instanceof JsonElement)) {
            return false;
        }
        JsonElement value = (JsonElement) obj;
        return this.delegate.containsValue(value);
    }

    /**
     * The entry, key and value views come straight from the delegate, so whether they allow
     * removal depends on the wrapped map, not on this class.
     */
    @Override // java.util.Map
    public final Set entrySet() {
        return this.delegate.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Passes the delegate and the other object to areEqualNullable, and hashCode also uses
        // only the delegate, so the two stay in step.
        return SupportUiUtils.areEqualNullable(this.delegate, obj);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        // Non-String keys yield null, the same result as a missing key.
        if (!(obj instanceof String)) {
            return null;
        }
        String key = (String) obj;
        return (JsonElement) this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        // Joins entries with commas inside braces; a limit of -1 means no truncation, and
        // HexFormatter kind 17 formats each entry.
        return CollectionsKt.joinToString((Iterable) this.delegate.entrySet(), ",", "{", "}", -1, "...", new HexFormatter((byte) 17));
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }

    /**
     * The two-argument remove and three-argument replace overloads are blocked as well.
     */
    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
