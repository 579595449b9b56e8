/*
 * Builds the two-row body of the device detail's "more" sheet. Each row is a full-width text that
 * forwards its tap to the callback it was given and does nothing else.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors

/**
 * The content of the device detail's "more" sheet (ComposeHelpers.SurfaceWithScrim, built as ComposableBlockSwitch
 * kind 6): the rename row ([primaryAction]) and the delete row ([secondaryAction]).
 */
@Composable
fun DeviceMoreSheetContent(colors: AssistColors, primaryAction: () -> Unit, secondaryAction: () -> Unit) {
    // The bottom padding keeps the last row clear of the sheet's lower edge.
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Text(
            stringResource(R.string.device_detail_action_rename),
            Modifier.fillMaxWidth().clickable(onClick = primaryAction).padding(horizontal = 24.dp, vertical = 16.dp),
            color = colors.onSurface,
        )
        // Delete is drawn in the theme's error colour to set it apart from rename.
        Text(
            stringResource(R.string.device_detail_action_delete),
            Modifier.fillMaxWidth().clickable(onClick = secondaryAction).padding(horizontal = 24.dp, vertical = 16.dp),
            color = colors.error,
        )
    }
}
