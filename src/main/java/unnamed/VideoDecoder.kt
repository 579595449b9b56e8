package unnamed

import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.SystemClock
import android.view.Surface
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope

/**
 * The live session's video decoder: the frames of a video stream (frame types 5 to 7, parsed into
 * TimedTile by StreamingProtocolHandler) are queued here by the session screen, and a decoding
 * thread (VideoDecoderRunnable's decoding loop) hands them to an android.media.MediaCodec decoder
 * that draws on the renderer's surface. A codec failure starts VideoDecoderRunnable's restart loop,
 * which rebuilds the codec or, after five failures, falls back to image streaming.
 */
class VideoDecoder(
    /** The session the decoder belongs to (key-frame and image-fallback requests go through it). */
    @JvmField val owner: VideoDecoderOwner,
    @JvmField val logger: Logger2?,
    /** Told of each frame once it is drawn (the session reports its IMAGETIME). */
    private val onFrameShown: ((TimedTile) -> Unit)?,
) {
    @JvmField
    val frameQueue = LinkedBlockingQueue<TimedTile>()

    @Volatile
    @JvmField
    var running = false

    @Volatile
    @JvmField
    var codec: MediaCodec? = null

    /** The stream's parameter sets as last received (HEVC VPS, H.264/HEVC SPS). */
    @Volatile
    @JvmField
    var vps: ByteArray? = null

    @Volatile
    @JvmField
    var sps: ByteArray? = null

    @Volatile
    @JvmField
    var waitingForKeyFrame = false

    @Volatile
    @JvmField
    var hasParamSets = false

    @Volatile
    @JvmField
    var firstFrameShown = false

    @Volatile
    @JvmField
    var failureCount = 0

    @Volatile
    @JvmField
    var restartPending = false

    /** Switches the session screen's streaming mode (set by the screen; the restart loop uses it). */
    @Volatile
    @JvmField
    var callbacks: StreamModeCallbacks? = null

    /** The remote screen size the codec is configured with until the stream says otherwise. */
    @Volatile
    @JvmField
    var width = 1280

    @Volatile
    @JvmField
    var height = 720

    @Volatile
    private var surface: Surface? = null

    @Volatile
    private var mimeType: String? = null

    private var decodingThread: Thread? = null
    private val pendingShown = HashMap<Long, TimedTile>()
    private val bufferInfo = MediaCodec.BufferInfo()

    /** Queues one video frame; the first one decides the codec, and the codec starts once a surface is there. */
    fun enqueue(frame: TimedTile) {
        if (mimeType == null) {
            mimeType = mimeTypeOf(frame.format)
        }
        // At most 30 frames wait, the oldest dropped first, as the session client parks them.
        while (frameQueue.size >= 30) {
            frameQueue.poll()
        }
        frameQueue.offer(frame)
        synchronized(this) {
            if (codec == null && !running && !restartPending && surface != null) {
                if (initDecoder() <= 0) restart()
            }
        }
    }

    /**
     * Creates and starts the codec on the attached surface and starts the decoding thread. Returns
     * 1 on success, 0 when there is no surface or codec type yet, -1 when the codec failed.
     */
    fun initDecoder(): Int {
        val target = surface
        val mime = mimeType
        if (target == null || !target.isValid || mime == null) return 0
        return synchronized(this) {
            try {
                val created = MediaCodec.createDecoderByType(mime)
                try {
                    created.configure(MediaFormat.createVideoFormat(mime, width, height), target, null, 0)
                    created.start()
                } catch (e: Exception) {
                    created.release()
                    throw e
                }
                codec = created
                // Decoding starts at a key frame carrying its parameter sets.
                waitingForKeyFrame = true
                hasParamSets = mime == MIME_VP8
                running = true
                val thread = Thread(VideoDecoderRunnable(this, SystemClock.uptimeMillis()), "VideoDecoder")
                decodingThread = thread
                thread.start()
                logger?.info("VideoDecoder", "Decoder started for $mime")
                1
            } catch (e: Exception) {
                logger?.error("VideoDecoder", "Decoder init failed for $mime", e)
                codec = null
                -1
            }
        }
    }

    /** Feeds one frame to the codec; frames before the first key frame (or its parameter sets) are dropped. */
    fun handleFrame(frame: TimedTile) {
        val data = frame.data ?: return
        val active = codec ?: return
        val lastSps = sps
        val keyFrame = readFrame(data)
        val carriesParams = sps !== lastSps
        if (waitingForKeyFrame && !((keyFrame || carriesParams) && hasParamSets)) {
            return
        }
        try {
            val index = active.dequeueInputBuffer(10_000)
            if (index < 0) {
                logger?.warn("VideoDecoder", "No input buffer; frame ${frame.imageId} dropped", null)
                return
            }
            val buffer = active.getInputBuffer(index) ?: return
            buffer.clear()
            buffer.put(data)
            synchronized(pendingShown) { pendingShown[frame.presentationTimeUs] = frame }
            active.queueInputBuffer(index, 0, data.size, frame.presentationTimeUs, if (keyFrame) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
            if (keyFrame) waitingForKeyFrame = false
        } catch (e: IllegalStateException) {
            logger?.error("VideoDecoder", "Codec failed on frame ${frame.imageId}", e)
            restart()
        }
    }

    /** Draws every decoded frame that is ready on the surface. */
    fun drainOutput() {
        val active = codec ?: return
        try {
            while (true) {
                val index = active.dequeueOutputBuffer(bufferInfo, 0)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    logger?.debug("VideoDecoder", "Output format " + active.outputFormat)
                    continue
                }
                if (index < 0) return
                active.releaseOutputBuffer(index, true)
                if (!firstFrameShown) {
                    firstFrameShown = true
                    logger?.info("VideoDecoder", "First video frame shown")
                }
                val frame = synchronized(pendingShown) { pendingShown.remove(bufferInfo.presentationTimeUs) }
                if (frame != null) onFrameShown?.invoke(frame)
            }
        } catch (e: IllegalStateException) {
            logger?.error("VideoDecoder", "Codec failed while draining", e)
            restart()
        }
    }

    /** Starts the restart loop unless one is already pending. */
    fun restart() {
        synchronized(this) {
            if (restartPending) return
            restartPending = true
        }
        Thread(VideoDecoderRunnable(this), "VideoDecoderRestart").start()
    }

    fun stopDecodingThread() {
        running = false
        val thread = decodingThread ?: return
        decodingThread = null
        if (thread !== Thread.currentThread()) {
            thread.interrupt()
            try {
                thread.join(500)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Draws on this surface from now on: a running codec switches to it, otherwise the codec starts
     * once frames are known. Returns when the surface was taken (uptime ms).
     */
    fun attachSurface(surface: Surface, context: Context): Long {
        this.surface = surface
        synchronized(this) {
            val active = codec
            if (active != null) {
                try {
                    active.setOutputSurface(surface)
                } catch (e: Exception) {
                    logger?.error("VideoDecoder", "Surface switch failed", e)
                    restart()
                }
            } else if (!restartPending && (mimeType != null) && initDecoder() <= 0) {
                restart()
            }
        }
        return SystemClock.uptimeMillis()
    }

    /**
     * Stops decoding and releases the codec; [emergency] skips the orderly stop, [clearBackMode]
     * also forgets the surface (it was destroyed).
     */
    fun release(emergency: Boolean, clearBackMode: Boolean) {
        stopDecodingThread()
        synchronized(this) {
            val active = codec
            codec = null
            try {
                if (!emergency) active?.stop()
                active?.release()
            } catch (e: Exception) {
                logger?.error("VideoDecoder", "Error releasing codec", e)
            }
            if (clearBackMode) surface = null
        }
        frameQueue.clear()
        synchronized(pendingShown) { pendingShown.clear() }
    }

    /**
     * Reads a frame's parameter sets (recorded, and hasParamSets set once the stream's are known)
     * and returns whether it is a key frame. H.264 and HEVC frames are Annex B NAL units; a VP8
     * frame is a key frame when bit 0 of its first byte is clear.
     */
    private fun readFrame(data: ByteArray): Boolean {
        val mime = mimeType
        if (mime == MIME_VP8) return data.isNotEmpty() && (data[0].toInt() and 1) == 0
        var keyFrame = false
        var seenPps = false
        var start = nextUnit(data, 0)
        while (start >= 0) {
            val next = nextUnit(data, start)
            val end = if (next < 0) data.size else next - 3
            val header = data[start].toInt() and 0xff
            if (mime == MIME_HEVC) {
                when ((header shr 1) and 0x3f) {
                    32 -> vps = data.copyOfRange(start, end)
                    33 -> sps = data.copyOfRange(start, end)
                    34 -> seenPps = true
                    in 16..21 -> keyFrame = true
                }
            } else {
                when (header and 0x1f) {
                    7 -> sps = data.copyOfRange(start, end)
                    8 -> seenPps = true
                    5 -> keyFrame = true
                }
            }
            start = next
        }
        if (seenPps && sps != null && (mime != MIME_HEVC || vps != null)) hasParamSets = true
        return keyFrame
    }

    private companion object {
        const val MIME_AVC = "video/avc"
        const val MIME_HEVC = "video/hevc"
        const val MIME_VP8 = "video/x-vnd.on2.vp8"

        /** The position after the next 00 00 01 start code from [from], or -1. */
        fun nextUnit(data: ByteArray, from: Int): Int {
            var i = from
            while (i + 2 < data.size) {
                if (data[i].toInt() == 0 && data[i + 1].toInt() == 0 && data[i + 2].toInt() == 1) return i + 3
                i++
            }
            return -1
        }

        /** The decoder type of a frame's image format (h264, hevc/h265, vp8). */
        fun mimeTypeOf(format: String): String = when (format.lowercase()) {
            "hevc", "h265" -> MIME_HEVC
            "vp8" -> MIME_VP8
            else -> MIME_AVC
        }
    }
}

/** The session a [VideoDecoder] belongs to: its client and the scope its requests run in. */
class VideoDecoderOwner(@JvmField val client: WssWebSocketClient, @JvmField val scope: CoroutineScope)

/** Changes the session screen's streaming mode: [spans] is called with the mode and [source], the renderer. */
class StreamModeCallbacks(@JvmField val spans: (String, ScreenRenderer?) -> Unit, @JvmField val source: ScreenRenderer?)
