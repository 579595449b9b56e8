package unnamed

import android.util.Log
import com.zoho.assist.AssistApplication
import org.json.JSONObject

/**
 * Receives the legacy app's "featureConfigs" remote config value (kind 0, from
 * AssistApplication.onCreate): a JSON object of feature flags. Each registered flag found in it
 * takes the remote value; a null, blank or unreadable value keeps the registered defaults.
 */
class AssistFeatureConfigCallback(
    private val application: AssistApplication,
    @JvmField val kind: Int
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value.isNullOrBlank()) return
        try {
            val configs = JSONObject(value)
            for (key in configs.keys()) {
                if (MapExtensions.isRegistered(key)) {
                    MapExtensions.set(key, configs.get(key))
                }
            }
        } catch (e: Exception) {
            Log.e("AssistFeatureConfig", "featureConfigs could not be read", e)
        }
    }
}
