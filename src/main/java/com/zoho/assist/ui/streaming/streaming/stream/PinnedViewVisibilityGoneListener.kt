package com.zoho.assist.ui.streaming.streaming.stream

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the pinned view when its animation ends.
 */
internal class PinnedViewVisibilityGoneListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // This also runs after a cancel, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        view.visibility = View.GONE
    }
}
