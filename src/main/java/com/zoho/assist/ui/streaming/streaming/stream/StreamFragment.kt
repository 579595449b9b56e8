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
import com.zoho.base.BaseLifeCycleFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(),
    StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {


    lateinit var streamRenderViewLayoutParams: ViewGroup.MarginLayoutParams
    private var isSoftKeyNeeded: Boolean = false
    private var specialKeysAdapter: SpecialKeysAdapter? = null
    var isFirstRefreshed : Boolean = false
    private var isInPIPMode: Boolean = false
    private var textWatcher: TextWatcher? = null
    private var isBottomBarSet: Boolean = false
    private var actionBarHeight: Int = 0
    var isBottomAppBarHiddenByDownArrow = false
    var isBottomAppBarHidden = false

    var shouldShowRemoteControlNotAvailableDialog = true

    var clipboardContent: String? = null

    private var snackbar: Snackbar? = null
    private var isIapSessionEndBannerExpanded = false
    private var isAnimationRunning = false
    var isSuperAdmin = false

    private var isAlreadyInWaitingState = false
    private var isCustomerInSession = false
    private var pinnedViewHeight = 0
    private var pinnedViewWidth = 0

    private var isGestureTourDialogShown = false
    lateinit var gestureTourDialog: GestureTourDialog
    private var isRemoteMousePointerToBeShown = false

    /**
     * Lazy because requireContext() throws before attachment. The first access must happen while
     * the fragment is attached.
     */
    val progressDialog: AlertDialog by lazy {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.progress_dialog, null)
        AlertDialog.Builder(requireContext()).create().apply {

            view.findViewById<TextView>(R.id.progress_text).text =
                this@StreamFragment.requireContext().getString(R.string.remote_support_common_loading)
            setView(view)
        }
    }

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    internal val isDialogShowing = MutableStateFlow(false)

    override val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java

    /**
     * Scoped to the host activity so other fragments of that activity share this instance. Falls
     * back to the base view model when not attached.
     */
    override val viewModel: StreamScreenViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        } ?: super.viewModel
    }

    /**
     * Stored minutes become milliseconds, e.g. 30 minutes gives 30 * 60 * 1000 = 1,800,000 ms. The
     * same conversion applies to the two values below.
     */
    private val maxFreeSessionDuration = StreamApplication.maxFreeSessionDuration * 60 * 1000
    internal val freeSessionEndNotificationDuration = StreamApplication.freeSessionEndBannerDuration * 60 * 1000
    internal val freeSessionEndHighlightedTime = StreamApplication.freeSessionEndHighlightedTime  * 60 * 1000

    /**
     * Starts one parent height above its final position and slides down into place.
     */
    private val iapUpgradeslideInAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, -1.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f
    )

    /**
     * Reverse of the slide-in: moves from its position up by one parent height.
     */
    private val iapUpgradeSlideOutAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, -1.0f
    )

    private val iapArrowSlideInAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, -1f,   // summoned from top
        Animation.RELATIVE_TO_PARENT, 0.0f
    )


    var isFromSessionCount: Boolean? = false

    /**
     * Registered in a field initializer so it happens before the fragment is created, which
     * AndroidX requires for result launchers.
     */
    internal val startIAPLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->


            if (result.resultCode == Activity.RESULT_OK){
                val subPlan = result.data?.getStringExtra("SUBSCRIPTION")
                isFromSessionCount= result.data?.getBooleanExtra("isFromSessionCount",false)


                // Any plan other than FREE or TRIAL counts as a paid upgrade. Only then is the
                // container shown and the subscription handled.
                if (subPlan != "FREE" && subPlan != "TRIAL" ){
                    viewDataBinding.container.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        handleIapSubscription(subPlan!!)
                    }
                }else if(isFromSessionCount == true){
                    lifecycleScope.launch {
                        handleFreeSessionIap()
                    }
                }

            } else if (isFromSessionCount== true) {
                lifecycleScope.launch {
                    handleIapCancel()
                }
            }
        }

    private var chatFragment: ChatFragment = ChatFragment()
    private val items = ArrayList<BottomBarItem>()
    private val DRAW_OVER_OTHER_APP_PERMISSION_REQUEST_CODE = 1222
    private var isPinnedPreviewEnabled = true
    private var shortAnimationDuration = 500

    companion object {
        /**
         * Held in the companion, so one renderer is shared by every instance of this fragment.
         */
        var renderer: ScreenShareRenderer? = null
    }

}
