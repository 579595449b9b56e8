package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats of the app's log lines. SimpleDateFormat is not thread-safe: callers lock on it. */
object LogFormats {
    @JvmField
    val TIMESTAMP = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
}
