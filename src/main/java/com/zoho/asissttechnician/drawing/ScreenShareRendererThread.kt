/*
 * A background thread that rebuilds the shared screen in one full-size ARGB_8888 bitmap from
 * queued frames. Producers add one queue of ImageData per frame to imageQueue. run polls those
 * frames while isRunning is true, and processFrame paints each piece at its rectPosition: a region
 * copied from the current picture for MoveRectData, or decoded bytes for ImageBitmapData. After a
 * frame's last piece, the main thread is posted to show fullBitmap on rendererView and call
 * renderCallbacks. setRunning(true) must come before startThread, or run exits at once.
 */
package com.zoho.asissttechnician.drawing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.asissttechnician.model.ImageBitmapData
import com.zoho.asissttechnician.model.ImageData
import com.zoho.asissttechnician.model.MoveRectData
import com.zoho.asissttechnician.util.logDebug
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue

class ScreenShareRendererThread(
    private val width: Int?,
    private val height: Int?,
    private val renderCallbacks: (ImageData) -> Unit
) : Thread(), ScreenShareRenderer.RendererThread {
    /**
     * Each inner queue holds the pieces of one frame, which processFrame consumes in order.
     */
    val imageQueue: Queue<Queue<ImageData>> = LinkedList()
    lateinit var rendererView: ScreenShareRenderer
    /**
     * Stays null when the memory check fails; then getBitmap returns null and setPixels is
     * skipped.
     */
    private var fullBitmap: Bitmap? = null
    @Volatile
    private var isRunning = false
    /**
     * Decoded pieces are mutable and fully decoded rather than bounds-only.
     */
    var bitmapOptions = BitmapFactory.Options().apply {
        inMutable = true
        inJustDecodeBounds = false
    }

    override fun startThread(screenShareRenderer: ScreenShareRenderer) {
        rendererView = screenShareRenderer
        if (width != null && height != null) {
            // Nothing is allocated and the thread is not started unless both sizes are positive.
            if (width > 0 && height > 0) {
                val bitmapSize = width * height
                val isMemoryEnough = checkAvailableMemory(width, height)
                if (isMemoryEnough) {
                    fullBitmap =
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                } else{
                    Log.e("ScreenShareRenderer", "Not enough memory to create bitmap")
                    val eventProperty = HashMap<String, Any?>()
                    val availableMemory = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory()
                    eventProperty["timeStamp"] = System.currentTimeMillis().toString()
                    eventProperty["availableMemory"] = availableMemory
                    // Reported in bytes, for example 1920x1080 is 2,073,600 pixels, logged as
                    // 8,294,400.
                    eventProperty["bitmapSize"] = bitmapSize*4
                    AppticsEvents.addEvent("MEMORY_REACHED_80-OutOfMemory", eventProperty)

                }
                // The thread starts even without a bitmap, so queued frames are still drained.
                start()  //start the thread
            }
        }
    }

    private fun checkAvailableMemory(
        width: Int,
        height: Int
    ): Boolean {
        val config = Bitmap.Config.ARGB_8888
        val bitmapSize = when (config) {
            Bitmap.Config.ARGB_8888 -> width * height * 4  // 4 bytes per pixel (32 bits)
            else -> throw IllegalArgumentException("Unsupported Bitmap Config: $config")
        }
        // The bitmap is allowed only when it is under 80% of heap headroom (max minus currently
        // allocated); with 100 MB of headroom, up to 80 MB fits.
        return bitmapSize.toDouble() < (Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory()) * 0.8
    }

    override fun getBitmap(): Bitmap? {
        // Hands out a mutable copy, so callers cannot change the pixels being drawn into; null
        // when the memory check left fullBitmap unset.
        val imageBitmap = fullBitmap?.let { it.copy(it.config, true) };
        return imageBitmap;
    }

    override fun setRunning(running: Boolean) {
        isRunning = running
    }

    override fun run() {
        while (isRunning) {
            // Loops without sleeping while the queue is empty, checking isRunning on each pass.
            if (imageQueue.isEmpty()) {
                continue
            }
            // An exception drops the rest of that frame and is logged, and the loop goes on to the
            // next frame.
            try {
                imageQueue.poll()?.let { data -> processFrame(data) }
            } catch (e: Exception) {
                logDebug("imageQueueException - list polling problem", "imageQueueException")
            }
        }
    }

    private fun processFrame(frameQueue: Queue<ImageData>) {
        while (frameQueue.size > 0) {
            val data = frameQueue.poll()
            if (data is MoveRectData) {
                // The source region is cut from a copy of the current picture, so a move whose
                // source and target overlap reads the old pixels. A region outside the bitmap
                // throws and ends the frame in run's catch.
                val rectResizeBitmap = getBitmap()?.let { Bitmap.createBitmap(
                    it,
                    data.sourceX, data.sourceY, data.width, data.height
                ) }
                drawPartialBitmap(rectResizeBitmap, data);
                // Only the last piece of a frame posts a UI update, so each frame is shown once.
                if (frameQueue.isEmpty()) {
                    Handler(Looper.getMainLooper()).post {
                        rendererView.setImageBitmap(fullBitmap)
                        rendererView.invalidate()
                        renderCallbacks(data);
                    }
                }
                continue
            }
            if (data is ImageBitmapData) {
                // Null bytes skip drawing, but the frame can still finish and be shown.
                data.bytes?.let {
                    drawPartialBitmap(
                        BitmapFactory.decodeByteArray(
                            it,
                            0,
                            it.size,
                            bitmapOptions
                        ), data
                    )
                }
                if (frameQueue.isEmpty()) {
                    Handler(Looper.getMainLooper()).post {
                        rendererView.setImageBitmap(fullBitmap)
                        rendererView.invalidate()
                        renderCallbacks(data);
                    }
                }
            }

        }
    }

    private fun drawPartialBitmap(partialBitmap: Bitmap?, imageData: ImageData) {
        // Any exception, such as a piece reaching past fullBitmap's edges, is swallowed, and that
        // piece is skipped.
        try {
            if (partialBitmap != null) {
                // Copies the piece's pixels with a stride equal to its width, then writes them
                // with the rect's left and top as the corner; a 100x50 piece at (200, 300) fills x
                // 200..299 and y 300..349.
                val pixels = IntArray(partialBitmap.height * partialBitmap.width)
                partialBitmap.getPixels(
                    pixels,
                    0,
                    partialBitmap.width,
                    0,
                    0,
                    partialBitmap.width,
                    partialBitmap.height
                )
                val left = imageData.rectPosition.left;
                val top = imageData.rectPosition.top;
                fullBitmap?.setPixels(
                    pixels,
                    0,
                    partialBitmap.width,
                    left,
                    top,
                    partialBitmap.width,
                    partialBitmap.height
                );
                // Recycled once its pixels have been copied into fullBitmap.
                partialBitmap.recycle();
            }
        } catch (e: Exception) {

        }
    }
}
