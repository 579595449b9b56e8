package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Composables the device actions sheet (DeviceActionsLambda kind 2) draws its rows with. */
object ComposeFunctions {
    /** One row of the sheet: the icon [iconRes] and [label] in [color] (a packed Color); a click runs [onClick]. */
    @JvmStatic
    @Composable
    fun ActionRow(iconRes: Int, label: String, color: Long, onClick: () -> Any?) {
        val tint = Color(color.toULong())
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
            Spacer(Modifier.width(16.dp))
            Text(label, color = tint)
        }
    }
}
