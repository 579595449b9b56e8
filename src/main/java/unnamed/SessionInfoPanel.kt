/*
 * Draws the live session's info panel. renderContent takes the caller's Composer and runs the
 * private SessionInfoPanel inside it. The panel keeps one local state, the title draft, which
 * switches the title between plain text and an edit field. Every other change goes out through the
 * callbacks: closing, toggling the participants, control actions, renaming and inviting.
 * Visibility and content come from the caller's flags and lists.
 */
@file:JvmName("ViewModelKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import java.text.DateFormat
import java.util.Date

/**
 * The session info panel's body, as SessionInfoScreen calls it: the session's title (editable
 * when [titleEditable]), type, id and start time, the participants (ParticipantListContent), the
 * invite of another technician when [canInvite] (InviteTechnicianHost) and the remote device's details.
 */
fun renderContent(
    sessionType: String,
    startTime: Long,
    title: String,
    titleEditable: Boolean,
    sessionId: String?,
    participants: List<*>,
    clientId: String?,
    viewerEmail: String?,
    userRole: UserRole,
    isUnattended: Boolean,
    notIpad: Boolean,
    notSelfHost: Boolean,
    canInvite: Boolean,
    grantedIds: Set<*>,
    participantsVisible: Boolean,
    infoRows: List<*>,
    modifier: Modifier?,
    onClose: () -> Any?,
    onParticipantsHeader: () -> Any?,
    onRequestControl: () -> Any?,
    onGrant: (Any?) -> Any?,
    onRevoke: (Any?) -> Any?,
    onRemove: (Any?) -> Any?,
    onRename: (Any?) -> Any?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // The panel runs inside the composer the caller supplies. A null modifier becomes the plain
    // Modifier.
    ComposeContentRunner.invoke(composer) {
        SessionInfoPanel(
            sessionType, startTime, title, titleEditable, sessionId, participants, clientId, viewerEmail, userRole,
            notIpad, notSelfHost, canInvite, grantedIds, participantsVisible, infoRows, modifier ?: Modifier,
            onClose, onParticipantsHeader, onRequestControl, onGrant, onRevoke, onRemove, onRename,
        )
    }
}

@Composable
private fun SessionInfoPanel(
    sessionType: String,
    startTime: Long,
    title: String,
    titleEditable: Boolean,
    sessionId: String?,
    participants: List<*>,
    clientId: String?,
    viewerEmail: String?,
    userRole: UserRole,
    notIpad: Boolean,
    notSelfHost: Boolean,
    canInvite: Boolean,
    grantedIds: Set<*>,
    participantsVisible: Boolean,
    infoRows: List<*>,
    modifier: Modifier,
    onClose: () -> Any?,
    onParticipantsHeader: () -> Any?,
    onRequestControl: () -> Any?,
    onGrant: (Any?) -> Any?,
    onRevoke: (Any?) -> Any?,
    onRemove: (Any?) -> Any?,
    onRename: (Any?) -> Any?,
) {
    // Compact means the smallest screen width is under 600 dp. For example, a 411 dp phone is
    // compact and a 720 dp tablet is not. The flag is passed on to ParticipantListContent.
    val compact = LocalConfiguration.current.smallestScreenWidthDp < 600
    // Null means the title is not being edited, and a string is the draft. remember keeps the
    // draft across recompositions, but it is lost when the panel leaves the composition.
    var editing by remember { mutableStateOf<String?>(null) }
    Surface(modifier = modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row {
                Text(stringResource(R.string.stream_toolbar_info), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                TextButton(onClick = { onClose() }) { Text(stringResource(R.string.common_close)) }
            }
            // The state is copied into a local val so the else branch can use it as non-null.
            val draft = editing
            if (draft == null) {
                // Tapping the title starts editing only when titleEditable is true. The draft
                // starts as the current title.
                Text(
                    title,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = if (titleEditable) Modifier.clickable { editing = title } else Modifier,
                )
            } else {
                OutlinedTextField(value = draft, onValueChange = { editing = it }, singleLine = true, modifier = Modifier.fillMaxWidth())
                Row {
                    TextButton(onClick = { editing = null }) { Text(stringResource(R.string.common_cancel)) }
                    // A blank draft such as "   " is dropped without calling onRename. Both
                    // outcomes close the editor. The draft is passed untrimmed;
                    // SessionActionCallback trims it.
                    TextButton(onClick = { if (draft.isNotBlank()) onRename(draft); editing = null }) { Text(stringResource(R.string.common_submit)) }
                }
            }
            Text(sessionType, style = MaterialTheme.typography.bodyMedium)
            // The id line appears only for a non-blank session id.
            if (!sessionId.isNullOrBlank()) {
                Text(stringResource(R.string.session_info_session_id) + ": " + sessionId, style = MaterialTheme.typography.bodyMedium)
            }
            // startTime is in epoch milliseconds. Only the time of day is shown, in the device's
            // short format, so a session started on an earlier day shows no date.
            Text(
                stringResource(R.string.session_info_started_at, DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(startTime))),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))
            HorizontalDivider()
            // The whole header row is clickable. It only reports the tap; the caller owns
            // participantsVisible and flips it.
            Text(
                stringResource(R.string.session_info_participants),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.fillMaxWidth().clickable { onParticipantsHeader() }.padding(vertical = 12.dp),
            )
            if (participantsVisible) {
                // Note that the first argument is the negation of notIpad, and a null viewerEmail
                // becomes "". The call returns a composable function, which the next line runs.
                val list = ParticipantListContent(
                    !notIpad, notSelfHost, "", participants, clientId, viewerEmail ?: "", true, grantedIds, userRole, compact,
                    onRequestControl, onGrant, onRevoke, onRemove,
                )
                // It runs in the current composer with changed set to 0.
                list.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            if (canInvite) {
                val context = LocalContext.current
                // Opening the invite screen also closes the panel.
                TextButton(onClick = { InviteTechnicianHost.open(context); onClose() }) { Text(stringResource(R.string.invite_technician_title)) }
            }
            // The device section, including its divider and heading, is left out entirely when
            // there are no info rows.
            if (infoRows.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                HorizontalDivider()
                Text(stringResource(R.string.session_info_device), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(vertical = 12.dp))
                for (row in infoRows) {
                    // Every element must be an InfoRow. Any other element throws
                    // ClassCastException here.
                    row as InfoRow
                    Text(row.label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(row.value, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}
