/*
 * Shows a tablet dialog with four ways to share a streaming-session invite: copy a link, send
 * mail, send SMS, or use the system share sheet. newInstance stores its arguments in companion
 * fields, which onViewCreated and the click handlers read later. The dialog width is set to three
 * quarters of the device width both on start and on configuration change. Most options hand off to
 * another screen and then dismiss. A session-expired callback registered through
 * StreamingInviteFragment also closes it.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.ViewModelProviders

import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.assist.extensions.copyToClipBoard
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentShareDialogBinding
import com.zoho.assist.ui.streaming.streaming.invite.InviteType
import com.zoho.assist.ui.streaming.streaming.invite.StreamingInviteFragment
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel

class ShareDialog_tablet : DialogFragment(),StreamingInviteFragment.SessionExpiredListener,
    NotifyUpgradeActionListener {

    val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java

    /**
     * Scoped to the host activity, so it shares state with the streaming screen. Because it is
     * lazy, if it is first read while no activity is attached, it stays null for this instance.
     */
    val viewModel: StreamScreenViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        }
    }

    lateinit var binding: FragmentShareDialogBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // The title feature must be requested before the window content is set, which is why
            // this is done while the dialog is being created.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Falls back to 1200 when the device resolution is unavailable
        val screenWidth = context?.getDeviceResolution()?.x ?: 1200
        // For example, a 1600-pixel-wide device gives 1200, while the 1200 fallback gives 900; the
        // height follows the content.
        dialog?.window?.setLayout(screenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Repeats the onStart sizing so that a rotation recomputes the width from the new
        // resolution.
        val screenWidth = context?.getDeviceResolution()?.x ?: 1200
        dialog?.window?.setLayout(screenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_share_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes this dialog the receiver of session expiry, so onSessionExpired dismisses it.
        StreamingInviteFragment.setSessionExpiredListener(this)

        // SMS is hidden only when the SMS flag is exactly false and privacy is not true. A null
        // SMS flag, or privacy set to true, keeps it visible.
        if (inviteCustomerViaSMSEnabled == false && isPrivacySettingEnabled != true) {
            binding.smsOption.visibility = View.GONE
        }

        // Because && binds tighter than ||, the crown appears when the mail type is the unattended
        // installer and the support license is FREE, or whenever the access license is FREE,
        // whatever the mail type.
        if (inviteViaMailType == InviteType.SHARE_UNATTENDED_INSTALLER_VIA_MAIL && remoteSupportLicense == "FREE" || remoteAccessLicense == "FREE") {
            binding.mailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_stream_crown, 0)
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.copyOption.setOnClickListener {
            // With no link set, the click does nothing and the dialog stays open.
            linkToBeCopied?.apply {
                copyToClipBoard(this, StreamApplication.assistApplicationContext, "Assist Invite Link")
                try {
                    Toast.makeText(requireActivity(), getString(R.string.copy_toast_msg), Toast.LENGTH_LONG).show()
                } catch (e: Exception) {

                }
                dismiss()
            }
        }
        binding.mailOption.setOnClickListener {
            // On a FREE license, the upgrade prompt is shown instead and this dialog stays open.
            // Its action opens the in-app purchase screen by class name.
            if (remoteSupportLicense == "FREE" || remoteAccessLicense == "FREE") {
                showIAPUpgradeDialog(viewModel?.license?.remoteSupportLicense?.edition, viewModel?.license?.remoteAccessLicense?.edition, viewModel?.license?.licenseType, getString(R.string.remote_support_common_email), "out_session", this, requireActivity(), action = {
                    val intent = Intent().apply {
                        setClassName(requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
                    }
                    activity?.startActivity(intent)
                })
            } else {
                // Passes the mail send callback through so the invite dialog can report the
                // entered address back to the caller.
                InviteCustomerDialog_tablet.newInstance(
                    viewModel?.sessionKey,
                    inviteViaMailType,
                    inviteMailSendClickListener = inviteViaMailSendClickListener
                ).show(
                    parentFragmentManager, "Mail"
                )
                dismiss()
            }
        }

        binding.smsOption.setOnClickListener {
            // Forwards both privacy and SMS flags so the invite dialog can apply the same
            // visibility rules.
            InviteCustomerDialog_tablet.newInstance(
                viewModel?.sessionKey,
                InviteType.INVITE_CUSTOMER_VIA_SMS,
                isPrivacySettingEnabled,
                inviteCustomerViaSMSEnabled
            )
                .show(
                parentFragmentManager, "SMS"
            )
            dismiss()
        }

        binding.shareOption.setOnClickListener {
            val shareIntent = Intent()
            // Sends the shared content as plain text through a chooser, so the user picks the
            // target app each time.
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, contentToBeShared)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.remote_support_common_share_via)))
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onSessionExpired() {
        dismiss()
    }

    companion object {
        /**
         * These fields are shared by every instance and are overwritten by each newInstance call.
         * They must be set before the view is created, because onViewCreated reads them.
         */
        var contentToBeShared: String? = null
        var linkToBeCopied: String? = null
        var inviteCustomerViaSMSEnabled: Boolean? = false
        var inviteViaMailType: InviteType = InviteType.INVITE_CUSTOMER_VIA_MAIL
        var isPrivacySettingEnabled: Boolean? = null
        var inviteViaMailSendClickListener: ((email: String?) ->Unit)? = null
        var licenseType : String? = null
        var remoteSupportLicense : String? = null
        var remoteAccessLicense : String? = null

        /**
         * Assigns every argument to the companion fields and returns a fresh dialog with no
         * arguments bundle, so the configuration lives only in these static fields.
         */
        fun newInstance(
            linkToCopy: String?,
            inviteByMailType: InviteType,
            inviteViaSMSEnabled: Boolean,
            contentToShare: String?,
            licenseType : String?,
            isPrivacySettingAvailable: Boolean? = null,
            inviteMailClickListener: ((email: String?) -> Unit)? = null,
            remoteSupportLicense: String?,
            remoteAccessLicense: String?
        ): ShareDialog_tablet {
            linkToBeCopied = linkToCopy
            inviteViaMailType = inviteByMailType
            inviteCustomerViaSMSEnabled = inviteViaSMSEnabled
            contentToBeShared = contentToShare
            isPrivacySettingEnabled = isPrivacySettingAvailable
            inviteViaMailSendClickListener = inviteMailClickListener
            this.licenseType = licenseType
            this.remoteSupportLicense = remoteSupportLicense
            this.remoteAccessLicense = remoteAccessLicense
            return ShareDialog_tablet()
        }
    }

    override fun notifyUpgradeAction() {
    }
}
