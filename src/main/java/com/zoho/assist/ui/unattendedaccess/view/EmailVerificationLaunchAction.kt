/*
 * Dismisses the dialog, then starts the verification screen through the fragment's launcher,
 * passing the computer along.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog
import android.content.Intent
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.ui.homescreen.view.EmailVerificationActivity

// Opens the email verification screen for the chosen computer before connecting.
class EmailVerificationLaunchAction(private val dialog: Dialog, private val fragment: GroupsComputersListFragment, private val computer: ComputerDto) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val intent = Intent(fragment.activity, EmailVerificationActivity::class.java)
        // The computer is put under the "computer" key, which must match the key the launched
        // screen reads.
        intent.putExtra("computer", computer)
        fragment.connectUrsSessionLauncher.launch(intent)
    }
}
