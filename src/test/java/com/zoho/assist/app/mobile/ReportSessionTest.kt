package com.zoho.assist.app.mobile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.apptics.feedback.AppticsFeedback
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Settings' "Report an issue": the description typed and sent is queued as an Apptics bug report
 * (the report's own outside server can't be had here, so the queue is where it is seen).
 */
@RunWith(RobolectricTestRunner::class)
class ReportSessionTest : StandInHost() {
    @Test
    fun reportIsQueuedAsBugReport() {
        val activity = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
        idle(activity)
        click(activity, "Already have an account? Sign in")
        click(activity, "Settings")
        // The settings list is longer than the screen: scroll it to its end.
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f) }
        idle(activity)
        click(activity, "Report an issue")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The viewer froze on connect"))
        idle(activity)
        click(activity, "Submit")

        var pending = ""
        repeat(50) {
            pending = AppticsFeedback.getPendingFeedbacks().toString()
            if ("The viewer froze on connect" in pending) return
            idle(activity)
        }
        assertTrue("report not queued: $pending", false)
    }

    private fun nodes(activity: ZAssistActivity) = owners(activity).reversed().flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    private fun idle(activity: ZAssistActivity) = repeat(30) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        drawFrame(activity)
    }

    private fun click(activity: ZAssistActivity, text: String) {
        val node = nodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        assertTrue("no \"$text\" to click in ${screenTexts(activity)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(activity)
    }
}
