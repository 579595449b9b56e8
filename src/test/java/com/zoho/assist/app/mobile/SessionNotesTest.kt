package com.zoho.assist.app.mobile

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A technician writes a session's notes from its row in the session list: once typing pauses, the
 * notes are saved on the server, and the notes opened again show them.
 */
@RunWith(RobolectricTestRunner::class)
class SessionNotesTest : StandInHost() {
    @Test
    fun notesTypedAreSavedAndShowWhenOpenedAgain() {
        val session = api.addSession("notes.customer@example.com")
        val activity = openNotes("notes.customer@example.com")
        notesField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Reset the VPN client"))
        waitFor(activity) { api.sessionNotes(session) != null }
        assertEquals("Reset the VPN client", api.sessionNotes(session))

        clickText(activity, "Close")
        clickRowNotes(activity, "notes.customer@example.com")
        waitFor(activity) { notesField(activity)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "Reset the VPN client" }
        assertEquals("Reset the VPN client", notesField(activity)?.config?.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Notes longer than the 2000-character limit are never sent. */
    @Test
    fun notesOverTheLimitAreNotSaved() {
        val session = api.addSession("long.notes@example.com")
        val activity = openNotes("long.notes@example.com")
        notesField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("x".repeat(2001)))
        repeat(3) { settle(activity) }
        assertNull(api.sessionNotes(session))
    }

    /** The notes sheet's text field labelled "Notes". */
    private fun notesField(activity: Activity): SemanticsNode? = semanticsNodes(activity).firstOrNull { n ->
        n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Notes" }
    }

    /** Signs in, opens the session list and the notes of the session of [customerEmail], once they are loaded. */
    private fun openNotes(customerEmail: String): Activity {
        val activity = startSignedIn()
        val sessionsLabel = activity.getString(R.string.dashboard_sessions)
        waitFor(activity) { sessionsLabel in screenTexts(activity) }
        clickText(activity, sessionsLabel)
        waitFor(activity) { screenTexts(activity).any { customerEmail in it } }

        clickRowNotes(activity, customerEmail)
        waitFor(activity) { notesField(activity)?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        return activity
    }

    /** Clicks "Notes" in the session list row of [customerEmail]. */
    private fun clickRowNotes(activity: Activity, customerEmail: String) {
        val row = semanticsNodes(activity).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { customerEmail in it.text }
        }
        val notes = generateSequence(row.children) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Notes" } }
        generateSequence(notes) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    private fun waitFor(activity: Activity, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            settle(activity)
        }
    }
}
