package com.zoho.assist.app.mobile

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A scheduled session's Edit in the session list: editing a schedule needs a licence, so on the
 * free plan the stand-in reports, Edit shows the upgrade prompt instead of the schedule form.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledSessionEditTest : StandInHost() {
    @Test
    fun editOnFreePlanShowsUpgradePrompt() {
        api.addScheduledSession("sched.customer@example.com", "Printer setup", System.currentTimeMillis() + 86_400_000L)
        val activity = openSessionList("sched.customer@example.com")

        clickText(activity, "Edit")
        val texts = waitForTexts(activity) { "Printer setup" !in it }
        assertTrue("no upgrade prompt: $texts", "Upgrade" in texts && "Cancel" in texts)
    }
}
