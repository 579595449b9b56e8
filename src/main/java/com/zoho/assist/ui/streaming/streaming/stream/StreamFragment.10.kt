package com.zoho.assist.ui.streaming.streaming.stream

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.toggleKeyboard
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.options.view.SessionInfoDialogFragment
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BaseLifeCycleFragment

class StreamFragment: BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(),
    StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {

    private var isCustomerInSession = false

    private val items = ArrayList<BottomBarItem>()

    /**
     * Shared by every instance; while it is null, a capture is logged as "Non captured" and
     * nothing is shown.
     */
    companion object {
        var renderer: ScreenShareRenderer? = null
    }

    /*--------------------------MODULE/UI Actions--------------------------*/
    private fun setupBottomBarForCustomerNotInSession(){
        isCustomerInSession = false
        // Cleared first so that calling this again does not duplicate the items.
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
            // childFragmentManager throws when the fragment is not attached.
            if (isAdded && activity != null) {
                viewDataBinding.bottomAppBar.initialize(items, childFragmentManager, 0)
            }
        }
        // The listener is set on both tablets and phones.
        viewDataBinding.bottomAppBar.setClickListener {
            it.itemTitle.logDebug("MenuClicked")
            when (it.itemId) {
                MenuType.SESSION_INFO.ordinal -> {
                    SessionInfoDialogFragment.newInstance().show(childFragmentManager, "SessionInfo")
                }
                MenuType.NOTES.ordinal -> {
                    // The FREE edition gets the upgrade dialog instead of notes.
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
                        // Notes open only when the host is a StreamActivity.
                        if (activity is StreamActivity) {
                            (StreamApplication.getAssistApplicationContext() as StreamApplication).openNotesFragment(
                                (activity as StreamActivity).supportFragmentManager,
                                true,
                                (activity as StreamActivity).getSysId(),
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

    public fun updateScreenCurrentSize(){
        val rect = Rect()
        view?.getWindowVisibleDisplayFrame(rect)
        // Reports 0 when the view has not been created.
        viewModel.updateScreenHeight(view?.height ?: 0)
    }

    /**
     * Starts at 1, adds 1 if the license has CHAT and 1 if there are session options, so the
     * result is 1 to 3.
     */
    private fun getBottomBarOpenItemDisplayCount(): Int {
        var count = 1
        viewModel.getLicensePermissions()?.let {
            if(it.hasFeature("CHAT")){
                count++
            }
        }
        if(viewModel.generateSessionOptions().isNotEmpty()){
            count ++
        }
        return count
    }

     fun toggleKeyBoard(){
        // Runs 300 ms later on the calling thread's looper; if the fragment has lost its activity
        // by then, nothing happens.
        Handler().postDelayed({
            activity?.toggleKeyboard()
        }, 300)
    }

    public fun askGDPRConfirmation(feature: Feature, shouldAskConfirmation: Boolean, action : () -> Unit){
        if(shouldAskConfirmation){
            // The notice is skipped only for Android and iPad agents. The request is sent either
            // way, and action is not run on this path.
            if(viewModel.getAgentParticipantDetails()?.os!=ParticipantDetails.ParticipantOS.ANDROID && viewModel.getAgentParticipantDetails()?.os!=ParticipantDetails.ParticipantOS.IPAD) {
                Toast.makeText(requireActivity(),
                    getString(R.string.remote_support_file_fileTransferConcern),
                    Toast.LENGTH_LONG
                ).show()
            }
            viewModel.sendGDPRRequest(feature)
        }else{
            action.invoke()
        }
    }

    fun takeScreenshot() {
        context?.let {
            // Below API 29 the capture needs WRITE_EXTERNAL_STORAGE; from API 29 on it goes ahead
            // without asking for it.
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
                // If the user grants it, onRequestPermissionsResult runs the capture again.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A value of 0 is PackageManager.PERMISSION_GRANTED. An empty array, which comes back when
        // the request is interrupted, is handled as a denial.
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

    fun slideToRight(view: View) {
        val animate =
            TranslateAnimation(
                0F,
                0F,
                0F,
                1500F
            )
        // The animation moves 1500 px along Y, and repeatCount 1 plays it twice (3000 ms). Because
        // fillAfter is false, the view snaps back afterwards.
        animate.duration = 1500
        animate.repeatCount = 1
        animate.fillAfter = false
        view.startAnimation(animate)
    }

    fun slideToLeft(view: View) {
        val animate =
            TranslateAnimation(
                0F,
                0F,
                0F,
                1500F
            )
        animate.duration = 1500
        // Five passes of down, up, down, up, down (7500 ms). With fillAfter true, the view stays
        // 1500 px lower.
        animate.repeatCount = 4
        animate.repeatMode = Animation.REVERSE
        animate.fillAfter = true
        view.startAnimation(animate)
    }
    private var shortAnimationDuration: Int = 0
    private var isPinnedPreviewEnabled: Boolean = false
    fun isPinnedPreviewEnabled(): Boolean{
        return isPinnedPreviewEnabled
    }
    fun setPinnedPreviewEnabled(state: Boolean) {
        this.isPinnedPreviewEnabled = state
    }
    private fun takeScreenshotAndNotifyUser(bitmap: Bitmap) {

        viewModel.resetBitmap()
        viewModel.getBitmap().value = bitmap
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // The file ID and name share one millisecond timestamp, so ID 1234567890123 gives name
        // 1234567890123.jpeg.
        var bitmapFileNameID = System.currentTimeMillis().toString()
        var bitmapFileName = bitmapFileNameID+".jpeg"
        viewModel.getBitmapFileName().value = bitmapFileName
        viewModel.getBitmapFileID().value = bitmapFileNameID
        // Without V2, the image goes to the device unless cloud storage is preferred, and the
        // pinned preview stays hidden.
        if (!StreamApplication.getShouldEnableScreenShotFeatureV2()){
        if(!context.getBooleanFromPreference("preferred_screenshot_storage_cloud")) {
            viewModel.onStoreToDeviceClicked(true)
        }
        viewDataBinding.screenshotPinView.visibility = View.GONE
        } else {
            // Both orientations pin the preview at half the bitmap size, so 1080x1920 becomes
            // 540x960.
            isPinnedPreviewEnabled = true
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
            // Starts fully transparent so it fades in; setListener(null) drops any listener left
            // by an earlier animate() on the same view.
            viewDataBinding.screenshotPinnedViewParent.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
            }
            // Raised after being made visible so the preview and the upload animation draw above
            // their siblings.
            viewDataBinding.screenshotPinView.bringToFront()
            viewDataBinding.uploadScreenshotLottie.bringToFront()
        }
        // Cloud takes precedence over device storage; the storage prompt is only offered under V2
        // when neither is preferred.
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
        }else if(StreamApplication.getShouldEnableScreenShotFeatureV2()){
            viewModel.openScreenshotStoragePrompt(viewLifecycleOwner ,childFragmentManager){ state, allow, isSpecialState ->
                allowState(state, allow, isSpecialState)
            }
            // Cleared once the prompt is opened.
            isPinnedPreviewEnabled = false;

        }

    }
}
