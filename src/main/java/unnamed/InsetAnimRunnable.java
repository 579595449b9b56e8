/*
 * Performs one of three jobs on a Material snackbar's bar, chosen by the kind byte. Kind 0 lifts
 * the content view so it clears the gesture inset. Kind 1 starts the exit animation with argument
 * 3. Any other kind shows the view and plays its entrance animation. Branches 0 and the default
 * read shared fields of the bar (contentView, gestureInset, appliedInset, interpolators,
 * durations) and do nothing when the content view is null.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class InsetAnimRunnable implements Runnable {
    public final byte kind;
    public final BaseTransientBottomBar owner;

    public InsetAnimRunnable(BaseTransientBottomBar snackbarManager2, byte b) {
        this.kind = b;
        this.owner = snackbarManager2;
    }

    @Override 
    public final void run() {
        byte b = this.kind;
        BaseTransientBottomBar snackbarManager2 = this.owner;
        switch (b) {
            case 0:
                View view = snackbarManager2.contentView;
                if (view != null) {
                    Rect bounds;
                    WindowManager windowManager = (WindowManager) snackbarManager2.context.getSystemService("window");
                    // Window height comes from the current window metrics on API 30 and later.
                    // Before that it comes from the display's real size, placed in a Rect anchored
                    // at 0,0.
                    if (Build.VERSION.SDK_INT >= 30) {
                        bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        bounds = new Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    int height = bounds.height();
                    int[] iArr = new int[2];
                    view.getLocationInWindow(iArr);
                    // getLocationInWindow already includes the translation, so adding it back
                    // measures the gap below the view's resting position. Example: window 2400,
                    // view height 200 at y 2150 and translation 0 give a gap of 50.
                    int paddingBottom = (height - (view.getHeight() + iArr[1])) + ((int) view.getTranslationY());
                    // Continuing the example with gestureInset 80: the margin grows by 80 minus
                    // 50, so a margin of 10 becomes 40.
                    if (paddingBottom < snackbarManager2.gestureInset) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            snackbarManager2.appliedInset = snackbarManager2.gestureInset;
                            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = (snackbarManager2.appliedInset - paddingBottom) + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                            view.requestLayout();
                            return;
                        }
                        // With other layout params nothing moves and appliedInset keeps its old
                        // value.
                        Log.w(BaseTransientBottomBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        return;
                    }
                    // The gap already covers the inset, so only the applied value is recorded.
                    snackbarManager2.appliedInset = snackbarManager2.gestureInset;
                    return;
                }
                return;
            case 1:
                snackbarManager2.animateOut(3);
                return;
            default:
                SnackbarContentLayout snackbarContentLayout = snackbarManager2.contentView;
                if (snackbarContentLayout != null) {
                    // Visibility is set only while the view is attached to a parent.
                    if (snackbarContentLayout.getParent() != null) {
                        snackbarContentLayout.setVisibility(0);
                    }
                    // Animation mode 1 runs alpha 0 to 1 and scale 0.8 to 1 together over
                    // fadeDuration. Each animator reports through its own update listener kind (0
                    // and 1), and end handling uses listener kind 1.
                    if (snackbarContentLayout.getAnimationMode() == 1) {
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ofFloat.setInterpolator(snackbarManager2.fadeInterpolator);
                        ofFloat.addUpdateListener(new SnackbarUpdateListener(snackbarManager2, (byte) 0));
                        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                        ofFloat2.setInterpolator(snackbarManager2.scaleInterpolator);
                        ofFloat2.addUpdateListener(new SnackbarUpdateListener(snackbarManager2, (byte) 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(ofFloat, ofFloat2);
                        animatorSet.setDuration(snackbarManager2.fadeDuration);
                        animatorSet.addListener(new SnackbarAnimatorListener2(snackbarManager2, (byte) 1));
                        animatorSet.start();
                        return;
                    }
                    // Otherwise the view starts below its spot by its height plus bottom margin
                    // and slides to 0. For example, height 120 and margin 16 start it at 136.
                    int height2 = snackbarContentLayout.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = snackbarContentLayout.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        height2 += ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                    }
                    snackbarContentLayout.setTranslationY(height2);
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setIntValues(height2, 0);
                    valueAnimator.setInterpolator(snackbarManager2.slideInterpolator);
                    valueAnimator.setDuration(snackbarManager2.slideDuration);
                    valueAnimator.addListener(new SnackbarAnimatorListener2(snackbarManager2, (byte) 0));
                    valueAnimator.addUpdateListener(new SnackbarUpdateListener(snackbarManager2, (byte) 2));
                    valueAnimator.start();
                    return;
                }
                return;
        }
    }
}
