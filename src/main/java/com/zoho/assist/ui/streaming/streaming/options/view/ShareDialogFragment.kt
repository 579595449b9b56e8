/*
 * Offers a bottom sheet of ways to invite someone to a session: copy a link, send an email or SMS
 * invite, or hand text to the system share chooser. Its configuration lives in companion-object
 * fields that newInstance writes, so every instance reads the values from the most recent
 * newInstance call. onViewCreated hides or decorates options from those fields and registers the
 * sheet as StreamingInviteFragment's static expiry listener. It then wires each option, which
 * mostly either opens InviteCustomerDialogFragment on the parent fragment manager or starts an
 * activity before dismissing itself.
 */
package com.zoho.assist.ui.streaming.streaming.options.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import unnamed.ViewModelProviders
import com.zoho.assist.extensions.copyToClipBoard
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentShareDialogBinding
import com.zoho.assist.ui.streaming.streaming.invite.InviteType
import com.zoho.assist.ui.streaming.streaming.invite.StreamingInviteFragment
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BottomSheetDialogBaseFragment

class ShareDialogFragment : BottomSheetDialogBaseFragment<FragmentShareDialogBinding, StreamScreenViewModel>(),
    StreamingInviteFragment.SessionExpiredListener, NotifyUpgradeActionListener {
    override val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java
    override var shouldMatchParentHeight: Boolean = false
    override val bindingVariable: Int = BR.viewViewModel
    override val layoutId: Int = R.layout.fragment_share_dialog

    // Shared with the hosting activity when attached, otherwise the base fragment's instance
    override val viewModel: StreamScreenViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }


    /**
     * These fields are static, so they outlive any one sheet and are shared by every instance;
     * opening a second sheet overwrites the first one's settings.
     */
    companion object {
        var linkToBeCopied: String? = null
        var inviteViaMailType: InviteType = InviteType.INVITE_CUSTOMER_VIA_MAIL
        var licenseType: String? = null
        var inviteCustomerViaSMSEnabled: Boolean? = false
        var isPrivacySettingEnabled: Boolean? = null
        var inviteViaMailSendClickListener: ((String) -> Unit)? = null
        var contentToBeShared: String? = null
        var remoteSupportLicense: String? = null
        var remoteAccessLicense: String? = null

        /**
         * The arguments go into the companion fields rather than fragment arguments. Inside the
         * also block, this refers to the companion object because the new fragment is passed as
         * it.
         */
        fun newInstance(
            linkToCopy: String?, inviteByMailType: InviteType, inviteViaSMSEnabled: Boolean,
            contentToShare: String?, licenseType: String?, isPrivacySettingAvailable: Boolean? = null,
            inviteMailClickListener: ((String) -> Unit)? = null, remoteSupportLicense: String?, remoteAccessLicense: String?) = ShareDialogFragment().also {
            linkToBeCopied = linkToCopy
            inviteViaMailType = inviteByMailType
            inviteCustomerViaSMSEnabled = inviteViaSMSEnabled
            contentToBeShared = contentToShare
            isPrivacySettingEnabled = isPrivacySettingAvailable
            inviteViaMailSendClickListener = inviteMailClickListener
            this.remoteSupportLicense = remoteSupportLicense
            this.remoteAccessLicense = remoteAccessLicense
            this.licenseType = licenseType
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here lets StreamingInviteFragment call onSessionExpired, which closes this
        // sheet.
        StreamingInviteFragment.sessionExpiredListener = this
        viewDataBinding.closeButton.visibility = View.GONE
        // The SMS option is hidden only when SMS is explicitly false and privacy settings are not
        // true; a null SMS flag keeps it visible.
        if (inviteCustomerViaSMSEnabled == false && isPrivacySettingEnabled != true) {
            viewDataBinding.smsOption.visibility = View.GONE
        }
        // The crown icon marks the unattended-installer mail option when any of the three license
        // values is "FREE".
        if (inviteViaMailType == InviteType.SHARE_UNATTENDED_INSTALLER_VIA_MAIL && (licenseType == "FREE" || remoteSupportLicense == "FREE"|| remoteAccessLicense == "FREE")
        ) {
            viewDataBinding.mailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_stream_crown, 0)
        }
        setupClickListeners()
    }


    private fun setupClickListeners() {
        viewDataBinding.copyOption.setOnClickListener {
            // Without a link the tap does nothing and the sheet stays open.
            linkToBeCopied?.let { it1 ->
                copyToClipBoard(it1, StreamApplication.getAssistApplicationContext(), "Assist Invite Link")
                // A failed toast is ignored so the sheet is still dismissed after copying.
                try {
                    Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.copy_toast_msg), Toast.LENGTH_LONG).show()
                } catch (_: Exception) {
                }
                dismiss()
            }
        }

        viewDataBinding.mailOption.setOnClickListener {
            // Unlike the crown check, "AUTH" also routes to the upgrade dialog. Its callback opens
            // the in-app purchase screen by class name string instead of showing the mail invite.
            if (licenseType == "FREE" || licenseType == "AUTH" || remoteSupportLicense == "FREE"|| remoteAccessLicense == "FREE") {
                showIAPUpgradeDialog(
                    viewModel.license?.remoteSupportLicense?.edition, viewModel.license?.remoteAccessLicense?.edition,
                    viewModel.license?.licenseType,
                    getString(R.string.remote_support_common_email),
                    "out_session",
                    this, requireActivity()
                ) {
                    val intent = Intent()
                    intent.setClassName(requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
                    activity?.startActivity(intent)
                }
            } else {
                InviteCustomerDialogFragment.newInstance(
                    viewModel.sessionKey,
                    inviteViaMailType,
                    inviteViaMailSendClickListener = inviteViaMailSendClickListener
                ).show(parentFragmentManager, "Mail")
                dismiss()
            }
        }

        viewDataBinding.smsOption.setOnClickListener {
            // The SMS invite receives both the privacy and SMS flags, either of which may be null.
            InviteCustomerDialogFragment.newInstance(
                viewModel.sessionKey, InviteType.INVITE_CUSTOMER_VIA_SMS, isPrivacySettingEnabled, inviteCustomerViaSMSEnabled
            ).show(parentFragmentManager, "SMS")
            dismiss()
        }

        viewDataBinding.shareOption.setOnClickListener {
            // With no content to share the chooser is skipped, but the sheet is dismissed either
            // way.
            if (contentToBeShared != null) {
                val intent1 = Intent(Intent.ACTION_SEND)
                intent1.type = "text/plain"
                intent1.putExtra(Intent.EXTRA_TEXT, contentToBeShared)
                startActivity(Intent.createChooser(intent1, getString(R.string.remote_support_common_share_via)))
            }
            dismiss()
        }
    }

    override fun onSessionExpired() {
        dismiss()
    }

    override fun notifyUpgradeAction(){
    }

}
