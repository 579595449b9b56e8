/*
 * Builds the settings and device-search screens as ordinary composables but exposes them with the
 * argument list of the called form (arguments, modifier, composer, changed flags), each run on the
 * given composer through composeOn. Both screens collect their view model's state flow into
 * Compose state. Each also starts a LaunchedEffect keyed by the view model that listens for
 * one-off effects and turns them into the navigation callbacks. List rows only dispatch intents
 * and wait for the view model's answer, while header and per-device buttons call their callbacks
 * at once. A null modifier falls back to Modifier.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

/**
 * Runs a composable body on [composer]: the screens below are called in the compiled form
 * (arguments, modifier, composer, changed flags) by the hand-written composable lambdas
 * (AssistComposeLambda, ScreenContentLambda3).
 */
internal fun composeOn(composer: Composer, body: @Composable () -> Unit) {
    // The cast relies on a composable function type taking the composer and the changed flags as
    // extra trailing parameters at runtime, so body runs inside the caller's composer. Passing 0
    // as the flags claims nothing about the body being unchanged.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

object ScreenComposables {
    /**
     * The settings screen (body of ZAssistScreenKey$SettingsScreen). Each row sends
     * SettingsItemClick and each switch its change event to [viewModel]; the commands the view
     * model sends back open the screen through the matching callback (the callbacks are the
     * back-stack actions AssistComposeLambda builds: logs, contact us, gesture guide, guided tour,
     * session preference, in-app language, picture in picture, feedback, report session, profile;
     * [onNavigateToWebView] takes the url and title of the terms and the privacy policy).
     */
    @JvmStatic
    fun settingsScreen(
        viewModel: SettingsViewModel,
        onNavigateTab: OneArgFunction,
        onNavigateToWebView: TwoArgFunction,
        onOpenAppLogs: ZeroArgFunction,
        onOpenContactUs: ZeroArgFunction,
        onFallbackSettings: ZeroArgFunction,
        onOpenGestureGuide: ZeroArgFunction,
        onOpenGuidedTour: ZeroArgFunction,
        onOpenSessionPreference: ZeroArgFunction,
        onOpenInAppLanguage: ZeroArgFunction,
        onOpenPictureInPicture: ZeroArgFunction,
        onOpenFeedback: ZeroArgFunction,
        onOpenReportSession: ZeroArgFunction,
        onOpenAppLock: ZeroArgFunction,
        onOpenSessionHistory: ZeroArgFunction,
        onShakeFeedbackEffect: OneArgFunction,
        onOpenProfile: ZeroArgFunction,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = composeOn(composer) {
        // collectAsState subscribes to the state flow while this body stays composed; each new
        // value recomposes the readers of state, so the switches and version line follow the view
        // model.
        val state by viewModel.stateFlow.collectAsState()
        val context = LocalContext.current
        // Keyed by the view model, so collection starts once per view-model instance, survives
        // recompositions and is cancelled when the screen leaves composition. An ActionLabel is
        // unwrapped to its action first, so a wrapped command opens the same screen as a bare one.
        // ShowPipError shows a short toast with the context read above instead of navigating.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect { event ->
                when (val effect = if (event is ActionLabel) event.action else event) {
                    OpenAppLogs -> onOpenAppLogs()
                    OpenContactUs -> onOpenContactUs()
                    OpenGestureGuide -> onOpenGestureGuide()
                    OpenGuidedTour -> onOpenGuidedTour()
                    OpenSessionPreference -> onOpenSessionPreference()
                    OpenInAppLanguage -> onOpenInAppLanguage()
                    OpenPictureInPicture -> onOpenPictureInPicture()
                    OpenFeedback -> onOpenFeedback()
                    OpenReportSession -> onOpenReportSession()
                    OpenAppLock -> onOpenAppLock()
                    OpenSessionHistory -> onOpenSessionHistory()
                    is NavigateToWebView -> onNavigateToWebView(effect.url, effect.title)
                    is ShakeFeedbackEffect -> onShakeFeedbackEffect(effect.effect)
                    is ShowPipError -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Every row in SettingsRows shares this handler, so the view model decides what a row
        // does: a click only dispatches SettingsItemClick, and the screen reacts to the command
        // that comes back on eventFlow.
        val click = { item: SettingsItem -> viewModel.dispatch(SettingsItemClick(item)) }
        // A LazyColumn composes only the rows in view, so each item lambda resolves its string and
        // reads state when it scrolls in.
        LazyColumn(modifier = (modifier ?: Modifier).fillMaxSize().padding(horizontal = 16.dp)) {
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.settings_title), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
                    TextButton(onClick = { onOpenProfile() }) { Text(stringResource(R.string.settings_profile)) }
                }
            }
            // Each switch is controlled: it shows the value from state and dispatches the toggled
            // value, so it only flips once the view model publishes a state holding the new value.
            item { SettingsSwitch(stringResource(R.string.settings_shake_to_feedback), state.shakeToFeedback) { viewModel.dispatch(ShakeToFeedbackChanged(it)) } }
            item { SettingsSwitch(stringResource(R.string.settings_dark_mode), state.darkMode) { viewModel.dispatch(DarkModeChanged(it)) } }
            // items destructures each Pair of SettingsRows into the item sent on click and the
            // string resource shown, keeping the list order.
            items(SettingsRows) { (item, label) -> SettingsRow(stringResource(label)) { click(item) } }
            item { SettingsSwitch(stringResource(R.string.settings_share_statistics), state.shareStatistics) { viewModel.dispatch(ShareStatisticsChanged(it)) } }
            item { SettingsSwitch(stringResource(R.string.settings_console_logs), state.consoleLogs) { viewModel.dispatch(ConsoleLogsChanged(it)) } }
            item { SettingsSwitch(stringResource(R.string.settings_crash_reports), state.crashReports) { viewModel.dispatch(CrashReportsChanged(it)) } }
            item { SettingsSwitch(stringResource(R.string.settings_include_identity), state.includeIdentity) { viewModel.dispatch(IncludeIdentityChanged(it)) } }
            // The version line formats settings_version with state.versionName as its argument.
            item {
                Text(
                    stringResource(R.string.settings_version, state.versionName),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(vertical = 16.dp),
                )
            }
        }
    }

    /** The settings rows that open something, with their labels, in display order. */
    private val SettingsRows = listOf(
        SettingsItem.OPEN_SESSION_HISTORY to R.string.settings_session_history,
        SettingsItem.CLEAR_SESSION_HISTORY to R.string.settings_clear_session_history,
        SettingsItem.OPEN_SESSION_PREFERENCE to R.string.settings_session_preference,
        SettingsItem.OPEN_PIP to R.string.settings_pip_hero_title,
        SettingsItem.OPEN_IN_APP_LANGUAGE to R.string.settings_language_title,
        SettingsItem.OPEN_APP_LOCK to R.string.settings_app_lock,
        SettingsItem.OPEN_GESTURE_GUIDE to R.string.settings_gesture_guide,
        SettingsItem.OPEN_GUIDED_TOUR to R.string.settings_guided_tour,
        SettingsItem.OPEN_REPORT_SESSION to R.string.settings_report_title,
        SettingsItem.OPEN_APP_LOGS to R.string.apptics_settings_logs_title,
        SettingsItem.OPEN_FEEDBACK to R.string.settings_feedback,
        SettingsItem.OPEN_CONTACT_US to R.string.app_contactus_title,
        SettingsItem.OPEN_RATE_US to R.string.settings_rate_us,
        SettingsItem.OPEN_TERMS_OF_SERVICE to R.string.settings_terms_of_service,
        SettingsItem.OPEN_PRIVACY_POLICY to R.string.settings_privacy_policy,
    )

    /**
     * The clickable modifier comes before the vertical padding, so the whole full-width 14 dp band
     * responds to taps; a divider follows each row.
     */
    @Composable
    private fun SettingsRow(label: String, onClick: () -> Unit) {
        Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp))
        HorizontalDivider()
    }

    /**
     * The label takes all spare width through weight(1f), pushing the switch to the end; onChange
     * receives the value the user toggled to.
     */
    @Composable
    private fun SettingsSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onChange)
        }
        HorizontalDivider()
    }

    /**
     * The device search screen (body of ZAssistScreenKey$DeviceSearchScreen): a search field over
     * the devices of [viewModel]; a device opens its detail through [onOpenDevice], its notes
     * through [onOpenNotes], its rename (ScreenKeyNavigator: id and current name) through [onRename]
     * and its deletion through [onDelete]. [activityClass] is passed on by the navigation host and
     * not used by this body.
     */
    @JvmStatic
    fun deviceSearchScreen(
        viewModel: DeviceViewModel,
        onBack: Callback0,
        onOpenDevice: Callback1,
        onRename: Callback2,
        onOpenNotes: Callback1,
        onDelete: Callback1,
        activityClass: Class<*>?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = composeOn(composer) {
        // Same state subscription as in the settings screen: new state from the view model
        // recomposes the field, spinner and list.
        val state by viewModel.stateFlow.collectAsState()
        // Dispatches SearchOpened once per view-model instance before listening, then turns only
        // OpenDeviceDetail effects into onOpenDevice; any other effect on this flow is ignored
        // here.
        LaunchedEffect(viewModel) {
            viewModel.dispatch(SearchOpened)
            viewModel.effects.collect { effect ->
                if (effect is OpenDeviceDetail) onOpenDevice(effect.deviceId)
            }
        }
        // Column order: the back button and search field in one row, an 8 dp gap, a spinner while
        // loading, then the result list taking the remaining height.
        Column(modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack() }) { Text(stringResource(R.string.common_back)) }
                // The field is controlled: it shows state.searchQuery and each keystroke goes to
                // the view model as SearchQueryChanged, so the text changes only when the state
                // does.
                OutlinedTextField(
                    value = state.searchQuery,
                    onValueChange = { viewModel.dispatch(SearchQueryChanged(it)) },
                    placeholder = { Text(stringResource(R.string.device_search_hint)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
            }
            Spacer(Modifier.height(8.dp))
            // The spinner is added above the list without hiding it, so the devices already in
            // state stay visible while loading.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            // weight(1f) gives the list the height left after the row, spacer and spinner, so it
            // scrolls instead of pushing the column past the screen.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Tapping a device dispatches SearchResultTapped and then DeviceClicked with its
                // id, in that order; the detail opens only when the view model answers with
                // OpenDeviceDetail.
                items(state.devices) { device ->
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .clickable { viewModel.dispatch(SearchResultTapped); viewModel.dispatch(DeviceClicked(device.id)) }
                            .padding(vertical = 8.dp),
                    ) {
                        Text(device.displayName, style = MaterialTheme.typography.titleMedium)
                        Text(
                            stringResource(if (device.isOnline) R.string.device_status_online else R.string.device_status_offline),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The three action buttons bypass the view model and call their
                            // callbacks directly with the device id; rename also passes the
                            // current displayName.
                            TextButton(onClick = { onRename(device.id, device.displayName) }) { Text(stringResource(R.string.device_action_rename)) }
                            TextButton(onClick = { onOpenNotes(device.id) }) { Text(stringResource(R.string.device_detail_action_notes)) }
                            TextButton(onClick = { onDelete(device.id) }) { Text(stringResource(R.string.device_action_delete)) }
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
