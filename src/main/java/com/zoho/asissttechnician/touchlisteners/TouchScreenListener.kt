/*
 * Turns touch gestures on the shared-screen view into calls on a MotionEventListener, converting
 * touch positions into bitmap coordinates where a point is needed. The host must first call
 * setRendererView and setMotionEventListener, because the handlers use those lateinit fields
 * without checks. Each gesture handler except onFling first checks the global
 * AssistSocket.isHardwareMouseDetected flag. If it is set, the handler clears it and drops that
 * one gesture. Two-finger scrolls set AssistSocket.isTwoFingerScrollDetected, and
 * onSingleFingerScroll ignores single-finger scrolls while that flag is true.
 */
package com.zoho.asissttechnician.touchlisteners

import android.graphics.PointF
import android.view.MotionEvent
import android.widget.ImageView
import com.zoho.asissttechnician.GestureEvents
import com.zoho.asissttechnician.MotionEventListener
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.vibrate
import kotlin.math.atan2

class TouchScreenListener : GestureEvents {
    internal var isHardwareMouseEvent = false
    /**
     * Holds the renderer that converts touch coordinates to bitmap coordinates; reading it before
     * setRendererView throws UninitializedPropertyAccessException.
     */
    internal lateinit var rendererView: ScreenShareRenderer
    /**
     * Either pointer view may be null; handlers then fall back to 0f or to the renderer's centre
     * instead of reading the view.
     */
    internal var localPointer: ImageView? = null
    internal var remotePointer: ImageView? = null

    internal lateinit var touchScreenMotionListener: MotionEventListener

    override fun setRendererView(renderView: ScreenShareRenderer) {
        rendererView = renderView
    }

    override fun setPointerViews(localPointer: ImageView?, remotePointer: ImageView?) {
        this.localPointer = localPointer
        this.remotePointer = remotePointer
    }

    override fun setIsHardwareMouseEventFlag(isHardwareMouseEvent: Boolean) {
        this.isHardwareMouseEvent = isHardwareMouseEvent
    }

    override fun setMotionEventListener(motionListener: MotionEventListener) {
        touchScreenMotionListener = motionListener
    }

    override fun onTap(event: MotionEvent) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            setPointerLocation(localPointer, remotePointer, rendererView, event)
            // The non-null assertion on the next call throws if the renderer returns no point for
            // this touch.
            val localPoint: PointF? = rendererView.transformCoordTouchToBitmap(
                event.x, event.y,
                remove_negative_cord = true
            )
            touchScreenMotionListener.onTap(localPoint!!, noOfClicks = 1)
        }
    }

    override fun onDoubleTap(event: MotionEvent) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            setPointerLocation(localPointer, remotePointer, rendererView, event)
            val localPoint: PointF? = rendererView.transformCoordTouchToBitmap(
                event.x, event.y,
                remove_negative_cord = true
            )
            touchScreenMotionListener.onDoubleTap(localPoint!!)
        }
    }

    override fun onSingleFingerScroll(downEvent: MotionEvent, moveEvent: MotionEvent) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            if (!AssistSocket.isTwoFingerScrollDetected) {
                // Uses the move event, not the down event, so the pointer and the sent point
                // follow the finger's current position.
                setPointerLocation(localPointer, remotePointer, rendererView, moveEvent)

                val localPoint: PointF? = rendererView.transformCoordTouchToBitmap(
                    moveEvent.x, moveEvent.y,
                    remove_negative_cord = true
                )

                // Runs after setPointerLocation and reads the pointer view's position after that
                // call, passing 0f for both axes when there is no pointer view.
                GestureUtils.updateScrollableParameters(
                    rendererView,
                    localPointer?.x ?: 0f,
                    localPointer?.y ?: 0f,
                )
                touchScreenMotionListener.onSingleFingerScroll(localPoint!!)
            }
        }
    }

    override fun onTwoFingerTap(event: MotionEvent) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            // event.x and event.y belong to pointer index 0; getX(1) needs a second pointer, which
            // a two-finger tap supplies.
            val firstTouchCord: PointF? = rendererView.transformCoordTouchToBitmap(
                event.x, event.y,
                remove_negative_cord = true
            )
            val secondTouchCord: PointF? = rendererView.transformCoordTouchToBitmap(
                event.getX(1), event.getY(1),
                remove_negative_cord = true
            )
            val diffOfX = firstTouchCord!!.x + secondTouchCord!!.x
            val diffOfY = (firstTouchCord.y + secondTouchCord.y) / 2
            val actualMidX = ((event.x + event.getX(1)) / 2)
            val actualMidY = ((event.y + event.getY(1)) / 2)
            // The pointer view is placed at the midpoint in touch coordinates, while the listener
            // receives the midpoint in bitmap coordinates.
            setPointerLocation(localPointer, remotePointer, rendererView, actualMidX, actualMidY)
            val xTouchCord = diffOfX / 2
            val touchCord = PointF(xTouchCord, diffOfY)
            touchScreenMotionListener.onTwoFingerTap(touchCord)
        }
    }

    override fun onTwoFingerVerticalScroll(
        primaryTouchEventY: Float,
        secondaryTouchEventY: Float,
        primaryTouchEventX: Float,
        secondaryTouchEventX: Float,
        e1: MotionEvent,
        e2: MotionEvent
    ) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            // Set before the angle test so single-finger scrolls stop at once; the else branch
            // clears it again if the motion is not vertical enough.
            AssistSocket.isTwoFingerScrollDetected = true
            rendererView.allowHorizontalScroll = false
            rendererView.allowVerticalScroll = false
            // Start minus current, so a negative value means the finger moved down. For example,
            // 500 to 600 gives -100, and the scroll direction becomes +scrollSpeedMultiplier.
            val diffFirstFingerY = primaryTouchEventY - e2.getY(0)
            val diffSecondFingerY = secondaryTouchEventY - e2.getY(1)
            val diffFirstFingerX = primaryTouchEventX - e2.getX(0)
            val diffSecondFingerX = secondaryTouchEventX - e2.getX(1)
            // atan2 of two absolute values gives 0 to 90 degrees, measured from the horizontal, so
            // only 70 to 90 can match the range below.
            val anglePrimaryFinger =
                atan2(Math.abs(diffFirstFingerY), Math.abs(diffFirstFingerX)) * 180 / Math.PI
            val angleSecondaryFinger =
                atan2(Math.abs(diffSecondFingerY), Math.abs(diffSecondFingerX)) * 180 / Math.PI

            // Both fingers moving at 70..110 degrees count as a vertical scroll
            val scrollYDistance: Float = if (anglePrimaryFinger in 70.0..110.0
                && angleSecondaryFinger in 70.0..110.0
            ) {
                // If the fingers move in opposite vertical directions, the distance stays 0 and
                // the scroll flag stays true.
                var direction = 0f
                if (diffFirstFingerY < 0 && diffSecondFingerY < 0) {
                    AssistSocket.isTwoFingerScrollDetected = true
                    direction = 1f * AssistSocket.scrollSpeedMultiplier
                }
                if (diffFirstFingerY > 0 && diffSecondFingerY > 0) {
                    AssistSocket.isTwoFingerScrollDetected = true
                    direction = (-1f) * AssistSocket.scrollSpeedMultiplier
                }
                direction
            } else {
                AssistSocket.isTwoFingerScrollDetected = false
                0f
            }
            touchScreenMotionListener.onTwoFingerVerticalScroll(scrollYDistance)
        }
    }

    override fun onTwoFingerHorizontalScroll(
        primaryTouchEventY: Float,
        secondaryTouchEventY: Float,
        primaryTouchEventX: Float,
        secondaryTouchEventX: Float,
        e1: MotionEvent,
        e2: MotionEvent
    ) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            AssistSocket.isTwoFingerScrollDetected = true
            rendererView.allowHorizontalScroll = false
            rendererView.allowVerticalScroll = false
            val distanceYPointer1 = primaryTouchEventY - e2.getY(0)
            val distanceYPointer2 = secondaryTouchEventY - e2.getY(1)
            val distanceXPointer1 = primaryTouchEventX - e2.getX(0)
            val distanceXPointer2 = secondaryTouchEventX - e2.getX(1)
            val anglePrimaryFinger =
                atan2(
                    Math.abs(distanceYPointer1),
                    Math.abs(distanceXPointer1)
                ) * 180 / Math.PI
            val angleSecondaryFinger =
                atan2(
                    Math.abs(distanceYPointer2),
                    Math.abs(distanceXPointer2)
                ) * 180 / Math.PI
            // Any steep finger cancels a horizontal scroll, while a vertical scroll needs both
            // fingers steep. This stops one two-finger move from counting as both.
            val scrollXDistance: Float = if (anglePrimaryFinger in 70.0..110.0 || angleSecondaryFinger in 70.0..110.0) {
                AssistSocket.isTwoFingerScrollDetected = false
                0f
            } else {
                var direction = 0f
                // A negative x distance means the finger moved right. For example, 200 to 300
                // gives -100, and the scroll direction becomes +scrollSpeedMultiplier.
                if (distanceXPointer1 < 0 && distanceXPointer2 < 0) {
                    AssistSocket.isTwoFingerScrollDetected = true
                    direction = 1f * AssistSocket.scrollSpeedMultiplier
                }
                if (distanceXPointer1 > 0 && distanceXPointer2 > 0) {
                    AssistSocket.isTwoFingerScrollDetected = true
                    direction = (-1f) * AssistSocket.scrollSpeedMultiplier
                }
                direction
            }
            touchScreenMotionListener.onTwoFingerHorizontalScroll(scrollXDistance)
        }
    }

    override fun onThreeFingerTap(event: MotionEvent) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            // Sends the raw event with no coordinate conversion and no pointer update.
            touchScreenMotionListener.onThreeFingerTap(event)
        }
    }

    override fun onLongPress(coords: PointF, state: CustomOnGestureListener.LongPressState) {
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            // Vibrates only for the DOWN state, so later states of the same press do not repeat
            // it.
            if (state == CustomOnGestureListener.LongPressState.DOWN) {
                vibrate(rendererView.context, 100)
            }
            setPointerLocation(localPointer, remotePointer, rendererView, coords.x, coords.y)
            val localPoint: PointF? = rendererView.transformCoordTouchToBitmap(
                coords.x, coords.y,
                remove_negative_cord = true
            )
            touchScreenMotionListener.onLongPress(localPoint!!, state)
        }
    }

    override fun onPinchGesture(e1: MotionEvent, e2: MotionEvent) {
        // Set before the hardware-mouse check, so even a dropped pinch marks the renderer as
        // pinching.
        rendererView.isPinching = true
        if (AssistSocket.isHardwareMouseDetected) {
            AssistSocket.isHardwareMouseDetected = false
        } else {
            // The renderer's centre is used when there is no local pointer view.
            val touchX = rendererView.width / 2f
            val touchY = rendererView.height / 2f
            val pointerX = localPointer?.x ?: touchX
            val pointerY = localPointer?.y ?: touchY
            // The converted point is used only as a null check that decides whether the pointer
            // views are repositioned.
            val localPoint: PointF? = rendererView.transformCoordBitmapToTouch(pointerX, pointerY)
            if (localPoint != null) {
                setPointerLocation(localPointer, remotePointer, rendererView, pointerX, pointerY)
            }
        }
    }

    /**
     * Flings are not handled here, so nothing reaches the listener and the hardware-mouse flag is
     * not cleared.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
    }
}
