package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A block the in-session actions launch on their scope to send one command over the session
 * client, picked by kind. Kind 15 (Alt-Tab, also used for Cmd-Tab), 16 (Ctrl-Alt-Del) and 17 (run
 * as service) forward the keywords the session keyboard options and the run-as-service option
 * send ("FWD ALT_TAB", "FWD CTRL_ALT_DEL", "FWD SERVICE_MODE"). The commands of kinds 7, 8, 9
 * (ActionLauncher), 11, 12, 13 (SettingsActionLambda) and 14 (set up unattended access) are not
 * known, so those kinds throw.
 */
class CommandDispatchLambda(
    private val client: WssWebSocketClient,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        when (kind) {
            15 -> client.sendForward("ALT_TAB")
            16 -> client.sendForward("CTRL_ALT_DEL")
            17 -> client.sendForward("SERVICE_MODE")
            else -> throw IllegalStateException("No command of kind $kind")
        }
    }
}
