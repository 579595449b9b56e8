package com.zoho.assist.ui.streaming.streaming.stream

import android.view.ViewGroup
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.alertdialog.ChatFragment_tablet
import com.zoho.assist.ui.streaming.alertdialog.PreferencesList_tablet
import com.zoho.assist.ui.streaming.alertdialog.SessionDialog_tablet
import com.zoho.assist.ui.streaming.alertdialog.SessionInfoDialog_tablet
import com.zoho.assist.ui.streaming.alertdialog.ToolsListDialog_tablet
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourDialog
import com.zoho.assist.ui.streaming.streaming.options.chat.ChatFragment
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransfer_tablet
import com.zoho.assist.ui.streaming.streaming.options.multimonitor.Multimonitor_tablet
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BaseLifeCycleFragment
import java.util.ArrayList

/**
 * Stream screen fragment. It dispatches bottom-bar item taps to dialogs, view model actions and
 * license upgrade prompts.
 */
class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(),
    StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {

    var actionBarHeight = 0
    lateinit var gestureTourDialog: GestureTourDialog
    /**
     * Readable from outside but set only inside this class.
     */
    var isBottomBarSet = false
        private set
    var isCustomerInSession = false
    var isGestureTourDialogShown = false
    var isInPIPMode = false
    var isRemoteMousePointerToBeShown = false
    var isSoftKeyNeeded = false
    lateinit var streamRenderViewLayoutParams: ViewGroup.MarginLayoutParams
    var chatFragment: ChatFragment = ChatFragment()

    override fun onItemClick(itemId: Int, itemTitle: String, list: ArrayList<BottomBarItem>) {
        // Items are matched by MenuType ordinal, so itemId must be an ordinal. Reordering MenuType
        // changes which branch each id reaches.
        when (itemId) {
            MenuType.SCREENSHOT.ordinal -> {
                // Only the "FREE" edition gets the upgrade dialog. A null edition falls through to
                // the feature itself.
                when (viewModel.licenseDetails?.edition) {
                    "FREE" -> {
                        showIAPUpgradeDialog(
                            viewModel.license?.remoteSupportLicense?.edition,
                            viewModel.license?.remoteAccessLicense?.edition,
                            viewModel.license?.licenseType,
                            getString(R.string.remote_support_common_screenshot),
                            "in_session",
                            this,
                            requireActivity()
                        ) { }
                    }
                    else -> {
                        (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                            // Confirmation is asked only when the agent setting is 1 and
                            // screenshot consent has not yet been approved. Otherwise the
                            // screenshot is taken at once.
                            askGDPRConfirmation(Feature.SCREEN_SHOT, (viewModel.agentSettings?.confirmationNeededForScreenShot == 1 && !viewModel.isScreenshotConsentAlreadyApproved())) {
                                viewModel.takeScreenShot()
                            }
                        }
                    }
                }
            }
            // The keyboard toggle goes through the activity's view-only-mode check, like
            // screenshot and tools. File transfer, chat and the other items skip that check.
            MenuType.KEYBOARD.ordinal -> {
                (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                    toggleKeyBoard()
                }

            }
            MenuType.SESSION.ordinal -> {
                val sessionDialog = SessionDialog_tablet(this)
                sessionDialog.show(childFragmentManager, "Session")
            }
            MenuType.SESSION_INFO.ordinal -> {
                val info = SessionInfoDialog_tablet.newInstance()
                info.show(childFragmentManager, "info")
            }
            MenuType.REFRESH.ordinal -> {
                // The loader is shown before the refresh is requested.
                showRefreshingLoader()
                viewModel.refreshScreen()
            }
            MenuType.LEAVE_SESSION.ordinal -> {
                // Leaving the session goes through the activity's back-press handling, so it ends
                // the same way as the back key.
                activity?.onBackPressed()
            }
            MenuType.TOOLS.ordinal -> {
                when (viewModel.licenseDetails?.edition) {
                    "FREE" -> {
                        showIAPUpgradeDialog(
                            viewModel.license?.remoteSupportLicense?.edition,
                            viewModel.license?.remoteAccessLicense?.edition,
                            viewModel.license?.licenseType,
                            getString(R.string.remote_support_common_tools),
                            "in_session",
                            this,
                            requireActivity()
                        ) { }
                    }
                    else -> {
                        (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                            val toolsListDialog = ToolsListDialog_tablet.newInstance()
                            toolsListDialog.show(childFragmentManager, "Tools")
                        }
                    }
                }
            }
            MenuType.FILE_TRANSFER.ordinal -> {
                when (viewModel.licenseDetails?.edition) {
                    "FREE" -> {
                        showIAPUpgradeDialog(
                            viewModel.license?.remoteSupportLicense?.edition,
                            viewModel.license?.remoteAccessLicense?.edition,
                            viewModel.license?.licenseType,
                            getString(R.string.remote_support_file_fileTransfer),
                            "in_session",
                            this,
                            requireActivity()
                        ) { }
                    }
                    else -> {
                        // Confirmation is asked only when the agent setting is 1. With that
                        // setting, an agent on Android or iPad is asked every time, even if
                        // consent was already approved. Any other agent is asked only until
                        // consent has been approved once.
                        askGDPRConfirmation(
                            Feature.FILE_TRANSFER,
                            ((viewModel.agentSettings?.confirmationNeededForFileTransfer == 1) && (!viewModel.isFileTransferConsentAlreadyApproved() || viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.ANDROID || viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.IPAD))
                        ) {
                            FileTransfer_tablet.newInstance()
                                .show(childFragmentManager, "FileTransfer_tablet")
                        }
                    }
                }
            }
            MenuType.CHAT.ordinal -> {
                // Each tap creates a new chat dialog. The chatFragment property is not used here.
                val chatFragment = ChatFragment_tablet.newInstance()
                chatFragment.show(childFragmentManager, "Chat")

            }
            MenuType.PREFERENCES.ordinal -> {
                val prefList = PreferencesList_tablet.newInstance()
                prefList.show(childFragmentManager, "Preferences")
            }
            MenuType.NOTES.ordinal -> {
                when (viewModel.licenseDetails?.edition) {
                    "FREE" -> {
                        showIAPUpgradeDialog(
                            viewModel.license?.remoteSupportLicense?.edition,
                            viewModel.license?.remoteAccessLicense?.edition,
                            viewModel.license?.licenseType,
                            getString(R.string.remote_support_common_notes),
                            "in_session",
                            this,
                            requireActivity()
                        ) { }
                    }
                    else -> {
                        // Notes open in the activity's fragment manager, not childFragmentManager.
                        // Nothing happens when the host is not a StreamActivity.
                        if (activity is StreamActivity) {
                            activity?.supportFragmentManager?.let {
                                (StreamApplication.getAssistApplicationContext() as StreamApplication).openNotesFragment(
                                    it,
                                    true,
                                    (activity as StreamActivity).sysId,
                                    "STREAM_FRAGMENT_NOTES_ITEM_CLICK"
                                )
                            }
                        }
                    }
                }
            }
            MenuType.MULTI_MONITOR.ordinal -> {
                val multiMonitor = Multimonitor_tablet.newInstance()
                multiMonitor.show(childFragmentManager, "MultiMonitor")
            }
            MenuType.TOUCH_SCREEN_GESTURE.ordinal -> {

                // The item title holds the toggle state. Each tap installs one listener set and
                // relabels the item, so the next tap takes the other branch. The check compares
                // against the application-context string, so the relabel in the else branch uses
                // the same source.
                if (itemTitle == StreamApplication.getAssistApplicationContext()
                        .getString(R.string.remote_support_gesture_touchPad)) {
                    viewModel.initializeTouchScreenListeners(
                        viewDataBinding.localMousePointer,
                        viewDataBinding.remoteMousePointer
                    )
                    viewDataBinding.bottomAppBar.getItemWithId(list, MenuType.TOUCH_SCREEN_GESTURE.ordinal)?.itemTitle = getString(R.string.remote_support_gesture_trackPad)
                } else {
                    viewModel.initializeTrackPadListeners(
                        viewDataBinding.localMousePointer,
                        viewDataBinding.remoteMousePointer
                    )
                    viewDataBinding.bottomAppBar.getItemWithId(list, MenuType.TOUCH_SCREEN_GESTURE.ordinal)?.itemTitle = StreamApplication.getAssistApplicationContext()
                        .getString(R.string.remote_support_gesture_touchPad)
                }
            }
        }
    }
}
