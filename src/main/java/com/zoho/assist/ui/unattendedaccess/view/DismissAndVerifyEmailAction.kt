/*
 * Callback that closes the dialog and then starts the email verification screen through the
 * fragment's connectUrsSessionLauncher, so the screen's result comes back to that launcher.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog
import android.content.Intent
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.ui.homescreen.view.EmailVerificationActivity

/**
 * Dismisses the email verification progress dialog and launches the
 * [EmailVerificationActivity] with the [computer] dto.
 */
class DismissAndVerifyEmailAction(
    private val dialog: Dialog,
    private val fragment: GroupsComputersListFragment,
    private val computer: ComputerDto
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val intent = Intent(fragment.activity, EmailVerificationActivity::class.java)
        // The receiving activity can find this dto only under the same key "computer".
        intent.putExtra("computer", computer)
        fragment.connectUrsSessionLauncher.launch(intent)
    }
}
