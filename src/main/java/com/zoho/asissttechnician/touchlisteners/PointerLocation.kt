package com.zoho.asissttechnician.touchlisteners

import android.view.MotionEvent
import android.widget.ImageView
import com.zoho.asissttechnician.drawing.ScreenShareRenderer

/**
 * Moves the local and remote pointer views to (x, y) in the renderer's view coordinates (the
 * pointer views lie over the renderer, as RendererPlacedCallback places them at its centre).
 */
fun setPointerLocation(
    localPointer: ImageView?,
    remotePointer: ImageView?,
    rendererView: ScreenShareRenderer,
    x: Float,
    y: Float
) {
    localPointer?.x = x
    localPointer?.y = y
    remotePointer?.x = x
    remotePointer?.y = y
}

/** The same, at the event's position. */
fun setPointerLocation(
    localPointer: ImageView?,
    remotePointer: ImageView?,
    rendererView: ScreenShareRenderer,
    event: MotionEvent
) {
    setPointerLocation(localPointer, remotePointer, rendererView, event.x, event.y)
}
