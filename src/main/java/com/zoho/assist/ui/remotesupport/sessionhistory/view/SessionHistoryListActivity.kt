package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel
import unnamed.BaseActivity

/**
 * Lists the technician's sessions, history and favourites (SessionHistoryListingFragment), opened
 * with SessionHistoryListActivityArgs on the dashboard item that was tapped.
 */
class SessionHistoryListActivity : BaseActivity() {
    private lateinit var args: SessionHistoryListActivityArgs

    /** Opens the in-app purchase screen for the tabs; registered before the activity starts. */
    val startIAPLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    fun getSelectedDashBoardItem(): RemoteSupportViewModel.DashBoardItem = args.selectedDashboardItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SessionHistoryListActivityArgs.deserializeFrom(intent)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SessionHistoryListingFragment.newInstance(args.selectedDashboardItem))
                .commit()
        }
    }
}
