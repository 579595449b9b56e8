package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
 * statistics entry has it open, with the agent's latest report (SettingsState2.nerdStats). The
 * session holds no remote-audio or unattended-access state for the menu, so it offers neither.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionMenuHost(viewModel: SettingsState2, client: WssWebSocketClient) {
    if (viewModel.showToolbarMenu.value) {
        val close = { viewModel.showToolbarMenu.value = false }
        val canControl = viewModel.canControl()
        val menu = remember(viewModel, canControl) {
            SessionMenuItems(canControl, false, false, {}, close, { viewModel.networkStatsOpen.value = true }, false, false, false, {})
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
