package com.zoho.assist.app.mobile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.zoho.assist.R
import kotlinx.coroutines.isActive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RemoteSupportViewModel
import unnamed.RetrySignal
import unnamed.ScreenContext
import unnamed.ScreenContexts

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
        val activity = startSignedIn()

        val sessionsLabel = activity.getString(R.string.dashboard_sessions)
        waitForTexts(activity) { sessionsLabel in it }
        clickText(activity, sessionsLabel)
        val sessions = waitForTexts(activity) { texts -> texts.any { "waiting.customer@example.com" in it } }
        assertTrue("open session not listed: $sessions", sessions.any { "waiting.customer@example.com" in it })

        clickText(activity, "HISTORY")
        val history = waitForTexts(activity) { texts -> texts.any { "ended.customer@example.com" in it } }
        assertTrue("ended session not in the history: $history", history.any { "ended.customer@example.com" in it })
    }

    /** More sessions than a page of 20: the list's next-page request adds the older ones. */
    @Test
    fun nextPageAddsTheOlderSessions() {
        api.addSession("older.customer@example.com")
        repeat(20) { api.addSession("recent$it.customer@example.com") }
        val activity = openSessionList("recent19.customer@example.com")
        val viewModel = activity.viewModelStore.keys().mapNotNull { activity.viewModelStore[it] }.filterIsInstance<RemoteSupportViewModel>().single()
        val older = { viewModel.state.value.sessions.any { it.customerEmail == "older.customer@example.com" } }
        assertTrue("older session on the first page", !older())

        viewModel.dispatch(RetrySignal)
        waitForTexts(activity) { older() }
        assertTrue("older session not loaded: ${viewModel.state.value.sessions.map { it.customerEmail }}", older())
    }

    /** The scope a routed screen remembers (the session list's) ends when the screen leaves the composition. */
    @Test
    fun screenScopeEndsWhenTheScreenLeaves() {
        val shown = mutableStateOf(true)
        var screenContext: ScreenContext? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { if (shown.value) screenContext = ScreenContexts.rememberScreenContext(currentComposer) }
        idleStep(100)
        assertTrue("no screen context remembered", screenContext?.scope?.isActive == true)

        shown.value = false
        idleStep(100)
        assertTrue("screen scope still active after the screen left", screenContext?.scope?.isActive == false)
    }
}
