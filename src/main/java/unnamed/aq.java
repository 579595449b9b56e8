package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Byte-array helpers of kotlin.collections.ArraysKt under their shrunk names. */
public final class aq {
    private aq() {
    }

    /** copyOfRange(from, to). */
    public static byte[] U(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** take(n): the first n bytes as a list. */
    public static List<Byte> k0(int n, byte[] array) {
        return ArraysKt.take(array, n);
    }
}
