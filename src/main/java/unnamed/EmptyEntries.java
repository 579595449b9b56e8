package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A merged name for Kotlin's empty collections. INSTANCE is the empty list the module bodies in
 * DispatchingFunction pass as a definition's secondary types.
 */
public final class EmptyEntries {
    public static final List INSTANCE = CollectionsKt.emptyList();
    /** The same empty list under the name the Kotlin callers use. */
    public static final List instance = INSTANCE;

    private EmptyEntries() {
    }
}
