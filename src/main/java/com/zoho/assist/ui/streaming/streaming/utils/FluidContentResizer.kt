package com.zoho.assist.ui.streaming.streaming.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * The content view will shrink/expand when the keyboard is opened/closed
 */
object FluidContentResizer {

    /** A reference to the current height animator so that we can cancel it if the user opens/closes the keyboard quickly */
    private var heightAnimator: ValueAnimator = ObjectAnimator()

    /**
     * Listens to keyboard visibility changes and adjusts the height of the activity's content view
     * by a nicer animation than what Android does by default.
     */
    fun listen(activity: Activity) {
        val viewHolder = ActivityViewHolder.createFrom(activity)

        KeyboardVisibilityDetector.listen(viewHolder) { e -> animateHeight(viewHolder, e) }

        viewHolder.onDetach {
            // Cancel heightAnimator so its callback to update height doesn't occur after the activity has been closed
            heightAnimator.cancel()
            // Remove all listeners from heightAnimator so it no longer holds a reference to the content view
            heightAnimator.removeAllUpdateListeners()
        }
    }

    private fun animateHeight(viewHolder: ActivityViewHolder, event: KeyboardVisibilityChanged) {
        val contentView = viewHolder.contentView
        // Snap back to the pre-resize height so the animation starts from what the user last saw.
        setHeight(contentView, event.contentHeightBeforeResize)

        // The animator lives in a shared object. Cancel the running one so two animators never
        // write the height at once.
        heightAnimator.cancel()
        heightAnimator = ObjectAnimator.ofInt(event.contentHeightBeforeResize, event.contentHeight).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 300 // milliseconds
            addUpdateListener { animation: ValueAnimator -> setHeight(contentView, animation.animatedValue as Int) }
            start()
        }
    }

    private fun setHeight(view: View, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = height
        // Assigning layoutParams back triggers a new layout. Changing the height field alone does
        // not.
        view.layoutParams = layoutParams
    }
}
