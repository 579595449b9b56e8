/*
 * Animator update step that moves a view's margin from startMargin to zero as the animation
 * progresses. Each frame applies the margin through the behavior's a object and then requests
 * layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.animation.AnimationUtils;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;

    public final ViewGroup.MarginLayoutParams layoutParams;

    public final int startMargin;

    public final View view;

    public SideSheetAnimatorListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.layoutParams = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Example: with startMargin 100 and animated fraction 0.25, lerp gives 100 + 0.25 × (0 −
        // 100) = 75; at fraction 1 it reaches 0.
        this.behavior.a.applyMargin(this.layoutParams, AnimationUtils.lerp(this.startMargin, 0, valueAnimator.getAnimatedFraction()));
        // Editing the margin in place does not re-lay out the view by itself, so layout is
        // requested every frame.
        this.view.requestLayout();
    }
}
