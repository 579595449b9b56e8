/*
 * Routes each one-finger touch, one-finger scroll and two-finger gesture on the remote screen to
 * one of three targets. resolveGestureHandler picks the target again on every callback, from the
 * stylus flag and the stored gesture preference. Each entry method then branches on the target's
 * class. The touch-screen target feeds its view state, while the track-pad and pen targets move a
 * cursor by finger deltas, pass those deltas to RemotePointMapper.panBy and send mapped points to
 * their GestureController. The targets keep finger and cursor state between calls, so a DOWN must
 * come before the MOVE and UP of the same gesture.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The host of the live session's touch gestures: it picks the gesture target the technician chose
 * (touch screen, track pad or S Pen) and hands long-press drags, one-finger scrolls and two-finger
 * swipes to it. first is whether the device has a stylus, second a Context, third the pen target,
 * fourth the track-pad target and fifth the touch-screen target.
 */
public final class GestureListener {
    /**
     * All five are held as Object and cast on each use: first is unboxed as Boolean and second
     * cast to Context in resolveGestureHandler, so values of other types fail there, not here.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the five values without checks; a null first throws NullPointerException on the first
     * gesture, when it is unboxed.
     */
    public GestureListener(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Returns the track-pad target only for a stored TRACK_PAD_GESTURE. It returns the pen for a
     * stored SPEN_GESTURE, or on a stylus device with nothing stored. Otherwise it returns the
     * touch-screen target, which covers an unknown stored value and a device without a stylus with
     * nothing stored. Preferences are read on every call, so a new choice in the gesture sheet
     * applies from the next event.
     */
    public Object resolveGestureHandler() {
        PanTarget panTarget = (PanTarget) this.third;
        Context context = (Context) this.second;
        // A stylus device with no stored choice is the only case that skips this block and falls
        // through to the pen.
        if (!(Boolean) this.first || context.getSharedPreferences("assist_gesture_prefs", 0).contains("gesture_preferred_type")) {
            SharedPreferences preferences = context.getSharedPreferences("assist_gesture_prefs", 0);
            String type = "TOUCH_SCREEN_GESTURE";
            String stored = preferences.getString("gesture_preferred_type", "TOUCH_SCREEN_GESTURE");
            if (stored != null) {
                type = stored;
            }
            if (type.equals("TRACK_PAD_GESTURE")) {
                return (PanGestureHandler) this.fourth;
            }
            if (!type.equals("SPEN_GESTURE")) {
                return (InputMapTouchHandler) this.fifth;
            }
        }
        return panTarget;
    }

    /**
     * Handles single-finger touches, the long-press drag path, for the current target. A null
     * action throws NullPointerException at the getClass call before any target is touched.
     */
    public void dispatchTouch(PointF coordinates, TouchAction action) {
        action.getClass();
        Object target = this.resolveGestureHandler();

        // Touch screen: the finger is the pointer. Any pending long press is cancelled, a DOWN
        // starts a new mapper gesture, and the mapped point goes to viewState.onTouch with the
        // same action.
        if (target instanceof InputMapTouchHandler) {
            InputMapTouchHandler viewport = (InputMapTouchHandler) target;
            RemotePointMapper mapper = viewport.mapContext;

            viewport.cancelLongPress();
            TouchAction down = TouchAction.DOWN;
            if (action == down) {
                mapper.beginGesture();
            }

            // The raw view point is stored before mapping, so the position keeps view coordinates
            // while viewState receives the mapped ones.
            TouchPosition.update(viewport.inputSender, coordinates.x, coordinates.y);
            PointF translated = mapper.mapPoint(coordinates.x, coordinates.y);
            // Only the DOWN is logged, with both the view coordinates and the mapped point.
            if (action == down) {
                viewport.logInputMap("longPress", coordinates.x, coordinates.y, translated);
            }

            viewport.viewState.onTouch(translated, action);
            return;
        }
        // Track pad: the finger steers a cursor rather than being the pointer. A DOWN only records
        // the finger and sends DOWN at the cursor's current pivot, not under the finger.
        if (target instanceof PanGestureHandler) {
            PanGestureHandler trackPad = (PanGestureHandler) target;
            RemotePointMapper mapper = trackPad.owner;
            GestureController sink = trackPad.callback;

            switch (action) {
                case DOWN:
                    mapper.beginGesture();
                    trackPad.lastX = coordinates.x;
                    trackPad.lastY = coordinates.y;
                    sink.onTouch(mapper.mapPoint(trackPad.getPivotX(), trackPad.getPivotY()), action);
                    return;
                default: {
                    // Every other action moves the cursor by the finger's travel since the
                    // previous event. Example: pivot (100, 200), last finger (50, 50), finger now
                    // (60, 45) gives delta (10, -5). panBy gets that delta, the cursor becomes
                    // (110, 195) and the action is sent at that mapped point.
                    float cursorX = trackPad.getPivotX();
                    float cursorY = trackPad.getPivotY();
                    float x = coordinates.x;
                    float deltaX = x - trackPad.lastX;
                    float y = coordinates.y;
                    float deltaY = y - trackPad.lastY;
                    trackPad.lastX = x;
                    trackPad.lastY = y;
                    RemotePointMapper.panBy(mapper, deltaX, deltaY, trackPad.canPan, trackPad.onChange);
                    float newX = cursorX + deltaX;
                    float newY = cursorY + deltaY;
                    TouchPosition.update(trackPad.state, newX, newY);
                    sink.onTouch(mapper.mapPoint(newX, newY), action);
                    return;
                }
            }
        }
        if (target instanceof PanTarget) {
            PanTarget pen = (PanTarget) target;
            Function1 setPanLocked = pen.setPanLocked;
            Function0 panLocked = pen.panLocked;
            RemotePointMapper mapper = pen.mapper;
            TouchPosition position = pen.position;
            GestureController sink = pen.eventSink;
            // A set lock swallows this touch and clears itself, so the next touch is handled
            // normally.
            if ((Boolean) panLocked.invoke()) {
                setPanLocked.invoke(Boolean.FALSE);
                return;
            }
            switch (action) {
                // A DOWN sends nothing yet. It records the start point and resets dragging,
                // because MOVE or UP decides later whether the gesture is a tap or a drag.
                case DOWN: {
                    mapper.beginGesture();
                    float x = coordinates.x;
                    pen.downX = x;
                    float y = coordinates.y;
                    pen.downY = y;
                    pen.lastX = x;
                    pen.lastY = y;
                    pen.dragging = false;
                    TouchPosition.update(position, x, y);
                    break;
                }
                case MOVE: {
                    float fallback = 0.0F;
                    // Example: DOWN at (100, 100). A MOVE to (109, 112) is exactly 15 away and
                    // stays a tap; one to (110, 112) is about 15.6 away and starts a drag.
                    float distanceX = Math.abs(coordinates.x - pen.downX);
                    float distanceY = Math.abs(coordinates.y - pen.downY);
                    // Movement below this distance still counts as a tap
                    if ((float) Math.sqrt(distanceY * distanceY + distanceX * distanceX) > 15.0F) {
                        // The first MOVE past the threshold sends the held-back DOWN at the
                        // original start point. It then sets last to the current finger, so the
                        // jump across the threshold is not added to the cursor.
                        if (!pen.dragging) {
                            pen.dragging = true;
                            TouchPosition.update(position, pen.downX, pen.downY);
                            sink.onTouch(mapper.mapPoint(pen.downX, pen.downY), TouchAction.DOWN);
                            pen.lastX = coordinates.x;
                            pen.lastY = coordinates.y;
                        }
                        // The cursor then moves by the finger's travel since the previous MOVE,
                        // starting from the stored position (0 when none is stored), and is sent
                        // as MOVE.
                        Float storedX = (Float) position.x;
                        float startX = storedX != null ? storedX.floatValue() : 0.0F;
                        Float storedY = (Float) position.y;
                        float startY = storedY != null ? storedY.floatValue() : fallback;
                        float x = coordinates.x;
                        float deltaX = x - pen.lastX;
                        float y = coordinates.y;
                        float deltaY = y - pen.lastY;
                        pen.lastX = x;
                        pen.lastY = y;
                        RemotePointMapper.panBy(mapper, deltaX, deltaY, panLocked, setPanLocked);
                        float newX = startX + deltaX;
                        float newY = startY + deltaY;
                        TouchPosition.update(position, newX, newY);
                        sink.onTouch(mapper.mapPoint(newX, newY), TouchAction.MOVE);
                        return;
                    }
                    // A MOVE still within the threshold is dropped and nothing is sent.
                    break;
                }
                // An UP after a drag sends UP at the cursor's stored position. For a gesture that
                // never crossed the threshold, it instead stores the lift point and sends it only
                // through onDrag. Either way the start point and drag flag are reset for the next
                // gesture.
                case UP:
                    if (pen.dragging) {
                        Float storedX = (Float) position.x;
                        float endX = storedX != null ? storedX.floatValue() : 0.0F;
                        Float storedY = (Float) position.y;
                        sink.onTouch(mapper.mapPoint(endX, storedY != null ? storedY.floatValue() : 0.0F), TouchAction.UP);
                    } else {
                        float x = coordinates.x;
                        float y = coordinates.y;
                        TouchPosition.update(position, x, y);
                        sink.onDrag(mapper.mapPoint(x, y));
                    }
                    pen.dragging = false;
                    pen.downX = 0.0F;
                    pen.downY = 0.0F;
                    return;
                // Actions other than DOWN, MOVE and UP go to ErrorReporter.unexpectedBranch and
                // nothing is sent.
                default:
                    ErrorReporter.unexpectedBranch();
                    return;
            }
        }
    }

    /**
     * At the start of a one-finger fling, this only cancels pending work: the touch-screen
     * target's long press or the track pad's cancelIfNeeded. The pen target gets nothing.
     */
    public void onFlingStart(MotionEvent e1, MotionEvent e2) {
        Object target = this.resolveGestureHandler();
        if (target instanceof InputMapTouchHandler) {
            ((InputMapTouchHandler) target).cancelLongPress();
            return;
        }
        if (target instanceof PanGestureHandler) {
            ((PanGestureHandler) target).cancelIfNeeded();
        }
    }

    /**
     * One-finger horizontal scroll. The touch-screen and pen targets pan by the finger's delta and
     * turn the X travel into a wheel amount, while the track pad passes the event pair to its own
     * onScroll. Each event is measured against the previous one, not against the start of the
     * scroll.
     */
    public void onHorizontalScroll(MotionEvent previous, MotionEvent current) {
        Object target = this.resolveGestureHandler();

        if (target instanceof InputMapTouchHandler) {
            InputMapTouchHandler viewport = (InputMapTouchHandler) target;
            viewport.cancelLongPress();
            // When scrollHandler returns true, the scroll is dropped once the long press has been
            // cancelled.
            if (!(Boolean) viewport.scrollHandler.invoke()) {
                TouchPosition.update(viewport.inputSender, current.getX(), current.getY());
                float deltaX = current.getX() - previous.getX();
                float deltaY = current.getY() - previous.getY();
                RemotePointMapper.panBy(viewport.mapContext, deltaX, deltaY, viewport.isLongPressPending, viewport.onLongPressCancel);
                // deadZoneDelta takes the X travel, gestureDetector's value and the zoom scale. A
                // zero result sends no wheel event; any other value goes to viewState.stopScroll.
                float scale = ((Number) viewport.zoomController.invoke()).floatValue();
                float velocity = InputMapTouchHandler.deadZoneDelta(previous.getX(), current.getX(), ((Number) viewport.gestureDetector.invoke()).floatValue(), scale);
                if (velocity != 0.0F) {
                    viewport.viewState.stopScroll(velocity);
                    return;
                }
            }
        } else {
            if (target instanceof PanGestureHandler) {
                PanGestureHandler trackPad = (PanGestureHandler) target;
                trackPad.cancelIfNeeded();
                trackPad.onScroll(previous, current);
                return;
            }
            if (target instanceof PanTarget) {
                PanTarget pen = (PanTarget) target;
                Function1 setPanLocked = pen.setPanLocked;
                Function0 panLocked = pen.panLocked;
                // As in dispatchTouch, a set pen lock swallows this event and clears itself.
                if ((Boolean) panLocked.invoke()) {
                    setPanLocked.invoke(Boolean.FALSE);
                    return;
                }
                if (!(Boolean) pen.scrollDisabled.invoke()) {
                    TouchPosition.update(pen.position, current.getX(), current.getY());
                    float deltaX = current.getX() - previous.getX();
                    float deltaY = current.getY() - previous.getY();
                    RemotePointMapper.panBy(pen.mapper, deltaX, deltaY, panLocked, setPanLocked);
                    // The pen weighs its X travel against the view width, with scrollSpeed's
                    // value, through flingDistance and toVelocity. A zero result sends nothing;
                    // any other goes to eventSink.stopScroll.
                    int viewPortSize = Integer.valueOf(pen.viewport.getWidth()).intValue();
                    float velocity = PanTarget.toVelocity(PanTarget.flingDistance(previous.getX(), current.getX(), ((Number) pen.scrollSpeed.invoke()).floatValue(), viewPortSize));
                    if (velocity != 0.0F) {
                        pen.eventSink.stopScroll(velocity);
                    }
                }
            }
        }
    }

    /**
     * Mirror of onHorizontalScroll on the Y axis: the same steps with Y coordinates and the view
     * height, and a nonzero amount goes to startScroll.
     */
    public void onVerticalScroll(MotionEvent previous, MotionEvent current) {
        Object target = this.resolveGestureHandler();

        if (target instanceof InputMapTouchHandler) {
            InputMapTouchHandler viewport = (InputMapTouchHandler) target;
            viewport.cancelLongPress();
            if (!(Boolean) viewport.scrollHandler.invoke()) {
                TouchPosition.update(viewport.inputSender, current.getX(), current.getY());
                float deltaX = current.getX() - previous.getX();
                float deltaY = current.getY() - previous.getY();
                RemotePointMapper.panBy(viewport.mapContext, deltaX, deltaY, viewport.isLongPressPending, viewport.onLongPressCancel);
                float scale = ((Number) viewport.zoomController.invoke()).floatValue();
                // Only the Y travel sets the wheel amount here, while the X delta still goes to
                // panBy above.
                float velocity = InputMapTouchHandler.deadZoneDelta(previous.getY(), current.getY(), ((Number) viewport.gestureDetector.invoke()).floatValue(), scale);
                if (velocity != 0.0F) {
                    viewport.viewState.startScroll(velocity);
                    return;
                }
            }
        } else {
            if (target instanceof PanGestureHandler) {
                PanGestureHandler trackPad = (PanGestureHandler) target;
                trackPad.cancelIfNeeded();
                trackPad.onScroll(previous, current);
                return;
            }
            if (target instanceof PanTarget) {
                PanTarget pen = (PanTarget) target;
                Function1 setPanLocked = pen.setPanLocked;
                Function0 panLocked = pen.panLocked;
                if ((Boolean) panLocked.invoke()) {
                    setPanLocked.invoke(Boolean.FALSE);
                    return;
                }
                if (!(Boolean) pen.scrollDisabled.invoke()) {
                    TouchPosition.update(pen.position, current.getX(), current.getY());
                    float deltaX = current.getX() - previous.getX();
                    float deltaY = current.getY() - previous.getY();
                    RemotePointMapper.panBy(pen.mapper, deltaX, deltaY, panLocked, setPanLocked);
                    int viewPortSize = Integer.valueOf(pen.viewport.getHeight()).intValue();
                    float velocity = PanTarget.toVelocity(PanTarget.flingDistance(previous.getY(), current.getY(), ((Number) pen.scrollSpeed.invoke()).floatValue(), viewPortSize));
                    if (velocity != 0.0F) {
                        pen.eventSink.startScroll(velocity);
                    }
                }
            }
        }
    }

    /**
     * Turns a two-finger sideways swipe into a fixed-speed scroll for the touch-screen and
     * track-pad targets; the pen target ignores it. The four floats are both fingers' previous
     * positions, compared with pointers 0 and 1 of current, so current must hold at least two
     * pointers.
     */
    public void onTwoFingerScroll(float previousFinger1Y, float previousFinger2Y, float previousFinger1X, float previousFinger2X, MotionEvent previous, MotionEvent current) {
        Object target = this.resolveGestureHandler();
        boolean isViewport = target instanceof InputMapTouchHandler;
        float panSpeed = 0.0F;
        if (isViewport) {
            InputMapTouchHandler viewport = (InputMapTouchHandler) target;
            Function0 speed = viewport.gestureDetector;
            viewport.cancelLongPress();
            TouchImageView view = (TouchImageView) viewport.mapContext.view;
            // Turning off the view's own horizontal and vertical scrolling stops it from dragging
            // the image while two fingers scroll.
            view.setAllowHorizontalScroll$zoho_assist_sdk_sdk_streaming_release(false);
            view.setAllowVerticalScroll$zoho_assist_sdk_sdk_streaming_release(false);

            // Deltas are previous minus current, so a negative value means the finger moved right
            // or down.
            float deltaY1 = previousFinger1Y - current.getY(0);
            float deltaY2 = previousFinger2Y - current.getY(1);
            float deltaX1 = previousFinger1X - current.getX(0);
            float deltaX2 = previousFinger2X - current.getX(1);
            // atan2 of the absolute deltas gives each finger's direction from 0 to 90 degrees,
            // with 0 as horizontal, so the 70 to 110 band in effect covers 70 to 90.
            double angle1 = (float) Math.atan2(Math.abs(deltaY1), Math.abs(deltaX1)) * 180.0F / 3.141592653589793;
            double angle2 = (float) Math.atan2(Math.abs(deltaY2), Math.abs(deltaX2)) * 180.0F / 3.141592653589793;
            // Only gestures that are not close to vertical count as horizontal
            if ((!(70.0 <= angle1) || !(angle1 <= 110.0)) && (!(70.0 <= angle2) || !(angle2 <= 110.0))) {
                // Both fingers moving right give +speed and both moving left give -speed; fingers
                // moving opposite ways, or either finger close to vertical, give 0. Example:
                // fingers from x 100 and 120 to 130 and 150 with 5 px of vertical drift give
                // deltas of -30 and angles near 9.5 degrees, so the speed is positive.
                panSpeed = deltaX1 < 0.0F && deltaX2 < 0.0F ? ((Number) speed.invoke()).floatValue() * 1.0F : 0.0F;
                if (deltaX1 > 0.0F && deltaX2 > 0.0F) {
                    panSpeed = ((Number) speed.invoke()).floatValue() * -1.0F;
                }
            }

            // cancelScroll is called on every two-finger scroll event, even when the speed is 0.
            viewport.viewState.cancelScroll(panSpeed);
            return;
        }
        if (target instanceof PanGestureHandler) {
            PanGestureHandler trackPad = (PanGestureHandler) target;
            // The track pad runs the same test with its scaleX value as the speed and sends the
            // result to its callback.
            Function0 speed = trackPad.scaleX;
            trackPad.cancelIfNeeded();
            TouchImageView view = (TouchImageView) trackPad.owner.view;
            view.setAllowHorizontalScroll$zoho_assist_sdk_sdk_streaming_release(false);
            view.setAllowVerticalScroll$zoho_assist_sdk_sdk_streaming_release(false);
            float deltaX1 = previousFinger1X - current.getX(0);
            float deltaX2 = previousFinger2X - current.getX(1);
            float deltaY1 = previousFinger1Y - current.getY(0);
            float deltaY2 = previousFinger2Y - current.getY(1);
            double angle1 = (float) Math.atan2(Math.abs(deltaY1), Math.abs(deltaX1)) * 180.0F / 3.141592653589793;
            double angle2 = (float) Math.atan2(Math.abs(deltaY2), Math.abs(deltaX2)) * 180.0F / 3.141592653589793;
            if ((!(70.0 <= angle1) || !(angle1 <= 110.0)) && (!(70.0 <= angle2) || !(angle2 <= 110.0))) {
                panSpeed = deltaX1 < 0.0F && deltaX2 < 0.0F ? ((Number) speed.invoke()).floatValue() * 1.0F : 0.0F;
                if (deltaX1 > 0.0F && deltaX2 > 0.0F) {
                    panSpeed = ((Number) speed.invoke()).floatValue() * -1.0F;
                }
            }

            trackPad.callback.cancelScroll(panSpeed);
        }
    }

    /**
     * Vertical counterpart of onTwoFingerScroll. Only when both fingers move within the
     * near-vertical band does it send a speed: +speed when both move down, -speed when both move
     * up. Every other gesture sends 0 through updateScroll; the pen target ignores it.
     */
    public void onTwoFingerFling(float previousFinger1Y, float previousFinger2Y, float previousFinger1X, float previousFinger2X, MotionEvent previous, MotionEvent current) {
        Object target = this.resolveGestureHandler();
        boolean isViewport = target instanceof InputMapTouchHandler;
        float panSpeed = 0.0F;
        if (isViewport) {
            InputMapTouchHandler viewport = (InputMapTouchHandler) target;
            Function0 speed = viewport.gestureDetector;
            viewport.cancelLongPress();
            TouchImageView view = (TouchImageView) viewport.mapContext.view;
            view.setAllowHorizontalScroll$zoho_assist_sdk_sdk_streaming_release(false);
            view.setAllowVerticalScroll$zoho_assist_sdk_sdk_streaming_release(false);

            float deltaY1 = previousFinger1Y - current.getY(0);
            float deltaY2 = previousFinger2Y - current.getY(1);
            float deltaX1 = previousFinger1X - current.getX(0);
            float deltaX2 = previousFinger2X - current.getX(1);
            double angle1 = (float) Math.atan2(Math.abs(deltaY1), Math.abs(deltaX1)) * 180.0F / 3.141592653589793;
            double angle2 = (float) Math.atan2(Math.abs(deltaY2), Math.abs(deltaX2)) * 180.0F / 3.141592653589793;
            // Only gestures close to vertical count
            if (70.0 <= angle1 && angle1 <= 110.0 && 70.0 <= angle2 && angle2 <= 110.0) {
                float upSpeed = deltaY1 < 0.0F && deltaY2 < 0.0F ? ((Number) speed.invoke()).floatValue() * 1.0F : 0.0F;
                // Example: fingers from y 300 and 310 to 250 and 262 with 2 px of sideways drift
                // give deltas of 50 and 48 and angles near 88 degrees. Both deltas are positive,
                // so the speed is negative.
                panSpeed = deltaY1 > 0.0F && deltaY2 > 0.0F ? ((Number) speed.invoke()).floatValue() * -1.0F : upSpeed;
            }

            viewport.viewState.updateScroll(panSpeed);
            return;
        }
        if (target instanceof PanGestureHandler) {
            PanGestureHandler trackPad = (PanGestureHandler) target;
            // Track pad: the same test with scaleX as the speed. Its callback gets the result,
            // which is 0 outside the band.
            Function0 speed = trackPad.scaleX;
            trackPad.cancelIfNeeded();
            TouchImageView view = (TouchImageView) trackPad.owner.view;
            view.setAllowHorizontalScroll$zoho_assist_sdk_sdk_streaming_release(false);
            view.setAllowVerticalScroll$zoho_assist_sdk_sdk_streaming_release(false);
            float deltaY1 = previousFinger1Y - current.getY(0);
            float deltaY2 = previousFinger2Y - current.getY(1);
            float deltaX1 = previousFinger1X - current.getX(0);
            float deltaX2 = previousFinger2X - current.getX(1);
            double angle1 = (float) Math.atan2(Math.abs(deltaY1), Math.abs(deltaX1)) * 180.0F / 3.141592653589793;
            double angle2 = (float) Math.atan2(Math.abs(deltaY2), Math.abs(deltaX2)) * 180.0F / 3.141592653589793;
            float verticalSpeed;
            if (70.0 <= angle1 && angle1 <= 110.0 && 70.0 <= angle2 && angle2 <= 110.0) {
                float upSpeed = deltaY1 < 0.0F && deltaY2 < 0.0F ? ((Number) speed.invoke()).floatValue() * 1.0F : 0.0F;
                verticalSpeed = deltaY1 > 0.0F && deltaY2 > 0.0F ? ((Number) speed.invoke()).floatValue() * -1.0F : upSpeed;
            } else {
                verticalSpeed = 0.0F;
            }

            trackPad.callback.updateScroll(verticalSpeed);
        }
    }
}
