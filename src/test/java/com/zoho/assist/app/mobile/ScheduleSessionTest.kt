package com.zoho.assist.app.mobile

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The dashboard's "Schedule a session": the form filled (date and time from their pickers, the
 * reminder from its screen) and sent; the REST API stand-in holds the schedule and the session list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleSessionTest : StandInHost() {
    @Test
    fun scheduledSessionIsStoredAndListed() {
        val activity = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
        settle(activity)
        clickText(activity, "Already have an account? Sign in")
        clickText(activity, "Schedule a session")
        type(activity, "name@example.com", "scheduled.customer@example.com")
        type(activity, "Session title", "Printer setup")
        clickOver(activity, "Date *")
        // Tomorrow when this month shows it, so the time picker's "an hour from now" lies ahead.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val dayLabel = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).format(tomorrow.time)
        if (dayLabel in screenTexts(activity)) clickText(activity, dayLabel)
        clickText(activity, "OK")
        clickOver(activity, "Time *")
        clickText(activity, "OK")
        // The reminder is picked on its own screen, offered only while it lies ahead.
        clickOver(activity, "Reminder")
        val reminder = screenTexts(activity).first { it.endsWith("minutes before") }
        clickText(activity, reminder)
        val fields = semanticsNodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue("reminder not in the form: $fields", reminder in fields)
        clickText(activity, "Schedule")

        assertTrue("not scheduled: ${screenTexts(activity)}", "Session scheduled." in screenTexts(activity))
        assertEquals(1, api.sessionCount())
        clickText(activity, "OK")
        clickText(activity, "Remote support sessions")
        repeat(5) { if (screenTexts(activity).none { "scheduled.customer@example.com" in it }) settle(activity) }
        assertTrue("not listed: ${screenTexts(activity)}", screenTexts(activity).any { "scheduled.customer@example.com" in it })
    }

    /** Types into the text field whose placeholder is [placeholder]. */
    private fun type(activity: ZAssistActivity, placeholder: String, value: String) {
        val field = semanticsNodes(activity).first { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == placeholder }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(activity)
    }

    /** Taps a picked field (date, time, reminder, time zone): the clickable laid over the field below [label]. */
    private fun clickOver(activity: ZAssistActivity, label: String) {
        fun SemanticsNode.rect() = Rect(positionInRoot, Size(size.width.toFloat(), size.height.toFloat()))
        val all = owners(activity).flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }
        val below = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.rect().bottom
        // The read-only field and the overlay above it share the place; the overlay comes last.
        val under = all.filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.rect().top >= below }
        under.last { it.rect().top == under.minOf { n -> n.rect().top } }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }
}
