package com.zoho.assist.app.mobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.assist.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import standins.server.AssistApiServerStandIn
import standins.server.ShadowZAssistApplicationApiHost
import java.util.concurrent.TimeUnit

/**
 * What the app's tests share, as the start command runs the app: the REST API stand-in started on
 * localhost for each test class and the app pointed at it before its Application is created, and
 * the texts the screens show (the Compose roots of the activity's window and of the sheets and
 * dialogs above it).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowZAssistApplicationApiHost::class])
abstract class StandInHost {
    companion object {
        /** A new stand-in for each test class, so no class sees another's devices or sessions. */
        @JvmStatic
        protected lateinit var api: AssistApiServerStandIn

        @JvmStatic
        @BeforeClass
        fun startApiStandIn() {
            api = AssistApiServerStandIn()
            api.start(0)
            ShadowZAssistApplicationApiHost.overrideHost = api.host()
        }

        @JvmStatic
        @AfterClass
        fun stopApiStandIn() {
            api.stop()
        }
    }

    /** The local account has verified its address, unless a test says otherwise (EmailVerificationTest). */
    @Before
    fun verifiedAddress() {
        api.setEmailVerified(true)
    }

    /**
     * The sign-in stand-in signs its local account in (what onboarding's "Sign in" hands to), then
     * the app starts on its launcher activity.
     */
    protected open fun startSignedIn(): ZAssistActivity {
        signIn()
        return Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
    }

    /** The sign-in stand-in signs its local account in, as onboarding's "Sign in" has it do. */
    protected fun signIn() {
        IAMOAuth2SDK.getInstance(ApplicationProvider.getApplicationContext()).presentAccountChooser(null, object : IAMTokenCallback() {
            override fun onTokenFetchInitiated() {}
            override fun onTokenFetchComplete(token: IAMToken?) {}
            override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {}
        })
    }

    protected fun screenTexts(activity: Activity): List<String> =
        owners(activity).flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }.flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }

    /**
     * Robolectric draws no frames, and Compose remeasures a changed node (a lazy list's new items)
     * only when it draws: each window's compose view is drawn here as a frame would draw it.
     */
    protected fun drawFrame(activity: Activity) {
        for (root in roots(activity)) {
            val view = root.view
            if (view.width > 0 && view.height > 0) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        }
    }

    protected fun owners(activity: Activity): List<SemanticsOwner> = roots(activity).map { it.semanticsOwner }

    /** The merged semantics nodes of every window, the topmost window first. */
    protected fun semanticsNodes(activity: Activity) = owners(activity).reversed().flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    /** Lets the main looper and the Compose frames run for a while. */
    protected fun settle(activity: Activity) = repeat(30) {
        Thread.sleep(20)
        idleStep(100)
        drawFrame(activity)
    }

    /**
     * Runs the main looper for [ms] of its clock, then the frames asked for meanwhile, 20 at most.
     * The clock alone drives the frames here: left to themselves, the frames an endless animation
     * asks for (the file-transfer panel's empty state) each move the clock on and fall due at once,
     * so the looper would never come to idle.
     */
    protected fun idleStep(ms: Long) {
        val paused = ShadowChoreographer.isPaused()
        ShadowChoreographer.setPaused(true)
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        for (i in 0 until 20) {
            if (ShadowChoreographer.getNextVsyncTimeNanos() == 0L) break
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
        }
        ShadowChoreographer.setPaused(paused)
    }

    /** Waits (at most about 12 s) until the screen's texts meet [done]; returns the texts last read. */
    protected fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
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

    /** Starts signed in, opens the dashboard's Sessions and waits until a row names [customer]. */
    protected fun openSessionList(customer: String): ZAssistActivity {
        val activity = startSignedIn()
        val sessionsLabel = activity.getString(R.string.dashboard_sessions)
        waitForTexts(activity) { sessionsLabel in it }
        clickText(activity, sessionsLabel)
        val texts = waitForTexts(activity) { texts -> texts.any { customer in it } }
        assertTrue("\"$customer\" not listed: $texts", texts.any { customer in it })
        return activity
    }

    /** Clicks the clickable node whose text is [text], then settles. */
    protected fun clickText(activity: Activity, text: String) {
        val node = semanticsNodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        assertTrue("no \"$text\" to click in ${screenTexts(activity)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    protected fun roots(activity: Activity): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val windows = ArrayList(views.get(global.getMethod("getInstance").invoke(null)) as List<View>)
            .ifEmpty { listOf(activity.window.decorView) }
        return windows.mapNotNull { findComposeRoot(it) }
    }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
