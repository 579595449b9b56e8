package com.zoho.assist.app.mobile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The KB bot chat, opened from the live session's toolbar (the session's props enable the answer
 * bot; AnswerBotStarter starts it with the API host as base URL, the session's tokens and the bot
 * profile) and drawn by KbBot.ChatSheet through KbBotViewModel: a
 * typed query reaches the server and its answer comes back as the session gateway forwards it
 * (APP_FWD SMART_BOT) to the live session, whose client hands it to the bot.
 */
@RunWith(RobolectricTestRunner::class)
class KbBotChatTest : KbBotHost() {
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
}
