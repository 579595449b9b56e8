/*
 * Backs the feedback screen by reading account lists and attachments from the injected
 * IZAFeedbackAction and turning spinner and switch choices into the arguments for
 * AppticsFeedback.formatAndEnqueue. It also builds the IssueInfo used for Quartz screen
 * recordings. Recording start events from the module's event bus flip two flags that callers read.
 * The form in progress is saved and restored as JSON under the "feed_state" preference key, and
 * endSession wipes that key along with the Quartz session. getCurrentUser must run before
 * sendFeedback, since only it fills the user and org pair that sendFeedback uses for the user id.
 */
package com.zoho.apptics.feedback.ui

import android.graphics.BitmapFactory
import android.util.Patterns
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.edit
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsFeedbackModuleImpl
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.feedback.IZFeedbackState
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.model.IssueInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

internal open class AppticsFeedbackViewModel(
    private val appticsFeedbackAction: IZAFeedbackAction
) : ViewModel() {

    val accountsList = appticsFeedbackAction.accountsList
    val guestMamsList = appticsFeedbackAction.guestMamsList
    var isScreenRecordInProgress = false

    var currentSelectedAccountPosition = appticsFeedbackAction.currentSelectedAccountPosition
    private var appticsCurrentUserAndOrgIdPair: Pair<String, String>? = null
    val attachments = appticsFeedbackAction.attachments
    var shouldClearQuartzSession = true

    init {
        // Collection runs on the main dispatcher inside viewModelScope, so it ends when the view
        // model is cleared; any recording start marks recording as in progress and turns off
        // session clearing.
        viewModelScope.launch(Dispatchers.Main) {
            AppticsFeedbackModuleImpl.feedbackScreenRecordEventBus.eventBus
                .filterIsInstance<ScreenRecordingEventBus.ZAQEvents.RecordingSessionStarted>().collectLatest {
                    isScreenRecordInProgress = true
                    shouldClearQuartzSession = false
                }
        }
    }
    fun sendFeedback(
        deviceMeta: DeviceMeta,
        description: String,
        feedbackAccountSpinner: AppCompatSpinner,
        logsSwitch: SwitchCompat,
        analyticsSwitch: SwitchCompat,
        completionSource: String? = null,
        onSuccess:((Boolean)->Unit)? = null
    ) {
        val selectedAccountPosition = feedbackAccountSpinner.selectedItemPosition
        // The spinner position indexes accountsList directly, so the spinner must list accounts in
        // the same order.
        val feedbackMail = accountsList[selectedAccountPosition]
        val attachment = arrayListOf<String>()
        attachments.forEach { feedbackAttachment ->
            if (feedbackAttachment is IZAFeedbackAttachment.ImageAttachment) {
                attachment.add((feedbackAttachment).uri.toString())
            }
        }

        // Position 0 is the anonymous entry only when the anonymous option is on; addresses found
        // in guestMamsList also leave email null and are passed in the separate argument below
        // instead.
        val canSendFeedbackAnonymously = AppticsFeedback.isAnonymousOptionNeeded && selectedAccountPosition == 0
        val isMampFeedback = guestMamsList.contains(feedbackMail)
        val email = if (canSendFeedbackAnonymously || isMampFeedback) {
            null
        } else {
            feedbackMail
        }

        // A user id is sent only when the chosen address equals the one cached by getCurrentUser;
        // otherwise, or if that was never called, it stays null.
        val userId = appticsCurrentUserAndOrgIdPair?.let {
            if (feedbackMail == it.first) {
                it.second as String?
            } else {
                null
            }
        }
        AppticsFeedback.formatAndEnqueue(
            description,
            email,
            userId,
            if (isMampFeedback) feedbackMail else null,
            deviceMeta.orientation,
            deviceMeta.screenName,
            deviceMeta.type,
            deviceMeta.source,
            logsSwitch.isChecked && AppticsLogs.isLogsAvailable(),
            analyticsSwitch.isChecked && AppticsLogs.isDiagnosticsAvailable(),
            attachment,
            completionSource,
            onSuccess
        )
    }

    fun calculateInSampleSize(
        option: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Example: a 4000x3000 source with a 1000x750 request gives halves of 2000x1500, so the
        // loop doubles to 2 and then 4; at 4 the width is 500, which is below 1000, so 4 is
        // returned.
        val (height: Int, width: Int) = option.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun endSession() {
        if (AppticsModule.isQuartzEnabled()) {
            // commit writes synchronously, so the saved form is gone before the Quartz session is
            // cleared.
            AppticsFeedback.getFeedbackPref().edit().putString("feed_state",null).commit()
            Quartz.clearQuartzSession()
        }
    }

    fun getCurrentUser(): String? {
        // An explicitly set feedback email takes priority and is added to guestMamsList once, so
        // sendFeedback later treats it as a guest entry.
        AppticsFeedback.emailId?.let {
            if (!guestMamsList.contains(it)) {
                guestMamsList.add(it)
            }
            return it
        } ?: kotlin.run {
            // Otherwise the signed-in user and org pair is cached for sendFeedback, and its first
            // value is returned.
            val currentUserAndOrgId = AppticsUser.getCurrentUserWithOrgId()
            if (currentUserAndOrgId != null) {
                appticsCurrentUserAndOrgIdPair = currentUserAndOrgId
                return currentUserAndOrgId.first as String?
            }
            return null
        }
    }

    fun getIssueInfo(feedbackAccountSpinner: AppCompatSpinner): IssueInfo {
        val selectedAccountPosition = feedbackAccountSpinner.selectedItemPosition
        val feedbackMail = accountsList[selectedAccountPosition]
        val email = run {
            when {
                (AppticsFeedback.isAnonymousOptionNeeded && selectedAccountPosition == 0) || guestMamsList.contains(feedbackMail) -> "user@example.com"
                Patterns.EMAIL_ADDRESS.matcher(feedbackMail).matches() -> feedbackMail
                else -> "user@example.com"
            }
        }
        return IssueInfo(email, "Apptics Recording", "Apptics feedback recording attachment")
    }

    fun getMeaningfulSize(
        imageSize: String
    ): String {
        // Sizes are decimal byte-count strings and are truncated, not rounded: "2048" gives "2 KB"
        // and "1500000" gives "1 MB". At eight digits only "10000000" is accepted, and anything
        // longer throws.
        return when {
            imageSize.length <= 3 -> {
                "$imageSize B"
            }
            imageSize.length <= 6 -> {
                imageSize.substring(0, imageSize.length - 3) + " KB"
            }
            imageSize.length == 7 -> {
                imageSize.substring(0, imageSize.length - 6) + " MB"
            }
            imageSize.length == 8 -> {
                if (imageSize == "10000000") {
                    "10 MB"
                } else {
                    throw Exception()
                }
            }
            else -> {
                throw Exception()
            }
        }
    }

    fun isVideoAttached(): Boolean {
        // Only presence matters here: the first VideoAttachment found, if any, decides the result.
        val videoAttachment: IZAFeedbackAttachment.VideoAttachment? = attachments.firstOrNull { it is IZAFeedbackAttachment.VideoAttachment } as IZAFeedbackAttachment.VideoAttachment?

        return videoAttachment != null
    }

    fun restoreState(): IZFeedbackState? {
        val jsonString = AppticsFeedback.getFeedbackPref().getString("feed_state", null)
        return if (jsonString != null) {
            IZFeedbackState.fromJsonString(jsonString)
        } else {
            null
        }
    }

    /**
     * Stores the whole form, including the lists, selected position and attachments, as one JSON
     * string that restoreState reads back through IZFeedbackState.
     */
    fun saveState(description: String, isLogsChecked: Boolean, isDiagnosticsChecked: Boolean) {
        val feedbackState = IZFeedbackState(
            description,
            accountsList,
            guestMamsList,
            currentSelectedAccountPosition,
            isLogsChecked,
            isDiagnosticsChecked,
            attachments
        )
        AppticsFeedback.getFeedbackPref().edit {
            putString("feed_state", feedbackState.toJsonString())
        }
    }
}
