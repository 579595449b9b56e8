/*
 * JvmName makes this file's Java class SessionListContent, which is the class the Java entry
 * SessionListUi calls. The composable sets up three LaunchedEffect collectors: one for navigator
 * destinations, one for handler commands and one for view model effects. They run while the screen
 * stays in composition and turn events into callback calls. Below them, a header row and a TabRow
 * send intents to the view model. A LazyColumn then shows whichever of the three lists matches
 * state.activeTab.
 */
@file:JvmName("SessionListContent")

package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import org.koin.compose.koinInject

/**
 * The remote support session list (ZAssistScreenKey.SessionListScreen): tabs for sessions, history
 * and favourites over [viewModel]'s state; the view model's one-off effects are handed to the
 * navigation callbacks. A created session opens its invite screen; a started, joined or connected
 * one opens in the stream activity through [startSession] (the navigator's destinations and the
 * command handler's connect commands are collected here). Called from ComposeRouteLambda kind 24,
 * in this parameter order.
 */
@Composable
fun sessionListScreen(
    viewModel: RemoteSupportViewModel,
    onBack: () -> Unit,
    onScheduleSession: (String) -> Unit,
    onAddSchedule: () -> Unit,
    onEditSchedule: (String, String) -> Unit,
    onInvite: (String) -> Unit,
    onUpgradePrompt: (Boolean) -> Unit,
    startSession: (String, String?, String) -> Unit,
    onSettings: () -> Unit,
    onNavigate: (ScreenKey) -> Unit,
    onNotes: (String) -> Unit,
    onScreenBack: () -> Unit,
    onInviteSheet: (String, Boolean, Boolean) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier?,
) {
    // collectAsState recomposes the screen on every state emission; activeTab drives both the
    // selected tab and the list that is shown.
    val state by viewModel.state.collectAsState()
    // Both objects come from Koin. Each one is the key of its LaunchedEffect, so a different
    // instance cancels its collector and starts a new one.
    val navigator = koinInject<ResourceHolder>()
    val commandHandler = koinInject<RemoteSupportCommandHandler>()
    val context = LocalContext.current
    LaunchedEffect(navigator) {
        // Only these two destination strings act, and any other string is ignored. A null
        // createdSessionId or joinedSessionId also does nothing.
        navigator.destinations.collect { destination ->
            when (destination) {
                "create_session" -> navigator.createdSessionId?.let(onInvite)
                "join_with_url" -> navigator.joinedSessionId?.let { startSession(it, null, "RS") }
            }
        }
    }
    LaunchedEffect(commandHandler) {
        // Every command starts its session in the same way as a joined URL: the session id, a null
        // second argument, and "RS".
        commandHandler.commands.collect { startSession(it.sessionId, null, "RS") }
    }
    LaunchedEffect(viewModel) {
        // Widening to Any? lets the is-checks name types outside the flow's element type. Effects
        // that match no branch are dropped, and an error snackbar event is shown as a short Toast
        // using LocalContext.
        viewModel.effects.collect { effect ->
            when (val e: Any? = effect) {
                is NavigateToScheduleSession -> startSession(e.sessionId, null, "RS")
                is ScheduleAction.Add -> onAddSchedule()
                is NavigateToEditScheduleDestination -> onEditSchedule(e.digest, e.scheduleId)
                is InviteRequest2 -> onInvite(e.sessionId)
                is ShowUpgradePrompt -> onUpgradePrompt(e.isAdmin)
                is InviteSheetData -> onInviteSheet(e.inviteLink, e.isLicensed, e.isAdmin)
                is NotesRequest -> onNotes(e.sessionId)
                is ShowSnackBarEvent2 -> Toast.makeText(context, e.errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // A null modifier falls back to the empty Modifier before fillMaxSize is added.
    Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onBack) { Text("<") }
            // Refresh, add and start go to the view model as intents, while back and settings call
            // the route's callbacks directly.
            TextButton(onClick = { viewModel.dispatch(SessionListIntent.RefreshAction) }) { Text("\u21bb") }
            TextButton(onClick = { viewModel.dispatch(AddSchedule) }) { Text("+") }
            TextButton(onClick = onSettings) { Text("\u2699") }
            TextButton(onClick = { viewModel.dispatch(SessionListIntent.StartSession) }) { Text("Start session") }
        }
        // The index is the enum ordinal and the tabs come from values(), so both follow the
        // declaration order: SESSIONS 0, HISTORY 1, FAVORITES 2.
        TabRow(selectedTabIndex = state.activeTab.ordinal) {
            SessionTab.values().forEach { tab ->
                Tab(
                    selected = tab == state.activeTab,
                    onClick = { viewModel.dispatch(SessionListIntent.TabSelected(tab)) },
                    text = { Text(tab.name) },
                )
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Only the active tab's list is laid out; selecting another tab swaps the items.
            when (state.activeTab) {
                // Tapping a row connects by sessionId, while the buttons inside the row handle
                // their own clicks.
                SessionTab.SESSIONS -> items(state.sessions) { item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.dispatch(ConnectSession(item.sessionId)) }
                            .padding(16.dp)
                    ) {
                        Text(item.supportHeadline)
                        Text(item.customerEmail + "  " + item.statusLabel)
                        Row {
                            if (item.isScheduled) {
                                // Starting a scheduled session sends its digest, not its
                                // sessionId, together with the schedule id; Edit sends the same
                                // pair.
                                TextButton(onClick = { viewModel.dispatch(StartScheduledSession(item.digest, item.scheduleId)) }) { Text(stringResource(R.string.sessions_action_start)) }
                                TextButton(onClick = { viewModel.dispatch(CancelScheduledSession(item.scheduleId)) }) { Text(stringResource(R.string.remote_support_common_cancel)) }
                            } else if (item.isLive || item.isWaiting) {
                                TextButton(onClick = { viewModel.dispatch(JoinSession(item.sessionId)) }) { Text(stringResource(R.string.sessions_action_join)) }
                            }
                            // Invite and Notes appear on every session row.
                            TextButton(onClick = { viewModel.dispatch(InviteToSession(item.sessionId)) }) { Text("Invite") }
                            TextButton(onClick = { viewModel.dispatch(SessionNotes(item.sessionId)) }) { Text("Notes") }
                            if (item.isScheduled) TextButton(onClick = { viewModel.dispatch(EditScheduledSession(item.digest, item.scheduleId)) }) { Text("Edit") }
                            // Delete and End need all four conditions. An owned live session shows
                            // both, but an owned session that is scheduled, closed or offline
                            // shows neither. Both pass the row's id alongside the session id.
                            if (item.isOwner && !item.isScheduled && !item.isClosed && !item.isOffline) {
                                TextButton(onClick = { viewModel.dispatch(DeleteSession(item.sessionId, item.id)) }) { Text(stringResource(R.string.app_common_delete)) }
                                TextButton(onClick = { viewModel.dispatch(EndSession(item.sessionId, item.id)) }) { Text(stringResource(R.string.sessions_end_session)) }
                            }
                        }
                    }
                }
                SessionTab.HISTORY -> items(state.historyItems) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.dispatch(ConnectFromHistory(item.id)) }
                            .padding(16.dp)
                    ) {
                        // A null email shows the id instead.
                        Text(item.email ?: item.id)
                        TextButton(onClick = { viewModel.dispatch(SessionNotes(item.id)) }) { Text("Notes") }
                        // FavoriteToggle carries the current isFavorite, the same value the star
                        // shows, not an inverted one.
                        TextButton(onClick = { viewModel.dispatch(FavoriteToggle(item.id, item.isFavorite)) }) {
                            Text(if (item.isFavorite) "\u2605" else "\u2606")
                        }
                    }
                }
                // Favourite rows have no buttons: a tap connects by id, and the row shows the
                // email or, when that is null, the id.
                SessionTab.FAVORITES -> items(state.favorites) { item ->
                    Text(
                        item.email ?: item.id,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.dispatch(ConnectFromFavourites(item.id)) }
                            .padding(16.dp)
                    )
                }
            }
        }
    }
}
