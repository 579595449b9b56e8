package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.R
import com.zoho.assist.extensions.getDateString
import com.zoho.assist.extensions.getMinutes
import com.zoho.assist.extensions.getTimeString
import com.zoho.assist.extensions.isValidEmail
import com.zoho.assist.model.sessionhistory.History
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.streaming.StreamApplication
import java.util.concurrent.TimeUnit

class HistoryRowViewModel(val history: History,  application: Application) : AndroidViewModel(application) {
    var favouriteIconClickListener : ((History) -> Unit?)? = null
    var notesIconClickListener : ((History) -> Unit?)? = null
    var connectClickListener : ((History) -> Unit?)? = null

    fun getViewerOs(): String? {
        return history.viewerOs
    }
    fun getAgentEmail(): String? {
        return history.agentEmail
    }
    fun getAgentIpaddress(): String? {
        return history.agentIpaddress
    }
    fun getSessionOwnerEmail(): String? {
        return history.sessionOwnerEmail
    }
    fun getEndTime(): Long? {
        return history.endTime
    }
    fun getSessionId(): Long? {
        return history.sessionId
    }
    fun getDisplayName(): String? {
        return history.displayName
    }
    fun getAgentOs(): String? {
        return history.agentOs
    }
    fun getStartTime(): Long? {
        return history.startTime
    }
    fun getSessionTitle(): String? {
        return history.sessionTitle
    }
    fun getSessionType(): String? {
        return history.sessionType
    }
    fun getViewerEmail(): String? {
        return history.viewerEmail
    }
    fun getViewerIpaddress(): String? {
        return history.viewerIpaddress
    }

    fun getDate(): String? {
        return history.startTime?.let { it.getDateString() }
    }

    fun getTime(): String? {
        return history.startTime?.let { it.getTimeString() }
    }

    fun getDuration(): String {
        // A null duration counts as "0" and shows the few-seconds text.
        val minutes = history.duration?.let { it.getMinutes() } ?: "0"
        return if (minutes==("0"))
            IamUtils.applicationContext.resources.getString(R.string.app_time_a_few_seconds)
        else
            calculateDuration()
    }

    // Guest sessions and sessions with invalid emails keep the setting invisible.
    fun getVisibilitySettingForGuest(): Int {
        // A null agentEmail fails isValidEmail here, so it is treated like a guest. The same test
        // gates the icon and clickability; keep all three identical.
        return if (history.agentEmail.equals("Guest") || history.agentEmail?.let { it.isValidEmail() } != true)
                View.INVISIBLE
            else
                View.VISIBLE
    }

    fun getVisibilitySettingForNotesButton(): Int {
        // Read on each bind, so the flag must be set before the list binds.
        return if (StreamApplication.shouldEnableNotesFeature)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Returns the image to be shown on favourite icon.
     * Here is the logic for getting important image
     *  1. If agent email id is not present already (meaning guest session) show the image we use for guest sessions.
     *  2. If agent email id is present but not a valid one (meaning shared session) show the image we use for guest sessions.
     *  3. If the session is in favourites list show the image we use for starred items
     *  4. If the session is not in favourites list show the image we use for non starred items
     */
    fun getImportanceImage(): Int {
        // Guest and invalid-email rows always show the guest icon, even when history.favourite is
        // true.
        return if (history.agentEmail.equals("Guest") || history.agentEmail?.let { it.isValidEmail() } != true)
            R.drawable.guest_orange_16dp
        else
            if (history.favourite == true) R.drawable.star_blue_16dp else R.drawable.star_border_16dp
    }

    /**
     * Returns boolean indicating if the history list item is clickable.
     * Guest sessions and sessions having invalid emails are currently non-clickable
     */
    fun getIsClickable(): Boolean {
        return (history.agentEmail.equals("Guest") || history.agentEmail?.let { it.isValidEmail() } != true).not()
    }

    /**
     * onClick callback for favourite button
     */
    fun onFavouriteToggleIconClicked(){
        favouriteIconClickListener?.invoke(history)
    }

    /**
     * onClick callback for notes button
     */
    fun onNotesIconClicked(){
        notesIconClickListener?.invoke(history)
    }

    /**
     * onClick callback for connect button
     */
    fun onConnectClicked(){
        connectClickListener?.invoke(history)
    }

    /**
     * Picks the largest non-zero unit, each truncated. A day or more shows as days, and 7 days or
     * more as weeks. For example, 90,000,000 ms is 25 hours, so it reads "a day". 20 days gives 2
     * weeks, and 13 days gives one week ("a week"). Under one minute it returns an empty string.
     */
    fun calculateDuration(): String {

        // A null duration is treated as zero and ends in the empty-string branch.
        val duration = history.duration?:0L
        val minute= TimeUnit.MILLISECONDS.toMinutes(duration)
        val hour = TimeUnit.MILLISECONDS.toHours(duration)
        val day = TimeUnit.MILLISECONDS.toDays(duration)

        return when {
            day > 0 -> {
                if (day >= 7) {
                    // Integer division drops leftover days: 13 / 7 = 1.
                    val resultWeek = day / 7
                    if (resultWeek > 1)
                        IamUtils.applicationContext.resources.getString(R.string.app_time_nWeeks, resultWeek.toString())
                    else
                        IamUtils.applicationContext.resources.getString(R.string.app_time_aWeek)
                }
                else if(day > 1)
                    IamUtils.applicationContext.resources.getString(R.string.app_time_nDays, day.toString())
                else
                    IamUtils.applicationContext.resources.getString(R.string.app_time_aDay)
            }
            hour > 0 -> {
                if (hour>1)
                    IamUtils.applicationContext.resources.getString(R.string.app_time_nHours, hour.toString())
                else
                    IamUtils.applicationContext.resources.getString(R.string.app_time_anHour)
            }
            minute > 0 -> {
                if (minute>1)
                    IamUtils.applicationContext.resources.getString(R.string.app_time_nMinutes, minute.toString())
                else
                    IamUtils.applicationContext.resources.getString(R.string.app_time_aMinute)
            }
            else -> ""
        }
    }
}
