package com.zoho.assist.ui.streaming.streaming.stream

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.FileTransferUtil
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BaseLifeCycleFragment
import java.util.HashMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(),
    StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {

    private val items = ArrayList<BottomBarItem>()
    private var isSoftKeyNeeded = false
    private var isRemoteMousePointerToBeShown = false
    private var isInPIPMode = false
    private var clipboardContent : String ?= null
    private var actionBarHeight: Int = 0
    var isBottomAppBarHidden = false

    fun leaveSession() {
        viewModel.leaveSession()
        // Session time is truncated to whole minutes before the threshold check, so 179999 ms
        // counts as 2 minutes. The long-session counter only grows while feedback is enabled and
        // has been shown fewer times than the configured limit.
        if(StreamApplication.shouldShowEmojiFeedback && java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(viewModel.sessionDurationTime).toInt() >= StreamApplication.durationForLongSessionCountRC){
            if((StreamApplication.assistApplicationContext.getFromPreference("numberOfFeedbackShowed")?.toInt() ?: 0) < StreamApplication.numberOfFeedbackHaveToShowRC) {
                val numberOfLongDuration: Int = StreamApplication.assistApplicationContext.getFromPreference("numberOfLongDurationSessionCount")?.toInt() ?: 0
                // Preferences hold strings, so the count is parsed, incremented and saved back as
                // text; a missing value counts as 0.
                StreamApplication.assistApplicationContext.saveToPreference("numberOfLongDurationSessionCount", (numberOfLongDuration + 1).toString())
            }
        }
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
        // Finishing is posted so it runs after the current message. The activity is rechecked then
        // because it may already be gone or closing.
        Handler().post {
            val fragmentActivity = activity
            if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                fragmentActivity.finish()
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isInPIPMode = isInPictureInPictureMode
        if(isInPictureInPictureMode){
            hideControls()
        }else{
            showControls()
        }
    }

    override fun onStop() {
        super.onStop()
        if (StreamActivity.sessionConnected) {
            createFloatingWidget(null)
        }
    }

    override fun onResume() {
        super.onResume()
        renderer?.let {
            // A view that still has a parent cannot be added to another ViewGroup, so the shared
            // renderer is detached from its old container first.
            if(it.parent != null)
                (it.parent as ViewGroup).removeView(it)
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
            viewDataBinding.container.addView(it)
        }
        // This undoes the widget started in onStop while the session was connected.
        stopFloatingWidgetService()
        val permissions = viewModel.licensePermissions
        if(permissions?.hasFeature("CLIPBOARD_SHARING") == true){
            // Clipboard checks are skipped when clipboardSettings is 1 or 3.
            if(viewModel.generalSettings?.clipboardSettings != 3 && viewModel.generalSettings?.clipboardSettings != 1){
                Handler().post {
                    val clipboard = StreamApplication.assistApplicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Only the first clip item is read. An empty clipboard gives null here, and
                    // toString() turns that into the text "null".
                    val sequence = clipboard.primaryClip?.getItemAt(0)?.coerceToText(activity)
                    // Ask before sharing clipboard content that changed outside the app
                    clipboardContent?.let {
                        // On the first resume clipboardContent is null, so nothing is asked and
                        // the current text is only recorded.
                        if(it != sequence.toString()) {
                            activity.showDialog(R.string.remote_support_dialog_copy_title, R.string.remote_support_session_alert_clipBoardConcern_from_external_app, true, { AssistSocket.sendClipboardData(sequence.toString()) }, {}, StreamApplication.assistApplicationContext.getString(
                                R.string.common_ok), StreamApplication.assistApplicationContext.getString(R.string.common_cancel))
                        }
                    }
                    // The stored text is updated even when the dialog is shown, so the same
                    // content is not offered again on the next resume.
                    clipboardContent = sequence.toString()
                }
            }
        }
    }

    fun hideControls(){
        if(gestureTourDialog.isAdded)
            gestureTourDialog.dismiss()
        // Zero margin lets the render view use the full height in picture-in-picture mode.
        streamRenderViewLayoutParams.bottomMargin = 0
        viewDataBinding.androidActionBar.visibility = View.GONE
        viewDataBinding.remoteMousePointer.visibility = View.GONE
        viewDataBinding.localMousePointer.visibility = View.GONE
        viewDataBinding.keyboardFloatingLayout.visibility = View.GONE
        viewDataBinding.bottomAppBar.visibility = View.GONE
    }

    fun showControls(){
        // Falls back to actionBarHeight when the activity has no action bar.
        streamRenderViewLayoutParams.bottomMargin = activity?.actionBar?.height ?: actionBarHeight
        with(viewModel.agentSettings){
            // Soft keys show only with agent settings present and full control, or in view-only
            // mode once a control request was accepted. This method never hides them; hideControls
            // does.
            if(this != null && (isSoftkeysNeeded || isSoftKeyNeeded) &&
                (!AssistSocket.isViewOnlyMode
                        || (AssistSocket.isViewOnlyMode && AssistSocket.isRequestControlAccepted)))
                viewDataBinding.androidActionBar.visibility = View.VISIBLE
        }

        if(isRemoteMousePointerToBeShown)
            viewDataBinding.remoteMousePointer.visibility = View.VISIBLE
        viewDataBinding.localMousePointer.visibility = View.VISIBLE
        viewDataBinding.keyboardFloatingLayout.visibility = View.VISIBLE
        viewDataBinding.bottomAppBar.visibility = View.VISIBLE
    }

    fun createFloatingWidget(view: View?) {
        // The setting is stored as the string "true". It defaults to "false" when absent.
        if (StreamApplication.assistApplicationContext.getFromPreference(
                "isPipEnabled",
                "false"
            ) == "true"
        ) {
            // On API 23+ drawing overlays needs user permission, so the settings screen is opened
            // and the widget is not started on this path.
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

    fun setAdapterAndLayoutManager(items: ArrayList<BottomBarItem>) {
        viewDataBinding.horizontalRecyclerview?.adapter = StreamAdapter(context, items,this)
        viewDataBinding.horizontalRecyclerview?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun hideBottomappbar() {
        // The bar slides down by the action bar height over 200 ms, using the same fallback as
        // showControls.
        val translationY = ObjectAnimator.ofFloat(viewDataBinding.bottomAppBar, "translationY", activity?.actionBar?.height?.toFloat() ?: actionBarHeight.toFloat())
        translationY.duration = 200
        translationY.addListener(object: Animator.AnimatorListener{

            override fun onAnimationEnd(p0: Animator) {
                Handler().post {
                    viewDataBinding.bottomAppBar.visibility = View.GONE
                }
                viewDataBinding.bottombarDownarrow.setImageResource(R.drawable.expand_more_icon)
                // The hidden flag is set only after the slide ends, while showBottomappbar clears
                // it before its animation starts.
                isBottomAppBarHidden = true
            }

            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {

            }
        })
        val downArrowTranslationY = ObjectAnimator.ofFloat(viewDataBinding.bottombarDownarrow, "translationY", activity?.actionBar?.height?.toFloat() ?: actionBarHeight.toFloat())
        downArrowTranslationY.duration = 200
        downArrowTranslationY.start()
        translationY.start()
    }

    fun showBottomappbar() {
        isBottomAppBarHidden = false
        val translationY = ObjectAnimator.ofFloat(viewDataBinding.bottomAppBar, "translationY", 0f)
        translationY.addListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                viewDataBinding.bottombarDownarrow.visibility = View.VISIBLE
            }

            override fun onAnimationStart(p0: Animator) {
                // The bar must be visible when the slide starts, or the upward animation would not
                // be seen.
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

    fun showRefreshingLoader() {
        viewDataBinding.refreshingState.visibility = View.VISIBLE
        viewDataBinding.refreshLottie.playAnimation()
        // The loader hides after 2000 ms whatever the refresh result.
        Handler().postDelayed({
            viewDataBinding.refreshingState.visibility = View.GONE
        }, 2000)
    }

    private fun upgradeActionInIAP(action: () -> Unit) {
        lifecycleScope.launch {
            viewModel.notifyUpgradeActionIAP().collectLatest {
                // Each emission runs the action only while the fragment is still added, so it
                // never touches a detached fragment.
                if (isAdded) action()
            }
        }
    }

    companion object {
        // Shared screen share renderer, re-attached to the container on resume
        private var renderer: ScreenShareRenderer? = null
    }
}
