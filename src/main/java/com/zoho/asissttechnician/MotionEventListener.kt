package com.zoho.asissttechnician

import android.graphics.PointF
import android.view.MotionEvent
import com.zoho.asissttechnician.touchlisteners.CustomOnGestureListener

/**
 * Receives the gestures the touch listeners have already turned into remote-screen (bitmap)
 * coordinates or scroll steps. MouseControlEventHelper sends them over the session socket.
 */
interface MotionEventListener {
    fun onTap(coords: PointF, noOfClicks: Int)

    fun onDoubleTap(coords: PointF)

    fun onSingleFingerScroll(coords: PointF)

    fun onLongPress(coords: PointF, state: CustomOnGestureListener.LongPressState)

    fun onTwoFingerTap(coords: PointF)

    fun onTwoFingerVerticalScroll(scrollValue: Float)

    fun onTwoFingerHorizontalScroll(scrollValue: Float)

    fun onThreeFingerTap(event: MotionEvent)
}
