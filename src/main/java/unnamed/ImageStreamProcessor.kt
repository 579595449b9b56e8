package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** A stream renderer's frame source, as ScreenRenderer.rendererThread holds it. */
interface ImageProcessor

/**
 * The image-mode pipeline of the live session (the coroutine successor of the legacy
 * ScreenShareRendererThread): each frame is the list of tiles of one batch parsed from the session
 * socket (StreamingProtocolHandler), in order, [EncodedTile]s to decode and draw at their rect and
 * [CopyTileRequest]s that move a region already on screen. Frames come in on [inputChannel]; a frame
 * that finds no screen buffer waits on [retryChannel]. Each frame is drawn into [currentBitmap]
 * through [canvas], then shown on [rendererView] on the main thread, and its last tile is handed to
 * [renderCallback] (the image-time report).
 */
class ImageStreamProcessor(
    val maxWidth: Int,
    val maxHeight: Int,
    private val logger: Logger2?,
    private val renderCallback: (Any) -> Unit,
) : ImageProcessor {

    @Volatile
    var running = false

    @Volatile
    var rendererView: ScreenRenderer? = null

    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    var inputChannel: Channel<List<Any>> = Channel(5, BufferOverflow.DROP_OLDEST)
    var retryChannel: Channel<List<Any>> = Channel(5, BufferOverflow.DROP_OLDEST)

    /** Draws into [currentBitmap]; cleared (null) whenever the bitmap is replaced, made again on use. */
    @Volatile
    var canvas: Canvas? = null

    @Volatile
    var currentBitmap: Bitmap? = null

    private var drawJob: Job? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Tiles replace the pixels under them, alpha included, as the legacy setPixels did. */
    private val replacePaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC) }

    /**
     * A screen buffer, or null when it would not fit in 80% of the heap headroom (4 bytes a pixel:
     * maxMemory 256 MB and totalMemory 100 MB allow 124.8 MB).
     */
    fun allocateBitmap(width: Int, height: Int): Bitmap? {
        val runtime = Runtime.getRuntime()
        val bitmapSize = width.toLong() * height * 4
        if (bitmapSize.toDouble() >= (runtime.maxMemory() - runtime.totalMemory()) * 0.8) return null
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /** Logs why the screen cannot be shown and stops the pipeline. */
    fun reportUnavailable(reason: String) {
        logger?.error(TAG, reason)
        running = false
        drawJob?.cancel()
    }

    /**
     * Starts drawing afresh in [scope] for the given streaming mode. Only IMAGE frames are drawn
     * here; in VIDEO mode the frames go to the video decoder and this pipeline stays idle.
     */
    fun restart(mode: String) {
        drawJob?.cancel()
        drawJob = null
        if (mode != "IMAGE") return
        val input = inputChannel
        val retry = retryChannel
        drawJob = scope.launch {
            while (running && isActive) {
                val frame = retry.tryReceive().getOrNull() ?: input.receiveCatching().getOrNull() ?: break
                val bitmap = currentBitmap
                if (bitmap == null || bitmap.isRecycled) {
                    retry.trySend(frame)
                    continue
                }
                drawFrame(bitmap, frame)
            }
        }
    }

    /**
     * Queues one tile batch parsed from the session socket (the feeder, ComposeLambdaWrapper kind 13,
     * hands each batch here with the image id of its ZB header; the tiles carry it already).
     */
    fun enqueueBatch(queue: java.util.Queue<*>, batch: String) {
        @Suppress("UNCHECKED_CAST")
        inputChannel.trySend(ArrayList(queue) as List<Any>)
    }

    private fun drawFrame(bitmap: Bitmap, frame: List<Any>) {
        val target = canvas ?: Canvas(bitmap).also { canvas = it }
        var lastTile: Any? = null
        for (tile in frame) {
            try {
                when (tile) {
                    is CopyTileRequest -> {
                        // The source region is cut from a copy first, so overlapping source and
                        // target rectangles read the old pixels.
                        val region = Bitmap.createBitmap(bitmap, tile.sourceX, tile.sourceY, tile.width, tile.height)
                        target.drawBitmap(region, tile.destX.toFloat(), tile.destY.toFloat(), replacePaint)
                        if (region !== bitmap) region.recycle()
                    }
                    is EncodedTile -> {
                        val data = tile.data
                        // A tile that fails to decode is skipped.
                        val decoded = if (data != null) BitmapFactory.decodeByteArray(data, 0, data.size) else null
                        if (decoded != null) {
                            target.drawBitmap(decoded, tile.rect.left.toFloat(), tile.rect.top.toFloat(), replacePaint)
                            decoded.recycle()
                        }
                        lastTile = tile
                    }
                }
            } catch (e: Exception) {
                // A bad tile drops only that tile.
                logger?.warn(TAG, "tile not drawn", e)
            }
        }
        val shown = lastTile ?: return
        // The view is refreshed once per frame, on the main thread.
        mainHandler.post {
            val view = rendererView
            if (view != null) {
                view.setImageBitmap(bitmap)
                view.invalidate()
            }
            renderCallback(shown)
        }
    }

    private companion object {
        const val TAG = "ImageStreamProcessor"
    }
}

/** A tile batch the feeder parked while the session had no image pipeline yet (queue and image id). */
class PendingCall(@JvmField val queue: java.util.Queue<*>, @JvmField val text: String)
