package com.zoho.assist.app.mobile

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The document of a KB bot answer, tapped in the chat, opens over it: a PDF is downloaded and
 * opened through the PDF SDK (ZPDFDocument), its pages shown numbered; a web page opens in a web
 * view (the host's web-view loader), which loads its URL.
 */
@RunWith(RobolectricTestRunner::class)
class KbDocumentTest : KbBotHost() {
    @Test
    fun documentOpensAsPdfOrWebPage() {
        api.addKbPdfArticle("Install the agent", "Download the installer from the Deployment page and run it.", 2)
        api.addKbArticle("Reset a password", "Open Settings, choose Security and tap Reset password.")
        val activity = openChat()
        ask(activity, "How do I install the agent?")
        waitFor(activity) { "Install the agent" in screenTexts(activity) }
        clickText(activity, "Install the agent")
        // The first of its two pages (the others scroll in below).
        waitFor(activity) { "1 / 2" in screenTexts(activity) }
        // The document's own close (the last ✕, after the chat's) before the next question.
        semanticsNodes(activity).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "✕" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)

        ask(activity, "How do I reset my password?")
        waitFor(activity) { "Reset a password" in screenTexts(activity) }
        clickText(activity, "Reset a password")
        val url = "https://" + api.host() + "/kb/articles/"
        waitFor(activity) { webViews(roots(activity).map { it.view.rootView }).any { shadowOf(it).lastLoadedUrl?.startsWith(url) == true } }
    }

    private fun webViews(views: List<View>): List<WebView> =
        views.filterIsInstance<WebView>() + views.filterIsInstance<ViewGroup>().flatMap { g -> webViews((0 until g.childCount).map(g::getChildAt)) }
}
