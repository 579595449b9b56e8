/*
 * Completes a slide-out animation: when the animator ends, the owner's view is moved back to zero
 * horizontal offset and the owner is told to settle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideOutListener extends AnimatorListenerAdapter {
    public final int distance;
    public final boolean reverse;
    public final SlideAnimator owner;

    public SlideOutListener(SlideAnimator owner, boolean reverse, int distance) {
        super();
        this.owner = owner;
        this.reverse = reverse;
        this.distance = distance;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The translation is reset before `settle` runs, so `settle` starts from an unshifted
        // view.
        this.owner.view.setTranslationX(0f);
        SlideAnimator slideAnimator = this.owner;
        // The distance and direction are the ones captured when the listener was created, not
        // values read from the finished animation.
        slideAnimator.settle(0f, distance, reverse);
    }
}
