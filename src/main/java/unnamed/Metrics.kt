package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * Render latency of the live session: the time from a tile's send stamp to its handling
 * (WssMessageHandler kind 0 records it for encoded and timed tiles).
 */
object Metrics {
    @JvmField val latencySamples = AtomicLong(0L)
    @JvmField val latencyTotalMs = AtomicLong(0L)
    @JvmField val latencyMaxMs = AtomicLong(0L)

    /** timedTile is false for the encoded-tile path and true for the timed-tile path. */
    @JvmStatic
    fun recordLatency(latencyMs: Long, @Suppress("UNUSED_PARAMETER") timedTile: Boolean?) {
        latencySamples.incrementAndGet()
        latencyTotalMs.addAndGet(latencyMs)
        latencyMaxMs.accumulateAndGet(latencyMs) { a, b -> maxOf(a, b) }
    }
}
