/*
 * Interpolates keyframe values for three kinds of animated property chosen by the type byte:
 * gradients for type 0, points for type 1 and scales for type 2. The constructor builds one output
 * object for the kind. valueAt and componentValueAt overwrite and return that same object on every
 * call, so a caller must copy a result it wants to keep before the next call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;

public final class KeyframeInterpolator extends KeyframeAnimation {
    public final byte type;
    public final Object reusable;

    public KeyframeInterpolator(List list, byte b) {
        super(list);
        this.type = b;
        // Type 1 gets a PointF, type 2 a ScaleXY starting at 1,1, and every other type a gradient
        // sized below.
        switch (b) {
            case 1:
                this.reusable = new PointF();
                break;
            case 2:
                this.reusable = new ScaleXY(1.0f, 1.0f);
                break;
            default:
                // Size the shared gradient to the largest keyframe
                int i = 0;
                for (int i2 = 0; i2 < list.size(); i2++) {
                    GradientColor gradientColor = (GradientColor) ((Keyframe) list.get(i2)).startValue;
                    // Keyframes with a null start value are skipped; an empty list gives
                    // zero-length arrays.
                    if (gradientColor != null) {
                        i = Math.max(i, gradientColor.b.length);
                    }
                }
                // Example: start values whose b arrays hold 3 and 5 entries give arrays of length
                // 5.
                this.reusable = new GradientColor(new float[i], new int[i]);
                break;
        }
    }

    @Override
    public final Object valueAt(Keyframe keyframe, float f) {
        byte b = this.type;
        Object obj = this.reusable;
        int i = 0;
        switch (b) {
            case 0:
                GradientColor result = (GradientColor) obj;
                GradientColor startValue = (GradientColor) keyframe.startValue;
                GradientColor endValue = (GradientColor) keyframe.endValue;
                int[] colors = result.b;
                float[] positions = result.a;
                // When the endpoints are equal, or progress is at or below 0 or at or above 1, the
                // matching endpoint is handed to result.a instead of being blended.
                if (startValue.equals(endValue)) {
                    result.a(startValue);
                } else if (f <= 0.0f) {
                    result.a(startValue);
                } else if (f >= 1.0f) {
                    result.a(endValue);
                } else {
                    // Stops are blended pairwise only when both gradients have the same length.
                    // Otherwise a warning naming both lengths is logged and null is returned.
                    if (startValue.b.length != endValue.b.length) {
                        Errors2.warn(HashUtils.appendAndBuild(new StringBuilder("Cannot interpolate between gradients. Lengths vary (").append(startValue.b.length).append(" vs "), endValue.b.length, ")"));
                        return null;
                    }
                    while (i < startValue.b.length) {
                        // Each position comes from en3.e and each colour from ColorBlend.evaluate,
                        // both at progress f.
                        positions[i] = en3.e(startValue.a[i], endValue.a[i], f);
                        colors[i] = ColorBlend.evaluate(startValue.b[i], endValue.b[i], f);
                        i++;
                    }
                    // Pad the remaining slots with the last stop
                    while (i < positions.length) {
                        // Example: slots for 5 stops and a keyframe with 3 means slots 3 and 4
                        // copy slot 2.
                        positions[i] = positions[startValue.b.length - 1];
                        colors[i] = colors[startValue.b.length - 1];
                        i++;
                    }
                }
                return result;
            case 1:
                // Here points use f for both axes.
                return interpolatePoint(keyframe, f, f);
            default:
                ScaleXY result2 = (ScaleXY) obj;
                Object startValue2 = keyframe.startValue;
                // Scales need both a start and an end value; if either is missing, the call goes
                // to Errors2.illegalState and returns null.
                if (startValue2 != null) {
                    Object endValue2 = keyframe.endValue;
                    if (endValue2 != null) {
                        ScaleXY startValue3 = (ScaleXY) startValue2;
                        ScaleXY endValue3 = (ScaleXY) endValue2;
                        float x = en3.e(startValue3.scaleX, endValue3.scaleX, f);
                        float y = en3.e(startValue3.scaleY, endValue3.scaleY, f);
                        result2.scaleX = x;
                        result2.scaleY = y;
                        return result2;
                    }
                }
                Errors2.illegalState("Missing values for keyframe.");
                return null;
        }
    }

    @Override
    public final Object componentValueAt(Keyframe keyframe, float startProgress, float targetProgress, float frameProgress) {
        switch (this.type) {
            // Type 1 lets x follow targetProgress and y follow frameProgress; other types keep the
            // KeyframeAnimation behaviour.
            case 1:
                return interpolatePoint(keyframe, targetProgress, frameProgress);
            default:
                return super.componentValueAt(keyframe, startProgress, targetProgress, frameProgress);
        }
    }

    /**
     * Writes into the reusable PointF. Each coordinate is computed with
     * ComplianceBuilder.lerpOffset from the end value, the start value, that axis's progress and
     * the start value again, so x and y can advance at different rates.
     */
    public final PointF interpolatePoint(Keyframe keyframe, float x, float y) {
        PointF result = (PointF) this.reusable;
        Object obj = keyframe.startValue;
        if (obj == null) {
            Errors2.illegalState("Missing values for keyframe.");
            return null;
        }
        Object obj2 = keyframe.endValue;
        if (obj2 == null) {
            Errors2.illegalState("Missing values for keyframe.");
            return null;
        }
        PointF startValue = (PointF) obj;
        PointF endValue = (PointF) obj2;
        float f = startValue.x;
        float x2 = ComplianceBuilder.lerpOffset(endValue.x, f, x, f);
        float f2 = startValue.y;
        result.set(x2, ComplianceBuilder.lerpOffset(endValue.y, f2, y, f2));
        return result;
    }
}
