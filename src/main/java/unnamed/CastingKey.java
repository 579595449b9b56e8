/*
 * Coroutine context key that links a derived key to a base key and converts elements through a
 * safeCast function. Chains of CastingKeys are flattened: topmostKey always holds the base key at
 * the root of the chain.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
public abstract class CastingKey implements CoroutineContext.Key {
    private final Function1 safeCast;
    private final CoroutineContext.Key topmostKey;

    public CastingKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        // Calling getClass throws NullPointerException for a null baseKey.
        baseKey.getClass();
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof CastingKey ? (CoroutineContext.Key)((CastingKey)baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey$kotlin_stdlib(CoroutineContext.Key key) {
        key.getClass();
        // Matches this key itself or the root base key, so a lookup by the base key also reaches
        // this key.
        return key == this || this.topmostKey == key;
    }

    public final CoroutineContext.Element tryCast$kotlin_stdlib(CoroutineContext.Element element) {
        element.getClass();
        return (CoroutineContext.Element)this.safeCast.invoke(element);
    }
}
