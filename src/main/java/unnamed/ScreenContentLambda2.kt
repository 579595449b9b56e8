/*
 * Draws one registered screen per instance: invoke hands the key, composer and changed flags to a
 * composable body that switches on kind to draw the device detail, the invite-customer screen or
 * the dashboard. The two MutableState holders are shared with the rest of the navigation host. The
 * first two screens publish their view model into first, and the dashboard reads first as a busy
 * flag and second as a message it can clear. Navigation goes through the captured navigator; view
 * models come from Koin, and their effects become navigation, a confirmation dialog or status
 * text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Bodies of three screens as the navigation host registers them, picked by [kind]: 0 the device
 * detail, 1 the invite-customer screen, 2 the dashboard. Each is called as (key, composer,
 * changed flags).
 */
class ScreenContentLambda2 private constructor(
    private val kind: Byte,
    private val navigator: Navigator,
    private val screenClass: Class<*>,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {

    /**
     * The dashboard (kind 2). [busy] is true while a schedule is being sent from the schedule
     * form; [message] holds the text that form leaves for the dashboard.
     */
    constructor(busy: MutableState<Any?>, message: MutableState<Any?>, navigator: Navigator, screenClass: Class<*>) :
        this(2, navigator, screenClass, busy, message)

    /**
     * Kind 0, the device detail: [viewModelHolder] receives its DeviceDetailViewModel for the
     * device sheets, [listHolder] holds the device list's view model. Kind 1, the invite-customer
     * screen: [viewModelHolder] receives its InviteViewModel for the invite sheets, [listHolder]
     * holds the country picked for SMS invites.
     */
    constructor(
        navigator: Navigator,
        screenClass: Class<*>,
        viewModelHolder: MutableState<Any?>,
        listHolder: MutableState<Any?>,
        kind: Byte,
    ) : this(kind, navigator, screenClass, viewModelHolder, listHolder)

    /**
     * Any kind other than 0 or 1 draws the dashboard; kinds 0 and 1 cast the key, so a key of
     * another screen type throws ClassCastException.
     */
    private val body: @Composable (Any?) -> Unit = { key ->
        when (kind.toInt()) {
            0 -> DeviceDetail(key as ZAssistScreenKey.DeviceDetailScreen)
            1 -> InviteCustomer(key as ZAssistScreenKey.InviteCustomerScreen)
            else -> Dashboard()
        }
    }

    /**
     * The body is a composable lambda, so it is called with the composer and flags as trailing
     * arguments; the cast needs it to be a ComposableLambda at runtime.
     */
    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as ComposableLambda).invoke(key, composer, changed)
    }

    /**
     * The device: its name, host name and OS, and the actions of DeviceDetailViewModel (connect,
     * power on, favourite, notes, tools, more, rename, delete). The view model's effects open the
     * matching screens; a system action asks for confirmation first.
     */
    @Composable
    private fun DeviceDetail(key: ZAssistScreenKey.DeviceDetailScreen) {
        // koinViewModel resolves the view model from Koin for the current view-model store owner,
        // so recompositions get the same instance.
        val viewModel = koinViewModel<DeviceDetailViewModel>()
        val state by viewModel.state.collectAsState()
        // Both remembered holders keep their value across recompositions and reset when the screen
        // leaves composition; statusMessage is replaced by each new StatusMessage effect and never
        // cleared here, and pendingAction drives the confirmation dialog below.
        var statusMessage by remember { mutableStateOf<String?>(null) }
        var pendingAction by remember { mutableStateOf<DeviceDetailEffect.SystemActionEffect?>(null) }
        val navigator = navigator

        // Keyed by both the view model and resourceId, so opening another device on the same view
        // model reloads it; first is set before loadDevice is called.
        LaunchedEffect(viewModel, key.resourceId) {
            first.value = viewModel
            viewModel.loadDevice(key.resourceId)
        }
        LaunchedEffect(viewModel) {
            // Each effect reads currentState when it arrives, so the notes, rename and delete keys
            // carry the id and name held in the view model's state rather than the key's
            // resourceId.
            viewModel.effects.collect { effect ->
                val current = viewModel.currentState
                // A SystemActionEffect is not run at once: it is stored in pendingAction and only
                // dispatched as DeviceActionEvent after the user confirms the dialog.
                when (effect) {
                    DeviceDetailEffect.NotesEffect -> navigator.navigate(ZAssistScreenKey.DeviceNotesScreen(current.id))
                    DeviceDetailEffect.RenameEffect -> navigator.navigate(ZAssistScreenKey.DeviceRenameScreen(current.id, current.name))
                    DeviceDetailEffect.DeleteEffect -> navigator.navigate(ZAssistScreenKey.DeviceDeleteScreen(current.id))
                    DeviceDetailEffect.MoreSheetEffect -> navigator.navigate(ZAssistScreenKey.DeviceMoreScreen)
                    DeviceDetailEffect.ToolsSheetEffect -> navigator.navigate(ZAssistScreenKey.DeviceToolsScreen)
                    is DeviceDetailEffect.SystemActionEffect -> pendingAction = effect
                    is StatusMessage -> statusMessage = effect.message
                }
            }
        }

        Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            // Back calls navigator.dismiss directly instead of going through the view model.
            TextButton(onClick = { navigator.dismiss() }) { Text(stringResource(R.string.common_back)) }
            // A blank name, including one of spaces only, falls back to
            // device_detail_default_device_name.
            Text(
                state.name.ifBlank { stringResource(R.string.device_detail_default_device_name) },
                style = MaterialTheme.typography.headlineSmall,
            )
            // The host name and platform lines are left out entirely when null rather than shown
            // empty.
            state.hostname?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            state.platform?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            // Shown in the error colour until the next StatusMessage replaces it.
            statusMessage?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = MaterialTheme.colorScheme.error)
            }
            Spacer(Modifier.height(16.dp))
            // Each action button only dispatches to the view model; any navigation follows from
            // the effect it emits, handled above.
            Button(onClick = { viewModel.dispatch(ConnectAction) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.device_detail_action_connect))
            }
            OutlinedButton(onClick = { viewModel.dispatch(PowerOnAction) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.device_detail_action_power_on))
            }
            // The label flips with state.favourite, so once the view model updates the state the
            // button offers the opposite action.
            OutlinedButton(onClick = { viewModel.dispatch(FavouriteAction) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (state.favourite) R.string.device_detail_action_unfavourite else R.string.device_detail_action_favourite))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = { viewModel.dispatch(NotesAction) }) { Text(stringResource(R.string.device_detail_action_notes)) }
                TextButton(onClick = { viewModel.dispatch(ToolsSheetAction) }) { Text(stringResource(R.string.device_detail_action_tools)) }
                TextButton(onClick = { viewModel.dispatch(MoreSheetAction) }) { Text(stringResource(R.string.device_detail_action_more)) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = { viewModel.dispatch(RenameAction) }) { Text(stringResource(R.string.device_detail_action_rename)) }
                TextButton(onClick = { viewModel.dispatch(DeleteAction) }) { Text(stringResource(R.string.device_detail_action_delete)) }
            }
        }

        // Dismissing by back, outside tap or Cancel only clears pendingAction; OK clears it and
        // then dispatches DeviceActionEvent with the stored deviceId and action.
        pendingAction?.let { action ->
            AlertDialog(
                onDismissRequest = { pendingAction = null },
                title = { Text(action.label) },
                text = { Text(action.deviceName) },
                confirmButton = {
                    TextButton(onClick = {
                        pendingAction = null
                        viewModel.dispatch(DeviceActionEvent(action.deviceId, action.action))
                    }) { Text(stringResource(R.string.common_ok)) }
                },
                dismissButton = {
                    TextButton(onClick = { pendingAction = null }) { Text(stringResource(R.string.common_cancel)) }
                },
            )
        }
    }

    /**
     * The customer-invite screen of a started session: its id and the ways to invite the
     * customer (email, SMS), and leaving the session; each opens its sheet.
     */
    @Composable
    private fun InviteCustomer(key: ZAssistScreenKey.InviteCustomerScreen) {
        val viewModel = koinViewModel<InviteViewModel>()
        val navigator = navigator
        // Keyed by the view model only, so first is written once per instance and not again on
        // recomposition.
        LaunchedEffect(viewModel) {
            first.value = viewModel
        }
        // The screen's session effect (CoroutineBlock2 mode 1): a session id starts following
        // that session, which gives the invite sheets its key.
        LaunchedEffect(key, viewModel) {
            // Worked example: an empty sessionId skips startSession; a new key or view model
            // restarts the effect and starts the new session.
            if (key.sessionId.isNotEmpty()) viewModel.startSession(key.sessionId)
        }
        Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            Text(stringResource(R.string.invite_customer_title), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            // The session id fills the placeholder of invite_customer_session_id.
            Text(stringResource(R.string.invite_customer_session_id, key.sessionId))
            Spacer(Modifier.height(24.dp))
            // The three buttons push sheet and confirmation keys onto the navigator without
            // calling the view model; the sheets reach the view model through first.
            Button(onClick = { navigator.navigate(ZAssistScreenKey.MailInviteScreen) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.invite_mail_sheet_title))
            }
            OutlinedButton(onClick = { navigator.navigate(ZAssistScreenKey.SmsInviteScreen) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.invite_customer_by_sms))
            }
            Spacer(Modifier.height(16.dp))
            TextButton(onClick = { navigator.navigate(ZAssistScreenKey.InviteLeaveConfirmScreen) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.invite_customer_leave))
            }
        }
    }

    /**
     * The dashboard: the app's sections (remote support sessions, unattended devices, scheduling,
     * settings), the schedule form's progress while it sends, and the message it left.
     */
    @Composable
    private fun Dashboard() {
        // first and second are read through .value during composition, so writes to them from the
        // schedule form recompose the dashboard.
        val navigator = navigator
        val busy = first
        val message = second
        Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            Text(stringResource(R.string.dashboard_title), style = MaterialTheme.typography.headlineSmall)
            // Compared with == true because the holder is typed Any?: null, false or any
            // non-Boolean value hides the progress bar.
            if (busy.value == true) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
            }
            (message.value as? String)?.let { text ->
                Spacer(Modifier.height(8.dp))
                // Only a String in second is shown; OK writes null, which hides the row on the
                // next recomposition.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text, modifier = Modifier.weight(1f))
                    TextButton(onClick = { message.value = null }) { Text(stringResource(R.string.common_ok)) }
                }
            }
            Spacer(Modifier.height(16.dp))
            // Each section button pushes a fixed key; the sessions list opens with the arguments
            // written here, and scheduling starts with a null argument.
            Button(onClick = { navigator.navigate(ZAssistScreenKey.SessionListScreen("SESSIONS", null)) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.dashboard_sessions))
            }
            OutlinedButton(onClick = { navigator.navigate(ZAssistScreenKey.DeviceListScreen) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.dashboard_devices))
            }
            OutlinedButton(onClick = { navigator.navigate(ZAssistScreenKey.ScheduleSessionScreen(null)) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.dashboard_schedule))
            }
            TextButton(onClick = { navigator.navigate(ZAssistScreenKey.SettingsScreen) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.dashboard_settings))
            }
        }
    }
}
