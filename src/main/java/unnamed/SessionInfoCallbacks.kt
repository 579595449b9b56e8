package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R
import com.zoho.assist.network.notes.SessionNotesSummary
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/*
 * The callbacks and dialog parts SessionInfoScreen remembers for the session info panel. The
 * confirmation dialog's request lives in one state (dialogState): the participant rows put a
 * ControlRequest there, the dialog's buttons clear it.
 */

/** Kind 18: the panel's close; the panel hides. */
class ClickCallback(private val settingsState: SettingsState2, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() != 18) throw IllegalStateException("ClickCallback kind $kind")
        settingsState.sessionInfoOpen.value = false
    }
}

/** Kind 5: the participants header; the list is shown or hidden. */
class SettingsActionCallback(
    private val settingsState: SettingsState2,
    @Suppress("UNUSED_PARAMETER") onEvent: Function2<*, *, *>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() != 5) throw IllegalStateException("SettingsActionCallback kind $kind")
        settingsState.participantsVisible.value = !settingsState.participantsVisible.value
    }
}

/**
 * A participant row's grant (kind 0) or revoke (kind 1) control action, given the participant's
 * client id: asks for confirmation. An id that is no longer among the participants asks nothing.
 */
class SessionFilterCallback(
    private val participants: List<*>,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val dialogState: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(id: Any?) {
        val participant = participants.firstOrNull { (it as ParticipantInfo).id == id } as ParticipantInfo? ?: return
        dialogState.value = ControlRequest(if (kind.toInt() == 0) ActionKind.GRANT else ActionKind.REVOKE, participant)
    }
}

/** Kind 25: a participant row's remove action, given the participant: asks for confirmation. */
class DismissCallback(private val dialogState: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(participant: Any?) {
        if (kind.toInt() != 25) throw IllegalStateException("DismissCallback kind $kind")
        dialogState.value = ControlRequest(ActionKind.REMOVE, participant as ParticipantInfo)
    }
}

/** Kind 2: the dialog is dismissed; the request is dropped. */
class ClearStateAction(private val dialogState: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() != 2) throw IllegalStateException("ClearStateAction kind $kind")
        dialogState.value = null
    }
}

/** Kind 13: the dialog's cancel button. */
class DismissButton(private val dialogState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeContentRunner.invoke(composer as androidx.compose.runtime.Composer) {
            TextButton(onClick = { dialogState.value = null }) { Text(stringResource(R.string.common_cancel)) }
        }
        return Unit
    }
}

/** The dialog's title. */
class DialogTitle(private val titleRes: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeContentRunner.invoke(composer as androidx.compose.runtime.Composer) { Text(stringResource(titleRes)) }
        return Unit
    }
}

/** The dialog's message, naming the participant. */
class DialogMessage(private val messageRes: Int, private val request: ControlRequest) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeContentRunner.invoke(composer as androidx.compose.runtime.Composer) {
            Text(stringResource(messageRes, participantName(request.participant)))
        }
        return Unit
    }
}

/** The dialog's confirm button: the request is carried out (SessionActionHandler). */
class ConfirmActionButton(
    private val request: ControlRequest,
    private val client: WssWebSocketClient,
    private val settingsState: SettingsState2,
    private val scope: CoroutineScope,
    private val requestGate: RequestGate,
    private val context: Context,
    private val cloudUploader: CloudUploader,
    private val connectParams: SessionConnectParams,
    private val dialogState: MutableState<Any?>,
    private val actionRes: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeContentRunner.invoke(composer as androidx.compose.runtime.Composer) {
            TextButton(onClick = SessionActionHandler(request, client, settingsState, scope, dialogState, requestGate, context, cloudUploader, connectParams)) {
                Text(stringResource(actionRes))
            }
        }
        return Unit
    }
}

/** The name a participant is shown by: its name, else its e-mail. */
internal fun participantName(participant: ParticipantInfo): String =
    DisplayText.format(participant.name?.takeIf { it.isNotBlank() } ?: participant.email.orEmpty()).orEmpty()

/** The Material alert dialog in the argument order SessionInfoScreen passes (its composable slots as lambdas, colours packed). */
object AlertDialogs {
    @JvmStatic
    fun show(
        onDismiss: () -> Any?,
        confirmButton: Function2<*, *, *>,
        @Suppress("UNUSED_PARAMETER") modifier: Any?,
        dismissButton: Function2<*, *, *>?,
        @Suppress("UNUSED_PARAMETER") icon: Any?,
        title: Function2<*, *, *>?,
        text: Function2<*, *, *>?,
        @Suppress("UNUSED_PARAMETER") shape: Any?,
        containerColor: Long,
        @Suppress("UNUSED_PARAMETER") iconContentColor: Long,
        @Suppress("UNUSED_PARAMETER") titleContentColor: Long,
        @Suppress("UNUSED_PARAMETER") textContentColor: Long,
        @Suppress("UNUSED_PARAMETER") properties: Any?,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        ComposeContentRunner.invoke(composer) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { composable(confirmButton) },
                dismissButton = dismissButton?.let { { composable(it) } },
                title = title?.let { { composable(it) } },
                text = text?.let { { composable(it) } },
                containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()),
            )
        }
    }

    @Composable
    private fun composable(body: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * Kind 15: the panel's title sync. The title can be edited while the session's tokens let a new
 * title be saved (SessionActionCallback).
 */
class SessionSyncBlock(
    private val settingsState: SettingsState2,
    @Suppress("UNUSED_PARAMETER") cloudUploader: CloudUploader,
    private val connectParams: SessionConnectParams,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (kind.toInt() != 15) throw IllegalStateException("SessionSyncBlock kind $kind")
        settingsState.queue.enabledFlow.value = !connectParams.sessionToken.isNullOrBlank()
    }
}

/**
 * Asks the agent for the remote computer's details (FWD DEVICE_DETAILS) while the panel has none.
 * InSessionFeatureAction's kinds: 2 switches the remote's input off or on again (FWD BLOCK_INPUT 1
 * or 0), 3 blanks the remote's screen or shows it again (FWD BLANK 1 or 0), as the legacy client's
 * toggleRemoteInput and toggleScreenBlanking send them.
 */
class FeatureToggleBlock @JvmOverloads constructor(
    private val settingsState: SettingsState2,
    private val client: WssWebSocketClient,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    constructor(client: WssWebSocketClient, settingsState: SettingsState2, continuation: Continuation<*>?, kind: Int) :
        this(settingsState, client, continuation, kind)

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            2 -> {
                val enabled = !settingsState.remoteInputEnabled.value
                settingsState.remoteInputEnabled.value = enabled
                client.sendForward("BLOCK_INPUT " + (if (enabled) 0 else 1))
            }
            3 -> {
                val blank = !settingsState.blankScreen.value
                settingsState.blankScreen.value = blank
                client.sendForward("BLANK " + (if (blank) 1 else 0))
            }
            else -> if (settingsState.recordFlow.value == null) client.sendForward("DEVICE_DETAILS")
        }
    }
}

/**
 * Kind 2: the panel's new session title, saved with the session's notes (SaveNotesRequest, by
 * the session's tokens); the snackbar tells whether it was saved.
 */
class SessionActionCallback(
    private val scope: CoroutineScope,
    private val settingsState: SettingsState2,
    private val cloudUploader: CloudUploader,
    private val connectParams: SessionConnectParams,
    @Suppress("UNUSED_PARAMETER") answerBotConfig: AnswerBotConfig,
    private val requestGate: RequestGate,
    private val titleUpdated: String,
    private val titleUpdateFailed: String,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(newTitle: Any?) {
        if (kind.toInt() != 2) throw IllegalStateException("SessionActionCallback kind $kind")
        val title = (newTitle as String).trim()
        scope.launch {
            val departmentId = connectParams.preferredDepartmentId?.toLongOrNull() ?: 0L
            val payload = SessionNotesSummary(title, null, 0L, departmentId)
            val result = NetworkResultMapper.executeRequest {
                SaveNotesRequest(cloudUploader, connectParams.sessionToken, connectParams.clientToken, payload)()
            }
            val saved = result is RequestSuccess &&
                (runCatching { Json.parseToJsonElement(result.data) }.getOrNull() as? JsonObject)?.get("representation") is JsonObject
            if (saved) settingsState.queue.flow.value = title
            requestGate.showMessage(if (saved) titleUpdated else titleUpdateFailed)
        }
    }
}
