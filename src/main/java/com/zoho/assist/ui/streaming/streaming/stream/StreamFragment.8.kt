package com.zoho.assist.ui.streaming.streaming.stream

import android.app.Activity
import android.os.Handler
import com.zoho.asissttechnician.model.LicensePermissions
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.alertdialog.PreferencesList_tablet
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.options.multimonitor.MultiMonitorFragment
import com.zoho.assist.ui.streaming.streaming.options.session.SessionDialogFragment
import com.zoho.assist.ui.streaming.streaming.options.view.PreferencesListDialogFragment
import com.zoho.assist.ui.streaming.streaming.options.view.SessionInfoDialogFragment
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BaseLifeCycleFragment

/**
 * Hosts the streaming screen's bottom bar. It also receives stream adapter events and upgrade
 * actions, because this fragment is passed as the listener to showIAPUpgradeDialog.
 */
class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>() , StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {

    val items = ArrayList<BottomBarItem>()
    private var isCustomerInSession = false

    // Builds the bottom bar menu items and wires up the click handling for them.
    private fun setupBottomBar() {
        // This is set to true on every rebuild, before any item is added.
        isCustomerInSession = true
        // The list is rebuilt from scratch, so calling this method again replaces the items rather
        // than adding them twice.
        items.clear()

        // When licensePermissions is null, the chat, file transfer, multi monitor and screenshot
        // items are all left out of the bar, not shown as locked.
        val licensePermissions: LicensePermissions? = viewModel.licensePermissions

        //Session Menu
        if (viewModel.generateSessionOptions().isNotEmpty()){
            // The Session item only appears when the view model has at least one session option to
            // offer.
            items.add(BottomBarItem(R.drawable.session_options_menu, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_session), MenuType.SESSION.ordinal))
        }

        //Chat Menu
        if(licensePermissions!=null){
            if (licensePermissions.hasFeature("CHAT")) {
                items.add(BottomBarItem(R.drawable.ic_chat, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_chat), MenuType.CHAT.ordinal))
            } else {
                // Without the CHAT feature, the item is still listed but carries the crown upgrade
                // icon.
                items.add(BottomBarItem(R.drawable.ic_chat, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_chat), MenuType.CHAT.ordinal, upgradeIconResourceId = R.drawable.ic_stream_crown))
            }
        }

        //Keyboard Menu
        if (AssistSocket.isRemoteControlSupported()) {
            items.add(BottomBarItem(R.drawable.keyboard_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_keyboard), MenuType.KEYBOARD.ordinal))
        }

        //Refresh Screen Menu
        items.add(BottomBarItem(R.drawable.refresh_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_refresh_screen), MenuType.REFRESH.ordinal))

        //File Transfer Menu
        if(licensePermissions!=null){
            // With FILE_TRANSFER, version gating only applies to Android and iPad agents. An
            // Android agent at version 51 gets no item, while 52 does. An iPad agent at version 2
            // does. Any other agent OS always gets the item. A null agentVersion counts as 0. If
            // connectionUtils is null, agentOS is null and is neither Android nor iPad, so the
            // item is shown.
            if(licensePermissions.hasFeature("FILE_TRANSFER")){
                // Android and iPad agents only support file transfer from a minimum agent version
                if ((((AssistSocket.connectionUtils?.agentVersion?.toInt() ?: 0) >= 52 && AssistSocket.connectionUtils?.agentOS == ParticipantDetails.ParticipantOS.ANDROID)
                    || ((AssistSocket.connectionUtils?.agentVersion?.toInt() ?: 0) >= 2 && AssistSocket.connectionUtils?.agentOS == ParticipantDetails.ParticipantOS.IPAD))
                    || !(AssistSocket.connectionUtils?.agentOS ==  ParticipantDetails.ParticipantOS.ANDROID || AssistSocket.connectionUtils?.agentOS == ParticipantDetails.ParticipantOS.IPAD)) {
                    if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                        items.add(BottomBarItem(R.drawable.file_option_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal))
                    } else {
                        items.add(BottomBarItem(R.drawable.file_option_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal))
                    }
                }
            }else{
                if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                    items.add(BottomBarItem(R.drawable.file_option_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal, upgradeIconResourceId = R.drawable.ic_stream_crown))
                } else {
                    items.add(BottomBarItem(R.drawable.file_option_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal, upgradeIconResourceId = R.drawable.ic_stream_crown))
                }
            }
        }

        //Tools Menu
        if (viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.WINDOWS || viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.LINUX || viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.MAC) {
            // Tools is only offered to Windows, Linux and Mac agents. On the FREE edition it is
            // locked and always uses the phone icon, even on a tablet.
            if(viewModel.licenseDetails?.edition == "FREE") {
                items.add(BottomBarItem(R.drawable.tools_menu_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_tools), MenuType.TOOLS.ordinal, upgradeIconResourceId = R.drawable.ic_stream_crown))
            } else if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                items.add(BottomBarItem(R.drawable.tools_menu_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_tools), MenuType.TOOLS.ordinal))
            } else {
                items.add(BottomBarItem(R.drawable.tools_menu_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_tools), MenuType.TOOLS.ordinal))
            }
        }

        //Notes menu
        if(StreamApplication.shouldEnableNotesFeature && viewModel.licenseDetails?.edition != "FREE"){
            items.add(BottomBarItem(R.drawable.ic_session_notes, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_notes), MenuType.NOTES.ordinal))
        } else {
            // The item is locked when notes are disabled or the edition is FREE. It is listed in
            // either case.
            items.add(BottomBarItem(R.drawable.ic_session_notes, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_notes), MenuType.NOTES.ordinal, upgradeIconResourceId = R.drawable.ic_stream_crown))
        }

        //Multi Monitor Menu
        if (licensePermissions != null) {
            // The item needs more than one monitor. A null monitor or a null monitor list counts
            // as 0, so the item is hidden.
            if((viewModel.monitor?.monitors?.size ?: 0) > 1 && licensePermissions?.hasFeature("MULTIPLE_MONITOR_NAVIGATION") == true){
                if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                    items.add(BottomBarItem(R.drawable.multi_montitor_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_switch_multi_monitors_item_title), MenuType.MULTI_MONITOR.ordinal))
                } else {
                    items.add(BottomBarItem(R.drawable.multi_monitor_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_switch_multi_monitors_item_title), MenuType.MULTI_MONITOR.ordinal))
                }
            }
        }

        //Screenshot Menu
        if(licensePermissions!=null){
            // As with chat, a missing SCREENSHOT feature shows a locked item instead of hiding it.
            if(licensePermissions.hasFeature("SCREENSHOT")){
                if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                    items.add(BottomBarItem(R.drawable.screenshot_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot), MenuType.SCREENSHOT.ordinal))
                } else {
                    items.add(BottomBarItem(R.drawable.screenshot_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot), MenuType.SCREENSHOT.ordinal))
                }
            }else{
                if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                    items.add(BottomBarItem(R.drawable.screenshot_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot), MenuType.SCREENSHOT.ordinal, upgradeIconResourceId = R.drawable.ic_stream_crown))
                } else {
                    items.add(BottomBarItem(R.drawable.screenshot_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot), MenuType.SCREENSHOT.ordinal, upgradeIconResourceId = R.drawable.ic_stream_crown))
                }
            }
        }

        //Preference Menu
            items.add(BottomBarItem(R.drawable.ic_preference,  StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_Preference), MenuType.PREFERENCES.ordinal))

        //Session Info Menu
            items.add(BottomBarItem(R.drawable.info_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_sessionDetail), MenuType.SESSION_INFO.ordinal))

        //Leave Session Menu
            items.add(BottomBarItem(R.drawable.symbols_exit_app,  StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_leave_session_item_title), MenuType.LEAVE_SESSION.ordinal))

        // Items appear in the order they were added above. Tablets use the list adapter directly,
        // while phones hand the items to the bottom app bar.
        if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
            setAdapterAndLayoutManager(items)
        } else {
            // Initialization is posted to the current thread's looper, so it runs after this pass
            // finishes. By then the fragment may be detached, which is why isAdded and activity
            // are checked.
            Handler().post(java.lang.Runnable {
                // Remote control support is checked again when the post runs, not when the items
                // were built.
                if (!AssistSocket.isRemoteControlSupported()) {
                    if (isAdded && activity != null) {
                        // This passes one less than bottomBarOpenItemDisplayCount, under the same
                        // condition that leaves out the keyboard item.
                        viewDataBinding.bottomAppBar.initialize(items, childFragmentManager, bottomBarOpenItemDisplayCount - 1)
                    }
                } else {
                    if (isAdded && activity != null) {
                        viewDataBinding.bottomAppBar.initialize(items, childFragmentManager, bottomBarOpenItemDisplayCount)
                    }
                }
            })
        }

        // Clicks are matched on itemId, which is the MenuType ordinal given when each item was
        // built. Both sides must use ordinal for this to work.
        viewDataBinding.bottomAppBar.setClickListener { clickedItem: BottomBarItem ->
            val itemId = clickedItem.itemId
            // The `as StreamActivity` casts in this listener throw if the fragment is hosted by
            // any other activity.
            if (itemId == MenuType.KEYBOARD.ordinal) {
                (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus { showKeyboard() }

            } else if (itemId == MenuType.REFRESH.ordinal) {
                // The loader is shown before the refresh request is sent.
                showRefreshingLoader()
                viewModel.refreshScreen()

            } else if (itemId == MenuType.NOTES.ordinal) {
                // Paid features are gated here by the FREE edition and not by licensePermissions.
                // A FREE user gets the upgrade dialog instead of the feature.
                if(viewModel.licenseDetails?.edition == "FREE"){
                    val remoteSupportEdition = viewModel.license?.remoteSupportLicense?.edition
                    val remoteAccessEdition = viewModel.license?.remoteAccessLicense?.edition
                    val licenseType = viewModel.license?.licenseType
                    var fromClass = "in_session"
                    showIAPUpgradeDialog(remoteSupportEdition,remoteAccessEdition, licenseType, getString(R.string.remote_support_common_notes), fromClass, this,requireActivity() as Activity, {})
                } else if (activity is StreamActivity) {
                    val deviceId = (activity as StreamActivity).getSysId()
                    activity?.let {
                        val fromClass = "STREAM_FRAGMENT_NOTES_BOTTOM_BAR_CLICK"
                        (StreamApplication.getAssistApplicationContext() as StreamApplication).openNotesFragment(it.supportFragmentManager, true, deviceId, fromClass)
                    }
                }

            } else if (itemId == MenuType.SESSION_INFO.ordinal) {
                val newFragmentInstance = SessionInfoDialogFragment.newInstance()
                newFragmentInstance.show(childFragmentManager, "SessionInfo")


            } else if (itemId == MenuType.SCREENSHOT.ordinal) {
                if(viewModel.licenseDetails?.edition == "FREE"){
                    val remoteSupportEdition = viewModel.license?.remoteSupportLicense?.edition
                    val remoteAccessEdition = viewModel.license?.remoteAccessLicense?.edition
                    val licenseType = viewModel.license?.licenseType
                    var fromClass = "in_session"
                    showIAPUpgradeDialog(remoteSupportEdition,remoteAccessEdition, licenseType, getString(R.string.remote_support_common_screenshot), fromClass, this,requireActivity() as Activity, {})
                } else {
                    (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus { viewModel.takeScreenshot() }
                }



            } else if (itemId == MenuType.CHAT.ordinal) {
                // This prevents showing the same chat fragment instance a second time while it is
                // already added.
                if (!chatFragment.isAdded) {
                    updateScreenCurrentSize()
                    chatFragment.show(childFragmentManager, "Chat")
                    //Update Bottom bar chat item icon
                    viewDataBinding.bottomAppBar.menu.findItem(MenuType.CHAT.ordinal)
                            .setIcon(R.drawable.ic_chat_without_notification)
                }
            } else if (itemId == MenuType.SESSION.ordinal) {
                // This fragment is passed in so the dialog can call back into it.
                val sessionDialogFragment = SessionDialogFragment(this)
                sessionDialogFragment.show(childFragmentManager, "Session")

            } else if (itemId == MenuType.TOOLS.ordinal) {
                if(viewModel.licenseDetails?.edition  == "FREE"){
                    val remoteSupportEdition = viewModel.license?.remoteSupportLicense?.edition
                    val remoteAccessEdition = viewModel.license?.remoteAccessLicense?.edition
                    val licenseType = viewModel.license?.licenseType
                    var fromClass = "in_session"
                    showIAPUpgradeDialog(remoteSupportEdition,remoteAccessEdition, licenseType, getString(R.string.remote_support_common_tools), fromClass, this,requireActivity() as Activity, {})
                } else {
                    (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus { showToolsDialog() }
                }


            } else if (itemId == MenuType.FILE_TRANSFER.ordinal) {
                if(viewModel.licenseDetails?.edition  == "FREE"){
                    val remoteSupportEdition = viewModel.license?.remoteSupportLicense?.edition
                    val remoteAccessEdition = viewModel.license?.remoteAccessLicense?.edition
                    val licenseType = viewModel.license?.licenseType
                    var fromClass = "in_session"
                    showIAPUpgradeDialog(remoteSupportEdition,remoteAccessEdition, licenseType, getString(R.string.remote_support_file_fileTransfer), fromClass, this,requireActivity() as Activity, {})
                } else {
                        // Confirmation is asked only when confirmationNeededForFileTransfer is 1.
                        // Within that, Android and iPad agents are asked every time, while other
                        // agents are asked only until consent has been approved once. With the
                        // setting at 0, the dialog opens straight away.
                        askGDPRConfirmation(Feature.FILE_TRANSFER, viewModel.agentSettings?.confirmationNeededForFileTransfer ==1 && (!viewModel.isFileTransferConsentAlreadyApproved() ||(viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.ANDROID || viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.IPAD))) { showFileTransferDialog() }
                }
            } else if (itemId == MenuType.MULTI_MONITOR.ordinal) {
                val multiMonitorFragment = MultiMonitorFragment.newInstance()
                multiMonitorFragment.show(childFragmentManager, "MultiMonitor")

            } else if (itemId == MenuType.LEAVE_SESSION.ordinal) {
                // Leaving goes through the activity's back press handling rather than ending the
                // session here.
                getActivity()?.onBackPressed()

            } else if (itemId == MenuType.TOUCH_SCREEN_GESTURE.ordinal) {
                // The item's title holds the toggle state. Because it is compared with a localized
                // string, the check depends on the current locale's resources. Each click installs
                // one listener set and relabels the item for the other mode.
                if (clickedItem.itemTitle == StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_gesture_touchPad)) {

                    viewModel.initializeTouchScreenListeners(viewDataBinding.localMousePointer, viewDataBinding.remoteMousePointer)
                    val clickedMenuItem = viewDataBinding.bottomAppBar.getItemWithId(items, MenuType.TOUCH_SCREEN_GESTURE.ordinal)
                    if (clickedMenuItem != null) {
                        clickedMenuItem.itemTitle = StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_gesture_trackPad)
                    }


                } else {
                    viewModel.initializeTrackPadListeners(viewDataBinding.localMousePointer, viewDataBinding.remoteMousePointer)

                    val clickedMenuItem = viewDataBinding.bottomAppBar.getItemWithId(items, MenuType.TOUCH_SCREEN_GESTURE.ordinal)
                    if (clickedMenuItem != null) {
                        clickedMenuItem.itemTitle = StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_gesture_touchPad)
                    }
                }
            } else if (itemId == MenuType.PREFERENCES.ordinal) {
                                       // Phones and tablets use different preference dialogs,
                                       // shown under the same tag.
                                       if (resources.getBoolean(R.bool.isTablet)) {
                        val preferenceTabletFragment = PreferencesList_tablet.newInstance()
                        preferenceTabletFragment.show(childFragmentManager, "Preferences")
                    } else {
                        val newFragmentInstance = PreferencesListDialogFragment.newInstance()
                        newFragmentInstance.show(childFragmentManager, "Preferences")
                    }
            }
        }

    }


}
