/*
 * Checks the shake feedback setting end to end: it signs in, opens Settings, confirms the feedback
 * SDK's shake detection starts off, taps the switch beside the label, and then confirms detection
 * is on.
 */
package com.zoho.assist.app.mobile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.apptics.feedback.AppticsFeedback
import org.junit.Assert.assertTrue
import org.junit.Test

/** Turning on "Shake to send feedback" in settings turns on the feedback SDK's shake detection. */
class ShakeToFeedbackTest : UnattendedDevicesDriver() {
    @Test
    fun settingTurnsOnShakeDetection() {
        val activity = startSignedIn()
        waitFor { "Settings" in texts() }
        click(node("Settings"))
        waitFor { "Shake to send feedback" in texts() }
        // Checking the state first shows that detection is turned on by the tap.
        assertTrue("shake on before the setting", !AppticsFeedback.isShakeForFeedbackEnabled())

        // The switch beside the label.
        val label = node("Shake to send feedback")
        // The first toggleable node whose parent is the label's parent is taken as the switch.
        val switch = owners(activity).flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }.first { n ->
            n.config.getOrNull(SemanticsProperties.ToggleableState) != null && n.parent?.id == label.parent?.id
        }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        idle(5)

        assertTrue("shake detection not on", AppticsFeedback.isShakeForFeedbackEnabled())
    }
}
