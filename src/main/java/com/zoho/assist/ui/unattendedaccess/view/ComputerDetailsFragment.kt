/*
 * Shows the details of one computer, taken from the hosting ComputerDetailsActivity.
 * onActivityCreated reads that computer, wires inset, scroll and pre-draw listeners, sets tablet
 * guidelines and decides what the action button does. addDetailRow appends label/value rows to the
 * details container. showComputerAction checks connectivity, then opens a rename dialog or a
 * confirmation dialog. menuDialog must be assigned before showComputerAction runs on a phone
 * layout.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zoho.assist.R
import com.zoho.assist.network.device_details.ComputerDto
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.BaseFragment
import unnamed.ComputerActionClickListener
import unnamed.ComputerActionConfirmListener
import unnamed.ComputerDetailsInsetsListener
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerDetailsViewModel
import unnamed.ComputerMenuDialog
import unnamed.DeleteConfirmListener
import unnamed.DetailsPreDrawListener
import unnamed.DialogCancelListener
import unnamed.ErrorMessageHandler
import com.zoho.assist.databinding.FragmentComputerDetailsBinding
import unnamed.FragmentCoroutineBlock
import unnamed.FragmentLifecycleListener
import unnamed.InsetsPaddingListener
import unnamed.LiveDataState
import unnamed.LogLevel
import unnamed.RenameCancelCallback
import unnamed.RenameComputerDialog
import unnamed.RenameConfirmCallback
import unnamed.ScrollDividerListener
import unnamed.UserSessionStore
import androidx.core.view.ViewCompat
import unnamed.ViewExtensions

class ComputerDetailsFragment : BaseFragment<FragmentComputerDetailsBinding, ComputerDetailsViewModel>() {

    override val viewModelClass: Class<ComputerDetailsViewModel> = ComputerDetailsViewModel::class.java

    /**
     * Null until onActivityCreated copies it from the activity; it stays null if the activity has
     * no computer.
     */
    private var computer: ComputerDto? = null
    private var resourceId: String? = null

    /**
     * Falls back to false when there is no computer or the DTO's flag is null.
     */
    private var favourite: Boolean = false
    lateinit var menuDialog: ComputerMenuDialog
    private val lifecycleListener = FragmentLifecycleListener(this,INDEX_ONE)
    private var subtitleView: TextView? = null

    companion object {
        private const val INDEX_ZERO = 0
        private const val INDEX_ONE = 1
        private const val INDEX_TWO = 2
        /**
         * Lives in the companion object, so one instance is shared by every fragment of this class
         * and keeps the last name passed to it.
         */
        private val tracker = LiveDataState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity, and the activity's
        // computerDto must already be set.
        computer = (activity as ComputerDetailsActivity).computerDto
        resourceId = computer?.resourceId
        favourite = computer?.favourite ?: false

        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, InsetsPaddingListener(INDEX_ONE))
        ViewCompat.setOnApplyWindowInsetsListener(binding.headerLayout, ComputerDetailsInsetsListener(this,INDEX_ZERO))
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, ComputerDetailsInsetsListener(this, INDEX_ONE))
        AppConfig.getLifecycleScope(lifecycle).launch(block = FragmentCoroutineBlock(5, this, null))

        // Only portrait tablets get these ratios here; any other case keeps the layout's values
        // until onConfigurationChanged runs. The guidelines are nullable because not every layout
        // variant contains them.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        var orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT && isTablet) {
            binding.guidelineStart?.setGuidelinePercent(0.10F)
            binding.guidelineEnd?.setGuidelinePercent(0.90F)
            binding.guidelineTop?.setGuidelinePercent(0.02F)
            binding.guidelineBottom?.setGuidelinePercent(0.92F)
        }
        binding.computerName.setText(computer?.deviceInfo?.name)
        val deviceStatus = computer?.deviceInfo?.status
        // Wake-on-LAN is offered only for offline desktop computers
        if (deviceStatus == "offline" && computer?.platformDetails?.osPlatform != "android" && computer?.platformDetails?.osPlatform != "ios" && UserSessionStore.getLicenseDetails()?.features?.contains("WAKE_ON_LAN") == true &&  UserSessionStore.isSettingEnabled("SETTINGS_WAKE_ON_LAN") &&  UserSessionStore.isWakeOnLanAllowed) {

            binding.actionButton.setText(getString(R.string.app_computer_powerOn))
            binding.actionButton.setOnClickListener(ComputerActionClickListener(this, INDEX_ZERO))
        } else if ((deviceStatus == "online" || deviceStatus == "waiting" || (computer?.platformDetails?.osPlatform == "android" || computer?.platformDetails?.osPlatform == "ios") && deviceStatus != "blocked")) {
            binding.actionButton.setOnClickListener(ComputerActionClickListener(this, INDEX_ONE))
        } else {
            binding.actionButton.visibility = View.GONE
        }

        viewModel.errorMessage = ErrorMessageHandler(
            this,
            INDEX_TWO
        )

        // The flag lives in a shared reference, so the listener keeps its state from one scroll
        // callback to the next.
        val isDividerShown = Ref.BooleanRef()
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollDividerListener(binding.scrollView, isDividerShown, binding.scrollDivider)
        )

        var computerInfo = computer?.deviceInfo?.name
        tracker.update(computerInfo)

        binding.detailsContainer.viewTreeObserver.addOnPreDrawListener(DetailsPreDrawListener(this,INDEX_ONE))

        // The deployment section is hidden only when both deployment settings are off and the
        // computer runs android or ios.
        if (!UserSessionStore.isSettingEnabled("SETTINGS_DEPLOYMENT-BULK") && !UserSessionStore.isSettingEnabled("SETTINGS_DEPLOYMENT-SINGLE")) {
            if (computer?.platformDetails?.osPlatform == "android" || computer?.platformDetails?.osPlatform == "ios") binding.deploymentSection.visibility = View.GONE
        }

        var status = computer?.deviceInfo?.status ?: ""
        var osPlatform = computer?.platformDetails?.osPlatform ?: ""
        val supportedOs = listOf("android", "ios", "chromeos")
        // This runs after the choice above and overrides it. Example: an offline chromeos device
        // hidden by the else branch is shown again, and for android or ios the index 1 listener is
        // replaced by index 2.
        if (osPlatform in supportedOs && status != "blocked") {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener(ComputerActionClickListener(this, INDEX_TWO))
        }
    }

    /**
     * Unlike onActivityCreated, this applies ratios on phones too: portrait keeps 10%–90% of the
     * width, while every other orientation narrows it to 25%–75% and stretches the height to
     * 0%–99%.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.guidelineStart?.setGuidelinePercent(0.10F)
                binding.guidelineEnd?.setGuidelinePercent(0.90F)
                binding.guidelineTop?.setGuidelinePercent(0.02F)
                binding.guidelineBottom?.setGuidelinePercent(0.92F)
            }
            else -> {
                binding.guidelineStart?.setGuidelinePercent(0.25F)
                binding.guidelineEnd?.setGuidelinePercent(0.75F)
                binding.guidelineTop?.setGuidelinePercent(0F)
                binding.guidelineBottom?.setGuidelinePercent(0.99F)
            }
        }
    }

    override fun getViewModelVariableId(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_computer_details
    }

    /**
     * Returns null and adds nothing when the value is null or empty, so rows appear only for known
     * values, in call order. The returned value TextView lets a caller update the row later.
     */
    fun addDetailRow(name: String?, value: String?): TextView? {
        if (value==null || value==""){
            return null
        }else{
            // Inflated with no parent, so the row has no layout params until addView gives it the
            // container's defaults.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_computer_detail_row, null)
            view.findViewById<TextView>(R.id.label).text = name
            val valueTv = view.findViewById<TextView>(R.id.value)
            valueTv.text = value
            // The value carries the label as its content description, so a screen reader names the
            // field when reading it.
            valueTv.contentDescription = name
            binding.detailsContainer.addView(view)
            return valueTv
        }
    }

    fun showComputerAction(action: String, title: String, computerDto: ComputerDto) {
        val isTabletLayout = resources.getBoolean(R.bool.isTablet)
        // On phone layouts the menu dialog is dismissed first; reading isAdded throws if
        // menuDialog was never assigned.
        if(!isTabletLayout){
            if (menuDialog.isAdded) menuDialog.dismiss()
        }
        // Nothing happens, not even the offline snackbar, when the fragment is not attached to an
        // activity.
        activity?.let {
            val connManager = (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            // activeNetworkInfo is null with no default network, so both null and not-connected
            // count as offline.
            val activeNetworkInfo = connManager.activeNetworkInfo
            AppLogger.log(it, LogLevel.INFO, "GENERAL_SETTINGS : IS_NET_AVAILABLE => ${activeNetworkInfo != null && activeNetworkInfo.isConnected}")
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                // Rename needs no platform check or key, and returns right after showing the
                // dialog prefilled with the current display name.
                if (action == "rename") {
                    RenameComputerDialog().show(
                        childFragmentManager,
                        RenameConfirmCallback(
                            13,
                            this,
                            computerDto
                        ),
                        RenameCancelCallback(28),
                        computerDto.displayName
                    )
                    return
                }
                if (action == "delete") {
                    // A computer without a resourceId gets no dialog at all.
                    computerDto.resourceId?.let { toDeleteResourceId->
                        activity?.let { activity->
                            val message = getString(R.string.app_computer_dialog_action_confirmation, title.lowercase(Locale.getDefault()))
                            ViewExtensions.showAlertDialog(activity,title,message,true,
                                DeleteConfirmListener(15, this, toDeleteResourceId),
                                DialogCancelListener(16),
                                getString(R.string.app_common_ok),getString(R.string.app_common_cancel),false,384)
                        }
                    }
                } else {
                    // Actions other than rename and delete go ahead only for android and ios, and
                    // then only when an ursKey is present.
                    if (computerDto.platformDetails?.osPlatform != "android" && computerDto.platformDetails?.osPlatform != "ios") {
                        return
                    }
                    computerDto.ursKey?.let { ursKey->
                        activity?.let { activity->
                            val message = getString(R.string.app_computer_dialog_action_confirmation, title.lowercase(Locale.getDefault()))
                            ViewExtensions.showAlertDialog(activity,title,message,true,
                                ComputerActionConfirmListener(this, action, ursKey, 6),
                                DialogCancelListener(16),
                                getString(R.string.app_common_ok),getString(R.string.app_common_cancel),false,384)
                        }
                    }
                }
            } else {
                ViewExtensions.showSnackbar(binding.root, R.string.app_common_error_networkDisconnected,getString(R.string.app_common_ok))
            }
        }
    }

}
