/*
 * Turns a tap on a session-option row into a view-model call, a dialog or a toast. onViewCreated
 * first fills in the upgrade listener and then builds the adapter from the view model's option
 * list, passing this sheet as the adapter's click listener. Every tap reaches onItemClick, which
 * dismisses the sheet and then branches on the option. Most control actions pass through up to
 * three gates in order: a licence check that opens the in-app upgrade dialog, StreamActivity's
 * view-only-mode check, and for two features askGDPRConfirmation. The view model is shared with
 * the activity, and notifyUpgradeAction hands upgrade callbacks to the stored listener.
 */
package com.zoho.assist.ui.streaming.streaming.options.session

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.asissttechnician.model.LicenseDetails
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.Constants
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.alertdialog.InviteTechnicianBottomSheet
import com.zoho.assist.ui.streaming.alertdialog.InviteTechnicianDialogTablet
import com.zoho.assist.ui.streaming.alertdialog.NetworkStatsDialog_tablet
import com.zoho.assist.ui.streaming.alertdialog.SetupURSDialog
import com.zoho.assist.ui.streaming.databinding.FragmentSessionListDialogBinding
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.streaming.invite.InviteType
import com.zoho.assist.ui.streaming.streaming.options.networkstats.view.NetworkStatsDialogFragment
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BaseModel
import com.zoho.base.BottomSheetDialogBaseFragment
import com.zoho.assist.ui.streaming.streaming.viewmodel.isRunAsServiceEnabled
import com.zoho.assist.ui.streaming.streaming.viewmodel.isDisableRemoteInputAlreadyApproved
import com.zoho.assist.ui.streaming.streaming.viewmodel.isBlankScreenAlreadyApproved
import com.zoho.assist.ui.streaming.streaming.viewmodel.licensePermissions
import com.zoho.assist.ui.streaming.streaming.viewmodel.licenseDetails

/**
 * Bottom sheet listing the in-session actions. Each pick is checked against licence, settings and
 * view-only mode before it reaches the view model. Upgrade notifications are forwarded to the
 * listener passed in, or to the parent fragment when the system re-created the sheet without one.
 */
class SessionDialogFragment(var listener: NotifyUpgradeActionListener? = null) : BottomSheetDialogBaseFragment<FragmentSessionListDialogBinding, StreamScreenViewModel>(),
    SessionAdapter.ISessionAdapterListener, NotifyUpgradeActionListener {

    override var shouldMatchParentHeight: Boolean = false

    /**
     * Together with layoutId and viewModelClass, this tells the generic base fragment which layout
     * to inflate and which binding variable the view model goes into.
     */
    override val bindingVariable: Int
        get() = BR.sessionViewModel

    override val layoutId: Int
        get() = R.layout.fragment_session_list_dialog

    override val viewModelClass: Class<StreamScreenViewModel>
        get() = StreamScreenViewModel::class.java

    // Shares the activity's view model when an activity is attached
    override val viewModel: StreamScreenViewModel by lazy {
        // Because this is lazy, the provider is queried on first use, after attachment, so the
        // activity is normally present. Flags set here, such as isRequestControlResponsePending,
        // land on the instance kept by the activity's provider, so they remain after the sheet is
        // dismissed. super.viewModel is used only when no activity is attached.
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    /**
     * Stays null until setupAdapter runs from onViewCreated, and is replaced each time
     * setupAdapter is called.
     */
    var adapter : SessionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is filled only when empty, so one passed to the constructor wins. If the
        // parent is not a NotifyUpgradeActionListener, the safe cast leaves it null and
        // notifyUpgradeAction becomes a no-op.
        if (listener == null) listener = parentFragment as? NotifyUpgradeActionListener
        setupAdapter()
    }

    /**
     * generateSessionOptions is read once here, so the rows show the session state at view
     * creation and do not change unless this method runs again. Passing this sheet as the third
     * argument is what routes row taps to onItemClick.
     */
    fun setupAdapter(){
        with(viewDataBinding as FragmentSessionListDialogBinding){
            sessionlist.layoutManager = LinearLayoutManager(context)
            adapter = SessionAdapter(requireActivity().application,viewModel.generateSessionOptions(), this@SessionDialogFragment)
            sessionlist.adapter = adapter
        }
    }

    /**
     * There are two outcomes and never both. If the agent is not on Linux and confirmation is
     * required, the user gets a toast and a consent request is sent for the feature; action is not
     * run here. Otherwise action runs at once. A null agentParticipantDetails gives a null os,
     * which counts as not Linux. For example, a Linux agent with shouldAskConfirmation true runs
     * action directly.
     */
    fun askGDPRConfirmation(
        feature: Feature,
        shouldAskConfirmation: Boolean,
        action: () -> Unit
    ) {
        if (viewModel.agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.LINUX &&
            shouldAskConfirmation
        ) {
            val toastMessage: String = requireActivity().resources.getString(
                R.string.remote_support_file_fileTransferConcern
            )
            Toast.makeText(requireActivity(), toastMessage, Toast.LENGTH_LONG).show()
            viewModel.sendGDPRRequest(feature)
        } else {
            action()
        }
    }

    /**
     * The sheet is dismissed before any branch runs, so every follow-up dialog is shown on
     * parentFragmentManager or the activity, not on this sheet. Options with no branch fall
     * through to the empty else and do nothing beyond the dismissal.
     */
    override fun onItemClick(item: SessionOptionItem, list: ArrayList<SessionOptionItem>) {
        dismiss()
        when (item.option) {
            Constants.SessionActionOption.REQUEST_CONTROL_OPTION -> {
                // The pending flag is set before the request goes out, so it is already true if a
                // response comes back.
                viewModel.isRequestControlResponsePending =true
                viewModel.requestControl()
            }

            Constants.SessionActionOption.DISABLE_REMOTE_INPUT_OPTION -> {
                // Any one of the four checks sends the user to the upgrade dialog. For example,
                // edition "PROFESSIONAL" with licenseType "TRIAL" still counts as a trial. This
                // sheet is passed as the upgrade listener, and the trailing lambda is empty.
                if (viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.FREE.name || viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.TRIAL.name ||
                    viewModel.license?.licenseType == LicenseDetails.LicenseName.TRIAL.name || viewModel.licenseType.value == LicenseDetails.LicenseName.TRIAL.name) {
                    showIAPUpgradeDialog(
                        viewModel.license?.remoteSupportLicense?.edition,
                        viewModel.license?.remoteAccessLicense?.edition,
                        viewModel.license?.licenseType,
                        getString(R.string.remote_support_session_disableInput),
                        "in_session",
                        this,
                        requireActivity()
                    ) {

                    }
                } else {
                    (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                        // Confirmation is asked only when the agent setting is exactly 1 and no
                        // earlier approval is recorded. A null agentSettings compares unequal to
                        // 1, so toggleRemoteInput(1) runs directly.
                        askGDPRConfirmation(
                            Feature.DISABLE_REMOTE_INPUT,
                            viewModel.agentSettings?.confirmationNeededForDisableRemoteIp == 1 && !viewModel.isDisableRemoteInputAlreadyApproved(),
                        ) {
                            viewModel.toggleRemoteInput(1)
                        }
                    }

                }
            }

            // This uses the same four-way licence gate as disabling input, but re-enabling sends
            // toggleRemoteInput(0) with no consent step.
            Constants.SessionActionOption.ENABLE_REMOTE_INPUT_OPTION -> {
                if (viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.FREE.name || viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.TRIAL.name ||
                    viewModel.license?.licenseType == LicenseDetails.LicenseName.TRIAL.name || viewModel.licenseType.value == LicenseDetails.LicenseName.TRIAL.name) {
                    showIAPUpgradeDialog(
                        viewModel.license?.remoteSupportLicense?.edition,
                        viewModel.license?.remoteAccessLicense?.edition,
                        viewModel.license?.licenseType,
                        getString(R.string.remote_support_session_enableInput),
                        "in_session",
                        this,
                        requireActivity()
                    ) {

                    }
                } else {
                    (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                        viewModel.toggleRemoteInput(0)
                    }
                }
            }

            // This action has no licence or view-only check. Only the OK button sends the role
            // change request, and cancel does nothing.
            Constants.SessionActionOption.SHARE_MY_SCREEN_OPTION -> {
                requireActivity().showDialog(
                    R.string.remote_support_dialog_switch_screen_dialog_title,
                    R.string.remote_support_dialog_switch_screen_dialog_msg,
                    true,
                    {
                        viewModel.sendRoleChangeRequest()
                    },
                    {
                    },
                    getString(R.string.remote_support_common_ok),
                    getString(R.string.remote_support_common_cancel)
                )
            }

            // Both the Alt+Tab and Cmd+Tab options send the same "ALT_TAB" string.
            Constants.SessionActionOption.SEND_ALT_TAB_OPTION,
            Constants.SessionActionOption.SEND_CMND_TAB_OPTION -> {
                (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                    viewModel.sendSessionKeyboardOptions("ALT_TAB")
                }
            }

            Constants.SessionActionOption.SEND_CTRL_ALT_DELETE_OPTION -> {
                (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                    // In a remote-support session without run-as-service, the keystroke is not
                    // sent. Instead a dialog offers to enable service mode, and even OK only calls
                    // enableServiceMode. Any other session type, or one already running as a
                    // service, sends CTRL_ALT_DEL straight away.
                    if (viewModel.sessionType == ConnectionMode.REMOTE_SUPPORT && !viewModel.isRunAsServiceEnabled()) {
                        activity?.let {
                            it.showDialog(
                                getString(R.string.remote_support_dialog_runs_as_service_dialog_title),
                                getString(
                                    R.string.remote_support_dialog_runs_as_service_dialog_msg,
                                    getString(R.string.remote_support_session_ctrlAltDel)
                                ),
                                true,
                                {
                                    viewModel.enableServiceMode()
                                },
                                {
                                },
                                getString(R.string.remote_support_common_ok),
                                getString(R.string.remote_support_common_cancel)
                            )
                        }

                    } else {
                        viewModel.sendSessionKeyboardOptions("CTRL_ALT_DEL")
                    }
                }
            }
            // This follows the same pattern as disabling remote input: the four-way licence gate,
            // then the view-only check, then the consent step keyed on
            // confirmationNeededForBlackenMonitor == 1 and no earlier blank-screen approval.
            Constants.SessionActionOption.BLANK_REMOTE_SCREEN_OPTION -> {
                if (viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.FREE.name || viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.TRIAL.name ||
                    viewModel.license?.licenseType == LicenseDetails.LicenseName.TRIAL.name || viewModel.licenseType.value == LicenseDetails.LicenseName.TRIAL.name) {
                    showIAPUpgradeDialog(
                        viewModel.license?.remoteSupportLicense?.edition,
                        viewModel.license?.remoteAccessLicense?.edition,
                        viewModel.license?.licenseType,
                        getString(R.string.remote_support_session_blankScreen),
                        "in_session",
                        this,
                        requireActivity()
                    ) {

                    }
                } else {
                    (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                        askGDPRConfirmation(
                            Feature.BLACKEN_MONITOR,
                            viewModel.agentSettings?.confirmationNeededForBlackenMonitor == 1 && !viewModel.isBlankScreenAlreadyApproved(),
                        ) {
                            viewModel.toggleScreenBlanking(1)
                        }
                    }
                }
            }

            // Unblanking uses the same licence gate but skips the consent step and sends
            // toggleScreenBlanking(0).
            Constants.SessionActionOption.UNBLANK_REMOTE_SCREEN_OPTION -> {
                if (viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.FREE.name || viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.TRIAL.name ||
                    viewModel.license?.licenseType == LicenseDetails.LicenseName.TRIAL.name || viewModel.licenseType.value == LicenseDetails.LicenseName.TRIAL.name) {
                    showIAPUpgradeDialog(
                        viewModel.license?.remoteSupportLicense?.edition,
                        viewModel.license?.remoteAccessLicense?.edition,
                        viewModel.license?.licenseType,
                        getString(R.string.remote_support_session_unblankScreen),
                        "in_session",
                        this,
                        requireActivity()
                    ) {

                    }
                } else {
                    (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                        viewModel.toggleScreenBlanking(0)
                    }
                }
            }

            // This action has no licence gate; only the view-only-mode check applies.
            Constants.SessionActionOption.RUN_AS_SERVICE_OPTION -> {
                (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                    viewModel.enableServiceMode()
                }
            }

            Constants.SessionActionOption.SEND_CLIPBOARD_KEYSTROKES_OPTION -> {
                // A null licensePermissions makes this comparison false, which leads to the
                // clipboard-disabled toast. A null generalSettings passes both setting checks
                // below, so sending is allowed.
                if (viewModel.licensePermissions?.hasFeature("CLIPBOARD_SHARING") == true) {
                    // Clipboard settings 3 and 1 keep keystrokes from being sent
                    if (viewModel.generalSettings?.clipboardSettings != 3 &&
                        viewModel.generalSettings?.clipboardSettings != 1
                    ) {
                        (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                            val clipboard = StreamApplication.assistApplicationContext
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clipboard is read through the application context, and only its
                            // first item is used.
                            val abc: ClipData? = clipboard.primaryClip
                            val item: ClipData.Item? = abc?.getItemAt(0)
                            // Gets the clipboard as text.
                            val pasteData: CharSequence? = item?.coerceToText(activity)
                            // This gets null when the clipboard is empty or the item cannot be
                            // turned into text; that case, and an empty string, both show the "no
                            // text copied" toast. The limit includes the boundary: 50 characters
                            // are sent, while 51 show the error toast and nothing is sent.
                            if (!pasteData.isNullOrEmpty()) {
                                if(pasteData.length<=50)
                                    viewModel.sendClipboardKeystrokes(pasteData.toString())
                                else
                                    Toast.makeText(
                                        StreamApplication.assistApplicationContext, getString(
                                            R.string.remote_support_session_toast_clipboardStrokesError
                                        ), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(
                                    StreamApplication.assistApplicationContext, getString(
                                        R.string.remote_support_session_notextcopied
                                    ), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(
                            StreamApplication.assistApplicationContext, getString(
                                R.string.remote_support_session_clipboardDisabled
                            ), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        StreamApplication.assistApplicationContext, getString(
                            R.string.remote_support_session_clipboardDisabled
                        ), Toast.LENGTH_SHORT).show()
                }
            }

            // The isTablet resource picks the dialog variant. newInstance may return null, and
            // then the safe call shows nothing.
            Constants.SessionActionOption.NETWORK_STATISTICS_OPTION -> {
                val fragmentManager = parentFragmentManager
                if ((resources.getBoolean(R.bool.isTablet))) {
                    val dialog = NetworkStatsDialog_tablet.newInstance()
                    dialog?.show(fragmentManager, "Network Statistics")
                } else {
                    val dialog = NetworkStatsDialogFragment.newInstance()
                    dialog?.show(fragmentManager, "Network Statistics")
                }
            }

            // Setup URS opens with no licence or view-only check, on the parent's fragment
            // manager.
            Constants.SessionActionOption.SETUP_URS_OPTION -> {
                val fragmentManager = parentFragmentManager
                val dialog = SetupURSDialog.newInstance()
                dialog?.show(fragmentManager, "Setup URS")
            }

            Constants.SessionActionOption.INVITE_TECHNICIAN_OPTION -> {
                // Only the FREE edition is sent to the upgrade dialog here. For example, a TRIAL
                // edition may invite a technician, unlike with the input and blank-screen options.
                if (viewModel.licenseDetails?.edition == LicenseDetails.LicenseName.FREE.name) {
                    showIAPUpgradeDialog(
                        viewModel.license?.remoteSupportLicense?.edition,
                        viewModel.license?.remoteAccessLicense?.edition,
                        viewModel.license?.licenseType,
                        getString(R.string.remote_support_invite_inviteTechnicianTitle),
                        "in_session",
                        this,
                        requireActivity()
                    ) { }
                } else {
                    // Both variants get the current session key and the mail invite type; the
                    // isTablet resource picks which one opens.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        val dialog = InviteTechnicianDialogTablet.newInstance(
                            viewModel.sessionKey,
                            InviteType.INVITE_TECHNICIAN_VIA_MAIL
                        )
                        dialog.show(parentFragmentManager, "Invite Technician")
                    } else {
                        val dialog = InviteTechnicianBottomSheet.newInstance(
                            viewModel.sessionKey,
                            InviteType.INVITE_TECHNICIAN_VIA_MAIL
                        )
                        dialog.show(parentFragmentManager, "Invite Technician")
                    }
                }
            }

            else -> {

            }

        }
    }

    /**
     * Passes the upgrade callback on to the listener given at construction, else to the parent
     * fragment.
     */
    override fun notifyUpgradeAction() {
        // If no listener was supplied and the parent fragment did not implement the interface, the
        // callback is dropped.
        listener?.notifyUpgradeAction()
    }

    /**
     * This is one row of the option list. Equality covers all four fields. endImgRes is the only
     * mutable field and is 0 when a row is built without it.
     */
    data class SessionOptionItem(
        val imageRes: Int,
        val optionTitle: String,
        val option: Constants.SessionActionOption,
        var endImgRes : Int=0

    ) : BaseModel

}
