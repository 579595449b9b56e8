/*
 * Maps a progress value in 0..1 through a cubic Bezier curve using a table of 101 samples built
 * once when the class loads. sampleCurve returns a value from the table segment around its input,
 * together with that segment's slope.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;

public abstract class BezierCurves {
    public static final float[] bezierTable;

    public static AndroidFlingSpline.FlingResult sampleCurve(float f) {
        int i;
        // Clamping keeps the index in 0..100; for example t = 0.253 gives index 25, segment start
        // 0.25 and slope (table[26] - table[25]) / 0.01.
        float t = MathUtils.clamp(f, 0.0f, 1.0f);
        float[] fArr = bezierTable;
        int i2 = (int) (100 * t);
        float f2 = 1.0f;
        float f3 = 0.0f;
        // At t = 1 the index is 100 and there is no next sample, so the result stays at value 1
        // and slope 0.
        if (i2 < 100) {
            float f4 = i2 / 100.0f;
            i = i2 + 1;
            float f5 = fArr[i2];
            f3 = (fArr[i] - f5) / ((i / 100.0f) - f4);
            f2 = UiUtils.extrapolate(t, f4, f3, f5);
        }
        return new AndroidFlingSpline.FlingResult(f2, f3);
    }

    // Precomputes 101 samples of a cubic Bezier curve by bisection.
    static {
        float[] fArr = new float[101];
        bezierTable = fArr;
        float[] fArr2 = new float[101];
        float f = 0.0f;
        float f2 = 0.0f;
        for (int i = 0; i < 100; i++) {
            float f3 = i / 100.0f;
            float f4 = 1.0f;
            float f6;
            float f7;
            float f9;
            float f11;
            while (true) {
                // Bisects the curve parameter until the first polynomial lies within 1e-5 of
                // i/100, then stores the second polynomial at that parameter. The lower bound is
                // kept from the previous i because the targets only grow, while the upper bound
                // restarts at 1.
                f6 = (f4 - f) / 2.0f + f;
                f7 = 1.0f - f6;
                f9 = f6 * 3.0f * f7;
                f11 = f6 * f6 * f6;
                float f12 = (f6 * 0.35000002f + f7 * 0.175f) * f9 + f11;
                if (Math.abs(f12 - f3) < 1.0E-5d) {
                    break;
                } else if (f12 > f3) {
                    f4 = f6;
                } else {
                    f = f6;
                }
            }
            fArr[i] = (f7 * 0.5f + f6) * f9 + f11;
            float f14 = 1.0f;
            float f16;
            float f17;
            float f20;
            float f22;
            while (true) {
                f16 = (f14 - f2) / 2.0f + f2;
                f17 = 1.0f - f16;
                f20 = f16 * 3.0f * f17;
                f22 = f16 * f16 * f16;
                float f23 = (f17 * 0.5f + f16) * f20 + f22;
                if (Math.abs(f23 - f3) < 1.0E-5d) {
                    break;
                } else if (f23 > f3) {
                    f14 = f16;
                } else {
                    f2 = f16;
                }
            }
            fArr2[i] = (f16 * 0.35000002f + f17 * 0.175f) * f20 + f22;
        }
        fArr2[100] = 1.0f;
        fArr[100] = 1.0f;
    }
}
