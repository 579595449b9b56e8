package com.zoho.assist.app.mobile

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.FeatureConfigCallback
import unnamed.FeatureConfigHolder
import java.util.concurrent.TimeUnit

/**
 * Drives the unattended-devices screens as a signed-in user: the sign-in stand-in signs its local
 * account in, the app starts on its launcher activity pointed at the REST API stand-in, and the
 * test taps the buttons and fills the fields the screens show (read from the Compose semantics
 * trees of every window, so dialogs and sheets count). One app launch per test class: the app is
 * started once per process, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
abstract class UnattendedDevicesDriver : StandInHost() {
    private lateinit var activity: ZAssistActivity

    /** Signs in, starts the app, taps the dashboard's "Unattended devices" and waits until the devices [titles] are listed. */
    protected fun openDeviceList(vararg titles: String) {
        startSignedIn()
        showDevices(titles)
    }

    /** Signs in and starts the app on its launcher activity, whose windows the driver then reads. */
    override fun startSignedIn(): ZAssistActivity = super.startSignedIn().also { activity = it }

    /**
     * Starts the app signed out and signs in from onboarding's "Sign in", as a user does (the app
     * then loads the user's details: organisation and department), taps "Unattended devices" and
     * waits until the devices [titles] are listed.
     */
    protected fun signInAndOpenDeviceList(vararg titles: String) {
        signInFromOnboarding()
        showDevices(titles)
    }

    /** Starts the app signed out and signs in from onboarding's "Sign in", as a user does. */
    protected fun signInFromOnboarding() {
        activity = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
        waitFor { texts().any { it.endsWith("Sign in") } }
        click(node(texts().last { it.endsWith("Sign in") }))
    }

    /** Taps the dashboard's "Unattended devices" and waits until the devices [titles] are listed. */
    private fun showDevices(titles: Array<out String>) {
        waitFor { "Unattended devices" in texts() }
        click(node("Unattended devices"))
        waitFor { titles.all { it in texts() } }
    }

    /**
     * Signs in, starts the app, hands it the remote feature config [config] (the value Apptics hands
     * to the app's callback in ZAssistApplication.onCreate) and opens the profile. The profile (the
     * first commit's sheet) keeps its refresh row's indeterminate indicator running while hidden:
     * frames are paused first, so the looper's clock alone drives them.
     */
    protected fun openProfileWithFeatureConfig(config: String) {
        ShadowChoreographer.setPaused(true)
        startSignedIn()
        FeatureConfigCallback(11, GlobalContext.get().get<FeatureConfigHolder>()).invoke(config)
        openProfile()
    }

    /** Taps Settings, then its Profile. */
    protected fun openProfile() {
        waitFor { "Settings" in texts() }
        click(node("Settings"))
        waitFor { "Profile" in texts() }
        click(node("Profile"))
    }

    /** The views of every window of the app (the Compose roots' views and what they hold). */
    protected fun windowViews(): List<View> = roots(activity).map { it.view.rootView }

    protected fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(3)
    }

    protected fun idle(steps: Int) = repeat(steps) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Compose lays out a changed node whose size can't change its parent's (a list's rows) on
        // the next draw; Robolectric never draws, so lay out here as Compose's own test rule does.
        roots(activity).forEach { it.measureAndLayoutForTest() }
        Thread.sleep(30) // the stand-in answers on its own threads
    }

    protected fun waitFor(condition: () -> Boolean) {
        repeat(150) {
            if (condition()) return
            idle(1)
        }
        assertTrue("not shown: ${texts()}", condition())
    }

    private fun nodes(): List<SemanticsNode> = owners(activity).flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text

    protected fun texts(): List<String> = nodes().mapNotNull { it.text() }

    /** The last node showing [text]: in the top window when a dialog or sheet is open. */
    protected fun node(text: String): SemanticsNode = nodes().last { it.text() == text }

    /** Types [text] into the (only) text field on screen. */
    protected fun typeText(text: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(3)
    }

    /** The [label] button of the device list row whose title is [title]. */
    protected fun rowButton(title: String, label: String): SemanticsNode {
        val row = generateSequence(node(title)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return generateSequence(row.children) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().first { it.text() == label }
    }

    /** Scrolls the list on screen to its item [index], as a swipe would. */
    protected fun scrollListTo(index: Int) {
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        idle(2)
    }

    protected fun click(node: SemanticsNode) {
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle(3)
    }
}
