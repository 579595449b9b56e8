/*
 * Collects a flow of device count responses and switches the fragment's count area between three
 * looks: a grey label with a spinner while loading, the online, offline and total counts after
 * success, and the label again after an error. On success the counts are set first. The label's
 * animation end action then swaps the spinner and label out for the status panel.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.view.View
import com.zoho.assist.R
import com.zoho.assist.network.device_details.details.DeviceCountDto
import com.zoho.assist.utils.handleError
import com.zoho.base.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import android.widget.Toast

// Shows the online/offline/total device counts once they are loaded.
class FetchDeviceCountCollector(private val fragment: GroupsComputersListFragment) : FlowCollector<ResponseState<DeviceCountDto>> {
    override suspend fun emit(value: ResponseState<DeviceCountDto>) {
        when (value) {
                    is ResponseState.ResponseLoading -> {
                        fragment.viewDataBinding.deviceStatus.visibility = View.GONE
                        // Loading hides the status panel and greys the label, so stale counts are
                        // not shown while the spinner runs.
                        fragment.viewDataBinding.tvDeviceCount.setTextColor(fragment.resources.getColor(R.color.greyColor))
                        fragment.viewDataBinding.tvDeviceCount.visibility = View.VISIBLE
                        fragment.viewDataBinding.pbCount.visibility = View.VISIBLE
                    }
                    is ResponseState.ResponseSuccess -> {
                        // A missing representation leaves each count text null, which the TextView
                        // shows as empty.
                        fragment.viewDataBinding.onlineCount.text = value.data.representation?.online
                        fragment.viewDataBinding.offlineCount.text = value.data.representation?.offline
                        fragment.viewDataBinding.totalCount.text = value.data.representation?.count
                        // The visibility swap runs in withEndAction, so it waits until the label's
                        // animation finishes.
                        fragment.viewDataBinding.tvDeviceCount.animate().withEndAction {
                            fragment.viewDataBinding.pbCount.visibility = View.GONE
                            fragment.viewDataBinding.tvDeviceCount.visibility = View.GONE
                            fragment.viewDataBinding.deviceStatus.visibility = View.VISIBLE
                            fragment.viewDataBinding.deviceStatus.animate().start()
                        }.start()
                    }
                    is ResponseState.ResponseError -> {
                        // Errors restore the label in place of the status panel.
                        fragment.viewDataBinding.pbCount.visibility = View.GONE
                        fragment.viewDataBinding.deviceStatus.visibility = View.GONE
                        fragment.viewDataBinding.tvDeviceCount.visibility = View.VISIBLE
                        value.throwable.handleError(fragment.requireActivity()) {
                            Toast.makeText(fragment.requireActivity(), fragment.requireActivity().resources.getString(R.string.app_common_error_somethingWentWrong), Toast.LENGTH_LONG).show()
                        }
                    }
                }
    }
}
