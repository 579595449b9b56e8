/*
 * Sets up the email verification activity and reads the one clickable span in its description,
 * checking that the span covers the words "support document". It then clicks the span and checks
 * the activity recorded as started: it must be WebviewActivity with the help page URL in its
 * "weburl" extra.
 */
package com.zoho.assist.app.mobile

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.zoho.assist.R
import com.zoho.assist.ui.homescreen.view.EmailVerificationActivity
import com.zoho.assist.ui.settings.view.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy app's email verification screen: its text links the support document, and a tap on
 * the link opens that page in the app's web screen.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationLinkTest : StandInHost() {
    @Test
    fun supportDocumentLinkOpensHelpPage() {
        val activity = Robolectric.buildActivity(EmailVerificationActivity::class.java).setup().get()
        val description = activity.findViewById<TextView>(R.id.verification_desc)
        val text = description.text as Spanned
        // single() fails the test if the text holds no clickable span or more than one.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("support document", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())

        link.onClick(description)

        // Robolectric's shadow records the started intent instead of launching the activity, so it
        // can be read straight after the click.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, opened.component?.className)
        assertEquals("https://help.vendor.example/help", opened.getStringExtra("weburl"))
    }
}
