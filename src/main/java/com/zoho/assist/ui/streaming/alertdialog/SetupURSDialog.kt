/*
 * Two observers carry the flow. One watches the view model's setup-state stream for the dialog's
 * lifetime and turns each answer into a long toast. The other is created when the positive button
 * is pressed; it watches the request itself and reports only errors. Toasts use the application
 * context so they can still appear after the dialog has closed.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.session.SetupURSState
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.ResponseState
import unnamed.ViewModelProviders

/**
 * Offered from the session options: asks whether to set up unattended access on the remote
 * computer, sends the request through the stream screen's view model and reports the remote
 * user's answer (accepted, denied, already configured, failed) as it arrives.
 */
class SetupURSDialog : DialogFragment() {

    /**
     * Scoped to the activity, so it is the same StreamScreenViewModel the stream screen uses. It
     * is lazy because requireActivity throws before attachment.
     */
    private val viewModel: StreamScreenViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(StreamScreenViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext().applicationContext
        // Owned by the fragment, so answers stop turning into toasts once the dialog is destroyed.
        viewModel.setupURSResponseStateLiveData.observe(this) { state ->
            val message = when (state.setupURSState) {
                // The when is used as a value, so it must cover every SetupURSState. A new state
                // will not compile until it gets a message here.
                SetupURSState.SETUP_URS_ACCEPTED_STATE -> getString(R.string.remote_support_session_setup_urs_accepted)
                SetupURSState.SETUP_URS_DENIED_STATE -> getString(R.string.remote_support_session_setup_urs_denied)
                // state.info fills the message's format argument, or an empty string when info is
                // null.
                SetupURSState.SETUP_URS_ALREADY_CONFIGURED_STATE -> getString(R.string.remote_support_session_setup_urs_already_configured, state.info ?: "")
                SetupURSState.SETUP_URS_INSTALLATION_FAILED_STATE -> getString(R.string.remote_support_session_setup_urs_failed)
                SetupURSState.SETUP_URS_INSTALLATION_SUCCESS_STATE -> getString(R.string.remote_support_session_setup_urs_success)
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.remote_support_session_setup_urs)
            .setMessage(R.string.remote_support_session_setup_urs_message)
            .setNegativeButton(R.string.remote_support_common_cancel, null)
            .setPositiveButton(R.string.remote_support_session_setup_urs) { _, _ ->
                viewModel.initiateSetupURS().observe(requireActivity()) {
                    // Observed with the activity as owner because the dialog closes as soon as the
                    // button is pressed. The remote user's answer arrives through the state stream
                    // above, not here.
                    if (it is ResponseState.ResponseError) {
                        Toast.makeText(context, R.string.remote_support_session_setup_urs_failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .create()
    }

    companion object {
        fun newInstance(): SetupURSDialog? = SetupURSDialog()
    }
}
