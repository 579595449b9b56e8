/*
 * Defines three fixed gesture lists (touch, trackpad and stylus) and the composables that show
 * them in a modal bottom sheet. GestureLegendSheet reads device features and saved preferences to
 * pick a starting tab, and resets the stored preference whenever trackpadEnabled changes. It also
 * looks up an optional GestureSheetService through Koin and passes everything to
 * GestureSheetContent inside the sheet. GestureSection draws one tab header and GestureItem draws
 * one icon-and-label cell. Tab 0 goes with the trackpad preference, tab 2 with the stylus
 * preference and tab 1 with everything else.
 */
package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import org.koin.java.KoinJavaComponent

/** Gesture lists and composables for the gesture legend sheet. */
object GestureUi {

    /**
     * Stored as a raw Float rather than Dp, because a const val can only hold primitives and
     * String.
     */
    const val sheetWidthDp = 460f

    /**
     * Touch-screen set; it shares the tap, long-press-select and pinch entries with
     * trackpadGestures but maps right click, scrolling and dragging to different gestures.
     */
    val defaultGestures = listOf(
        GestureEntry(R.drawable.ic_stream_tap, R.string.gesture_tap_left_click),
        GestureEntry(R.drawable.ic_stream_two_finger_tap, R.string.gesture_two_finger_tap_right_click),
        GestureEntry(R.drawable.ic_stream_two_finger_scroll, R.string.gesture_two_finger_scroll),
        GestureEntry(R.drawable.ic_stream_ong_press_select, R.string.gesture_long_press_drag_select),
        GestureEntry(R.drawable.ic_stream_pinch_zoom, R.string.gesture_pinch_zoom),
        GestureEntry(R.drawable.ic_stream_one_finger_drag, R.string.gesture_one_finger_pan),
    )

    val trackpadGestures = listOf(
        GestureEntry(R.drawable.ic_stream_tap, R.string.gesture_tap_left_click),
        GestureEntry(R.drawable.ic_stream_long_press, R.string.gesture_long_press_right_click),
        GestureEntry(R.drawable.ic_stream_one_finger_scroll, R.string.gesture_one_finger_scroll),
        GestureEntry(R.drawable.ic_stream_ong_press_select, R.string.gesture_long_press_drag_select),
        GestureEntry(R.drawable.ic_stream_pinch_zoom, R.string.gesture_pinch_zoom),
        GestureEntry(R.drawable.ic_stream_two_finger_drag, R.string.gesture_two_finger_drag),
    )

    /**
     * Stylus set of four entries, none of them shared with the finger lists.
     */
    val spenGestures = listOf(
        GestureEntry(R.drawable.ic_stream_spen_tap, R.string.gesture_spen_tap_left_click),
        GestureEntry(R.drawable.ic_stream_spen_long_click, R.string.gesture_spen_long_press_right_click),
        GestureEntry(R.drawable.ic_stream_spen_scroll, R.string.gesture_spen_scroll),
        GestureEntry(R.drawable.ic_stream_spen_drag, R.string.gesture_spen_drag_select),
    )

    /**
     * Tab header with an icon, a one-line title and, on the selected tab only, an accent bar. The
     * icon and title use the accent color when selected and onBackground otherwise.
     */
    @Composable
    fun GestureSection(
        selected: Boolean,
        @DrawableRes iconRes: Int,
        title: String,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        val colors = AssistThemeAccessor.colors
        val contentColor = if (selected) colors.primaryAccent else colors.onBackground
        Column(
            modifier = modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 2.dp)
                .clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The IconButton gets onClick as well because it handles its own taps, so the column's
            // clickable would not fire for touches on the icon.
            IconButton(onClick = onClick, modifier = Modifier.size(48.dp)) {
                Icon(painterResource(id = iconRes), contentDescription = title, tint = contentColor)
            }
            // One line with ellipsis keeps a long title from wrapping, so the headers stay the
            // same height.
            Text(
                title,
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            if (selected) {
                // Underline marking the selected tab
                Box(
                    Modifier
                        .padding(top = 4.dp)
                        .height(3.dp)
                        .width(54.dp)
                        .background(colors.primaryAccent, CircleShape)
                )
            }
        }
    }

    /**
     * Legend cell with a 50 dp image over a centered label. The label is resolved once and used
     * both as the text and as the image's content description.
     */
    @Composable
    fun GestureItem(
        entry: GestureEntry,
        modifier: Modifier,
    ) {
        val colors = AssistThemeAccessor.colors
        val label = stringResource(id = entry.label)
        Column(
            modifier = modifier.padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = entry.icon),
                contentDescription = label,
                modifier = Modifier.size(50.dp),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                label,
                color = colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    /** The gesture guide screen: the legend sheet with the trackpad tab shown. */
    @Composable
    fun gestureGuide(onDismiss: () -> Unit) = GestureLegendSheet(onDismiss)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun GestureLegendSheet(
        onDismiss: () -> Unit,
        trackpadEnabled: Boolean = true,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
    ) {
        val colors = AssistThemeAccessor.colors
        val context = LocalContext.current
        // Computed once, since remember has no keys. The stylus feature is required, and on
        // devices that report a hinge-angle sensor the saved stylus_seen flag must also be true.
        // Example: stylus plus hinge with stylus_seen false gives false, while stylus without a
        // hinge gives true.
        val spenSupported = remember {
            val packageManager = context.packageManager
            val hasSpen = packageManager.hasSystemFeature("com.sec.feature.spen_usp")
            val hasHinge = packageManager.hasSystemFeature("android.hardware.sensor.hinge_angle")
            hasSpen && (!hasHinge ||
                context.getSharedPreferences("assist_gesture_prefs", Context.MODE_PRIVATE)
                    .getBoolean("stylus_seen", false))
        }
        val preferences = context.getSharedPreferences("assist_gesture_prefs", Context.MODE_PRIVATE)
        // getString returns a nullable String even when given a non-null default, so the Elvis
        // keeps preferredType non-null.
        val preferredType = preferences.getString("gesture_preferred_type", "TOUCH_SCREEN_GESTURE")
            ?: "TOUCH_SCREEN_GESTURE"
        // A stored TRACK_PAD_GESTURE gives tab 0 only when trackpadEnabled is true, and
        // SPEN_GESTURE gives tab 2 only when spenSupported is true. Every other case, including an
        // unknown stored string, falls to tab 1. For example, TRACK_PAD_GESTURE with
        // trackpadEnabled false gives 1.
        val initialTab = when {
            preferredType == "TRACK_PAD_GESTURE" -> if (trackpadEnabled) 0 else 1
            preferredType == "SPEN_GESTURE" && spenSupported -> 2
            else -> 1
        }
        // remember keeps only the first initialTab, so a preference that changes after the first
        // composition does not move the selected tab.
        val selectedTab = remember { mutableIntStateOf(initialTab) }
        // Keyed on trackpadEnabled, so resetGesturePreference runs on first composition and again
        // each time that flag changes, not on every recomposition.
        LaunchedEffect(trackpadEnabled) {
            resetGesturePreference(trackpadEnabled, context)
        }
        // Defaults to true when the key has never been written.
        val showAtStart = remember {
            mutableStateOf(
                context.getSharedPreferences("assist_gesture_prefs", Context.MODE_PRIVATE)
                    .getBoolean("gesture_show_at_start", true)
            )
        }
        // getKoin throws if Koin was never started, while getOrNull returns null for a missing
        // definition. Either way service ends up null and is passed on as such.
        val service = remember {
            try {
                KoinJavaComponent.getKoin().getOrNull<GestureSheetService>(GestureSheetService::class)
            } catch (e: Exception) {
                null
            }
        }
        // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open
        // stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = colors.surfaceBackground,
            scrimColor = colors.appDrawerScrim,
        ) {
            // The content receives the mutable holders selectedTab and showAtStart, so it can
            // change the tab and the start flag itself.
            GestureSheetContent(
                colors,
                onDismiss,
                trackpadEnabled,
                context,
                service,
                spenSupported,
                selectedTab,
                showAtStart,
            )
        }
    }
}
