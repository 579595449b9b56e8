package unnamed

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** material3 switch defaults as the shrunk code calls them. */
object zg4 {
    /**
     * SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, checkedBorderColor,
     * uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor), colours as packed values;
     * a checked border of 0 (unset) keeps the default.
     */
    @JvmStatic
    @Composable
    fun j(
        checkedThumb: Long, checkedTrack: Long, checkedBorder: Long,
        uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long,
    ): SwitchColors {
        val defaults = SwitchDefaults.colors()
        return SwitchDefaults.colors(
            checkedThumbColor = Color(checkedThumb.toULong()),
            checkedTrackColor = Color(checkedTrack.toULong()),
            checkedBorderColor = if (checkedBorder == 0L) defaults.checkedBorderColor else Color(checkedBorder.toULong()),
            uncheckedThumbColor = Color(uncheckedThumb.toULong()),
            uncheckedTrackColor = Color(uncheckedTrack.toULong()),
            uncheckedBorderColor = Color(uncheckedBorder.toULong()),
        )
    }
}
