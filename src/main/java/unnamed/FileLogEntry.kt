package unnamed

/**
 * One formatted line queued for [FileLogger]'s writer, with the logger's generation at the time it
 * was queued (a later clear() makes the writer drop it).
 */
class FileLogEntry(@JvmField val line: String, @JvmField val generation: Int)
