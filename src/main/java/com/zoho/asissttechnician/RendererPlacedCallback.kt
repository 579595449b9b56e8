/*
 * Once the renderer reports it has been placed, moves the technician's local and remote pointer
 * views to a common position, then logs the event and redraws the renderer.
 */
package com.zoho.asissttechnician

import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.util.logError

class RendererPlacedCallback internal constructor(
    private val renderer: ScreenShareRenderer,
    private val technician: AssistTechnician
) : ScreenShareRenderer.RendererCallback {
    override fun onRendererPlaced() {
        val halfRenderViewWidth = renderer.width / 2F
        val halfRenderViewHeight = renderer.height / 2F
        // Missing pointer views fall back to the renderer's centre, so a 1080×1920 view gives 540,
        // 960.
        val x = technician.localPointer?.x ?: halfRenderViewWidth
        val y = technician.localPointer?.y ?: halfRenderViewHeight

        // Pointers are moved only when the coordinate transform returns a point, and that point is
        // used for nothing beyond this check.
        val point = renderer.transformCoordBitmapToTouch(x, y)
        if (point != null) {

            // Pointers still at the origin are moved to the centre of the renderer
            if (technician.localPointer?.x == 0F && technician.localPointer?.y == 0F) {
                technician.localPointer?.x = halfRenderViewWidth
                technician.localPointer?.y = halfRenderViewHeight
                technician.remotePointer?.x = halfRenderViewWidth
                technician.remotePointer?.y = halfRenderViewHeight
            } else {
                // Otherwise both pointers take the local pointer's current position, keeping the
                // remote pointer aligned with it.
                technician.localPointer?.x = x
                technician.localPointer?.y = y
                technician.remotePointer?.x = x
                technician.remotePointer?.y = y
            }
        }
        logError("Placed", "Renderer")
        technician.screenShareRenderer?.invalidate()
    }
}
