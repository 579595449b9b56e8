/*
 * A Runnable that either runs the frame decoding loop or restarts the decoder, chosen by a mode
 * byte fixed at construction. Decode mode pulls frames from decoder.frameQueue until
 * decoder.running clears or the thread is interrupted. Restart mode stops decoding, releases the
 * codec and resets parameter-set and key-frame state. It then re-initialises the decoder and asks
 * the server for a refresh. After repeated failures it switches the stream to images. Both modes
 * read and write shared VideoDecoder fields, and only the codec release happens while holding the
 * decoder's monitor.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

internal class VideoDecoderRunnable(private val decoder: VideoDecoder, private val mode: Byte) : Runnable {

    /**
     * The one-argument constructor builds a restart task, and the (decoder, Long) form builds a
     * decoding task.
     */
    constructor(decoder: VideoDecoder) : this(decoder, MODE_RESTART)

    constructor(decoder: VideoDecoder, startMs: Long) : this(decoder, MODE_DECODE)

    override fun run() {
        when (mode) {
            MODE_DECODE -> decodingLoop()
            else -> restartLoop()
        }
    }

    private fun decodingLoop() {
        while (decoder.running && !Thread.currentThread().isInterrupted) {
                try {
                    // A non-blocking poll is tried first, then a wait of at most 1 ms. This way
                    // the loop rechecks running and the interrupt flag often. drainOutput runs on
                    // every pass, even when no frame arrived.
                    val currentFrame = decoder.frameQueue.poll()
                        ?: decoder.frameQueue.poll(1, TimeUnit.MILLISECONDS)
                    currentFrame?.let { decoder.handleFrame(it) }
                    decoder.drainOutput()
                } catch (e: InterruptedException) {
                    decoder.logger?.log("VideoDecoder", "Decoding loop interrupted during shutdown.")
                    // Catching InterruptedException clears the flag, so it is set again before the
                    // loop exits.
                    Thread.currentThread().interrupt()
                    break
                } catch (e: Exception) {
                    // Other exceptions are logged and the loop continues. peek reports the current
                    // queue head, not the frame that was already polled.
                    decoder.logger?.error("VideoDecoder", "Generic exception in decoding loop for imageId ${decoder.frameQueue.peek()?.imageId}: ${e.message}", e)
                }
            }
        decoder.logger?.log("VideoDecoder", "Decoding loop has finished.")
    }

    private fun restartLoop() {
        try {
            while (true) {
                decoder.stopDecodingThread()
                // The codec is stopped, released and set to null under the decoder's monitor. Code
                // that also locks the decoder therefore sees either the old codec or null.
                synchronized(decoder) {
                    try {
                        decoder.codec?.stop()
                        decoder.codec?.release()
                    } catch (e: Exception) {
                        decoder.logger?.error("VideoDecoder", "Error releasing codec during restart", e)
                    }
                    decoder.codec = null
                }
                decoder.frameQueue.clear()
                decoder.vps = null
                decoder.sps = null
                decoder.waitingForKeyFrame = false
                decoder.hasParamSets = false
                decoder.firstFrameShown = false
                decoder.running = false
                // A positive return from initDecoder counts as success.
                val rc = decoder.initDecoder()
                if (rc > 0) {
                    val cmd = (decoder.owner.client as WssWebSocketClient).cmdProcessor
                    cmd.send("REFRESH NORMAL DECODER_FAILURE")
                    decoder.logger?.debug("VideoDecoder", "Decoder restarted; requested key frame")
                    return
                }
                // failureCount lives on the decoder and grows across failed attempts. For example,
                // at 4 a failed init raises it to 5, which triggers the image fallback and resets
                // the count to 0. Lower counts retry after a 150 ms pause.
                if (++decoder.failureCount >= 5) {
                    decoder.logger?.error("VideoDecoder", "Decoder restart exhausted; falling back to image streaming.", null)
                    // The fallback command is sent from a coroutine on decoder.owner.scope, unlike
                    // the success path, which calls send directly on this thread.
                    decoder.owner.scope.launch { (decoder.owner.client as WssWebSocketClient).cmdProcessor.send("IMAGETYPE IMAGE DECODER_FAILURE") }
                    decoder.callbacks?.let { it.spans.invoke("IMAGE", it.source) }
                    decoder.failureCount = 0
                    decoder.running = false
                    return
                }
                try {
                    Thread.sleep(150)
                } catch (ignored: InterruptedException) {
                    Thread.currentThread().interrupt()
                    // An interrupt during the pause ends the retries, with the interrupt flag
                    // restored.
                    return
                }
            }
        } finally {
            // restartPending is cleared on every exit: success, fallback, interrupt or thrown
            // exception.
            decoder.restartPending = false
        }
    }

    private companion object {
        const val MODE_DECODE: Byte = 0
        const val MODE_RESTART: Byte = 1
    }
}
