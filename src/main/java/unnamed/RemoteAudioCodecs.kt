package unnamed

import org.json.JSONArray
import org.json.JSONObject

/*
 * Reading the agent's advertised features (its CP_FEATURES_SUPPORTED JSON list, e.g.
 * [{"name":"video_streaming",...},{"name":"remote_audio","codecs_supported":"opus,aac"}]) for
 * the remote-audio controller.
 */

/** Matches a feature list that has a remote_audio entry. */
val REMOTE_AUDIO_NAME_PATTERN = Regex("(?s).*\"name\"\\s*:\\s*\"remote_audio\".*")

/** The remote_audio entry of the feature list as JSON text; null when there is none. */
fun String?.findRemoteAudioObject(): String? {
    if (this == null) return null
    val start = indexOf('[')
    if (start < 0) return null
    val array = runCatching { JSONArray(substring(start)) }.getOrNull() ?: return null
    for (i in 0 until array.length()) {
        val entry = array.optJSONObject(i) ?: continue
        if (entry.optString("name") == "remote_audio") return entry.toString()
    }
    return null
}

/** The known codecs the remote_audio entry lists in codecs_supported, in its order. */
fun String?.parseAudioCodecs(): List<CodecType> {
    val entry = findRemoteAudioObject() ?: return emptyList()
    val codecs = JSONObject(entry).optString("codecs_supported")
    return codecs.split(',').mapNotNull { code ->
        CodecType.entries.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) }
    }.distinct()
}
