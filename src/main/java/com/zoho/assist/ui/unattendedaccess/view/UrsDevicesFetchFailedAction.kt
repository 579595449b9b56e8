/*
 * Reports a failed URS device fetch like UrsDevicesFetchErrorAction but leaves the progress bar
 * alone: it puts the adapter in response state 2 and sends the failure event with a timestamp and
 * message.
 */
package com.zoho.assist.ui.unattendedaccess.view

import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState

class UrsDevicesFetchFailedAction(
    private val fragment: GroupsComputersListFragment,
    private val state: ResponseState<URSDevicesDto>
) : () -> Unit {
    override fun invoke() {
        fragment.computerAdapter.setResponseState(2)
        val params = HashMap<String, String>()
        params["timestamp"] = System.currentTimeMillis().toString()
        // This needs a ResponseError state or the cast throws, and a missing message is sent as an
        // empty string.
        params["message"] = (state as ResponseState.ResponseError).throwable.message ?: ""
        JAnalyticsEventDetails.sendEvent_2_0(
            "URS_SEARCH_FETCH_FAILED-URSDevices",
            params,
            false
        )
    }
}
