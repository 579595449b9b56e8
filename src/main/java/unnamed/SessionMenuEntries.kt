@file:JvmName("SessionMenuEntries")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * One entry of the live session's menu (SessionMenuItems): its icon and label in a row, a tap runs
 * [onClick] unless [disabled]. [tint] is a packed colour for the icon, 0 for the content colour.
 */
@Composable
fun entry(icon: Int, label: Int, tint: Long = 0L, disabled: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = !disabled, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(icon), contentDescription = null,
            tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
        )
        Spacer(Modifier.width(16.dp))
        Text(stringResource(label))
    }
}
