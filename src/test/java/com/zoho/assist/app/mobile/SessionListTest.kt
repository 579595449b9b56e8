package com.zoho.assist.app.mobile

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A signed-in technician opens "Remote support sessions" on the dashboard: the session list shows
 * the open session the REST API stand-in holds (GET api/v2/sessions), and its HISTORY tab the ended
 * one (GET api/v2/session/recent).
 */
@RunWith(RobolectricTestRunner::class)
class SessionListTest : StandInHost() {
    @Test
    fun sessionListShowsTheSessionsOfTheServer() {
        api.closeSession(api.addSession("ended.customer@example.com"))
        api.addSession("waiting.customer@example.com")
        // The sign-in stand-in's own sign-in (what onboarding's "Sign in" hands to), before launch.
        IAMOAuth2SDK.getInstance(ApplicationProvider.getApplicationContext()).presentAccountChooser(null, object : IAMTokenCallback() {
            override fun onTokenFetchInitiated() {}
            override fun onTokenFetchComplete(token: IAMToken?) {}
            override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {}
        })
        val activity = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()

        val sessionsLabel = activity.getString(R.string.dashboard_sessions)
        waitFor(activity) { sessionsLabel in it }
        click(activity, sessionsLabel)
        val sessions = waitFor(activity) { texts -> texts.any { "waiting.customer@example.com" in it } }
        assertTrue("open session not listed: $sessions", sessions.any { "waiting.customer@example.com" in it })

        click(activity, "HISTORY")
        val history = waitFor(activity) { texts -> texts.any { "ended.customer@example.com" in it } }
        assertTrue("ended session not in the history: $history", history.any { "ended.customer@example.com" in it })
    }

    private fun waitFor(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            drawFrame(activity)
            texts = screenTexts(activity)
            if (done(texts)) return texts
        }
        return texts
    }

    private fun click(activity: Activity, text: String) {
        val node = owners(activity).flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
