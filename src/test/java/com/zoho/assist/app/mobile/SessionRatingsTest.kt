package com.zoho.assist.app.mobile

import androidx.test.platform.app.InstrumentationRegistry
import com.zoho.assist.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.FeatureConfigCallback
import unnamed.FeatureConfigHolder

/**
 * After a qualifying session the app is asked to rate it: the technician ends a live session from
 * its Leave dialog, the session ends at the server (POST api/v2/session/end), its end leaves
 * "pending_session_feedback" in the app's preferences (the remote feedback config asks after every
 * session here), and the launcher, coming back to the front, opens the ratings screen.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRatingsTest : GatewayHost() {
    @Test
    fun ratingsScreenOpensWhenTheAppReturnsAfterAnEndedSession() {
        val app = startSignedIn()
        waitFor { drawFrame(app); "Unattended devices" in screenTexts(app) }
        assertFalse("Feedback" in screenTexts(app))
        FeatureConfigCallback(11, GlobalContext.get().get<FeatureConfigHolder>())
            .invoke("{\"feedback\":{\"session_duration_minutes\":0,\"session_count_threshold\":1}}")
        val sessionId = api.addSession("customer@example.com")
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(app)

        val stream = openSession(sessionId)
        val activity = stream.get()
        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_leave))
        clickText(activity, activity.getString(R.string.sessions_end_session))
        assertTrue("session activity not finishing", activity.isFinishing)
        stream.pause().stop().destroy()
        waitFor { api.sessionEnded(sessionId) }
        assertTrue("session not ended at the server", api.sessionEnded(sessionId))

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(app)
        waitFor { drawFrame(app); "Feedback" in screenTexts(app) }
        assertTrue("ratings screen not shown: ${screenTexts(app)}", "Feedback" in screenTexts(app))
    }
}
