/*
 * Float animation evaluator that interpolates linearly and snaps any result below 0.1 to 0. For
 * example, start 0 and end 1 at fraction 0.05 yields 0 instead of 0.05.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator
        implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;

        float value = this.floatEvaluator.evaluate(fraction, start, end).floatValue();
        // Negative results are also below 0.1 and therefore become 0.
        return value < 0.1f ? Float.valueOf(0.0f) : Float.valueOf(value);
    }
}
