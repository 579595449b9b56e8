/*
 * Static wrappers over window insets APIs. They change system bar appearance flags on a controller
 * and select swipe-to-show behaviour for hidden bars. They also set insets for a type mask on a
 * builder, and create an insets animation and its bounds.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void clearAppearance(WindowInsetsController controller) {
        // The second argument is the mask of flags to change, so a mask of 0 changes nothing.
        // setAppearance clears the masked flags by writing 0 to them.
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void setAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void setSwipeShowBars(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(2);
    }

    public static void setInsetsOnBuilder(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
