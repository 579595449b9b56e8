/*
 * Adapts an androidx Animatable2Compat animation callback to the platform Animatable2 callback
 * type by passing each start and end event, with the same drawable, to the wrapped listener.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Set once in the constructor; both overrides call it directly without a null check.
     */
    public final androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback listener;

    public AnimationCallbackAdapter(androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback animationListener) {
        this.listener = animationListener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onAnimationStart(drawable);
    }
}
