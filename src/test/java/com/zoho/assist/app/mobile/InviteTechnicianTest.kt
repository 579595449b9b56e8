package com.zoho.assist.app.mobile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * In a live session started from the session list, the primary technician's session info offers
 * Invite technician: its sheet sends the invite for the live session with this viewer's client
 * token (POST api/v1/technician/invite), which the server records with the session.
 */
class InviteTechnicianTest : SessionStartDriver() {
    @Test
    fun secondTechnicianIsInvitedFromSessionInfo() {
        val id = api.addSession("live.customer@example.com")
        val home = startSignedIn()
        val sessions = home.getString(R.string.dashboard_sessions)
        waitForText(home, sessions)
        clickText(home, sessions)
        waitForText(home, "live.customer@example.com")
        clickRowOf(home, "live.customer@example.com")
        val activity = followToLiveSession(id, "RS")
        val viewModel = activity.streamViewModel()
        gateway.viewerJoins(viewModel.getSuccessParams()!!.clientId, "Tech One", "tech.one@example.com", 0)
        waitFor { viewModel.getItems().size == 2 }
        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_info))
        clickText(activity, activity.getString(R.string.invite_technician_title))

        val emailLabel = activity.getString(R.string.invite_technician_email_hint)
        val field = semanticsNodes(activity).first { n ->
            n.config.getOrNull(SemanticsProperties.EditableText) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == emailLabel }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("second.tech@example.com"))
        settle(activity)
        clickText(activity, activity.getString(R.string.invite_technician_send))
        waitFor { api.invitations(id).isNotEmpty() }
        assertEquals("invite at the server", listOf("technician:second.tech@example.com"), api.invitations(id))
    }
}
