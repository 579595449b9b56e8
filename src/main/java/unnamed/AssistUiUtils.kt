package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The session screen's shared steps that its in-session actions call. */
object AssistUiUtils {
    /**
     * This viewer asks the primary technician for control (CTRL ASK, once it has a client id),
     * counted as the session info panel's request is.
     */
    @JvmStatic
    fun sendRequestControl(eventSink: (String, Map<String, Any>) -> Unit, viewModel: SettingsState2, scope: CoroutineScope, client: WssWebSocketClient) {
        SessionUtils.sendEventWithDefaults(eventSink, "INSESSION_REQUEST_CONTROL-FeatureCount")
        scope.launch { client.requestControl() }
    }
}
