package com.zoho.asissttechnician.util

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent

/**
 * The legacy session renderer's zoomable image view: the current app's unnamed.TouchImageView
 * (zoom, pan, fit), with the members under the names the legacy callers use.
 */
open class TouchImageView(context: Context) : unnamed.TouchImageView(context) {

    /**
     * A touch listener set on this view runs after the view's own zoom and pan handling (as in the
     * open-source TouchImageView), so the image still zooms under a session's gesture listener.
     */
    override fun setOnTouchListener(listener: OnTouchListener?) {
        super.setOnTouchListener(
            if (listener == null) null
            else OnTouchListener { view, event ->
                onTouchEvent(event)
                listener.onTouch(view, event)
            }
        )
    }

    /** Zoom relative to the fitted size (same value as currentZoom). */
    val normalizedScale: Float
        get() = currentZoom

    fun setAllowHorizontalScroll(allow: Boolean) {
        allowHorizontalScroll = allow
    }

    fun setAllowVerticalScroll(allow: Boolean) {
        allowVerticalScroll = allow
    }

    /**
     * A view (touch) point in bitmap coordinates, through the inverse of the image matrix. With
     * remove_negative_cord a point left of or above the bitmap gives 0.
     */
    fun transformCoordTouchToBitmap(x: Float, y: Float, remove_negative_cord: Boolean = false): PointF {
        val inverse = Matrix()
        // A matrix that can't be inverted leaves the identity, so the point stays as it is.
        matrix.invert(inverse)
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        if (remove_negative_cord) {
            point[0] = point[0].coerceAtLeast(0f)
            point[1] = point[1].coerceAtLeast(0f)
        }
        return PointF(point[0], point[1])
    }

    /** A bitmap point in view (touch) coordinates, through the image matrix. */
    fun transformCoordBitmapToTouch(bx: Float, by: Float): PointF {
        val point = floatArrayOf(bx, by)
        matrix.mapPoints(point)
        return PointF(point[0], point[1])
    }

    /** Multiplies the zoom by deltaScale about the focus point. */
    fun scaleImage(deltaScale: Double, focusX: Float, focusY: Float, useDefaultZoomRange: Boolean) {
        zoomTo(deltaScale, focusX, focusY, useDefaultZoomRange)
    }

    fun compatPostOnAnimation(runnable: Runnable) {
        postOnAnimation(runnable)
    }

    /**
     * While zoomed in, a mouse pointer within a tenth of the view from an edge pans the image
     * toward that edge (as far as the image reaches).
     */
    fun panScreenOnHardwareMouseMove(event: MotionEvent) {
        if (currentZoom <= 1f || viewWidth <= 0 || viewHeight <= 0) return
        val edgeX = viewWidth / 10f
        val edgeY = viewHeight / 10f
        val step = 20f
        var dx = 0f
        var dy = 0f
        if (event.x < edgeX) dx = step else if (event.x > viewWidth - edgeX) dx = -step
        if (event.y < edgeY) dy = step else if (event.y > viewHeight - edgeY) dy = -step
        if (dx == 0f && dy == 0f) return
        matrix.postTranslate(dx, dy)
        fixTranslation()
        imageMatrix = matrix
    }

    /** Animated zoom to targetZoom about the focus point (ZoomAnimation does the steps). */
    inner class DoubleTapZoom(
        targetZoom: Float,
        focusX: Float,
        focusY: Float,
        useDefaultZoomRange: Boolean
    ) : Runnable {
        private val animation = unnamed.ZoomAnimation(this@TouchImageView, targetZoom, focusX, focusY)

        override fun run() {
            animation.run()
        }
    }
}
