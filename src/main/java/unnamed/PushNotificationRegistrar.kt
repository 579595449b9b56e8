/*
 * Registers and unregisters the device for push notifications using the FCM token kept in private
 * shared preferences. Each call sends the token with fixed OS and app codes through
 * NetworkResultMapper, then records the outcome in the same preferences and logs a tracking event.
 * registerPns stores the returned ins_id, which unregisterPns later sends and clears on success.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull as JsonNullValue

class PushNotificationRegistrar(
    context: Context,
    private val apiClient: ApiHolder,
    private val eventLogger: ErrorLogger?
) : ConfigProvider {

    private val prefs = context.getSharedPreferences("assist_push_prefs", Context.MODE_PRIVATE)

    /** The same preferences, read by AssistFirebaseService when it stores a new FCM token. */
    @JvmField
    val preferences: SharedPreferences = prefs

    override suspend fun registerPns() {
        // Without a stored token neither method sends a request, changes preferences or logs
        // anything.
        val token = prefs.getString("fcm_token", null) ?: return

        val requestParams = mapOf(
            "os_code" to "AND",
            "app_id" to "YOUR_APP_ID",
            "nf_id" to token
        )
        when (val result = NetworkResultMapper.executeRequest(
            { EnrollDeviceRequest(apiClient, requestParams).send() }
        )) {
            is RequestSuccess -> {
                // Reads representation.ins_id from the response body; any parse failure yields null
                val insId: String? = runCatching {
                    JsonFactory.asObject(json.parse(result.data))["representation"]?.let { jsonElement ->
                        val insIdElement = JsonFactory.asObject(jsonElement)["ins_id"]
                        insIdElement?.let {
                            val element = JsonFactory.asPrimitive(it)
                            // A JSON null becomes Kotlin null rather than a text value.
                            if (element is JsonNullValue) null else element.content
                        }
                    }
                }.getOrNull()

                prefs.edit().apply {
                    putBoolean("is_pns_registered", true)
                    // A missing or blank ins_id removes any earlier one, so a later unregister
                    // does not send a stale id.
                    if (!insId.isNullOrBlank()) {
                        putString("pns_ins_id", insId)
                    } else {
                        remove("pns_ins_id")
                    }
                    apply()
                }
                eventLogger?.trackEvent("REGISTER_API_SUCCESS-PUSH_NOTIFICATION")
            }

            is Failure3 -> {
                // A failed registration only clears the flag; any previously stored pns_ins_id
                // stays.
                prefs.edit().apply {
                    putBoolean("is_pns_registered", false)
                    apply()
                }
                eventLogger?.trackEvent("REGISTER_API_FAILED-PUSH_NOTIFICATION")
            }
        }
    }

    suspend fun unregisterPns() {
        val token = prefs.getString("fcm_token", null) ?: return

        val params = mutableMapOf(
            "os_code" to "AND",
            "app_id" to "YOUR_APP_ID",
            "nf_id" to token
        )
        // ins_id is sent only when an earlier successful registration stored one.
        prefs.getString("pns_ins_id", null)?.let {
            params["ins_id"] = it
        }

        when (val result = NetworkResultMapper.executeRequest(
            UnregisterDeviceRequest(apiClient, params)
        )) {
            is RequestSuccess -> {
                prefs.edit().apply {
                    putBoolean("is_pns_registered", false)
                    remove("pns_ins_id")
                    apply()
                }
                eventLogger?.trackEvent("UN_REGISTER_API_SUCCESS-PUSH_NOTIFICATION")
            }

            is Failure3 -> {
                // On failure the preferences stay as they were, so is_pns_registered keeps its
                // value.
                eventLogger?.trackEvent("UN_REGISTER_API_FAILED-PUSH_NOTIFICATION")
            }
        }
    }

    private companion object {
        /**
         * Shared parser configured to ignore keys it does not know.
         */
        @JvmField
        val json = Json { ignoreUnknownKeys = true }
    }
}
