/*
 * Moves the remote mouse pointer view to a cursor position given in bitmap coordinates. The
 * renderer converts the point to touch coordinates, and the pointer's x and y are set from the
 * result.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding

internal class AddObservers7Callback1(
    private val fragment: StreamFragment,
) : (Float, Float) -> Unit {
    override fun invoke(x: Float, y: Float) {
        try {
            // If there is no renderer, or the conversion returns null, the pointer stays where it
            // was.
            StreamFragment.getRenderer()?.transformCoordBitmapToTouch(x, y)
                ?.let {
                    (fragment.viewDataBinding as FragmentStreamBinding).remoteMousePointer.x = it.x
                    (fragment.viewDataBinding as FragmentStreamBinding).remoteMousePointer.y = it.y
                }
        } catch (e: Exception) {
            // Any exception is logged here and not rethrown, so the caller is not interrupted.
            logDebug("remoteCursorPositionException:  $e", "exception")
        }
    }
}
