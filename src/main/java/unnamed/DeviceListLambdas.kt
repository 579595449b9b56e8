package unnamed

import androidx.compose.runtime.MutableState
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ZAssistWebViewScreen
import kotlinx.coroutines.CoroutineScope

/*
 * Callbacks AssistComposeLambda builds for the device list (kind 14) and settings screens.
 */

/**
 * The device list's launched effect (kind 25): puts the device list's view model into the host's
 * shared holder, where the device search, actions and detail screens read it (ScreenContentLambda3,
 * DeviceScreenRenderer). Runs again when another view model instance is resolved.
 */
class RefreshLambda(
    private val holder: MutableState<Any?>,
    private val viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.value = viewModel
    }
}

/** The settings screen's callback that does nothing (kind 22). */
class SettingsNoOpLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** url -> opens the in-app web view screen under [title] (built by the device list; its body does not call it). */
class TitledBackStackLambda(
    private val navigator: Navigator,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(url: Any?): Any? {
        navigator.navigate(ZAssistWebViewScreen(title, url as String))
        return Unit
    }
}
