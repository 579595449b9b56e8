package unnamed

import com.zoho.assist.app.shared.core.config.FeatureConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the app's feature configuration. It starts from the defaults and is replaced when the
 * remote config answers (see FeatureConfigCallback), so readers always get the latest value.
 */
class FeatureConfigHolder {
    private val state = MutableStateFlow(FeatureConfig())
    val configFlow: StateFlow<FeatureConfig> = state

    fun get(): FeatureConfig = state.value

    fun getConfig(): FeatureConfig = state.value

    fun current(): FeatureConfig = state.value

    fun set(config: FeatureConfig) {
        state.value = config
    }
}
