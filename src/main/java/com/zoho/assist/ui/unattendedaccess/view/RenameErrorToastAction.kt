/*
 * Error callback that shows a long toast with the generic error text, and
 * RenameUrsDeviceStateHandler passes it to handleError.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.widget.Toast
import com.zoho.assist.R

class RenameErrorToastAction(
    private val fragment: GroupsComputersListFragment
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        Toast.makeText(
            fragment.requireActivity(),
            fragment.requireActivity().resources
                .getString(R.string.app_common_error_somethingWentWrong),
            Toast.LENGTH_LONG
        ).show()
    }
}
