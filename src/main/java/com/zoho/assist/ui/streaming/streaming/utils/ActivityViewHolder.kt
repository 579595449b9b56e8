package com.zoho.assist.ui.streaming.streaming.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * The three layouts of an activity's window that FluidContentResizer and KeyboardVisibilityDetector
 * work on: the decor view (never resized), the layout the window resizes for the keyboard, and the
 * content view whose height is animated.
 */
data class ActivityViewHolder(
    val nonResizableLayout: ViewGroup,
    val resizableLayout: ViewGroup,
    val contentView: ViewGroup
) {

    companion object {
        fun createFrom(activity: Activity): ActivityViewHolder {
            val decorView = activity.window.decorView as ViewGroup
            val contentView = decorView.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
            val actionBarRootLayout = contentView.parent as ViewGroup
            val resizableLayout = actionBarRootLayout.parent as ViewGroup
            return ActivityViewHolder(decorView, resizableLayout, contentView)
        }
    }

    /**
     * Runs onDetach once the decor view leaves the window (the activity is closing).
     */
    fun onDetach(onDetach: () -> Unit) {
        nonResizableLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = onDetach()
        })
    }
}
