/*
 * Turns hardware mouse input on the screen-share renderer into bitmap-space events for a
 * MotionEventListener. A button press counts as a double click when it comes 50 to 500 ms after
 * the last release; otherwise it starts a long press. Motion while longPressed sends MOVE, and the
 * release sends UP and restarts the click timer. Wheel input either zooms the renderer in
 * scaleImage steps or is forwarded as two-finger scroll amounts. setRendererView must be called
 * first, because the renderer handlers check isInitialized and otherwise do nothing.
 */
package com.zoho.asissttechnician.touchlisteners

import android.graphics.PointF
import android.view.MotionEvent
import android.widget.ImageView

import com.zoho.asissttechnician.GestureEvents
import com.zoho.asissttechnician.MotionEventListener
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.TouchImageView

class HardwareMouseListener : GestureEvents {

    internal lateinit var rendererView : ScreenShareRenderer
    internal var localPointer: ImageView? = null
    internal var remotePointer: ImageView? = null
    /**
     * Holds the time of the last button release, written in onButtonRelease. It is 0 until then,
     * so the first press is always far outside the window and is never a double click.
     */
    var lastTapDownTimestamp = 0L
    var doubleClicked: Boolean = false
    /**
     * True from a press that is not a double click until the next release. It gates the MOVE and
     * UP long-press events.
     */
    var longPressed = false
    var pointerXDown = 0f
    var pointerYDown = 0f

    internal var hardwareMouseMotionListener: MotionEventListener? = null

    override fun setRendererView(renderView: ScreenShareRenderer) {
        rendererView = renderView
    }

    override fun setPointerViews(localPointer: ImageView?, remotePointer: ImageView?) {
        this.localPointer = localPointer
        this.remotePointer = remotePointer
    }

    override fun setMotionEventListener(motionListener: MotionEventListener) {
        hardwareMouseMotionListener = motionListener
    }

    fun onButtonPress(ev: MotionEvent) {
        if (::rendererView.isInitialized) {
            setPointerLocation(localPointer, remotePointer, rendererView, ev.x, ev.y)
            pointerXDown = ev.x
            pointerYDown = ev.y
            val pointF: PointF? = rendererView.transformCoordTouchToBitmap(
                ev.x, ev.y,
                false
            )
            // Example: a release at 1000 ms followed by a press at 1300 ms is 300 ms apart, inside
            // the window, so a double tap is sent. A press only 30 ms after the release starts a
            // long press instead. If the point maps outside the bitmap, nothing is sent and
            // longPressed keeps its old value.
            if (pointF != null) {
                // A second press shortly after the last release counts as a double click
                if (System.currentTimeMillis() - lastTapDownTimestamp <= 500L
                    && System.currentTimeMillis() - lastTapDownTimestamp> 50L
                ) {
                    hardwareMouseMotionListener?.onDoubleTap(pointF)
                    doubleClicked = true
                } else {
                    doubleClicked = false
                    longPressed = true
                    hardwareMouseMotionListener?.onLongPress(pointF, CustomOnGestureListener.LongPressState.DOWN)
                }
            }
        }
    }

    fun onButtonRelease(ev: MotionEvent) {
        if (::rendererView.isInitialized) {
            val pointF: PointF? = rendererView.transformCoordTouchToBitmap(
                ev.x, ev.y,
                false
            )
            // UP is sent only for a press that began a long press, so the release that follows a
            // double click sends nothing.
            if (pointF != null && longPressed) {
                hardwareMouseMotionListener?.onLongPress(pointF, CustomOnGestureListener.LongPressState.UP)
            }
            longPressed = false

            // The time is stamped even when the point maps outside the bitmap, so the next press
            // is still timed from this release.
            lastTapDownTimestamp = System.currentTimeMillis()
        }
    }

    override fun onTap(event: MotionEvent) {

    }

    override fun onDoubleTap(event: MotionEvent) {

    }

    override fun onTwoFingerTap(event: MotionEvent) {
        if (::rendererView.isInitialized) {
            val transformedPointF =
                rendererView.transformCoordTouchToBitmap(event.x, event.y, false)
            if (transformedPointF != null) {
                setPointerLocation(localPointer, remotePointer, rendererView, event.x, event.y)
                hardwareMouseMotionListener?.onTwoFingerTap(transformedPointF)
            }
        }
    }

    override fun onThreeFingerTap(event: MotionEvent) {

    }

    override fun onSingleFingerScroll(downEvent: MotionEvent, moveEvent: MotionEvent) {
        if (::rendererView.isInitialized) {
            // The view pans before the coordinate is mapped, so the mapped point reflects the view
            // after this move.
            rendererView.panScreenOnHardwareMouseMove(moveEvent)
            val pointF: PointF? = rendererView.transformCoordTouchToBitmap(
                moveEvent.x, moveEvent.y,
                false
            )
            if (pointF != null) {
                if (longPressed) {
                    hardwareMouseMotionListener?.onLongPress(
                        PointF(pointF.x, pointF.y),
                        CustomOnGestureListener.LongPressState.MOVE
                    )
                }
                hardwareMouseMotionListener?.onSingleFingerScroll(pointF)
            }
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {

    }

    override fun onPinchGesture(e1: MotionEvent, e2: MotionEvent) {

    }

    override fun onTwoFingerVerticalScroll(primaryTouchEventY: Float, secondaryTouchEventY: Float, primaryTouchEventX: Float, secondaryTouchEventX: Float, e1: MotionEvent, e2: MotionEvent) {

    }

    fun onVerticalScroll(scrollValue: Float) {
        // Wheel amounts are forwarded unchanged and do not need the renderer.
        hardwareMouseMotionListener?.onTwoFingerVerticalScroll(scrollValue)
    }

    override fun onTwoFingerHorizontalScroll(primaryTouchEventY: Float, secondaryTouchEventY: Float, primaryTouchEventX: Float, secondaryTouchEventX: Float, e1: MotionEvent, e2: MotionEvent) {

    }

    fun onHorizontalScroll(scrollValue: Float) {
        hardwareMouseMotionListener?.onTwoFingerHorizontalScroll(scrollValue)
    }

    fun onZoomRelease() {
        if (::rendererView.isInitialized) {
            var zoom = rendererView.normalizedScale
            var end = false
            // Animate back into the allowed scale range
            if (rendererView.normalizedScale > rendererView.maxScale) {
                end = true
                zoom = rendererView.maxScale
            } else if (rendererView.normalizedScale < rendererView.minScale) {
                end = true
                zoom = rendererView.minScale
            }
            if (end) {
                val exec =
                    (rendererView as TouchImageView).DoubleTapZoom(
                        zoom,
                        rendererView.viewWidth / 2f,
                        rendererView.viewHeight / 2f,
                        true
                    )
                rendererView.compatPostOnAnimation(exec)
            }
        }
    }

    fun onZoom(event: MotionEvent, scrollValue: Int) {
        if (::rendererView.isInitialized && !AssistSocket.isTwoFingerScrollDetected) {
            // Each wheel step changes the scale by a tenth, anchored at the pointer: scrollValue 2
            // gives a factor of 1.2 and -1 gives 0.9. Zooming is skipped while AssistSocket flags
            // a two-finger scroll.
            rendererView.scaleImage(1 + (scrollValue.toDouble()*.1), event.x, event.y, true)
        }
    }

    override fun onLongPress(coords: PointF, state: CustomOnGestureListener.LongPressState) {
        if (::rendererView.isInitialized) {
            setPointerLocation(localPointer, remotePointer, rendererView, coords.x, coords.y)
            val pointF: PointF? = rendererView.transformCoordTouchToBitmap(
                coords.x,
                coords.y, false
            )
            // The coordinates must map inside the bitmap; a null result throws here.
            hardwareMouseMotionListener?.onLongPress(pointF!!, state)
        }
    }

    override fun setIsHardwareMouseEventFlag(isHardwareMouseEvent: Boolean) {

    }

}
