package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The network statistics sheet's polling (NetworkStatsUiKt.NetworkStatsSheet): while the sheet
 * shows, asks the session's agent for its network statistics (NERD_STATS) every ten seconds, as
 * the legacy technician's network stats dialog did; the answers (NERD_STATS_RSP) come back as
 * NerdStatsEvent. Leaving the sheet cancels it.
 */
class StatsPollingEffect(
    private val client: WssWebSocketClient,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            client.sendCommand("NERD_STATS")
            delay(10_000L)
        }
    }
}

/** The network statistics sheet's close icon (ComposableLambda3): hides the sheet, then runs [onClose]. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetCloseAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
    }
}

/**
 * The live session's menu (SessionMenuItems) while the toolbar's Session item has it open
 * (SettingsState2.showToolbarMenu), and the network statistics sheet while the menu's Network
 * statistics entry has it open, with the agent's latest report (SettingsState2.nerdStats). Where
 * the session's props allow remote audio (viewer_props.remote_audio_enabled) and the device offers
 * it (its agent's features), the menu starts the remote-audio controller, or stops it while it
 * starts or plays. The session holds no unattended-access state for the menu, so it offers none.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionMenuHost(viewModel: SettingsState2, client: WssWebSocketClient, session: SessionConnectParams, uploader: CloudUploader) {
    val propsAllowAudio = remember(session) { mutableStateOf(false) }
    LaunchedEffect(session) { propsAllowAudio.value = remoteAudioAllowed(uploader, session) }
    if (viewModel.showToolbarMenu.value) {
        val close = { viewModel.showToolbarMenu.value = false }
        val canControl = viewModel.canControl()
        val audio = client.remoteAudio()
        val audioState = audio.socketManager.state.collectAsState().value
        val audioOn = audioState == StartingState || audioState == ActiveAudioState.INSTANCE
        val hasRemoteAudio = propsAllowAudio.value && audio.hasRemoteAudioSupport()
        val menu = remember(viewModel, canControl, hasRemoteAudio, audioOn) {
            val toggleAudio = {
                if (audioOn) {
                    audio.socketManager.sendEnableCommand(false)
                    audio.handler.post(AudioTask(audio, 0))
                } else {
                    audio.enable(false)
                }
                Unit
            }
            SessionMenuItems(canControl, hasRemoteAudio, audioOn, toggleAudio, close, { viewModel.networkStatsOpen.value = true }, false, false, false, {})
        }
        ModalBottomSheet(onDismissRequest = close) { menu.invoke(currentComposer, 0) }
    }
    if (viewModel.networkStatsOpen.value) {
        NetworkStatsUiKt.NetworkStatsSheet(
            client, viewModel.nerdStats.value, null, { viewModel.networkStatsOpen.value = false }, {},
            viewModel.getSuccessParams()?.clientId, currentComposer, 0,
        )
    }
}

/** Whether the session's props (GET api/v2/session_props) turn remote audio on: viewer_props.remote_audio_enabled, off when it can't be read. */
private suspend fun remoteAudioAllowed(uploader: CloudUploader, session: SessionConnectParams): Boolean {
    val body = NetworkResultMapper.executeRequest { fetchSessionProps(uploader, session) }
    if (body !is ApiSuccess<*>) return false
    val text = body.data as String? ?: return false
    return runCatching {
        val root = JSONObject(text.trim())
        (root.optJSONObject("representation") ?: root).optJSONObject("viewer_props")?.optBoolean("remote_audio_enabled", false) == true
    }.getOrDefault(false)
}
