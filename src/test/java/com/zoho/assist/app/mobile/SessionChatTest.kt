/*
 * Two tests drive the chat panel of a tablet-sized live session through Compose semantics, where
 * field, input and type all act on the first node that exposes SetText. Each test waits for
 * success params and streaming before using the toolbar. Customer lines are injected with
 * gateway.sendText, and what the app sent is read from gateway.received. The asserts after each
 * waitFor repeat its condition, with the screen texts or gateway lines in the message.
 */
package com.zoho.assist.app.mobile

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The live session's chat: a customer's chat line counts as unread while the panel is closed; the
 * toolbar's Chat opens the panel with it; AI assist suggests a reply to it and rephrases the typed
 * text (the REST stand-in answers from what it is sent); Send puts the technician's line to the
 * gateway and into the panel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp")
class SessionChatTest : GatewayHost() {
    @Test
    fun customerChatIsAnsweredFromThePanel() {
        val activity = openSession("444555666").get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null && viewModel.isStreaming() }
        // The customer's line arrives percent-encoded, and the panel must show it decoded.
        gateway.sendText("CMD CHAT MSG customer my%20printer%20is%20offline")
        // The line is counted while the panel is closed; opening Chat below must reset the count
        // to 0.
        waitFor { viewModel.unreadChatCount.intValue == 1 }
        assertEquals("unread chat lines", 1, viewModel.unreadChatCount.intValue)

        clickText(activity, activity.getString(R.string.stream_toolbar_chat))
        assertTrue("customer's line not shown: ${screenTexts(activity)}", "my printer is offline" in screenTexts(activity))
        assertEquals("unread after opening", 0, viewModel.unreadChatCount.intValue)

        clickText(activity, activity.getString(R.string.session_chat_suggest_reply))
        waitFor { input(activity).startsWith("About") }
        // The suggestion quotes the customer's decoded line inside a fixed reply.
        assertEquals("About \"my printer is offline\": I can see your screen and will look into it now.", input(activity))

        // The extra spaces and the short form are expected back as one tidy sentence.
        type(activity, "pls   restart  it")
        clickText(activity, activity.getString(R.string.session_chat_rephrase))
        waitFor { input(activity) == "Please restart it." }
        assertEquals("Please restart it.", input(activity))

        clickText(activity, activity.getString(R.string.session_chat_send))
        // Outgoing lines use the same CMD CHAT MSG form, with -1 as the sender and the text
        // percent-encoded.
        waitFor { "CMD CHAT MSG -1 Please%20restart%20it." in gateway.received() }
        assertTrue("technician's line not at the gateway: ${gateway.received()}", "CMD CHAT MSG -1 Please%20restart%20it." in gateway.received())
        waitFor { "Please restart it." in screenTexts(activity) }
        // Send also clears the input field.
        assertTrue("sent line not in the panel: ${screenTexts(activity)}", "Please restart it." in screenTexts(activity) && input(activity).isEmpty())
    }

    /** AI assist's error is shown, and the failed suggestion leaves the AI actions usable. */
    @Test
    fun failedSuggestionIsToldAndRephraseStillWorks() {
        val activity = openSession("444555667").get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null && viewModel.isStreaming() }
        clickText(activity, activity.getString(R.string.stream_toolbar_chat))
        type(activity, "hello")
        clickText(activity, activity.getString(R.string.session_chat_send))
        waitFor { "hello" in screenTexts(activity) }

        // The only line so far is the technician's own, so there is nothing to answer and the
        // suggestion fails.
        clickText(activity, activity.getString(R.string.session_chat_suggest_reply))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The conversation has no customer message to answer", ShadowToast.getTextOfLatestToast())

        type(activity, "pls help")
        clickText(activity, activity.getString(R.string.session_chat_rephrase))
        waitFor { input(activity) == "Please help." }
        assertEquals("Please help.", input(activity))
    }

    /**
     * Takes the first node with SetText, so the chat input must come before any other editable
     * field in the tree.
     */
    private fun field(activity: Activity) = semanticsNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }

    /**
     * Empty when the node carries no EditableText.
     */
    private fun input(activity: Activity): String = field(activity).config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""

    private fun type(activity: Activity, text: String) {
        // SetText replaces the whole content rather than appending to it, and settle then lets
        // Compose recompose.
        field(activity).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(activity)
    }
}
