package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import org.koin.compose.koinInject

/**
 * The live session's invite-technician sheet. The remote-control panel's and the session info
 * panel's Invite technician (offered where inviteHidden and canInvite allow it) create the
 * ZAssistScreenKey$InviteTechnicianScreen of the live session: its key and this viewer's client
 * token, which the sheet (InviteSheet, as the app's route shows it) sends the invite with.
 */
object InviteTechnicianHost {
    /** Opens the sheet for the live session of the stream activity [context]. */
    @JvmStatic
    fun open(context: Context) {
        val activity = context as? ZAssistStreamActivity ?: return
        val session = activity.getSession() ?: return
        activity.streamViewModel().inviteTechnician.value = ZAssistScreenKey.InviteTechnicianScreen(session.sessionKey, session.clientToken)
    }
}

/** Shows the sheet while [viewModel] holds its key; a sent invite or Cancel closes it. */
@Composable
fun BoxScope.InviteTechnicianSheet(viewModel: SettingsState2) {
    val key = viewModel.inviteTechnician.value ?: return
    val session = koinInject<AssistUserSession>()
    Surface(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
        InviteSheet(
            sessionKey = key.sessionKey,
            clientToken = key.clientToken,
            isInviteTechnicianAllowed = session.prefs.getBoolean("feature_invite_technician", true),
            isExternalInviteTechnicianAllowed = session.prefs.getBoolean("feature_invite_technician_external", true),
            dismiss = { viewModel.inviteTechnician.value = null },
        )
    }
}
