/*
 * FrameLayout that expects one ImageView and one ProgressBar and keeps both centered, plus a
 * CoordinatorLayout behavior that lifts it above a Snackbar. Each layout pass scans the children,
 * stores them in imageView and progressBar, and centers them. onSizeChanged recenters once those
 * fields are set. Layout mistakes are sent to BindingErrorReporter rather than thrown, and the
 * pass then stops before centering.
 */
package com.zoho.assist.ui.streaming.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import kotlin.math.min
import unnamed.BindingErrorReporter
import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior as FabBehaviorBase

class ProgressFloatingActionButton(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    @JvmField
    var imageView: ImageView? = null
    @JvmField
    var progressBar: ProgressBar? = null
    /**
     * Needs both fields set, since casting a null layoutParams to LayoutParams throws, so both
     * callers check first. Only gravity changes, on the existing params objects.
     */
    fun centerViews() {
        val params = imageView?.layoutParams as LayoutParams
        val progressParams = progressBar?.layoutParams as LayoutParams
        params.gravity = Gravity.CENTER
        progressParams.gravity = Gravity.CENTER
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A count of 1 passes here and is caught by the null checks below, because one field stays
        // unset unless an earlier pass already set it.
        if (childCount == 0 || childCount > 2) {
            BindingErrorReporter.reportError("This view should contain only 2 children")
            return
        }
        for (child in (0 until childCount).map { getChildAt(it) }) {
            if (child is ProgressBar) {
                progressBar = child
                continue
            }
            if (child is ImageView) {
                imageView = child
                continue
            }
            BindingErrorReporter.reportError("Specify ImageView and Progress Baras view's children in your layout.")
            return
        }
        if (imageView == null) {
            BindingErrorReporter.reportError("ImageView not specified")
            return
        }
        if (progressBar == null) {
            BindingErrorReporter.reportError("Progress Bar not specified")
            return
        }
        centerViews()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // On the first pass Android calls onSizeChanged before onLayout, so the fields are still
        // null and onLayout does the centering.
        if (imageView != null && progressBar != null) {
            centerViews()
        }
    }

    class Behavior : FabBehaviorBase<ProgressFloatingActionButton> {
        /**
         * The (Context, AttributeSet) constructor lets CoordinatorLayout create this behavior from
         * a layout_behavior attribute in XML.
         */
        constructor(context: Context, attrs: AttributeSet) : super()
        constructor() : super()

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: ProgressFloatingActionButton,
            dependency: View
        ): Boolean {
            return dependency is SnackbarLayout
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: ProgressFloatingActionButton,
            dependency: View
        ): Boolean {
            // A fully shown Snackbar of height 144 at translationY 0 gives -144, lifting the
            // button by that height; mid-slide at translationY 50 it gives -94. min keeps the
            // value at or below 0.
            val translationY = min(0.0f, dependency.translationY - dependency.height)
            // Moves the button only while its bottom overlaps the Snackbar's top.
            if (child.bottom > dependency.top) {
                child.translationY = translationY
            }
            return true
        }

        override fun onDependentViewRemoved(
            parent: CoordinatorLayout,
            child: ProgressFloatingActionButton,
            dependency: View
        ) {
            super.onDependentViewRemoved(parent, child, dependency)
            // Drops the lift once the Snackbar is gone, returning the button to its laid-out
            // position.
            child.translationY = 0.0f
        }
    }
}
