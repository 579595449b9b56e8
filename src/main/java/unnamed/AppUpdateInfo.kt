package unnamed

import org.json.JSONObject

/**
 * The update the server offers for this app version (the "appupdate" entry of the module updates).
 * An empty entry (no update offered) gives an empty id and type.
 */
data class AppUpdateInfo(val updateId: String, val updateType: String) {

    companion object {
        fun fromJson(json: JSONObject): AppUpdateInfo =
            AppUpdateInfo(json.optString("updateid"), json.optString("updatetype"))
    }
}
