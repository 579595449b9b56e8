/*
 * Two-argument function that picks an extreme value from the gradient stops via
 * ComposeHelpers3.selectExtremeValue. Kind 0 passes false, and any other kind passes true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ShaderAction implements Function2 {
    public final GradientStop[] stops;
    public final byte kind;

    public ShaderAction(GradientStop[] gradientStopArr, byte b) {
        this.kind = b;
        this.stops = gradientStopArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        GradientStop[] gradientStopArr = this.stops;
        // The first argument must be a ComposeSpecHelper and the second a non-null Float, or the
        // cast or the unboxing throws.
        ComposeSpecHelper composeSpecHelper = (ComposeSpecHelper) obj;
        float floatValue = ((Float) obj2).floatValue();
        switch (b) {
            case 0:
                return Float.valueOf(ComposeHelpers3.selectExtremeValue(composeSpecHelper, false, gradientStopArr, floatValue));
            default:
                return Float.valueOf(ComposeHelpers3.selectExtremeValue(composeSpecHelper, true, gradientStopArr, floatValue));
        }
    }
}
