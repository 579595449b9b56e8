/*
 * Error callback for a preferred group change. It re-enables the group title, fetches the group
 * list again and observes it with the fragment's group observer, then shows a short generic error
 * toast.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.widget.Toast
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentComputersListBinding

class PreferredGroupChangeErrorAction(
    private val fragment: GroupsComputersListFragment,
    private val onSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val binding = fragment.viewDataBinding as FragmentComputersListBinding
        // The title is enabled again here so that it can be tapped once more after the failed
        // change.
        binding.currentGroupTitle.isEnabled = true
        // onSuccess is not called here; it is only passed on to fetchGroupObserver.
        fragment.viewModel.fetchUnattendedGroups().observe(
            fragment.viewLifecycleOwner,
            fragment.fetchGroupObserver(onSuccess)
        )
        Toast.makeText(
            fragment.activity,
            AssistApplication
                .getAssistApplicationContext()
                .getString(R.string.app_common_error_somethingWentWrong),
            Toast.LENGTH_SHORT
        ).show()
    }
}
