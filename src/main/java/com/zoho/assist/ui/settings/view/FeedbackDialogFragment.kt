/*
 * Shows a feedback dialog where the user picks one of three smileys, types a comment and sends
 * both, with session and account details, through AppticsFeedback. onStart sizes the window and
 * reloads the stored session key into sessionId. onViewCreated wires listeners that share the
 * local ratingEmoji; that rating decides whether a comment is required and which send icon shows.
 * On send, the message text is built line by line and handed to sendFeedback, which shows a
 * progress dialog, sends from a main-thread coroutine, then branches on the result to log
 * analytics events, notify HomeActivity, dismiss, and for a "Great" rating open the rateUs prompt.
 */
package com.zoho.assist.ui.settings.view

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import unnamed.ViewModelProviders

import com.zoho.apptics.core.feedback.FeedbackSyncFailure
import com.zoho.apptics.core.feedback.Success
import com.zoho.apptics.core.feedback.UnknownFailure
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentFeedbackDialogBinding
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.handleClickWithDebounceTime
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.viewmodel.getSessionDurationTime
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.assist.utils.getProgressDialog
import com.zoho.base.BaseLifeCycleDialogFragment

import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackDialogFragment : BaseLifeCycleDialogFragment<FragmentFeedbackDialogBinding, StreamScreenViewModel>() {
    /**
     * Filled in onStart from the stored session key; when null, the message gets no session lines
     * and sendFeedback records the text "null" as the session id and meetingKey.
     */
    var sessionId: String? = null
    /**
     * Resolved once, on first access, as the StreamScreenViewModel held by the host activity's
     * provider; if the fragment has no activity at that moment it falls back to the base class's
     * own viewModel.
     */
    private val lazyViewModel: StreamScreenViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        } ?: super.viewModel
    }
    /**
     * Set in onStart from a resource boolean; it picks the width fraction and whether the
     * missing-rating toast is repositioned.
     */
    var isTablet = false

    /**
     * Routes every viewModel read, including sessionType and getSessionDurationTime in the send
     * handler, through the activity-scoped lazy instance.
     */
    override val viewModel: StreamScreenViewModel get() {
        return lazyViewModel
    }

    /**
     * Read once when the fragment is constructed, using the application context; it prefills the
     * email field and is the account passed to sendFeedback.
     */
    private val technicianMail = IamUtils.getUserEmail(AssistApplication.assistApplicationContext)

    override val bindingVariable get() = 0

    override val layoutId get() = R.layout.fragment_feedback_dialog

    override val viewModelClass get() = StreamScreenViewModel::class.java

    /**
     * Runs on every start, so the width is recomputed after each show; height always wraps
     * content. Example: a phone in portrait 1080 px wide gets 0.86 × 1080 = 928.8, truncated to
     * 928 px; a tablet in landscape 2560 px wide gets 0.66 × 2560 = 1689 px.
     */
    override fun onStart() {
        super.onStart()
        isTablet = requireContext().resources.getBoolean(R.bool.isTablet)
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        if (isTablet) {
            if (screenWidth < screenHeight) { val width = (screenWidth * 0.60).toInt()
                requireDialog().window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                val width = (screenWidth * 0.66).toInt()
                requireDialog().window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } else {
            if (screenWidth < screenHeight) { val width = (screenWidth * 0.86).toInt()
                requireDialog().window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                val width = (screenWidth * 0.60).toInt()
                requireDialog().window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        // Refreshed on each start so a reopened dialog uses the latest stored session key.
        sessionId = PreferencesUtil.getSessionKey(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // These locals are captured by the listeners below and live as long as this view;
        // ratingEmoji stays null until a smiley is tapped and holds "Bad", "Good" or "Great"
        // afterwards.
        var ratingEmoji: String? = null
        var userComments = ""
        var dropDownAccount = ""
        // Outside touches are ignored so a half-filled form is only closed through the close icon
        // or a send.
        if (dialog != null && dialog!!.window != null) {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            dialog?.setCanceledOnTouchOutside(false)
        }

        // Every smiley starts dimmed at half opacity; a tap raises the chosen one to full opacity
        // and dims the other two again.
        viewDataBinding.badEmoji.alpha = 0.5f
        viewDataBinding.goodEmoji.alpha = 0.5f
        viewDataBinding.greatEmoji.alpha = 0.5f

        viewDataBinding.commentsText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only a "Bad" rating makes the comment mandatory, so other ratings leave the icon
            // alone while typing. Text made only of characters at or below a space counts as
            // empty: "  " shows the error and the disabled icon.
            override fun afterTextChanged(s: Editable) {

                if (ratingEmoji == "Bad" ){

                    if (s.toString().trim { it <= ' ' }.isEmpty())
                    {
                        viewDataBinding.commentsLayout.error = getString(R.string.app_session_schedule_error_fieldCantBeEmpty)
                        disableSend()
                    }
                    else{
                        viewDataBinding.commentsLayout.error = null
                        enableSend()
                    }
                }
            }
        })

        viewDataBinding.closeIcon.setOnClickListener {
            dismiss()
        }

        viewDataBinding.emailText.setText(technicianMail)

        dropDownAccount = technicianMail

        // enableSend and disableSend only swap the icon; the click handler stays active and does
        // its own validation before anything is sent.
        disableSend()

        // Selecting "Bad" marks the comment required with a trailing asterisk on the hint and sets
        // the icon from the text already typed, so switching from "Good" with an empty box shows
        // the disabled icon.
        viewDataBinding.badEmoji.setOnClickListener {
            ratingEmoji = "Bad"
            viewDataBinding.badEmoji.alpha = 1.0f
            viewDataBinding.badEmoji.setColorFilter(ContextCompat.getColor(AssistApplication.assistApplicationContext, R.color.bad_emoji_color))
            viewDataBinding.badEmojiText.setTextColor(ContextCompat.getColor(AssistApplication.assistApplicationContext, R.color.bad_emoji_color))
            viewDataBinding.commentsLayout.hint = getString(R.string.app_rating_feedback_enter_comment) + "*"

            if (viewDataBinding.commentsText.text.toString().trim { it <= ' ' } != "")
            {
                enableSend()
            }
            else{
                disableSend()
            }

            viewDataBinding.goodEmojiText.setTextColor(Color.BLACK)
            viewDataBinding.greatEmojiText.setTextColor(Color.BLACK)
            viewDataBinding.goodEmoji.clearColorFilter()
            viewDataBinding.greatEmoji.clearColorFilter()
            viewDataBinding.goodEmoji.alpha = 0.5f
            viewDataBinding.greatEmoji.alpha = 0.5f
        }
        // "Good" makes the comment optional, enables the icon at once and turns off any error left
        // by a "Bad" selection.
        viewDataBinding.goodEmoji.setOnClickListener {
            ratingEmoji = "Good"
            viewDataBinding.goodEmoji.alpha = 1.0f
            viewDataBinding.goodEmoji.setColorFilter(ContextCompat.getColor(AssistApplication.assistApplicationContext, R.color.good_emoji_color))
            viewDataBinding.goodEmojiText.setTextColor(ContextCompat.getColor(AssistApplication.assistApplicationContext, R.color.good_emoji_color))
            viewDataBinding.commentsLayout.hint = getString(R.string.app_rating_feedback_enter_comment_optional)
            enableSend()
            viewDataBinding.badEmojiText.setTextColor(Color.BLACK)
            viewDataBinding.greatEmojiText.setTextColor(Color.BLACK)
            viewDataBinding.commentsLayout.isErrorEnabled = false
            viewDataBinding.badEmoji.clearColorFilter()
            viewDataBinding.greatEmoji.clearColorFilter()
            viewDataBinding.greatEmoji.alpha = 0.5f
            viewDataBinding.badEmoji.alpha = 0.5f
        }
        // "Great" follows the same steps as "Good", with its own color.
        viewDataBinding.greatEmoji.setOnClickListener {
            ratingEmoji = "Great"
            viewDataBinding.greatEmoji.alpha = 1.0f
            viewDataBinding.greatEmoji.setColorFilter(ContextCompat.getColor(AssistApplication.assistApplicationContext, R.color.great_emoji_color))
            viewDataBinding.greatEmojiText.setTextColor(ContextCompat.getColor(AssistApplication.assistApplicationContext, R.color.great_emoji_color))
            viewDataBinding.commentsLayout.hint = getString(R.string.app_rating_feedback_enter_comment_optional)
            enableSend()
            viewDataBinding.commentsLayout.isErrorEnabled = false
            viewDataBinding.badEmojiText.setTextColor(Color.BLACK)
            viewDataBinding.goodEmojiText.setTextColor(Color.BLACK)
            viewDataBinding.goodEmoji.clearColorFilter()
            viewDataBinding.badEmoji.clearColorFilter()
            viewDataBinding.goodEmoji.alpha = 0.5f
            viewDataBinding.badEmoji.alpha = 0.5f
        }

        // Both checks run on each tap. A missing rating shows a toast; a "Bad" rating with a blank
        // comment shows the field error. Feedback is sent only if neither fired.
        viewDataBinding.send.setOnClickListener {

            handleClickWithDebounceTime(action = {
                var isValidated = true

                userComments = viewDataBinding.commentsText.text.toString()

                if (ratingEmoji == null) {
                    isValidated = false
                    if (isTablet)
                    {
                        val toast = Toast.makeText(requireContext(), AssistApplication.assistApplicationContext.getString(R.string.app_tap_smiley_text), Toast.LENGTH_SHORT)
                        // On tablets the toast is centered, then offset 1 px horizontally and 350
                        // px down from the center.
                        toast.setGravity(Gravity.CENTER, 1, 350)
                        toast.show()
                    }

                    else{
                        Toast.makeText(requireContext(), AssistApplication.assistApplicationContext.getString(R.string.app_tap_smiley_text), Toast.LENGTH_SHORT).show()
                    }
                }
                if (ratingEmoji == "Bad" && userComments.trim { it <= ' ' } == "") {
                    viewDataBinding.commentsLayout.isErrorEnabled = true
                    viewDataBinding.commentsLayout.error = getString(R.string.app_contactus_textFieldEmptyMessage)
                    isValidated = false
                }
                if (isValidated) {
                    // Each added line is separated by " \n ".
                    var emailHeaderContent = "Session Rating : $ratingEmoji \n Comment : $userComments"

                    // Session lines are appended only when a session key exists. With one, the
                    // text grows as "Session Rating : Good \n Comment : ok \n LastSessionId : … \n
                    // Session Type : … \n Session Duration : … \n DC BaseDomain : …".
                    if (sessionId != null)
                    {
                        val lastSessionId = "$emailHeaderContent \n LastSessionId : $sessionId"
                        val sessionType = "$lastSessionId \n Session Type : ${viewModel.sessionType.name}"
                        val sessionDuration = "$sessionType \n Session Duration : ${viewModel.getSessionDurationTime()}"
                        emailHeaderContent = "$sessionDuration \n DC BaseDomain : ${IamUtils.getDclDetails(AssistApplication.assistApplicationContext)?.baseDomain}"
                    }
                    // The organization id line is always added; if the preference is absent,
                    // getFromPreference receives null as its default.
                    val orgId = "$emailHeaderContent \n Organization Id : ${AssistApplication.assistApplicationContext.getFromPreference("assist_org_id", null)}"

                    // TimeZone.toZoneId belongs to java.time, which needs API 26 (O). Below that
                    // level the message ends at the organization id line. On newer devices it ends
                    // with, for example, "Time Zone : Europe/Paris".
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        val timeZone = "$orgId \n Time Zone : ${TimeZone.getDefault().toZoneId()}"
                        sendFeedback(dropDownAccount, timeZone, ratingEmoji)
                    }
                    else{
                        sendFeedback(dropDownAccount, orgId, ratingEmoji)
                    }
                }
            })
        }
    }

    /**
     * Shows the enabled send icon; it does not change clickability.
     */
    private fun enableSend(){
        viewDataBinding.send.setImageResource(R.drawable.send_feedback_enable)
    }

    /**
     * Shows the disabled send icon; it does not change clickability.
     */
    private fun disableSend(){
        viewDataBinding.send.setImageResource(R.drawable.send_feedback)
    }

    /**
     * The progress dialog is shown on the application's current activity, not on this dialog, and
     * every result branch cancels it. subjectMsg is the assembled message text, and email is only
     * used as the diagnostics key.
     */
    fun sendFeedback(email: String?, subjectMsg: String?, rating: String?) {
        val currentActivity = AssistApplication.assistApplicationCurrentActivity
        val message = AssistApplication.assistApplicationContext.resources.getString(R.string.app_common_submitting)
        val progressDialog: Dialog = getProgressDialog(currentActivity, message)
        progressDialog.show()

        // Attaches the session id to the diagnostics sent with the feedback, under the account
        // email.
        AppticsLogs.addDiagnosticsInfo(email.toString(), "Session Id",sessionId.toString())
        val hashmap = HashMap<String, Any>()
        // The send runs in a coroutine on the main dispatcher, so the result handling below may
        // touch views and dismiss the dialog directly.
        CoroutineScope(Dispatchers.Main).launch {
        val status = AppticsFeedback.sendFeedbackInstantlyWithoutRetries(
            AppticsFeedback.Type.FEEDBACK,
            subjectMsg.toString(),
            true,
            true,
            null,
            false
        )
            // On success, the activity check skips the analytics and HomeActivity callbacks if the
            // fragment was detached while waiting. "Bad" reports 1 and "Good" reports 2 to
            // onFeedbackDialogSuccess; "Great" logs only its event.
            if (status is Success) {
                progressDialog.cancel()
                if (activity != null) {
                    hashmap["timestamp"] = ""+System.currentTimeMillis()
                    hashmap["meetingKey"] = sessionId.toString()
                    if (rating != null) {
                        if (rating.contains("Bad")) {
                            (activity as HomeActivity).onFeedbackDialogSuccess(1)
                            JAnalyticsEventDetails.sendEvent_2_0(
                                "FEEDBACK_BAD-Feedback",
                                hashmap, false
                            )
                        } else if (rating.contains("Good")) {
                            (activity as HomeActivity).onFeedbackDialogSuccess(2)
                            JAnalyticsEventDetails.sendEvent_2_0(
                                "FEEDBACK_GOOD-Feedback",
                                hashmap, false
                            )
                        } else if (rating.contains("Great")) {
                            JAnalyticsEventDetails.sendEvent_2_0(
                                "FEEDBACK_GREAT-Feedback",
                                hashmap, false
                            )
                        }
                    }
                    // This success event is logged for every attached success, after any
                    // rating-specific event, with the same timestamp and meetingKey.
                    JAnalyticsEventDetails.sendEvent_2_0(
                        "FEEDBACK_SUCCESS-Misc",
                        hashmap, false
                    )
                }
                // The dialog is dismissed before the rate prompt, which is shown on the current
                // activity rather than on this dialog.
                dismiss()
                if (rating != null) {
                    if (rating.contains("Great")) {
                        rateUs()
                    }
                }
            } else if (status is FeedbackSyncFailure) {
                progressDialog.cancel()
                hashmap["errorMessageInFeedback"] = "send feedback failure"
                hashmap["reason"] = "Feedback API doesn't receive success"
                if (rating != null) {
                    if (rating.contains("Great")) {
                        // The stored "rate" string defaults to "true" when unset; toBoolean yields
                        // true only for "true" in any letter case, so any other stored value skips
                        // the prompt.
                        if (AssistApplication.assistApplicationContext.getFromPreference("rate", "true").toBoolean()) {
                            dismiss()
                            rateUs()
                        }
                    }
                }

                JAnalyticsEventDetails.sendEvent_2_0(
                    "RESPONSE_ERROR-Misc",
                    hashmap, false
                )
                Toast.makeText(
                    AssistApplication.assistApplicationContext,
                    AssistApplication.assistApplicationContext.getString(R.string.app_common_error_somethingWentWrong),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (status == UnknownFailure()) {
                // Same path as a sync failure, except the key is "errorMessage" and no toast is
                // shown.
                progressDialog.cancel()
                hashmap["errorMessage"] = "send feedback unknown failure"
                hashmap["reason"] = "Feedback API doesn't receive success"
                if (rating != null) {
                    if (rating.contains("Great")) {
                        if (AssistApplication.assistApplicationContext.getFromPreference("rate", "true").toBoolean()) {
                            dismiss()
                            rateUs()
                        }
                    }
                }
                JAnalyticsEventDetails.sendEvent_2_0(
                    "RESPONSE_ERROR-Misc",
                    hashmap, false
                )
            } else {
                // Any other status only closes the progress dialog, leaving the feedback dialog
                // open.
                progressDialog.cancel()
            }
        }

    }

    /**
     * Builds a two-button dialog on the current activity. Accepting opens the store page for this
     * package, and "not now" does nothing. One hashmap is shared by every accept tap, so the
     * exception entry from an earlier failed tap stays in later events.
     */
    fun rateUs(){
        val hashmap = HashMap<String, Any>()
        val currentActivity = AssistApplication.assistApplicationCurrentActivity
        val message = AssistApplication.assistApplicationContext.getString(R.string.app_rate_us_great_rate_title)
        val description = AssistApplication.assistApplicationContext.getString(R.string.app_rate_us_description)
        val positiveClick:()->Unit = {
            val uri = Uri.parse("market://details?id=" + AssistApplication.assistApplicationContext.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                // The accept event is logged before startActivity. If no app handles the market
                // scheme, the catch logs the same event a second time with the exception message,
                // then opens the web store URL instead.
                hashmap["timestamp"] = System.currentTimeMillis().toString()
                JAnalyticsEventDetails.sendEvent_2_0(
                    "PLAYSTORE_REDIRECT_ACCEPT-Feedback",
                    hashmap,
                    false
                )
                AssistApplication.assistApplicationCurrentActivity.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                hashmap["timestamp"] = System.currentTimeMillis().toString()
                hashmap["exception"] = e.message.toString()
                JAnalyticsEventDetails.sendEvent_2_0(
                    "PLAYSTORE_REDIRECT_ACCEPT-Feedback",
                    hashmap,
                    false
                )
                AssistApplication.assistApplicationCurrentActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + AssistApplication.assistApplicationContext.packageName)
                    )
                )
            }
        }
        val negativeClick:()->Unit = {}
        val positiveText = AssistApplication.assistApplicationContext.getString(R.string.app_rate_us_alert_rate)
        val negativeText = AssistApplication.assistApplicationContext.getString(R.string.app_rate_us_not_now)
        currentActivity.showDialog(message, description, true, positiveClick, negativeClick, positiveText, negativeText)
    }

    /**
     * The dialog is dismissed and HomeActivity is asked to show it again, so onStart sizes it for
     * the new orientation. The rating and comment live in onViewCreated locals, so the user enters
     * them again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
        (activity as HomeActivity).showFeedbackAgainOnConfigChange()
    }
}
