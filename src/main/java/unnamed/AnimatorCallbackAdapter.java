/*
 * Routes animator start and end callbacks to one of four targets picked by kind: a
 * HideBottomViewOnScrollBehavior (0), a HideViewOnScrollBehavior (1), a TransitionRunner paired
 * with an ArrayMap (2), or an ExpandableTransformationHelper for any other kind. The behavior and
 * view fields are untyped and are cast according to kind on each callback. The constructor's two
 * objects must therefore match the kind passed with them, or the cast fails when a callback fires.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import androidx.collection.ArrayMap;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object behavior;
    public final Object view;

    @Override
    public void onAnimationStart(Animator animator) {
        // Only kind 2 records the started animator, so its end callback has a matching entry to
        // remove.
        switch (this.kind) {
            case 2:
                ((TransitionRunner) this.behavior).currentAnimators.add(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public AnimatorCallbackAdapter(Object param, Object view, byte kind) {
        this.kind = kind;
        this.behavior = param;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator param) {
        byte kind = this.kind;
        Object view = this.view;
        Object behavior = this.behavior;
        switch (kind) {
            case 0: {
                View layout = (View) view;
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                hideBottomViewOnScrollBehavior.currentAnimator = null;
                // When the animation ends, currentAnimator is cleared first, which marks no
                // animation as running. Then a view that is still VISIBLE (0) while currentState
                // is 1 is made INVISIBLE (4).
                if (hideBottomViewOnScrollBehavior.currentState == 1 && layout.getVisibility() == 0) {
                    layout.setVisibility(4);
                }
                return;
            }
            case 1: {
                View layout = (View) view;
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                hideViewOnScrollBehavior.currentAnimator = null;
                if (hideViewOnScrollBehavior.currentState == 1 && layout.getVisibility() == 0) {
                    layout.setVisibility(4);
                }
                return;
            }
            // For this kind, view holds the ArrayMap keyed by animator. The finished animator is
            // removed from both that map and currentAnimators.
            case 2:
                ((ArrayMap) view).remove(param);
                ((TransitionRunner) behavior).currentAnimators.remove(param);
                return;
            // Every kind above 2 lands here. The spring's final position is set to 1.0F, then the
            // helper's listener is cleared from the view.
            default: {
                ExpandableTransformationHelper expandableTransformationHelper = (ExpandableTransformationHelper) behavior;
                expandableTransformationHelper.spring.setFinalPosition(1.0F);
                AnimationHelpers.clearAnimatorListener((View) view, expandableTransformationHelper);
                return;
            }
        }
    }
}
