/*
 * Builder for a composition-local map that guards the generic Map methods. Lookups, removals and
 * contains checks reach the underlying builder only when the key is a CompositionLocal or the
 * value is a ValueHolder. Otherwise they return false, null or the given default without touching
 * the map. a() and b() return a view that is rebuilt only when g no longer matches the cached
 * view's e.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public final class TypedSparseMap extends PersistentHashMapBuilder {
    public PersistentCompositionLocalHashMap cachedView;

    public final PersistentHashMap b() {
        return this.a();
    }

    public final boolean containsKey(Object object) {
        return object instanceof CompositionLocal ? super.containsKey((CompositionLocal) object) : false;
    }

    public final boolean containsValue(Object object) {
        return object instanceof ValueHolder ? super.containsValue((ValueHolder) object) : false;
    }

    /**
     * Reuses cachedView while its e still equals this builder's g; otherwise it resets f and wraps
     * g in a new view. cachedView must be set before the first call, because it is always read.
     */
    public final PersistentCompositionLocalHashMap a() {
        if (this.g != this.cachedView.e) {
            this.f = new CoroutineDispatcher2((byte) 28);
            this.cachedView = new PersistentCompositionLocalHashMap(this.g, j);
        }

        return this.cachedView;
    }

    public final Object get(Object object) {
        return object instanceof CompositionLocal ? (ValueHolder) super.get((CompositionLocal) object) : null;
    }

    public final Object getOrDefault(Object object, Object defaultValue) {
        return object instanceof CompositionLocal ? (ValueHolder) super.getOrDefault((CompositionLocal) object, (ValueHolder) defaultValue) : defaultValue;
    }

    public final Object remove(Object object) {
        return object instanceof CompositionLocal ? (ValueHolder) super.remove((CompositionLocal) object) : null;
    }

    public TypedSparseMap(PersistentHashMap map) {
        super(map);
    }
}
