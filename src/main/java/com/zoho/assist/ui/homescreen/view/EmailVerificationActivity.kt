/*
 * Shows the email-verification step of onboarding. onCreate formats a description string, styles
 * and makes clickable the part that stood in for its placeholder, and sends the back, skip and
 * verify taps to EmailClickListener with this activity, told apart by 0, 1 and 2.
 */
package com.zoho.assist.ui.homescreen.view

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.assist.R
import unnamed.AppConfig
import unnamed.ClickSpan
import unnamed.EmailClickListener
import unnamed.EmailVerifiedActivity
import unnamed.OnboardingBaseActivity

class EmailVerificationActivity: OnboardingBaseActivity() {
    lateinit var backButton: ImageView
    lateinit var verifyButton: TextView
    lateinit var verifyEmailDescription: TextView
    lateinit var tvSkip: TextView
    var loadingAnimation: LottieAnimationView? = null
    override fun getPageCount() = 18

    override fun getLayoutResId() = R.layout.activity_email_verification

    override fun getNextActivityClass() = EmailVerifiedActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)

        requestedOrientation = if (resources.getBoolean(R.bool.isTablet) || AppConfig.allowLandscapeOnPhone) ActivityInfo.SCREEN_ORIENTATION_USER else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        backButton = findViewById(R.id.upButton)
        verifyButton = findViewById(R.id.verify_button)
        verifyEmailDescription = findViewById(R.id.verification_desc)
        tvSkip = findViewById(R.id.tvSkip)
        val layout = findViewById<ConstraintLayout>(R.id.landing_page_layout)
        loadingAnimation = findViewById(R.id.loading_animation)
        val currentUser = IAMOAuth2SDK.getInstance(this).getCurrentUser()
        var mail = ""
        mail = currentUser?.email ?: "Guest"
        if (mail != "Guest") {
            mail = IAMOAuth2SDK.getInstance(this).getCurrentUser()?.email ?: ""
        }
        // "?" is formatted into the resource's placeholder, and indexOf and lastIndexOf then bound
        // the range between the first and last "?" of the result; e.g. "Verify ? now" gives start
        // 7 and end 7, so the spans cover [7, 8). Any other "?" in a translation would widen that
        // range.
        val replaceWith = "?"
        val descriptionString = String.format(getString(R.string.app_iap_please_verifyYourEmailId), replaceWith)
        val descriptionStringBuilder = SpannableStringBuilder(descriptionString)
        val color = ForegroundColorSpan(getColor(R.color.colorPrimary))
        val bold = StyleSpan(Typeface.BOLD)
        val click = ClickSpan(this, 2)
        // All three spans share one range with SPAN_INCLUSIVE_INCLUSIVE, so when replace below
        // swaps that range for the support-document text, the color, bold and click spans stretch
        // over the inserted text.
        descriptionStringBuilder.setSpan(color,descriptionString.indexOf(replaceWith),descriptionString.lastIndexOf(replaceWith)+1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        descriptionStringBuilder.setSpan(bold,descriptionString.indexOf(replaceWith),descriptionString.lastIndexOf(replaceWith)+1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        descriptionStringBuilder.setSpan(click,descriptionString.indexOf(replaceWith),descriptionString.lastIndexOf(replaceWith)+1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val emailStartIndex = descriptionString.indexOf(replaceWith)
        val emailEndIndex = descriptionString.lastIndexOf(replaceWith)

        descriptionStringBuilder.replace(
            emailStartIndex,  // start of the first occurrence
            emailEndIndex + 1, // just past the last occurrence
            getString(R.string.app_iap_please_support_document)
        )

        // Without LinkMovementMethod, taps on the TextView would not reach the ClickSpan.
        verifyEmailDescription.movementMethod = LinkMovementMethod.getInstance()
        verifyEmailDescription.text = descriptionStringBuilder
        backButton.setOnClickListener(EmailClickListener(this, 0))
        tvSkip.setOnClickListener(EmailClickListener(this, 1))
        verifyButton.setOnClickListener(EmailClickListener(this, 2))
    }
}
