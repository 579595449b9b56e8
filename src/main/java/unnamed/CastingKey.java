package unnamed;

import kotlin.jvm.functions.Function1;
public abstract class CastingKey implements ContextKey {
    private final Function1 safeCast;
    private final ContextKey topmostKey;

    public CastingKey(ContextKey baseKey, Function1 safeCast) {
        baseKey.getClass();
        this.safeCast = safeCast;
        // Wrapping another CastingKey takes that key's base, so topmostKey is never a CastingKey
        // and chains stay one level deep.
        this.topmostKey = baseKey instanceof CastingKey ? (ContextKey)((CastingKey)baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey$kotlin_stdlib(ContextKey key) {
        key.getClass();
        // Matches this key itself or its base key directly.
        return key == this || this.topmostKey == key;
    }

    public final ContextElement tryCast$kotlin_stdlib(ContextElement element) {
        element.getClass();
        return (ContextElement)this.safeCast.invoke(element);
    }
}
