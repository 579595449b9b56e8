package unnamed

import android.content.Context
import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Writes every log line asynchronously to the app's private files directory.
 * Entries are enqueued on the caller's thread and written by a single background coroutine
 * to avoid blocking the main/caller thread.
 */
class FileLogger(context: Context) : LogSink {

    @JvmField val logFile: File = File(context.filesDir, "assist_app_logs.txt")

    @JvmField val logChannel = Channel<FileLogEntry>(256)
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val flushStarted = AtomicBoolean(false)
    @JvmField val bytesWritten = AtomicLong(0L)
    @JvmField val fileLock = Any()
    @JvmField val generation = AtomicInteger(0)

    override fun logMessage(level: LogLevel, tag: String?, message: String?, throwable: Throwable?) {
        // The single writer coroutine starts lazily on the first log call. compareAndSet stops
        // concurrent first calls from starting a second writer.
        if (flushStarted.compareAndSet(false, true)) {
            scope.launch {
                for (entry in logChannel) {
                    synchronized(fileLock) {
                        // Discard entries queued before a clear() — they would resurrect the file.
                        if (entry.generation != generation.get()) return@synchronized
                        try {
                            logFile.appendText(entry.line, Charsets.UTF_8)
                            // bytesWritten counts bytes appended since the last reset, not the
                            // file size. A file left from an earlier run is trimmed only after
                            // this process writes more than TRIMMED_FILE_BYTES, and trimToLimit
                            // then checks the real length.
                            if (bytesWritten.addAndGet(entry.line.toByteArray().size.toLong()) > TRIMMED_FILE_BYTES) {
                                bytesWritten.set(0L)
                                trimToLimit()
                            }
                        } catch (e: Exception) {
                            // Ignore failures in file logging to avoid crashing the app
                        }
                    }
                }
            }
        }
        // LogLevel.NONE writes a bare newline.
        val formatted = if (level == LogLevel.NONE) "" else {
            // The shared formatter is used under its own lock because callers may log from several
            // threads.
            val timestamp = synchronized(LogFormats.TIMESTAMP) { LogFormats.TIMESTAMP.format(Date()) }
            val levelStr = level.name.padEnd(5)
            buildString {
                append("[$timestamp] $levelStr - [$tag] $message")
                if (throwable != null) {
                    append("\n  ${throwable::class.simpleName}: ${throwable.message}")
                }
            }
        }
        val line = "$formatted\n"
        // The generation is captured when the entry is enqueued, so a later clear() makes the
        // writer drop this entry.
        val entry = FileLogEntry(line, generation.get())
        if (!logChannel.trySend(entry).isSuccess) {
            // Channel full — drop the oldest entry then retry once, discarding silently on double failure
            logChannel.tryReceive()
            logChannel.trySend(entry)
        }
    }

    fun clear() {
        // Bumped before truncating, so entries already queued are discarded rather than appended
        // to the emptied file.
        generation.incrementAndGet()
        bytesWritten.set(0L)
        synchronized(fileLock) {
            try {
                logFile.writeText("")
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    fun hasContent(): Boolean = try {
        synchronized(fileLock) {
            logFile.exists() && logFile.length() > 0
        }
    } catch (e: Exception) { false }

    fun readAll(): String = try {
        synchronized(fileLock) {
            if (logFile.exists()) logFile.readText() else ""
        }
    } catch (e: Exception) { "" }

    /**
     * Reads the log file line-by-line, computes each line's byte size, then drops
     * enough old lines from the front to reach the target limit.
     */
    fun trimToLimit() {
        // The writer calls this while holding fileLock.
        try {
            if (logFile.exists() && logFile.length() > TRIMMED_FILE_BYTES) {
                val lines = mutableListOf<String>()
                logFile.useLines { seq -> seq.forEach { lines.add(it) } }
                if (lines.isNotEmpty()) {
                    val sizes = IntArray(lines.size) { lines[it].toByteArray().size + 1 } // +1 for \n
                    val totalWouldBe = sizes.sumOf { it.toLong() }
                    var toRemove = 0
                    var remaining = totalWouldBe
                    // Drops whole lines from the front until at most TRIM_TARGET_BYTES remain. For
                    // example, a 960,000-byte file loses roughly its first 60,000 bytes of lines.
                    // kept is empty only when the last line alone exceeds the target.
                    while (toRemove < lines.size && remaining > TRIM_TARGET_BYTES) {
                        remaining -= sizes[toRemove]
                        toRemove++
                    }
                    val kept = lines.drop(toRemove)
                    logFile.writeText(if (kept.isEmpty()) "" else kept.joinToString("\n", postfix = "\n"))
                }
            }
        } catch (e: Exception) { }
    }

    companion object {
        // Trimming starts above this size and drops the oldest lines down to TRIM_TARGET_BYTES.
        private const val TRIMMED_FILE_BYTES: Long = 957_232L
        private const val TRIM_TARGET_BYTES: Long = 900_000L

        /**
         * Copies source over target (creating target's folders) for a snapshot of the log; false
         * when there is no log to copy.
         */
        @JvmStatic
        fun copyFile(source: File, target: File): Boolean {
            if (!source.exists() || source.length() == 0L) return false
            source.copyTo(target, overwrite = true)
            return true
        }
    }
}
