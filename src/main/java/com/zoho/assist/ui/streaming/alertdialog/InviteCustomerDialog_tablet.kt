/*
 * Sets up one dialog layout for either channel from the values held in the companion. inviteType
 * selects the title, hint and country-code row, and a consent panel may stand in front of the
 * input. An email is checked and handed to the listener, while an SMS goes to the view model and
 * reports back through toasts. Because the companion's fields outlive any instance, a dialog
 * created without newInstance reuses the last values set.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zoho.asissttechnician.socket.techClientToken
import com.zoho.asissttechnician.socket.techSessionToken
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentInviteCustomerDialogBinding
import com.zoho.assist.ui.streaming.streaming.invite.InviteType
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.ResponseState
import unnamed.ViewModelProviders

/**
 * Tablet form of the customer invite (a dialog instead of a sheet): by email, handed to the
 * caller's listener, or by SMS, sent through the stream screen's view model. When SMS invites are
 * off but the privacy setting allows it, the dialog first offers to turn them on.
 */
class InviteCustomerDialog_tablet : DialogFragment() {

    lateinit var binding: FragmentInviteCustomerDialogBinding

    /**
     * Scoped to the activity, so the dialog and the stream screen share one StreamScreenViewModel.
     * It is lazy because requireActivity throws before the fragment is attached.
     */
    val viewModel: StreamScreenViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(StreamScreenViewModel::class.java)
    }

    /**
     * These values are shared by every instance and survive the dialog's recreation after
     * rotation. After a process restart they fall back to these defaults.
     */
    companion object {
        var sessionKey: String? = null
        var inviteType: InviteType = InviteType.INVITE_CUSTOMER_VIA_MAIL
        var isPrivacySettingEnabled: Boolean? = null
        var inviteCustomerViaSMSEnabled: Boolean? = null
        var inviteMailSendClickListener: ((String) -> Unit)? = null

        fun newInstance(
            sessionKey: String?, inviteType: InviteType, isPrivacySettingEnabled: Boolean? = null,
            inviteCustomerViaSMSEnabled: Boolean? = null, inviteMailSendClickListener: ((String) -> Unit)? = null
        ) = InviteCustomerDialog_tablet().also {
            // Inside also, this is the companion, so these assignments set the shared fields, not
            // fields of the new dialog.
            this.sessionKey = sessionKey
            this.inviteType = inviteType
            this.isPrivacySettingEnabled = isPrivacySettingEnabled
            this.inviteCustomerViaSMSEnabled = inviteCustomerViaSMSEnabled
            this.inviteMailSendClickListener = inviteMailSendClickListener
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is kept across a configuration change so the recreated dialog can still
        // deliver the email. Any other destroy drops it, so the caller's lambda is no longer held.
        if (activity?.isChangingConfigurations != true) inviteMailSendClickListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_customer_dialog, container, false)
        binding.setViewViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sms = inviteType == InviteType.INVITE_CUSTOMER_VIA_SMS
        with(binding) {
            inviteCloseButton.setOnClickListener { dismiss() }
            inviteTitle.text = getString(if (sms) R.string.remote_support_invite_via_sms else R.string.remote_support_invite_via_email)
            countryCodeLayout.visibility = if (sms) View.VISIBLE else View.GONE
            inputLayout.hint = getString(if (sms) R.string.remote_support_common_phone else R.string.remote_support_common_email)
            // Example: SMS with inviteCustomerViaSMSEnabled null and isPrivacySettingEnabled true
            // shows the consent panel. The same case with privacy false, or with SMS already
            // enabled, goes straight to the input. Email never asks for consent.
            val askConsent = sms && inviteCustomerViaSMSEnabled != true && isPrivacySettingEnabled == true
            smsConsentLayout.visibility = if (askConsent) View.VISIBLE else View.GONE
            inputMainLayout.visibility = if (askConsent) View.GONE else View.VISIBLE
            enableButton.setOnClickListener {
                if (inviteSmsConsentCheckbox.isChecked) {
                    // Nothing happens while the box is unchecked. Only a success state swaps the
                    // panels; any other state leaves the consent panel up for another try.
                    viewModel.setSMSConsentSecuritySetting(true).observe(viewLifecycleOwner) {
                        if (it is ResponseState.ResponseSuccess<*>) {
                            // Written to the companion, so later dialogs in this process skip the
                            // consent panel too.
                            inviteCustomerViaSMSEnabled = true
                            smsConsentLayout.visibility = View.GONE
                            inputMainLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
            sendInviteButton.setOnClickListener {
                // Trimmed, and an empty string when the field has no text.
                val text = input.text?.toString()?.trim().orEmpty()
                if (!sms) {
                    // An empty string fails the pattern as well, so blank input shows the
                    // invalid-email error and the dialog stays open.
                    if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                        inputLayout.error = getString(R.string.remote_support_common_error_invalidEmail)
                        return@setOnClickListener
                    }
                    // With no listener set the address goes nowhere, but the dialog still closes.
                    inviteMailSendClickListener?.invoke(text)
                    dismiss()
                } else {
                    val areaCode = countryCodeText.text?.toString()?.trim().orEmpty()
                    // Only emptiness is checked. The number and the country code go to the view
                    // model as typed, apart from trimming.
                    if (text.isEmpty() || areaCode.isEmpty()) {
                        inputLayout.error = getString(R.string.remote_support_common_error_invalid_phone)
                        return@setOnClickListener
                    }
                    // Taken before the request so the toasts still have a context after dismiss
                    // detaches the fragment, where requireContext would throw.
                    val appContext = requireContext().applicationContext
                    // The session and client tokens come from the view model's callbacks and are
                    // null while those callbacks are unset.
                    viewModel.sendSMSInvitationToCustomer(
                        areaCode, text,
                        viewModel.assistInternalCallbacks?.techSessionToken,
                        viewModel.assistInternalCallbacks?.techClientToken
                    ).observe(viewLifecycleOwner) {
                        // Success toasts and closes. An error toasts but keeps the dialog and its
                        // input for a retry. Any other state is ignored, and observing with
                        // viewLifecycleOwner stops delivery once the view is destroyed.
                        when (it) {
                            is ResponseState.ResponseSuccess<*> -> {
                                Toast.makeText(appContext, R.string.remote_support_invite_inviteSuccess, Toast.LENGTH_SHORT).show()
                                dismiss()
                            }
                            is ResponseState.ResponseError ->
                                Toast.makeText(appContext, R.string.remote_support_invite_error_failed, Toast.LENGTH_SHORT).show()
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
