package com.zoho.assist.app.mobile

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.remotesupport.home.view.RemoteSupportFragment
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel.DashBoardItem.SESSION
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionHistoryListActivity
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionHistoryListActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.firebase.ShadowFirebaseMessaging
import standins.server.ShadowLegacyApiHost

/**
 * The legacy app's home screen under its own Application, started as its landing screen starts it
 * (the signed-in user's details handed over): its data-binding layouts inflate through the app's
 * mapper, and it shows the tabs the user's licences allow, with remote support open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = AssistApplication::class,
    shadows = [ShadowFirebaseMessaging::class, ShadowLegacyApiHost::class],
    instrumentedPackages = ["com.google.firebase.messaging"],
)
class HomeActivityTest : StandInHost() {
    private fun startHome(): HomeActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // As installed from a file: no installer recorded.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val user = """{"representation":{"license":{"remote_support_license":{"is_enabled":true},"remote_access_license":{"is_enabled":true}}}}"""
        val intent = HomeActivity.getLaunchIntent(app).putExtra("UserDetailWithString", user)

        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun homeScreenShowsLicensedTabs() {
        val activity = startHome()

        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigation).menu
        assertEquals(listOf("Remote support", "Unattended access", "Settings"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        assertTrue(activity.supportFragmentManager.fragments.single() is RemoteSupportFragment)
    }

    /** The dashboard's sessions count opens the session list, its cards handed over as shared elements. */
    @Test
    fun sessionsCountOpensSessionList() {
        val activity = startHome()

        activity.findViewById<View>(R.id.session_group).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SessionHistoryListActivity::class.java.name, started.component?.className)
        assertEquals(SESSION, SessionHistoryListActivityArgs.deserializeFrom(started).selectedDashboardItem)
    }

    /**
     * The started session list opens on the Session tab of its three tabs. Not made visible: an
     * empty tab's empty row binds through the streaming screen's mapper, left out of the build.
     */
    @Test
    fun sessionListShowsItsTabs() {
        val activity = startHome()
        activity.findViewById<View>(R.id.session_group).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val list = Robolectric.buildActivity(SessionHistoryListActivity::class.java, shadowOf(activity).nextStartedActivity).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = list.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Session", "History", "Favorites"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
    }
}
