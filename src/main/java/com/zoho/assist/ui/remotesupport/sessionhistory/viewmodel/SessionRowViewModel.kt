/*
 * Turns one SessionFromList into the display values for a session-history row. The init block sets
 * the action button's drawable, alpha, title, colour and enabled state, and the options menu's
 * visibility, alpha and enabled state. These depend on session_status and on whether the session's
 * technician email matches the signed-in user's email from IamUtils. The getters give the title,
 * customer email, formatted date and time, the person icon's visibility and a status line;
 * getStatus prefers the delay text from calculateDelay for sessions without a session_id. The
 * property values are computed only in init, so a row shows the status the session had when this
 * model was built.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.R
import com.zoho.assist.extensions.getDateString
import com.zoho.assist.extensions.getTimeString
import com.zoho.assist.model.sessionhistory.SessionFromList
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionTab
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * View model for a single session row
 */
class SessionRowViewModel(val session: SessionFromList, application: Application): AndroidViewModel(application) {

    /**
     * View model for emitting more menu click
     */
    var moreMenuClickListener: ((session: SessionFromList) -> Unit)? = null

    /**
     * View model for emitting action button click
     */
    var actionClickListener: ((session: SessionFromList) -> Unit)? = null

    /**
     * View model property for action button drawable background
     */
    var actionBackgroundDrawable: Int = 0

    /**
     * View model property for action button background alpha
     */
    var actionBackgroundAlpha: Float = 0f

    /**
     * View model property for action button title
     */
    var actionButtonTitle: String = ""

    /**
     * View model property for action button title color
     */
    var actionTitleColor: Int = 0

    /**
     * View model property action button enabled property
     */
    var actionButtonEnabled: Boolean = false


    /**
     * View model property for options menu visiblity
     */
    var optionsVisiblity: Int = 0

    /**
     * View model property for options menu alpha
     */
    var optionsAlpha: Float = 0f

    /**
     * View model property for options menu enabled state
     */
    var optionsEnabled: Boolean = false

    /**
     * Function that handles more menu click
     */
    fun onMoreClicked() {
        // Does nothing until the owner assigns moreMenuClickListener; the listener receives this
        // row's session, so one handler can serve every row.
        moreMenuClickListener?.invoke(session)
    }

    /**
     * Function that handles action button click
     */
    fun onActionButtonClicked() {
        // Like onMoreClicked, this is a no-op without a listener; it is still callable when
        // actionButtonEnabled is false, so the view is expected to honour that flag.
        actionClickListener?.invoke(session)
    }

    /**
     * These defaults give the enabled outline Start look, and each branch of the when below
     * assigns every property again, including optionsVisiblity, which has no default here.
     */
    init {

        actionBackgroundDrawable = R.drawable.button_outline
        actionBackgroundAlpha = 1f
        actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_common_start)
        actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.colorPrimary)
        actionButtonEnabled = true
        optionsAlpha = 1f
        optionsEnabled = true

        // The status is matched against the SessionTab constants, and a null status gets the same
        // Start state as YET_TO_START.
        when (session.session_status) {

            null -> {
                actionBackgroundDrawable = R.drawable.button_outline
                actionBackgroundAlpha = 1f
                actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_common_start)
                actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.colorPrimary)
                actionButtonEnabled = true
                optionsVisiblity = View.VISIBLE
                optionsAlpha = 1f
                optionsEnabled = true
            }

            SessionTab.YET_TO_START -> {
                actionBackgroundDrawable = R.drawable.button_outline
                actionBackgroundAlpha = 1f
                actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_common_start)
                actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.colorPrimary)
                actionButtonEnabled = true
                optionsVisiblity = View.VISIBLE
                optionsAlpha = 1f
                optionsEnabled = true
            }

            // For an initiated session the Start button stays enabled for everyone; only the
            // options menu depends on whether the current user is the technician.
            SessionTab.INITIATED -> {
                actionBackgroundDrawable = R.drawable.button_outline
                actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_common_start)
                actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.colorPrimary)
                actionButtonEnabled = true
                actionBackgroundAlpha = 1f

                // The email comparison is case-sensitive because ignoreCase is false, so an
                // address differing only in letter case counts as another technician's session.
                if (session.technician_email.equals(IamUtils.getUserEmail(IamUtils.applicationContext), false)) {
                    optionsAlpha = 1f
                    optionsEnabled = true
                    optionsVisiblity = View.VISIBLE
                } else {
                    optionsAlpha = 0f
                    optionsEnabled = false
                    optionsVisiblity = View.GONE
                }
            }

            // An ongoing session always shows a filled In Session button; for another technician's
            // session the button is disabled at half alpha and the options menu is hidden.
            SessionTab.ONGOING -> {
                actionBackgroundDrawable = R.drawable.button_filled
                actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_session_inSession)
                actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.white)

                if (session.technician_email.equals(IamUtils.getUserEmail(IamUtils.applicationContext), false)) {
                    actionButtonEnabled = true
                    actionBackgroundAlpha = 1f
                    optionsVisiblity = View.VISIBLE
                    optionsAlpha = 1f
                    optionsEnabled = true
                } else {
                    actionButtonEnabled = false
                    actionBackgroundAlpha = 0.5f
                    optionsVisiblity = View.GONE
                    optionsAlpha = 0f
                    optionsEnabled = false
                }
            }

            // The owner of a session where the technician is waiting gets an enabled Join button;
            // anyone else sees a disabled, half-transparent Initiated label with no options.
            SessionTab.TECHNICIAN_WAITING -> {
                if (session.technician_email.equals(IamUtils.getUserEmail(IamUtils.applicationContext), false)) {
                    actionBackgroundDrawable = R.drawable.button_filled
                    actionBackgroundAlpha = 1f
                    actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_session_join)
                    actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.white)
                    actionButtonEnabled = true
                    optionsVisiblity = View.VISIBLE
                    optionsAlpha = 1f
                    optionsEnabled = true
                } else {
                    actionBackgroundDrawable = R.drawable.button_filled
                    actionBackgroundAlpha = 0.5f
                    actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_session_initiated)
                    actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.white)
                    actionButtonEnabled = false
                    optionsVisiblity = View.GONE
                    optionsAlpha = 0f
                    optionsEnabled = false
                }
            }

            // This branch repeats the TECHNICIAN_WAITING rules exactly, so both waiting states
            // look the same on a row.
            SessionTab.CUSTOMER_WAITING -> {
                if (session.technician_email.equals(IamUtils.getUserEmail(IamUtils.applicationContext), false)) {
                    actionBackgroundDrawable = R.drawable.button_filled
                    actionBackgroundAlpha = 1f
                    actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_session_join)
                    actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.white)
                    actionButtonEnabled = true
                    optionsVisiblity = View.VISIBLE
                    optionsAlpha = 1f
                    optionsEnabled = true
                } else {
                    actionBackgroundDrawable = R.drawable.button_filled
                    actionBackgroundAlpha = 0.5f
                    actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_session_initiated)
                    actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.white)
                    actionButtonEnabled = false
                    optionsVisiblity = View.GONE
                    optionsAlpha = 0f
                    optionsEnabled = false
                }
            }

            else -> {
                // Any status not matched above falls back to an enabled filled Join button with
                // the options visible, whoever the technician is.
                actionBackgroundDrawable = R.drawable.button_filled
                actionBackgroundAlpha = 1f
                actionButtonTitle = getApplication<Application>().resources.getString(R.string.app_session_join)
                actionTitleColor = ContextCompat.getColor(application.applicationContext, R.color.white)
                actionButtonEnabled = true
                optionsVisiblity = View.VISIBLE
                optionsAlpha = 1f
                optionsEnabled = true
            }
        }
    }

    /**
     * Return title of the session
     */
    fun getTitle() = session.title

    /**
     * Return email of the customer
     */
    fun getCustomerEmail() = session.customer_email

    /**
     * Function that returns the date string of the session
     * @return : [String] date of the session
     */
    fun getDate() = session.session_time?.toLong()?.getDateString()

    /**
     * Function that returns the time string of the session
     * @return : [String] time of the session
     */
    fun getTime() = session.session_time?.toLong()?.getTimeString()

    /**
     * Function that returns the visibility of person icon
     * @return : [Int] visibility
     */
    fun getPersonIconVisibility() = if (session.session_status == null || session.session_status == SessionTab.YET_TO_START) View.INVISIBLE else View.VISIBLE

    /**
     * Function that returns the status of the session
     * @return : [String] status of the session
     */
    fun getStatus(): String {

        //Pending sessions
        if (calculateDelay()?.isNotEmpty() == true && (session.session_id == null || session.session_id.isEmpty())) {
            // calculateDelay is run a second time here, so the text comes from the clock at this
            // call. A session with an empty or null session_id whose time is three hours past
            // shows the hours-delay text instead of a status.
            return calculateDelay() ?: ""
        }

        // This is reached when the session has a session_id or is less than a minute late.
        // YET_TO_START and null give an empty string, and INITIATED and TECHNICIAN_WAITING give
        // the yet-to-join text.
        return when(session.session_status) {

            SessionTab.YET_TO_START -> {
                ""
            }

            SessionTab.INITIATED -> {
                getApplication<Application>().resources.getString(R.string.app_session_yet_to_join)
            }

            SessionTab.TECHNICIAN_WAITING -> {
                getApplication<Application>().resources.getString(R.string.app_session_yet_to_join)
            }

            null -> {
                ""
            }

            else -> {
                // ONGOING, CUSTOMER_WAITING and any unmatched status are all reported as joined.
                getApplication<Application>().resources.getString(R.string.app_session_joined)
            }
        }
    }

    /**
     * Function that returns the delayed by status
     */
    fun calculateDelay(): String? {

        // session_time is read as epoch milliseconds; a missing value becomes 0, so the difference
        // spans all time since the epoch and lands in the weeks branch.
        val date = Date(session.session_time?.toLong() ?: 0)

        // The difference is positive only when the session time has passed; for a future time
        // every unit below is zero or negative, so the function returns null.
        val differenceMilis = Date().time - date.time

        var precision: String? = null

        // Each unit is truncated from the same difference on its own. For example, 90 minutes
        // gives hourValue 1 and minuteValue 90, and only the largest non-zero unit is reported.
        var minuteValue = TimeUnit.MILLISECONDS.toMinutes(differenceMilis)

        val hourValue = TimeUnit.MILLISECONDS.toHours(differenceMilis)

        var dayValue = TimeUnit.MILLISECONDS.toDays(differenceMilis)

        // Days are checked before hours and hours before minutes, so the first non-zero unit wins.
        // For example, 26 hours gives the single-day text.
        if (dayValue > 0) {
            if (dayValue >= 7) {
                // Integer division rounds weeks down. For example, 13 days gives weekValue 1 and
                // the singular text, while 14 days gives "2" weeks.
                val weekValue = dayValue / 7
                precision = if (weekValue > 1) {
                    IamUtils.applicationContext.resources.getString(R.string.app_time_delayedByNWeeks, weekValue.toString())
                } else {
                    IamUtils.applicationContext.resources.getString(R.string.app_time_delayedByAWeek)
                }
            } else {
                // One day uses the singular string, and 2 to 6 days pass the count into the plural
                // string.
                if (dayValue > 1) {
                    precision = IamUtils.applicationContext.resources.getString(R.string.app_time_delayedByNDays, dayValue.toString())
                } else {
                    precision = IamUtils.applicationContext.resources.getString(R.string.app_time_delayedByADay)
                }
            }
        } else if (hourValue > 0) {
            // This is reached only when dayValue is 0, so hourValue is 1 to 23 here; 1 gets the
            // singular text.
            if (hourValue > 1) {
                precision = IamUtils.applicationContext.resources.getString(R.string.app_time_delayedByNHours, hourValue.toString())
            } else {
                precision = IamUtils.applicationContext.resources.getString(R.string.app_time_delayedByAnHour)
            }
        } else if (minuteValue > 0) {
            // minuteValue is 1 to 59 here, because an hour or more would have been caught above; 1
            // minute gets the singular text.
            if (minuteValue > 1) {
                precision = IamUtils.applicationContext.resources.getString(R.string.app_time_delayedByNMinutes, minuteValue.toString())
            } else {
                precision = IamUtils.applicationContext.resources.getString(R.string.app_time_delayedByAMinute)
            }
        } else {
            // A delay under one minute, or a time not yet reached, yields null, so getStatus skips
            // its pending-delay branch.
            return null
        }
        return precision
    }
}
