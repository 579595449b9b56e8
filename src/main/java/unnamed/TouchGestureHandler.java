/*
 * Turns GestureDetector callbacks into remote-input gestures. onDown records where the touch
 * started. Each onScroll then measures how far the fingers moved from that point against touchSlop
 * and sorts a two-finger move into vertical scroll, horizontal scroll, zoom or same-direction pan.
 * The first kind recognised is locked into gestureMode, and getOffsetX clears that lock, ends any
 * drag and sends the final UP. Taps and flings go to the handler the host resolves at that moment,
 * which may be an InputMapTouchHandler, PanGestureHandler or PanTarget. Message 0 on tapHandler
 * blocks tap handling, and recognised movement cancels it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

public final class TouchGestureHandler implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Delay before the what=1 message that onDoubleTap posts.
     */
    public static final long doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
    public static final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
    /**
     * Shared by all instances; each constructor overwrites it with that context's scaled slop, and
     * every movement threshold in onScroll compares against it.
     */
    public static volatile float touchSlop;
    public boolean flingPending;
    public final TapHandler tapHandler;
    public int tapCount;
    public long lastEventTime;
    /**
     * Private copy of the latest down event, taken with MotionEvent.obtain and recycled before it
     * is replaced. Tap callbacks compare its pointer count with the current event's.
     */
    public MotionEvent lastDownEvent;
    public final Handler mainHandler;
    /**
     * Start positions of pointers 0 and 1, and the starting distance between them. Every threshold
     * in onScroll measures movement from these values, not from the previous event.
     */
    public float downX;
    public float downY;
    public float downX1;
    public float downY1;
    public float initialSpan;
    public final GestureListener host;
    /**
     * Cleared at the start of each onScroll and then set to that call's result.
     */
    public volatile boolean scrolling;
    /**
     * Null until a two-finger movement is first recognised. After that, onScroll only follows the
     * matching branch until getOffsetX resets it.
     */
    public GestureMode gestureMode;
    public boolean scrollLocked;
    public LongPressRunnable pinchState;
    public Function0 pinchScale;
    public float panOffsetX;
    public float panOffsetY;
    /**
     * Once a two-finger pan starts, this stays true so later events keep panning even if they no
     * longer pass the same-direction test; getOffsetX clears it.
     */
    public boolean panActive;

    public TouchGestureHandler(Context context, GestureListener host, Logger2 listener) {
        super();
        this.host = host;
        this.lastEventTime = System.currentTimeMillis();
        this.tapHandler = new TapHandler(this);
        this.mainHandler = new Handler(Looper.getMainLooper());
        touchSlop = ((float) ViewConfiguration.get(context).getScaledTouchSlop());
    }

    /**
     * Euclidean distance between pointers 0 and 1, or 0 with fewer than two pointers. Example:
     * (0,0) and (3,4) give 5.
     */
    public static float getSpan(MotionEvent event) {
        var span = 0.0F;
        if (event.getPointerCount() >= 2) {
            var distanceX = event.getX(0) - event.getX(1);
            var distanceY = event.getY(0) - event.getY(1);
            span = (float) Math.sqrt((double) (distanceX * distanceX + distanceY * distanceY));
        }

        return span;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The earlier copy is recycled first so its pooled event is released before it is
        // replaced.
        if (this.lastDownEvent != null) {
            lastDownEvent.recycle();
        }

        this.lastDownEvent = MotionEvent.obtain(e);
        this.downX = e.getX();
        this.downY = e.getY();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only a PanGestureHandler acts on a fling, and only when it is not locked, is zoomed away
        // from 1.0 and can scroll every way. The recorded point is the view centre unless the
        // monitor has a focus.
        var handler = this.host.resolveGestureHandler();
        // InputMapTouchHandler is ruled out first; only the pan handler path below acts on a
        // fling.
        if (!(handler instanceof InputMapTouchHandler) && handler instanceof PanGestureHandler) {
            var forwarding = (PanGestureHandler) handler;
            TouchPosition monitor = forwarding.state;
            var forwarded = forwarding.owner;
            forwarding.cancelIfNeeded();
            if (!(Boolean) forwarding.isLocked.invoke()) {
                var target = (TouchImageView) forwarded.view;
                if (target.getCurrentZoom$zoho_assist_sdk_sdk_streaming_release() != 1.0F && target.canScrollHorizontally(1) && target.canScrollHorizontally(-1) && target.canScrollVertically(1) && target.canScrollVertically(-1)) {
                    var cx = (float) target.getWidth() / 2.0F;
                    var cy = (float) target.getHeight() / 2.0F;
                    var fx = (Float) monitor.x;
                    if (fx != null) {
                        cx = fx;
                    }

                    var fy = (Float) monitor.y;
                    if (fy != null) {
                        cy = fy;
                    }

                    target.transformPoint(cx, cy);
                    TouchPosition.update(monitor, cx, cy);
                }
            }
        }

        // The fling counts as consumed whatever handler was resolved.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        var gestureHandler = this.host.resolveGestureHandler();
        // Scrolling the view with two fingers is allowed only when the resolved handler is neither
        // an InputMapTouchHandler nor a PanTarget.
        var panAllowed = !(gestureHandler instanceof InputMapTouchHandler) && !(gestureHandler instanceof PanTarget);
        // Without a start event nothing is classified; the call reports unhandled.
        if (e1 != null) {
            var handled = false;
            this.scrolling = false;
            var verticalThreshold = false;
            // Two fingers count as a vertical move only if both moved the same way (product of
            // deltas above 0) and each went past slop. With slop 8, deltas 10 and 12 pass, but 10
            // and -12 fail.
            if (e2.getPointerCount() == 2) {
                var deltaY = downY - e2.getY(0);
                var deltaY2 = downY1 - e2.getY(1);
                verticalThreshold = deltaY * deltaY2 > 0.0F && Math.abs(deltaY) > touchSlop && Math.abs(deltaY2) > touchSlop;
            } else if (e2.getPointerCount() == 1) {
                // With one finger, vertical displacement past slop is enough.
                verticalThreshold = Math.abs(this.downY - e2.getY(0)) > touchSlop;
            }

            // Same rule as the vertical test, on the x axis: one finger needs to move past slop,
            // and two fingers need to move the same direction, each past slop.
            var horizontalThreshold = false;
            if (e2.getPointerCount() != 1) {
                if (e2.getPointerCount() == 2) {
                    var deltaX = this.downX - e2.getX(0);
                    var deltaX2 = this.downX1 - e2.getX(1);
                    horizontalThreshold = deltaX * deltaX2 > 0.0F && Math.abs(deltaX) > touchSlop && Math.abs(deltaX2) > touchSlop;
                }
            } else {
                horizontalThreshold = Math.abs(this.downX - e2.getX(0)) > touchSlop;
            }

            // Zoom needs the span to change by more than slop while the fingers move in opposite
            // directions, or not at all, on both axes.
            var zoomingThreshold = false;
            if (e2.getPointerCount() == 2) {
                var span = getSpan(e2);
                var deltaX = downX - e2.getX(0);
                var deltaY = downY - e2.getY(0);
                var deltaX2 = this.downX1 - e2.getX(1);
                var deltaY2 = this.downY1 - e2.getY(1);
                zoomingThreshold = Math.abs(span - this.initialSpan) > touchSlop && deltaY * deltaY2 <= 0.0F && deltaX * deltaX2 <= 0.0F;
            }

            // Detects two fingers moving together. Each finger must move past slop, the span must
            // change by less than twice slop, and both fingers must move the same way on at least
            // one axis. With slop 8, both moving 20 px right with a span change of 3 passes.
            var sameSignZoom = false;
            if (e2.getPointerCount() == 2) {
                var startDeltaX = downX - e2.getX(0);
                var startDeltaY = downY - e2.getY(0);
                var startDeltaX2 = this.downX1 - e2.getX(1);
                var startDeltaY2 = this.downY1 - e2.getY(1);
                var startSpan = this.initialSpan;
                var currentSpan = getSpan(e2);
                var distance0 = (float) Math.sqrt(startDeltaX * startDeltaX + startDeltaY * startDeltaY);
                var distance1 = (float) Math.sqrt(startDeltaX2 * startDeltaX2 + startDeltaY2 * startDeltaY2);
                var spanDelta = Math.abs(currentSpan - startSpan);
                var distancesAboveThreshold = distance0 > touchSlop && distance1 > touchSlop;
                var horizontallySameSign = startDeltaX * startDeltaX2 >= 0.0F;
                var verticallySameSign = startDeltaY * startDeltaY2 >= 0.0F;
                if (distancesAboveThreshold && spanDelta < 2.0F * touchSlop && (horizontallySameSign || verticallySameSign)) {
                    sameSignZoom = true;
                }
            }

            // A one-finger move does not set gestureMode. The axis with the larger displacement
            // past slop picks the host callback, and ties go to vertical.
            if (this.gestureMode == null && e2.getPointerCount() == 1) {
                var yDelta = Math.abs(this.downY - e2.getY(0));
                var xDelta = Math.abs(this.downX - e2.getX(0));
                if (verticalThreshold && yDelta >= xDelta) {
                    this.host.onVerticalScroll(e1, e2);
                } else if (horizontalThreshold && xDelta > yDelta) {
                    this.host.onHorizontalScroll(e1, e2);
                } else if (verticalThreshold) {
                    this.host.onVerticalScroll(e1, e2);
                } else if (horizontalThreshold) {
                    this.host.onHorizontalScroll(e1, e2);
                }
            }

            // Once a mode is locked, only two-finger movement of that kind is forwarded. Zoom
            // calls onFlingStart but still reports unhandled.
            if (this.gestureMode == GestureMode.VERTICAL_SCROLLING) {
                if (verticalThreshold && panAllowed && e2.getPointerCount() == 2) {
                    this.host.onTwoFingerFling(this.downY, this.downY1, this.downX, this.downX1, e1, e2);
                    handled = true;
                }
            } else if (this.gestureMode == GestureMode.HORIZONTAL_SCROLLING) {
                if (horizontalThreshold && panAllowed && e2.getPointerCount() == 2) {
                    this.host.onTwoFingerScroll(this.downY, this.downY1, this.downX, this.downX1, e1, e2);
                    handled = true;
                }
            } else if (this.gestureMode == GestureMode.ZOOMING) {
                if (zoomingThreshold && e2.getPointerCount() == 2) {
                    this.host.onFlingStart(e1, e2);
                    handled = false;
                }
            } else {
                if (verticalThreshold && panAllowed && e2.getPointerCount() == 2) {
                    this.host.onTwoFingerFling(this.downY, this.downY1, this.downX, this.downX1, e1, e2);
                    if (this.gestureMode == null) {
                        this.gestureMode = GestureMode.VERTICAL_SCROLLING;
                    }

                    handled = true;
                }

                if (horizontalThreshold && panAllowed && e2.getPointerCount() == 2) {
                    this.host.onTwoFingerScroll(this.downY, this.downY1, this.downX, this.downX1, e1, e2);
                    if (this.gestureMode == null) {
                        this.gestureMode = GestureMode.HORIZONTAL_SCROLLING;
                    }

                    handled = true;
                }

                if (zoomingThreshold && e2.getPointerCount() == 2) {
                    this.host.onFlingStart(e1, e2);
                    if (this.gestureMode == null) {
                        this.gestureMode = GestureMode.ZOOMING;
                    }
                }

                // A pan starts or continues if it is already active, or if the fingers move
                // together without zooming and no axis scroll applies. An axis scroll does not
                // apply when scrolling is not allowed or neither axis passed its threshold.
                if (this.panActive || sameSignZoom && !zoomingThreshold && (!panAllowed || !verticalThreshold && !horizontalThreshold)) {
                    if (e2.getPointerCount() == 2) {
                        this.panActive = true;
                        var panHandler = this.host.resolveGestureHandler();
                        if (panHandler instanceof InputMapTouchHandler) {
                            PointF currentMappedPoint;
                            var viewport = (InputMapTouchHandler) panHandler;
                            var input = viewport.viewState;
                            var state = viewport.inputSender;
                            var coordinateMapper = viewport.mapContext;
                            viewport.cancelLongPress();
                            // The pan step is skipped whenever the handler's scrollHandler returns
                            // true.
                            if (!(Boolean) viewport.scrollHandler.invoke()) {
                                var midX = (e2.getX() + e2.getX(1)) / 2.0F;
                                var midY = (e2.getY() + e2.getY(1)) / 2.0F;
                                // The previous midpoint comes from e1 if it had two pointers;
                                // otherwise it is rebuilt from the recorded down positions.
                                var previousMidX = e1.getPointerCount() >= 2 ? (e1.getX() + e1.getX(1)) / 2.0F : (this.downX + this.downX1) / 2.0F;
                                var previousMidY = e1.getPointerCount() >= 2 ? (e1.getY() + e1.getY(1)) / 2.0F : (this.downY + this.downY1) / 2.0F;
                                var fx = (Float) state.x;
                                var cx = fx != null ? fx : (float) ((TouchImageView) coordinateMapper.view).getWidth() / 2.0F;
                                var fy = (Float) state.y;
                                var cy = fy != null ? fy : (float) ((TouchImageView) coordinateMapper.view).getHeight() / 2.0F;
                                // velocityX/Y hold the last previous midpoint and startX/Y the
                                // last current midpoint. While e1's midpoint stays the same, each
                                // step is measured from the last midpoint. Example: previous
                                // midpoint 100, midpoints 110 then 115, giving dx 10 then 5.
                                var dx = viewport.velocityX != previousMidX || viewport.velocityY != previousMidY ? midX - previousMidX : midX - viewport.startX;
                                var dy = viewport.velocityX != previousMidX || viewport.velocityY != previousMidY ? midY - previousMidY : midY - viewport.startY;
                                viewport.velocityX = previousMidX;
                                viewport.velocityY = previousMidY;
                                viewport.startX = midX;
                                viewport.startY = midY;
                                RemotePointMapper.panBy(viewport.mapContext, dx, dy, viewport.isLongPressPending, viewport.onLongPressCancel);
                                // The new position is the stored focus, or the view centre if
                                // there is none, plus the step. It is saved as the next focus.
                                var nextX = cx + dx;
                                var nextY = cy + dy;
                                TouchPosition.update(viewport.inputSender, nextX, nextY);
                                currentMappedPoint = viewport.mapContext.mapPoint(nextX, nextY);
                                // The first step of a drag sends DOWN at the point before the
                                // move; every step then sends MOVE. lastPoint is kept so
                                // getOffsetX can send UP.
                                if (!viewport.dragging) {
                                    viewport.dragging = true;
                                    input.onTouch(viewport.mapContext.mapPoint(cx, cy), TouchAction.DOWN);
                                }

                                viewport.lastPoint = currentMappedPoint;
                                input.onTouch(currentMappedPoint, TouchAction.MOVE);
                            }
                        }
                    }
                }
            }

            // Any recognised movement removes a pending message 0, which would otherwise block tap
            // handling.
            if ((horizontalThreshold || verticalThreshold || zoomingThreshold || sameSignZoom) && this.tapHandler.hasMessages(0)) {
                this.tapHandler.removeMessages(0);
            }

            this.scrolling = handled;
            return handled;
        } else {
            this.scrolling = false;
            return false;
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (this.lastDownEvent != null && lastDownEvent.getPointerCount() == 1) {
            this.tapHandler.sendEmptyMessageDelayed(1, doubleTapTimeout);
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A pending message 0 suppresses every tap. The pointer count at confirm must match the
        // count at down.
        if (!this.tapHandler.hasMessages(0)) {
            if (this.lastDownEvent != null && lastDownEvent.getPointerCount() == e.getPointerCount()) {
                // One-finger tap. InputMapTouchHandler and PanTarget send the touch point as
                // mapped by their mapper; for a PanTarget that is locked, the tap only unlocks it.
                if (e.getPointerCount() == 1) {
                    var tapHandler = this.host.resolveGestureHandler();
                    if (tapHandler instanceof InputMapTouchHandler) {
                        var viewport = (InputMapTouchHandler) tapHandler;
                        viewport.cancelLongPress();
                        TouchPosition.update(viewport.inputSender, e.getX(), e.getY());
                        var mappedPoint = viewport.mapContext.mapPoint(e.getX(), e.getY());
                        viewport.logInputMap("tap", e.getX(), e.getY(), mappedPoint);
                        viewport.viewState.onDrag(mappedPoint);
                    } else if (tapHandler instanceof PanGestureHandler) {
                        var forwarded = (PanGestureHandler) tapHandler;
                        forwarded.cancelIfNeeded();
                        // A PanGestureHandler tap uses the target's pivot, not the touch position.
                        var anchorX = forwarded.getPivotX();
                        var anchorY = forwarded.getPivotY();
                        var mappedPoint = forwarded.owner.mapPoint(anchorX, anchorY);
                        forwarded.callback.onDrag(mappedPoint);
                    } else if (tapHandler instanceof PanTarget) {
                        var forwarded = (PanTarget) tapHandler;
                        if ((Boolean) forwarded.panLocked.invoke()) {
                            forwarded.setPanLocked.invoke(false);
                        } else {
                            TouchPosition.update(forwarded.position, e.getX(), e.getY());
                            var mappedPoint = forwarded.mapper.mapPoint(e.getX(), e.getY());
                            forwarded.eventSink.onDrag(mappedPoint);
                        }
                    }
                }

                // Two-finger tap. The raw midpoint becomes the new focus, while the midpoint of
                // the two mapped points is what gets sent. Example: (100,200) and (300,400) give a
                // raw midpoint of (200,300).
                if (e.getPointerCount() == 2) {
                    var pinchHandler = this.host.resolveGestureHandler();
                    if (pinchHandler instanceof InputMapTouchHandler) {
                        var viewport = (InputMapTouchHandler) pinchHandler;
                        viewport.cancelLongPress();
                        var mapper = viewport.mapContext;
                        var mappedStart = mapper.mapPoint(e.getX(), e.getY());
                        var mappedEnd = mapper.mapPoint(e.getX(1), e.getY(1));
                        var mappedMidX = (mappedStart.x + mappedEnd.x) / 2.0F;
                        var mappedMidY = (mappedStart.y + mappedEnd.y) / 2.0F;
                        var rawMidX = (e.getX() + e.getX(1)) / 2.0F;
                        var rawMidY = (e.getY() + e.getY(1)) / 2.0F;
                        TouchPosition.update(viewport.inputSender, rawMidX, rawMidY);
                        viewport.logInputMap("twoFingerTap", rawMidX, rawMidY, new PointF(mappedMidX, mappedMidY));
                        viewport.viewState.onFling(new PointF(mappedMidX, mappedMidY));
                    } else if (pinchHandler instanceof PanGestureHandler) {
                        var forwarded = (PanGestureHandler) pinchHandler;
                        forwarded.cancelIfNeeded();
                        var anchorX = forwarded.getPivotX();
                        var anchorY = forwarded.getPivotY();
                        var mappedAnchor = forwarded.owner.mapPoint(anchorX, anchorY);
                        forwarded.callback.onFling(new PointF(mappedAnchor.x, mappedAnchor.y));
                    }
                }

                // A three-finger tap sends no input; it only cancels the handler's pending press
                // state.
                if (e.getPointerCount() == 3) {
                    var handler = this.host.resolveGestureHandler();
                    if (handler instanceof InputMapTouchHandler) {
                        ((InputMapTouchHandler) handler).cancelLongPress();
                    } else if (handler instanceof PanGestureHandler) {
                        ((PanGestureHandler) handler).cancelIfNeeded();
                    }
                }
            }
        }

        if (this.tapCount == 1 && lastDownEvent != null) {
            lastDownEvent.getPointerCount();
        }

        // The tap counts as consumed whether or not anything was sent.
        return true;
    }

    // Ends the current gesture and releases a pending two-finger drag.
    public void getOffsetX() {
        // Clearing the mode lets the next gesture be classified from scratch.
        this.scrolling = false;
        this.gestureMode = null;
        if (this.panActive) {
            this.panActive = false;
            var handler = this.host.resolveGestureHandler();
            var viewport = handler instanceof InputMapTouchHandler ? (InputMapTouchHandler) handler : null;
            // UP is sent only if a drag actually started and a last point exists. lastPoint is
            // then cleared so a later drag starts fresh.
            if (viewport != null && viewport.dragging) {
                viewport.dragging = false;
                var lastPoint = viewport.lastPoint;
                if (lastPoint != null) {
                    viewport.viewState.onTouch(lastPoint, TouchAction.UP);
                }

                viewport.lastPoint = null;
            }
        }

    }
}
