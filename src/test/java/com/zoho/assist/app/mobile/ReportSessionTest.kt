package com.zoho.assist.app.mobile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.apptics.feedback.AppticsFeedback
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Settings' "Report an issue": the description typed and sent is queued as an Apptics bug report
 * (the report's own outside server can't be had here, so the queue is where it is seen).
 */
@RunWith(RobolectricTestRunner::class)
class ReportSessionTest : StandInHost() {
    @Test
    fun reportIsQueuedAsBugReport() {
        val activity = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
        settle(activity)
        clickText(activity, "Already have an account? Sign in")
        clickText(activity, "Settings")
        // The settings list is longer than the screen: scroll it to its end.
        semanticsNodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f) }
        settle(activity)
        clickText(activity, "Report an issue")
        semanticsNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The viewer froze on connect"))
        settle(activity)
        clickText(activity, "Submit")

        var pending = ""
        repeat(50) {
            pending = AppticsFeedback.getPendingFeedbacks().toString()
            if ("The viewer froze on connect" in pending) return
            settle(activity)
        }
        assertTrue("report not queued: $pending", false)
    }

}
