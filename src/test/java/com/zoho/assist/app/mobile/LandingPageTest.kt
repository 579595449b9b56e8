/*
 * Two tests start the landing activity with the intent its own getIntent builds, then find the
 * activity it asked for by draining the shadow's queue of started activities. The sign-in test
 * clicks the button and polls, sleeping in real time and idling the main looper, until a
 * HomeActivity intent turns up. It then launches that intent and reads the bottom navigation's
 * titles. The tour test takes the GuidedTourActivity intent queued during setup, launches it and
 * polls the static animation view until a composition is loaded.
 */
package com.zoho.assist.app.mobile

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.ui.guidedtour.view.GuidedTourActivity
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.landing.view.LandingPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standins.firebase.ShadowFirebaseMessaging
import standins.server.ShadowLegacyApiHost
import java.util.concurrent.TimeUnit

/**
 * The legacy app's landing screen, opened as the app opens it (no link): a sign-in fetches the
 * user from the API stand-in and hands the user on to the home screen, which shows the tabs the
 * user's FREE plan allows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = AssistApplication::class,
    shadows = [ShadowFirebaseMessaging::class, ShadowLegacyApiHost::class],
    instrumentedPackages = ["com.google.firebase.messaging"],
)
class LandingPageTest : StandInHost() {
    @Test
    fun signInOpensHomeWithUsersTabs() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Before the landing activity is created, the app's install source is recorded with a null
        // initiating package and a null installing package, so any install-source lookup made
        // during setup sees no installer.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val landing = Robolectric.buildActivity(LandingPageActivity::class.java, LandingPageActivity.getIntent(app)).setup().get()

        landing.viewDataBinding.signInButton.performClick()
        var home: Intent? = null
        // At most 100 rounds: the 50 ms sleep lets background work move on in real time, and the
        // idle then runs whatever that work posted to the main looper.
        for (step in 1..100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Each nextStartedActivity call removes one intent, so intents that are not
            // HomeActivity are dropped for good; the sequence ends at the first null, and
            // firstOrNull then leaves home null for another round.
            home = generateSequence { shadowOf(landing).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }
            if (home != null) break
        }

        // If 100 rounds pass with no HomeActivity intent, home is still null and the !! throws
        // here.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home!!).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigation).menu
        // Exactly two tabs, in this order, are expected.
        assertEquals(listOf("Remote support", "Settings"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
    }

    /** On the first start the landing screen opens the guided tour, which shows the onboarding animation. */
    @Test
    fun firstStartOpensGuidedTourWithAnimation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val landing = Robolectric.buildActivity(LandingPageActivity::class.java, LandingPageActivity.getIntent(app)).setup().get()

        // Unlike the sign-in test, nothing is idled first, so the tour intent must already be
        // queued by setup; first throws if it is not.
        val tour = generateSequence { shadowOf(landing).nextStartedActivity }.first { it.component?.className == GuidedTourActivity::class.java.name }
        Robolectric.buildActivity(GuidedTourActivity::class.java, tour).setup()
        for (step in 1..100) {
            // The condition is checked before sleeping, so no time is spent once the composition
            // is set.
            if (GuidedTourActivity.animationView.composition != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertNotNull(GuidedTourActivity.animationView.composition)
    }
}
