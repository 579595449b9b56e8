/*
 * Bundles the three launch options for ScheduleSessionActivity and builds the Intent that starts
 * it. The key constants are the ones the activity uses to read the extras back and to fill its
 * fragment's arguments, and the defaults here match the fallbacks the activity applies.
 */
package com.zoho.assist.ui.remotesupport.schedule.view

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.zoho.assist.model.sessionhistory.SessionFromList
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel.SchedulingMode
import com.zoho.base.BaseActivityArgs

@Keep
data class ScheduleSessionArgs(
    val scheduleType: ScheduleType = ScheduleType.ACCESS_REMOTE_SCREEN,
    val schedulingMode: SchedulingMode = SchedulingMode.SCHEDULE,
    val selectedSession: SessionFromList? = null
) : BaseActivityArgs {
    /**
     * The two enums go in through the Serializable putExtra overload and the session through the
     * Parcelable one, matching the getSerializableExtra and getParcelableExtra calls on the
     * reading side.
     */
    override fun intent(activity: Context): Intent {
        return Intent(activity, ScheduleSessionActivity::class.java).apply {
            putExtra(SCHEDULE_TYPE,scheduleType)
            putExtra(SCHEDULING_MODE,schedulingMode)
            putExtra(SELECTED_SESSION,selectedSession)
        }
    }

    /**
     * Both this class and ScheduleSessionActivity use these keys, so changing one here renames
     * both the written and the read extra.
     */
    companion object {
        const val SCHEDULE_TYPE = "scheduleType"
        const val  SCHEDULING_MODE = "schedulingMode"
        const val  SELECTED_SESSION = "selectedSession"
    }

    /** What a scheduled session is for: reaching the customer's screen or showing one's own. */
    enum class ScheduleType {
        ACCESS_REMOTE_SCREEN,
        SHARE_MY_SCREEN
    }
}
