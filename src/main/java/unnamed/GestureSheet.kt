package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor

/** One gesture of the legend: its illustration and its label. */
data class GestureEntry(@DrawableRes val icon: Int, @StringRes val label: Int)

/**
 * The live session's gesture input, when one is running: the sheet hands the chosen gesture mode
 * to it (0 trackpad, 1 touch screen, 2 S Pen). Looked up in Koin; the sheet works without it.
 */
interface GestureSheetService {
    fun setGestureMode(mode: Int)
}

/** The theme's colours, read in a composable (AssistThemeAccessor.getColors). */
val AssistThemeAccessor.colors: AssistColors
    @Composable @ReadOnlyComposable get() = getColors(currentComposer, 0)

private val gestureTypes = arrayOf("TRACK_PAD_GESTURE", "TOUCH_SCREEN_GESTURE", "SPEN_GESTURE")

/**
 * The gesture legend sheet's body: the gesture-type tabs (trackpad only while enabled, S Pen only
 * when supported), the gestures of the selected type, the "show at start" choice and a close
 * button. Choosing a tab saves it as the preferred gesture type and hands it to [service].
 */
@Composable
internal fun GestureSheetContent(
    colors: AssistColors,
    onDismiss: () -> Unit,
    trackpadEnabled: Boolean,
    context: Context,
    service: GestureSheetService?,
    spenSupported: Boolean,
    selectedTab: MutableIntState,
    showAtStart: MutableState<Boolean>,
) {
    val select: (Int) -> Unit = { tab ->
        selectedTab.intValue = tab
        context.getSharedPreferences("assist_gesture_prefs", 0).edit()
            .putString("gesture_preferred_type", gestureTypes[tab]).apply()
        service?.setGestureMode(tab)
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.gesture_sheet_title),
            color = colors.onBackground,
            style = MaterialTheme.typography.titleLarge,
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            if (trackpadEnabled) {
                GestureUi.GestureSection(
                    selectedTab.intValue == 0, R.drawable.ic_stream_two_finger_drag,
                    stringResource(R.string.gesture_tab_trackpad), Modifier.weight(1f),
                ) { select(0) }
            }
            GestureUi.GestureSection(
                selectedTab.intValue == 1, R.drawable.ic_stream_tap,
                stringResource(R.string.gesture_tab_touch), Modifier.weight(1f),
            ) { select(1) }
            if (spenSupported) {
                GestureUi.GestureSection(
                    selectedTab.intValue == 2, R.drawable.ic_stream_spen_tap,
                    stringResource(R.string.gesture_tab_spen), Modifier.weight(1f),
                ) { select(2) }
            }
        }
        val entries = when (selectedTab.intValue) {
            0 -> GestureUi.trackpadGestures
            2 -> GestureUi.spenGestures
            else -> GestureUi.defaultGestures
        }
        for (row in entries.chunked(3)) {
            Row(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                for (entry in row) {
                    GestureUi.GestureItem(entry, Modifier.weight(1f))
                }
            }
        }
        Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = showAtStart.value,
                onCheckedChange = { checked ->
                    showAtStart.value = checked
                    context.getSharedPreferences("assist_gesture_prefs", 0).edit()
                        .putBoolean("gesture_show_at_start", checked).apply()
                },
            )
            Text(stringResource(R.string.gesture_show_at_start), color = colors.onBackground)
        }
        TextButton(onClick = onDismiss) {
            Text(stringResource(R.string.common_ok))
        }
    }
}
