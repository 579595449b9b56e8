/*
 * Drives the stream screen of a remote session. A ScreenShareRenderer arriving through the view
 * model is moved into the container, and the observers registered in addObservers switch the
 * screen between the stream and a waiting panel (animation plus message), show dialogs and toasts,
 * and rebuild the bottom bar. Three builders refill the shared items list and each installs its
 * own click handler; tablets show that list through StreamAdapter, whose taps come back to
 * onItemClick. Free, trial and auth licenses get a timed upgrade banner, a session-count dialog
 * and purchase launches whose results startIAPLauncher handles. The renderer is held in the
 * companion, so onResume can reattach it to a new view, and onStop and onResume start and stop the
 * floating widget service.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourDialog
import com.zoho.assist.ui.streaming.streaming.options.chat.ChatFragment
import com.zoho.assist.ui.streaming.streaming.options.keyboard.SpecialKeysAdapter
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.viewmodel.*
import com.zoho.base.BaseLifeCycleFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.model.ParticipantState
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel.MessageNotification
import com.zoho.assist.ui.streaming.alertdialog.ChatFragment_tablet
import com.zoho.assist.ui.streaming.alertdialog.SessionInfoDialog_tablet
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransfer_tablet
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import java.util.ArrayList
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.TypedValue
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.socket.techClientToken
import com.zoho.asissttechnician.socket.techSessionToken
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.toggleKeyboard
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourViewModel
import com.zoho.assist.ui.streaming.streaming.options.view.ScreenshotPreviewFragment
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import android.content.res.Configuration
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.asissttechnician.assistutils.ProtocolConstants
import com.zoho.asissttechnician.util.biLet
import com.zoho.asissttechnician.util.logError
import com.zoho.assist.extensions.copyToClipBoard
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.alertdialog.MacOsPermissionsDialog
import com.zoho.assist.ui.streaming.model.session.SetupURSState
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransferFragment
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.onKeyboardListener
import com.zoho.assist.extensions.turnOffFullScreenForFragment
import com.zoho.assist.extensions.turnOnFullScreenForFragment
import com.zoho.assist.ui.streaming.model.quality.Quality
import com.zoho.assist.ui.streaming.streaming.options.keyboard.ShortcutItem
import com.zoho.asissttechnician.model.LicensePermissions
import com.zoho.assist.ui.streaming.streaming.options.multimonitor.MultiMonitorFragment
import com.zoho.assist.ui.streaming.streaming.options.session.SessionDialogFragment
import com.zoho.assist.ui.streaming.streaming.options.tools.ToolsListDialogFragment
import com.zoho.assist.ui.streaming.streaming.options.view.PreferencesListDialogFragment
import com.zoho.assist.ui.streaming.streaming.options.view.SessionInfoDialogFragment
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Rect
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.view.KeyEvent
import android.widget.FrameLayout
import com.zoho.asissttechnician.assistutils.GeneralUtils
import com.zoho.asissttechnician.keylisteners.KeyEventWatcher
import com.zoho.asissttechnician.keylisteners.KeycodeUtil
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.util.logWarn
import com.zoho.assist.ui.streaming.Constants
import com.zoho.assist.ui.streaming.streaming.db.DeeplinkProvider
import com.zoho.assist.ui.streaming.streaming.utils.Encryptor
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.zoho.asissttechnician.util.FileTransferUtil
import kotlinx.coroutines.flow.collectLatest
import com.zoho.assist.ui.streaming.service.PictureInPictureHeadServiceImpl

/**
 * Stream screen fragment. It shows the remote screen stream and drives the waiting panels, dialogs,
 * toasts and bottom bar from the view model's LiveData, and dispatches bottom-bar item taps to
 * dialogs, view model actions and license upgrade prompts. It also receives stream adapter events
 * and upgrade actions, because this fragment is passed as the listener to showIAPUpgradeDialog.
 */
class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(),
    StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {


    /**
     * Margin params of the stream render view, captured in onActivityCreated. Later code changes
     * only bottomMargin on this same object, either to leave room for the bottom bar or to give
     * the stream the full height. Because it is lateinit, the down-arrow click, hideControls,
     * showControls and the keyboard listener all depend on onActivityCreated having run first.
     */
    lateinit var streamRenderViewLayoutParams: ViewGroup.MarginLayoutParams
    /**
     * Success flag of the last SOFT_KEYS_NEEDED message. It lets the soft-key action bar appear
     * even when the agent settings do not ask for soft keys, as long as control is available.
     */
    private var isSoftKeyNeeded: Boolean = false
    /**
     * Created by setupAdapter. The key-event observer calls resetSelection on it after non-locked
     * special keys are released, so the highlighted modifiers match the released state.
     */
    private var specialKeysAdapter: SpecialKeysAdapter? = null
    /**
     * Set once the 3-second pass in addRendererView has asked the view model for a full refresh,
     * so a later renderer does not trigger a second automatic refresh.
     */
    var isFirstRefreshed : Boolean = false
    /**
     * Mirrors picture-in-picture mode. While it is true, the keyboard listener does not make the
     * bottom bar visible again when the soft keyboard closes.
     */
    private var isInPIPMode: Boolean = false
    /**
     * Non-null once addRendererView has attached a KeyEventWatcher to the hidden edit text.
     * Checking it keeps a later renderer from adding a second watcher and a second key listener.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Makes the bottom bar setup and the session analytics run only for the first renderer view.
     * Readable from outside but set only inside this class.
     */
    var isBottomBarSet: Boolean = false
        private set
    /**
     * Pixel height of the theme's actionBarSize, resolved in onActivityCreated, and 0 until then
     * or if the attribute is missing. It is the fallback for the bottom margin and for the slide
     * distance of the bar whenever the activity has no action bar.
     */
    private var actionBarHeight: Int = 0
    /**
     * True while the user has hidden the bar with the down arrow. When the keyboard closes, the
     * listener then keeps the bar hidden and only resets the bottom margin to 0.
     */
    var isBottomAppBarHiddenByDownArrow = false
    /**
     * Set at the end of the hide animation and cleared at the start of the show animation. The
     * down-arrow click reads it to decide which way to toggle.
     */
    var isBottomAppBarHidden = false
    /**
     * One-shot flag. The first time remote control turns out to be unsupported (checked in onStart
     * or from CONTROL_STATUS), the not-available dialog is shown and this is cleared. onStart also
     * clears it when control is supported, so the dialog cannot appear later in that case.
     */
    var shouldShowRemoteControlNotAvailableDialog = true
    /**
     * Clipboard text seen on the previous onResume. The next onResume compares the current
     * clipboard against it to notice text copied in another app while this screen was in the
     * background.
     */
    var clipboardContent: String? = null
    /**
     * Dismissed and cleared when a screenshot save callback reports state 2.
     */
    private var snackbar: Snackbar? = null
    /**
     * True after the upgrade banner's slide-in ends and false after its slide-out ends. The
     * automatic collapse after 7 seconds only starts while it is true.
     */
    private var isIapSessionEndBannerExpanded = false
    /**
     * True between the start and end of a banner slide. showNotificationCollapsedView checks it so
     * that a slide-out never starts in the middle of another slide.
     */
    private var isAnimationRunning = false
    /**
     * Read from the prefs_is_super_admin preference in onViewCreated. It chooses dialog texts and
     * button labels, whether the upgrade text is shown, and whether the session-limit dialog can
     * be cancelled.
     */
    var isSuperAdmin = false
    /**
     * Tracks whether one of the waiting panels is up. When the network comes back, the panel is
     * hidden only if this is false, so a share-stop, rejection or agent-lost message stays on
     * screen.
     */
    private var isAlreadyInWaitingState = false
    /**
     * Set true by setupBottomBar and false by setupBottomBarForCustomerNotInSession. onStart and
     * the control-status observer read it to choose between the in-session open item count and 0
     * when they rebuild the phone bar.
     */
    private var isCustomerInSession = false
    /**
     * Layout size of the pinned screenshot view, read in onActivityCreated together with the width
     * below.
     */
    private var pinnedViewHeight = 0
    private var pinnedViewWidth = 0
    /**
     * Makes sure checkDeviceAndShowGestureTour shows the tour at most once per fragment instance,
     * even though it is called again each time sharing is accepted.
     */
    private var isGestureTourDialogShown = false
    /**
     * Created in onActivityCreated. onConfigurationChanged, hideControls and
     * checkDeviceAndShowGestureTour read isAdded on it, so they depend on that assignment having
     * happened.
     */
    lateinit var gestureTourDialog: GestureTourDialog
    /**
     * Last value of the remote cursor toggle. showControls uses it so that leaving
     * picture-in-picture brings the remote pointer back only if it was switched on before.
     */
    private var isRemoteMousePointerToBeShown = false
    /**
     * Built on first access, so the requireContext calls inside run only then; the fragment must
     * be attached at that moment.
     */
    val progressDialog: AlertDialog by lazy {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.progress_dialog, null)
        AlertDialog.Builder(requireContext()).create().apply {

            view.findViewById<TextView>(R.id.progress_text).text =
                this@StreamFragment.requireContext().getString(R.string.remote_support_common_loading)
            setView(view)
        }
    }
    /**
     * Overlay-permission launcher assigned in onViewCreated. createFloatingWidget launches it, so
     * that method must not run before onViewCreated.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set true when the free-session timeout dialog is shown and set false again when the user
     * chooses Later.
     */
    internal val isDialogShowing = MutableStateFlow(false)
    override val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java
    /**
     * Taken from the hosting activity's ViewModelProvider, so this screen shares one
     * StreamScreenViewModel with the activity and with anything else that asks the activity for
     * it. Only when the fragment has no activity does it fall back to the base class's view model.
     */
    override val viewModel: StreamScreenViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        } ?: super.viewModel
    }
    /**
     * Free-session length in milliseconds, converted from minutes; for example 30 minutes gives 30
     * × 60 × 1000 = 1,800,000 ms. The remaining free time is always computed as this value minus
     * the time elapsed since the session started.
     */
    private val maxFreeSessionDuration = StreamApplication.maxFreeSessionDuration * 60 * 1000
    /**
     * Banner lead time in milliseconds, converted the same way. iapNotificationInitialiser
     * schedules the session-end banner only when the remaining free time is larger than this
     * value.
     */
    internal val freeSessionEndNotificationDuration = StreamApplication.freeSessionEndBannerDuration * 60 * 1000
    /**
     * Highlight threshold in milliseconds, converted from minutes in the same way as the two
     * values above.
     */
    internal val freeSessionEndHighlightedTime = StreamApplication.freeSessionEndHighlightedTime  * 60 * 1000
    /**
     * Slides from one parent height above its laid-out position (Y from -1.0 to 0.0) with no
     * horizontal movement, so the banner drops in from the top. Duration and interpolator are set
     * in iapNotificationInitialiser.
     */
    private val iapUpgradeslideInAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, -1.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f
    )
    /**
     * Reverse path of the slide-in: Y moves from 0.0 to -1.0 parent heights, lifting the banner
     * out through the top edge.
     */
    private val iapUpgradeSlideOutAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, -1.0f
    )
    /**
     * Same path as the banner slide-in, but it is a separate Animation object so the arrow can
     * have its own 1500 ms linear timing and its own listener.
     */
    private val iapArrowSlideInAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, -1f,   // summoned from top
        Animation.RELATIVE_TO_PARENT, 0.0f
    )
    /**
     * Nullable because it takes the Boolean extra of the purchase result. When it is true, the
     * purchase result is handed to the session-count dialog helpers instead of only finishing the
     * upgrade.
     */
    var isFromSessionCount: Boolean? = false
    /**
     * Set true around the sessionValidate call made from the session-count dialog's upgrade
     * button, and set back to false right after it.
     */
    private var isUpgradeAction = false
    /**
     * Keeps sessionCountDialog from stacking dialogs while count values keep arriving. Only a
     * super admin's buttons clear it again; for other users the activity is finished instead.
     */
    private var isActivitysessionCountDialogShowing = false
    /**
     * Declared as a field initializer so that registration happens while the fragment is being
     * constructed, which the Activity Result API requires for fragments.
     */
    internal val startIAPLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->


            if (result.resultCode == Activity.RESULT_OK){
                // Plan name from the purchase result. Any value other than FREE or TRIAL goes down
                // the completed-subscription path below.
                val subPlan = result.data?.getStringExtra("SUBSCRIPTION")
                // Stored on the field rather than in a local, so the next launch and the else
                // branch below both see what this result reported.
                isFromSessionCount= result.data?.getBooleanExtra("isFromSessionCount",false)


                // Paid plan: the stream container is made visible and SubscriptionCompletedEmitter
                // is invoked with the plan name inside lifecycleScope.
                if (subPlan != "FREE" && subPlan != "TRIAL" ){
                    viewDataBinding.container.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        SubscriptionCompletedEmitter(subPlan!!)()
                    }
                }else if(isFromSessionCount == true){
                    // A FREE or TRIAL result that came from the session-count dialog hands control
                    // to IAPLauncherSessionCountDialog.
                    lifecycleScope.launch {
                        IAPLauncherSessionCountDialog(this@StreamFragment)()
                    }
                }

            } else if (isFromSessionCount== true) {
                lifecycleScope.launch {
                    IAPLauncherSessionCountDialogRetry(this@StreamFragment)()
                }
            }
        }
    /**
     * The one phone chat dialog, reused for every open. isAdded checks on it stop it from being
     * shown twice, and the chat observer uses its visibility to choose between the notification
     * and no-notification chat icons.
     */
    private var chatFragment: ChatFragment = ChatFragment()
    /**
     * Bottom bar items shared by all three builders. Each builder clears and refills it, and
     * onStart and the control-status observer remove control items from it, so whichever of these
     * runs last decides what the bar shows.
     */
    private val items = ArrayList<BottomBarItem>()
    private val DRAW_OVER_OTHER_APP_PERMISSION_REQUEST_CODE = 1222
    /**
     * Whether tapping the pinned screenshot opens the preview. It is false while the storage
     * prompt is open and is set back to true by allowState.
     */
    private var isPinnedPreviewEnabled = true
    /**
     * Fade-in and fade-out duration, in milliseconds, of the pinned screenshot.
     */
    private var shortAnimationDuration = 500
    /**
     * Kept so that onDestroyView can unregister the listener; the clipboard manager comes from the
     * application context and would otherwise keep calling it.
     */
    private var clipboardListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    /**
     * Tablet handler: StreamAdapter reports taps here with the item id (a MenuType ordinal), the
     * item title and the live list, so the gesture item's title can be changed in place. Phone
     * taps go through the bottom bar click listener installed by whichever builder ran last.
     */
    override fun onItemClick(itemId: Int, itemTitle: String, list: ArrayList<BottomBarItem>) {
        when (itemId) {
            // A FREE edition gets the upgrade dialog named for screenshots. Other editions first
            // pass through requestControlBasedOnViewOnlyModeStatus, then the consent check, and
            // only then capture.
            MenuType.SCREENSHOT.ordinal -> {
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
                            // Consent is requested only when the agent settings require it (value
                            // 1) and it was not already approved for this session. Otherwise
                            // takeScreenshot runs at once. After a request, capture happens later
                            // in the user-concern observer once the approval comes back.
                            askGDPRConfirmation(Feature.SCREEN_SHOT, (viewModel.agentSettings?.confirmationNeededForScreenShot == 1 && !viewModel.isScreenshotConsentAlreadyApproved)) {
                                takeScreenshot()
                            }
                        }
                    }
                }
            }
            // The keyboard toggle runs inside the requestControlBasedOnViewOnlyModeStatus
            // callback, the same gate used for screenshots and tools.
            MenuType.KEYBOARD.ordinal -> {
                (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus {
                    toggleKeyBoard()
                }

            }
            MenuType.SESSION.ordinal -> {
                val sessionDialog = SessionDialogFragment(this)
                sessionDialog.show(childFragmentManager, "Session")
            }
            // Tablet variant of the session details dialog; the phone bar opens
            // SessionInfoDialogFragment instead.
            MenuType.SESSION_INFO.ordinal -> {
                val info = SessionInfoDialog_tablet.newInstance()
                info.show(childFragmentManager, "info")
            }
            // Shows the 2-second refreshing overlay first, then asks the view model for a new full
            // screen.
            MenuType.REFRESH.ordinal -> {
                showRefreshingLoader()
                viewModel.refreshScreen()
            }
            // Leaving goes through the activity's back handling instead of calling leaveSession
            // here.
            MenuType.LEAVE_SESSION.ordinal -> {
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
                            val toolsListDialog = ToolsListDialogFragment.newInstance()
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
                        // Consent is required when the settings ask for it (value 1) and either it
                        // has not been approved yet or the agent is Android or iPad. Those two
                        // agent types are therefore asked on every tap, even after an approval for
                        // the session.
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
            // A new tablet chat dialog is created on every tap, unlike the single reused phone
            // chatFragment.
            MenuType.CHAT.ordinal -> {
                val chatFragment = ChatFragment_tablet.newInstance()
                chatFragment.show(childFragmentManager, "Chat")

            }
            MenuType.PREFERENCES.ordinal -> {
                val prefList = PreferencesListDialogFragment.newInstance()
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
                        // The notes screen is opened only when the host is a StreamActivity, with
                        // its sysId, or 0L while that is still null.
                        if (activity is StreamActivity) {
                            activity?.supportFragmentManager?.let {
                                (StreamApplication.getAssistApplicationContext() as StreamApplication).openNotesFragment(
                                    it,
                                    true,
                                    (activity as StreamActivity).sysId ?: 0L,
                                    "STREAM_FRAGMENT_NOTES_ITEM_CLICK"
                                )
                            }
                        }
                    }
                }
            }
            MenuType.MULTI_MONITOR.ordinal -> {
                val multiMonitor = MultiMonitorFragment.newInstance()
                multiMonitor.show(childFragmentManager, "MultiMonitor")
            }
            // The item title doubles as state. A title of "touch pad" installs the touch-screen
            // listeners and relabels the item "track pad", and any other title installs the
            // track-pad listeners and relabels it "touch pad".
            MenuType.TOUCH_SCREEN_GESTURE.ordinal -> {

                if (itemTitle == StreamApplication.getAssistApplicationContext()
                        .getString(R.string.remote_support_gesture_touchPad)) {
                    viewModel.initializeTouchScreenListeners(
                        viewDataBinding.localMousePointer,
                        viewDataBinding.remoteMousePointer
                    )
                    // The title is changed on the list passed in by the adapter, so the row the
                    // user tapped shows the new label.
                    AssistBottomAppBar.findItemByIdViaIterator(MenuType.TOUCH_SCREEN_GESTURE.ordinal, list)?.itemTitle = getString(R.string.remote_support_gesture_trackPad)
                } else {
                    viewModel.initializeTrackPadListeners(
                        viewDataBinding.localMousePointer,
                        viewDataBinding.remoteMousePointer
                    )
                    AssistBottomAppBar.findItemByIdViaIterator(MenuType.TOUCH_SCREEN_GESTURE.ordinal, list)?.itemTitle = StreamApplication.getAssistApplicationContext()
                        .getString(R.string.remote_support_gesture_touchPad)
                }
            }
        }
    }
    override val bindingVariable: Int
        get() = BR.streamViewModel
    override val layoutId: Int
        get() {
            return R.layout.fragment_stream
        }
    /**
     * Runs after onViewCreated. It wires the view-level click listeners, registers every view
     * model observer through addObservers, sets up the keyboard row, the gesture tour and
     * clipboard forwarding, and requests session info. streamRenderViewLayoutParams and
     * gestureTourDialog are assigned here, before anything that reads them can run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // true makes the local pointer visible and false removes it from layout with GONE.
        viewModel.localMousePointervisibility.observe(viewLifecycleOwner) {
            viewDataBinding.localMousePointer.visibility = if (it!!) View.VISIBLE else View.GONE
        }

        // A single map is reused for every analytics event in this block, so later events also
        // carry keys added for earlier ones, such as is_super_admin.
        val attributes = HashMap<String, Any>()
        attributes["timestamp"] = System.currentTimeMillis().toString()
        // Skipped entirely when the socket has no internal callbacks. When the status itself is
        // null, only toEnableZiaFeature is called and no event is sent.
        AssistSocket.assistInternalCallbacks?.let {
            viewModel.toEnableZiaFeature(it.getZiaEnableStatus())
            it.getZiaEnableStatus()?.let { value ->
                when (value) {
                    true -> {
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION,
                            JAnalyticsEventDetails.ZIA_ENABLED, attributes, false)
                    }

                    // Feature turned off: the super-admin status is logged, and super admins may
                    // see a promotion banner a limited number of times.
                    false -> {
                        context?.let { context ->
                            attributes["is_super_admin"] = (context.getBooleanFromPreference("prefs_is_super_admin", false)).toString()

                            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION,
                                JAnalyticsEventDetails.ZIA_SUPER_ADMIN_STATUS, attributes, false)


                            // The impression counter lives in preferences as a string. If it is
                            // missing, this is the first showing and it is stored as "1"; if it is
                            // present, the banner is shown while the count is below 3 and the
                            // count is then increased.
                            if (context.getBooleanFromPreference("prefs_is_super_admin", false)) {
                                if (context.getFromPreference("prefs_zia_promotion_showed_count") != null) {
                                    val impressionCount =
                                        context.getFromPreference("prefs_zia_promotion_showed_count")
                                    impressionCount?.let {
                                        // Worked example: stored counts of none, 1 and 2 show the
                                        // banner and become 1, 2 and 3. At 3 nothing is shown, so
                                        // a super admin sees it three times at most.
                                        if (it.toInt() < 3) {
                                            attributes["is_visible"] = true.toString()
                                            viewModel.toEnableVisibilityOfPromotion(true)
                                            context.saveToPreference(
                                                "prefs_zia_promotion_showed_count",
                                                (it.toInt() + 1).toString())
                                        }
                                    }
                                } else {
                                    attributes["is_visible"] = true.toString()
                                    viewModel.toEnableVisibilityOfPromotion(true)
                                    context.saveToPreference("prefs_zia_promotion_showed_count", "1")
                                }
                                // Read back after any increase, so promotion_count includes the
                                // showing that just happened, or stays at 3 once the limit has
                                // been reached.
                                attributes["promotion_count"] =
                                    context.getFromPreference("prefs_zia_promotion_showed_count")
                                        .toString()
                                // Sent for every super admin, including those past the limit. In
                                // that case is_visible is simply absent from the map.
                                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION,
                                    JAnalyticsEventDetails.ZIA_PROMOTION_BANNER_VISIBLE,
                                    attributes, false)

                            } else {
                                // Non-super-admins never see the promotion.
                                viewModel.toEnableVisibilityOfPromotion(false)
                            }
                        }

                    }
                }
            }
        }

        // Keeps a reference to the render view's own params object, so later writes to
        // bottomMargin act on the live layout.
        val layoutParams = viewDataBinding.streamRenderView.layoutParams as ViewGroup.MarginLayoutParams
        streamRenderViewLayoutParams = layoutParams
        // Raises the pinned screenshot thumbnail above the stream, which is added to the layout
        // later.
        viewDataBinding.screenshotPinView.bringToFront()
        // The pinned view's height and width as set in the layout, recorded before any screenshot
        // resizes it.
        pinnedViewHeight = viewDataBinding.screenshotPinView.layoutParams.height
        pinnedViewWidth = viewDataBinding.screenshotPinView.layoutParams.width


        // Only with screenshot feature V2. A tap opens a non-cancelable preview while the pinned
        // preview is enabled. When it is disabled and cloud storage is preferred, a
        // sync-in-progress toast is shown instead.
        viewDataBinding.screenshotPinView.setOnClickListener {
            if (StreamApplication.shouldEnableScreenShotFeatureV2) {
                if (isPinnedPreviewEnabled){
                    val dialog = ScreenshotPreviewFragment.newInstance()
                    dialog.isCancelable = false
                    dialog.show(
                        childFragmentManager,
                        "SCREEN_SHOT_PREVIEW"
                    )
                }else if (context.getBooleanFromPreference("preferred_screenshot_storage_cloud")){
                    Toast.makeText(context,
                        resources.getString(R.string.remote_support_session_toast_ss_sync_in_progress),
                        Toast.LENGTH_SHORT).show()
                }else if (context.getBooleanFromPreference("preferred_screenshot_storage_device")){

                }
            }

        }

        // Toggles the bar. Hiding gives the stream the full height (bottom margin 0), hides the
        // floating key row and marks the bar as hidden by the arrow. Showing restores the margin
        // to the action bar height and clears that mark.
        viewDataBinding.bottombarDownarrow.setOnClickListener {
            if(!isBottomAppBarHidden) {
                streamRenderViewLayoutParams.bottomMargin = 0
                viewDataBinding.keyboardFloatingLayout.visibility = View.GONE
                hideBottomappbar()
                isBottomAppBarHiddenByDownArrow = true
            }
            else {
                // The activity's action bar height is used when it has one; otherwise the theme
                // value resolved below is used.
                streamRenderViewLayoutParams.bottomMargin =
                    activity?.actionBar?.height ?: actionBarHeight
                showBottomappbar()
                // 300 ms is longer than the bar's 200 ms show animation, so the floating key row
                // reappears after the bar has finished sliding in.
                Handler().postDelayed({
                    viewDataBinding.keyboardFloatingLayout.visibility = View.VISIBLE
                }, 300)
                isBottomAppBarHiddenByDownArrow = false
            }
        }

        logDebug(viewModel.toString(),"Check fragment")
        // Observers and the keyboard listener are attached only after the layout params above are
        // stored, because the keyboard listener writes to streamRenderViewLayoutParams.
        addObservers()
        setKeyboardOptions()
        // Installs a VM policy built with no detections, which replaces any VM-wide StrictMode
        // checks set up earlier in the process.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build()
        )
        // Buttons on the soft-key action bar are forwarded to the view model unchanged.
        viewDataBinding.androidActionBar.setActionCallback { action ->
            viewModel.onMobileActionButtonClicked(action)
        }
        viewDataBinding.hideKeyboardButton.setOnClickListener {
            context?.apply {
                this.toggleKeyboard()
            }
        }

        // Created before the pending-confirmation check below, because
        // checkDeviceAndShowGestureTour and the observer after it both use this instance.
        gestureTourDialog = GestureTourDialog()

        // With a user-sharing confirmation still pending, the screen opens in the waiting panel
        // with only the info and leave items, and the gesture tour is not offered. Otherwise the
        // tour may be shown.
        if (StreamActivity.isUserSharingConfirmationPending()) {
            // Show user sharing stop message and wait for reconnect
            setLottieView("session_rejected.json",
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_toast_shareStop),
                true)
            viewDataBinding.waitingState.visibility = View.VISIBLE
            this.isAlreadyInWaitingState = true
            viewDataBinding.streamRenderView.visibility = View.GONE
            setupBottomBarForCustomerNotInSession()
        } else checkDeviceAndShowGestureTour()

        // The tour's choice is applied at once and saved under preferred_gesture. The saved
        // strings must be MenuType constant names, because applyPreferences parses them with
        // MenuType.valueOf.
        gestureTourDialog.controlTypeSwitchLiveData.observe(viewLifecycleOwner){//handle control type from gesture
            if (it == GestureTourViewModel.ControlType.TOUCHPAD){
                viewModel.initializeTouchScreenListeners(viewDataBinding.localMousePointer,viewDataBinding.remoteMousePointer )
                AssistBottomAppBar.findItemByIdViaIterator(MenuType.TOUCH_SCREEN_GESTURE.ordinal, items)?.itemTitle =
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_gesture_trackPad)
                // Choosing TOUCHPAD saves TOUCH_SCREEN_GESTURE and relabels the bar item to "track
                // pad", the same title swap the bottom bar tap performs.
                context.saveToPreference("preferred_gesture", "TOUCH_SCREEN_GESTURE")
            } else {
                viewModel.initializeTrackPadListeners(viewDataBinding.localMousePointer,viewDataBinding.remoteMousePointer)
                AssistBottomAppBar.findItemByIdViaIterator(MenuType.TOUCH_SCREEN_GESTURE.ordinal, items)?.itemTitle =
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_gesture_touchPad)
                context.saveToPreference("preferred_gesture", "TRACK_PAD_GESTURE")
            }
        }

        // Resolves the theme's actionBarSize into pixels for the current display. If the attribute
        // does not resolve, actionBarHeight stays 0.
        val tv = TypedValue()
        if (StreamApplication.assistApplicationContext.theme.resolveAttribute(
                android.R.attr.actionBarSize,
                tv,
                true
            )
        ) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        // Forward local clipboard changes to the remote session unless the clipboard setting is 3 or 1
        if (viewModel.getLicensePermissions()?.hasFeature("CLIPBOARD_SHARING") == true && viewModel.getGeneralSettings()?.clipboardSettings != 3 && viewModel.getGeneralSettings()?.clipboardSettings != 1){
            val clipboardManager = StreamApplication.assistApplicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the first clip item is sent, coerced to text. Empty text is not sent, and
            // nothing is sent at all once the fragment has no activity.
            val listener = ClipboardManager.OnPrimaryClipChangedListener {
                activity?.let { activity ->
                    val item: ClipData.Item? =  clipboardManager.primaryClip?.getItemAt(0)
                    val text : CharSequence? = item?.coerceToText(activity)
                    text?.let {
                        if (text.isNotEmpty()){
                            AssistSocket.sendClipboardData(text.toString())

                        }
                    }

                }
            }
            // Kept on the field so that onDestroyView can remove it from the same system service.
            clipboardListener = listener
            clipboardManager.addPrimaryClipChangedListener(listener)

        }

        // Asks for session info as the viewer, using the tokens from the internal callbacks.
        // Loading and error states are ignored.
        try {
            viewModel.getSessionInfo("viewer",viewModel.assistInternalCallbacks?.techSessionToken, viewModel.assistInternalCallbacks?.techClientToken,).observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    when(it){
                        is ResponseState.ResponseLoading -> {
                        }

                        is ResponseState.ResponseSuccess -> {
                            // A successful response gives StreamActivity the numeric sysId that
                            // the notes items later pass on. A sysId that cannot be parsed as a
                            // number is swallowed by the catch, and sysId stays unset.
                            try {
                                if (activity is StreamActivity) {
                                    it.data.representation?.sysId?.toLong()?.let {
                                        (activity as StreamActivity).setSysId(it)
                                    }
                                }
                            } catch (e: Exception) { }
                        }

                        else -> {
                        }
                    }
                }
            })
        } catch (exception:Exception) { }

    }
    /**
     * Reads the super-admin flag, goes fullscreen, sets up the upgrade banner, starts collecting
     * subscription completion, registers the overlay-permission launcher and starts watching the
     * session counts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var window = requireActivity().window
        // Must come before iapNotificationInitialiser, which shows the upgrade text only for super
        // admins.
        isSuperAdmin = activity.getBooleanFromPreference("prefs_is_super_admin", false)
        // Fullscreen is set on the activity's window, so it also applies to everything else the
        // activity shows.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        iapNotificationInitialiser()

        // Collected in the activity's lifecycleScope, so the collection keeps running across this
        // fragment's view changes until the activity is destroyed.
        activity?.lifecycleScope?.launch {
            StreamApplication.subscriptionCompletedMutableFlow.collect(LicenseTypeCollector(this@StreamFragment))
        }

        // Handles the return from the overlay settings screen. With the permission, the floating
        // widget service is started and a refresh is requested; without it, a permission-denied
        // toast is shown.
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                // The overlay settings screen reports a cancelled result even when the permission
                // was granted, so it is checked again. The check needs API 23 or higher.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) {
                    startFloatingWidgetService()
                    viewModel.refreshScreen()

                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.remote_support_session_error_permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Published on the field so that createFloatingWidget, called from onStop, can launch it.
        this.resultLauncher = resultLauncher
        // Suspends for as long as the fragment's lifecycleScope lives; see sessionCountDialog.
        lifecycleScope.launch { sessionCountDialog() }
    }
    /**
     * Configures the three banner animations (1 s and 2 s with ease in and out for the banner, 1.5
     * s linear for the arrow) and schedules the session-end banner for free, trial and auth
     * licenses.
     */
    private fun iapNotificationInitialiser(){
        iapUpgradeslideInAnimation.duration = 1000
        iapUpgradeslideInAnimation.interpolator = AccelerateDecelerateInterpolator()

        iapUpgradeSlideOutAnimation.duration = 2000
        iapUpgradeSlideOutAnimation.interpolator = AccelerateDecelerateInterpolator()

        iapArrowSlideInAnimation.duration = 1500
        iapArrowSlideInAnimation.interpolator = LinearInterpolator()

        val currentTime=System.currentTimeMillis()
        // Despite its name, this holds the remaining free time in milliseconds. For example, with
        // a 1,800,000 ms budget and a session started 600,000 ms ago, 1,200,000 ms remain.
        val fiveMinutesInMillis=maxFreeSessionDuration - (currentTime-viewModel.getSessionStartTime())
        (viewDataBinding as FragmentStreamBinding).iapSessionEndExpandArrow.setOnClickListener { lifecycleScope.launch { IapNotificationInitialiser1(this@StreamFragment)() } }

        // Only FREE, TRIAL and AUTH license types get the banner. Paid licenses skip both the
        // upgrade text and the schedule.
        if(viewModel.getLicense()?.licenseType=="FREE" || viewModel.getLicense()?.licenseType=="TRIAL" || viewModel.getLicense()?.licenseType=="AUTH"){
            if(isSuperAdmin){
                (viewDataBinding as FragmentStreamBinding).upgradeText.visibility = View.VISIBLE
            } else{
                (viewDataBinding as FragmentStreamBinding).upgradeText.visibility = View.GONE
            }

            // The banner is scheduled only while more time remains than the lead time. For
            // example, 1,200,000 ms left against a 300,000 ms lead time is scheduled; with less
            // left than the lead time, nothing happens here.
            if(fiveMinutesInMillis>freeSessionEndNotificationDuration) {

                 // Runs on the main dispatcher, because IapNotificationInitialiser2 receives the
                 // remaining time and works with views.
                 lifecycleScope.launch(Dispatchers.Main) {
                     IapNotificationInitialiser2(fiveMinutesInMillis, this@StreamFragment)()
                 }
            }
        }

    }
    /**
     * Collapses only a banner that is fully expanded and not in the middle of a slide, so the
     * automatic collapse never cuts into another animation.
     */
    private fun showNotificationCollapsedView(){
        if(!isAnimationRunning && isIapSessionEndBannerExpanded){
            hideNotificationTextWithAnimation()
        }
    }
    /**
     * Slides the upgrade banner in, keeps it for 7 seconds and then collapses it if it is still
     * expanded. With isUpdate true, only the banner is re-expanded. The first call also drops the
     * expand arrow in, starts the countdown with the remaining time and wires the upgrade text.
     */
    suspend fun showSessionUpgradeNotification(isUpdate:Boolean=false){
        (viewDataBinding as FragmentStreamBinding).iapSessionEndCollapseArrow.setOnClickListener {
            hideNotificationTextWithAnimation()
        }
        // A cancellation during the delay is also an Exception, so the coroutine returns here and
        // the collapse is not attempted on a view that is gone.
        try{
            if(isUpdate){
                // The listener is replaced on every call because the same Animation object is
                // shared by both paths, and the last listener set is the one that fires.
                iapUpgradeslideInAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        (viewDataBinding as FragmentStreamBinding).sessionEndNotificationView.visibility =View.VISIBLE
                        isAnimationRunning = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        isAnimationRunning = false
                        isIapSessionEndBannerExpanded = true
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                (viewDataBinding as FragmentStreamBinding).sessionEndNotificationView.startAnimation(iapUpgradeslideInAnimation)
            }
            else{
                // On the first showing the arrow starts dropping in as soon as the banner begins
                // to move, and it is made visible again at the end in case its own animation has
                // not finished.
                iapUpgradeslideInAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        (viewDataBinding as FragmentStreamBinding).sessionEndNotificationView.visibility =View.VISIBLE
                        iapArrowAnimation()
                        isAnimationRunning = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        (viewDataBinding as FragmentStreamBinding).iapSessionEndExpandArrow.visibility =View.VISIBLE
                        isAnimationRunning = false
                        isIapSessionEndBannerExpanded = true
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                // Remaining time is computed again at this moment, so the countdown starts from
                // what is actually left, not from the value seen in iapNotificationInitialiser.
                val currentTime=System.currentTimeMillis()
                val fiveMinutesInMillis=maxFreeSessionDuration - (currentTime-viewModel.getSessionStartTime())
                SessionUpgradeCountDownTimer(fiveMinutesInMillis,this@StreamFragment).start()
                (viewDataBinding as FragmentStreamBinding).upgradeText.setOnClickListener{
                    // Tapping the upgrade text logs a tap event carrying the session key, the
                    // super-admin flag and the license type, the last defaulting to an empty
                    // string.
                    val analyticsMap = HashMap<String, Any>()
                    analyticsMap["timestamp"] = System.currentTimeMillis().toString()
                    analyticsMap["meetingKey"] = (viewModel.getSessionKey()).toString()
                    analyticsMap["isSuperAdmin"] = isSuperAdmin
                    analyticsMap["licenseType"] = viewModel.getLicense()?.licenseType?:""

                    JAnalyticsEventDetails.sendEvent_2_0("TRIAL_BANNER_UPGRADE_TAPPED-SessionDetails", analyticsMap,false)
                    // The purchase screen does not open directly: upgradeActionInIAP runs the
                    // action only when the view model's upgrade flow emits, and only if the
                    // fragment is still added.
                    upgradeActionInIAP(ShowSessionUpgradeNotificationLaunch(this@StreamFragment))

                }
                (viewDataBinding as FragmentStreamBinding).sessionEndNotificationView.startAnimation(iapUpgradeslideInAnimation)
            }
            // The banner stays expanded for 7 seconds before the automatic collapse is attempted.
            delay(7000)
        }catch (e:Exception){
            return
        }
        // Any error from collapsing after the view state has changed is swallowed.
        try {
            showNotificationCollapsedView()
        }catch (e:Exception){}
    }
    /**
     * Slides the banner up over 2 seconds. GONE and the expanded flag are set only when the slide
     * ends, so the flags always describe a finished animation.
     */
    private fun hideNotificationTextWithAnimation() {
        iapUpgradeSlideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isAnimationRunning = true
            }

            override fun onAnimationEnd(animation: Animation) {
                (viewDataBinding as FragmentStreamBinding).sessionEndNotificationView.visibility =View.GONE
                isAnimationRunning = false
                isIapSessionEndBannerExpanded = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        (viewDataBinding as FragmentStreamBinding).sessionEndNotificationView.startAnimation(iapUpgradeSlideOutAnimation)
    }
    /**
     * Drops the expand arrow in from above and makes it visible once the slide ends.
     */
    private fun iapArrowAnimation(){
        iapArrowSlideInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                (viewDataBinding as FragmentStreamBinding).iapSessionEndExpandArrow.visibility =View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        (viewDataBinding as FragmentStreamBinding).iapSessionEndExpandArrow.startAnimation(iapArrowSlideInAnimation)
    }
    /**
     * The remote-control check is posted to the main looper, so it runs after onStart returns and
     * reads the support flag as it is at that later moment.
     */
    override fun onStart() {
        super.onStart()
        // Without remote control, the gesture, tools and keyboard items are removed from whatever
        // list the last builder produced, and the bar is refreshed.
        Handler().post {
            if (!AssistSocket.isRemoteControlSupported) {
                // Without remote control, the control-related bottom bar items are dropped
                items.remove(AssistBottomAppBar.findItemById(MenuType.TOUCH_SCREEN_GESTURE.ordinal, items))
                items.remove(AssistBottomAppBar.findItemById(MenuType.TOOLS.ordinal, items))
                items.remove(AssistBottomAppBar.findItemById(MenuType.KEYBOARD.ordinal, items))

                // Tablets rebind the horizontal list. Phones repopulate the bar with
                // getBottomBarOpenItemDisplayCount() minus one open items while the customer is in
                // session, or with 0 otherwise.
                if(StreamApplication.assistApplicationContext.resources.getBoolean(R.bool.isTablet)) {
                    setAdapterAndLayoutManager(items)
                } else if(this.isCustomerInSession) {
                    if (isAdded && activity != null) {
                        viewDataBinding.bottomAppBar.populateMenu(items, childFragmentManager, getBottomBarOpenItemDisplayCount() - 1)
                    }
                } else {
                    if (isAdded && activity != null) {
                        viewDataBinding.bottomAppBar.populateMenu(items, childFragmentManager, 0)
                    }
                }

                viewDataBinding.localMousePointer.visibility = View.GONE
                // The not-available dialog is run at most once, through
                // StreamFragmentDialogObserver in lifecycleScope, and then the flag is cleared.
                if (shouldShowRemoteControlNotAvailableDialog) {
                    lifecycleScope.launch {
                        StreamFragmentDialogObserver(this@StreamFragment)(this)
                    }
                    // Clears the pending request-control state, since control cannot be granted in
                    // this session.
                    viewModel.setRequestControlResponsePending(false)
                    shouldShowRemoteControlNotAvailableDialog = false
                }
            } else shouldShowRemoteControlNotAvailableDialog = false
        }
        // When a hardware QWERTY keyboard is attached, focus is taken off the hidden input field
        // used for typing.
        if(this.isKeyboardConnected()){
            viewDataBinding.dummyEdittext.clearFocus()
        }
    }
    /**
     * A tour that is showing is dismissed and shown again under the same tag, so it is rebuilt for
     * the new configuration. The hardware keyboard focus rule from onStart is applied again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(gestureTourDialog.isAdded) {
            gestureTourDialog.dismiss()
            gestureTourDialog.show(childFragmentManager, GESTURE_TOUR)
        }
        if(this.isKeyboardConnected()){
            viewDataBinding.dummyEdittext.clearFocus()
        }
    }
    /**
     * Compares only against KEYBOARD_QWERTY, so other hardware keyboard types such as 12-key
     * keyboards count as not connected.
     */
    private fun isKeyboardConnected() : Boolean {
        return resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY
    }
    /**
     * Shows the gesture tour only once all of the guards pass. Each guard returns early and leaves
     * isGestureTourDialogShown unchanged.
     */
    fun checkDeviceAndShowGestureTour() {
        // The ended flag is stored as the string "true" or "false" and parsed here. A missing
        // value defaults to "false".
        if (getFromPreference(activity, "gesture_tour_ended", "false").toBoolean()) return
        if(viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.ANDROID) return
        if(viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.IPAD) return
        if(StreamActivity.isUserSharingConfirmationPending()) return
        if (isGestureTourDialogShown) return
        // Dismissing an already added tour first keeps the same DialogFragment from being shown
        // twice.
        if(gestureTourDialog.isAdded) gestureTourDialog.dismiss()
        if(isAdded && activity != null) gestureTourDialog.show(childFragmentManager, GESTURE_TOUR)
        isGestureTourDialogShown = true
    }
    /**
     * Registers every view model observer against viewLifecycleOwner, so they stop with the view.
     * Many of them follow one waiting-panel pattern: set the animation and message, show
     * waitingState, hide the stream, record isAlreadyInWaitingState and reduce the bottom bar.
     */
    private fun addObservers() {
        viewDataBinding.screenshotPinView.clipToOutline = true
        // After a cloud save (below, a device save) reports in, the upload animation is removed
        // and the pinned thumbnail is hidden 15 seconds later.
        viewModel.isSavedCloud().observe(viewLifecycleOwner) {
            viewDataBinding.uploadScreenshotLottie.visibility = View.GONE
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
        // Each renderer that arrives is attached to the container. The full bottom bar and the
        // session analytics run only for the first one.
        viewModel.getRendererViewLiveData().observe(viewLifecycleOwner) { renderView ->
            logError("renderer", "StreamFragment---->")
            addRendererView(renderView)
            val eventMeta: MutableMap<String, Any> = HashMap()
            eventMeta["timestamp"] = System.currentTimeMillis().toString()
            eventMeta["sessionKey"] =
                PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext)
                    .toString()
            // Guarded so that a renderer arriving later, for example after reconnecting, does not
            // rebuild the bar or send the session events again.
            if (!isBottomBarSet) {
                setupBottomBar()
                // Remote support sessions log AUTH, TRIAL or PAID; any other connection mode logs
                // the URS variants. Any other license type, null included, counts as paid.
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
                    eventGroup = JAnalyticsEventDetails.GROUP_SCHEDULED_SESSIONS,
                    event = sessionEvent,
                    customProps = eventMeta,
                    meetingMonitor = false
                )

                // The Mac, Windows, iPad and Android agent OS values get their own event; any
                // other value, unknown ones included, is logged as Linux.
                viewModel.getAgentParticipantDetails()?.let {
                    val osEvent = when (it.os) {
                        ParticipantDetails.ParticipantOS.MAC -> JAnalyticsEventDetails.MAC_AGENT
                        ParticipantDetails.ParticipantOS.WINDOWS -> JAnalyticsEventDetails.WINDOWS_AGENT
                        ParticipantDetails.ParticipantOS.IPAD -> JAnalyticsEventDetails.IPAD_AGENT
                        ParticipantDetails.ParticipantOS.ANDROID -> JAnalyticsEventDetails.ANDROID_AGENT
                        else -> JAnalyticsEventDetails.LINUX_AGENT
                    }
                    JAnalyticsEventDetails.sendEvent(
                        eventGroup = JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                        event = osEvent,
                        customProps = eventMeta,
                        meetingMonitor = false
                    )
                }
                isBottomBarSet = true
            }

        }
        // Bitmap coordinates are truncated to whole pixels and mapped to view coordinates by the
        // shared renderer. With no renderer, the pointer does not move.
        viewModel.getMousePointerLocation().observe(viewLifecycleOwner) {
            try {
                val coodinates = renderer?.transformCoordBitmapToTouch((it.x).toInt().toFloat(), (it.y).toInt().toFloat())
                coodinates?.let { pair ->
                    viewDataBinding.localMousePointer.x = pair.x
                    viewDataBinding.localMousePointer.y = pair.y
                }
            } catch (e: java.lang.Exception) {
                logDebug("mousePointerLocationException:  $e", "exception")
            }
        }
        // A null toggle counts as off. The value is remembered so that showControls can restore
        // the remote pointer after picture-in-picture.
        viewModel.getRemoteCursorToggle().observe(viewLifecycleOwner) {
            val show = it ?: false
            viewDataBinding.remoteMousePointer.isVisible = show
            isRemoteMousePointerToBeShown = show
        }

        // Opens chat only while the phone chatFragment is not added. The screen height is recorded
        // first; tablets get a new tablet chat dialog, phones the reused one, and the chat icon
        // switches to its no-notification form.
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
        viewModel.getRemoteCursorPosition().observe(viewLifecycleOwner){ it ->
            Pair(it?.first?.toInt()?.toFloat(), it?.second?.toInt()?.toFloat()).biLet(AddObservers7Callback1(this))
        }
        // The message shows how many files are offered. The OK and Cancel callbacks both receive
        // the same offered list.
        viewModel.getFileReceiveRequestLiveData().observe(viewLifecycleOwner) {
            activity?.showDialog(
                getString(R.string.remote_support_file_receive_files_dialog_title),
                StreamApplication.assistApplicationContext.getString(
                    R.string.remote_support_file_receive_files_dialog_msg,
                    it?.size
                ),
                true,
                positiveClick = AddObservers8Callback1(fragment = this, it),
                negativeClick = AddObservers8Callback2(fragment = this, it),
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_ok),
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_cancel)
            )
        }
        viewModel.getToolsLiveData().observe(viewLifecycleOwner){
        }
        // Known codes get a dialog, and the reason recorded for them is TIMEOUT_SESSION for 0,
        // GATEWAY_TIMEOUT_SESSION for 11, RECONNECT_LATER for 9 and SESSION_EXPIRED for 2. Any
        // other code is only logged as LEAVE_SESSION_ELSE_CASE.
        viewModel.getLeaveSessionLiveData().observe(viewLifecycleOwner) {
            it?.let {
                val eventmeta: MutableMap<String, Any> = HashMap()
                eventmeta["timestamp"] = System.currentTimeMillis().toString()
                eventmeta["sessionKey"] =
                    PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext)
                        .toString()
                when (it) {
                    0 -> {
                        // The message names the host from the transformed URL with the https
                        // scheme and every slash removed. Super admins get Upgrade plus a second
                        // button; everyone else gets a single OK. The last argument makes the
                        // dialog non-cancellable.
                        activity?.showDialog(
                            getString(R.string.remote_support_common_timeOut),
                            StreamApplication.assistApplicationContext.getString(
                                R.string.remote_support_session_alert_free_session,
                                RemoteAssistDataSource.getInstance().getTransformedUrl()
                                    .replace("https://", "").replace("/", "")
                            ),
                            isSuperAdmin,
                            positiveClick = SuperAdminLeaveAction(this),
                            negativeClick = LeaveSessionAction(this),
                            if (isSuperAdmin) StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_upgrade)
                            else StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            false
                        )
                        eventmeta["reason"] = "TIMEOUT_SESSION"

                    }

                    // Same dialog as code 0, but the buttons use the second pair of action
                    // classes.
                    11 -> {
                        activity?.showDialog(
                            getString(R.string.remote_support_common_timeOut),
                            StreamApplication.assistApplicationContext.getString(
                                R.string.remote_support_session_alert_free_session,
                                RemoteAssistDataSource.getInstance().getTransformedUrl()
                                    .replace("https://", "").replace("/", "")
                            ),
                            isSuperAdmin,
                            positiveClick = SuperAdminLeaveAction2(this),
                            negativeClick = LeaveSessionAction2(this),
                            if (isSuperAdmin) StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_upgrade)
                            else StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            false
                        )
                        eventmeta["reason"] = "GATEWAY_TIMEOUT_SESSION"
                    }

                    // A single-button dialog whose OK leaves through LeaveSessionAction4; the
                    // negative handler is empty and its button is hidden.
                    9 -> {
                        activity?.showDialog(
                            title = null,
                            message = StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_error_somethingWentWrong),
                            showNegativeButton = false,
                            positiveClick = LeaveSessionAction4(this),
                            negativeClick = {},
                            positiveActionText = StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            negativeActionText = "",
                        )
                        eventmeta["reason"] = "RECONNECT_LATER"
                    }

                    // Expired session: a single OK that leaves through LeaveSessionAction3.
                    2 -> {
                        activity?.showDialog(
                            title = null,
                            message = StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_error_sessionExpired),
                            showNegativeButton = false,
                            positiveClick = LeaveSessionAction3(this),
                            negativeClick = {},
                            positiveActionText = StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            negativeActionText = "",
                        )
                        eventmeta["reason"] = "SESSION_EXPIRED"

                    }

                    else -> {
                        eventmeta["reason"] = "LEAVE_SESSION_ELSE_CASE"
                    }
                }
                // Sent for every non-null code, including the unknown ones, under the reason
                // chosen above.
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_MISC,
                    "LEAVE_SESSION",
                    eventmeta,
                    false
                )
            }
        }
        // Reacts only to CONTROL_STATUS messages. The success flag becomes
        // AssistSocket.isRemoteControlSupported, which onStart, setupBottomBar and the soft-key
        // checks all read later.
        viewModel.getControlStatusLiveData().observe(viewLifecycleOwner) {

            if (it != null && it.protocol == ProtocolConstants.CONTROL_STATUS) {

                // This write happens before the checks below, so the rebuilt bar and the soft-key
                // rule already see the new value.
                AssistSocket.isRemoteControlSupported = it.success

                // View-only mode: outside SDK sessions, only remote support sessions take the
                // client's viewOnlyAccess, and other session types keep the previous value. SDK
                // sessions are view-only if either the general setting or viewOnlyAccess says so,
                // and null counts as false.
                if (!viewModel.isSDKSession()) {
                    if (viewModel.getSessionType() == ConnectionMode.REMOTE_SUPPORT) {
                        AssistSocket.isViewOnlyMode =
                            viewModel.getClientproperties()?.viewOnlyAccess ?: false
                    }
                } else {
                    AssistSocket.isViewOnlyMode =
                        (viewModel.getGeneralSettings()?.viewOnlyMode ?: false) ||
                            (viewModel.getClientproperties()?.viewOnlyAccess ?: false)
                }
                if (AssistSocket.isViewOnlyMode) {
                    viewDataBinding.localMousePointer.isVisible = false
                }
                // Without control, the gesture, tools and keyboard items are removed and the bar
                // is rebuilt in the same way onStart does it.
                if (!it.success) {
                    items.remove(
                        AssistBottomAppBar.findItemById(MenuType.TOUCH_SCREEN_GESTURE.ordinal, items)
                    )
                    items.remove(
                        AssistBottomAppBar.findItemById(MenuType.TOOLS.ordinal, items)
                    )
                    items.remove(
                        AssistBottomAppBar.findItemById(MenuType.KEYBOARD.ordinal, items)
                    )
                    if (StreamApplication.assistApplicationContext.resources.getBoolean(R.bool.isTablet)) {
                        setAdapterAndLayoutManager(items)
                    } else {
                        if (isCustomerInSession) {
                            if (isAdded && activity != null) {
                                viewDataBinding.bottomAppBar.populateMenu(
                                    items,
                                    childFragmentManager,
                                    getBottomBarOpenItemDisplayCount() - 1
                                )
                            }
                        } else {
                            if (isAdded && activity != null) {
                                viewDataBinding.bottomAppBar.populateMenu(
                                    items,
                                    childFragmentManager,
                                    0
                                )
                            }
                        }
                    }
                    // Shown once, with the server's response text as the message; the flag then
                    // blocks any repeat.
                    if (shouldShowRemoteControlNotAvailableDialog) {
                        activity?.showDialog(
                            title = getString(R.string.remote_support_session_error_remote_control_not_available_title),
                            message = it.response,
                            showNegativeButton = false,
                            positiveClick = {},
                            negativeClick = {},
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_ok),
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_cancel)
                        )
                        viewModel.setRequestControlResponsePending(false)
                        shouldShowRemoteControlNotAvailableDialog = false
                    }

                } else {
                    // Control is available: the local pointer is shown, and the soft-key bar
                    // appears when either the agent settings or SOFT_KEYS_NEEDED ask for it and
                    // the session is not view-only or control has been granted.
                    viewDataBinding.localMousePointer.isVisible = true
                    viewModel.getAgentSettings()?.let { agentSettings ->
                        if ((agentSettings.isSoftkeysNeeded || isSoftKeyNeeded) && (!AssistSocket.isViewOnlyMode || (AssistSocket.isViewOnlyMode && AssistSocket.isRequestControlAccepted))) {
                            viewDataBinding.androidActionBar.isVisible = true
                        }
                    }
                }
            }

        }
        // Handles session protocol messages. After the protocol-specific branch, the shared
        // failure toast at the end may also run.
        viewModel.getRemoteSessionLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.protocol) {
                    ProtocolConstants.INVITE -> {
                        // A non-empty response counts as a successful invite and an empty one as a
                        // failure.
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

                    // The customer stopped sharing: the waiting panel appears and the bar keeps
                    // only the items that work without a stream.
                    ProtocolConstants.SHARE_STOP -> {
                        val response =
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_toast_shareStop)
                        setLottieView("session_rejected.json", response, true)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        // Unlike the other waiting states, this keeps session options, chat and
                        // file transfer available.
                        setupBottomBarForScreenSharingStopped()
                    }

                    // Visible only when the message succeeded, remote control is supported, and
                    // the session is not view-only or control has been granted. The raw success
                    // flag is also stored for later control checks.
                    ProtocolConstants.SOFT_KEYS_NEEDED -> {
                        viewDataBinding.androidActionBar.isVisible =
                            it.success && AssistSocket.isRemoteControlSupported && (!AssistSocket.isViewOnlyMode || (AssistSocket.isViewOnlyMode && AssistSocket.isRequestControlAccepted))
                        isSoftKeyNeeded = it.success
                    }

                    // A rejection shows the panel with the server's message; an acceptance
                    // restores the stream without rebuilding the bar.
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

                    // The stream and the full bar come back only when no user-sharing confirmation
                    // is pending. In every case the event records whether the capability protocol
                    // has arrived.
                    ProtocolConstants.SHARE_START -> {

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
                        // The capability data is added as its string form when present; otherwise
                        // a not-received event is sent with only the timestamp and session key.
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

                    // While a sharing confirmation is pending, a joining customer shows a
                    // waiting-for-confirmation panel with the customer's name. Otherwise the
                    // server's message is only toasted.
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

                    // The customer ended the session: the closed panel appears, the bar is hidden
                    // and the session is left.
                    ProtocolConstants.CUSTOMER_CLOSED_SESSION -> {
                        setLottieView("connection_closed.json", it.response, false)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        viewDataBinding.bottomAppBar.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                        // leaveSession runs right away, while the closed panel stays visible
                        // behind whatever follows.
                        viewModel.leaveSession()
                    }

                    // The four handheld and share-rejected states that follow all show the waiting
                    // panel with the server's message and only the info and leave items.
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

                    // Screen access was denied on the remote side: a UAC error toast is shown and
                    // the view model is asked to switch to service mode.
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

                    // After a license upgrade, a 75 dp connecting loader without animation text
                    // sizing is shown, the bar is reduced and the session reconnects.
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

                // Every failed message, apart from soft keys and control status, also toasts the
                // server's response. A failed USER_CONF therefore shows both the panel and a
                // toast.
                if (!it.success && it.protocol != ProtocolConstants.SOFT_KEYS_NEEDED && it.protocol != ProtocolConstants.CONTROL_STATUS) {
                    Toast.makeText(activity, it.response, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Tracks sharing requests. The shared failure toast at the end applies here too.
        viewModel.getSharingStatusLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.protocol) {
                    // Sharing requested: the waiting panel with the server's message and only the
                    // info and leave items.
                    ProtocolConstants.SHARING_REQUESTED -> {
                        setLottieView("session_connecting.json", it.response, true)
                        viewDataBinding.waitingState.isVisible = true
                        isAlreadyInWaitingState = true
                        viewDataBinding.streamRenderView.isVisible = false
                        setupBottomBarForCustomerNotInSession()
                    }

                    // A rejection updates the panel only when no user-sharing confirmation is
                    // pending, so the pending message from onActivityCreated stays in place.
                    ProtocolConstants.SHARING_REJECTED -> {
                        if (!StreamActivity.isUserSharingConfirmationPending) {
                            setLottieView("session_connecting.json", it.response, true)
                            viewDataBinding.waitingState.isVisible = true
                            isAlreadyInWaitingState = true
                            viewDataBinding.streamRenderView.isVisible = false
                            setupBottomBarForCustomerNotInSession()
                        }
                    }

                    // One second after acceptance, the stream, the bar and the preferences are
                    // restored, the gesture tour may be shown, and control is requested for
                    // view-only sessions that do not yet have it.
                    ProtocolConstants.SHARING_ACCEPTED -> {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            viewDataBinding.waitingState.isVisible = false
                            isAlreadyInWaitingState = false
                            viewDataBinding.streamRenderView.isVisible = true
                            viewDataBinding.bottomAppBar.isVisible=true
                            // Cleared before checkDeviceAndShowGestureTour, which returns early
                            // while a confirmation is pending.
                            StreamActivity.isUserSharingConfirmationPending=false
                            checkDeviceAndShowGestureTour()
                            applyPreferences()
                            setupBottomBar()
                            if(AssistSocket.isViewOnlyMode && !AssistSocket.isRequestControlAccepted){
                                this.lifecycleScope.launch {
                                    // Control is requested only if the view is resumed when the
                                    // coroutine runs; otherwise no request is made for this
                                    // acceptance.
                                    if (viewLifecycleOwner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED) {
                                        viewModel.requestControl()
                                    }
                                }
                            }
                        }, 1000)

                    }
                }

                if (!it.success && it.protocol != ProtocolConstants.SOFT_KEYS_NEEDED && it.protocol != ProtocolConstants.CONTROL_STATUS) {
                    Toast.makeText(activity, it.response, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Consent answers. A refusal shows a permission-denied dialog worded for the feature. An
        // approval runs the feature and remembers the approval when it applies to the whole
        // session.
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
                        showNegativeButton = false,
                        positiveClick = {},
                        negativeClick = {},
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_ok),
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_cancel)
                    )
                } else {
                    if (it.userConcernObject.featureId == Feature.FILE_TRANSFER.feature) {
                        // applyForSession is a string, and only the exact value "true" keeps the
                        // approval for the rest of the session.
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
                        // Approval for blanking or for disabling input turns the feature on by
                        // passing 1 to the matching toggle.
                        viewModel.toggleScreenBlanking(1)
                    } else if (it.userConcernObject.featureId == Feature.DISABLE_REMOTE_INPUT.feature) {
                        viewModel.setDisableRemoteInputAlreadyApproved(it.userConcernObject.applyForSession == "true")
                        viewModel.toggleRemoteInput(1)
                    }
                }
            }
        }
        // Shows the Mac permissions dialog with the app-trusted and app-captured states it
        // reports.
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

        // Setup results for unattended access. States not listed here are ignored.
        viewModel.getSetupURSResponseStateLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.setupURSState) {
                    SetupURSState.SETUP_URS_DENIED_STATE -> {
                        Toast.makeText(
                            activity,
                            getString(R.string.remote_support_session_setup_urs_denied),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // An already-configured setup shows the existing configuration info from the
                    // response in a single-button dialog.
                    SetupURSState.SETUP_URS_ALREADY_CONFIGURED_STATE -> {
                        activity.showDialog(
                            title = null,
                            message = getString(
                                R.string.remote_support_session_setup_urs_already_exists,
                                it.info
                            ),
                            showNegativeButton = false,
                            positiveClick = {},
                            negativeClick = {},
                            positiveActionText = getString(R.string.remote_support_common_ok),
                            negativeActionText = getString(R.string.remote_support_common_cancel),
                        )

                    }

                    SetupURSState.SETUP_URS_INSTALLATION_FAILED_STATE -> {
                        activity.showDialog(
                            title = null,
                            message = getString(R.string.remote_support_session_setup_urs_failed),
                            showNegativeButton = false,
                            positiveClick = {},
                            negativeClick = {},
                            positiveActionText = getString(R.string.remote_support_common_ok),
                            negativeActionText = getString(R.string.remote_support_common_cancel),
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
        // New chat data turns the chat icon into its notification form only while the phone chat
        // dialog is not visible.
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
                        showNegativeButton = false,
                        positiveClick = {},
                        negativeClick = {},
                        positiveActionText = StreamApplication.assistApplicationContext.getString(R.string.common_cancel),
                        negativeActionText = StreamApplication.assistApplicationContext.getString(R.string.common_ok)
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
                        showNegativeButton = false,
                        positiveClick = {},
                        negativeClick = {},
                        positiveActionText = StreamApplication.assistApplicationContext.getString(R.string.common_cancel),
                        negativeActionText = StreamApplication.assistApplicationContext.getString(R.string.common_ok)
                    )
                }
            }
        }

        // Captured once, when the observers are registered. The clipboard observer below uses this
        // snapshot and not permissions that arrive later.
        val permissions = viewModel.getLicensePermissions()

        // Remote clipboard text is applied locally only when the license allows clipboard sharing
        // and clipboardSettings is neither 3 nor 2. Outgoing forwarding instead excludes 3 and 1.
        viewModel.getClipBoardLiveData().observe(viewLifecycleOwner) {
            if (activity != null && permissions != null) {
                if (hasFeature(
                        permissions,
                        "CLIPBOARD_SHARING"
                    ) && viewModel.getGeneralSettings()?.clipboardSettings != 3 && viewModel.getGeneralSettings()
                        ?.clipboardSettings != 2
                ) {
                    // When the agent settings require confirmation (value 1), the user is asked
                    // before the text is copied; otherwise non-null text is copied straight away.
                    if (viewModel.getAgentSettings()?.confirmationNeededForClipboard == 1) {
                        requireActivity().showDialog(
                            title = R.string.remote_support_dialog_copy_title,
                            message = R.string.remote_support_dialog_copy_confirmation,
                            showNegativeButton = true,
                            positiveClick = AddObservers21Callback111(
                                it,
                                requireActivity()
                            ),
                            negativeClick = {},
                            positiveActionText = StreamApplication.assistApplicationContext.getString(R.string.common_ok),
                            negativeActionText = StreamApplication.assistApplicationContext.getString(R.string.common_cancel)
                        )
                    } else if (it != null) {
                        copyToClipBoard(it, requireActivity())
                    }
                }
            }
        }

        // A true value releases the special keys that are not locked and clears their selection in
        // the key row.
        viewModel.getKeyEventLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    viewModel.releaseNonLockedSpecialKeys()
                    specialKeysAdapter?.resetSelection()
                }
            }
        }

        // When the network returns, the arrow and the stream view come back unless a confirmation
        // is pending, and the waiting panel is hidden only if no other waiting state is active. If
        // the view model wants to reconnect, a connecting panel appears instead.
        viewModel.getNetworkChangeLiveData().observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    if (!StreamActivity.isUserSharingConfirmationPending) {
                        viewDataBinding.bottombarDownarrow.isVisible = true
                        // Leaves an earlier share-stop or rejection panel on screen rather than
                        // uncovering a stream that is not there.
                        if (!isAlreadyInWaitingState) {
                            viewDataBinding.waitingState.isVisible = false
                        }
                        viewDataBinding.streamView.isVisible = true
                    }
                    // This check runs after the branch above, so the reconnect panel wins even
                    // when a confirmation is pending.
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
                    // Network lost: the no-network panel replaces everything, and the down arrow
                    // is hidden so the bar cannot be toggled.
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
        // The agent's connection state. UP restores the stream only when no confirmation is
        // pending.
        viewModel.getAgentParticipantStateChangedLiveData().observe(viewLifecycleOwner) {
            when (it) {
                // The agent lost its network: a waiting panel with only the info and leave items.
                ParticipantState.NO_NETWORK -> {
                    val response =
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_toast_agentLost)
                    setLottieView("no_network.json", response, true)
                    viewDataBinding.waitingState.isVisible = true
                    isAlreadyInWaitingState = true
                    viewDataBinding.streamRenderView.isVisible = false
                    setupBottomBarForCustomerNotInSession()
                }

                // The agent is down: the closed panel appears and the bar is hidden as well.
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

                // The agent is back: the waiting panel is hidden and the full bar is rebuilt.
                ParticipantState.UP -> {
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

        // true means control was granted, false means it was declined, and null means there was no
        // response. Each case names the agent in a long toast.
        viewModel.getRequestControlResponseLiveData().observe(viewLifecycleOwner) {
            if (it == true) {
                viewDataBinding.localMousePointer.isVisible = true
                viewModel.getAgentSettings()?.let { agentSettings ->
                    if ((agentSettings.isSoftkeysNeeded || isSoftKeyNeeded) && (!AssistSocket.isViewOnlyMode || (AssistSocket.isViewOnlyMode && AssistSocket.isRequestControlAccepted)))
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
                // Recorded on the view model together with hiding the local pointer, so later
                // control checks know the request was declined.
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
                // A null response is recorded as not answered, and the local pointer is hidden.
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

        // Only true re-applies the stored preferences; false is ignored.
        viewModel.getPreferencesChangeLiveData().observe(viewLifecycleOwner) {
            if (it) {
                applyPreferences()
            }
        }

        // The unsupported-confirmation case explains that file transfer is unavailable. Every
        // other notification shows a generic error toast.
        viewModel.getMessageNotificationLiveData().observe(viewLifecycleOwner) {
            when (it) {
                MessageNotification.SESSION_CONFIRMATION_PROTOCOL_NOT_SUPPORTED -> {
                    activity?.showDialog(
                        title = getString(R.string.remote_support_file_error_permission_denied_dialog_title),
                        message = StreamApplication.assistApplicationContext.getString(
                            R.string.remote_support_file_error_permission_denied_dialog_msg,
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_file_fileTransfer)
                        ),
                        showNegativeButton = false,
                        positiveClick = {},
                        negativeClick = {},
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
        // The hardware mouse listener starts only once and only after the renderer has a drawable.
        // addRendererView also tries to start it.
        viewModel.getHardwareMouseInitialisationLiveData().observe(viewLifecycleOwner){
            if(!viewModel.isHardwareMouseInitialised() && renderer?.drawable!=null){
                viewModel.initializeHardwareMouseListener( viewDataBinding.localMousePointer, viewDataBinding.remoteMousePointer)
            }
        }

        // Tap-type gestures in view-only mode without granted control show a cannot-control toast.
        // Other mouse actions show nothing.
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
    /**
     * Runs only when a preferred_view_quality value is stored. It sets the global
     * Quality.currentQuality and the view model's quality, then posts the value for observers.
     * With nothing stored, quality is left unchanged.
     */
    private fun checkForPreferredViewQualityAndSet() {
        getFromPreference(context, "preferred_view_quality")?.let { // Fetch the quality preference
            val quality = Quality.findQualityForString(it)
            Quality.currentQuality = quality
            viewModel.setCurrentQuality(quality)
            viewModel.getQualityLiveData().postValue(Quality.currentQuality)
        }
    }
    /**
     * get Session Confirmation Feature Permission Feature
     * @param [feature] feature id
     * @return [String] feature permission name
     */
    private fun getSessionConfirmationFeaturePermission(feature: String?): String {
        // Turns a feature id into the readable name used in the permission-denied message.
        return when (feature) {
            Feature.FILE_TRANSFER.feature -> {
                StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer)
            }

            Feature.SCREEN_SHOT.feature -> {
                StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot)
            }

            Feature.BLACKEN_MONITOR.feature -> {
                StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_blankScreen)
            }

            Feature.DISABLE_REMOTE_INPUT.feature -> {
                StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_disableInput)
            }

            else -> {
                // Unknown or null ids fall back to a generic "the operation" wording.
                getString(R.string.remote_support_file_error_permission_denied_dialog_msg_the_operation)
            }
        }
    }
    /**
     * Sets the Lottie view with an animation and a message.
     *
     * It sets the animation, its size, and the message text that will be shown alongside the animation.
     *
     * @param animationId The Lottie animation to be displayed.
     * @param messageText The text to be displayed next to the animation.
     * @param showBottomBar Not used by this method.
     * @param width The desired width of the Lottie animation view in dp. Default is `300f`.
     * @param height The desired height of the Lottie animation view in dp. Default is `300f`.
     */

    private fun setLottieView(animationId: String, messageText: String, showBottomBar : Boolean, width: Float = 300F, height: Float = 300F) {
        viewDataBinding.lottieImage.setAnimation(animationId)
        // The size is given in dp and converted with the activity's density; for example 75 dp at
        // density 2.0 becomes 150 px.
        viewDataBinding.lottieImage.layoutParams = LinearLayout.LayoutParams(
            convertDpToPixel(width, activity).toInt(),
            convertDpToPixel(height, activity).toInt()
        )
        viewDataBinding.lottieText.text = messageText
        viewDataBinding.lottieImage.refreshDrawableState()
        viewDataBinding.lottieImage.playAnimation()
    }
    /**
   * Sets up the keyboard options for the stream rendering view.
   * Hides or shows the bottom app bar based on the keyboard state.
   */
    private fun setKeyboardOptions() {
        // Reacts to the soft keyboard opening and closing over the hidden edit text. On open,
        // desktop agents lose the bar while Android and iPad agents keep it; on close, the bar is
        // made visible again unless picture-in-picture is active.
        viewDataBinding.dummyEdittext.onKeyboardListener { open ->
            if (open && viewModel.agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.ANDROID
                && viewModel.agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.IPAD) {
                viewDataBinding.bottomAppBar.visibility = View.GONE
            } else if (!isInPIPMode) {
                viewDataBinding.bottomAppBar.visibility = View.VISIBLE
            }
            if (open) {

                turnOffFullScreenForFragment()
                viewDataBinding.bottombarDownarrow.visibility = View.GONE
                // When the view model hides special keys, the floating key row stays hidden.
                // Otherwise the row appears and the stream keeps an action-bar-sized bottom
                // margin.
                if (viewModel.specialKeysToBeHidden) {
                    viewDataBinding.keyboardFloatingLayout.visibility = View.GONE
                    viewDataBinding.bottomAppBar.visibility = View.VISIBLE
                } else {
                    streamRenderViewLayoutParams.bottomMargin = activity?.actionBar?.height ?: actionBarHeight
                    viewDataBinding.keyboardFloatingLayout.visibility = View.VISIBLE
                }
                // hideBottomappbar runs in both branches, so the bar always slides away once the
                // keyboard opens.
                hideBottomappbar()
            } else {
                turnOnFullScreenForFragment()
                // On close, the bar comes back only if the keyboard hid it. A bar hidden with the
                // down arrow stays hidden, and the margin is reset to 0.
                if (isBottomAppBarHidden && isBottomAppBarHiddenByDownArrow.not()) {
                    logDebug("if isBottomAppBarHidden", "isBottomAppBarHidden")
                    showBottomappbar()
                } else if (isBottomAppBarHiddenByDownArrow) {
                    logDebug("else isBottomAppBarHidden", "isBottomAppBarHidden")
                    streamRenderViewLayoutParams.bottomMargin = 0
                }
            }
        }
        setupAdapter()
    }
    /**
     * Sets up the adapter for the RecyclerView.
     */
    fun setupAdapter() {
        // A horizontal row of special keys built from generateShortcuts, which depends on the
        // agent OS known at this point.
        viewDataBinding.shortcutsLayout.layoutManager = LinearLayoutManager(StreamApplication.getAssistApplicationContext(), LinearLayoutManager.HORIZONTAL,false)
        specialKeysAdapter = SpecialKeysAdapter(generateShortcuts())
        viewDataBinding.shortcutsLayout.adapter = specialKeysAdapter
        // Every key tap sends the key value, whether it is a modifier, and the item's current
        // state to the view model.
        specialKeysAdapter?.itemSelectedCallback = { item, isModifier ->
            viewModel.sendSpecialKeyEvent(item.keyValue, isModifier, item.state)
        }
    }
    /**
     * Generates a list of shortcut items.
     *
     * @return A list of shortcut items.
     */
    private fun generateShortcuts(): ArrayList<ShortcutItem> {
        // Builds the key row in display order. SHIFT comes first, then COMMAND and OPTION for Mac
        // agents or CONTROL and ALT otherwise; the true argument is passed only for these modifier
        // keys.
        val shortcuts = ArrayList<ShortcutItem>()
        shortcuts.add(ShortcutItem("SHIFT", true))
        if(this.viewModel.agentParticipantDetails?.os== ParticipantDetails.ParticipantOS.MAC) {
            shortcuts.add(ShortcutItem("COMMAND", true))
        } else {
            shortcuts.add(ShortcutItem("CONTROL", true))
        }
        if(this.viewModel.agentParticipantDetails?.os== ParticipantDetails.ParticipantOS.MAC) {
            shortcuts.add(ShortcutItem("OPTION", true))
        } else {
            shortcuts.add(ShortcutItem("ALT", true))
        }
        // WINDOWS is added only for Windows agents. Windows therefore gets 4 modifiers plus 22
        // fixed keys (26 in all), and every other OS gets 3 plus 22 (25).
        if(this.viewModel.agentParticipantDetails?.os== ParticipantDetails.ParticipantOS.WINDOWS) {
            shortcuts.add(ShortcutItem("WINDOWS", true))
        }
        // The fixed part is 10 navigation and editing keys followed by F1 to F12.
        shortcuts.add(ShortcutItem("TAB"))
        shortcuts.add(ShortcutItem("ESC"))
        shortcuts.add(ShortcutItem("HOME"))
        shortcuts.add(ShortcutItem("END"))
        shortcuts.add(ShortcutItem("LEFT"))
        shortcuts.add(ShortcutItem("RIGHT"))
        shortcuts.add(ShortcutItem("UP"))
        shortcuts.add(ShortcutItem("DOWN"))
        shortcuts.add(ShortcutItem("INSERT"))
        shortcuts.add(ShortcutItem("DELETE"))
        shortcuts.add(ShortcutItem("F1"))
        shortcuts.add(ShortcutItem("F2"))
        shortcuts.add(ShortcutItem("F3"))
        shortcuts.add(ShortcutItem("F4"))
        shortcuts.add(ShortcutItem("F5"))
        shortcuts.add(ShortcutItem("F6"))
        shortcuts.add(ShortcutItem("F7"))
        shortcuts.add(ShortcutItem("F8"))
        shortcuts.add(ShortcutItem("F9"))
        shortcuts.add(ShortcutItem("F10"))
        shortcuts.add(ShortcutItem("F11"))
        shortcuts.add(ShortcutItem("F12"))
        return shortcuts
    }
    // Builds the bottom bar menu items and wires up the click handling for them.
    private fun setupBottomBar() {
        // Full in-session bar. It marks the customer as in session and refills items in a fixed
        // order: session, chat, keyboard, refresh, file transfer, tools, notes, multi-monitor,
        // screenshot, preferences, info, leave. Some unlicensed features still appear with a crown
        // end image.
        isCustomerInSession = true
        items.clear()

        val licensePermissions: LicensePermissions? = viewModel.licensePermissions

        //Session Menu
        if (viewModel.generateSessionOptions().isNotEmpty()){
            // Added only when the view model produces at least one session option;
            // getBottomBarOpenItemDisplayCount counts it under the same rule.
            items.add(BottomBarItem(R.drawable.session_options_menu, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_session), MenuType.SESSION.ordinal))
        }

        //Chat Menu
        if(licensePermissions!=null){
            if (licensePermissions.hasFeature("CHAT")) {
                items.add(BottomBarItem(R.drawable.ic_chat, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_chat), MenuType.CHAT.ordinal))
            } else {
                items.add(BottomBarItem(R.drawable.ic_chat, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_chat), MenuType.CHAT.ordinal, endImgRes = R.drawable.ic_stream_crown))
            }
        }

        //Keyboard Menu
        if (AssistSocket.isRemoteControlSupported) {
            // The keyboard item exists only when remote control is supported, which is why the
            // phone open count below is one smaller without it.
            items.add(BottomBarItem(R.drawable.keyboard_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_keyboard), MenuType.KEYBOARD.ordinal))
        }

        //Refresh Screen Menu
        items.add(BottomBarItem(R.drawable.refresh_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_refresh_screen), MenuType.REFRESH.ordinal))

        //File Transfer Menu
        if(licensePermissions!=null){
            if(licensePermissions.hasFeature("FILE_TRANSFER")){
                // Android and iPad agents only support file transfer from a minimum agent version
                if ((((AssistSocket.connectionUtils?.agentVersion?.toInt() ?: 0) >= 52 && AssistSocket.connectionUtils?.agentOS == ParticipantDetails.ParticipantOS.ANDROID)
                    || ((AssistSocket.connectionUtils?.agentVersion?.toInt() ?: 0) >= 2 && AssistSocket.connectionUtils?.agentOS == ParticipantDetails.ParticipantOS.IPAD))
                    || !(AssistSocket.connectionUtils?.agentOS ==  ParticipantDetails.ParticipantOS.ANDROID || AssistSocket.connectionUtils?.agentOS == ParticipantDetails.ParticipantOS.IPAD)) {
                    // Reached when the agent is Android at version 52 or above (51 does not
                    // qualify), iPad at version 2 or above, or any other OS, unknown ones
                    // included. A null version counts as 0.
                    if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                        items.add(BottomBarItem(R.drawable.file_option_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal))
                    } else {
                        items.add(BottomBarItem(R.drawable.file_option_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal))
                    }
                }
            }else{
                if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                    items.add(BottomBarItem(R.drawable.file_option_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal, endImgRes = R.drawable.ic_stream_crown))
                } else {
                    items.add(BottomBarItem(R.drawable.file_option_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer), MenuType.FILE_TRANSFER.ordinal, endImgRes = R.drawable.ic_stream_crown))
                }
            }
        }

        //Tools Menu
        if (viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.WINDOWS || viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.LINUX || viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.MAC) {
            // Tools are offered only to Windows, Linux and Mac agents. A FREE edition sees a
            // crowned item, which leads to the upgrade dialog when tapped.
            if(viewModel.licenseDetails?.edition == "FREE") {
                items.add(BottomBarItem(R.drawable.tools_menu_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_tools), MenuType.TOOLS.ordinal, endImgRes = R.drawable.ic_stream_crown))
            } else if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                items.add(BottomBarItem(R.drawable.tools_menu_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_tools), MenuType.TOOLS.ordinal))
            } else {
                items.add(BottomBarItem(R.drawable.tools_menu_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_tools), MenuType.TOOLS.ordinal))
            }
        }

        //Notes menu
        if(StreamApplication.shouldEnableNotesFeature && viewModel.licenseDetails?.edition != "FREE"){
            // Notes always appear; they are plain only when the notes feature is enabled and the
            // edition is not FREE, and crowned otherwise.
            items.add(BottomBarItem(R.drawable.ic_session_notes, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_notes), MenuType.NOTES.ordinal))
        } else {
            items.add(BottomBarItem(R.drawable.ic_session_notes, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_notes), MenuType.NOTES.ordinal, endImgRes = R.drawable.ic_stream_crown))
        }

        //Multi Monitor Menu
        if (licensePermissions != null) {
            // Multi-monitor appears only when the agent reports more than one monitor and the
            // license grants monitor navigation. It has no crowned form.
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
            // A licensed screenshot item is plain and an unlicensed one is crowned, each with a
            // tablet or phone icon.
            if(licensePermissions.hasFeature("SCREENSHOT")){
                if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                    items.add(BottomBarItem(R.drawable.screenshot_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot), MenuType.SCREENSHOT.ordinal))
                } else {
                    items.add(BottomBarItem(R.drawable.screenshot_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot), MenuType.SCREENSHOT.ordinal))
                }
            }else{
                if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
                    items.add(BottomBarItem(R.drawable.screenshot_icon_tablet, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot), MenuType.SCREENSHOT.ordinal, endImgRes = R.drawable.ic_stream_crown))
                } else {
                    items.add(BottomBarItem(R.drawable.screenshot_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot), MenuType.SCREENSHOT.ordinal, endImgRes = R.drawable.ic_stream_crown))
                }
            }
        }

        //Preference Menu
            items.add(BottomBarItem(R.drawable.ic_preference,  StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_Preference), MenuType.PREFERENCES.ordinal))

        //Session Info Menu
            items.add(BottomBarItem(R.drawable.info_icon, StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_sessionDetail), MenuType.SESSION_INFO.ordinal))

        //Leave Session Menu
            items.add(BottomBarItem(R.drawable.symbols_exit_app,  StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_leave_session_item_title), MenuType.LEAVE_SESSION.ordinal))

        // Tablets bind the list immediately. Phones populate it on a later main-loop pass and
        // check isAdded again at that moment.
        if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
            setAdapterAndLayoutManager(items)
        } else {
            // The open count is reduced by one when remote control is unsupported, since the
            // keyboard item is missing from the list.
            Handler().post(java.lang.Runnable {
                if (!AssistSocket.isRemoteControlSupported) {
                    if (isAdded && activity != null) {
                        viewDataBinding.bottomAppBar.populateMenu(items, childFragmentManager, getBottomBarOpenItemDisplayCount() - 1)
                    }
                } else {
                    if (isAdded && activity != null) {
                        viewDataBinding.bottomAppBar.populateMenu(items, childFragmentManager, getBottomBarOpenItemDisplayCount())
                    }
                }
            })
        }

        // Phone click handling for the full bar. It matches onItemClick, except that chat reuses
        // the phone chatFragment and session info uses SessionInfoDialogFragment.
        viewDataBinding.bottomAppBar.setClickListener { clickedItem: BottomBarItem ->
            val itemId = clickedItem.itemId
            if (itemId == MenuType.KEYBOARD.ordinal) {
                (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus(SetupBottomBarToggleKeyBoard(this))

            } else if (itemId == MenuType.REFRESH.ordinal) {
                showRefreshingLoader()
                viewModel.refreshScreen()

            } else if (itemId == MenuType.NOTES.ordinal) {
                // The FREE checks below pass both license editions, the license type, a feature
                // title and "in_session" to showIAPUpgradeDialog, with this fragment as its
                // upgrade listener.
                if(viewModel.licenseDetails?.edition == "FREE"){
                    val remoteSupportEdition = viewModel.license?.remoteSupportLicense?.edition
                    val remoteAccessEdition = viewModel.license?.remoteAccessLicense?.edition
                    val licenseType = viewModel.license?.licenseType
                    var fromClass = "in_session"
                    showIAPUpgradeDialog(remoteSupportEdition,remoteAccessEdition, licenseType, getString(R.string.remote_support_common_notes), fromClass, this,requireActivity() as Activity, {})
                } else if (activity is StreamActivity) {
                    val deviceId = (activity as StreamActivity).sysId ?: 0L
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
                    (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus(SetupBottomBarScreenshotConsent(this))
                }



            } else if (itemId == MenuType.CHAT.ordinal) {
                // Opens the reused phone chat only if it is not already added, records the screen
                // height first and clears the chat notification icon.
                if (!chatFragment.isAdded) {
                    updateScreenCurrentSize()
                    chatFragment.show(childFragmentManager, "Chat")
                    //Update Bottom bar chat item icon
                    viewDataBinding.bottomAppBar.menu.findItem(MenuType.CHAT.ordinal)
                            .setIcon(R.drawable.ic_chat_without_notification)
                }
            } else if (itemId == MenuType.SESSION.ordinal) {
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
                    (activity as StreamActivity).requestControlBasedOnViewOnlyModeStatus(SetupBottomBarToolsList(this))
                }


            } else if (itemId == MenuType.FILE_TRANSFER.ordinal) {
                if(viewModel.licenseDetails?.edition  == "FREE"){
                    val remoteSupportEdition = viewModel.license?.remoteSupportLicense?.edition
                    val remoteAccessEdition = viewModel.license?.remoteAccessLicense?.edition
                    val licenseType = viewModel.license?.licenseType
                    var fromClass = "in_session"
                    showIAPUpgradeDialog(remoteSupportEdition,remoteAccessEdition, licenseType, getString(R.string.remote_support_file_fileTransfer), fromClass, this,requireActivity() as Activity, {})
                } else {
                        // Same consent rule as onItemClick: Android and iPad agents are asked
                        // every time the settings require confirmation.
                        askGDPRConfirmation(Feature.FILE_TRANSFER, viewModel.agentSettings?.confirmationNeededForFileTransfer ==1 && (!viewModel.isFileTransferConsentAlreadyApproved() ||(viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.ANDROID || viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.IPAD)), SetupBottomBarFileTransfer(this))
                }
            } else if (itemId == MenuType.MULTI_MONITOR.ordinal) {
                val multiMonitorFragment = MultiMonitorFragment.newInstance()
                multiMonitorFragment.show(childFragmentManager, "MultiMonitor")

            } else if (itemId == MenuType.LEAVE_SESSION.ordinal) {
                getActivity()?.onBackPressed()

            } else if (itemId == MenuType.TOUCH_SCREEN_GESTURE.ordinal) {
                // Same title-as-state switch as onItemClick, applied to this fragment's own items
                // list.
                if (clickedItem.itemTitle == StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_gesture_touchPad)) {

                    viewModel.initializeTouchScreenListeners(viewDataBinding.localMousePointer, viewDataBinding.remoteMousePointer)
                    val clickedMenuItem = AssistBottomAppBar.findItemByIdViaIterator(MenuType.TOUCH_SCREEN_GESTURE.ordinal, items)
                    if (clickedMenuItem != null) {
                        clickedMenuItem.itemTitle = StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_gesture_trackPad)
                    }


                } else {
                    viewModel.initializeTrackPadListeners(viewDataBinding.localMousePointer, viewDataBinding.remoteMousePointer)

                    val clickedMenuItem = AssistBottomAppBar.findItemByIdViaIterator(MenuType.TOUCH_SCREEN_GESTURE.ordinal, items)
                    if (clickedMenuItem != null) {
                        clickedMenuItem.itemTitle = StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_gesture_touchPad)
                    }
                }
            } else if (itemId == MenuType.PREFERENCES.ordinal) {
                                       if (resources.getBoolean(R.bool.isTablet)) {
                        val preferenceTabletFragment = PreferencesListDialogFragment.newInstance()
                        preferenceTabletFragment.show(childFragmentManager, "Preferences")
                    } else {
                        val newFragmentInstance = PreferencesListDialogFragment.newInstance()
                        newFragmentInstance.show(childFragmentManager, "Preferences")
                    }
            }
        }

    }
    /**
     * Sets up the bottom bar for when screen sharing is stopped.
     */
    private fun setupBottomBarForScreenSharingStopped() {
        // Bar used after the customer stops sharing: session options, chat only when licensed,
        // file transfer under the same agent-version rule, then preferences, info and leave.
        // Control items, refresh, tools, notes, screenshot and multi-monitor are left out, nothing
        // is crowned, and isCustomerInSession keeps its earlier value.
        items.clear()
        val licensePermissions = viewModel.getLicensePermissions()

        val sessionOptions = viewModel.generateSessionOptions()
        if(sessionOptions.size > 0)
            items.add(BottomBarItem(R.drawable.session_options_menu, StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_session),MenuType.SESSION.ordinal))

        // Here an unlicensed chat is simply omitted rather than shown with a crown.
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

        items.add(BottomBarItem(R.drawable.ic_preference, StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_Preference),MenuType.PREFERENCES.ordinal))
        items.add(BottomBarItem(R.drawable.info_icon, StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_sessionDetail),MenuType.SESSION_INFO.ordinal))
        items.add(BottomBarItem(R.drawable.symbols_exit_app, StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_leave_session_item_title),MenuType.LEAVE_SESSION.ordinal))

        if(StreamApplication.assistApplicationContext.getResources().getBoolean(R.bool.isTablet)) {
            setAdapterAndLayoutManager(items)
        } else {
            // Phones show one item fewer than the open count, the same as a session without remote
            // control.
            if (isAdded && activity != null) {
                viewDataBinding.bottomAppBar.populateMenu(items, childFragmentManager, getBottomBarOpenItemDisplayCount() - 1)
            }
        }

        // Handles only the items this builder adds. Any other id returns without doing anything.
        viewDataBinding.bottomAppBar.setClickListener {

            val selectedID = it.itemId

            it.itemTitle.logDebug("MenuClicked")

            // Handle navigation item clicks here
            when (selectedID) {
                MenuType.PREFERENCES.ordinal -> {
                    if(resources.getBoolean(R.bool.isTablet)){
                        val dialog = PreferencesListDialogFragment.newInstance()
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
                    if(!chatFragment.isAdded) {
                        updateScreenCurrentSize()
                        val dialog: ChatFragment = chatFragment
                        // Show the DialogFragment
                        dialog.show(childFragmentManager, "Chat")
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
                    // A FREE edition gets the upgrade dialog with ScreenSharingStoppedNoOp as its
                    // callback; otherwise the usual consent rule applies before the file transfer
                    // opens.
                    if (viewModel.licenseDetails?.edition == "FREE") {
                        showIAPUpgradeDialog(
                            viewModel.getLicense()?.remoteSupportLicense?.edition,
                            viewModel.getLicense()?.remoteAccessLicense?.edition,
                            viewModel.getLicense()?.licenseType,
                            getString(R.string.remote_support_file_fileTransfer),
                            "in_session",
                            this,
                            requireActivity(),
                            ScreenSharingStoppedNoOp
                        )
                    } else {
                        askGDPRConfirmation(Feature.FILE_TRANSFER,viewModel.getAgentSettings()?.confirmationNeededForFileTransfer == 1 &&
                                (!viewModel.isFileTransferConsentAlreadyApproved() ||
                                viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.ANDROID || viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.IPAD), ScreenSharingStoppedFileTransfer(this))
                    }
                    return@setClickListener
                }
                MenuType.LEAVE_SESSION.ordinal -> {
                    activity?.onBackPressed()
                    return@setClickListener
                }
                else -> {
                    return@setClickListener
                }
            }

        }

    }
    /*--------------------------MODULE/UI Actions--------------------------*/
    private fun setupBottomBarForCustomerNotInSession(){
        // Minimal bar for when the customer is not sharing: only session info and leave, with no
        // open items on phones.
        isCustomerInSession = false
        items.clear()
        items.add(BottomBarItem(
            R.drawable.info_icon,
            StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_sessionDetail),
            MenuType.SESSION_INFO.ordinal
        ))
        items.add(BottomBarItem(
            R.drawable.symbols_exit_app,
            StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_leave_session_item_title),
            MenuType.LEAVE_SESSION.ordinal
        ))
        if (StreamApplication.getAssistApplicationContext().resources.getBoolean(R.bool.isTablet)) {
            setAdapterAndLayoutManager(items)
        } else {
            if (isAdded && activity != null) {
                // Phones pass 0 open items, so both entries sit behind the bar's overflow handling
                // of populateMenu.
                viewDataBinding.bottomAppBar.populateMenu(items, childFragmentManager, 0)
            }
        }
        // Replaces any click handler installed by the other builders, so taps on stale items are
        // ignored.
        viewDataBinding.bottomAppBar.setClickListener {
            it.itemTitle.logDebug("MenuClicked")
            when (it.itemId) {
                MenuType.SESSION_INFO.ordinal -> {
                    SessionInfoDialogFragment.newInstance().show(childFragmentManager, "SessionInfo")
                }
                MenuType.NOTES.ordinal -> {
                    if(viewModel.getLicenseDetails()?.edition=="FREE"){
                        showIAPUpgradeDialog(
                            viewModel.getLicense()?.remoteSupportLicense?.edition,
                            viewModel.getLicense()?.remoteAccessLicense?.edition,
                            viewModel.getLicense()?.licenseType,
                            getString(R.string.remote_support_common_notes),
                            "in_session",
                            this,
                            requireActivity(),
                            {}
                        )
                    }else {
                        if (activity is StreamActivity) {
                            (StreamApplication.getAssistApplicationContext() as StreamApplication).openNotesFragment(
                                (activity as StreamActivity).supportFragmentManager,
                                true,
                                (activity as StreamActivity).sysId ?: 0L,
                                "STREAM_SCREEN_NOTES_CLICK_FOR_CUSTOMER_NOTINSESSION"
                            )
                        }
                    }
                }
                MenuType.LEAVE_SESSION.ordinal -> {
                    activity?.onBackPressed()
                }
            }
        }
    }
    /**
     * Passes the fragment view's height, or 0 when there is no view, to the view model. It is
     * called just before chat opens.
     */
    public fun updateScreenCurrentSize(){
        val rect = Rect()
        view?.getWindowVisibleDisplayFrame(rect)
        viewModel.updateScreenHeight(view?.height ?: 0)
    }
    /**
     * Counts 1, plus 1 when chat is licensed, plus 1 when session options exist. For example, chat
     * plus session options gives 3 open items, covering session, chat and keyboard; callers pass 2
     * when remote control is unsupported.
     */
    private fun getBottomBarOpenItemDisplayCount(): Int {
        var count = 1
        viewModel.getLicensePermissions()?.let {
            if(it.hasFeature("CHAT")){
                count++
            }
        }
        // Session options are generated again on each call, so the count follows their current
        // state.
        if(viewModel.generateSessionOptions().isNotEmpty()){
            count ++
        }
        return count
    }
     /**
      * Toggles the soft keyboard after 300 ms through the activity, so the toggle happens after
      * the tap or dialog that triggered it.
      */
     fun toggleKeyBoard(){
        Handler().postDelayed({
            activity?.toggleKeyboard()
        }, 300)
    }
    /**
     * When confirmation is needed, a request goes to the agent and action is not run here. For
     * screenshots and file transfer, the user-concern observer runs the feature once approval
     * comes back. Otherwise action runs at once.
     */
    public fun askGDPRConfirmation(feature: Feature, shouldAskConfirmation: Boolean, action : () -> Unit){
        if(shouldAskConfirmation){
            if(viewModel.getAgentParticipantDetails()?.os!=ParticipantDetails.ParticipantOS.ANDROID && viewModel.getAgentParticipantDetails()?.os!=ParticipantDetails.ParticipantOS.IPAD) {
                Toast.makeText(requireActivity(),
                    getString(R.string.remote_support_file_fileTransferConcern),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Desktop agents also get a long toast with the file-transfer concern text first,
            // whichever feature is being asked about.
            viewModel.sendGDPRRequest(feature)
        }else{
            action.invoke()
        }
    }
    /**
     * Captures from the shared renderer when storage write permission is granted or the API level
     * is 29 or higher. Otherwise it requests WRITE_EXTERNAL_STORAGE and onRequestPermissionsResult
     * finishes the capture. Each attempt logs whether a bitmap was available.
     */
    fun takeScreenshot() {
        context?.let {
            if (canWriteToExternalStorage(it) || Build.VERSION.SDK_INT >= 29) {
                val map = HashMap<String, String>()
                map["timestamp"] = System.currentTimeMillis().toString()
                map["SNAPSHOT_STORAGE"] = "storeOnDevice"
                map["Location"] = "takeScreenshot"
                val bitmap = renderer?.getBitmap()
                if (bitmap != null) {
                    map["staus"] = "Captured"
                    takeScreenshotAndNotifyUser(bitmap)
                }else{
                    map["staus"] = "Non captured"
                }
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_FEATURES,
                    JAnalyticsEventDetails.CAPTURE_SCREEN,
                    map,
                    false
                )
            } else {
                // Request code 1 is the only runtime permission request made in this class.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }
    }
    /**
     * Any request code lands here. A first result of PERMISSION_GRANTED (0) captures and logs just
     * as takeScreenshot does, and any other outcome shows a storage-permission toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as happens when the request is interrupted, is treated as a
        // denial.
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            val map = HashMap<String, String>()
            map["timestamp"] = System.currentTimeMillis().toString()
            map["SNAPSHOT_STORAGE"] = "storeOnDevice"
            map["Location"] = "onRequestPermissionsResult"
            val bitmap = renderer?.getBitmap()
            if (bitmap != null) {
                map["staus"] = "Captured"
                takeScreenshotAndNotifyUser(bitmap)
            }else{
                map["staus"] = "Non captured"
            }
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.CAPTURE_SCREEN, map, false)
        } else {
            //  Permission denied, tell the user that storage permission is needed
            Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.remote_support_session_need_storage_permission), Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Despite its name, it moves the view 1500 px downward (only the Y delta changes) over 1.5 s
     * and plays twice.
     */
    fun slideToRight(view: View) {
        val animate =
            TranslateAnimation(
                0F,
                0F,
                0F,
                1500F
            )
        animate.duration = 1500
        // repeatCount 1 means two plays. Since fillAfter is false, the view jumps back to where it
        // started at the end.
        animate.repeatCount = 1
        animate.fillAfter = false
        view.startAnimation(animate)
    }
    /**
     * Same 1500 px downward path as slideToRight, but played five times, alternating direction.
     */
    fun slideToLeft(view: View) {
        val animate =
            TranslateAnimation(
                0F,
                0F,
                0F,
                1500F
            )
        animate.duration = 1500
        // With REVERSE and 4 repeats, the plays go down, up, down, up, down. fillAfter keeps the
        // view drawn 1500 px lower at the end.
        animate.repeatCount = 4
        animate.repeatMode = Animation.REVERSE
        animate.fillAfter = true
        view.startAnimation(animate)
    }
    fun isPinnedPreviewEnabled(): Boolean{
        return isPinnedPreviewEnabled
    }
    fun setPinnedPreviewEnabled(state: Boolean) {
        this.isPinnedPreviewEnabled = state
    }
    /**
     * Publishes the bitmap and its file name to the view model, shows it on the pinned thumbnail
     * (V2) or goes straight to device storage (V1), then saves according to the stored storage
     * preference.
     */
    private fun takeScreenshotAndNotifyUser(bitmap: Bitmap) {

        // The old bitmap is cleared before the new one is set, so observers never see a stale
        // capture under the new name.
        viewModel.resetBitmap()
        viewModel.getBitmap().value = bitmap
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // The name is the current millisecond time; for example id 123456 gives 123456.jpeg, and
        // the id and the name are published separately.
        var bitmapFileNameID = System.currentTimeMillis().toString()
        var bitmapFileName = bitmapFileNameID+".jpeg"
        viewModel.getBitmapFileName().value = bitmapFileName
        viewModel.getBitmapFileID().value = bitmapFileNameID
        // V1: unless cloud storage is preferred, the device save is triggered at once and the
        // thumbnail stays hidden.
        if (!StreamApplication.shouldEnableScreenShotFeatureV2){
        if(!context.getBooleanFromPreference("preferred_screenshot_storage_cloud")) {
            viewModel.onStoreToDeviceClicked(true)
        }
        viewDataBinding.screenshotPinView.visibility = View.GONE
        } else {
            isPinnedPreviewEnabled = true
            // V2: the thumbnail is sized to half the bitmap in each dimension; for example
            // 1920×1080 becomes 960×540.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                viewDataBinding.screenshotPinView.getLayoutParams().height = bitmapHeight/2

                viewDataBinding.screenshotPinView.getLayoutParams().width = bitmapWidth/2

            } else {
                viewDataBinding.screenshotPinView.getLayoutParams().height = bitmapHeight/2

                viewDataBinding.screenshotPinView.getLayoutParams().width = bitmapWidth/2
            }
            viewDataBinding.screenshotPinView.requestLayout()
            viewDataBinding.screenshotPinView.setImageBitmap(bitmap)
            viewDataBinding.uploadScreenshotLottie.requestLayout()
            viewDataBinding.screenshotPinnedViewParent.requestLayout()
            viewDataBinding.screenshotPinnedViewParent.apply {
                // Starting at alpha 0 matters because pinnedViewVisibilityGone leaves the view at
                // alpha 0. The view then fades in to 1 over shortAnimationDuration.
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
            }
            viewDataBinding.screenshotPinView.bringToFront()
            viewDataBinding.uploadScreenshotLottie.bringToFront()
        }
        // The cloud preference is checked first, then the device preference. With neither stored,
        // V2 opens the storage prompt and V1 does nothing more.
        if(context.getBooleanFromPreference("preferred_screenshot_storage_cloud")) {
            context?.let { it2 ->
                viewModel.syncScreenshotOnCloud(viewLifecycleOwner, it2)
                { state, allow, isSpecialState ->
                    allowState(state, allow, isSpecialState)
                }
            }
        }else if(context.getBooleanFromPreference("preferred_screenshot_storage_device")){
            viewModel.saveScreenShotOnDevice { state, allow, isSpecialState ->
                allowState(state, allow, isSpecialState)
            }
        }else if(StreamApplication.shouldEnableScreenShotFeatureV2){
            viewModel.openScreenshotStoragePrompt(viewLifecycleOwner ,childFragmentManager){ state, allow, isSpecialState ->
                allowState(state, allow, isSpecialState)
            }
            // Set after the prompt is opened, so tapping the thumbnail does nothing until
            // allowState turns the preview back on.
            isPinnedPreviewEnabled = false;

        }

    }
    /**
     * Callback from the save flows, and it always re-enables the preview. State 0 shows the upload
     * animation, 1 hides it and schedules the fade-out, and 2 hides everything at once and
     * dismisses the snackbar. Other values change nothing else.
     */
    fun allowState(state: Int?, allow: Boolean?, isCloud: Boolean?) {
        isPinnedPreviewEnabled = true
        when (state) {
            0 -> {
                viewDataBinding.uploadScreenshotLottie.visibility = View.VISIBLE
            }
            1 -> {
                viewDataBinding.uploadScreenshotLottie.visibility = View.GONE
                isCloud?.let {
                    if (it) {
                        // The third flag picks the delay: when it is true, 500 ms if the cloud
                        // save has already been reported and 5 s otherwise; when it is false, 2 s.
                        // A null flag schedules nothing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.screenshotPinnedViewParent.pinnedViewVisibilityGone()
                        }, if (viewModel.isSavedCloud.value == true) 500L else 5000L)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.screenshotPinnedViewParent.pinnedViewVisibilityGone()
                        }, 2000)
                    }
                }
            }
            // No delay here: the thumbnail fades out right away and the snackbar reference is
            // dropped.
            2 -> {
                viewDataBinding.uploadScreenshotLottie.visibility = View.GONE
                viewDataBinding.screenshotPinnedViewParent.pinnedViewVisibilityGone()
                snackbar?.dismiss()
                snackbar = null
            }
        }
    }
    /**
     * Fades the view out over shortAnimationDuration and sets it to GONE only when the fade ends,
     * leaving alpha at 0 for the next fade-in to start from.
     */
    private fun View.pinnedViewVisibilityGone() {
        val view = this
        animate().alpha(0f).setDuration(shortAnimationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
    }
    /**
     * Checks only the write-storage permission; callers also accept API level 29 or higher without
     * it.
     */
    private fun canWriteToExternalStorage(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Logs that a screen swap was initiated and asks the user. Accept and Reject only log their
     * choice; the swap itself is started from the role-change result observer.
     */
    private fun onRoleChangeRequest() {
        val data = HashMap<String, Any>()
        data["timestamp"] = "" + System.currentTimeMillis()
        data["meetingKey"] = "${viewModel.sessionKey}"
        data["agent"] = "${viewModel.agentId}"
        JAnalyticsEventDetails.sendEvent(
            JAnalyticsEventDetails.GROUP_PRO_FEATURES,
            JAnalyticsEventDetails.SWITCH_ROLES_INITIATED,
            data,
            true
        )
        // The same data map is reused for all three events, so they carry the same timestamp,
        // meeting key and agent.
        activity?.showDialog(
            getString(R.string.remote_support_dialog_swapscreen_title),
            StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_alert_swapScreenRequest),
            true,
            positiveClick = {
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                    JAnalyticsEventDetails.SWITCH_ROLES_ACCEPTED,
                    data,
                    true
                )
            },
            negativeClick = {
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                    JAnalyticsEventDetails.SWITCH_ROLES_USER_REJECTED,
                    data,
                    true
                )
            },
            positiveActionText = StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_accept),
            negativeActionText = StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_reject),
            cancellable = true,
        )
    }
    /**
     * Opens the agent app through an explicit-package deep-link intent that carries the session
     * key and client id. Nothing happens while sessionKey is null.
     */
    private fun onRoleChangeAccepted() {
        viewModel.sessionKey?.also { sessionKey ->
            try {
                // The explicit package makes startActivity throw ActivityNotFoundException when
                // that app is not installed, which sends control to the fallback below.
                activity?.startActivity(Intent("com.zoho.assist.agent.deeplink").also {
                    it.setPackage("com.zoho.assist.agent")
                    it.putExtra("session_key", sessionKey)
                    it.putExtra("clientId", viewModel.clientId)
                })
            } catch (e: ActivityNotFoundException) { // no app
                // The current time serves both as the store link's session id and as the row id
                // written to the provider, so the two refer to the same attempt.
                val sessionId = System.currentTimeMillis()
                viewModel.clientId?.also {clientId ->
                    viewModel.agentId?.also { agentId ->
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    GeneralUtils.getAgentStore(
                                        sessionKey,
                                        sessionId,
                                        clientId,
                                        agentId
                                    )
                                )
                            )
                        )
                    }
                }
                // Writes the deep-link row, leaves the session and kills this process. Any
                // exception stops the remaining steps without notice.
                try {
                    writeToContentProvider(sessionId, true)
                    viewModel.leaveSession()
                    Process.killProcess(Process.myPid())
                } catch (e: Exception) {
                }
            }
        }
    }
    /**
     * Replaces the deep-link record: earlier rows are deleted, then one row is inserted with id
     * sessionId. Session key, referrer, timed-out flag, timestamp and agent id are stored
     * encrypted, and the viewer fields are empty.
     */
    private fun writeToContentProvider(
        sessionId: Long,
        sendJanalEvent : Boolean,
    ) {
        // Deleting first keeps at most one deep-link row in the provider.
        deleteContentProvider()
        // Encryption is opened before any encrypt call below.
        Encryptor.openEncryption(Constants.ENCRYPTION_PASSWORD)
        val values = ContentValues()
        values.put(DeeplinkProvider.ID, sessionId)
        values.put(
            DeeplinkProvider.SESSION_KEY,
            Encryptor.encrypt(viewModel.sessionKey)
        )
        values.put(
            DeeplinkProvider.REFERRER, Encryptor.encrypt("viewer")
        )
        values.put(
            DeeplinkProvider.TIMED_OUT, Encryptor.encrypt(
                "false"
            )
        )
        values.put(
            DeeplinkProvider.TIMESTAMP,
            Encryptor.encrypt("" + sessionId)
        )
        // Viewer id and name are stored as plain empty strings, not encrypted.
        values.put(DeeplinkProvider.VIEWER_ID, "")
        values.put(DeeplinkProvider.VIEWER_NAME, "")
        logDebug (viewModel.agentId?:"No Agent Id", "AgentId---->")
        values.put(DeeplinkProvider.AGENT_ID, Encryptor.encrypt(viewModel.agentId))
        logDebug (" Sending to content provider", "writeToContentProvider")
        activity?.contentResolver?.insert(DeeplinkProvider.CONTENT_URI, values)
    }
    /**
     * Clears both deep-link URIs. Each delete has its own try, so a failure on the first still
     * lets the second run.
     */
    fun deleteContentProvider() {
        try {
            activity?.contentResolver?.delete(DeeplinkProvider.CONTENT_URI, null, null)
        } catch (e: Exception) {
        }
        try {
            activity?.contentResolver?.delete(Uri.parse(DeeplinkProvider.URL_AGENT_DEEPLINK), null, null)
        } catch (e: Exception) {
        }
    }
    /**
     * Attaches a new renderer. It stores it in the companion, starts the hardware mouse once a
     * drawable exists, applies the preferences, attaches the key watcher once, moves the renderer
     * into the container and schedules zoom checks at 1, 3 and 5 seconds.
     */
    private fun addRendererView(screenShareRenderer: ScreenShareRenderer?) {
            logError("addRendererView", "rendering")
            // The zoom level is captured before re-parenting, with 1 when there is no renderer, so
            // the later nudges can restore it.
            val currentZoom = screenShareRenderer?.currentZoom ?: 1f
            // Stored in the companion, where the mouse observers, screenshots and the floating
            // widget service helpers read it.
            renderer = screenShareRenderer
            // With a drawable already present, the hardware mouse listener starts at once;
            // otherwise it is retried once on the next main-loop pass.
            if (screenShareRenderer?.drawable != null) {
                logWarn ("drawable", "drawabledrawable")
                viewModel.initializeHardwareMouseListener(
                    viewDataBinding.localMousePointer,
                    viewDataBinding.remoteMousePointer
                )
            } else  {
                logError("No drawable", "drawabledrawable")
                // The drawable may not be ready yet, so check again on the next main-loop pass
                Handler(Looper.getMainLooper()).post {
                    if (renderer?.drawable != null) {
                        logWarn ("drawable", "drawabledrawable")
                        viewModel.initializeHardwareMouseListener(
                            viewDataBinding.localMousePointer,
                            viewDataBinding.remoteMousePointer
                        )
                    } else {
                        logWarn ("No drawable", "drawabledrawable")
                    }
                }
            }
            // Preferences are applied for every renderer, so the gesture listeners are bound again
            // after each attach.
            applyPreferences()
            // The watcher and key listener are attached only once per fragment, whatever number of
            // renderers arrive.
            if (textWatcher == null) {
                textWatcher = KeyEventWatcher(
                    context,
                    viewModel.keyEventLiveData,
                    viewDataBinding.dummyEdittext,
                    "Fragment")
                viewDataBinding.dummyEdittext.addTextChangedListener(textWatcher)
                // Backspace on an empty field produces no text change, so send the delete key directly
                viewDataBinding.dummyEdittext.setOnKeyListener { _, keyCode, event ->
                    if (viewDataBinding.dummyEdittext.text.toString() == "" && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                        // Returns true to consume the key, so the framework does not handle the
                        // delete a second time.
                        viewModel.sendKeyEventProtocol(KeycodeUtil.DELETE_KEY_HEX, 0, KeyboardVariables, "Fragment:")
                        return@setOnKeyListener true
                    } else {
                        return@setOnKeyListener false
                    }
                }
            }
            // Clears the previous renderer from the container before the new one is added.
            viewDataBinding.container.removeAllViews()
            screenShareRenderer?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Detaches the renderer from any current parent first, since a view can have only one
            // parent and addView would otherwise throw.
            screenShareRenderer?.parent?.also { (it as ViewGroup).removeView(screenShareRenderer) }
            viewDataBinding.container.addView(screenShareRenderer as View?)
            screenShareRenderer?.invalidate()
            // Nudge the zoom after short delays so the renderer lays out again if it is still unzoomed
            Handler(Looper.getMainLooper()).postDelayed({
                logWarn("addRendererView 1000 entered", "rendering")
                if (screenShareRenderer?.currentZoom == 1.0f && !screenShareRenderer.isPinching) {
                    screenShareRenderer.setZoom(0.9f)
                    screenShareRenderer.setZoom(currentZoom)
                    logError("addRendererView 1000", "rendering")
                }
            }, 1000)
            Handler(Looper.getMainLooper()).postDelayed({
                logWarn("addRendererView 3000 entered", "rendering")
                if (screenShareRenderer?.currentZoom == 1.0f && !screenShareRenderer.isPinching) {
                    screenShareRenderer.setZoom(0.9f)
                    screenShareRenderer.setZoom(currentZoom)
                    logError("addRendererView 3000", "rendering")
                }
                // The 3-second pass also asks once per fragment for a full refresh, marked by
                // isFirstRefreshed.
                if(!isFirstRefreshed) {
                    viewModel.refreshScreen()
                    isFirstRefreshed = true
                    logError("addRendererView 3000 first time", "rendering")
                }
            }, 3000)

            Handler(Looper.getMainLooper()).postDelayed({
                logWarn("addRendererView 5000 entered", "rendering")
                if (screenShareRenderer?.currentZoom == 1.0f && !screenShareRenderer.isPinching) {
                    screenShareRenderer.setZoom(0.9f)
                    screenShareRenderer.setZoom(currentZoom)
                    logError("addRendererView 5000", "rendering")
                }
            }, 5000)
    }
    /**
     * Reads the stored preferences and pushes them into the view model and the socket globals. The
     * gesture string must be a MenuType constant name, or valueOf throws; it defaults to
     * TRACK_PAD_GESTURE.
     */
    fun applyPreferences() {
        viewModel.currentMouseGestureType = MenuType.valueOf(
            getContext().getFromPreference("preferred_gesture","TRACK_PAD_GESTURE")?:
                "TRACK_PAD_GESTURE")
        if (viewModel.currentMouseGestureType == MenuType.TOUCH_SCREEN_GESTURE) {
            viewModel.initializeTouchScreenListeners(
                viewDataBinding.localMousePointer,
                viewDataBinding.remoteMousePointer
            )
        } else {
            viewModel.initializeTrackPadListeners(
                viewDataBinding.localMousePointer,
                viewDataBinding.remoteMousePointer
            )
        }
        // The remote cursor preference is stored as a string and parsed, and anything missing is
        // treated as off.
        viewModel.showRemoteCursor(context.getFromPreference("preferred_remote_cursor_toggle", "false")?.toBoolean()?:false)
        // The stored scroll speed is divided by 10; for example "50" gives 5.0 and "20" gives 2.0.
        AssistSocket.scrollSpeedMultiplier = ((context.getFromPreference("preferred_scroll_speed", "50")?.toFloat()?:50f)/ 10f)
        // The stored trackpad speed is divided by 50, so the default "50" gives 1.0 and "100"
        // gives 2.0.
        AssistSocket.trackPadSpeedFactor = ((context.getFromPreference("preferred_trackpad_speed", "50")?.toFloat()?:50f) / 50f)
        checkForPreferredViewQualityAndSet()
    }
    /**
     * Leaves the session, counts long sessions for the feedback prompt, clears file transfers and
     * the shared chat list, logs the close, and finishes the activity on a later main-loop pass if
     * it is still alive.
     */
    fun leaveSession() {
        viewModel.leaveSession()
        // toMinutes truncates; for example 1,259,999 ms counts as 20 minutes. A session is counted
        // only when feedback is enabled, it lasted at least the configured minutes and fewer
        // feedback prompts than required have been shown.
        if(StreamApplication.shouldShowEmojiFeedback && java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(viewModel.sessionDurationTime).toInt() >= StreamApplication.durationForLongSessionCountRC){
            if((StreamApplication.assistApplicationContext.getFromPreference("numberOfFeedbackShowed")?.toInt() ?: 0) < StreamApplication.numberOfFeedbackHaveToShowRC) {
                val numberOfLongDuration: Int = StreamApplication.assistApplicationContext.getFromPreference("numberOfLongDurationSessionCount")?.toInt() ?: 0
                StreamApplication.assistApplicationContext.saveToPreference("numberOfLongDurationSessionCount", (numberOfLongDuration + 1).toString())
            }
        }
        // Clears the static transfer state and the companion chat list, so a following session
        // starts empty.
        FileTransferUtil.clearAll()
        StreamScreenViewModel.chatList.clear()
        val dataMap = HashMap<String, Any>()
        dataMap["timestamp"] = java.lang.String.valueOf(System.currentTimeMillis())
        dataMap["meetingKey"] = viewModel.sessionKey.toString()

        if (viewModel.sessionType == ConnectionMode.REMOTE_SUPPORT){
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.SESSION_DETAILS, JAnalyticsEventDetails.TECHNICIAN_CLOSED_SESSION, dataMap, true)
        }else{
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_UNATTENDED_ACCESS, JAnalyticsEventDetails.TECHNICIAN_CLOSED_URS_SESSION, dataMap, true)
        }
        // Finishing is posted and guarded, so it is skipped if the activity is already finishing
        // or destroyed by then.
        Handler().post {
            val fragmentActivity = activity
            if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                fragmentActivity.finish()
            }
        }
    }
    /**
     * Entering picture-in-picture hides every overlay and leaving it restores them. The flag also
     * stops the keyboard listener from bringing the bar back.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isInPIPMode = isInPictureInPictureMode
        if(isInPictureInPictureMode){
            hideControls()
        }else{
            showControls()
        }
    }
    /**
     * The clipboard listener is removed before the view is destroyed, because the
     * application-context clipboard service would keep calling it.
     */
    override fun onDestroyView() {
        clipboardListener?.let {
            (StreamApplication.assistApplicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(it)
        }
        clipboardListener = null
        super.onDestroyView()
    }
    /**
     * While the session is connected, the floating widget is started, or the overlay permission is
     * requested, each time the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        if (StreamActivity.sessionConnected) {
            createFloatingWidget(null)
        }
    }
    /**
     * Reattaches the shared renderer, stops the floating widget service and checks for clipboard
     * text copied in another app.
     */
    override fun onResume() {
        super.onResume()
        // The renderer is detached from whatever parent it has now and added back to this view's
        // container at full size.
        renderer?.let {
            if(it.parent != null)
                (it.parent as ViewGroup).removeView(it)
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
            viewDataBinding.container.addView(it)
        }
        // Stopped unconditionally when picture-in-picture is enabled, even if onStop never started
        // it.
        stopFloatingWidgetService()
        val permissions = viewModel.licensePermissions
        if(permissions?.hasFeature("CLIPBOARD_SHARING") == true){
            if(viewModel.generalSettings?.clipboardSettings != 3 && viewModel.generalSettings?.clipboardSettings != 1){
                Handler().post {
                    val clipboard = StreamApplication.assistApplicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Posted so the clipboard is read once the fragment has resumed. Only the
                    // first item is read, coerced to text.
                    val sequence = clipboard.primaryClip?.getItemAt(0)?.coerceToText(activity)
                    // Ask before sharing clipboard content that changed outside the app
                    clipboardContent?.let {
                        if(it != sequence.toString()) {
                            activity.showDialog(R.string.remote_support_dialog_copy_title, R.string.remote_support_session_alert_clipBoardConcern_from_external_app, true, { AssistSocket.sendClipboardData(sequence.toString()) }, {}, StreamApplication.assistApplicationContext.getString(
                                R.string.common_ok), StreamApplication.assistApplicationContext.getString(R.string.common_cancel))
                        }
                    }
                    // The snapshot is updated every time. On the first resume clipboardContent is
                    // null, so no dialog appears and only the baseline is stored.
                    clipboardContent = sequence.toString()
                }
            }
        }
    }
    /**
     * Hides the gesture tour and every overlay and gives the stream the full height. The bottom
     * margin goes back to the action bar height in showControls.
     */
    fun hideControls(){
        if(gestureTourDialog.isAdded)
            gestureTourDialog.dismiss()
        streamRenderViewLayoutParams.bottomMargin = 0
        viewDataBinding.androidActionBar.visibility = View.GONE
        viewDataBinding.remoteMousePointer.visibility = View.GONE
        viewDataBinding.localMousePointer.visibility = View.GONE
        viewDataBinding.keyboardFloatingLayout.visibility = View.GONE
        viewDataBinding.bottomAppBar.visibility = View.GONE
    }
    /**
     * Restores the margin and the overlays. The soft-key bar returns under the same rule as the
     * control observers, and the remote pointer only if it was toggled on.
     */
    fun showControls(){
        streamRenderViewLayoutParams.bottomMargin = activity?.actionBar?.height ?: actionBarHeight
        with(viewModel.agentSettings){
            if(this != null && (isSoftkeysNeeded || isSoftKeyNeeded) &&
                (!AssistSocket.isViewOnlyMode
                        || (AssistSocket.isViewOnlyMode && AssistSocket.isRequestControlAccepted)))
                viewDataBinding.androidActionBar.visibility = View.VISIBLE
        }

        // The local pointer, key row and bar are always made visible here, whatever their state
        // before picture-in-picture.
        if(isRemoteMousePointerToBeShown)
            viewDataBinding.remoteMousePointer.visibility = View.VISIBLE
        viewDataBinding.localMousePointer.visibility = View.VISIBLE
        viewDataBinding.keyboardFloatingLayout.visibility = View.VISIBLE
        viewDataBinding.bottomAppBar.visibility = View.VISIBLE
    }
    /**
     * Acts only when isPipEnabled is stored as "true". On API 23 and above without overlay
     * permission, the settings screen is opened through resultLauncher; otherwise the service
     * starts and a refresh is requested.
     */
    fun createFloatingWidget(view: View?) {
        if (StreamApplication.assistApplicationContext.getFromPreference(
                "isPipEnabled",
                "false"
            ) == "true"
        ) {
            // canDrawOverlays exists only from API 23, and below that level the permission check
            // is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context?.packageName)
                )
                resultLauncher.launch(intent)
            } else {
                startFloatingWidgetService()
                viewModel.refreshScreen()
            }
        }
    }
    /**
     * Binds the tablet list with this fragment as the adapter listener. horizontalRecyclerview is
     * nullable, since data binding makes views that exist only in some layout variants nullable;
     * without it nothing is bound.
     */
    fun setAdapterAndLayoutManager(items: ArrayList<BottomBarItem>) {
        viewDataBinding.horizontalRecyclerview?.adapter = StreamAdapter(context, items,this)
        viewDataBinding.horizontalRecyclerview?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Slides the bar and the down arrow down by the action bar height over 200 ms. The two
     * animators start separately.
     */
    fun hideBottomappbar() {
        val translationY = ObjectAnimator.ofFloat(viewDataBinding.bottomAppBar, "translationY", activity?.actionBar?.height?.toFloat() ?: actionBarHeight.toFloat())
        translationY.duration = 200
        translationY.addListener(object: Animator.AnimatorListener{

            override fun onAnimationEnd(p0: Animator) {
                // GONE is posted after the slide ends, and the arrow switches to its expand icon
                // at the same moment the hidden flag is set.
                Handler().post {
                    viewDataBinding.bottomAppBar.visibility = View.GONE
                }
                viewDataBinding.bottombarDownarrow.setImageResource(R.drawable.expand_more_icon)
                isBottomAppBarHidden = true
            }

            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {

            }
        })
        // The arrow moves by the same distance, so it stays attached to the bottom edge of the
        // bar.
        val downArrowTranslationY = ObjectAnimator.ofFloat(viewDataBinding.bottombarDownarrow, "translationY", activity?.actionBar?.height?.toFloat() ?: actionBarHeight.toFloat())
        downArrowTranslationY.duration = 200
        downArrowTranslationY.start()
        translationY.start()
    }
    /**
     * Clears the hidden flag at once, makes the bar visible when the slide starts and slides both
     * views back to translation 0 together over 200 ms.
     */
    fun showBottomappbar() {
        isBottomAppBarHidden = false
        val translationY = ObjectAnimator.ofFloat(viewDataBinding.bottomAppBar, "translationY", 0f)
        translationY.addListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // The arrow is made visible again at the end, because it may have been hidden
                // while the keyboard was open.
                viewDataBinding.bottombarDownarrow.visibility = View.VISIBLE
            }

            override fun onAnimationStart(p0: Animator) {
                viewDataBinding.bottomAppBar.visibility = View.VISIBLE
                viewDataBinding.bottombarDownarrow.setImageResource(R.drawable.expand_less_icon)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

        })
        val downArrowTranslationY = ObjectAnimator.ofFloat(viewDataBinding.bottombarDownarrow, "translationY", 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY, downArrowTranslationY)
        animatorSet.duration = 200
        animatorSet.start()
    }
    /**
     * The overlay hides after a fixed 2 seconds, whether or not the refresh has arrived by then.
     */
    fun showRefreshingLoader() {
        viewDataBinding.refreshingState.visibility = View.VISIBLE
        viewDataBinding.refreshLottie.playAnimation()
        Handler().postDelayed({
            viewDataBinding.refreshingState.visibility = View.GONE
        }, 2000)
    }
    /**
     * Starts a collector of the view model's upgrade flow in lifecycleScope. Each collector runs
     * its action on every emission until the fragment's lifecycle ends, so every call adds one
     * more collector.
     */
    internal fun upgradeActionInIAP(action: () -> Unit) {
        lifecycleScope.launch {
            viewModel.notifyUpgradeActionIAP().collectLatest {
                // The action runs only while the fragment is added, because it uses requireContext
                // or launchers tied to this fragment.
                if (isAdded) action()
            }
        }
    }
    /**
     * The session-limit dialog's positive button ("Later" for super admins, "Cancel" otherwise):
     * a super admin stays in the session and may be shown the dialog again; anyone else leaves the
     * session screen.
     */
    private fun positiveActionInDialogClick(isSuperAdmin: Boolean, context: Context, withUpgradeAction: (() -> Unit) -> Unit) {
        // The non-admin branch casts the context to StreamActivity, so callers must pass that
        // activity.
        if (isSuperAdmin) isActivitysessionCountDialogShowing = false
        else (context as StreamActivity).finish()
    }
    /**
     * The nested collectLatest restarts collection of the maximum each time a new current count
     * arrives, and checks every pair it sees. For example, current 4 with max 3 shows the dialog
     * once, and further pairs are ignored while it is open.
     */
    internal suspend fun sessionCountDialog() {
        viewModel.currentSessionCount.collectLatest { sessionCount ->
            viewModel.maxSessionCount.collectLatest { maxSessionCount ->
                if (sessionCount > maxSessionCount) {
                    // Set before the dialog is built, so a pair arriving while the dialog is being
                    // created cannot open a second one.
                    if (!isActivitysessionCountDialogShowing) {
                        isActivitysessionCountDialogShowing = true
                        StreamActivity.currentInstance?.let { context ->
                            context.showDialog(
                                title = getString(R.string.remote_session_dialog_title___),
                                message = String.format(
                                    getString(if (isSuperAdmin) R.string.assist_remote_session_limit_exceeded_admin else R.string.assist_remote_session_limit_exceeded),
                                    maxSessionCount
                                ),
                                showNegativeButton = true,
                                positiveClick = {
                                    positiveActionInDialogClick(
                                        isSuperAdmin,
                                        context,
                                        withUpgradeAction = this@StreamFragment::upgradeActionInIAP
                                    )
                                },
                                negativeClick = {
                                    if (isSuperAdmin) {
                                        // For a super admin, the purchase screen opens when the
                                        // view model's upgrade flow emits. isFromSessionCount is
                                        // true so that a failed or cancelled purchase comes back
                                        // to this dialog flow.
                                        upgradeActionInIAP {
                                            isUpgradeAction = true
                                            isFromSessionCount = true
                                            val intent = Intent()
                                            intent.setClassName(
                                                (context as StreamActivity).applicationContext,
                                                "com.zoho.assist.ui.iap.view.InAppPurchaseActivity"
                                            )
                                            startIAPLauncher.launch(intent)
                                        }
                                        // Time since the last session validation. With no stored
                                        // time the default is now, giving 0, so no validation
                                        // runs.
                                        val elapsedSinceLastCheck: Long =
                                            System.currentTimeMillis() -
                                                    PrivatePreference.getPreferenceValue(context.applicationContext)
                                                        .getLong(
                                                            PrivatePreference.LAST_SESSION_VALIDATE_TIME_PREFERENCE,
                                                            System.currentTimeMillis()
                                                        )
                                        // Validation runs again only after at least 60,000 ms (one
                                        // minute); for example 45,000 ms since the last check
                                        // skips it.
                                        if (elapsedSinceLastCheck >= 60000) {
                                            isUpgradeAction = true
                                            viewModel.sessionValidate(true)

                                            isUpgradeAction = false
                                        }
                                        // Cleared so that the next count pair that is over the
                                        // limit can show the dialog again.
                                        isActivitysessionCountDialogShowing = false
                                    } else (context as StreamActivity).finish()
                                },
                                negativeActionText = if (isSuperAdmin) getString(R.string.common_upgrade) else getString(
                                    R.string.ok
                                ),
                                positiveActionText = if (isSuperAdmin) getString(R.string.assist_later) else getString(
                                    R.string.common_cancel
                                ),
                                cancellable = isSuperAdmin
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Shown only for AUTH, TRIAL and FREE licenses while no in-app purchase license type is known.
     * The message states the free session length in minutes, worded for admins or non-admins.
     */
    private fun showTimeoutDialog() {
        activity?.lifecycleScope?.launch {
            if ((viewModel.license?.licenseType == "AUTH" || viewModel.license?.licenseType == "TRIAL" || viewModel.license?.licenseType == "FREE") && viewModel.inAppPurchaselicenseType == null
            ) {
                // Marked as showing before the dialog is built; only the Later button clears the
                // flag.
                isDialogShowing.value = true
                activity?.let { context ->
                    context.showDialog(
                        title = getString(R.string.remote_support_common_timeOut),
                        message = if (isSuperAdmin) String.format(
                            getString(R.string.free_session),
                            StreamApplication.maxFreeSessionDuration
                        ) else String.format(
                            getString(R.string.remote_support_freePlanInfo_non_admin),
                            StreamApplication.maxFreeSessionDuration
                        ),
                        showNegativeButton = true,
                        positiveClick = {
                            upgradeActionInIAP {
                                val intent = Intent()
                                intent.setClassName(requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
                                isFromSessionCount = false
                                startIAPLauncher.launch(intent)
                            }
                        },
                        negativeClick = {
                            isDialogShowing.value = false
                        },
                        positiveActionText = if (isSuperAdmin) getString(R.string.remote_support_common_upgrade) else getString(
                            R.string.remote_support_common_ok
                        ),
                        negativeActionText = getString(R.string.later),
                        cancellable = isSuperAdmin,
                    )
                }
            }
        }
    }
    /**
     * Called through NotifyUpgradeActionListener, since this fragment is passed to
     * showIAPUpgradeDialog. The purchase screen opens once the view model's upgrade flow emits,
     * with isFromSessionCount false.
     */
    override fun notifyUpgradeAction() {
        upgradeActionInIAP {
            val intent = Intent()
            intent.setClassName(requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
            isFromSessionCount = false
            startIAPLauncher.launch(intent)
        }
    }

    /**
     * Shared state and helpers that code holding no fragment instance can call, such as the
     * floating widget service start and stop.
     */
    companion object {
        /**
         * Held in the companion, so all fragment instances and the static service helpers share
         * one renderer. While it is null, a capture is logged as "Non captured" and nothing is
         * shown.
         */
        private var renderer: ScreenShareRenderer? = null

        /**
         * Tag under which the gesture tour is shown and shown again.
         */
        private const val GESTURE_TOUR = "Gesture"
        fun getRenderer(): ScreenShareRenderer? {
            return renderer
        }
        /**
         * Replaces the shared renderer that every fragment instance and the service helpers read.
         */
        fun setRenderer(renderer: ScreenShareRenderer?) {
            this.renderer = renderer
        }
        /**
         * Starts the floating widget service only when the shared renderer is currently shown and
         * isPipEnabled is stored as "true".
         */
        fun startFloatingWidgetService() {
            if (getRenderer()?.isShown == true && getFromPreference(
                    StreamApplication.assistApplicationContext, "isPipEnabled", "false"
                ) == "true"
            ) {
                val service = Intent(
                    StreamApplication.assistApplicationContext,
                    PictureInPictureHeadServiceImpl::class.java
                )
                StreamApplication.assistApplicationContext.startService(service)
            }
        }
        /**
         * Stops the service whenever isPipEnabled is "true", regardless of the renderer's state,
         * so calling it when the service is not running is harmless.
         */
        fun stopFloatingWidgetService() {
            if (getFromPreference(
                    StreamApplication.assistApplicationContext, "isPipEnabled", "false"
                ) == "true"
            ) {
                val service = Intent(
                    StreamApplication.assistApplicationContext,
                    PictureInPictureHeadServiceImpl::class.java
                )
                StreamApplication.assistApplicationContext.stopService(service)
            }
        }
        /**
         * Factory method to create a new [StreamFragment].
         *
         * @return A new [StreamFragment] instance.
         */
        @JvmStatic
        fun newInstance() :StreamFragment {
            return StreamFragment()
        }
    }
}
