/*
 * Callback that closes the given dialog first and then asks the fragment to connect to the bound
 * computer.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog
import com.zoho.assist.network.device_details.ComputerDto

class DismissAndConnectAction(
    private val dialog: Dialog,
    private val fragment: GroupsComputersListFragment,
    private val computer: ComputerDto
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.onConnectClicked(computer)
    }
}
