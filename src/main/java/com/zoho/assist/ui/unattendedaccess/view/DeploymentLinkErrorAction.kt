/*
 * Error callback for deployment link requests: when invoked, it hides the fragment's deployment
 * loading dialog and then shows a long toast with the generic error text.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.widget.Toast
import com.zoho.assist.R

class DeploymentLinkErrorAction(
    private val fragment: GroupsComputersListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.deploymentLoadingDialog.hide()
        Toast.makeText(
            fragment.requireActivity(),
            fragment.requireActivity().resources
                .getString(R.string.app_common_error_somethingWentWrong),
            Toast.LENGTH_LONG
        ).show()
    }
}
