/*
 * Handles the states of a device rename request. While the request is loading it shows the
 * progress bar, and it hides the bar on success or error. On success it writes
 * fragment.changedName into the selected computer, stores that computer back in computerList and
 * refreshes the adapter with state 1. On error it hands the throwable to handleError with a toast
 * action, and any other state type is ignored.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.view.View
import com.zoho.assist.databinding.FragmentComputersListBinding
import com.zoho.assist.utils.handleError
import com.zoho.base.ResponseState
import okhttp3.ResponseBody

class RenameUrsDeviceStateHandler(
    private val fragment: GroupsComputersListFragment
) {
    fun handle(state: ResponseState<ResponseBody>) {
        if (state is ResponseState.ResponseLoading) {
            (fragment.viewDataBinding as FragmentComputersListBinding)
                .progressBar.visibility = View.VISIBLE
        } else if (state is ResponseState.ResponseSuccess) {
            (fragment.viewDataBinding as FragmentComputersListBinding)
                .progressBar.visibility = View.GONE
            val selectedComputer = fragment.selectedComputer
            // When no computer is selected, nothing is updated, including the adapter refresh.
            selectedComputer?.let { computer ->
                val index = fragment.computerList.indexOf(computer)
                computer.displayName = fragment.changedName
                // indexOf returns -1 when the computer is not in the list, so the write-back is
                // skipped but the adapter is still refreshed.
                if (index >= 0 && index < fragment.computerList.size) {
                    fragment.computerList[index] = computer
                }
                fragment.computerAdapter
                    .setResponseState(1, fragment.computerList)
            }
        } else if (state is ResponseState.ResponseError) {
            (fragment.viewDataBinding as FragmentComputersListBinding)
                .progressBar.visibility = View.GONE
            // RenameErrorToastAction is the action handed to handleError for this failure.
            handleError(
                state.throwable,
                fragment.requireActivity(),
                RenameErrorToastAction(fragment)
            )
        }
    }
}
