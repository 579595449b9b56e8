package com.zoho.assist.app.mobile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * After a session the app is asked to rate it: the session's end leaves "pending_session_feedback"
 * in the app's preferences, and the launcher, coming back to the front, opens the ratings screen.
 */
class SessionRatingsTest : UnattendedDevicesDriver() {
    @Test
    fun ratingsScreenOpensWhenTheAppReturnsAfterASession() {
        val activity = startSignedIn()
        waitFor { "Unattended devices" in texts() }
        assertFalse("Feedback" in texts())
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("assist_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("pending_session_feedback", true).apply()
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(activity)
            callActivityOnResume(activity)
        }
        waitFor { "Feedback" in texts() }
    }
}
