package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A session time as the server sends it (epoch milliseconds as text); null when absent or not a number. */
fun parseEpochMillis(epoch: String?): Long? = epoch?.trim()?.toLongOrNull()

/**
 * The session time for display, e.g. "Mar 05, 2025 02:30 PM" in the default zone and locale. A
 * missing time gives "", a time that is not a number is shown as sent.
 */
fun formatDateTime(epoch: String?): String {
    if (epoch == null) return ""
    val millis = parseEpochMillis(epoch) ?: return epoch
    return SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault()).format(Date(millis))
}
