package com.zoho.assist.app.mobile

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.remotesupport.home.view.RemoteSupportFragment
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
    @Test
    fun homeScreenShowsLicensedTabs() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // As installed from a file: no installer recorded.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val user = """{"representation":{"license":{"remote_support_license":{"is_enabled":true},"remote_access_license":{"is_enabled":true}}}}"""
        val intent = HomeActivity.getLaunchIntent(app).putExtra("UserDetailWithString", user)

        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigation).menu
        assertEquals(listOf("Remote support", "Unattended access", "Settings"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        assertTrue(activity.supportFragmentManager.fragments.single() is RemoteSupportFragment)
    }
}
