package com.zoho.assist.app.mobile

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts sessions from the app's screens as a signed-in user (taps on the Compose nodes every
 * window shows) and follows the stream activity the app then starts to the live session, where the
 * gateway stand-in plays the customer's device.
 */
@RunWith(RobolectricTestRunner::class)
abstract class SessionStartDriver : GatewayHost() {
    /** Runs the looper and draws frames until a text on screen contains [text], 10 s at most. */
    protected fun waitForText(activity: Activity, text: String) {
        repeat(100) {
            if (screenTexts(activity).any { text in it }) return
            idleStep(100)
            Thread.sleep(20)
            drawFrame(activity)
        }
        assertTrue("\"$text\" not shown: ${screenTexts(activity)}", screenTexts(activity).any { text in it })
    }

    /** Taps the clickable node (a list row) one of whose texts contains [text]. */
    protected fun clickRowOf(activity: Activity, text: String) {
        val row = semanticsNodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text }
        }
        assertTrue("no row with \"$text\" in ${screenTexts(activity)}", row != null)
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    /**
     * The stream activity the app started for the session [sessionKey] in [mode], opened as the
     * system opens it; returns it once the device's screen is shown.
     */
    protected fun followToLiveSession(sessionKey: String, mode: String): ZAssistStreamActivity {
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals("started activity", ZAssistStreamActivity::class.java.name, intent?.component?.className)
        assertEquals("session key", sessionKey, intent!!.getStringExtra("session_key"))
        assertEquals("connection mode", mode, intent!!.getStringExtra("connection_mode"))
        val activity = openSession(intent!!).get()
        waitFor { activity.streamViewModel().getRenderer()?.getBitmap()?.width == 64 }
        assertEquals("device screen shown", 64, activity.streamViewModel().getRenderer()?.getBitmap()?.width)
        return activity
    }
}
