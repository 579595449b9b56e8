package com.zoho.assist.app.mobile

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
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

    /** Signs in, starts the app and taps the dashboard's "Unattended devices". */
    protected fun openDeviceList() {
        startSignedIn()
        waitFor { "Unattended devices" in texts() }
        click(node("Unattended devices"))
    }

    /** Signs in and starts the app on its launcher activity. */
    protected fun startSignedIn(): ZAssistActivity {
        IAMOAuth2SDK.getInstance(ApplicationProvider.getApplicationContext()).presentAccountChooser(null, object : IAMTokenCallback() {
            override fun onTokenFetchInitiated() {}
            override fun onTokenFetchComplete(token: IAMToken) {}
            override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {}
        })
        activity = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
        return activity
    }

    /**
     * Starts the app signed out and signs in from onboarding's "Sign in", as a user does (the app
     * then loads the user's details: organisation and department), and taps "Unattended devices".
     */
    protected fun signInAndOpenDeviceList() {
        activity = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
        waitFor { texts().any { it.endsWith("Sign in") } }
        click(node(texts().last { it.endsWith("Sign in") }))
        waitFor { "Unattended devices" in texts() }
        click(node("Unattended devices"))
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

    protected fun click(node: SemanticsNode) {
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle(3)
    }
}
