/*
 * Bar of Android navigation buttons whose one touch listener tells taps from drags. A tap on home,
 * back or recents goes to actionCallback, and a tap on the toggle slides the bar sideways and
 * turns its arrow. A gesture counts as a tap when the release lands within 20px of the down point
 * on both axes. Other moves, and the release that ends them, move the bar up or down through
 * dragView, clamped against displayHeight. downX and downY carry the down point from ACTION_DOWN
 * to the later events of the same gesture, and every constructor schedules deferred setup through
 * postInit.
 */
package com.zoho.assist.ui.streaming.streaming.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zoho.assist.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.AndroidAction;
import unnamed.IndexedRunnable;

public final class AndroidActionsView extends LinearLayout implements View.OnTouchListener {
    /**
     * Horizontal offset the bar had before the toggle slid it to 0, put back by the next toggle
     * tap. Being static, it is shared by every instance and outlives any one view. It starts at 0,
     * so a first toggle while the bar is already at 0 slides it to 0 and only turns the arrow.
     */
    public static float savedTranslationX;

    /**
     * Raw screen coordinates of the last ACTION_DOWN; the MOVE and UP handling measure the 20px
     * tap box around them.
     */
    public float downY;
    public float downX;
    public ImageView toggleArrow;
    public int displayWidth;
    /**
     * dragView derives bottomLimit from this, so it has to hold the display height in pixels
     * before any drag.
     */
    public int displayHeight;
    public int statusBarHeight;

    public ImageView home;
    public ImageView back;
    public ImageView recents;

    public FrameLayout toggle;

    /**
     * Receives HOME, BACK or RECENT when the matching button is tapped; while it is null those
     * taps do nothing.
     */
    public Function1<AndroidAction, Unit> actionCallback;

    // Moves the view vertically with the finger, kept 20px away from the top and bottom of the display.
    public final void dragView(View view, MotionEvent event) {
        int rawY = (int) event.getRawY();
        // The view's bottom edge follows 20px below the finger. Example: height 100, rawY 500 and
        // displayHeight 1000 give top 420 and bottomLimit 880, so Y becomes 420; rawY 50 gives top
        // -30, which is clamped to 20.
        int top = rawY - view.getHeight() + 20;
        int bottomLimit = this.displayHeight - 20 - view.getHeight();
        if (top > 20 && top < bottomLimit) {
            view.setY((float) top);
        } else if (top <= 20) {
            view.setY((float) 20);
        } else if (top >= bottomLimit) {
            view.setY((float) bottomLimit);
        }

    }

    public final void postInit() {
        // new Handler() binds to the calling thread's looper, so the runnable runs only after the
        // constructor and the rest of the current message have finished.
        new Handler().post(new IndexedRunnable(this, 1));
    }

    public final Function1<AndroidAction, Unit> getActionCallback() {
        return this.actionCallback;
    }

    public final ImageView getBack$streaming_release() {
        return this.back;
    }

    public final int getDisplayHeight$streaming_release() {
        return this.displayHeight;
    }

    public final int getDisplayWidth$streaming_release() {
        return this.displayWidth;
    }

    public final float getDownX$streaming_release() {
        return this.downX;
    }

    public final float getDownY$streaming_release() {
        return this.downY;
    }

    public final ImageView getHome$streaming_release() {
        return this.home;
    }

    public final ImageView getRecents$streaming_release() {
        return this.recents;
    }

    public final int getStatusBarHeight$streaming_release() {
        return this.statusBarHeight;
    }

    public final FrameLayout getToggle$streaming_release() {
        return this.toggle;
    }

    public final ImageView getToggleArrow$streaming_release() {
        return this.toggleArrow;
    }

    // A release within 20px of the down point counts as a tap; anything further drags the bar.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action codes: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE, 3 ACTION_CANCEL and 4
        // ACTION_OUTSIDE.
        switch (event.getAction()) {
            case 0:
                this.downX = event.getRawX();
                this.downY = event.getRawY();
                break;
            case 1:
                // Example: down at (300, 500) and up at (315, 490) is a tap; up at (330, 500)
                // falls outside the box and is handled as the end of a drag.
                if (event.getRawX() <= this.downX + (float) 20 && event.getRawX() >= this.downX - (float) 20 && event.getRawY() <= this.downY + (float) 20 && event.getRawY() >= this.downY - (float) 20) {
                    int id = view.getId();
                    if (id == R.id.android_action_bar_toggle) {
                        this.getTranslationX();
                        // At offset 0 the tap slides the bar to the saved offset over 400ms and
                        // turns the arrow to 0 degrees over 1000ms. Any other offset is saved
                        // first, then the bar slides to 0 and the arrow turns to 180.
                        if (this.getTranslationX() == 0.0F) {
                            this.animate().translationX(savedTranslationX).setDuration(400L).setInterpolator(new AccelerateDecelerateInterpolator());
                            View arrow = this.toggleArrow;
                            if (arrow != null) {
                                ViewPropertyAnimator animator = arrow.animate();
                                if (animator != null) {
                                    ViewPropertyAnimator animator2 = animator.rotation(0.0F);
                                    if (animator2 != null) {
                                        ViewPropertyAnimator animator3 = animator2.setDuration(1000L);
                                        if (animator3 != null) {
                                            animator3.setInterpolator(new AnticipateOvershootInterpolator());
                                        }
                                    }
                                }
                            }
                        } else {
                            // Read before the animation starts, since the animation moves
                            // translationX toward 0.
                            savedTranslationX = this.getTranslationX();
                            this.animate().translationX(0.0F).setDuration(400L).setInterpolator(new AccelerateDecelerateInterpolator());
                            View arrow = this.toggleArrow;
                            if (arrow != null) {
                                ViewPropertyAnimator animator = arrow.animate();
                                if (animator != null) {
                                    ViewPropertyAnimator animator2 = animator.rotation(180.0F);
                                    if (animator2 != null) {
                                        ViewPropertyAnimator animator3 = animator2.setDuration(1000L);
                                        if (animator3 != null) {
                                            animator3.setInterpolator(new AnticipateOvershootInterpolator());
                                        }
                                    }
                                }
                            }
                        }
                    } else if (id == R.id.android_actionbar_home) {
                        Function1<AndroidAction, Unit> homeCallback = this.actionCallback;
                        if (homeCallback != null) {
                            homeCallback.invoke(AndroidAction.HOME);
                        }
                    } else if (id == R.id.android_actionbar_back) {
                        Function1<AndroidAction, Unit> backCallback = this.actionCallback;
                        if (backCallback != null) {
                            backCallback.invoke(AndroidAction.BACK);
                        }
                    } else if (id == R.id.android_actionbar_recents) {
                        Function1<AndroidAction, Unit> recentsCallback = this.actionCallback;
                        if (recentsCallback != null) {
                            recentsCallback.invoke(AndroidAction.RECENT);
                        }
                    }
                    // Leaving here keeps a tap from also moving the bar.
                    break;
                }

                // A release outside the tap box sets the final position. A touch on the bar itself
                // moves that view, and a touch on a button or the toggle moves this whole view.
                // Execution then falls through to the shared break below.
                if (view.getId() == R.id.android_action_bar) {
                    this.dragView(view, event);
                } else {
                    this.dragView(this, event);
                }
            case 3:
            case 4:
            default:
                break;
            case 2:
                // Moves still inside the tap box are ignored, so small jitter before a tap does
                // not shift the bar.
                if (event.getRawX() <= this.downX + (float) 20 && event.getRawX() >= this.downX - (float) 20 && event.getRawY() <= this.downY + (float) 20 && event.getRawY() >= this.downY - (float) 20) {
                    break;
                }

                if (view.getId() == R.id.android_action_bar) {
                    this.dragView(view, event);
                } else {
                    this.dragView(this, event);
                }
        }

        // Returning true for every event, ACTION_DOWN included, consumes it and keeps the MOVE and
        // UP events of the gesture coming to this listener.
        return true;
    }

    public final void setActionCallback(Function1<AndroidAction, Unit> actionCallback) {
        this.actionCallback = actionCallback;
    }

    public final void setBack$streaming_release(ImageView back) {
        this.back = back;
    }

    public final void setDisplayHeight$streaming_release(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public final void setDisplayWidth$streaming_release(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public final void setDownX$streaming_release(float downX) {
        this.downX = downX;
    }

    public final void setDownY$streaming_release(float downY) {
        this.downY = downY;
    }

    public final void setHome$streaming_release(ImageView home) {
        this.home = home;
    }

    public final void setRecents$streaming_release(ImageView recents) {
        this.recents = recents;
    }

    public final void setStatusBarHeight$streaming_release(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public final void setToggle$streaming_release(FrameLayout toggle) {
        this.toggle = toggle;
    }

    public final void setToggleArrow$streaming_release(ImageView toggleArrow) {
        this.toggleArrow = toggleArrow;
    }

    /**
     * Each constructor calls postInit after super, so the deferred setup is scheduled whether the
     * view is built in code or inflated from XML.
     */
    public AndroidActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.postInit();
    }

    public AndroidActionsView(Context context) {
        super(context);
        this.postInit();
    }

    public AndroidActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.postInit();
    }

    public AndroidActionsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.postInit();
    }
}
