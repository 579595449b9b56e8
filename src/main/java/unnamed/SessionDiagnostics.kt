package unnamed

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The live session's diagnostics log: a bounded, time-stamped list of what happened (commands
 * sent, audio state changes, events) plus the audio counters shown on the statistics panel. Entries
 * are kept only while a diagnostics session is active (activeSession set); log lines go to logger
 * when one is set.
 */
object SessionDiagnostics {
    private const val TAG = "SessionDiag"
    private const val MAX_ENTRIES = 500
    private const val MAX_OUT_LENGTH = 160

    /** The session the log belongs to; cleared when the session ends. */
    @JvmField
    @Volatile
    var sessionId: String? = null

    /** Set while a diagnostics session is active. */
    @JvmField
    @Volatile
    var activeSession: String? = null

    /** When the session started, in epoch milliseconds. */
    @JvmField
    val sessionStartMillis = AtomicLong(0L)

    @JvmField
    @Volatile
    var logger: Logger2? = null

    /** Shared by every caller; lock it while formatting. */
    @JvmField
    val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    /** Keys of the one-off entries already logged in this session. */
    @JvmField
    val keys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Audio notes already logged in this session. */
    @JvmField
    val records: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmField @Volatile var lastAudioState: String? = null
    @JvmField @Volatile var audioStateChanged = false
    @JvmField @Volatile var audioSeen = false
    @JvmField @Volatile var audioCodec: String? = null
    @JvmField @Volatile var audioDroppedSamples = 0L
    @JvmField @Volatile var audioRms = 0
    @JvmField @Volatile var audioPeak = 0
    @JvmField val audioFrames = AtomicLong(0L)
    @JvmField val audioBytes = AtomicLong(0L)
    @JvmField val audioDecodeErrors = AtomicLong(0L)
    @JvmField val intervalFrames = AtomicLong(0L)
    @JvmField val intervalBytes = AtomicLong(0L)

    private val renderCount = AtomicLong(0L)
    private val renderTotalMs = AtomicLong(0L)
    private val entries = ArrayDeque<String>()
    private val mutableStats = MutableStateFlow(MediaStats(0L, 0L, 0L, 0L, null, null))

    /** The audio counters as last published by refresh. */
    @get:JvmName("statsFlow")
    val stats: StateFlow<MediaStats> = mutableStats

    @JvmStatic
    fun appendEntry(text: String) {
        val time = synchronized(timeFormat) { timeFormat.format(Date()) }
        synchronized(entries) {
            if (entries.size >= MAX_ENTRIES) entries.removeFirst()
            entries.addLast("$time $text")
        }
    }

    /** A notable event: kept in the log and written to the logger. */
    @JvmStatic
    fun logEvent(text: String) {
        if (activeSession != null) appendEntry("EVENT $text")
        logger?.d(TAG, text)
    }

    /** A line for the logger only. */
    @JvmStatic
    fun logLine(text: String) {
        logger?.d(TAG, text)
    }

    @JvmStatic
    fun record(text: String) {
        if (activeSession != null) appendEntry(text)
    }

    @JvmStatic
    fun recordAudio(text: String) {
        record("AUDIO $text")
    }

    /** A command sent to the gateway, shortened to its first characters. */
    @JvmStatic
    fun recordOut(text: String) {
        if (activeSession != null) appendEntry("OUT " + text.take(MAX_OUT_LENGTH))
    }

    /** How long a frame took from the gateway's timestamp to the screen. */
    @JvmStatic
    fun recordRenderMs(ms: Long) {
        renderCount.incrementAndGet()
        renderTotalMs.addAndGet(ms)
    }

    /** Publishes the current audio counters. */
    @JvmStatic
    fun refresh() {
        mutableStats.value = getStats()
    }

    @JvmStatic
    fun getStats(): MediaStats = MediaStats(
        audioFrames.get(),
        audioBytes.get(),
        audioDecodeErrors.get(),
        audioDroppedSamples,
        audioCodec,
        lastAudioState,
    )

    /** Writes the session's totals to the logger; final marks the summary at the session's end. */
    @JvmStatic
    fun logSummary(final: Boolean) {
        val log = logger ?: return
        val rendered = renderCount.get()
        val avgRender = if (rendered > 0) renderTotalMs.get() / rendered else 0L
        val body = "frames rendered=$rendered avgRenderMs=$avgRender audioFrames=${audioFrames.get()}" +
            " audioBytes=${audioBytes.get()} audioErrors=${audioDecodeErrors.get()} audioState=$lastAudioState"
        log.d(TAG, formatBanner(if (final) "SESSION_SUMMARY (final)" else "SESSION_SUMMARY", body))
    }

    @JvmStatic
    fun formatBanner(title: String, body: String): String = "==== $title ====\n$body"
}

/** The audio side of the session's statistics. */
data class MediaStats(
    @JvmField val audioFrames: Long,
    @JvmField val audioBytes: Long,
    @JvmField val audioErrors: Long,
    @JvmField val audioDrops: Long,
    @JvmField val audioCodec: String?,
    @JvmField val audioName: String?,
)
