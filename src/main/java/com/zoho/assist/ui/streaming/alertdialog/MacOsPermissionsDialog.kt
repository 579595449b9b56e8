package com.zoho.assist.ui.streaming.alertdialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zoho.assist.ui.streaming.R

/**
 * Tells the technician which permissions the remote Mac's agent still lacks: accessibility (needed
 * for control, appTrusted) and screen recording (needed to see the screen, appCaptured). onDismiss
 * runs when the dialog closes; from names the caller.
 */
class MacOsPermissionsDialog : DialogFragment() {

    private var appTrusted = true
    private var appCaptured = true
    private var onDismiss: () -> Unit = {}
    private var from = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val missing = ArrayList<String>()
        if (!appTrusted) missing.add(getString(R.string.remote_support_session_mac_accessibility_permission_required))
        if (!appCaptured) missing.add(getString(R.string.remote_support_session_mac_screen_recording_permission_required))
        return AlertDialog.Builder(requireContext())
            .setMessage(missing.joinToString("\n\n"))
            .setPositiveButton(R.string.remote_support_common_ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    companion object {
        fun newInstance(appTrusted: Boolean, appCaptured: Boolean, onDismiss: () -> Unit, from: String) =
            MacOsPermissionsDialog().also {
                it.appTrusted = appTrusted
                it.appCaptured = appCaptured
                it.onDismiss = onDismiss
                it.from = from
            }
    }
}
