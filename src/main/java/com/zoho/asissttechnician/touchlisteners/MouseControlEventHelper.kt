package com.zoho.asissttechnician.touchlisteners

import android.graphics.PointF
import android.view.MotionEvent
import com.zoho.asissttechnician.MotionEventListener
import com.zoho.asissttechnician.socket.AssistSocket

/**
 * Sends each gesture as the matching mouse protocol: tap = left click, double tap = two clicks,
 * one-finger scroll = mouse move, long press = hold and drag, two-finger tap = right click,
 * two-finger scrolls = wheel. A three-finger tap goes back to the app through the socket.
 */
class MouseControlEventHelper : MotionEventListener {
    override fun onTap(coords: PointF, noOfClicks: Int) {
        AssistSocket.sendMouseClickEvent(coords, noOfClicks)
    }

    override fun onDoubleTap(coords: PointF) {
        AssistSocket.sendMouseClickEvent(coords, 2)
    }

    override fun onSingleFingerScroll(coords: PointF) {
        AssistSocket.sendMouseMove(coords)
    }

    override fun onLongPress(coords: PointF, state: CustomOnGestureListener.LongPressState) {
        AssistSocket.sendMouseHoldDragProtocol(coords, state)
    }

    override fun onTwoFingerTap(coords: PointF) {
        AssistSocket.sendMouseRightClickEvent(coords)
    }

    override fun onTwoFingerVerticalScroll(scrollValue: Float) {
        AssistSocket.sendVerticalScrollProtocol(scrollValue)
    }

    override fun onTwoFingerHorizontalScroll(scrollValue: Float) {
        AssistSocket.sendHorizontalScrollProtocol(scrollValue)
    }

    override fun onThreeFingerTap(event: MotionEvent) {
        AssistSocket.sendThreeFingerTap(event)
    }
}
