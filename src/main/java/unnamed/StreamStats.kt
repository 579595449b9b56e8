package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Traffic counters of the live session: frames received (video and image, with bytes), protocol
 * lines received per protocol word, and commands that went over the peer-to-peer channel instead
 * of the socket.
 */
object StreamStats {
    @JvmField val videoFrames = AtomicLong(0L)
    @JvmField val imageFrames = AtomicLong(0L)
    @JvmField val frameBytes = AtomicLong(0L)
    @JvmField val p2pCommands = AtomicLong(0L)

    /** Lines received, keyed by their protocol word (ZS, FWD, CTRL ...). */
    @JvmField val linesByProtocol: MutableMap<String, AtomicLong> = ConcurrentHashMap()

    @JvmStatic
    fun recordFrame(size: Int, video: Boolean) {
        (if (video) videoFrames else imageFrames).incrementAndGet()
        frameBytes.addAndGet(size.toLong())
    }

    @JvmStatic
    fun recordLine(protocol: String, @Suppress("UNUSED_PARAMETER") line: String) {
        linesByProtocol.getOrPut(protocol) { AtomicLong(0L) }.incrementAndGet()
    }

    /** Clears every counter; the session client calls it when a new session starts. */
    @JvmStatic
    fun reset() {
        videoFrames.set(0L)
        imageFrames.set(0L)
        frameBytes.set(0L)
        p2pCommands.set(0L)
        linesByProtocol.clear()
    }

    @JvmStatic
    fun recordP2pSend(@Suppress("UNUSED_PARAMETER") command: String) {
        p2pCommands.incrementAndGet()
    }
}
