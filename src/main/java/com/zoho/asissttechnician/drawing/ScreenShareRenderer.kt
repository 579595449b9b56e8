/*
 * An image view that shows the shared screen. init sets up drawing and hands the view to a
 * RendererThread, which decodes frames and supplies the current bitmap. onSizeChanged marks the
 * view as laid out. The rendererCallbacks setter repeats that signal, so a callback hears about
 * placement whether it is set before or after layout. init must run before getBitmap, since
 * rendererThread is lateinit.
 */
package com.zoho.asissttechnician.drawing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import com.zoho.asissttechnician.util.TouchImageView
import com.zoho.asissttechnician.util.logDebug
import java.io.Serializable

class ScreenShareRenderer(context: Context) : TouchImageView(context), Serializable {
    lateinit var viewMatrix: Matrix
    lateinit var rendererThread: RendererThread
    lateinit var viewPaint: Paint
    var rendererPlaced: Boolean = false
    val TAG = "ScreenShareRenderer"

    fun init(rendererThread: RendererThread) {
        setWillNotDraw(false)
        setWillNotCacheDrawing(false)
        setDrawingCacheEnabled(true)
        this.rendererThread = rendererThread
        logDebug("Init called", TAG)
        this.setLayerType(LAYER_TYPE_HARDWARE, null)
        viewMatrix = Matrix()
        viewPaint = Paint()
        this.rendererThread.setRunning(true)
        this.rendererThread.startThread(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The flag is set before notifying, so a callback assigned later still learns the view is
        // placed.
        rendererPlaced = true
        rendererCallbacks?.onRendererPlaced()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun getBitmap(): Bitmap? {
        return rendererThread.getBitmap()
    }

    var isPinching: Boolean = false

    interface RendererThread {
        fun startThread(screenShareRenderer: ScreenShareRenderer)
        fun getBitmap(): Bitmap?
        fun setRunning(running: Boolean)
    }

    var rendererCallbacks: RendererCallback? = null
        set(value) {
            field = value
            // Covers a callback assigned after layout has already happened, while one assigned
            // earlier is notified from onSizeChanged.
            if (rendererPlaced && value != null) {
                value.onRendererPlaced()
            }
        }

    interface RendererCallback {
        fun onRendererPlaced()
    }
}
