/*
 * Exposes one static LinkedHashSet that keeps entries in insertion order, drops duplicates and is
 * shared package-wide.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {
    public static final LinkedHashSet observers = new LinkedHashSet();
}
