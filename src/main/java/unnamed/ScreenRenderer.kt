/*
 * Shows a remote screen either as a bitmap in a zoomable TouchImageView or as video on a surface
 * layered beneath it, choosing the mode from a streaming type number. initRenderer connects an
 * ImageStreamProcessor to this view, gives it fresh input and retry channels, and in image mode
 * allocates its frame bitmap before restarting it. In video mode the touch view stays on top but
 * fully transparent, so gestures still move its matrix, and alignVideoWithImage copies that
 * matrix's zoom and offset onto the surface view. Alignment is posted after size, frame or mode
 * changes, and also runs when the touch view calls realignVideo. getBitmap returns the current
 * frame, either as a copy of the displayed bitmap or as a PixelCopy of the surface made on a
 * lazily started background thread.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.GestureDetector
import android.view.Gravity
import android.view.PixelCopy
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zoho.assist.R
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

/**
 * Registered as the touch view's listener in init, so that view can call realignVideo back after
 * it changes its matrix.
 */
class ScreenRenderer(
    context: Context,
    private val logger: Logger2?
) : FrameLayout(context), OnTouchImageViewListener {

    private val videoView = AspectRatioSurfaceView(context)
    private val cursorView = ImageView(context)
    private val cursorRadius = 3f * context.resources.displayMetrics.density   // 3 dp
    internal val touchImageView: TouchImageView = TouchImageView(context)

    private val mainHandler = Handler(Looper.getMainLooper())
    var rendererThread: ImageProcessor? = null
    /**
     * Holds either "VIDEO" or "IMAGE" as set by setStreamingMode, and alignment, scheduling and
     * capture all compare against these exact strings.
     */
    var currentMode: String = "IMAGE"

    private var cachedBitmap: Bitmap? = null


    private var pendingUpdate: Boolean = false


    private var scaleFactor = 0f
    private var offset = 0f

    private var paused: Boolean = false



    private var lastFrameTime = 0L

    private var pixelCopyThread: HandlerThread? = null
    private var pixelCopyHandler: Handler? = null


    init {
        // Places the video surface above other surfaces but still behind the window, so the views
        // added afterwards draw over it.
        videoView.setZOrderMediaOverlay(true)
        addView(videoView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // Added after the video view and sized to fill the frame, so it sits above the video and
        // receives touches in both modes.
        addView(touchImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.TOP
        )

        val margin = (16 * resources.displayMetrics.density).toInt()
        params.setMargins(0, margin, margin, 0)
        touchImageView.setOnTouchImageViewListener(this)


        // Starts hidden; setRemoteCursorEnabled(false) hides it again, while enabling does not
        // show it by itself.
        cursorView.visibility = View.GONE
        cursorView.setImageResource(R.drawable.cursor_black)
        cursorView.scaleType = ImageView.ScaleType.CENTER
        addView(cursorView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private var remoteCursorEnabled = false
    fun setRemoteCursorEnabled(enabled: Boolean) {
        remoteCursorEnabled = enabled
        if (!enabled) cursorView.visibility = View.GONE
    }

    fun initRenderer(processor: ImageStreamProcessor, streamingType: Int) {
        this.rendererThread = processor
        // Streaming types 5, 6 and 7 select video, and any other value, including unknown ones,
        // falls back to image mode.
        val mode = if (streamingType == 5 || streamingType == 6 || streamingType == 7) "VIDEO" else "IMAGE"
        if (logger != null) {
            logger.debug("ScreenRenderer", "init() - STREAMING TYPE $mode")
        }
        setStreamingMode(mode)

        val renderer = rendererThread
        if (renderer != null) {
            (renderer as ImageStreamProcessor).running = true
        }

        if (renderer != null) {
            processor.rendererView = this

            // A cancelled scope is replaced so restart has a live one, and the old channels are
            // closed before new ones are made; each new channel holds 5 items and drops the oldest
            // when full.
            if (!processor.scope.isActive) {
                processor.scope = CoroutineScope(Dispatchers.IO)
            }
            processor.inputChannel.close()
            processor.retryChannel.close()
            processor.inputChannel = Channel(5, BufferOverflow.DROP_OLDEST)
            processor.retryChannel = Channel(5, BufferOverflow.DROP_OLDEST)

            val width = processor.maxWidth
            val height = processor.maxHeight

            // A zero or negative size stops here, after the channels were replaced but before
            // restart, so the processor is not restarted.
            if (width <= 0 || height <= 0) {
                processor.reportUnavailable("remote screen size is unusable (" + width + "x" + height + ")")
                return
            }

            if (mode == "IMAGE") {
                // The canvas is cleared and the old bitmap recycled before allocating, and if
                // allocation yields null the failure is reported and restart is skipped.
                processor.canvas = null
                processor.currentBitmap?.recycle()
                processor.currentBitmap = processor.allocateBitmap(width, height) ?: run {
                    processor.reportUnavailable("not enough memory for a " + width + "x" + height + " screen buffer")
                    return
                }
            }

            processor.restart(mode)
        }
    }

    override fun realignVideo() {
        if (currentMode == "VIDEO") alignVideoWithImage()
    }

    /**
     * Does nothing unless both sizes are positive.
     */
    fun resizeFrame(newWidth: Int, newHeight: Int) {

        if (newWidth > 0 && newHeight > 0) {


            // The old frame is kept only if its aspect ratio is within 2% of the new one:
            // 1920x1080 to 1280x720 gives 1.778 vs 1.778 and is kept, while 1920x1080 to 1024x768
            // gives a difference of 0.444 / 1.333 = 0.33 and is dropped.
            val oldBitmap = (touchImageView.drawable as? BitmapDrawable)?.bitmap
                ?.takeIf { it != null && !it.isRecycled && it.width > 0 && it.height > 0 }
                ?.takeIf {
                    val oldRatio  = it.width.toFloat() / it.height
                    val newRatio  = newWidth.toFloat() / newHeight
                    abs(oldRatio - newRatio) / newRatio <= 0.02f
                }


            // A new bitmap is always created, and the kept old frame, if any, is stretched over
            // its full area; otherwise it stays unpainted.
            val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            oldBitmap?.let { old ->
                val srcRect = android.graphics.Rect(0, 0, old.width, old.height)
                val dstRect = android.graphics.Rect(0, 0, newWidth, newHeight)
                canvas.drawBitmap(old, srcRect, dstRect, null)
            }

            touchImageView.setImageBitmap(bitmap)

            if (newWidth > 0 && newHeight > 0) {
                // The video view gets the same frame size and a new layout, and scheduleAlign then
                // posts the alignment to run later on the main thread rather than inside this
                // call.
                videoView.videoWidth = newWidth
                videoView.videoHeight = newHeight
                videoView.requestLayout()
            }

            scheduleAlign()
        }
    }


    fun alignVideoWithImage() {

        // Returns early until both views are laid out and an image is set, because the fit scale
        // below divides by the view and image sizes.
        if (touchImageView.width == 0 || videoView.width == 0 || touchImageView.drawable == null) return

        val imageMatrix = touchImageView.imageMatrix
        val values = FloatArray(9)
        imageMatrix.getValues(values)

        val scale = values[Matrix.MSCALE_X]
        val transX = values[Matrix.MTRANS_X]
        val transY = values[Matrix.MTRANS_Y]

        val imageWidth = touchImageView.drawable.intrinsicWidth.toFloat()
        val imageHeight = touchImageView.drawable.intrinsicHeight.toFloat()
        if (imageWidth <= 0f || imageHeight <= 0f) return

        // minScale is the scale that fits the whole image in the view, and zoom is the matrix
        // scale relative to it: a 1080x1920 view with a 1920x1080 image gives minScale 0.5625, so
        // a matrix scale of 1.125 yields zoom 2.
        val minScale = (touchImageView.width / imageWidth).coerceAtMost(touchImageView.height / imageHeight)
        val zoom = if (minScale > 0f) scale / minScale else 1f

        // With the pivot at the top-left, scaling grows right and down, and subtracting the view's
        // layout position moves its corner onto the image's translated origin.
        videoView.pivotX = 0f
        videoView.pivotY = 0f
        videoView.scaleX = zoom
        videoView.scaleY = zoom
        videoView.translationX = transX - videoView.left
        videoView.translationY = transY - videoView.top
    }

    fun scheduleAlign() {
        if ("VIDEO" == currentMode) {
            // Only video mode posts an alignment; image mode needs none because the video view is
            // hidden.
            post { alignFromStreamingMode(this) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scheduleAlign()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The copy thread is created again on the next capture if needed.
        pixelCopyThread?.quitSafely()
        pixelCopyThread = null
        pixelCopyHandler = null
    }

    fun setImageBitmap(bitmap: Bitmap?) = touchImageView.setImageBitmap(bitmap)

    fun setZoom(zoom: Float) = touchImageView.setZoom(zoom)

    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener) =
        touchImageView.setOnDoubleTapListener(listener)

    fun getBitmap(): Bitmap? {
        return when (currentMode) {
            "IMAGE" -> (touchImageView.drawable as? BitmapDrawable)?.bitmap?.copy(Bitmap.Config.ARGB_8888, false)
            "VIDEO" -> {
                val surface = videoView.holder.surface
                if (surface != null && surface.isValid) {
                    val width = videoView.width
                    val height = videoView.height
                    if(width > 0 && height > 0) {
                        // The capture uses the video view's layout size and ignores the scale
                        // applied by alignment.
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val latch = CountDownLatch(1)
                        // Preset to ERROR_UNKNOWN, so a copy that has not reported back by the
                        // timeout counts as a failure.
                        val copyResult = IntArray(1) { PixelCopy.ERROR_UNKNOWN } // default

                        // The copy thread is created once and reused for later captures
                        val copyHandler = pixelCopyHandler ?: run {
                            val copyThread = HandlerThread("PixelCopier").also { it.start() }
                            pixelCopyThread = copyThread
                            Handler(copyThread.looper).also { pixelCopyHandler = it }
                        }
                        try {
                            // The callback runs on the copy thread, not on the thread blocked in
                            // await. If the wait times out, the result is not SUCCESS and the
                            // bitmap is left unrecycled, since the copy may still write into it.
                            PixelCopy.request(videoView, bitmap, { result ->
                                copyResult[0] = result; latch.countDown()
                            }, copyHandler)
                            // Blocks the calling thread for at most 1000 ms, and the outcome is
                            // read from copyResult rather than from await's return value.
                            latch.await(1000, TimeUnit.MILLISECONDS)
                        } catch (e: Exception) {
                            // Any exception thrown by the request or the wait makes the capture
                            // return null.
                            e.printStackTrace(); return null
                        }
                        if (copyResult[0] == PixelCopy.SUCCESS) bitmap else {
                            // A count of zero means the callback already ran with a non-success
                            // result, so nothing can still write into the bitmap.
                            if (latch.count == 0L) bitmap.recycle(); null
                        }
                    } else null

                } else null
            }
            else -> null
        }
    }

    fun setRendererCallbacks(callbacks: RendererCallbacks) {
    }

    fun setSurfaceHolderCallback(callback: SurfaceHolder.Callback) =
        videoView.holder.addCallback(callback)

    fun setScreenShareRendererCallbacks(callbacks: RendererCallbacks) {
    }

    fun getScreenShareRendererCallbacks(): RendererCallbacks? = null
    fun getCurrentZoom() = touchImageView.currentZoom

    fun setStreamingMode(mode: String) {
        currentMode = mode
        if ("VIDEO" == mode) {
            videoView.visibility = VISIBLE
            // In video mode the touch view becomes invisible but stays enabled, so its gestures
            // keep driving the matrix that alignment copies.
            touchImageView.alpha = 0f
            touchImageView.isEnabled = true
            post { alignFromStreamingMode(this) }
        } else {
            // Image mode hides the surface and shows the touch view fully opaque.
            videoView.visibility = GONE
            touchImageView.alpha = 1f
            videoView.setZOrderOnTop(false)
        }
    }

    companion object {
        private fun alignFromStreamingMode(d: ScreenRenderer) {
            d.alignVideoWithImage()
        }
    }
}
