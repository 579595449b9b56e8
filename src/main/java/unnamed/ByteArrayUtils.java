package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** kotlin.collections array helpers under the name the Java callers use. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }

    /** ArraysKt.copyInto with Kotlin defaults: mask bit 4 = startIndex 0, bit 8 = endIndex src.length. */
    public static byte[] copyInto(byte[] src, byte[] dest, int destOffset, int start, int end, int mask) {
        return ArraysKt.copyInto(src, dest, destOffset, (mask & 4) != 0 ? 0 : start, (mask & 8) != 0 ? src.length : end);
    }

    public static byte[] copyOfRange(byte[] src, int from, int to) {
        return ArraysKt.copyOfRange(src, from, to);
    }

    /** Copies src[start, end) into dest at destOffset (src.copyInto(dest, destOffset, start, end)). */
    public static byte[] moveRange(int destOffset, int start, int end, byte[] src, byte[] dest) {
        return ArraysKt.copyInto(src, dest, destOffset, start, end);
    }
}
