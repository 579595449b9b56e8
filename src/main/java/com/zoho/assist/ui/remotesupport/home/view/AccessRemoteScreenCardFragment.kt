/*
 * Shows one remote-support card that, depending on its arguments, offers either to access a remote
 * screen or to share the user's own screen, and it starts or schedules a session from it.
 * newInstance packs the card's type, description and icon into arguments, and onViewCreated reads
 * them back and sets up observers on the view model. A start or schedule click first checks that
 * the user's email is verified. If it is not, the user is sent to EmailVerificationActivity, and a
 * result launcher resumes the same action afterwards. Session-start responses arrive through the
 * view model's LiveData and open the streaming screen. The progressDialog field, created in
 * onViewCreated, is shared with that response observer, and clickListener must be set from outside
 * before any schedule action runs.
 */
package com.zoho.assist.ui.remotesupport.home.view

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.FragmentAccessRemoteScreenCardBinding
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.getLaunchActivityForResult
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.model.remotesupport.RemoteSupportModel
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.homescreen.view.EmailVerificationActivity
import com.zoho.assist.ui.remotesupport.home.view.RemoteSupportFragment.AccessRemoteClickListener
import com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionArgs.ScheduleType
import com.zoho.assist.ui.streaming.streaming.view.StreamScreenArgs
import com.zoho.assist.utils.getProgressDialog
import com.zoho.assist.utils.handleError
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState
import com.zoho.assist.extensions.isNetAvailable

class AccessRemoteScreenCardFragment : BaseLifeCycleFragment<FragmentAccessRemoteScreenCardBinding, AccessRemoteScreenViewModel>() {

    /**
     * Set in onViewCreated from the "supportType" argument and passed to clickListener whenever
     * scheduling proceeds.
     */
    lateinit var supportType: ScheduleType
    /**
     * Supplied by setOnscheduleButtonClicked; because it is lateinit, a schedule action before
     * that call throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: AccessRemoteClickListener
    lateinit var startSessionLauncher: ActivityResultLauncher<Intent>
    lateinit var scheduleSessionLauncher: ActivityResultLauncher<Intent>
    lateinit var progressDialog : Dialog
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override val viewModelClass: Class<AccessRemoteScreenViewModel> get() =
        AccessRemoteScreenViewModel::class.java

    override val layoutId: Int get() {
        return R.layout.fragment_access_remote_screen_card
    }

    override val bindingVariable: Int get() {
        return 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the ActivityResultLauncher
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->        }
    }

    /**
     * The order here matters. The launchers and observers are registered before the arguments are
     * read, but their callbacks only read supportType and progressDialog once events arrive, and
     * by then both have been assigned further down.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stored flag makes the notification prompt appear at most once. It is saved as true
        // as soon as the request is launched, whatever the user answers.
        val notificationIsForceUpdated = (activity ?: AssistApplication.getAssistApplicationContext())
            .getBooleanFromPreference("isForceUpdated")
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    (activity ?: AssistApplication.getAssistApplicationContext()),
                    POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED && !notificationIsForceUpdated
            ) {
                requestPermissionLauncher.launch(POST_NOTIFICATIONS)
                (activity ?: AssistApplication.getAssistApplicationContext()).saveToPreference("isForceUpdated", true)
            }
        }
        // The block given to getLaunchActivityForResult is what resumes starting the session once
        // the email-verification screen has been used.
        startSessionLauncher =
            getLaunchActivityForResult {
                viewModel.startSession()
            }

        // The same pattern is used for scheduling: the block reopens the schedule flow for this
        // card's supportType, and it does nothing if the fragment is no longer attached.
        scheduleSessionLauncher =
            getLaunchActivityForResult {
                activity?.let {
                    clickListener.onScheduleButtonClicked(it, supportType)
                }
            }

        // The response observer is registered before progressDialog is assigned further down.
        // LiveData only delivers to an observer whose owner is started, and the view lifecycle is
        // not yet started inside onViewCreated.
        handleResponseViewModel(false, "AccessRemoteScreenCard")

        viewModel.clickLiveData.observe(viewLifecycleOwner) {
            // The view model reports which button started the verification. Both branches share
            // the callback sequence onVerifying, then either onUserAlreadyVerified or
            // onUserNotVerified, and each outcome dismisses the local dialog.
            if (it == BaseViewModel.UserVerificationCallingMethod.START_NOW_CLICKED) {
                // This local loading dialog shadows the progressDialog field. It only covers the
                // verification check, not the session start.
                val progressDialog =
                    getProgressDialog(requireContext(), AssistApplication.getAssistApplicationContext().getString(R.string.remote_support_common_loading))
                viewModel.checkWhetherEmailVerified(viewLifecycleOwner,viewDataBinding.root,onVerifying = { progressDialog.show() }, onUserAlreadyVerified = {
                    progressDialog.dismiss()
                    viewModel.startSession()
                }, onUserNotVerified = {
                    progressDialog.dismiss()
                    startSessionLauncher.launch(
                        Intent(
                            (activity ?: AssistApplication.getAssistApplicationContext()),
                            EmailVerificationActivity::class.java
                        )
                    )
                })
            } else if (it == BaseViewModel.UserVerificationCallingMethod.SCHEDULE_CLICKED) {
                val progressDialog =
                    getProgressDialog(requireContext(), AssistApplication.getAssistApplicationContext().getString(R.string.remote_support_common_loading))
                viewModel.checkWhetherEmailVerified(viewLifecycleOwner,viewDataBinding.root,onVerifying = { progressDialog.show() }, onUserAlreadyVerified = {
                    progressDialog.dismiss()
                    activity?.let {
                        clickListener.onScheduleButtonClicked(it, supportType)
                    }
                }, onUserNotVerified = {
                    progressDialog.dismiss()
                    scheduleSessionLauncher.launch(
                        Intent(
                            (activity ?: AssistApplication.getAssistApplicationContext()),
                            EmailVerificationActivity::class.java
                        )
                    )
                })
            }
        }

        // The listener runs before every draw. If the laid-out icon is at most 100dp tall in
        // pixels, it is hidden to save room. Returning true lets the draw proceed.
        viewDataBinding.accessRemoteScreenIcon.viewTreeObserver.addOnPreDrawListener {
            if(viewDataBinding.accessRemoteScreenIcon.height <= convertDpToPixel(100F, AssistApplication.getAssistApplicationContext())){
                viewDataBinding.accessRemoteScreenIcon.visibility = View.GONE
            }
            true }

        // This is the dialog the response observer shows and dismisses. Its context also serves to
        // read the user's name and email and to launch the stream.
        progressDialog = getProgressDialog(requireContext(), AssistApplication.getAssistApplicationContext().getString(R.string.app_session_starting_session))

        // The argument and the enum constant are compared in string form. Missing arguments give
        // the string "null", so the card then falls back to SHARE_MY_SCREEN.
        supportType = if(arguments?.get("supportType").toString() == ScheduleType.ACCESS_REMOTE_SCREEN.toString()){
            viewDataBinding.accessRemoteComputer.text = AssistApplication.getAssistApplicationContext().getString(R.string.app_session_accessRemoteScreen)
            ScheduleType.ACCESS_REMOTE_SCREEN
        }
        else{
            viewDataBinding.accessRemoteComputer.text = AssistApplication.getAssistApplicationContext().getString(R.string.app_session_shareMyScreen)
            ScheduleType.SHARE_MY_SCREEN
        }

        viewDataBinding.accessRemoteComputerDesc.text = arguments?.get("supportDesc").toString()
        // requireArguments throws if the fragment was not created with arguments, as newInstance
        // does.
        viewDataBinding.accessRemoteScreenIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), requireArguments().getInt("supportIcon")))

        // The crown marks scheduling as restricted. For example, a licenseType of "FREE" shows it.
        // A paid license whose features list is null does not, because contains then yields null,
        // which is not == false.
        if ((viewModel.getLicense()?.licenseType == "FREE" ||
                    viewModel.getLicense()?.remoteSupportLicense?.edition == "FREE") ||
            viewModel.getLicense()?.remoteSupportLicense?.features?.contains("SCHEDULE_SESSION") == false){
            viewDataBinding.scheduleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_stream_crown, 0)
        }
    }

    /**
     * Launches the streaming screen directly with a fixed session id string and the
     * "android_tech_rs" source, without asking the view model for a session first. The result is
     * always true.
     */
    private fun onStreamLaunchClicked(it: AccessRemoteScreenCardFragment, view: View): Boolean {
        activity?.let {
            StreamScreenArgs(
                IamUtils.getUserName(requireContext()),
                IamUtils.getUserEmail(requireContext()),
                "666928565",
                ConnectionMode.REMOTE_SUPPORT,
                preferredDepartmentId = viewModel.getPreferredDepartmentId(),
                technicianScreenName = BaseViewModel.userDetails?.representation?.screenName,
                src = "android_tech_rs",
                subscriptionType = BaseViewModel.userDetails?.representation?.license?.licenseType
            ).launch(it)
        }
        return true
    }

    /**
     * isURS only selects the src tag sent with the stream launch ("android_tech_urs" or
     * "android_tech_rs"). The snackbar is built once here and reused for every offline delivery.
     */
    private fun handleResponseViewModel(isURS:Boolean = false, from: String) {
        val rootLayout = viewDataBinding.root
        val snackbar = Snackbar.make(
            rootLayout,
            R.string.app_common_error_networkDisconnected,
            Snackbar.LENGTH_SHORT
        )
        snackbar.setAction(R.string.app_common_ok) {
            snackbar.dismiss()
        }
        val snackbarView = snackbar.view
        val snackbarText =
            snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // The snackbar's text view is looked up through the Material library's id so its colour
        // can be forced to white.
        snackbarText.setTextColor(Color.WHITE)
        viewModel.startSessionliveData.observe(viewLifecycleOwner) {
                // Connectivity is checked when each state is delivered. While offline the state is
                // not acted on; only the snackbar is shown, and only if it is not already visible.
                if (AssistApplication.getAssistApplicationContext().isNetAvailable()) {
                    when (it) {
                        is ResponseState.ResponseLoading -> {
                            progressDialog.show()
                        }

                        is ResponseState.ResponseSuccess -> {
                            // Posting to the main looper defers the launch until the current
                            // LiveData dispatch has finished.
                            Handler(Looper.getMainLooper()).post {
                                val response = it.data as RemoteSupportModel
                                // A success without a session id cannot open a stream, so the user
                                // gets the generic error toast. Missing authKey falls back to the
                                // empty string.
                                if (response.representation?.sessionId != null) {
                                    StreamScreenArgs(
                                        IamUtils.getUserName(progressDialog.context),
                                        IamUtils.getUserEmail(progressDialog.context),
                                        response.representation?.sessionId ?: "",
                                        ConnectionMode.REMOTE_SUPPORT,
                                        authKey = response.representation?.authKey ?: "",
                                        authType = response.representation?.authType,
                                        preferredDepartmentId = viewModel.getPreferredDepartmentId(),
                                        technicianScreenName = BaseViewModel.userDetails?.representation?.screenName,
                                        src = if(isURS) "android_tech_urs" else "android_tech_rs",
                                        subscriptionType = BaseViewModel.userDetails?.representation?.license?.licenseType
                                    ).launch(progressDialog.context)
                                } else {
                                    Toast.makeText(
                                        AssistApplication.getAssistApplicationContext(),
                                        AssistApplication.getAssistApplicationContext().getString(R.string.app_common_error_somethingWentWrong),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                // The dialog is dismissed on both the launch path and the toast
                                // path.
                                progressDialog.dismiss()
                            }
                        }

                        is ResponseState.ResponseError -> {
                            // Every error but a refused OAuth token (which handleError reports
                            // itself) dismisses the dialog and shows a generic toast.
                            handleError(it.throwable, activity, handleCommonError = {
                                progressDialog.dismiss()
                                Toast.makeText(
                                    AssistApplication.getAssistApplicationContext(),
                                    AssistApplication.getAssistApplicationContext().getString(R.string.app_common_error_somethingWentWrong),
                                    Toast.LENGTH_SHORT
                                ).show()
                            })
                        }
                    }
                } else if (!snackbar.isShown) {
                    snackbar.show()
                }
            }
    }

    /**
     * The static factory the host uses to build cards. Every value travels in the arguments
     * bundle, so it survives fragment re-creation.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            supportType: ScheduleType,
            supportDesc: String,
            supportIcon: Int,
            supportStartLink: String,
            supportScheduleLink: String
        ): AccessRemoteScreenCardFragment {
            val fragment = AccessRemoteScreenCardFragment()
            val args = Bundle()
            // The enum is stored as Serializable. onViewCreated reads it back through get() and
            // compares it as a string.
            args.putSerializable("supportType", supportType)
            args.putString("supportDesc", supportDesc)
            args.putInt("supportIcon", supportIcon)
            args.putString("supportStartLink", supportStartLink)
            args.putString("supportScheduleLink", supportScheduleLink)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be called before the user can trigger scheduling, since both schedule paths call
     * clickListener without a check.
     */
    fun setOnscheduleButtonClicked (listener: AccessRemoteClickListener){
        this.clickListener = listener
    }
}
