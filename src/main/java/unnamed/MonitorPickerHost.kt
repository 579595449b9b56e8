package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R

/**
 * The monitor picker (SettingsState2.monitorPickerOpen, opened by the toolbar's and the
 * remote-control panel's Switch monitor): one entry per monitor the agent reported
 * (MONITOR_RESOLUTION_DETAILS); a pick asks the agent to share that monitor (SHARE_MONITOR),
 * selects it with its sizes and closes the picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonitorPickerHost(viewModel: SettingsState2, client: WssWebSocketClient) {
    if (!viewModel.monitorPickerOpen.value) return
    ModalBottomSheet(onDismissRequest = { viewModel.monitorPickerOpen.value = false }) {
        for (index in 0 until viewModel.monitorCount.intValue) {
            TextButton(onClick = {
                client.shareMonitor(index)
                viewModel.selectMonitor(index)
                viewModel.resolutions.value = SessionUtils.resolutionsFor(viewModel.resolutionsByMonitor.value ?: emptyMap<Any, Any>(), index)
                viewModel.monitorPickerOpen.value = false
            }) { Text(stringResource(R.string.remote_support_session_monitor_number, index + 1)) }
        }
    }
}
