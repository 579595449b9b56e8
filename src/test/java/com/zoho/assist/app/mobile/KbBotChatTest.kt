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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The KB bot chat, opened from the live session's toolbar (the session's props enable the answer
 * bot; AnswerBotStarter starts it with the API host as base URL, the session's tokens and the bot
 * profile) and drawn by KbBot.ChatSheet through KbBotViewModel: a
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
        // The work the closed screens queued runs now: the main looper's queue is dropped between
        // tests, while Compose's main dispatcher, one per thread, would wait for it forever.
        ShadowLooper.idleMainLooper()
        api.setKbBotActive(true)
    }

    /**
     * A query no article answers shows the server's error; retried once an article exists, it is
     * answered with that article as its document, which opens over the chat when tapped.
     */
    @Test
    fun queryIsAnsweredWithItsDocument() {
        api.addKbArticle("Install the agent", "Download the installer from the Deployment page and run it.")
        val activity = openChat()
        assertTrue(screenTexts(activity).toString(), activity.getString(R.string.answer_bot_welcome) in screenTexts(activity))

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

    /** With the organisation's bot turned off, the toolbar's item says so and opens no chat to post a query from. */
    @Test
    fun turnedOffBotIsUnavailable() {
        api.setKbBotActive(false)
        api.addKbArticle("Install the agent", "Download the installer from the Deployment page and run it.")
        val activity = openChat()
        assertTrue(screenTexts(activity).toString(), activity.getString(R.string.answer_bot_unavailable) in screenTexts(activity))
        assertTrue(semanticsNodes(activity).none { it.config.getOrNull(SemanticsActions.SetText) != null })
    }

    /**
     * Starts the app and a live session (with its session token and a customer device), then opens the bot from the
     * session toolbar's answer-bot item, offered once the session's props enable the knowledge base.
     */
    private fun openChat(): ComponentActivity {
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
}
