/*
 * Reads and writes one slot of a CornerShapeDrawable's cornerRadii array, chosen by the index
 * given at construction. A write that changes the slot also recomputes a value from all four radii
 * and pushes it into the MaterialButton held by the drawable's cornerListener. The drawable is
 * then invalidated so it redraws.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class CornerRadiusProperty extends ComposeHelpers2 {
    public final int index;

    public CornerRadiusProperty(int i) {
        this.index = i;
    }

    @Override
    public final float measureDrawable(Drawable drawable) {
        float[] shared = ((CornerShapeDrawable) drawable).cornerRadii;
        // A drawable with no radii array reads as 0 for every index.
        return shared != null ? shared[this.index] : 0.0f;
    }

    @Override
    public final void applyAlpha(Drawable drawable, float f) {
        CornerShapeDrawable shared = (CornerShapeDrawable) drawable;
        float[] radii = shared.cornerRadii;
        if (radii != null) {
            int i = this.index;
            // Writing the value already stored does nothing, so there is no button update and no
            // redraw.
            if (radii[i] != f) {
                radii[i] = f;
                TaggedDispatcher rippleDrawable = shared.cornerListener;
                if (rippleDrawable != null) {
                    Constraints2 rippleEffect = shared.cornerCalculator;
                    float radius;
                    if (radii != null) {
                        // Half of the last two radii minus the first two; e.g. radii {0, 0, 50,
                        // 50} gives (50 + 50 - 0 - 0) / 2 = 50.
                        radius = (radii[3] + radii[2] - radii[1] - radii[0]) / 2.0f;
                    } else {
                        RectF bounds = shared.getBoundsRect();
                        ColorState colorState = shared.state.shapeAppearance.resolve();
                        rippleEffect.getClass();
                        float thirdSize = colorState.thirdCorner.getSize(bounds);
                        radius = (shared.state.shapeAppearance.resolve().fourthCorner.getSize(bounds) + thirdSize
                                - shared.state.shapeAppearance.resolve().secondCorner.getSize(bounds)
                                - shared.state.shapeAppearance.resolve().firstCorner.getSize(bounds)) / 2.0f;
                    }
                    MaterialButton materialButton = (MaterialButton) rippleDrawable.target;
                    int[] stateSet = MaterialButton.N;
                    // Takes 11 percent and truncates toward zero, so 50 becomes 5.5 and then 5.
                    int i2 = (int) (radius * 0.11f);
                    // The button is refreshed and invalidated only when the truncated value
                    // differs from its current H.
                    if (materialButton.H != i2) {
                        materialButton.H = i2;
                        materialButton.u();
                        materialButton.invalidate();
                    }
                }
                shared.invalidateSelf();
            }
        }
    }
}
