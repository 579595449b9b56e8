/*
 * Decides whether a zoomed ScreenShareRenderer may pan along each axis. updateScrollableParameters
 * sets the renderer's allow-scroll flags from two things: where the pointer sits relative to the
 * view center, and which edges the view has already reached. calculateMoveDirectionsPair reports,
 * per axis, whether the view can still scroll both ways. Both read live scroll and zoom state from
 * the renderer, so the answer depends on its offset at the moment of the call.
 */
package com.zoho.asissttechnician.touchlisteners

import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.model.HScroll
import com.zoho.asissttechnician.model.VScroll
import com.zoho.asissttechnician.socket.AssistSocket

object GestureUtils {

    /**
     * The checks run in order, and a later check overwrites the flag an earlier one set on the
     * same axis. Example: a width of 1000 gives a center of 500. At zoom 2, with no room to scroll
     * right and ptrX at 700, horizontal scroll is turned off. If the view also cannot scroll left,
     * the left check sees that 700 is not below 500 and turns it back on.
     */
    fun updateScrollableParameters(rendererView: ScreenShareRenderer, ptrX: Float, ptrY: Float) {
        if (AssistSocket.isHardwareMouseDetected) {
            // Hardware mouse input skips the scroll limits once and clears the flag
            AssistSocket.isHardwareMouseDetected = false
        } else {
            //screen center
            val screenCenterX: Float = (rendererView.width / 2f)
            val screenCenterY: Float = (rendererView.height / 2f)

            //to dis-allow scrolling if cannot scroll in a particular direction and when x and y coords are beyond the center co-ords of screen
            if (!rendererView.canScrollHorizontally(HScroll.RIGHT.direction)) {
                if (ptrX > screenCenterX && rendererView.currentZoom != 1.0f) {
                    rendererView.setAllowHorizontalScroll(false)
                } else {
                    rendererView.setAllowHorizontalScroll(true)
                }
            }
            if (!rendererView.canScrollHorizontally(HScroll.LEFT.direction)) {
                if (ptrX < screenCenterX && rendererView.currentZoom != 1.0f) {
                    rendererView.setAllowHorizontalScroll(false)
                } else {
                    rendererView.setAllowHorizontalScroll(true)
                }
            }

            if (!rendererView.canScrollVertically(VScroll.DOWN.direction)) {
                if (ptrY > screenCenterY && rendererView.currentZoom != 1.0f) {
                    rendererView.setAllowVerticalScroll(false)
                } else {
                    rendererView.setAllowVerticalScroll(true)
                }
            }

            if (!rendererView.canScrollVertically(VScroll.UP.direction)) {
                if (ptrY < screenCenterY && rendererView.currentZoom != 1.0f) {
                    rendererView.setAllowVerticalScroll(false)
                } else {
                    rendererView.setAllowVerticalScroll(true)
                }
            }

            //to allow scrolling if it can scroll in both directions of an axis
            if (rendererView.canScrollVertically(VScroll.DOWN.direction) && rendererView.canScrollVertically(
                    VScroll.UP.direction
                )
            ) {
                rendererView.setAllowVerticalScroll(true)
            }
            if (rendererView.canScrollHorizontally(HScroll.RIGHT.direction) && rendererView.canScrollHorizontally(
                    HScroll.LEFT.direction
                )
            ) {
                rendererView.setAllowHorizontalScroll(true)
            }
        }
    }

    /**
     * Returns (horizontal, vertical). A 0 means the axis can still scroll in both directions. A 1
     * means an edge has been reached or the view is not zoomed, so at zoom 1.0 both values stay 1.
     * Example: zoomed, with content left above and below but the right edge reached, the result is
     * (1, 0).
     */
    fun calculateMoveDirectionsPair(rendererView: ScreenShareRenderer): Pair<Int, Int> {

        var allowHorizontalMove = 1
        var allowVerticalMove = 1
        if (rendererView.currentZoom != 1f) {
            if (rendererView.canScrollHorizontally(HScroll.LEFT.direction)) {
                rendererView.canScrollHorizontally(HScroll.RIGHT.direction)
            }
            if (rendererView.canScrollVertically(VScroll.UP.direction)) {
                rendererView.canScrollVertically(VScroll.DOWN.direction)
            }

            allowVerticalMove = if (rendererView.canScrollVertically(VScroll.DOWN.direction) && rendererView.canScrollVertically(
                    VScroll.UP.direction
                )
            ) 0 else 1

            allowHorizontalMove = if (rendererView.canScrollHorizontally(HScroll.RIGHT.direction) && rendererView.canScrollHorizontally(
                    HScroll.LEFT.direction
                )
            ) 0 else 1

        }

        return Pair(allowHorizontalMove, allowVerticalMove)
    }
}
