package unnamed

import android.util.Log
import com.zoho.assist.app.shared.core.config.FeatureConfig

/**
 * Receives the remote "assist_feature_config" value and stores it in the holder. A null, blank
 * or unreadable value keeps the configuration the holder already has.
 */
class FeatureConfigCallback(
    @JvmField val kind: Byte,
    @JvmField val holder: FeatureConfigHolder,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value.isNullOrBlank()) {
            Log.i("AssistFeatureConfig", "no remote feature config, keeping defaults")
            return
        }
        runCatching {
            appJson.decodeFromString(FeatureConfig.Companion.serializer(), value) as FeatureConfig
        }.onSuccess { config ->
            holder.set(config)
            Log.i("AssistFeatureConfig", "remote feature config applied")
        }.onFailure { throwable ->
            Log.e("AssistFeatureConfig", "remote feature config could not be read", throwable)
        }
    }
}
