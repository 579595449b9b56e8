package com.zoho.assist.ui.streaming.streaming.stream

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.asissttechnician.assistutils.ProtocolConstants
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.biLet
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.logError
import com.zoho.assist.extensions.copyToClipBoard
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.alertdialog.ChatFragment_tablet
import com.zoho.assist.ui.streaming.alertdialog.MacOsPermissionsDialog
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.model.session.SetupURSState
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.options.chat.ChatFragment
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransferFragment
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransfer_tablet
import com.zoho.assist.ui.streaming.streaming.options.keyboard.SpecialKeysAdapter
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BaseLifeCycleFragment
import kotlinx.coroutines.launch

/**
 * Shows the remote screen stream and drives the waiting panels, dialogs, toasts and bottom bar
 * from the view model's LiveData.
 */
class StreamFragment :
    BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(),
    StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {

    private lateinit var chatFragment: ChatFragment
    /**
     * Set from SOFT_KEYS_NEEDED messages. Together with the agent settings, it decides whether the
     * soft-key bar may show once control is available.
     */
    private var isSoftKeyNeeded = false
    private var isRemoteMousePointerToBeShown = false
    /**
     * Cleared after the first not-available dialog so that dialog is not shown again.
     */
    private var shouldShowRemoteControlNotAvailableDialog = true
    /**
     * True while a session state has the waiting panel up. The network-restored handler reads it
     * so it does not hide that panel.
     */
    private var isAlreadyInWaitingState = false
    /**
     * Makes the bottom bar setup and the session analytics run only for the first renderer view.
     */
    private var isBottomBarSet = false
    private var isSuperAdmin = false
    /**
     * Controls how many bottom bar items stay open on phones after control is lost.
     */
    private var isCustomerInSession: Boolean = false
    private var specialKeysAdapter: SpecialKeysAdapter? = null
    /**
     * The current bottom bar items. Entries are removed from this same list when control fails,
     * and the bar is rebuilt from it.
     */
    private val items = ArrayList<BottomBarItem>()
    /**
     * Registers every observer against viewLifecycleOwner, so they stop when the view is
     * destroyed. Calling this more than once for one view adds duplicate observers.
     */
    private fun addObservers() {
        // Clips the pinned screenshot preview to the outline of its background shape.
        viewDataBinding.screenshotPinView.clipToOutline = true
        // When a screenshot finishes saving, the upload animation hides at once and the pinned
        // preview hides 15000 ms (15 s) later. Cloud and device saves behave the same.
        viewModel.isSavedCloud().observe(viewLifecycleOwner) {
            viewDataBinding.uploadScreenshotLottie.visibility = View.GONE
            // View changes must run on the main thread, so the delayed hide is posted to the main
            // looper.
            Handler(Looper.getMainLooper()).postDelayed({
                viewDataBinding.screenshotPinnedViewParent.visibility = View.GONE
            }, 15000L)
        }
        viewModel.isSavedDevice().observe(viewLifecycleOwner) {
            viewDataBinding.uploadScreenshotLottie.visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                viewDataBinding.screenshotPinnedViewParent.visibility = View.GONE
            }, 15000L)
        }
        viewModel.getRendererViewLiveData().observe(viewLifecycleOwner) { renderView ->
            logError("renderer", "StreamFragment---->")
            addRendererView(renderView)
            val eventMeta: MutableMap<String, Any> = HashMap()
            eventMeta["timestamp"] = System.currentTimeMillis().toString()
            eventMeta["sessionKey"] =
                PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext)
                    .toString()
            // Guarded by isBottomBarSet, which is set only after the events are sent. Later
            // renderer views, for example after a reconnect, attach the view again but never
            // rebuild the bar or repeat the analytics.
            if (!isBottomBarSet) {
                setupBottomBar()
                // Session type and license choose the event. REMOTE_SUPPORT uses the plain session
                // events, and every other mode uses the URS variants. A null license or any type
                // other than AUTH or TRIAL counts as paid, so TRIAL outside remote support sends
                // TRIAL_USER_URS_SESSION.
                val sessionEvent = if(viewModel.getSessionType() == ConnectionMode.REMOTE_SUPPORT){
                    when(viewModel.getLicense()?.licenseType){
                        "AUTH" -> JAnalyticsEventDetails.AUTH_USER_SESSION
                        "TRIAL" -> JAnalyticsEventDetails.TRIAL_USER_SESSION
                        else -> JAnalyticsEventDetails.PAID_USER_SESSION
                    }
                }else{
                    when (viewModel.getLicense()?.licenseType) {
                        "AUTH" -> JAnalyticsEventDetails.AUTH_USER_URS_SESSION
                        "TRIAL" -> JAnalyticsEventDetails.TRIAL_USER_URS_SESSION
                        else -> JAnalyticsEventDetails.PAID_USER_URS_SESSION
                    }
                }

                JAnalyticsEventDetails.sendEvent(
                    groupName = JAnalyticsEventDetails.GROUP_SCHEDULED_SESSIONS,
                    eventName = sessionEvent,
                    eventData = eventMeta,
                    shouldFlush = false
                )

                // No agent details means no OS event is sent. Any OS other than the four listed is
                // reported as Linux.
                viewModel.getAgentParticipantDetails()?.let {
                    val osEvent = when (it.os) {
                        ParticipantDetails.ParticipantOS.MAC -> JAnalyticsEventDetails.MAC_AGENT
                        ParticipantDetails.ParticipantOS.WINDOWS -> JAnalyticsEventDetails.WINDOWS_AGENT
                        ParticipantDetails.ParticipantOS.IPAD -> JAnalyticsEventDetails.IPAD_AGENT
                        ParticipantDetails.ParticipantOS.ANDROID -> JAnalyticsEventDetails.ANDROID_AGENT
                        else -> JAnalyticsEventDetails.LINUX_AGENT
                    }
                    JAnalyticsEventDetails.sendEvent(
                        groupName = JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                        eventName = osEvent,
                        eventData = eventMeta,
                        shouldFlush = false
                    )
                }
                isBottomBarSet = true
            }

        }
        viewModel.getMousePointerLocation().observe(viewLifecycleOwner) {
            try {
                // The pointer moves only when a renderer exists and the transform gives a non-null
                // result. Transform errors are logged, not rethrown, so one bad position does not
                // break later updates.
                val coodinates = renderer?.transformCoordBitmapToTouch((it.x).toInt(), (it.y).toInt())
                coodinates?.let { pair ->
                    viewDataBinding.localMousePointer.x = it.x.toFloat()
                    viewDataBinding.localMousePointer.y = it.y.toFloat()
                }
            } catch (e: java.lang.Exception) {
                logDebug("mousePointerLocationException:  $e", "exception")
            }
        }
        // A null toggle counts as hidden, and the stored flag follows the view.
        viewModel.getRemoteCursorToggle().observe(viewLifecycleOwner) {
            val show = it ?: false
            viewDataBinding.remoteMousePointer.isVisible = show
            isRemoteMousePointerToBeShown = show
        }

        // The chat dialog opens only when chatFragment is not already added, because showing an
        // added DialogFragment again throws. Opening chat also clears the notification badge on
        // the menu item.
        viewModel.getLoadRecentChatLiveData().observe(viewLifecycleOwner) { data ->
            if (!chatFragment.isAdded) {
                updateScreenCurrentSize()
                if (requireContext().resources.getBoolean(R.bool.isTablet)) {
                    ChatFragment_tablet.newInstance().show(childFragmentManager, "Chat")
                } else {
                    chatFragment.show(childFragmentManager, "Chat")
                }
                viewDataBinding.bottomAppBar.menu.findItem(MenuType.CHAT.ordinal)
                    ?.setIcon(R.drawable.ic_chat_without_notification)
            }
        }
        // Both coordinates are truncated toward zero before becoming floats, so 12.7 becomes 12.0.
        viewModel.getRemoteCursorPosition().observe(viewLifecycleOwner){ it ->
            Pair(it?.first?.toInt()?.toFloat(), it?.second?.toInt()?.toFloat()).biLet(remoteCursorPositionAction)
        }
        // The message shows the number of requested files, and both actions receive the same list.
        viewModel.getFileReceiveRequestLiveData().observe(viewLifecycleOwner) {
            activity?.showDialog(
                getString(R.string.remote_support_file_receive_files_dialog_title),
                StreamApplication.assistApplicationContext.getString(
                    R.string.remote_support_file_receive_files_dialog_msg,
                    it?.size
                ),
                true,
                positiveAction = fileReceiveAcceptAction(fragment = this, it),
                negativeAction = fileReceiveRejectAction(fragment = this, it),
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_ok),
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_cancel)
            )
        }
        viewModel.getToolsLiveData().observe(viewLifecycleOwner){
        }
        // Leave codes: 0 is a timeout, 11 a gateway timeout, 9 reconnect later and 2 an expired
        // session. Any other non-null code only records a fallback reason. Every non-null code
        // sends exactly one LEAVE_SESSION event, and null is ignored.
        viewModel.getLeaveSessionLiveData().observe(viewLifecycleOwner) {
            it?.let {
                val eventmeta: MutableMap<String, Any> = HashMap()
                eventmeta["timestamp"] = System.currentTimeMillis().toString()
                eventmeta["sessionKey"] =
                    PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext)
                        .toString()
                when (it) {
                    0 -> {
                        activity?.showDialog(
                            getString(R.string.remote_support_common_timeOut),
                            StreamApplication.assistApplicationContext.getString(
                                R.string.remote_support_session_alert_free_session,
                                RemoteAssistDataSource.getInstance().getTransformedUrl()
                                    .replace("https://", "").replace("/", "")
                            ),
                            isSuperAdmin,
                            positiveAction = leaveSessionCallback1(this),
                            negativeAction = leaveSessionCallback2(this),
                            if (isSuperAdmin) StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_upgrade)
                            else StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            false
                        )
                        eventmeta["reason"] = "TIMEOUT_SESSION"

                    }

                    // Same dialog as code 0, but with different callbacks and reason.
                    11 -> {
                        activity?.showDialog(
                            getString(R.string.remote_support_common_timeOut),
                            StreamApplication.assistApplicationContext.getString(
                                R.string.remote_support_session_alert_free_session,
                                RemoteAssistDataSource.getInstance().getTransformedUrl()
                                    .replace("https://", "").replace("/", "")
                            ),
                            isSuperAdmin,
                            positiveAction = leaveSessionCallback3(this),
                            negativeAction = leaveSessionCallback4(this),
                            if (isSuperAdmin) StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_upgrade)
                            else StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            false
                        )
                        eventmeta["reason"] = "GATEWAY_TIMEOUT_SESSION"
                    }

                    9 -> {
                        activity?.showDialog(
                            title = null,
                            message = StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_error_somethingWentWrong),
                            isWarningAlert = false,
                            positiveAction = leaveSessionCallback7(this),
                            negativeAction = {},
                            positiveText = StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            negativeText = "",
                            shouldUpgrade = false
                        )
                        eventmeta["reason"] = "RECONNECT_LATER"
                    }

                    2 -> {
                        activity?.showDialog(
                            title = null,
                            message = StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_error_sessionExpired),
                            isWarningAlert = false,
                            positiveAction = leaveSessionCallback5(this),
                            negativeAction = {},
                            positiveText = StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            negativeText = "",
                            shouldUpgrade = false
                        )
                        eventmeta["reason"] = "SESSION_EXPIRED"

                    }

                    else -> {
                        eventmeta["reason"] = "LEAVE_SESSION_ELSE_CASE"
                    }
                }
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_MISC,
                    "LEAVE_SESSION",
                    eventmeta,
                    false
                )
            }
        }
        // Only CONTROL_STATUS messages are handled; anything else on this LiveData is ignored. The
        // result is stored globally on AssistSocket so other components see whether remote control
        // is supported.
        viewModel.getControlStatusLiveData().observe(viewLifecycleOwner) {

            if (it != null && it.getProtocol() == ProtocolConstants.CONTROL_STATUS) {

                AssistSocket.isRemoteControlSupported = it.success

                // Outside SDK sessions, view-only mode is updated only for REMOTE_SUPPORT. Other
                // modes keep whatever value AssistSocket already held.
                if (!viewModel.isSDKSession()) {
                    if (viewModel.getSessionType() == ConnectionMode.REMOTE_SUPPORT) {
                        AssistSocket.isViewOnlyMode =
                            viewModel.getClientproperties()?.viewOnlyAccess ?: false
                    }
                } else {
                    AssistSocket.isViewOnlyMode =
                        viewModel.getGeneralSettings()?.viewOnlyMode ?: false
                    AssistSocket.isViewOnlyMode =
                        viewModel.getClientproperties()?.viewOnlyAccess ?: false
                }
                if (AssistSocket.isViewOnlyMode) {
                    viewDataBinding.localMousePointer.isVisible = false
                }
                // Losing control removes the touch gesture, tools and keyboard items. Removing an
                // item that is already gone leaves the list unchanged, so repeated failures are
                // harmless.
                if (!it.success) {
                    items.remove(
                        viewDataBinding.bottomAppBar.getItem(
                            items,
                            MenuType.TOUCH_SCREEN_GESTURE.ordinal
                        )
                    )
                    items.remove(
                        viewDataBinding.bottomAppBar.getItem(
                            items,
                            MenuType.TOOLS.ordinal
                        )
                    )
                    items.remove(
                        viewDataBinding.bottomAppBar.getItem(
                            items,
                            MenuType.KEYBOARD.ordinal
                        )
                    )
                    if (StreamApplication.assistApplicationContext.resources.getBoolean(R.bool.isTablet)) {
                        setAdapterAndLayoutManager(items)
                    } else {
                        // On phones, the number of items left open depends on whether the customer
                        // is in the session: one fewer than the usual count, or none at all.
                        if (isCustomerInSession) {
                            // childFragmentManager throws when the fragment is not attached, so
                            // the bar is rebuilt only while it is added to an activity.
                            if (isAdded && activity != null) {
                                viewDataBinding.bottomAppBar.initialize(
                                    items,
                                    childFragmentManager,
                                    getBottomBarOpenItemDisplayCount() - 1
                                )
                            }
                        } else {
                            if (isAdded && activity != null) {
                                viewDataBinding.bottomAppBar.initialize(
                                    items,
                                    childFragmentManager,
                                    0
                                )
                            }
                        }
                    }
                    // The not-available dialog appears at most once per fragment instance. Showing
                    // it also clears the pending request-control response.
                    if (shouldShowRemoteControlNotAvailableDialog) {
                        activity?.showDialog(
                            title = getString(R.string.remote_support_session_error_remote_control_not_available_title),
                            message = it.response,
                            isWarningAlert = false,
                            positiveAction = {},
                            negativeAction = {},
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_ok),
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_cancel)
                        )
                        viewModel.setRequestControlResponsePending(false)
                        shouldShowRemoteControlNotAvailableDialog = false
                    }

                } else {
                    viewDataBinding.localMousePointer.isVisible = true
                    // The soft-key bar needs either the agent setting or an earlier
                    // SOFT_KEYS_NEEDED message. It also needs full control, meaning not view-only
                    // or control already accepted. For example, view-only with control not
                    // accepted keeps it hidden. This path only ever shows the bar and never hides
                    // it.
                    viewModel.getAgentSettings()?.let { agentSettings ->
                        if ((agentSettings.isSoftkeysNeeded() || isSoftKeyNeeded) && (!AssistSocket.isViewOnlyMode || (AssistSocket.isViewOnlyMode && AssistSocket.isRequestControlAccepted))) {
                            viewDataBinding.androidActionBar.isVisible = true
                        }
                    }
                }
            }

        }
        viewModel.getRemoteSessionLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.getProtocol()) {
                    ProtocolConstants.INVITE -> {
                        // For INVITE, success is judged by a non-empty response, not by the
                        // success flag.
                        if (it.response != "") {
                            Toast.makeText(
                                activity,
                                getString(R.string.remote_support_invite_inviteSuccess),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            Toast.makeText(
                                activity,
                                getString(R.string.remote_support_invite_error_failed),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }

                    // Each waiting state changes four things together: the waiting panel is shown,
                    // isAlreadyInWaitingState is set, the render view is hidden and the bottom bar
                    // is reduced. The network handler relies on the flag matching the panel.
                    ProtocolConstants.SHARE_STOP -> {
                        val response =
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_toast_shareStop)
                        setLottieView("session_rejected.json", response, true)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        setupBottomBarForScreenSharingStopped()
                    }

                    ProtocolConstants.SOFT_KEYS_NEEDED -> {
                        // Visibility follows the message, remote control support and the same
                        // view-only rule. The flag is kept so later control-status updates can
                        // show the bar too.
                        viewDataBinding.androidActionBar.isVisible =
                            it.success && AssistSocket.isRemoteControlSupported && (!AssistSocket.isViewOnlyMode || (AssistSocket.isViewOnlyMode && AssistSocket.isRequestControlAccepted))
                        isSoftKeyNeeded = it.success
                    }

                    ProtocolConstants.USER_CONF -> {
                        if (!it.success) {
                            setLottieView("session_rejected.json", it.response, true)
                            viewDataBinding.waitingState.isVisible = true
                            isAlreadyInWaitingState = true
                            viewDataBinding.streamRenderView.isVisible = false

                        } else {
                            viewDataBinding.waitingState.isVisible = false
                            isAlreadyInWaitingState = false
                            viewDataBinding.streamRenderView.isVisible = true
                        }
                    }

                    ProtocolConstants.SHARE_START -> {

                        // While the user's sharing confirmation is pending, the stream stays
                        // hidden. The analytics below are sent either way.
                        if (!StreamActivity.isUserSharingConfirmationPending) {
                            viewDataBinding.waitingState.isVisible = false
                            isAlreadyInWaitingState = false
                            viewDataBinding.streamRenderView.isVisible = true
                            setupBottomBar()
                        }
                        val eventmeta: MutableMap<String, Any> = HashMap()
                        eventmeta["timestamp"] = System.currentTimeMillis().toString()
                        eventmeta["sessionKey"] =
                            PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext)
                                .toString()
                        // Records whether the CP features protocol had arrived by the time sharing
                        // started.
                        if (AssistSocket.cpFeaturesSupported != null) {
                            eventmeta["protocol"] =
                                AssistSocket.cpFeaturesSupported.toString()
                            JAnalyticsEventDetails.sendEvent(
                                JAnalyticsEventDetails.GROUP_MISC,
                                "CP_FEATURES_SUPPORTED_PROTOCOL_RECEIVED",
                                eventmeta,
                                false
                            )

                        } else {
                            JAnalyticsEventDetails.sendEvent(
                                JAnalyticsEventDetails.GROUP_MISC,
                                "CP_FEATURES_SUPPORTED_PROTOCOL_NOT_RECEIVED",
                                eventmeta,
                                false
                            )
                        }
                    }

                    ProtocolConstants.CUSTOMER_JOINS_SESSION -> {
                        if (StreamActivity.isUserSharingConfirmationPending) {
                            val response =
                                StreamApplication.assistApplicationContext.getString(
                                    R.string.remote_support_session_toast_waitingForAgentConfirmation,
                                    AssistSocket.joinedCustomerName
                                )
                            setLottieView("session_connecting.json", response, true)
                            viewDataBinding.waitingState.isVisible = true
                            isAlreadyInWaitingState = true
                            viewDataBinding.streamRenderView.isVisible = false
                            setupBottomBarForCustomerNotInSession()
                        } else {
                            Toast.makeText(activity, it.response, Toast.LENGTH_SHORT).show()
                        }
                    }

                    // Unlike the other waiting states, this one hides the bottom bar entirely and
                    // leaves the session.
                    ProtocolConstants.CUSTOMER_CLOSED_SESSION -> {
                        setLottieView("connection_closed.json", it.response, false)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        viewDataBinding.bottomAppBar.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                        viewModel.leaveSession()
                    }

                    ProtocolConstants.HANDHELDS_PAUSED_CONTENT -> {
                        setLottieView("session_rejected.json", it.response, true)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                    }

                    ProtocolConstants.HANDHELDS_UNENROLLED_CONTENT -> {
                        setLottieView("session_rejected.json", it.response, true)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                    }

                    ProtocolConstants.HANDHELDS_WAITING_FOR_SCREEN_SHARE_NOTIFICATION -> {
                        setLottieView("session_connecting.json", it.response, true)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                    }

                    ProtocolConstants.HANDHELDS_SCREEN_SHARE_REJECTED -> {
                        setLottieView("session_rejected.json", it.response, true)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                    }

                    ProtocolConstants.IMG_ACCESS_DENIED -> {
                        Toast.makeText(
                            activity,
                            getString(R.string.remote_support_session_error_uacScreenError),
                            Toast.LENGTH_SHORT
                        ).show()
                        viewModel.enableServiceMode()
                    }

                    ProtocolConstants.CLIPBOARD_FAILED -> {
                        Toast.makeText(
                            activity,
                            getString(R.string.remote_support_common_error_somethingWentWrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // After a license upgrade, the fragment shows a 75 by 75 connecting loader
                    // while the session reconnects.
                    ProtocolConstants.LICENSE_UPGRADED -> {
                        val response = StreamApplication.assistApplicationContext.getString(
                            R.string.remote_support_common_connecting
                        )
                        setLottieView("loader.json", response, false, 75f, 75f)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                        viewModel.reconnectSession()
                    }
                }

                // Any failed message except SOFT_KEYS_NEEDED and CONTROL_STATUS also shows its raw
                // response as a toast. This runs after the branch above, so a failed INVITE, for
                // example, produces two toasts.
                if (!it.success && it.getProtocol() != ProtocolConstants.SOFT_KEYS_NEEDED && it.getProtocol() != ProtocolConstants.CONTROL_STATUS) {
                    Toast.makeText(activity, it.response, Toast.LENGTH_SHORT).show()
                }
            }
        }

        viewModel.getSharingStatusLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.getProtocol()) {
                    ProtocolConstants.SHARING_REQUESTED -> {
                        setLottieView("session_connecting.json", it.response, true)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                    }

                    ProtocolConstants.SHARING_REJECTED -> {
                        // A rejection is ignored while the user's own sharing confirmation is
                        // still pending.
                        if (!StreamActivity.isUserSharingConfirmationPending) {
                            setLottieView("session_connecting.json", it.response, true)
                            viewDataBinding.waitingState.isVisible = true
                            isAlreadyInWaitingState = true
                            viewDataBinding.streamRenderView.isVisible = false
                            setupBottomBarForCustomerNotInSession()
                        }
                    }

                    // The stream is restored after a fixed 1000 ms delay, not straight away.
                    // Clearing isUserSharingConfirmationPending here is what lets later
                    // SHARE_START and ParticipantState.UP messages restore the stream and bottom
                    // bar. Control is requested only if the view lifecycle is RESUMED when the
                    // coroutine runs, and no retry follows if it is not.
                    ProtocolConstants.SHARING_ACCEPTED -> {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            viewDataBinding.waitingState.isVisible = false
                            isAlreadyInWaitingState = false
                            viewDataBinding.streamRenderView.isVisible = true
                            viewDataBinding.bottomAppBar.isVisible=true
                            StreamActivity.isUserSharingConfirmationPending=false
                            checkDeviceAndShowGestureTour()
                            applyPreferences()
                            setupBottomBar()
                            if(AssistSocket.isViewOnlyMode && !AssistSocket.isRequestControlAccepted){
                                this.lifecycleScope.launch {
                                    if (viewLifecycleOwner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED) {
                                        requestControl()
                                    }
                                }
                            }
                        }, 1000)

                    }
                }

                if (!it.success && it.getProtocol() != ProtocolConstants.SOFT_KEYS_NEEDED && it.getProtocol() != ProtocolConstants.CONTROL_STATUS) {
                    Toast.makeText(activity, it.response, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // A refusal explains which feature was denied. Consent records the session-wide choice and
        // then carries out the feature.
        viewModel.getUserConcernLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                if (!it.userResponse) {
                    val message: String =
                        if (it.userConcernObject.featureId == Feature.FILE_TRANSFER.feature)
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_file_error_userRejectToAccept)
                        else if (it.userConcernObject.featureId == Feature.SCREEN_SHOT.feature)
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_error_rejectToTakeScreenShot)
                        else
                            StreamApplication.assistApplicationContext.getString(
                                R.string.remote_support_file_error_permission_denied_dialog_msg,
                                getSessionConfirmationFeaturePermission(it.userConcernObject.featureId)
                            )
                    activity?.showDialog(
                        title = getString(R.string.remote_support_file_error_permission_denied_dialog_title),
                        message = message,
                        isWarningAlert = false,
                        positiveAction = {},
                        negativeAction = {},
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_ok),
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_cancel)
                    )
                } else {
                    if (it.userConcernObject.featureId == Feature.FILE_TRANSFER.feature) {
                        // applyForSession counts as true only for the exact lowercase string
                        // "true". "TRUE", any other text, or null all mean the consent holds for
                        // this one use only.
                        viewModel.setFileTransferConsentAlreadyApproved(it.userConcernObject.applyForSession == "true")
                        if (requireContext().resources.getBoolean(R.bool.isTablet)) {
                            FileTransfer_tablet.newInstance()
                                .show(childFragmentManager, "FileTransfer_tablet")
                        } else {
                            FileTransferFragment.newInstance()
                                .show(childFragmentManager, "FileTransfer")
                        }
                    } else if (it.userConcernObject.featureId == Feature.SCREEN_SHOT.feature) {
                        viewModel.setScreenshotConsentAlreadyApproved(it.userConcernObject.applyForSession == "true")
                        takeScreenshot()
                    } else if (it.userConcernObject.featureId == Feature.BLACKEN_MONITOR.feature) {
                        viewModel.setBlankScreenAlreadyApproved(it.userConcernObject.applyForSession == "true")
                        // 1 is the value passed to switch the feature on once consent is given.
                        viewModel.toggleScreenBlanking(1)
                    } else if (it.userConcernObject.featureId == Feature.DISABLE_REMOTE_INPUT.feature) {
                        viewModel.setDisableRemoteInputAlreadyApproved(it.userConcernObject.applyForSession == "true")
                        viewModel.toggleRemoteInput(1)
                    }
                }
            }
        }
        viewModel.getMacOsPermissionLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                MacOsPermissionsDialog.newInstance(
                    it.appTrusted,
                    it.appCaptured,
                    {},
                    "MAC_OS_ACCESSIBILITY"
                ).show(childFragmentManager, "MacOsPermissions")
            }
        }

        // Only the four listed states react; others are ignored.
        viewModel.getSetupURSResponseStateLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.getSetupURSState()) {
                    SetupURSState.SETUP_URS_DENIED_STATE -> {
                        Toast.makeText(
                            activity,
                            getString(R.string.remote_support_session_setup_urs_denied),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    SetupURSState.SETUP_URS_ALREADY_CONFIGURED_STATE -> {
                        activity.showDialog(
                            title = null,
                            message = getString(
                                R.string.remote_support_session_setup_urs_already_exists,
                                it.getInfo()
                            ),
                            isWarningAlert = false,
                            positiveAction = {},
                            negativeAction = {},
                            positiveText = getString(R.string.remote_support_common_ok),
                            negativeText = getString(R.string.remote_support_common_cancel),
                            shouldUpgrade = true,
                            notifyUpgradeActionListener = {}
                        )

                    }

                    SetupURSState.SETUP_URS_INSTALLATION_FAILED_STATE -> {
                        activity.showDialog(
                            title = null,
                            message = getString(R.string.remote_support_session_setup_urs_failed),
                            isWarningAlert = false,
                            positiveAction = {},
                            negativeAction = {},
                            positiveText = getString(R.string.remote_support_common_ok),
                            negativeText = getString(R.string.remote_support_common_cancel),
                            shouldUpgrade = true,
                            notifyUpgradeActionListener = {}
                        )
                    }

                    SetupURSState.SETUP_URS_INSTALLATION_SUCCESS_STATE -> {
                        Toast.makeText(
                            activity,
                            getString(R.string.remote_support_session_setup_urs_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            }
        }
        // chatLiveData belongs to the view model class, not to this instance. The badge appears
        // only when a message arrives while chatFragment is not visible.
        StreamScreenViewModel.chatLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!chatFragment.isVisible) {
                    viewDataBinding.bottomAppBar.menu.findItem(MenuType.CHAT.ordinal)
                        ?.setIcon(R.drawable.ic_chat_with_notification)
                } else {
                    viewDataBinding.bottomAppBar.menu.findItem(MenuType.CHAT.ordinal)
                        ?.setIcon(R.drawable.ic_chat_without_notification)
                }
            }
        }

        viewModel.getKeyboardListenerLiveData().observe(viewLifecycleOwner) {
            toggleKeyBoard()
        }

        viewModel.getRoleChangeLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    onRoleChangeAccepted()
                } else {
                    activity?.showDialog(
                        title = R.string.remote_support_dialog_swapscreen_title,
                        message = R.string.remote_support_dialog_swapscreen_rejected,
                        isWarningAlert = false,
                        positiveAction = {},
                        negativeAction = {},
                        positiveText = StreamApplication.assistApplicationContext.getString(R.string.common_cancel),
                        negativeText = StreamApplication.assistApplicationContext.getString(R.string.common_ok)
                    )
                }
            }
        }

        viewModel.getRoleChangeRequestLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    onRoleChangeRequest()
                } else {

                    activity?.showDialog(
                        title = R.string.remote_support_dialog_swapscreen_title,
                        message = R.string.remote_support_dialog_swapscreen_rejected,
                        isWarningAlert = false,
                        positiveAction = {},
                        negativeAction = {},
                        positiveText = StreamApplication.assistApplicationContext.getString(R.string.common_cancel),
                        negativeText = StreamApplication.assistApplicationContext.getString(R.string.common_ok)
                    )
                }
            }
        }

        // License permissions are read once, when the observers are registered. The clipboard
        // observer does not see later changes to them, and a null value disables clipboard
        // handling entirely.
        val permissions = viewModel.getLicensePermissions()

        viewModel.getClipBoardLiveData().observe(viewLifecycleOwner) {
            if (activity != null && permissions != null) {
                // Clipboard sync needs the CLIPBOARD_SHARING feature and a clipboardSettings value
                // other than 2 or 3. Missing general settings pass both checks.
                if (hasFeature(
                        permissions,
                        "CLIPBOARD_SHARING"
                    ) && viewModel.getGeneralSettings()?.clipboardSettings != 3 && viewModel.getGeneralSettings()
                        ?.clipboardSettings != 2
                ) {
                    // Confirmation is asked only when confirmationNeededForClipboard is exactly 1.
                    // Any other value, or missing agent settings, copies straight away, but only
                    // when the text is non-null.
                    if (viewModel.getAgentSettings()?.confirmationNeededForClipboard == 1) {
                        requireActivity().showDialog(
                            title = R.string.remote_support_dialog_copy_title,
                            message = R.string.remote_support_dialog_copy_confirmation,
                            isWarningAlert = true,
                            positiveAction = clipboardConfirmAction(
                                it,
                                requireActivity()
                            ),
                            negativeAction = {},
                            positiveText = StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            negativeText = StreamApplication.assistApplicationContext.getString(R.string.common_cancel)
                        )
                    } else if (it != null) {
                        copyToClipBoard(it, requireActivity())
                    }
                }
            }
        }

        // Only true releases the special keys that are not locked and clears their selection;
        // false and null do nothing.
        viewModel.getKeyEventLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    viewModel.releaseNonLockedSpecialKeys()
                    specialKeysAdapter?.resetSelection()
                }
            }
        }

        // true means the network is back, false means it was lost, and null is ignored.
        viewModel.getNetworkChangeLiveData().observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    if (!StreamActivity.isUserSharingConfirmationPending) {
                        viewDataBinding.bottombarDownarrow.isVisible = true
                        // When a session state such as share stop or a rejected share has put up
                        // the waiting panel, a restored network leaves that panel showing.
                        if (!isAlreadyInWaitingState) {
                            viewDataBinding.waitingState.isVisible = false
                        }
                        viewDataBinding.streamView.isVisible = true
                    }
                    // A pending reconnect overrides the restore above and replaces the stream with
                    // the connecting loader.
                    if (viewModel.shouldReconnect) {
                        viewDataBinding.streamRenderView.isVisible = false
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        val response =
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_connecting)
                        setLottieView("loader.json", response, false, 75f, 75f)
                        setupBottomBarForCustomerNotInSession()
                    }
                } else {
                    // Losing the network hides the stream, the render view and the bottom bar
                    // arrow, and shows the no-network panel.
                    val response =
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_error_noNetworkConnection)
                    setLottieView("no_network.json", response, false)
                    viewDataBinding.bottombarDownarrow.isVisible = false
                    viewDataBinding.streamView.isVisible = false
                    viewDataBinding.streamRenderView.isVisible = false
                    viewDataBinding.waitingState.isVisible = true
                    isAlreadyInWaitingState = true
                }
            }
        }
        // Agent states other than NO_NETWORK, DOWN and UP leave the screen unchanged.
        viewModel.getAgentParticipantStateChangedLiveData().observe(viewLifecycleOwner) {
            when (it) {
                ParticipantState.NO_NETWORK -> {
                    val response =
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_toast_agentLost)
                    setLottieView("no_network.json", response, true)
                    viewDataBinding.waitingState.isVisible = true
                    isAlreadyInWaitingState = true
                    viewDataBinding.streamRenderView.isVisible = false
                    setupBottomBarForCustomerNotInSession()
                }

                ParticipantState.DOWN -> {
                    val response =
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_toast_agentDown)
                    setLottieView("connection_closed.json", response, false)
                    viewDataBinding.waitingState.isVisible = true
                    isAlreadyInWaitingState = true
                    viewDataBinding.streamRenderView.isVisible = false
                    viewDataBinding.bottomAppBar.isVisible = false
                    setupBottomBarForCustomerNotInSession()
                }

                ParticipantState.UP -> {
                    // The stream comes back only when no sharing confirmation is pending.
                    if (!StreamActivity.isUserSharingConfirmationPending) {
                        viewDataBinding.waitingState.isVisible = false
                        isAlreadyInWaitingState = false
                        viewDataBinding.streamRenderView.isVisible = true
                        setupBottomBar()
                    }
                }

                else -> {}
            }

        }

        viewModel.getRequestControlResponseLiveData().observe(viewLifecycleOwner) {
            // The response is three-state: true means the agent accepted, false means declined,
            // and null means no answer. A null participant name goes through Java string
            // formatting and appears as the text "null" in the toast.
            if (it == true) {
                viewDataBinding.localMousePointer.isVisible = true
                viewModel.getAgentSettings()?.let { agentSettings ->
                    if ((agentSettings.isSoftkeysNeeded() || isSoftKeyNeeded) && (!AssistSocket.isViewOnlyMode || (AssistSocket.isViewOnlyMode && AssistSocket.isRequestControlAccepted)))
                        viewDataBinding.androidActionBar.isVisible = true
                }
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(
                        R.string.remote_support_dialog_request_control_accepted,
                        viewModel.getAgentParticipantDetails()?.participantName ?: null
                    ),
                    Toast.LENGTH_LONG
                ).show()
            } else if (it == false) {
                viewModel.setRequestControlResponseDenied(true)
                viewDataBinding.localMousePointer.isVisible = false
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(
                        R.string.remote_support_dialog_request_control_declined,
                        viewModel.getAgentParticipantDetails()?.participantName ?: null
                    ),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                viewModel.setRequestControlNotResponded(true)
                viewDataBinding.localMousePointer.isVisible = false
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(
                        R.string.remote_support_dialog_request_control_not_responded,
                        viewModel.getAgentParticipantDetails()?.participantName ?: null
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        viewModel.getPreferencesChangeLiveData().observe(viewLifecycleOwner) {
            // Only true re-applies the preferences.
            if (it) {
                applyPreferences()
            }
        }

        // Any value other than SESSION_CONFIRMATION_PROTOCOL_NOT_SUPPORTED, including null, shows
        // a generic error toast.
        viewModel.getMessageNotificationLiveData().observe(viewLifecycleOwner) {
            when (it) {
                MessageNotification.SESSION_CONFIRMATION_PROTOCOL_NOT_SUPPORTED -> {
                    activity?.showDialog(
                        title = getString(R.string.remote_support_file_error_permission_denied_dialog_title),
                        message = StreamApplication.assistApplicationContext.getString(
                            R.string.remote_support_file_error_permission_denied_dialog_msg,
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_file_fileTransfer)
                        ),
                        isWarningAlert = false,
                        positiveAction = {},
                        negativeAction = {},
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_ok),
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_cancel)
                    )
                }

                else -> {
                    Toast.makeText(
                        activity,
                        getString(R.string.app_common_error_somethingWentWrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // The hardware mouse listener is set up once, and only after the renderer has a drawable.
        // Earlier emissions are skipped and need a later one to initialize it.
        viewModel.getHardwareMouseInitialisationLiveData().observe(viewLifecycleOwner){
            if(!viewModel.isHardwareMouseInitialised() && renderer?.drawable!=null){
                viewModel.initializeHardwareMouseListener( viewDataBinding.localMousePointer, viewDataBinding.remoteMousePointer)
            }
        }

        // The warning is limited to tap-like gestures in view-only mode without accepted control.
        // Other gestures and null actions show nothing.
        viewModel.getMouseActionListenerLiveData().observe(viewLifecycleOwner){
            if(it?.let {
                    (it == StreamScreenViewModel.MouseAction.TAP
                            || it == StreamScreenViewModel.MouseAction.DOUBLE_TAP
                            || it == StreamScreenViewModel.MouseAction.TWO_FINGER_TAP
                            || it == StreamScreenViewModel.MouseAction.LONG_PRESS
                            || it == StreamScreenViewModel.MouseAction.THREE_FINGER_TAP)
                } == true
                && AssistSocket.isViewOnlyMode
                && !AssistSocket.isRequestControlAccepted
            ){
                Toast.makeText(
                    activity,
                    getString(R.string.remote_support_session_cant_control_device),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


}
