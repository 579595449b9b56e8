/*
 * Builds one shared CurveInterpolator from an EasingFunction when the class loads.
 */
package unnamed;

public abstract class Interpolators {
    public static final CurveInterpolator interpolator;

    static {
        EasingFunction easing = new EasingFunction((byte) 25);
        interpolator = new CurveInterpolator(easing, (byte) 1);
    }
}
