package unnamed

/**
 * Fills the common properties of a legacy analytics event before it is sent: the time of the
 * event, in milliseconds since the epoch as a string, under [timeKey], and [value] under [key]
 * (the screens pass "TimeStamp", "OS", "Android").
 */
object AnalyticsParams {
    fun add(timeKey: String, key: String, value: String, map: HashMap<String, String>) {
        map[timeKey] = System.currentTimeMillis().toString()
        map[key] = value
    }
}
