/*
 * Collects a flow of device-fetch response states and drives the owning fragment's computer list
 * screen from each one. Loading hides the status, count and progress views and puts the adapter in
 * its loading state. Success replaces the fragment's computer list on the main dispatcher and
 * shows the count and group header. An error stops the refresh spinner, sends an analytics event
 * with the failure message and dismisses any progress dialog. The class keeps no state of its own
 * and reaches every view through the fragment passed to it.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.view.View
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentComputersListBinding
import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GroupsComputersListFragmentUrsDevices2(private val fragment: GroupsComputersListFragment) :FlowCollector<ResponseState<URSDevicesDto>> {
    override suspend fun emit(value: ResponseState<URSDevicesDto>) {
        when(value){
            is ResponseState.ResponseLoading ->{
                fragment.viewDataBinding.deviceStatus.visibility = View.GONE
                fragment.viewDataBinding.tvDeviceCount.visibility = View.GONE
                fragment.viewDataBinding.pbCount.visibility = View.GONE
                // adapter state 0: loading
                fragment.computerAdapter.setResponseState(0)
            }
            is ResponseState.ResponseSuccess ->{
                // Only the success branch switches to the main dispatcher; the loading and error
                // branches update views on whatever context emit is called from.
                withContext(Dispatchers.Main){
                    val ursDevicesListDto  =  value.data.representation;
                    // If the representation or its computers list is null, the old list is kept
                    // and handed to the adapter again unchanged.
                    ursDevicesListDto?.computers?.let {
                        fragment.computerList.clear()
                        fragment.computerList.addAll(it)
                    }
                    fragment.viewDataBinding.tvDeviceCount.setTextColor(fragment.resources.getColor(R.color.colorPrimaryDark))
                    fragment.viewDataBinding.tvDeviceCount.visibility = View.VISIBLE
                    fragment.viewDataBinding.currentGroupTitle.visibility  = View.VISIBLE
                    fragment.viewDataBinding.groupsDownArrow.visibility = View.VISIBLE
                    // adapter state 1: success with data
                    fragment.computerAdapter.setResponseState(1, fragment.computerList)
                    // Ends the pull-to-refresh indicator once the adapter has the new list.
                    fragment.viewDataBinding.computersRefresh.isRefreshing = false
                }
            }
            is ResponseState.ResponseError ->{
                // adapter state 2: error
                fragment.computerAdapter.setResponseState(2)
                fragment.viewDataBinding.computersRefresh.isRefreshing = false
                val connectionAttributes = HashMap<String, String>()
                connectionAttributes["timestamp"] = System.currentTimeMillis().toString()
                // Falls back to an empty string when the throwable has no message, so the map
                // holds only non-null values.
                connectionAttributes["message"] = value.throwable.message?:""
                JAnalyticsEventDetails.sendEvent_2_0(
                    "URS_DEVICE_FETCH_FAILED-URSDevices",
                    connectionAttributes,
                    false
                )
                fragment.progressDialog?.dismiss()
            }
        }
    }

}
