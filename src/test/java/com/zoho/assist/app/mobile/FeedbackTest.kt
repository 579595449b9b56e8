/*
 * Sets up the main activity and queues a bug feedback through Apptics, then waits until it is
 * pending. The test then sends the FeedbackReceiver a RETRY broadcast and checks the service it
 * started. Last it sends DELETE and waits until the feedback's text is gone from the pending list.
 * The local waitFor drives the main looper between checks, so work queued there can finish.
 */
package com.zoho.assist.app.mobile

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.FeedbackReceiver
import com.zoho.apptics.feedback.SendFeedbackForegroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The actions of Apptics' unsent-feedback notification, sent to the manifest's FeedbackReceiver:
 * "Tap to resend" starts the feedback service again, and dismissing the notification deletes the
 * stored feedback.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : StandInHost() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun resendStartsServiceAndDismissDeletesFeedback() {
        Robolectric.buildActivity(ZAssistActivity::class.java).setup()
        AppticsFeedback.sendFeedback(AppticsFeedback.Type.BUG, "Keyboard input lost", false, false)
        // The pending list is matched via toString, since only the message text has to show up.
        waitFor { "Keyboard input lost" in AppticsFeedback.getPendingFeedbacks().toString() }

        app.sendBroadcast(Intent(app, FeedbackReceiver::class.java).setAction("RETRY"))
        // The broadcast is handled on the main looper, so it must be idled before
        // nextStartedService can show the result.
        ShadowLooper.idleMainLooper()
        assertEquals(SendFeedbackForegroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        app.sendBroadcast(Intent(app, FeedbackReceiver::class.java).setAction("DELETE"))
        waitFor { "Keyboard input lost" !in AppticsFeedback.getPendingFeedbacks().toString() }
    }

    /**
     * Checks up to 100 times; each round sleeps 30 ms and then runs main-looper tasks due within
     * the next 100 ms, so the looper clock moves at most 10 s.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(30)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // The last check fails with the pending list in its message, so a timeout shows what is
        // still stored.
        assertTrue("pending: ${AppticsFeedback.getPendingFeedbacks()}", done())
    }
}
