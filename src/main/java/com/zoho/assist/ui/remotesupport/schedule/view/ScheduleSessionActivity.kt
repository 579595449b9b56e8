/*
 * Hosts ScheduleSessionFragment for scheduling a session. onCreate reads the schedule type,
 * scheduling mode and optional selected session from the extras that ScheduleSessionArgs.intent
 * writes, falls back to defaults, and hands them to the fragment as arguments under the same keys.
 * Window enter and exit transitions are cleared and the enter transition is postponed. Back fades
 * the fragment's content views and finishes through supportFinishAfterTransition.
 */
package com.zoho.assist.ui.remotesupport.schedule.view

import android.animation.ObjectAnimator
import android.graphics.Color
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.zoho.assist.R
import com.zoho.assist.model.sessionhistory.SessionFromList
import unnamed.AppConfig
import unnamed.BaseActivity
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionArgs.ScheduleType
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel.SchedulingMode

class ScheduleSessionActivity : BaseActivity() {

    /**
     * Assigned in onCreate; onBackPressed reads its content views.
     */
    lateinit var scheduleFragment: ScheduleSessionFragment

    /**
     * Always animates alpha from 1 to 0 over 200 ms, whatever the view's current alpha is.
     */
    fun fadeOut(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.duration = 200
        animator.start()
    }

    /**
     * The fades are started, not awaited, so supportFinishAfterTransition runs at once while they
     * play.
     */
    override fun onBackPressed() {
        if(scheduleFragment.getScheduleContent().isNotEmpty()){
            scheduleFragment.getScheduleContent().forEach {
                fadeOut(it)
            }
        }
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        setContentView(R.layout.activity_schedule_session)

        requestedOrientation = if (resources.getBoolean(R.bool.isTablet) || AppConfig.allowLandscapeOnPhone) ActivityInfo.SCREEN_ORIENTATION_USER else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        postponeEnterTransition()

        window.enterTransition = null
        window.exitTransition = null

        // A missing or wrongly typed extra makes the as? cast yield null, so the Elvis operator
        // substitutes ACCESS_REMOTE_SCREEN or SCHEDULE; the selected session simply stays null.
        val args = ScheduleSessionArgs(
            intent.getSerializableExtra(ScheduleSessionArgs.SCHEDULE_TYPE) as? ScheduleType
                ?: ScheduleType.ACCESS_REMOTE_SCREEN,
            intent.getSerializableExtra(ScheduleSessionArgs.SCHEDULING_MODE) as? SchedulingMode
                ?: SchedulingMode.SCHEDULE,
            intent.getParcelableExtra<Parcelable>(ScheduleSessionArgs.SELECTED_SESSION) as? SessionFromList
        )

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val scheduleType = args.scheduleType
        val schedulingMode = args.schedulingMode
        val selectedSession = args.selectedSession
        scheduleFragment = ScheduleSessionFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ScheduleSessionArgs.SCHEDULE_TYPE, scheduleType)
                putSerializable(ScheduleSessionArgs.SCHEDULING_MODE, schedulingMode)
                putParcelable(ScheduleSessionArgs.SELECTED_SESSION, selectedSession)
            }
        }
        // replace drops any fragment already in the container. A recreated activity therefore gets
        // a fresh ScheduleSessionFragment.
        fragmentTransaction.replace(R.id.container, scheduleFragment)
        fragmentTransaction.commit()

        // The window pans instead of resizing when the keyboard opens, keeping the focused field
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
