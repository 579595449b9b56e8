package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** The Iterable::iterator function that kotlin.sequences flatMap hands to FlatteningSequence. */
public final class IteratorFunctions implements Function1 {
    public static final IteratorFunctions ITERABLE_ITERATOR = new IteratorFunctions();

    private IteratorFunctions() {
    }

    @Override
    public Iterator invoke(Object iterable) {
        return ((Iterable) iterable).iterator();
    }
}
