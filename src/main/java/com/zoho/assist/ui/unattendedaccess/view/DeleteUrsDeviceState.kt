/*
 * Maps each loading, success or error state of a device delete request onto the list fragment's
 * progress bar, count views and computer adapter.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.view.View
import android.widget.Toast
import com.zoho.assist.R
import com.zoho.assist.utils.handleError
import com.zoho.base.ResponseState
import okhttp3.ResponseBody

// On success the deleted computer is removed from the list and the adapter is refreshed.
fun GroupsComputersListFragment.handleDeleteUrsDeviceState(state: ResponseState<ResponseBody>) {
    when (state) {
        is ResponseState.ResponseLoading -> {
            viewDataBinding.progressBar.visibility = View.VISIBLE
        }
        is ResponseState.ResponseSuccess -> {
            viewDataBinding.progressBar.visibility = View.GONE
            // Success swaps the device status panel back out for the count label.
            viewDataBinding.tvDeviceCount.visibility = View.VISIBLE
            viewDataBinding.deviceStatus.visibility = View.GONE
            // Removes the object held in selectedComputer; if it is not in the list, the list
            // stays unchanged.
            computerList.remove(selectedComputer)
            // The adapter is handed the shortened list so the removed entry disappears.
            computerAdapter.setResponseState(1, computerList)
        }
        is ResponseState.ResponseError -> {
            viewDataBinding.progressBar.visibility = View.GONE
            // The lambda passed to handleError shows a long generic error toast.
            state.throwable.handleError(requireActivity()) {
                Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.app_common_error_somethingWentWrong), Toast.LENGTH_LONG).show()
            }
        }
    }
}
