/*
 * Supplies a fixed four-word constant block and an in-place 20-round mix of a 16-word int state.
 * quarterRound changes four words of the array, and shuffleRounds runs it eight times per pass for
 * ten passes. The array must hold at least 16 ints. The rounds do not add the input state back
 * into the result.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * ChaCha core: the state constants and the 20-round permutation.
 */
public abstract class StreamCipherCore {
    /**
     * The 16 bytes are read little-endian, four at a time, giving four ints.
     */
    public static final int[] stateConstants = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    // ChaCha quarter round on state words i, i2, i3, i4.
    public static void quarterRound(int i, int i2, int i3, int i4, int[] iArr) {
        // Additions wrap modulo 2^32 like any int overflow. Each rotate is a left shift ORed with
        // an unsigned right shift whose amounts sum to 32: 16, 12, 8 and 7.
        int i5 = iArr[i] + iArr[i2];
        iArr[i] = i5;
        int i6 = iArr[i4] ^ i5;
        iArr[i4] = (i6 << 16) | (i6 >>> 16);
        int i7 = iArr[i3] + iArr[i4];
        iArr[i3] = i7;
        int i8 = iArr[i2] ^ i7;
        iArr[i2] = (i8 << 12) | (i8 >>> 20);
        int i9 = iArr[i] + iArr[i2];
        iArr[i] = i9;
        int i10 = iArr[i4] ^ i9;
        iArr[i4] = (i10 << 8) | (i10 >>> 24);
        int i11 = iArr[i3] + iArr[i4];
        iArr[i3] = i11;
        int i12 = iArr[i2] ^ i11;
        iArr[i2] = (i12 << 7) | (i12 >>> 25);
    }

    // Ten double rounds: column rounds followed by diagonal rounds.
    public static void shuffleRounds(int[] iArr) {
        for (int i = 0; i < 10; i++) {
            // The order matters because each call reads words changed by earlier calls. Ten passes
            // of two rounds each give 20 rounds.
            quarterRound(0, 4, 8, 12, iArr);
            quarterRound(1, 5, 9, 13, iArr);
            quarterRound(2, 6, 10, 14, iArr);
            quarterRound(3, 7, 11, 15, iArr);
            quarterRound(0, 5, 10, 15, iArr);
            quarterRound(1, 6, 11, 12, iArr);
            quarterRound(2, 7, 8, 13, iArr);
            quarterRound(3, 4, 9, 14, iArr);
        }
    }

    public static int[] toIntArray(byte[] bArr) {
        IntBuffer intBufferAsIntBuffer = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        // The int view covers whole ints only, so a byte length not divisible by 4 drops the
        // trailing bytes.
        int[] iArr = new int[intBufferAsIntBuffer.remaining()];
        intBufferAsIntBuffer.get(iArr);
        return iArr;
    }
}
