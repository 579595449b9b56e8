/*
 * Watches the resizable layout's height on every pre-draw pass of the non-resizable layout and
 * reports each change after the first measurement to a listener. listen attaches a Detector and
 * removes it again when the holder's onDetach callback fires.
 */
package com.zoho.assist.ui.streaming.streaming.utils

import android.view.ViewTreeObserver

object KeyboardVisibilityDetector {

    fun listen(viewHolder: ActivityViewHolder, listener: (KeyboardVisibilityChanged) -> Unit) {
        with(viewHolder) {
            Detector(this,listener).also { detector ->
                nonResizableLayout.viewTreeObserver.addOnPreDrawListener(detector)
                onDetach {
                    nonResizableLayout.viewTreeObserver.removeOnPreDrawListener(detector)
                }
            }
        }
    }

    private class Detector(
        val viewHolder: ActivityViewHolder,
        val listener: (KeyboardVisibilityChanged) -> Unit
    ) : ViewTreeObserver.OnPreDrawListener {

        /**
         * -1 means no height has been recorded yet, so the first pass only stores the height and
         * does not notify.
         */
        private var previousHeight = -1

        override fun onPreDraw(): Boolean {
            // Returning false cancels the current draw pass when the height changed, and lets it
            // proceed otherwise.
            return !detect()
        }

        private fun detect(): Boolean {
            val visibleContentHeight = viewHolder.resizableLayout.height

            // height not changed
            if (visibleContentHeight == previousHeight) {
                return false
            }

            // height changed - resized
            if (previousHeight != -1) {
                // Visible when the resizable height is less than the space below its top: for
                // example, total 2000, top 100 and height 1200 gives 1200 < 1900, so true.
                listener(KeyboardVisibilityChanged(
                    visibleContentHeight < (viewHolder.nonResizableLayout.height - viewHolder.resizableLayout.top),

                    visibleContentHeight,
                    previousHeight
                ))
            }

            previousHeight = visibleContentHeight
            return true
        }
    }
}
