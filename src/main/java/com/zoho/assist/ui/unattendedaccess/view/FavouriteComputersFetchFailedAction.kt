/*
 * Failure callback for the favourites fetch: it stops the pull-to-refresh spinner, puts the
 * adapter in state 2 and sends an analytics event with the time and error message.
 */
package com.zoho.assist.ui.unattendedaccess.view

import com.zoho.assist.model.unattendedcomputers.UnattendedComputers
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState
import java.util.HashMap

// Runs when fetching the favourite computers fails: stops refreshing, shows the error state and reports it.
class FavouriteComputersFetchFailedAction(
    private val fragment: GroupsComputersListFragment,
    private val state: ResponseState<UnattendedComputers>,
) : () -> Unit {
    override fun invoke() {
        fragment.viewDataBinding.computersRefresh.isRefreshing = false
        fragment.computerAdapter.setResponseState(2)
        /**U-ANALYTICS**/
        val eventData: HashMap<String, String> = HashMap()
        eventData["timestamp"] = System.currentTimeMillis().toString()
        // The cast requires a ResponseError state; any other state throws ClassCastException, and
        // a null message is sent as an empty string.
        eventData["message"] = (state as ResponseState.ResponseError).throwable.message.orEmpty()
        JAnalyticsEventDetails.sendEvent_2_0("URS_FAV_FETCH_FAILED-URSDevices", eventData, false)
    }
}
