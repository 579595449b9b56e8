package com.zoho.asissttechnician.touchlisteners

import android.content.Context
import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import com.zoho.asissttechnician.GestureEvents

/**
 * Turns the one-finger callbacks of GestureDetector (and the multi-finger ones CustomGestureDetector
 * finds) into GestureEvents calls on the active touch mode (touch screen, trackpad, mouse).
 * A long press is reported as DOWN, then MOVE for each move while held, then UP.
 */
class CustomOnGestureListener(val context: Context?, val gestureEvents: GestureEvents) :
    GestureDetector.SimpleOnGestureListener() {

    enum class LongPressState { DOWN, MOVE, UP }

    /** True from a long press until its finger lifts. */
    var isLongPressed: Boolean = false

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        gestureEvents.onTap(e)
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        gestureEvents.onDoubleTap(e)
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (isLongPressed) return true
        gestureEvents.onSingleFingerScroll(e1 ?: e2, e2)
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        gestureEvents.onFling(e1, e2, velocityX, velocityY)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        isLongPressed = true
        gestureEvents.onLongPress(PointF(e.x, e.y), LongPressState.DOWN)
    }

    /** A move or lift of the long-pressed finger (called by CustomGestureDetector). */
    fun onLongPressMoveOrUp(e: MotionEvent, up: Boolean) {
        gestureEvents.onLongPress(PointF(e.x, e.y), if (up) LongPressState.UP else LongPressState.MOVE)
        if (up) isLongPressed = false
    }

    fun onTwoFingerTap(e: MotionEvent) = gestureEvents.onTwoFingerTap(e)

    fun onThreeFingerTap(e: MotionEvent) = gestureEvents.onThreeFingerTap(e)

    fun onPinch(e1: MotionEvent, e2: MotionEvent) = gestureEvents.onPinchGesture(e1, e2)

    fun onTwoFingerScroll(
        vertical: Boolean,
        primaryY: Float,
        secondaryY: Float,
        primaryX: Float,
        secondaryX: Float,
        e1: MotionEvent,
        e2: MotionEvent
    ) {
        if (vertical) {
            gestureEvents.onTwoFingerVerticalScroll(primaryY, secondaryY, primaryX, secondaryX, e1, e2)
        } else {
            gestureEvents.onTwoFingerHorizontalScroll(primaryY, secondaryY, primaryX, secondaryX, e1, e2)
        }
    }
}
