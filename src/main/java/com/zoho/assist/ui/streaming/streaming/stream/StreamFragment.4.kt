package com.zoho.assist.ui.streaming.streaming.stream

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BaseLifeCycleFragment
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding,StreamScreenViewModel>(),
    StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {


    private var isAnimationRunning = false
    private var isIapSessionEndBannerExpanded = false


    private var isSuperAdmin = false
    private val maxFreeSessionDuration = NotificationsConstants.MAX_FREE_SESSION_DURATION
    private val freeSessionEndNotificationDuration = NotificationsConstants.FREE_TRIAL_END_NOTIFICATION_DURATION

    /**
     * Moves the view along X in absolute pixels, from 0 to 250 px over its own position; Y stays
     * fixed.
     */
    private val iapUpgradeslideInAnimation: TranslateAnimation =
        TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 250f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)

    /**
     * Reverse of the slide above, from 250 px back to 0, run when the banner collapses.
     */
    private val iapUpgradeSlideOutAnimation: TranslateAnimation =
        TranslateAnimation(Animation.ABSOLUTE, 250f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)

    /**
     * The expand arrow starts 320 px to the right and slides back to its laid-out position.
     */
    private val iapArrowSlideInAnimation: TranslateAnimation =
        TranslateAnimation(Animation.ABSOLUTE, 320f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var window = requireActivity().window
        isSuperAdmin = activity.getBooleanFromPreference("prefs_is_super_admin", false)
        // Hides the status bar while streaming.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        iapNotificationInitialiser()

        // Collected on the activity's lifecycle scope, so collection continues as long as the
        // activity, not just this fragment's view.
        activity?.lifecycleScope?.launch {
            StreamApplication.subscriptionCompletedMutableFlow.collect(onViewCreatedCollector(this@StreamFragment))
        }

        // Must be registered before the fragment reaches STARTED, which onViewCreated satisfies.
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK alone does not grant overlay permission, so it is checked again. The
                // check needs API 23 or higher.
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
        setResultLauncher(resultLauncher)
        lifecycleScope.launch { sessionCountDialog() }
    }

    private fun iapNotificationInitialiser(){
        // Durations are in milliseconds.
        iapUpgradeslideInAnimation.duration = 1000
        iapUpgradeslideInAnimation.interpolator = AccelerateDecelerateInterpolator()

        iapUpgradeSlideOutAnimation.duration = 2000
        iapUpgradeSlideOutAnimation.interpolator = AccelerateDecelerateInterpolator()

        iapArrowSlideInAnimation.duration = 1500
        iapArrowSlideInAnimation.interpolator = LinearInterpolator()

        val currentTime=System.currentTimeMillis()
        // Time left in the free session. For example, if the limit were 600000 ms and 420000 ms
        // had passed since session start, 180000 ms would remain.
        val fiveMinutesInMillis=maxFreeSessionDuration - (currentTime-viewModel.getSessionStartTime())
        (getViewDataBinding() as FragmentStreamBinding).iapSessionEndExpandArrow.setOnClickListener { lifecycleScope.launch { iapExpandArrowClickTask(this@StreamFragment) } }

        // Only FREE, TRIAL and AUTH licenses get the session-end banner; other license types, or
        // no license, skip all of it.
        if(viewModel.getLicense()?.licenseType=="FREE" || viewModel.getLicense()?.licenseType=="TRIAL" || viewModel.getLicense()?.licenseType=="AUTH"){
            if(isSuperAdmin){
                (getViewDataBinding() as FragmentStreamBinding).upgradeText.visibility = View.VISIBLE
            } else{
                (getViewDataBinding() as FragmentStreamBinding).upgradeText.visibility = View.GONE
            }

            // The banner task is only scheduled while more time remains than the notification lead
            // time; otherwise nothing is launched.
            if(fiveMinutesInMillis>freeSessionEndNotificationDuration) {

                 lifecycleScope.launch(Dispatchers.Main) {
                     iapSessionEndTask(fiveMinutesInMillis, this@StreamFragment)
                 }
            }
        }

    }

    private fun showNotificationCollapsedView(){
        // Collapses only a fully expanded, idle banner, so a tap during a running slide does not
        // start a second animation.
        if(!isAnimationRunning && isIapSessionEndBannerExpanded){
            hideNotificationTextWithAnimation()
        }
    }

    suspend fun showSessionUpgradeNotification(isUpdate:Boolean=false){
        (getViewDataBinding() as FragmentStreamBinding).iapSessionEndCollapseArrow.setOnClickListener {
            hideNotificationTextWithAnimation()
        }
        try{
            // The update path only replays the slide-in; it sets up no arrow animation, countdown
            // timer or upgrade tap handler.
            if(isUpdate){
                iapUpgradeslideInAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        (getViewDataBinding() as FragmentStreamBinding).sessionEndNotificationView.visibility =View.VISIBLE
                        isAnimationRunning = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        isAnimationRunning = false
                        isIapSessionEndBannerExpanded = true
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                (getViewDataBinding() as FragmentStreamBinding).sessionEndNotificationView.startAnimation(iapUpgradeslideInAnimation)
            }
            else{
                iapUpgradeslideInAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        (getViewDataBinding() as FragmentStreamBinding).sessionEndNotificationView.visibility =View.VISIBLE
                        iapArrowAnimation()
                        isAnimationRunning = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        (getViewDataBinding() as FragmentStreamBinding).iapSessionEndExpandArrow.visibility =View.VISIBLE
                        isAnimationRunning = false
                        isIapSessionEndBannerExpanded = true
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                val currentTime=System.currentTimeMillis()
                // Recomputed here because time has passed since the fragment's view was created.
                val fiveMinutesInMillis=maxFreeSessionDuration - (currentTime-viewModel.getSessionStartTime())
                showSessionUpgradeCountDownTimer(fiveMinutesInMillis,this@StreamFragment).start()
                (getViewDataBinding() as FragmentStreamBinding).upgradeText.setOnClickListener{
                    val analyticsMap = HashMap<String, Any>()
                    analyticsMap["timestamp"] = System.currentTimeMillis().toString()
                    analyticsMap["meetingKey"] = (viewModel.getSessionKey()).toString()
                    analyticsMap["isSuperAdmin"] = isSuperAdmin
                    analyticsMap["licenseType"] = viewModel.getLicense()?.licenseType?:""

                    // The tap is logged before the upgrade action starts.
                    JAnalyticsEventDetails.sendEvent_2_0("TRIAL_BANNER_UPGRADE_TAPPED-SessionDetails", analyticsMap,false)
                    upgradeActionInIAP(sessionUpgradeAction(this@StreamFragment))

                }
                (getViewDataBinding() as FragmentStreamBinding).sessionEndNotificationView.startAnimation(iapUpgradeslideInAnimation)
            }
            // Keeps the banner expanded for 7 s before collapsing it. If the coroutine is
            // cancelled while waiting, the exception is caught and the collapse is skipped.
            delay(7000)
        }catch (e:Exception){
            return
        }
        try {
            showNotificationCollapsedView()
        }catch (e:Exception){}
    }

    private fun hideNotificationTextWithAnimation() {
        iapUpgradeSlideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isAnimationRunning = true
            }

            // Clearing both flags here lets the banner expand and collapse again later.
            override fun onAnimationEnd(animation: Animation) {
                (getViewDataBinding() as FragmentStreamBinding).sessionEndNotificationView.visibility =View.GONE
                isAnimationRunning = false
                isIapSessionEndBannerExpanded = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        (getViewDataBinding() as FragmentStreamBinding).sessionEndNotificationView.startAnimation(iapUpgradeSlideOutAnimation)
    }

    private fun iapArrowAnimation(){
        iapArrowSlideInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                (getViewDataBinding() as FragmentStreamBinding).iapSessionEndExpandArrow.visibility =View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        (getViewDataBinding() as FragmentStreamBinding).iapSessionEndExpandArrow.startAnimation(iapArrowSlideInAnimation)
    }

}
