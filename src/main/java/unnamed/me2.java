/*
 * Lets the user drag and fling an AppBarLayout header in a CoordinatorLayout. k decides whether to
 * claim a gesture: on a down accepted by coordinatorLayout.o with no blocking scrolling child it
 * starts tracking one pointer, and a later move beyond the touch slop claims it. v then shifts the
 * header by each vertical delta through z and, on up, starts an OverScroller fling stepped by a
 * posted le2 runnable. Both methods share the pointer, last y, tracker and scroller fields.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class me2 extends j07
{
    // scroller driving the current fling
    public OverScroller d;

    // true while a drag that started on the header is tracked
    public boolean e;
    // active pointer id, -1 when none
    public int f;
    // touch slop, negative until read from the view configuration
    public int h = -1;
    // velocity tracker of the current gesture
    public VelocityTracker i;
    // last tracked touch y
    public int g;
    // pending fling runnable
    public le2 c;

    // sets the header offset clamped to the given bounds
    public abstract int z(CoordinatorLayout coordinatorLayout, View appBar, int newOffset, int minScroll, int maxScroll);

    public abstract int y();

    public me2()
    {
        super();
    }

    public me2(final int value) {
        super(value);
    }

    public final void A(final CoordinatorLayout coordinatorLayout, final View appBar, final int newOffset) {
        this.z(coordinatorLayout, appBar, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean k(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        // The slop is read once, the first time an event arrives, since h starts at -1.
        if (this.h < 0) {
            this.h = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE; with slop 8 and last y 100, a tracked move to 109 differs by 9
        // and is claimed.
        if (motionEvent.getActionMasked() == 2 && this.e) {
            final int activePointerId = this.f;
            // No active pointer, or one missing from this event, means the gesture is not claimed.
            if (activePointerId == -1) {
                return false;
            }
            final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int touchY = (int)motionEvent.getY(pointerIndex);
            if (Math.abs(touchY - this.g) > this.h) {
                this.g = touchY;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN, which resets the pointer and decides afresh whether a drag may
        // start.
        if (motionEvent.getActionMasked() == 0) {
            this.f = -1;
            final int x = (int)motionEvent.getX();
            final int y = (int)motionEvent.getY();
            // These casts require this behavior to be an AppBarLayout.BaseBehavior and the view an
            // AppBarLayout; any other type throws ClassCastException.
            final AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)this;
            final AppBarLayout appBarLayout = (AppBarLayout)view;
            final Reference scrollingViewRef = baseBehavior.n;
            boolean isDragging;
            dragCheck: {
                if (scrollingViewRef != null) {
                    final View scrollingView = (View)scrollingViewRef.get();
                    // a scrolling child that is gone, hidden or not at its top blocks the drag
                    if (scrollingView == null || !scrollingView.isShown() || scrollingView.canScrollVertically(-1)) {
                        isDragging = false;
                        break dragCheck;
                    }
                }
                if (coordinatorLayout.o(view, x, y)) {
                    isDragging = true;
                } else {
                    isDragging = false;
                }
            }
            this.e = isDragging;
            if (isDragging) {
                this.g = y;
                this.f = motionEvent.getPointerId(0);
                if (this.i == null) {
                    this.i = VelocityTracker.obtain();
                }
                final OverScroller scroller = this.d;
                // A down during a running fling stops it and claims the gesture at once, so the
                // finger catches the moving header.
                if (scroller != null && !scroller.isFinished()) {
                    this.d.abortAnimation();
                    return true;
                }
            }
        }
        // Every event seen here feeds the tracker while one exists, so the up velocity includes
        // movement from before the gesture was claimed.
        final VelocityTracker velocityTracker = this.i;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean v(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        final int actionMasked = motionEvent.getActionMasked();
        boolean flung = false;
        switch (actionMasked) {
            // ACTION_MOVE: dy is last y minus current y, so last y 200 and y 180 give dy 20 and z
            // gets y() minus 20, bounded by the negative down scroll range plus the top inset and
            // by 0.
            case 2: {
                final int pointerIndex = motionEvent.findPointerIndex(this.f);
                if (pointerIndex == -1) {
                    return false;
                }
                final int touchY = (int)motionEvent.getY(pointerIndex);
                final int lastTouchY = this.g;
                final int dy = lastTouchY - touchY;
                this.g = touchY;
                final AppBarLayout appBarLayout = (AppBarLayout)view;
                final int minOffset = -appBarLayout.getDownNestedScrollRange() + appBarLayout.getTopInset();
                this.z(coordinatorLayout, view, this.y() - dy, minOffset, 0);
                break;
            }
            // Action 6 is ACTION_POINTER_UP: tracking moves to pointer index 1 when index 0 lifts,
            // otherwise to index 0, and the new y is rounded by adding 0.5.
            case 6: {
                final int actionIndex = motionEvent.getActionIndex();
                int newPointerIndex;
                if (actionIndex == 0) {
                    newPointerIndex = 1;
                }
                else {
                    newPointerIndex = 0;
                }
                this.f = motionEvent.getPointerId(newPointerIndex);
                this.g = (int)(motionEvent.getY(newPointerIndex) + 0.5f);
                break;
            }
            // Action 1 is ACTION_UP: velocity is computed in pixels per second for the active
            // pointer, and the fling runs from w() between the negative total scroll range and 0.
            case 1: {
                final VelocityTracker tracker = this.i;
                if (tracker != null) {
                    tracker.addMovement(motionEvent);
                    this.i.computeCurrentVelocity(1000);
                    final float yVelocity = this.i.getYVelocity(this.f);
                    final AppBarLayout appBarLayout = (AppBarLayout)view;
                    final int minOffset = -appBarLayout.getTotalScrollRange();
                    final le2 pendingFling = this.c;
                    // A fling runnable still posted from an earlier gesture is removed first so
                    // only one runnable drives the scroller.
                    if (pendingFling != null) {
                        view.removeCallbacks(pendingFling);
                        this.c = null;
                    }
                    OverScroller scroller;
                    if ((scroller = this.d) == null) {
                        scroller = new OverScroller(view.getContext());
                        this.d = scroller;
                    }
                    scroller.fling(0, this.w(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    // If the scroller still has distance to cover, le2 is posted for the next
                    // animation frame; otherwise baseBehavior.F and the appBarLayout.o branch run
                    // at once.
                    if (this.d.computeScrollOffset()) {
                        final le2 fling = new le2(this, coordinatorLayout, view, (byte) 0);
                        this.c = fling;
                        view.postOnAnimation(fling);
                    }
                    else {
                        final AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)this;
                        baseBehavior.F(coordinatorLayout, appBarLayout);
                        if (appBarLayout.o) {
                            appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.C(coordinatorLayout)));
                        }
                    }
                    flung = true;
                }
            }
            // an up ends the gesture the same way a cancel does
            case 3: {
                // Clears the drag flag and pointer and recycles the tracker, so the next down
                // starts from a clean state.
                this.e = false;
                this.f = -1;
                final VelocityTracker tracker = this.i;
                if (tracker != null) {
                    tracker.recycle();
                    this.i = null;
                }
                break;
            }
        }
        final VelocityTracker tracker = this.i;
        if (tracker != null) {
            tracker.addMovement(motionEvent);
        }
        // True while a drag is tracked or when an up started fling handling.
        return this.e || flung;
    }
}
