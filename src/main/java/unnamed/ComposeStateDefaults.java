package unnamed;

import androidx.compose.ui.Modifier;

public interface ComposeStateDefaults extends Modifier {
    @Override
    default boolean checkAll(r72 predicate) {
        // A single state answers checkAll by testing only itself.
        return (Boolean)predicate.invoke(this);
    }
    @Override
    default Object fold(Object object, SuspendFunction2 function2) {
        // The function is applied once, with this as the element.
        return function2.invoke(object, this);
    }
}
