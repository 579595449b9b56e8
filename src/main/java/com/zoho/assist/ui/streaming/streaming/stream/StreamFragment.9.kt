package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.alertdialog.PreferencesList_tablet
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.options.chat.ChatFragment
import com.zoho.assist.ui.streaming.streaming.options.session.SessionDialogFragment
import com.zoho.assist.ui.streaming.streaming.options.view.PreferencesListDialogFragment
import com.zoho.assist.ui.streaming.streaming.options.view.SessionInfoDialogFragment
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BaseLifeCycleFragment

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(),
    StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {

    private var chatFragment: ChatFragment? = null
    private val items = ArrayList<BottomBarItem>()

    /**
     * Sets up the bottom bar for when screen sharing is stopped.
     */
    private fun setupBottomBarForScreenSharingStopped() {
        // The list is rebuilt from scratch on every call, so calling this again after a state
        // change does not duplicate entries.
        items.clear()
        val licensePermissions = viewModel.getLicensePermissions()

        val sessionOptions = viewModel.generateSessionOptions()
        // The session entry appears only when the view model returns at least one session option.
        if(sessionOptions.size > 0)
            items.add(BottomBarItem(R.drawable.session_options_menu, StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_session),MenuType.SESSION.ordinal))

        // A null permission set compares as not true, so chat is hidden until permissions are
        // known.
        if (licensePermissions?.hasFeature("CHAT") == true)
            items.add(BottomBarItem(R.drawable.ic_chat, StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chat),MenuType.CHAT.ordinal))

        // File transfer is offered to supported Android/iPad agents and to every other agent OS
        if (licensePermissions?.hasFeature("FILE_TRANSFER") == true && ((AssistSocket.connectionUtils?.agentVersion?.toInt() ?: 0) >= 52 && AssistSocket.connectionUtils?.agentOS == ParticipantDetails.ParticipantOS.ANDROID  || (AssistSocket.connectionUtils?.agentVersion?.toInt() ?: 0) >= 2 && AssistSocket.connectionUtils?.agentOS == ParticipantDetails.ParticipantOS.IPAD || (AssistSocket.connectionUtils?.agentOS != ParticipantDetails.ParticipantOS.ANDROID && AssistSocket.connectionUtils?.agentOS != ParticipantDetails.ParticipantOS.IPAD)))
        {
            if(StreamApplication.assistApplicationContext.getResources().getBoolean(R.bool.isTablet)){
                items.add(BottomBarItem(R.drawable.file_option_icon_tablet, StreamApplication.assistApplicationContext.getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal))
            } else {
                items.add(BottomBarItem(R.drawable.file_option_icon, StreamApplication.assistApplicationContext.getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal))
            }
        }

        // Preferences, session info and leave are always added, in this order, after the optional
        // entries.
        items.add(BottomBarItem(R.drawable.ic_preference, StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_Preference),MenuType.PREFERENCES.ordinal))
        items.add(BottomBarItem(R.drawable.info_icon, StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_sessionDetail),MenuType.SESSION_INFO.ordinal))
        items.add(BottomBarItem(R.drawable.symbols_exit_app, StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_leave_session_item_title),MenuType.LEAVE_SESSION.ordinal))

        if(StreamApplication.assistApplicationContext.getResources().getBoolean(R.bool.isTablet)) {
            setAdapterAndLayoutManager(items)
        } else {
            // childFragmentManager throws if the fragment is not attached, so initialization is
            // skipped while detached. The count passed is one less than
            // getBottomBarOpenItemDisplayCount().
            if (isAdded && activity != null) {
                viewDataBinding.bottomAppBar.initialize(items, childFragmentManager, getBottomBarOpenItemDisplayCount() - 1)
            }
        }

        // Each item is identified by its MenuType ordinal, so the ids given to BottomBarItem must
        // match the cases below.
        viewDataBinding.bottomAppBar.setClickListener {

            val selectedID = it.itemId

            it.itemTitle.logDebug("MenuClicked")

            // Handle navigation item clicks here
            when (selectedID) {
                MenuType.PREFERENCES.ordinal -> {
                    if(resources.getBoolean(R.bool.isTablet)){
                        val dialog = PreferencesList_tablet.newInstance()
                        dialog.show(childFragmentManager, "Preferences")
                    }
                    else {
                        val dialog = PreferencesListDialogFragment.newInstance()
                        dialog.show(childFragmentManager, "Preferences")
                    }
                    return@setClickListener
                }

                MenuType.SESSION_INFO.ordinal -> {
                    val dialog = SessionInfoDialogFragment.newInstance()
                    dialog.show(childFragmentManager, "SessionInfo")
                    return@setClickListener
                }

                MenuType.CHAT.ordinal -> {
                    // This guard keeps a second chat dialog from being shown while one is already
                    // added. Because the same fragment instance is reused, its state carries
                    // across openings.
                    if(!getChatFragment().isAdded) {
                        updateScreenCurrentSize()
                        val dialog: ChatFragment = getChatFragment()
                        // Show the DialogFragment
                        dialog.show(childFragmentManager, "Chat")
                        // Opening chat resets the icon to the one without a notification.
                        viewDataBinding.bottomAppBar.menu.findItem(MenuType.CHAT.ordinal)?.setIcon(R.drawable.ic_chat_without_notification)
                    }
                    return@setClickListener
                }

                MenuType.SESSION.ordinal -> {
                    val dialog = SessionDialogFragment(this)
                    dialog.show(childFragmentManager, "Session")
                    return@setClickListener
                }

                MenuType.FILE_TRANSFER.ordinal -> {
                    // On the FREE edition the upgrade dialog is shown instead of starting file
                    // transfer.
                    if (viewModel.licenseDetails?.edition == "FREE") {
                        showIAPUpgradeDialog(
                            viewModel.getLicense()?.remoteSupportLicense?.edition,
                            viewModel.getLicense()?.remoteAccessLicense?.edition,
                            viewModel.getLicense()?.licenseType,
                            getString(R.string.remote_support_file_fileTransfer),
                            "in_session",
                            this,
                            requireActivity(),
                            fileTransferUpgradeCallback()
                        )
                    } else {
                        // Consent is asked only when the agent setting equals 1. Android and iPad
                        // agents are then asked on every use, and other agents only until consent
                        // has been approved once.
                        askGDPRConfirmation(Feature.FILE_TRANSFER,viewModel.getAgentSettings()?.confirmationNeededForFileTransfer == 1 &&
                                (!viewModel.isFileTransferConsentAlreadyApproved() ||
                                viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.ANDROID || viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.IPAD), fileTransferConsentCallback(
                            this))
                    }
                    return@setClickListener
                }
                MenuType.LEAVE_SESSION.ordinal -> {
                    // Leaving the session goes through the activity's back handling rather than a
                    // separate exit path.
                    activity?.onBackPressed()
                    return@setClickListener
                }
                else -> {
                    return@setClickListener
                }
            }

        }

    }
}
