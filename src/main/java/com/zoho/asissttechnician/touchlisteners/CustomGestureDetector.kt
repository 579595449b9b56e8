/*
 * Classifies touch streams into one-finger gestures, handled by the wrapped GestureDetector, and
 * multi-finger gestures that it decides itself and reports to CustomOnGestureListener. Each
 * ACTION_DOWN resets the gesture. maxPointers tracks the most fingers seen. The second finger's
 * arrival records a copy of its event, the finger positions and the span. Two-finger moves then
 * become pinches or scrolls once past touch slop. While more than one finger has been down, only
 * POINTER_DOWN reaches the detector. Long-press moves and lifts bypass the detector and go to the
 * listener.
 */
package com.zoho.asissttechnician.touchlisteners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.hypot

/**
 * GestureDetector for one finger plus the multi-finger gestures of a remote session: a quick tap of
 * two or three fingers, two-finger scrolls (vertical or horizontal by the larger movement, with the
 * fingers' previous positions) and pinches (the distance between the fingers changes more than it
 * moves). Long-press moves and lifts are passed on too.
 */
class CustomGestureDetector(context: Context?, private val listener: CustomOnGestureListener) {
    /**
     * Receives the one-finger events that the branches of onTouchEvent do not consume.
     */
    private val detector = GestureDetector(context, listener)
    /**
     * Measured in pixels, and compared against averaged finger movement and against span changes.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    /**
     * The tap window is the sum of both system timeouts, so a two- or three-finger tap may be held
     * longer than a one-finger tap.
     */
    private val tapTimeout = ViewConfiguration.getTapTimeout().toLong() + ViewConfiguration.getLongPressTimeout()

    /**
     * Most fingers down at once since the last ACTION_DOWN. It never drops when fingers lift, so a
     * gesture that once had two fingers stays multi-finger to its end.
     */
    private var maxPointers = 0
    private var multiMoved = false
    private var multiDownTime = 0L
    /**
     * A copy obtained from the second finger's POINTER_DOWN. It is recycled before being replaced,
     * and is passed as the start event of pinches and scrolls.
     */
    private var multiDownEvent: MotionEvent? = null
    private var lastX0 = 0f
    private var lastY0 = 0f
    private var lastX1 = 0f
    private var lastY1 = 0f
    /**
     * Span at the second finger's arrival. lastSpan is the span at the last handled move, so pinch
     * detection compares both the total change and the per-move change.
     */
    private var startSpan = 0f
    private var lastSpan = 0f

    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener?) {
        detector.setOnDoubleTapListener(listener)
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                maxPointers = 1
                multiMoved = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                maxPointers = maxOf(maxPointers, event.pointerCount)
                // Only the arrival of the second finger starts the timing and the reference
                // positions. A third finger raises maxPointers, which turns off two-finger moves.
                if (event.pointerCount == 2) {
                    multiDownTime = event.eventTime
                    multiDownEvent?.recycle()
                    multiDownEvent = MotionEvent.obtain(event)
                    rememberPositions(event)
                    startSpan = span(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Requires maxPointers to be exactly 2, so a gesture that ever had three fingers
                // never scrolls or pinches, even after dropping back to two.
                if (event.pointerCount == 2 && maxPointers == 2) {
                    onTwoFingerMove(event)
                    return true
                }
                // Swallows moves of a gesture that had several fingers, including after all but
                // one have lifted, so they are never read as a one-finger scroll.
                if (maxPointers > 1) return true
                if (listener.isLongPressed) {
                    listener.onLongPressMoveOrUp(event, false)
                    return true
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // At POINTER_UP the count still includes the lifting finger. Count equal to
                // maxPointers means this is the first finger to lift. For example, three fingers
                // down and one lifting gives 3 == 3, so a three-finger tap fires if nothing moved
                // within the window.
                if (!multiMoved && event.eventTime - multiDownTime <= tapTimeout &&
                    event.pointerCount == maxPointers
                ) {
                    if (maxPointers == 2) listener.onTwoFingerTap(event)
                    if (maxPointers == 3) listener.onThreeFingerTap(event)
                }
                // No tap for the fingers still down once one has lifted.
                multiMoved = true
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (listener.isLongPressed) {
                    listener.onLongPressMoveOrUp(event, true)
                    return true
                }
                // Once the last finger lifts, a multi-finger gesture's ACTION_UP is consumed
                // without reaching the detector.
                if (maxPointers > 1) return true
            }
        }
        if (maxPointers > 1) {
            // During a multi-finger gesture, only the extra finger's arrival is passed to the
            // detector. Its moves and lifts are kept away from the detector's tap, scroll and
            // fling handling.
            if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) detector.onTouchEvent(event)
            return true
        }
        return detector.onTouchEvent(event)
    }

    private fun onTwoFingerMove(event: MotionEvent) {
        // dx and dy are the two fingers' average movement since the last handled move. For
        // example, finger 0 moving +10 and finger 1 moving +6 gives dx = 8.
        val dx = ((event.getX(0) - lastX0) + (event.getX(1) - lastX1)) / 2f
        val dy = ((event.getY(0) - lastY0) + (event.getY(1) - lastY1)) / 2f
        val spanChange = abs(span(event) - startSpan)
        val spanStep = abs(span(event) - lastSpan)
        val downEvent = multiDownEvent ?: return
        // Until the gesture has moved, small jitter is ignored. Once any of average x, average y
        // or total span change reaches touchSlop, every later move is handled.
        if (!multiMoved && maxOf(abs(dx), abs(dy), spanChange) < touchSlop) return
        multiMoved = true
        // A pinch needs the total span change past slop and this step's span change larger than
        // the average move. For example, fingers spreading symmetrically by 5 px each give dx = 0
        // and a span step of 10, so it is a pinch.
        if (spanChange > touchSlop && spanStep > maxOf(abs(dx), abs(dy))) {
            listener.onPinch(downEvent, event)
        } else if (dx != 0f || dy != 0f) {
            // Ties go to vertical (|dy| >= |dx|). The previous positions are passed because
            // rememberPositions runs only after dispatch.
            listener.onTwoFingerScroll(abs(dy) >= abs(dx), lastY0, lastY1, lastX0, lastX1, downEvent, event)
        }
        rememberPositions(event)
    }

    private fun rememberPositions(event: MotionEvent) {
        lastX0 = event.getX(0)
        lastY0 = event.getY(0)
        lastX1 = event.getX(1)
        lastY1 = event.getY(1)
        lastSpan = span(event)
    }

    /**
     * Straight-line distance between pointer indices 0 and 1.
     */
    private fun span(event: MotionEvent): Float =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
}
