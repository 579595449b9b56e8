package com.zoho.assist.ui.streaming.streaming.stream

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.toggleKeyboard
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourDialog
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourViewModel
import com.zoho.assist.ui.streaming.streaming.options.keyboard.SpecialKeysAdapter
import com.zoho.assist.ui.streaming.streaming.options.view.ScreenshotPreviewFragment
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(), StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {

    val items = ArrayList<BottomBarItem>()

    private var actionBarHeight: Int = 0

    var isAlreadyInWaitingState = false

    var isBottomBarSet = false

    var specialKeysAdapter: SpecialKeysAdapter? = null

    var textWatcher: TextWatcher? = null

    private var isBottomAppBarHidden = false

    private var isBottomAppBarHiddenByDownArrow = false

    lateinit var streamRenderViewLayoutParams: ViewGroup.MarginLayoutParams


    override fun getViewModelClass(): Class<StreamScreenViewModel> {
        return viewModelClass
    }

    private val viewModelClass = StreamScreenViewModel::class.java

    override val bindingVariable: Int
        get() = BR.streamViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_stream
    }

    override val viewModel: StreamScreenViewModel by activityViewModels()

    private var isPinnedPreviewEnabled = false

    var pinnedViewWidth = 0
    var pinnedViewHeight = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.localMousePointervisibility.observe(viewLifecycleOwner) {
            viewDataBinding.localMousePointer.visibility = if (it!!) View.VISIBLE else View.GONE
        }

        val attributes = HashMap<String, Any>()
        attributes["timestamp"] = System.currentTimeMillis().toString()
        // When ziaEnableStatus is null, toEnableZiaFeature still receives it, but no analytics
        // event is sent and promotion visibility is left unchanged.
        AssistSocket.assistInternalCallbacks?.let {
            viewModel.toEnableZiaFeature(it.ziaEnableStatus)
            it.ziaEnableStatus?.let { value ->
                when (value) {
                    true -> {
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION,
                            JAnalyticsEventDetails.ZIA_ENABLED, attributes, false)
                    }

                    false -> {
                        context?.let { context ->
                            attributes["is_super_admin"] = (context.getBooleanFromPreference("prefs_is_super_admin", false)).toString()

                            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION,
                                JAnalyticsEventDetails.ZIA_SUPER_ADMIN_STATUS, attributes, false)


                            if (context.getBooleanFromPreference("prefs_is_super_admin", false)) {
                                // With no count stored yet, this is the first impression: the
                                // banner is shown and the count starts at "1".
                                if (context.getFromPreference("prefs_zia_promotion_showed_count") != null) {
                                    val impressionCount =
                                        context.getFromPreference("prefs_zia_promotion_showed_count")
                                    impressionCount?.let {
                                        // Shows the promotion at most three times. A stored count
                                        // of "2" shows it and saves "3". A stored count of "3"
                                        // leaves it hidden, and the event sent below then carries
                                        // no is_visible key.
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
                                // Reads the count back after any save above, so the banner event
                                // reports the updated number. The event is sent whether or not the
                                // banner was shown this time.
                                attributes["promotion_count"] =
                                    context.getFromPreference("prefs_zia_promotion_showed_count")
                                        .toString()
                                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION,
                                    JAnalyticsEventDetails.ZIA_PROMOTION_BANNER_VISIBLE,
                                    attributes, false)

                            } else {
                                viewModel.toEnableVisibilityOfPromotion(false)
                            }
                        }

                    }
                }
            }
        }

        val layoutParams = viewDataBinding.streamRenderView.layoutParams as ViewGroup.MarginLayoutParams
        // This keeps the render view's own params object, so the down-arrow handler changes its
        // bottomMargin in place.
        streamRenderViewLayoutParams = layoutParams
        viewDataBinding.screenshotPinView.bringToFront()
        // These are layout values, not measured sizes, so they can be the MATCH_PARENT or
        // WRAP_CONTENT constants rather than pixels.
        pinnedViewHeight = viewDataBinding.screenshotPinView.layoutParams.height
        pinnedViewWidth = viewDataBinding.screenshotPinView.layoutParams.width


        viewDataBinding.screenshotPinView.setOnClickListener {
            // Only active with the V2 screenshot feature. A pinned preview opens as a
            // non-cancelable dialog. Cloud storage only shows a sync toast, and device storage
            // does nothing here.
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

        viewDataBinding.bottombarDownarrow.setOnClickListener {
            if(!isBottomAppBarHidden) {
                streamRenderViewLayoutParams.bottomMargin = 0
                viewDataBinding.keyboardFloatingLayout.visibility = View.GONE
                hideBottomappbar()
                isBottomAppBarHiddenByDownArrow = true
            }
            else {
                // Falls back to the actionBarSize resolved further down. If that attribute did not
                // resolve, the margin becomes 0.
                streamRenderViewLayoutParams.bottomMargin =
                    activity?.actionBar?.height ?: actionBarHeight
                showBottomappbar()
                // The floating keyboard layout reappears 300 ms after the bottom bar is shown.
                // Hiding it, by contrast, happens at once.
                Handler().postDelayed({
                    viewDataBinding.keyboardFloatingLayout.visibility = View.VISIBLE
                }, 300)
                isBottomAppBarHiddenByDownArrow = false
            }
        }

        logDebug(viewModel.toString(),"Check fragment")
        addObservers()
        setKeyboardOptions()
        // Replaces any existing VM policy with one that has no detections enabled.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build()
        )
        viewDataBinding.androidActionBar.setActionCallback { action ->
            viewModel.onMobileActionButtonClicked(action)
        }
        viewDataBinding.hideKeyboardButton.setOnClickListener {
            context?.apply {
                this.toggleKeyboard()
            }
        }

        // Must be created before checkDeviceAndShowGestureTour and before its
        // controlTypeSwitchLiveData is observed below.
        gestureTourDialog = GestureTourDialog()

        // A pending sharing confirmation puts the screen into the waiting state: the render view
        // is hidden and the gesture tour is not offered.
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

        // Each branch keeps three things paired: the listener set, the menu item title and the
        // saved preferred_gesture value. The title always names the mode not currently active.
        gestureTourDialog.controlTypeSwitchLiveData.observe(viewLifecycleOwner){//handle control type from gesture
            if (it == GestureTourViewModel.ControlType.TOUCHPAD){
                viewModel.initializeTouchScreenListeners(viewDataBinding.localMousePointer,viewDataBinding.remoteMousePointer )
                viewDataBinding.bottomAppBar.getItemWithId(items,MenuType.TOUCH_SCREEN_GESTURE.ordinal)?.itemTitle =
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_gesture_trackPad)
                context.saveToPreference("preferred_gesture", "TOUCH_SCREEN_GESTURE")
            } else {
                viewModel.initializeTrackPadListeners(viewDataBinding.localMousePointer,viewDataBinding.remoteMousePointer)
                viewDataBinding.bottomAppBar.getItemWithId(items,MenuType.TOUCH_SCREEN_GESTURE.ordinal)?.itemTitle =
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_gesture_touchPad)
                context.saveToPreference("preferred_gesture", "TRACK_PAD_GESTURE")
            }
        }

        val tv = TypedValue()
        if (StreamApplication.assistApplicationContext.theme.resolveAttribute(
                android.R.attr.actionBarSize,
                tv,
                true
            )
        ) {
            // Uses the application theme's actionBarSize. actionBarHeight stays 0 if the attribute
            // cannot be resolved.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        // Forward local clipboard changes to the remote session unless the clipboard setting is 3 or 1
        if (viewModel.getLicensePermissions()?.hasFeature("CLIPBOARD_SHARING") == true && viewModel.getGeneralSettings()?.clipboardSettings != 3 && viewModel.getGeneralSettings()?.clipboardSettings != 1){
            // The listener is registered on the application-context clipboard. Only the first clip
            // item is forwarded, and empty text is never sent.
            val clipboardManager = StreamApplication.assistApplicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.addPrimaryClipChangedListener {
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

        }

        // Loading and error states are ignored, and an exception while starting the request is
        // caught, so the rest of setup is unaffected.
        try {
            viewModel.getSessionInfo("viewer",viewModel.assistInternalCallbacks?.techSessionToken, viewModel.assistInternalCallbacks?.techClientToken,).observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    when(it){
                        is ResponseState.ResponseLoading -> {
                        }

                        is ResponseState.ResponseSuccess -> {
                            try {
                                // sysId is only pushed when the host is a StreamActivity. Any
                                // exception while reading or converting it is caught, so setSysId
                                // is skipped.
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
}
