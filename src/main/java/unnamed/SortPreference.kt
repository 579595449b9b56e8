package unnamed

/**
 * The device list's saved sort direction as the server reports it: [ascending] (null when the
 * reply names no direction) and the reply's [raw] text (SortPreferenceParser).
 */
data class SortPreference(val ascending: Boolean?, val raw: String)

/** GET api/v2/devices/sort_preference; the reply as text (WakeOnLanQuery's kind 0). */
suspend fun PowerOnClient.fetchSortPreference(): String = WakeOnLanQuery(this, 0).invoke() as String
