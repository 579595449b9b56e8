package com.zoho.assist.app.mobile

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import com.zoho.assistlens.shared.kbbot.CredentialsProvider
import com.zoho.assistlens.shared.kbbot.KbBot
import com.zoho.assistlens.shared.kbbot.KbBotConfig
import com.zoho.assistlens.shared.kbbot.KbBotProduct
import com.zoho.assistlens.shared.kbbot.KbBotProfile
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ApiHost
import unnamed.ConnectedState

/**
 * The KB bot chat, started as the live session starts it (AnswerBotStarter: the API host as base
 * URL, the session's tokens, the bot profile) and drawn by KbBot.Chat through KbBotViewModel: a
 * typed query reaches the server and its answer comes back as the session gateway forwards it
 * (APP_FWD SMART_BOT) to the live session, whose client hands it to the bot.
 */
@RunWith(RobolectricTestRunner::class)
class KbBotChatTest : GatewayHost() {
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun endSession() {
        KbBot.shutdown()
        controllers.forEach { it.pause().stop().destroy() }
    }

    /**
     * A query no article answers shows the server's error; retried once an article exists, it is
     * answered with that article as its document, which opens over the chat when tapped.
     */
    @Test
    fun queryIsAnsweredWithItsDocument() {
        api.addKbArticle("Install the agent", "Download the installer from the Deployment page and run it.")
        val activity = openChat()
        assertTrue(screenTexts(activity).toString(), "Ask about the remote device" in screenTexts(activity))

        ask(activity, "How do I reset my password?")
        waitFor(activity) { "No article answers the query" in screenTexts(activity) }

        api.addKbArticle("Reset a password", "Open Settings, choose Security and tap Reset password.")
        clickText(activity, "↻")
        waitFor(activity) { api.kbAnswers().size == 2 }
        gateway.sendText("APP_FWD SMART_BOT " + api.kbAnswers()[1])
        waitFor(activity) { "Open Settings, choose Security and tap Reset password." in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "No article answers the query" !in screenTexts(activity))

        clickText(activity, "Reset a password")
        waitFor(activity) { screenTexts(activity).any { it.startsWith("https://" + api.host() + "/kb/articles/") } }
    }

    /** Starts the app and a live session, then the bot as the live session starts it, and shows KbBot.Chat. */
    private fun openChat(): ComponentActivity {
        controllers += Robolectric.buildActivity(ZAssistActivity::class.java).setup()
        val intent = Intent(RuntimeEnvironment.getApplication(), ZAssistStreamActivity::class.java)
            .putExtra("session_key", "123456789").putExtra("connection_mode", "RS")
        val stream = Robolectric.buildActivity(ZAssistStreamActivity::class.java, intent).setup().also { controllers += it }.get()
        waitFor(stream) {
            stream.getSessionManager().connectionState.value == ConnectedState &&
                gateway.received().any { it.startsWith("INIT SESSION") }
        }
        onInternet()
        val config = KbBotConfig.Builder().product(KbBotProduct.ASSIST).baseUrl(ApiHost.getBaseUrlWithSlash())
            .credentials(SessionTokens).botProfile { KbBotProfile("Answer Bot", "Ask about the remote device", true, true) }
            .build()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controllers += it }.get()
        KbBot.startSession(activity, config)
        activity.setContent { KbBot.INSTANCE.Chat({}, Modifier, currentComposer, 0, 0) }
        settle(activity)
        return activity
    }

    /** Types [query] and sends it; the server's answer is forwarded as the session gateway does. */
    private fun ask(activity: ComponentActivity, query: String) {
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

    private fun waitFor(activity: ComponentActivity, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            settle(activity)
        }
        assertTrue("screen shows ${screenTexts(activity)}", done())
    }

    /** The live session's tokens, as the session hands them to the bot. */
    private object SessionTokens : CredentialsProvider {
        override fun sessionToken(): String = "kb-session-token"

        override fun clientToken(): String = "kb-client-token"

        override suspend fun documentAuthToken(): String? = null

        override suspend fun documentHeaders(): Map<String, String> = emptyMap()
    }
}
