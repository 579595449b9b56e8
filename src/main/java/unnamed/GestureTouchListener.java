/*
 * Touch listener that feeds every event from a TouchImageView both into a shared
 * TouchGestureHandler state machine and into a GestureDetector. It tracks long-press scheduling,
 * pointer counts, a pan origin, two-finger tap timing and a scroll lock that forwards moves to the
 * handler's host. The handler comes from an ObjectRef that must be filled before the first event
 * arrives. The return value decides whether the view's own touch handling runs.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class GestureTouchListener implements View.OnTouchListener {
    /**
     * Holding an ObjectRef lets the processor be assigned after this listener is created. It is
     * read afresh on every event.
     */
    public final ObjectRef $gestureProcessor;
    public final GestureDetector $touchDetector;
    public final TouchImageView $this_attachGestureHandling;

    public GestureTouchListener(ObjectRef objectRef, GestureDetector gestureDetector, TouchImageView touchImageView) {
        this.$gestureProcessor = objectRef;
        this.$touchDetector = gestureDetector;
        this.$this_attachGestureHandling = touchImageView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mouse input: a mouse source, or any pointer with the mouse tool type
        boolean isMouseInput = false;
        // Both bits of 0x2002 must be set, which is how the mouse source is matched. A source with
        // only the 0x2 pointer class bit does not count.
        if ((motionEvent.getSource() & 0x2002) == 8194) {
            isMouseInput = true;
        } else {
            IntRange pointerIndices = RangesKt.until(0, motionEvent.getPointerCount());
            // An empty range skips the loop, so no tool type is read when there are no pointers.
            if (!pointerIndices.isEmpty()) {
                IntIterator iterator = pointerIndices.iterator();
                while (iterator.hasNext()) {
                    if (motionEvent.getToolType(iterator.nextInt()) == 3) {
                        isMouseInput = true;
                        break;
                    }
                }
            }
        }
        Object obj = this.$gestureProcessor.element;
        // An unset processor throws UninitializedPropertyAccessException naming gestureProcessor.
        // The following throw is never reached.
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gestureProcessor");
            throw null;
        }
        TouchGestureHandler touchGestureHandler2 = (TouchGestureHandler) obj;
        // Masking with 255 removes the pointer index. A pointer-down for index 1 (0x105) therefore
        // lands in case 5.
        switch (motionEvent.getAction() & 255) {
            case 0:
                touchGestureHandler2.getOffsetX();
                // A single stylus pointer (tool type 2) sets flingPending and invokes pinchScale
                // once. Later downs skip this until the flag is cleared elsewhere.
                if (!touchGestureHandler2.flingPending && motionEvent.getPointerCount() == 1 && motionEvent.getToolType(0) == 2) {
                    touchGestureHandler2.flingPending = true;
                    Function0 cancelLambda = touchGestureHandler2.pinchScale;
                    if (cancelLambda != null) {
                        cancelLambda.invoke();
                    }
                }
                // A long press is scheduled at the down position after longPressTimeout. Up,
                // cancel, a large move and a second pointer all remove it.
                touchGestureHandler2.pinchState = new LongPressRunnable(touchGestureHandler2, motionEvent.getX(), motionEvent.getY());
                touchGestureHandler2.mainHandler.postDelayed(touchGestureHandler2.pinchState, TouchGestureHandler.longPressTimeout);
                touchGestureHandler2.tapCount++;
                touchGestureHandler2.panOffsetX = motionEvent.getX();
                touchGestureHandler2.panOffsetY = motionEvent.getY();
                this.$touchDetector.onTouchEvent(motionEvent);
                break;
            case 1:
                if (touchGestureHandler2.scrollLocked) {
                    // While scroll-locked, the release is forwarded to the host as UP before the
                    // lock is cleared.
                    touchGestureHandler2.host.dispatchTouch(new PointF(motionEvent.getX(), motionEvent.getY()), TouchAction.UP);
                }
                touchGestureHandler2.scrollLocked = false;
                LongPressRunnable longPressRunnable = touchGestureHandler2.pinchState;
                if (longPressRunnable != null) {
                    touchGestureHandler2.mainHandler.removeCallbacks(longPressRunnable);
                }
                touchGestureHandler2.tapCount--;
                touchGestureHandler2.getOffsetX();
                this.$touchDetector.onTouchEvent(motionEvent);
                break;
            case 2:
                float deltaX = touchGestureHandler2.panOffsetX - motionEvent.getX();
                float deltaY = touchGestureHandler2.panOffsetY - motionEvent.getY();
                if (touchGestureHandler2.scrollLocked) {
                    touchGestureHandler2.host.dispatchTouch(new PointF(motionEvent.getX(), motionEvent.getY()), TouchAction.MOVE);
                } else {
                    // Movement must exceed max(15, touchSlop) on either axis to cancel the long
                    // press. With touchSlop 8 the threshold is 15, so a 20 px drag cancels it and
                    // a 10 px drag does not.
                    float max = Math.max(15.0f, TouchGestureHandler.touchSlop);
                    if (Math.abs(deltaX) > max || Math.abs(deltaY) > max) {
                        LongPressRunnable longPressRunnable2 = touchGestureHandler2.pinchState;
                        if (longPressRunnable2 != null) {
                            touchGestureHandler2.mainHandler.removeCallbacks(longPressRunnable2);
                        }
                    }
                }
                this.$touchDetector.onTouchEvent(motionEvent);
                break;
            case 3:
                // Cancel clears the lock without sending UP to the host.
                touchGestureHandler2.scrollLocked = false;
                LongPressRunnable longPressRunnable3 = touchGestureHandler2.pinchState;
                if (longPressRunnable3 != null) {
                    touchGestureHandler2.mainHandler.removeCallbacks(longPressRunnable3);
                }
                touchGestureHandler2.getOffsetX();
                this.$touchDetector.onTouchEvent(motionEvent);
                break;
            case 5:
                touchGestureHandler2.tapCount++;
                if (!touchGestureHandler2.scrollLocked) {
                    LongPressRunnable longPressRunnable4 = touchGestureHandler2.pinchState;
                    if (longPressRunnable4 != null) {
                        touchGestureHandler2.mainHandler.removeCallbacks(longPressRunnable4);
                    }
                }
                if (motionEvent.getPointerCount() > 1) {
                    touchGestureHandler2.downX1 = motionEvent.getX(1);
                    touchGestureHandler2.downY1 = motionEvent.getY(1);
                    touchGestureHandler2.initialSpan = TouchGestureHandler.getSpan(motionEvent);
                    MotionEvent motionEvent2 = touchGestureHandler2.lastDownEvent;
                    if (motionEvent2 != null) {
                        motionEvent2.recycle();
                    }
                    // The event is copied with obtain because the system reuses the original. The
                    // previous copy is recycled first so only one is held.
                    touchGestureHandler2.lastDownEvent = MotionEvent.obtain(motionEvent);
                    // A second finger arriving more than 50 ms after the last one arms message 0.
                    // If message 0 is still pending within doubleTapTimeout, it is swapped for
                    // message 1. Arrivals within 50 ms post nothing, but lastEventTime is still
                    // updated.
                    if (System.currentTimeMillis() - touchGestureHandler2.lastEventTime > 50L) {
                        if (!touchGestureHandler2.tapHandler.hasMessages(0)) {
                            touchGestureHandler2.tapHandler.sendEmptyMessageDelayed(0, TouchGestureHandler.doubleTapTimeout);
                        } else {
                            touchGestureHandler2.tapHandler.removeMessages(0);
                            touchGestureHandler2.tapHandler.sendEmptyMessageDelayed(1, TouchGestureHandler.doubleTapTimeout);
                        }
                    }
                    touchGestureHandler2.lastEventTime = System.currentTimeMillis();
                } else {
                    // With only one pointer the event goes to the detector. The multi-pointer
                    // branch above does not forward it.
                    this.$touchDetector.onTouchEvent(motionEvent);
                }
                break;
            case 6:
                touchGestureHandler2.tapCount--;
                int pointerCount = motionEvent.getPointerCount() - 1;
                // This is the pointer count after the lift, floored at 0. Lifting one of two
                // fingers gives 1, which passes the check.
                if ((pointerCount < 0 ? 0 : pointerCount) <= 1) {
                    touchGestureHandler2.getOffsetX();
                }
                this.$touchDetector.onTouchEvent(motionEvent);
                break;
            default:
                this.$touchDetector.onTouchEvent(motionEvent);
                break;
        }
        // Returning true consumes the event. That happens for mouse input, or for a single pointer
        // while zoom is at most 1.05. With zoom 2.0 and one finger, false lets the view handle the
        // touch itself.
        return isMouseInput
                || (motionEvent.getPointerCount() == 1 && this.$this_attachGestureHandling.getCurrentZoom$zoho_assist_sdk_sdk_streaming_release() <= 1.05f);
    }
}
