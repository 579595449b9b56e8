/*
 * Error callback for a failed URS device fetch. It hides the progress bar, puts the adapter in
 * response state 2 and sends a URS_SEARCH_FETCH_FAILED-URSDevices analytics event with a timestamp
 * and the error message.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.view.View
import com.zoho.assist.databinding.FragmentComputersListBinding
import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState

class UrsDevicesFetchErrorAction(
    private val fragment: GroupsComputersListFragment,
    private val state: ResponseState<URSDevicesDto>
) : () -> Unit {
    override fun invoke() {
        (fragment.viewDataBinding as FragmentComputersListBinding)
            .progressBar.visibility = View.GONE
        fragment.computerAdapter.setResponseState(2)
        val params = HashMap<String, String>()
        // The timestamp is sent as epoch milliseconds in a decimal string.
        params["timestamp"] = System.currentTimeMillis().toString()
        // The state must be a ResponseError, or this cast throws ClassCastException, and a null
        // message is sent as an empty string.
        params["message"] = (state as ResponseState.ResponseError).throwable.message ?: ""
        JAnalyticsEventDetails.sendEvent_2_0(
            "URS_SEARCH_FETCH_FAILED-URSDevices",
            params,
            false
        )
    }
}
