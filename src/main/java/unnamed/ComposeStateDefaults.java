/*
 * Default Modifier.Element traversal for a lone element: all tests the predicate on this element
 * only, and foldIn applies the function once to the accumulator and this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public interface ComposeStateDefaults extends Modifier.Element {
    @Override
    default boolean all(Function1 predicate) {
        return (Boolean)predicate.invoke(this);
    }
    @Override
    default Object foldIn(Object object, Function2 function2) {
        return function2.invoke(object, this);
    }
}
