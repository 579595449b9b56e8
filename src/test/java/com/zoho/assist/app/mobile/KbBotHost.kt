package com.zoho.assist.app.mobile

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zoho.assist.R
import com.zoho.assistlens.shared.kbbot.KbBot
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A test of the KB bot's chat in a live session: opens it as the technician does and asks it, as the gateway forwards its answers. */
abstract class KbBotHost : GatewayHost() {
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun endSession() {
        KbBot.shutdown()
        controllers.forEach { it.pause().stop().destroy() }
        // The work the closed screens queued runs now: the main looper's queue is dropped between
        // tests, while Compose's main dispatcher, one per thread, would wait for it forever.
        ShadowLooper.idleMainLooper()
        api.setKbBotActive(true)
    }

    /**
     * Starts the app and a live session (with its session token and a customer device), then opens the bot from the
     * session toolbar's answer-bot item, offered once the session's props enable the knowledge base.
     */
    protected fun openChat(): ComponentActivity {
        controllers += Robolectric.buildActivity(ZAssistActivity::class.java).setup()
        val stream = openSession("123456789", "kb-session-token").also { controllers += it }.get()
        waitFor(stream) { stream.streamViewModel().answerBotStatus.value != null }
        onInternet()
        val answerBot = stream.getString(R.string.stream_toolbar_answer_bot)
        if (answerBot !in screenTexts(stream)) clickText(stream, stream.getString(R.string.stream_toolbar_more))
        clickText(stream, answerBot)
        settle(stream)
        return stream
    }

    /** Types [query] and sends it; the server's answer is forwarded as the session gateway does. */
    protected fun ask(activity: ComponentActivity, query: String) {
        val answered = api.kbAnswers().size
        val field = semanticsNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        settle(activity)
        clickText(activity, "➤")
        waitFor(activity) { api.kbAnswers().size > answered }
        gateway.sendText("APP_FWD SMART_BOT " + api.kbAnswers()[answered])
    }

    /** The device's network reaches the internet (the bot checks it before each query). */
    private fun onInternet() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    protected fun waitFor(activity: ComponentActivity, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            settle(activity)
        }
        assertTrue("screen shows ${screenTexts(activity)}", done())
    }
}
