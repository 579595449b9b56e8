/*
 * Used as a no-argument callback: dismisses the dialog, then has the fragment connect to the
 * stored computer.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog
import com.zoho.assist.network.device_details.ComputerDto

class ConnectAfterVerificationAction(private val dialog: Dialog, private val fragment: GroupsComputersListFragment, private val computer: ComputerDto) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.onConnectClicked(computer)
    }
}
