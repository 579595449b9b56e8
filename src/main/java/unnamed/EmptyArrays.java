/*
 * Holds one shared zero-length int array for code that needs an empty int[].
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY;

    static {
        new androidx.collection.MutableIntList(0);
        EMPTY = new int[0];
    }
}
