package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Array helpers the shrinker merged from the Kotlin standard library; each hands the work to it. */
public final class xe0 {
    private xe0() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** listOf(element). */
    public static <T> List<T> P(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements...). */
    public static <T> List<T> Q(T[] elements) {
        return CollectionsKt.listOf(elements);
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
