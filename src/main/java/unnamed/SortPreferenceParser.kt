package unnamed

class SortPreferenceParser(
    val dataSource: ApiClient2,
) {
    suspend fun readSortAscending(): SortPreference = when (val r = safeApiCall { dataSource.fetchSortPreference() }) {
        is ApiSuccess -> {
            val raw = r.data as String
            // Whitespace and quotes are stripped and case folded, so "True" and TRUE both parse.
            val trimmed = raw.trim().trim('"').lowercase()

            // Try direct boolean parse first
            val parsed = when {
                trimmed == "true" -> true
                trimmed == "false" -> false
                else -> {
                    // Look for a boolean sort field in a JSON body, then for a bare true/false
                    val regex = Regex("\"(?:is_ascending|sort_preference|ascending|sort)\"\\s*:\\s*(true|false)")
                    regex.find(trimmed)?.groupValues?.getOrNull(1)?.toBooleanStrictOrNull()
                        ?: if (trimmed.contains("true")) true
                        else if (trimmed.contains("false")) false
                        else null
                }
            }
            // The raw text is kept even when parsed is null.
            SortPreference(parsed, raw)
        }
        is ApiError -> SortPreference(null, "ERROR: ${r.message}")
        else -> throw NoWhenBranchMatchedException()
    }

    /** Saves the device list's new sort direction (POST api/v2/devices/sort_preference). */
    suspend fun onSortOrderChanged(ascending: Boolean): ApiResult<String> =
        safeApiCall { SortPreferenceRequest(dataSource, mapOf("is_ascending" to ascending))() }

    /** Told the size of every loaded device list; the sort preference keeps nothing of it. */
    fun onDevicesUpdated(count: Int) {}
}
