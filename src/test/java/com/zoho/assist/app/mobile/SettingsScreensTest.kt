package com.zoho.assist.app.mobile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowChoreographer

/**
 * A signed-in user's settings pages, reached as the user reaches them: onboarding's "Sign in",
 * then the dashboard's Settings, with the REST API stand-in on localhost.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : StandInHost() {
    @Test
    fun profileShowsSignedInUser() {
        val activity = openSettingsSignedIn()
        click(activity, "Profile")
        val texts = screenTexts(activity)
        assertTrue("profile: $texts", IAMOAuth2SDK.LOCAL_NAME in texts && IAMOAuth2SDK.LOCAL_EMAIL in texts)
        assertTrue("plan: $texts", "Free Plan" in texts)
    }

    @Test
    fun languageChangeShowsInProfile() {
        val activity = openSettingsSignedIn()
        click(activity, "Language")
        click(activity, "German (Deutsch)")
        click(activity, "Back")
        click(activity, "Profile")
        val texts = screenTexts(activity)
        assertTrue("profile language: $texts", "German (Deutsch)" in texts)
    }

    @Test
    fun contactUsOpensFromSettings() {
        val activity = openSettingsSignedIn()
        // Contact Us is further down the settings list.
        semanticsNodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
        idle()
        click(activity, "Contact Us")
        val texts = screenTexts(activity)
        assertTrue("contact us: $texts", "Submit" in texts && "Message *" in texts)
    }

    @Test
    fun upgradeOnFreePlanOpensPurchasePage() {
        val activity = openSettingsSignedIn()
        click(activity, "Profile")
        click(activity, "Upgrade")
        val texts = screenTexts(activity)
        assertTrue("purchase page: $texts", "Subscription" in texts && "Subscribe" in texts)
    }

    @Test
    fun signOutFromProfileReturnsToOnboarding() {
        val activity = openSettingsSignedIn()
        click(activity, "Profile")
        click(activity, "Sign out")
        click(activity, "Sign out")
        val texts = screenTexts(activity)
        assertTrue("onboarding: $texts", "Create account" in texts)
    }

    @Test
    fun subscriptionDetailsShowSignedInUser() {
        val activity = openSettingsSignedIn()
        activity.navigator!!.navigate(ZAssistScreenKey.SubscriptionDetailsScreen())
        idle()
        val texts = screenTexts(activity)
        assertTrue("subscription details: $texts", IAMOAuth2SDK.LOCAL_NAME in texts && IAMOAuth2SDK.LOCAL_EMAIL in texts)
    }

    private var app: ActivityController<ZAssistActivity>? = null

    /** Closes the app after each test, so that no frame of its screens stays pending for the next one. */
    @After
    fun closeApp() {
        app?.pause()?.stop()?.destroy()
        ShadowChoreographer.setPaused(false)
        idle()
    }

    private fun openSettingsSignedIn(): ZAssistActivity {
        app = Robolectric.buildActivity(ZAssistActivity::class.java).setup()
        val activity = app!!.get()
        idle()
        click(activity, "Sign in")
        click(activity, "Settings")
        // The profile (the first commit's sheet) keeps its refresh row's indeterminate indicator
        // running while hidden; from here on the looper's clock alone drives the frames.
        ShadowChoreographer.setPaused(true)
        return activity
    }

    /** Lets the main looper's clock run on, with real time for the stand-in's answers. */
    private fun idle() {
        repeat(40) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /** Clicks the clickable node whose text holds [text], then idles. */
    private fun click(activity: ZAssistActivity, text: String) {
        val node = owners(activity).reversed().flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text }
        }
        assertTrue("no \"$text\" to click in ${screenTexts(activity)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
