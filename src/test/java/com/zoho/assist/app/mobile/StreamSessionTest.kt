package com.zoho.assist.app.mobile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standins.gateway.SessionGatewayStandIn
import standins.server.AssistApiServerStandIn
import standins.server.ShadowZAssistApplicationApiHost
import unnamed.ConnectedState
import java.util.concurrent.TimeUnit

/**
 * The live session: ZAssistStreamActivity, launched with a session key as the app launches it,
 * asks the REST API stand-in for the session's config, connects to the gateway stand-in it names,
 * and shows the session's controls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowZAssistApplicationApiHost::class])
class StreamSessionTest {
    companion object {
        private val api = AssistApiServerStandIn()
        private val gateway = SessionGatewayStandIn()

        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            org.robolectric.shadows.ShadowLog.stream = System.out
            api.start(0)
            gateway.start(0)
            api.setGateway(gateway.host())
            ShadowZAssistApplicationApiHost.overrideHost = api.host()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            gateway.stop()
            api.stop()
        }
    }

    @Test
    fun streamActivityConnectsToGateway() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZAssistStreamActivity::class.java)
            .putExtra("session_key", "123456789")
            .putExtra("connection_mode", "RS")
        val activity = Robolectric.buildActivity(ZAssistStreamActivity::class.java, intent).setup().get()
        val requestControl = activity.getString(R.string.stream_request_control)
        var texts = screenTexts(activity.window.decorView)
        for (i in 0 until 100) {
            val connected = activity.getSessionManager().connectionState.value == ConnectedState
            if (connected && requestControl in texts) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            texts = screenTexts(activity.window.decorView)
        }
        println("Stream screen shows: $texts; error ${activity.getError()}; gateway paths ${gateway.paths()}, received ${gateway.received()}")
        assertTrue("not connected: ${activity.getSessionManager().connectionState.value}",
            activity.getSessionManager().connectionState.value == ConnectedState)
        assertTrue("gateway not reached: ${gateway.paths()}", "/w_socket" in gateway.paths())
        assertTrue("session controls not shown: $texts", requestControl in texts)
    }

    private fun screenTexts(root: View): List<String> {
        val owner = findRoot(root)?.semanticsOwner ?: return emptyList()
        return owner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
