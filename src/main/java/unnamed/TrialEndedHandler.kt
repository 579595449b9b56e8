package unnamed

import unnamed.SettingsState2 as AnswerBotController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the end of a trial session: clears the ready flag, reports the two
 * `TRIAL_SESSION_ENDED` events and launches the follow-up that ends the session
 * and invokes [onTrialEnded].
 */
class TrialEndedHandler(
    private val viewModel: AnswerBotController,
    private val analyticsSender: (String, Map<String?, Any?>?) -> Unit,
    private val scope: CoroutineScope,
    private val sessionInfo: SessionConnectParams,
    private val isSuperAdmin: Boolean,
    private val licenseHolder: AnswerBotConfig,
    private val sessionController: WssWebSocketClient,
    private val onTrialEnded: () -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.ready.value = false
        viewModel.pendingName = "TRIAL_SESSION_ENDED"
        val properties = HashMap<String?, Any>()
        properties["timestamp"] = System.currentTimeMillis().toString()
        properties["sessionKey"] = sessionInfo.sessionKey
        properties["isSuperAdmin"] = isSuperAdmin
        // A null license type becomes an empty string, since the map holds non-null values.
        properties["licenseType"] = licenseHolder.settings.getLicenseType() ?: ""
        // Each send is isolated, so a failing first event still lets the second event and the
        // session end run.
        runCatching { analyticsSender("TRIAL_SESSION_ENDED", properties) }
        runCatching { analyticsSender("TRIAL_SESSION_ENDED-SessionDetails", HashMap(properties)) }
        scope.launch {
            sessionController.shutdown()
            // Runs only after shutdown returns without throwing.
            onTrialEnded()
        }
    }
}
