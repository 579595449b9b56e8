/*
 * Scales a view, and the children of a view group, in response to back-gesture progress, shrinking
 * it by at most two distances read from dimension resources. applyBackProgress sets the scales for
 * a given progress. createRestoreAnimator builds an animator set that returns the view's
 * horizontal and vertical scale, and each child's vertical scale, to 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.motion.MaterialBackAnimationHelper;
import com.zoho.assist.R;

public final class BottomContainerBackAnimator extends MaterialBackAnimationHelper {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        Property property = View.SCALE_X;
        float[] fArr = {1.0f};
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, property, fArr),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f}));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Each child gets only a vertical-scale animator, since applyBackProgress changes
                // only the children's scaleY.
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0f}));
            }
        }
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        return animatorSet;
    }

    public final void applyBackProgress(float f) {
        float interpolation = interpolateProgress(f);
        float width = this.view.getWidth();
        float height = this.view.getHeight();
        // Before layout, width or height is zero; returning here avoids dividing by zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // The maximum distances become fractions of the view size; e.g. a 48 px distance over a
        // 480 px width gives 0.1, so full progress scales X to 0.9.
        float f2 = this.maxScaleXDistance / width;
        float f3 = this.maxScaleYDistance / height;
        float lerp = MathUtils.lerp(0.0f, f2, interpolation);
        float lerp2 = MathUtils.lerp(0.0f, f3, interpolation);
        float f5 = 1.0f - lerp;
        float f6 = 1.0f - lerp2;
        if (Float.isNaN(f5) || Float.isNaN(f6)) {
            return;
        }
        this.view.setScaleX(f5);
        // Pivoting at the height keeps the bottom edge fixed while the view shrinks upward.
        this.view.setPivotY(height);
        this.view.setScaleY(f6);
        View view2 = this.view;
        if (view2 instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view2;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Each child pivots at the parent's top and is scaled by scaleX / scaleY, so its
                // combined vertical scale equals the parent's horizontal scale; e.g. 0.9 / 0.95 ≈
                // 0.947, and 0.95 × 0.947 ≈ 0.9.
                childAt.setPivotY(-childAt.getTop());
                childAt.setScaleY(f6 != 0.0f ? f5 / f6 : 1.0f);
            }
        }
    }
}
