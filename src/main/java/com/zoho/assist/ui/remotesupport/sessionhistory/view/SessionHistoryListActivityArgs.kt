/*
 * Passes the dashboard filter chosen for the session history list through an Intent extra and
 * reads it back on the receiving side.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.content.Context
import android.content.Intent
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel
import com.zoho.base.BaseActivityArgs

class SessionHistoryListActivityArgs(
   val selectedDashboardItem:RemoteSupportViewModel.DashBoardItem = RemoteSupportViewModel.DashBoardItem.ALL
): BaseActivityArgs {

    companion object{
        fun deserializeFrom(intent: Intent): SessionHistoryListActivityArgs {
            // A missing extra or one of another type becomes null through the safe cast, so ALL is
            // used instead.
            return SessionHistoryListActivityArgs(
                intent.getSerializableExtra(DASHBOARD_ITEM) as? RemoteSupportViewModel.DashBoardItem
                    ?: RemoteSupportViewModel.DashBoardItem.ALL)
        }
    }

    override fun intent(activity: Context): Intent {
        var intent = Intent(activity,SessionHistoryListActivity::class.java)
        intent.putExtra(DASHBOARD_ITEM, selectedDashboardItem)
        return intent
    }
}
