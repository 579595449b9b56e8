package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The session list's favourites: the star of a history row adds its customer to the favourite
 * contacts the REST API stand-in keeps (api/v2/zoho_contacts), and the FAVORITES tab lists them.
 * A star whose request fails goes back to how it was, and the failure is told.
 */
@RunWith(RobolectricTestRunner::class)
class SessionFavouritesTest : StandInHost() {
    @Test
    fun starredHistoryCustomerShowsInFavourites() {
        api.closeSession(api.addSession("fav.customer@example.com"))
        val activity = startSignedIn()
        val sessionsLabel = activity.getString(R.string.dashboard_sessions)
        waitForTexts(activity) { sessionsLabel in it }
        clickText(activity, sessionsLabel)
        clickText(activity, "HISTORY")
        waitForTexts(activity) { texts -> "fav.customer@example.com" in texts }

        clickText(activity, "\u2606")
        waitForTexts(activity) { texts -> "\u2605" in texts }
        clickText(activity, "FAVORITES")
        val favourites = waitForTexts(activity) { texts -> "fav.customer@example.com" in texts }
        assertTrue("favourite not listed: $favourites", "fav.customer@example.com" in favourites)
        assertEquals(listOf("fav.customer@example.com"), api.favouriteContacts())
    }

    /** A favourite request that cannot reach the server (the stand-in stopped) puts the row's star back and tells the failure. */
    @Test
    fun failedFavouriteRequestUnstarsTheRow() {
        val id = api.addSession("unreached.customer@example.com")
        api.closeSession(id)
        val activity = startSignedIn()
        val sessionsLabel = activity.getString(R.string.dashboard_sessions)
        waitForTexts(activity) { sessionsLabel in it }
        clickText(activity, sessionsLabel)
        clickText(activity, "HISTORY")
        waitForTexts(activity) { texts -> "unreached.customer@example.com" in texts }

        val port = api.host().substringAfter(':').toInt()
        api.stop()
        try {
            clickText(activity, "\u2606")
            val texts = waitForTexts(activity) { texts -> ShadowToast.getTextOfLatestToast() != null && "\u2606" in texts }
            assertTrue("star kept after the failed request: $texts", "\u2606" in texts)
            assertEquals("failure not told", activity.getString(R.string.session_history_error_favourite_update), ShadowToast.getTextOfLatestToast())
        } finally {
            api.start(port)
            api.removeSession(id)
        }
    }
}
