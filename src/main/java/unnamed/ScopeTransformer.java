/*
 * Builds NodeElement2 modifiers: createDefault makes one with PolicyHolder.defaultDispatcher and
 * true, while apply appends one using the given dispatcher and false to the current modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ScopeTransformer implements Transformer {

    public static final ScopeTransformer instance = new ScopeTransformer();

    public Modifier createDefault() {
        return new NodeElement2(PolicyHolder.defaultDispatcher, true);
    }

    @Override
    public Modifier apply(Modifier current, Dispatcher dispatcher) {
        return current.then(new NodeElement2(dispatcher, false));
    }
}
