/*
 * Turns touchscreen gestures into trackpad-style pointer control over a shared remote screen.
 * Finger drags move the on-screen pointer rather than pointing directly. Each handler reads the
 * pointer view's position, maps it into bitmap coordinates through the renderer, and passes the
 * result to the motion listener. Most handlers first check the shared
 * AssistSocket.isHardwareMouseDetected flag: when it is set, they clear it and drop that one
 * event. The setters must supply the renderer and listener before any gesture arrives, because
 * both are lateinit. The two-finger scroll handlers set isTwoFingerScrollDetected, which later
 * stops single-finger drags and flings.
 */
package com.zoho.asissttechnician.touchlisteners

import android.graphics.PointF
import android.view.MotionEvent
import android.widget.ImageView
import com.zoho.asissttechnician.GestureEvents
import com.zoho.asissttechnician.MotionEventListener
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.model.HScroll
import com.zoho.asissttechnician.model.VScroll
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.vibrate
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2

class TrackpadListener : GestureEvents {
    /**
     * The pointer the user steers. Handlers read its x and y as the current cursor position,
     * falling back to 0 or the view centre when it is null.
     */
    internal var localPointer : ImageView? = null
    internal var remotePointer : ImageView? = null
    /**
     * Stored by setIsHardwareMouseEventFlag but not read by any handler here; the handlers test
     * AssistSocket.isHardwareMouseDetected instead.
     */
    internal var isHardwareMouseEvent: Boolean = false

    // Previous coordinates of Move event during Long press.
    var prevX = 0f
    var prevY = 0f

    /**
     * These fields tell one drag from the next. They hold the down point and down time of the
     * current drag and its last move point.
     */
    var oldDownX = 0f       // Old X coordinate of Touch Down Event (Scroll)
    var oldDownY = 0f       // Old Y coordinate of Touch Down Event (Scroll)
    var oldMoveX = 0f       // Old X coordinate of Touch Move Event (Scroll)
    var oldMoveY = 0f       // Old Y coordinate of Touch Move Event (Scroll)
    private var oldDownTime = 0L  // Down time of Touch Down Event (Scroll)

    /**
     * Reading this or rendererView before its setter runs throws
     * UninitializedPropertyAccessException, so gestures can only be handled after setup.
     */
    internal lateinit var trackPadMotionListener: MotionEventListener
    internal lateinit var rendererView: ScreenShareRenderer

    override fun setRendererView(renderView: ScreenShareRenderer) {
        this.rendererView = renderView
    }

    override fun setPointerViews(localPointer: ImageView?, remotePointer: ImageView?) {
        this.localPointer = localPointer
        this.remotePointer = remotePointer
    }

    override fun setIsHardwareMouseEventFlag(isHardwareMouseEvent: Boolean) {
        this.isHardwareMouseEvent = isHardwareMouseEvent
    }

    override fun setMotionEventListener(motionListener: MotionEventListener) {
        this.trackPadMotionListener = motionListener
    }

    /**
     * Clicks at the pointer's position, not where the finger touched. The event's own coordinates
     * are ignored, and the renderer maps the pointer into bitmap space before the primary-button
     * tap is sent.
     */
    override fun onTap(event: MotionEvent) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else {
            val currentX = localPointer?.x ?: 0.toFloat()
            val currentY = localPointer?.y ?: 0.toFloat()
            var bc = rendererView.transformCoordTouchToBitmap(currentX, currentY, true)

            // The bitmap coordinate is force-unwrapped, so a null result from the renderer throws
            // here.
            trackPadMotionListener.onTap(bc!!, MotionEvent.BUTTON_PRIMARY)
        }
    }

    /**
     * Works like onTap, but sends a double tap at the pointer's mapped position.
     */
    override fun onDoubleTap(event: MotionEvent) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else {
            val currentX = localPointer?.x ?: 0.toFloat()
            val currentY = localPointer?.y ?: 0.toFloat()
            var bc = rendererView.transformCoordTouchToBitmap(currentX, currentY, true)

            trackPadMotionListener.onDoubleTap(bc!!)
        }
    }

    /**
     * Moves the pointer by the finger's travel, scaled and signed by the direction pair from
     * GestureUtils. Moves are skipped while a two-finger scroll is in progress.
     */
    override fun onSingleFingerScroll(downEvent: MotionEvent, moveEvent: MotionEvent){
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else if (!AssistSocket.isTwoFingerScrollDetected){
            // The direction pair multiplies each axis delta, so a value of -1 on an axis reverses
            // movement along it.
            val currentDirections: Pair<Int, Int> = GestureUtils.calculateMoveDirectionsPair(rendererView)
            val currentDownX: Float = downEvent.x        // Get Current X coordinate of Touch Down Event (Scroll)
            val currentDownY: Float = downEvent.y        // Get Current Y coordinate of Touch Down Event (Scroll)
            val currentMoveX: Float = moveEvent.x        // Get Current X coordinate of Touch Move Event (Scroll)
            val currentMoveY: Float = moveEvent.y        // Get Current Y coordinate of Touch Move Event (Scroll)

            var currentX = localPointer?.x ?: 0.toFloat()
            var currentY = localPointer?.y ?: 0.toFloat()
            GestureUtils.updateScrollableParameters(rendererView, currentX, currentY)

            // The down point and down time are compared exactly, so a new drag that starts at
            // the same down point is still told apart from the old one.
            if (oldDownX == currentDownX && oldDownY == currentDownY && oldDownTime == downEvent.downTime) {
                // Continuing drag: only the step since the last move counts, scaled by the speed
                // factor. For example, oldMoveX 100, move 110, factor 2 and direction 1 add 20 to
                // the pointer's x.
                val currentMoveFactorX = (currentMoveX - oldMoveX) * AssistSocket.trackPadSpeedFactor
                val currentMoveFactorY = (currentMoveY - oldMoveY) * AssistSocket.trackPadSpeedFactor

                // The last move must be saved before the next call, or the following step would be
                // measured from an older point and jump.
                oldMoveX = currentMoveX
                oldMoveY = currentMoveY
                currentX += currentMoveFactorX * currentDirections.first
                currentY += currentMoveFactorY * currentDirections.second

                setPointerLocation(localPointer,remotePointer,rendererView,currentX,currentY);

                val bc = rendererView.transformCoordTouchToBitmap(currentX, currentY, true)
                trackPadMotionListener.onSingleFingerScroll(bc!!)
            } else {
                // This is a new gesture.
                oldDownTime = downEvent.downTime
                oldDownX = currentDownX
                oldDownY = currentDownY
                oldMoveX = currentMoveX
                oldMoveY = currentMoveY

                // First move of a drag: the whole distance from the down point is applied with no
                // speed factor. For example, down 50 and move 60 add 10 times the direction.
                currentX += (currentMoveX - currentDownX) * currentDirections.first
                currentY += (currentMoveY - currentDownY) * currentDirections.second

                setPointerLocation(localPointer,remotePointer,rendererView,currentX,currentY);

                val bc = rendererView.transformCoordTouchToBitmap(currentX, currentY, true)
                trackPadMotionListener.onSingleFingerScroll(bc!!)
            }
        }
    }

    /**
     * Drag-after-long-press. DOWN gives haptic feedback and records the start point; each later
     * state moves the pointer by the finger's step and reports the new mapped position with the
     * same state.
     */
    override fun onLongPress(coords: PointF, state: CustomOnGestureListener.LongPressState){
        when(state){
            CustomOnGestureListener.LongPressState.DOWN->{
                // Haptic pulse, with 100 passed as the duration, to show that the long press was
                // recognised.
                vibrate(rendererView.context,100)
                // The baseline for the first move delta; without it, the first move would be
                // measured from the previous long press.
                prevX = coords.x
                prevY = coords.y

                val currentX = localPointer?.x ?: 0.toFloat()
                val currentY = localPointer?.y ?: 0.toFloat()
                val bitmapCoord = rendererView.transformCoordTouchToBitmap(currentX, currentY, true)

                trackPadMotionListener.onLongPress(bitmapCoord!!, state)
            }
            else->{
                val currentDirections: Pair<Int, Int> = GestureUtils.calculateMoveDirectionsPair(rendererView)
                var currentX = localPointer?.x ?: 0.toFloat()
                var currentY = localPointer?.y ?: 0.toFloat()

                GestureUtils.updateScrollableParameters(rendererView, currentX, currentY)
                // The raw finger delta is used with no speed factor, unlike the single-finger
                // scroll.
                val deltaX = coords.x - prevX
                val deltaY = coords.y - prevY
                prevX = coords.x
                prevY = coords.y

                currentX += deltaX * currentDirections.first
                currentY += deltaY * currentDirections.second

                setPointerLocation(localPointer,remotePointer,rendererView,currentX,currentY);

                val bitmapCoord = rendererView.transformCoordTouchToBitmap(currentX, currentY, true)

                trackPadMotionListener.onLongPress(bitmapCoord!!, state)
            }
        }
    }

    /**
     * Right-click style action at the pointer's mapped position. The coordinate is copied into a
     * new PointF before it is sent.
     */
    override fun onTwoFingerTap(event: MotionEvent) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else {
            val currentX = localPointer?.x ?: 0.toFloat()
            val currentY = localPointer?.y ?: 0.toFloat()
            val bitmapCoord = rendererView.transformCoordTouchToBitmap(currentX, currentY, true)

            val pos = PointF(bitmapCoord.x, bitmapCoord.y)
            trackPadMotionListener.onTwoFingerTap(pos)
        }
    }

    /**
     * Vertical scroll from a two-finger drag. Each finger's start point minus its current point in
     * e2 gives its travel, so e2 must hold at least two pointers.
     */
    override fun onTwoFingerVerticalScroll(primaryTouchEventY:Float, secondaryTouchEventY:Float, primaryTouchEventX:Float, secondaryTouchEventX:Float, e1: MotionEvent, e2: MotionEvent){
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else {
            // Set before the angle test so the single-finger handler ignores moves at once. It is
            // cleared below only when the motion is not steep enough.
            AssistSocket.isTwoFingerScrollDetected= true
            rendererView.setAllowHorizontalScroll(false)
            rendererView.setAllowVerticalScroll(false)
            val isDownY1 = primaryTouchEventY - e2.getY(0)
            val isDownY2 = secondaryTouchEventY - e2.getY(1)
            val isDownX1 = primaryTouchEventX - e2.getX(0)
            val isDownX2 = secondaryTouchEventX - e2.getX(1)
            // Both atan2 arguments are non-negative, so the angle lies between 0 and 90 degrees,
            // where 90 is straight up or down. For example, dy -30 and dx 5 give about 80.5
            // degrees, which counts as vertical.
            val angle1 = atan2(
                abs(isDownY1) , abs(
                    isDownX1
                )
            ) * 180 / PI
            val angle2 = atan2(
                abs(isDownY2) , abs(
                    isDownX2
                )
            ) * 180 / PI
            var scroll = 0.toFloat()
            if (angle1 in 70.0..110.0 && angle2 in 70.0..110.0){
                // A negative value means the finger's y grew, so it moved down the screen, and
                // scroll is +multiplier. If the two fingers disagree, scroll stays 0 but the flag
                // stays true.
                if (isDownY1 < 0 && isDownY2 < 0){
                    AssistSocket.isTwoFingerScrollDetected = true
                    scroll = + AssistSocket.scrollSpeedMultiplier
                }
                if (isDownY1 > 0 && isDownY2 > 0){
                    AssistSocket.isTwoFingerScrollDetected = true
                    scroll = - AssistSocket.scrollSpeedMultiplier
                }
            }
            else{
                AssistSocket.isTwoFingerScrollDetected = false
                scroll = 0.toFloat()
            }
            // The listener is called even when scroll is 0.
            trackPadMotionListener.onTwoFingerVerticalScroll(scroll)
        }
    }

    /**
     * Horizontal counterpart of the vertical scroll. Here the motion is rejected if either finger
     * is steep, while the vertical handler needs both fingers to be steep.
     */
    override fun onTwoFingerHorizontalScroll(primaryTouchEventY:Float, secondaryTouchEventY:Float, primaryTouchEventX:Float, secondaryTouchEventX:Float, e1: MotionEvent, e2: MotionEvent){
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else {
            AssistSocket.isTwoFingerScrollDetected= true
            rendererView.setAllowHorizontalScroll(false)
            rendererView.setAllowVerticalScroll(false)
            val isDownX1 = primaryTouchEventX - e2.getX(0)
            val isDownX2 = secondaryTouchEventX - e2.getX(1)
            val isDownY1 = primaryTouchEventY - e2.getY(0)
            val isDownY2 = secondaryTouchEventY - e2.getY(1)
            val angle1 = atan2(
                abs(isDownY1) , abs(
                    isDownX1
                )
            ) * 180 / PI
            val angle2 = atan2(
                abs(isDownY2) , abs(
                    isDownX2
                )
            ) * 180 / PI
            var scroll = 0.toFloat()
            // For example, a finger at 75 degrees cancels the whole horizontal scroll and clears
            // the flag, even if the other finger is flat.
            if (angle1 in 70.0..110.0 || angle2 in 70.0..110.0){
                AssistSocket.isTwoFingerScrollDetected = false
                scroll = 0.toFloat()
            }
            else{
                // A negative value means the finger moved right. Both fingers must agree for a
                // non-zero scroll.
                if (isDownX1 < 0 && isDownX2 < 0){
                    AssistSocket.isTwoFingerScrollDetected = true
                    scroll = + AssistSocket.scrollSpeedMultiplier
                }
                if (isDownX1 > 0 && isDownX2 > 0){
                    AssistSocket.isTwoFingerScrollDetected = true
                    scroll = - AssistSocket.scrollSpeedMultiplier
                }
            }
            trackPadMotionListener.onTwoFingerHorizontalScroll(scroll)
        }
    }

    /**
     * Passes the raw event to the listener unchanged. No pointer mapping happens here.
     */
    override fun onThreeFingerTap(event: MotionEvent){
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else{
            trackPadMotionListener.onThreeFingerTap(event)
        }
    }

    /**
     * isPinching is set before the hardware-mouse check, so it is raised even when the event is
     * dropped. The pointer is re-placed at its own position, falling back to the view centre when
     * it is null.
     */
    override fun onPinchGesture(e1: MotionEvent, e2: MotionEvent) {
        rendererView.isPinching = true
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else {
            val consWidth = rendererView.width.toFloat()
            val consHeight = rendererView.height.toFloat()
            val viewCenterX = consWidth / 2.0f
            val viewCenterY = consHeight / 2.0f

            val pointerX = localPointer?.x ?: viewCenterX
            val pointerY = localPointer?.y ?: viewCenterY

            // The mapped point only decides whether setPointerLocation runs. The unmapped pointer
            // coordinates are what gets passed on.
            val touchPoint = rendererView.transformCoordBitmapToTouch(pointerX, pointerY)
            if (touchPoint != null) {
                setPointerLocation(localPointer,remotePointer,rendererView,pointerX,pointerY,)
            }
        }
    }

    /**
     * Re-places the pointer after a fling, but only when no two-finger scroll is active, the view
     * is zoomed, and it can scroll in all four directions.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        }
        else {
            // For example, at zoom 1.0, or when scrolled to any edge, this block is skipped and
            // the pointer is not touched.
            if (!AssistSocket.isTwoFingerScrollDetected && rendererView.currentZoom != 1.0f  && rendererView.canScrollHorizontally(HScroll.RIGHT.direction) &&
                rendererView.canScrollHorizontally(HScroll.LEFT.direction) && rendererView.canScrollVertically(VScroll.DOWN.direction) &&
                rendererView.canScrollVertically(VScroll.UP.direction)) {
                val consWidth = rendererView.width.toFloat()
                val consHeight = rendererView.height.toFloat()
                val viewCenterX = consWidth / 2.0f
                val viewCenterY = consHeight / 2.0f

                val pointerX = localPointer?.x ?: viewCenterX
                val pointerY = localPointer?.y ?: viewCenterY

                val touchPoint = rendererView.transformCoordBitmapToTouch(pointerX, pointerY)
                if (touchPoint != null) {
                    setPointerLocation(localPointer,remotePointer,rendererView,pointerX,pointerY,)
                }
            }
        }
    }

}
