package unnamed

import com.zoho.assist.ui.streaming.StreamApplication
import java.util.concurrent.ConcurrentHashMap

/**
 * Supplies the default value of one feature flag of the legacy app.
 */
fun interface ConfigSupplier {
    fun get(): Any?
}

/**
 * The legacy app's feature flags. AssistApplication registers each flag with its default; the
 * "featureConfigs" remote config value may set them again later (AssistFeatureConfigCallback). A
 * flag that the streaming module reads is written to its StreamApplication field as it is set.
 */
object MapExtensions {
    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun register(key: String, supplier: ConfigSupplier) {
        set(key, supplier.get())
    }

    /** Whether [key] has been registered. */
    @JvmStatic
    fun isRegistered(key: String): Boolean = values.containsKey(key)

    @JvmStatic
    fun set(key: String, value: Any?) {
        if (value == null) {
            values.remove(key)
            return
        }
        values[key] = value
        when (key) {
            "shouldEnableNotesFeatureLive" -> StreamApplication.shouldEnableNotesFeature = value as Boolean
            "shouldEnableScreenshotFeatureV2" -> StreamApplication.shouldEnableScreenShotFeatureV2 = value as Boolean
            "sessionNotesCharacterLimit" -> StreamApplication.sessionNotesCharacterLimit = (value as Number).toInt()
            "sessionNotesCharacterWarningLimit" -> StreamApplication.sessionNotesCharacterWarningLimit = (value as Number).toInt()
            "debug_shouldEnableSwitchOrganisationFeature" -> StreamApplication.shouldEnableSwitchOrganisationFeature = value as Boolean
            "debug_shouldEnableSetDefaultOrganisationFeature" -> StreamApplication.shouldEnableSetDefaultOrganisationFeature = value as Boolean
            "shouldEnableInAppPurchase" -> StreamApplication.shouldEnableInAppPurchase = value as Boolean
        }
    }
}
