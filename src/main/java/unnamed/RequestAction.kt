package unnamed

import android.content.Context
import com.zoho.assist.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The remote-control panel's Share my screen (RemoteControlContent builds kind 1; moved here from
 * DeferredUiUpdate's last variant): with this viewer's client id known, the gateway is asked to
 * hand the presenter role over to it; before that, a note says the session is not ready.
 */
class RequestAction(
    private val first: SettingsState2,
    private val second: CoroutineScope,
    private val third: (Any?, Any?) -> Any?,
    private val fourth: RequestGate,
    private val fifth: Context,
    private val sixth: WssWebSocketClient,
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        val settings = first
        val scope = second
        val trackAction = third
        val prompt = fourth
        val context = fifth
        val session = sixth
        val value = settings.clientId.value
        if (value != null && !StringUtils2.isBlank(value)) {
            val map = ImmutableMaps.hashMapOf(Pair("clientId", value))
            try {
                trackAction.invoke("SHARE_MY_SCREEN_REQUESTED-Streaming", map)
            } catch (ignored: Throwable) {
                // Analytics failures must not block the request.
            }
            SessionUtils.sendEventWithDefaults(trackAction, "INSESSION_REQUEST_CONTROL-FeatureCount")
            scope.launch(block = RequestControlTask(session, value, null, 1))
        } else {
            scope.launch(block = LocalPromptTask(prompt, context, null, 20))
        }
        return Unit
    }
}

/** Kind 1: asks the gateway for the role change to [clientId] ("ACT ROLE_CHANGE INITIATED", as the legacy client's getRoleChangeRequest). */
class RequestControlTask(
    private val client: WssWebSocketClient,
    private val clientId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.sendCommand("ACT ROLE_CHANGE INITIATED $clientId")
    }
}

/** Kind 20: the session has not told this viewer its client id yet. */
class LocalPromptTask(
    private val prompt: RequestGate,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        prompt.showSnackbar(context.getString(R.string.remote_control_not_ready))
    }
}
