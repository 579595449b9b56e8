package unnamed

/**
 * Fills an analytics event's property map: the current time (milliseconds since the epoch, as a
 * string) under timeKey, then value under key.
 */
object EventParams {
    @JvmStatic
    fun put(timeKey: String, key: String, value: String, map: HashMap<String, Any?>) {
        map[timeKey] = System.currentTimeMillis().toString()
        map[key] = value
    }
}
