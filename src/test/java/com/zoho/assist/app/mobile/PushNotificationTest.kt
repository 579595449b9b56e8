package com.zoho.assist.app.mobile

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zoho.assist.app.mobile.core.push.AssistFirebaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications through the app's messaging service, as the host calls it: a new token is
 * registered with the server at the app's next start, and tapping a customer-joined notification
 * opens the app on that notification's sheet (one from another organisation once, not again at the
 * app's next start).
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : StandInHost() {
    /**
     * Each call builds a new service and runs its create step before returning it.
     */
    private fun messaging() = Robolectric.buildService(AssistFirebaseService::class.java).create().get()

    @Test
    fun newTokenRegistersAtNextStart() {
        // The token arrives before sign-in and before any activity exists, so a registration can
        // only come from the app's start that follows.
        messaging().onNewToken("push-token-1")
        val app = startSignedIn()
        waitUntil(app) { api.pushRegistrations().isNotEmpty() }
        // An exact list comparison, so a second registration of the same token would also fail.
        assertEquals("registrations", listOf("push-token-1"), api.pushRegistrations())
    }

    @Test
    fun tappedCustomerJoinedNotificationOpensItsSheet() {
        messaging().onMessageReceived(
            RemoteMessage.Builder("assist@fcm.example")
                .addData("msg", "Ann joined session 123")
                .addData("addInfo", "{\"notificationType\":\"N1\",\"sessionId\":\"123\"}")
                .build(),
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // first() throws if the message posted no notification; savedIntent is the intent the
        // content PendingIntent wraps, which is what a tap would deliver.
        val tap = shadowOf(shadowOf(manager).allNotifications.first().contentIntent).savedIntent

        signIn()
        val app = Robolectric.buildActivity(ZAssistActivity::class.java, tap).setup().get()
        waitUntil(app) { "Ann joined session 123" in screenTexts(app) }
        val texts = screenTexts(app)
        assertTrue("notification sheet not shown: $texts", "Customer joined" in texts && "Ann joined session 123" in texts)
    }

    @Test
    fun otherOrganisationsNotificationOpensOnce() {
        // The id of the organisation that was added goes into the message's zsoid field, so the
        // notification belongs to an organisation other than the one signed in.
        val branch = api.addOrganization("Branch Office")
        messaging().onMessageReceived(
            RemoteMessage.Builder("assist@fcm.example")
                .addData("msg", "Bo joined session 456")
                .addData("addInfo", "{\"notificationType\":\"N1\",\"sessionId\":\"456\",\"zsoid\":\"$branch\"}")
                .build(),
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.first().contentIntent).savedIntent

        signIn()
        val first = Robolectric.buildActivity(ZAssistActivity::class.java, tap).setup()
        val app = first.get()
        waitUntil(app) { "Bo joined session 456" in screenTexts(app) }
        assertTrue("notification sheet not shown: ${screenTexts(app)}", "Bo joined session 456" in screenTexts(app))
        // The first activity is torn down completely, so the next start is a fresh launch without
        // the tap intent.
        first.pause().stop().destroy()

        val next = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
        // When the text never shows, this waits out all 100 rounds, so the absence check below
        // runs only after the app has had that long to show it.
        waitUntil(next) { "Bo joined session 456" in screenTexts(next) }
        assertFalse("opened again at the next start", "Bo joined session 456" in screenTexts(next))
    }

    /**
     * Each round idles, draws a frame so the screen's texts are current, then sleeps 30 ms in real
     * time; after 100 rounds it returns without failing.
     */
    private fun waitUntil(app: ZAssistActivity, done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            idleStep(100)
            drawFrame(app)
            Thread.sleep(30)
        }
    }
}
