/*
 * Declares the contract for a gesture handler. Setters supply the local and remote pointer images,
 * the renderer, a motion listener and a hardware-mouse flag. Recognised gestures are then reported
 * through callbacks for taps, double taps, long presses, flings, pinches and one-, two- and
 * three-finger scrolls or taps.
 */
package com.zoho.asissttechnician

import android.graphics.PointF
import android.view.MotionEvent
import android.widget.ImageView
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.touchlisteners.CustomOnGestureListener

interface GestureEvents {
    fun setPointerViews(localPointer: ImageView?, remotePointer: ImageView?)

    fun setRendererView(renderView: ScreenShareRenderer)

    fun setMotionEventListener(motionListener: MotionEventListener)

    fun setIsHardwareMouseEventFlag(isHardwareMouseEvent: Boolean)

    // OnGesture listeners
    fun onSingleFingerScroll(downEvent: MotionEvent, moveEvent: MotionEvent)
    /**
     * Either motion event may be null, so implementations must handle a fling that has no start or
     * end event.
     */
    fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)

    fun onLongPress(coords: PointF, state: CustomOnGestureListener.LongPressState)

    fun onTap(event: MotionEvent)

    fun onDoubleTap(event: MotionEvent)
    fun onPinchGesture(e1: MotionEvent, e2: MotionEvent)

    /**
     * Receives both fingers' x and y coordinates separately, together with the start and current
     * motion events.
     */
    fun onTwoFingerHorizontalScroll(
        primaryTouchEventY: Float,
        secondaryTouchEventY: Float,
        primaryTouchEventX: Float,
        secondaryTouchEventX: Float,
        e1: MotionEvent,
        e2: MotionEvent
    )
    fun onTwoFingerTap(event: MotionEvent)
    fun onThreeFingerTap(event: MotionEvent)

    fun onTwoFingerVerticalScroll(
        primaryTouchEventY: Float,
        secondaryTouchEventY: Float,
        primaryTouchEventX: Float,
        secondaryTouchEventX: Float,
        e1: MotionEvent,
        e2: MotionEvent
    )
}
