/*
 * Static Java entry points over the Kotlin standard library's collection functions, most of them a
 * single call through. Several names map to one function: singleItemList and singletonListOf,
 * collectionSizeOrDefault and sizeOrDefault, the three list-builder creators, and build and
 * copyOf.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Collection helpers the shrinker merged out of kotlin.collections (CollectionsKt, ArraysKt) and
 * kotlin.jvm; each hands the work to the standard library. The trailing int of joinToString is the
 * default-argument mask of the original call: a set bit means that argument took its default.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only list holding only item. */
    public static <T> List<T> singleItemList(T item) {
        return CollectionsKt.listOf(item);
    }

    /** {@link #singleItemList} under the name the file-transfer upload calls it by. */
    public static <T> List<T> singletonListOf(T item) {
        return CollectionsKt.listOf(item);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * The index comes before the list, the reverse of the library's order. An index outside the
     * list gives null rather than throwing.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * take and drop put the count first, and a negative n makes the library throw
     * IllegalArgumentException.
     */
    public static List take(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    public static List drop(int n, Iterable items) {
        return CollectionsKt.drop(items, n);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Boxes value and searches the whole list, which must be sorted ascending. A miss returns
     * minus the insertion point minus one, so searching 4 in [1, 3, 5] gives -3.
     */
    public static int binarySearch(List list, int value) {
        return CollectionsKt.binarySearch(list, Integer.valueOf(value), 0, list.size());
    }

    /**
     * Mask bits 1, 2, 4 and 32 swap separator, prefix, postfix and transform for their defaults.
     * The limit is fixed at -1, so nothing is truncated. With mask 6, items [1, 2] and separator
     * "; " give "1; 2".
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /**
     * The builder stays mutable until build or copyOf turns it into the finished read-only list.
     */
    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List createList() {
        return CollectionsKt.createListBuilder();
    }

    public static List newList() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List copyOf(List builder) {
        return CollectionsKt.build(builder);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static Class toJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
