/*
 * Animator listener for a Material snackbar whose behaviour depends on mode. When an animation it
 * listens to ends, it calls the owner's onAnimationFinished with the duration given at
 * construction, in every mode. When an animation starts in mode 1, it fades views of the owner's
 * content layout to transparent. Other modes fall back to the adapter's default start handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final BaseTransientBottomBar owner;
    public final int duration;

    public SnackbarAnimatorListener(BaseTransientBottomBar owner, int duration, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.duration = duration;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte mode = this.mode;
        int duration = this.duration;
        BaseTransientBottomBar owner = this.owner;
        switch (mode) {
            case 0:
                owner.onAnimationFinished(duration);
                return;
            default:
                owner.onAnimationFinished(duration);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                // Fade out the message and, if shown, the action
                BaseTransientBottomBar owner = this.owner;
                SnackbarContentLayout layout = owner.contentLayout;
                // The fade uses the owner's animationDuration, not this listener's duration field.
                int duration = owner.animationDuration;
                // Alpha is set to 1 first so each fade starts from fully opaque, even if an
                // earlier animation stopped part way.
                layout.e.setAlpha(1.0f);
                ViewPropertyAnimator animator1 = layout.e.animate().alpha(0.0f);
                long l = duration;
                ViewPropertyAnimator animator2 = animator1.setDuration(l);
                TimeInterpolator h = layout.h;
                animator2.setInterpolator(h).setStartDelay(0L).start();
                // A visibility of 0 is View.VISIBLE, so view f is faded only while shown; both
                // fades share the same duration, interpolator h and zero start delay.
                if (layout.f.getVisibility() == 0) {
                    layout.f.setAlpha(1.0f);
                    layout.f.animate().alpha(0.0f).setDuration(l).setInterpolator(h).setStartDelay(0L).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
