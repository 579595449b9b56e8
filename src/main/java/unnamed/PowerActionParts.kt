package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors

/**
 * The device detail's power-actions sheet content (ComposeHelpers.PowerActionDialog, j5 kind 4):
 * the power actions of a desktop device (the same as the device list's actions sheet offers);
 * picking one reports it and puts it in [pendingAction], which asks for its confirmation.
 * [osName] is the device's OS in lower case; the sheet is only shown for desktop systems.
 */
object PowerActionSheet {
    @JvmStatic
    fun content(
        colors: AssistColors,
        onActionSelected: ((Any?) -> Any?)?,
        @Suppress("UNUSED_PARAMETER") osName: String,
        pendingAction: MutableState<Any?>,
        composer: Composer,
    ) = ComposeContentRunner.invoke(composer) {
        val actions = listOf(
            "logoff" to R.string.device_action_logoff,
            "hibernate" to R.string.device_action_hibernate,
            "shutdown" to R.string.device_action_shutdown,
            "lock" to R.string.device_action_lock,
            "restart" to R.string.device_action_restart,
        )
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            for ((key, label) in actions) {
                val title = stringResource(label)
                Text(
                    title,
                    Modifier.fillMaxWidth().clickable {
                        onActionSelected?.invoke(key)
                        pendingAction.value = DeviceAction(key, title, R.drawable.ic_power_on)
                    }.padding(horizontal = 24.dp, vertical = 16.dp),
                    color = colors.onSurface,
                )
            }
        }
    }
}
