package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The value is cast by kind; a value of another type throws ClassCastException. Kind 1 is the
 * preferences panel's remote-cursor switch (ScreenSettingsContent); kind 0, which no caller
 * builds, stands in ToggleActionHandlerUnusedKinds.
 */
class ToggleActionHandler(
    // 0 toggles a component's lock state, anything else sets remote cursor enabling.
    val kind: Byte,
    val settings: SettingsState2,
    val client: WssWebSocketClient,
    val scope: CoroutineScope,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0.toByte() -> throw IllegalStateException("ToggleActionHandler kind 0 is in ToggleActionHandlerUnusedKinds")
            else -> {
                val enabled = value as Boolean
                settings.remoteCursorEnabled.value = enabled

                // The session may be null; the server is still notified.
                val session = settings.remoteSession()
                session?.setRemoteCursorEnabled(enabled)
                scope.launch {
                    client.setRemoteCursorEnabled(enabled)
                }
            }
        }
    }
}
