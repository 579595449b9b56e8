/*
 * Failure callback for the recents fetch: puts the adapter in state 2, stops the pull-to-refresh
 * spinner and logs an analytics event with the time and error text.
 */
package com.zoho.assist.ui.unattendedaccess.view

import com.zoho.assist.model.unattendedcomputers.UnattendedComputers
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState
import java.util.HashMap

// Runs when fetching the recent computers fails: shows the error state, stops refreshing and reports it.
class RecentComputersFetchFailedAction(
    private val fragment: GroupsComputersListFragment,
    private val state: ResponseState<UnattendedComputers>,
) : () -> Unit {
    override fun invoke() {
        fragment.computerAdapter.setResponseState(2)
        fragment.viewDataBinding.computersRefresh.isRefreshing = false
        /**U-ANALYTICS**/
        val eventData: HashMap<String, String> = HashMap()
        eventData["timestamp"] = System.currentTimeMillis().toString()
        // The cast only works when the state is a ResponseError, otherwise it throws; a null
        // message becomes an empty string.
        eventData["message"] = (state as ResponseState.ResponseError).throwable.message.orEmpty()
        JAnalyticsEventDetails.sendEvent_2_0("URS_RECENTS_FETCH_FAILED-URSDevices", eventData, false)
    }
}
