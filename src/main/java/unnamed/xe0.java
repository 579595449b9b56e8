package unnamed;

import java.util.List;

/**
 * The buildList steps the shrinker merged from the Kotlin standard library (createListBuilder and
 * build), kept as plain lists: the callers keep the built list as a java.util.AbstractList.
 */
public final class xe0 {
    private xe0() {
    }

    /** The list a buildList block fills (createListBuilder()). */
    public static <T> List<T> x() {
        return new java.util.ArrayList<>();
    }

    /** The built, read-only list (build(builder)). */
    public static <T> java.util.ArrayList<T> u(List<T> builder) {
        return new java.util.ArrayList<>(builder);
    }
}
