/*
 * Small numeric helpers for clamping, floor modulo, adding points and linear interpolation.
 */
package unnamed;

import android.graphics.PointF;

public abstract class MathUtils {
    public static final PointF ZERO = new PointF();

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampToByte(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * Both arguments are truncated to int first, and the remainder takes the divisor's sign. For
     * -7 and 3, div is -2 and -7 % 3 is -1, so the result is -7 minus 3 times -3, which is 2. A
     * divisor that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float a, float b) {
        int intA = (int) a;
        int intB = (int) b;
        int div = intA / intB;

        if ((intA ^ intB) >= 0 || intA % intB == 0) {
            return intA - intB * div;
        }

        return intA - intB * (div - 1);
    }

    public static PointF add(PointF v1, PointF v2) {
        return new PointF(v1.x + v2.x, v1.y + v2.y);
    }

    public static float lerp(float value1, float value2, float weight) {
        return ComplianceBuilder.interpolate(value2, value1, weight, value1);
    }
}
