/*
 * Shows remote-support sessions as a paged list and lets the technician start, cancel, end,
 * reschedule or schedule them. Pages of 20 come from the view model. A first-page request replaces
 * the list, and a later-page request from the scroll listener appends to it. Swipe refresh, a
 * posted connected session, a "session" refresh value and a network return all reload the first
 * page. The isLoading, isRefreshing and firstTimeLoad flags are shared by the scroll listener, the
 * swipe handler and hitSessionListAPI, and they decide whether a response appends, replaces or
 * only moves the spinner. Row taps either start streaming directly or first ask the
 * scheduled-session API for a key.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.SessionTabBinding
import com.zoho.assist.extensions.getLaunchActivityForResult
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.sessionhistory.ScheduleSession
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.network.transformedUrl
import com.zoho.assist.ui.homescreen.view.EmailVerificationActivity
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.iap.view.InAppPurchaseActivity
import com.zoho.assist.ui.remotesupport.home.view.RemoteSupportFragment
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionActivity
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionArgs
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel
import com.zoho.assist.ui.remotesupport.sessionhistory.adapter.SessionListingAdapter
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.ui.streaming.streaming.view.StreamScreenArgs
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.assist.utils.getProgressDialog
import com.zoho.assist.utils.handleError
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState

/**
 * Implements AccessRemoteClickListener so that clickListener can point at this fragment. It is
 * also passed to the upgrade dialog as its NotifyUpgradeActionListener.
 */
class SessionTab : BaseLifeCycleFragment<SessionTabBinding, SessionHistoryListingViewModel>(),
    RemoteSupportFragment.AccessRemoteClickListener, NotifyUpgradeActionListener {
    override val viewModelClass: Class<SessionHistoryListingViewModel> = SessionHistoryListingViewModel::class.java

    // Shared with the hosting activity when attached, otherwise the base view model
    override val viewModel: SessionHistoryListingViewModel by lazy {
        activity?.let { ViewModelProvider(it).get(viewModelClass) } ?: super.viewModel
    }

    /**
     * Index of the row whose options dialog was opened last. The reschedule result writes into
     * this row, and removals animate at the index captured with it.
     */
    var selectedPosition = 0
    /**
     * Stays true until the first list request reaches its loading state or finds no network. While
     * it is true the adapter shows its loading state, and network-return reloads are ignored.
     */
    private var firstTimeLoad: Boolean = true
    /**
     * Created in onViewCreated with the "starting session" text. It is shown while a scheduled
     * session is being started and dismissed in onDestroyView.
     */
    var progressDialog: Dialog? = null
    lateinit var sessionOptionsDialogFragment: SessionOptionsDialogFragment
    lateinit var sessionOptionDialogTablet: SessionOptionsDialog_tablet
    lateinit var clickListener: RemoteSupportFragment.AccessRemoteClickListener
    /**
     * Starts true so the scroll listener cannot page before the first response arrives. It is set
     * again when a next page is requested and cleared on success or error.
     */
    private var isLoading = true
    /**
     * Set by a swipe refresh so that paging stays off until the refreshed first page arrives.
     */
    private var isRefreshing = false
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Number of retries startScheduledAPI has made for the current row. A retry happens only while
     * this is 0.
     */
    var startScheduleCount: Int = 0
    /**
     * Result handler for the reschedule screen opened from an options dialog. It patches the row
     * at selectedPosition in place.
     */
    lateinit var re_scheduleResultLauncher : ActivityResultLauncher<Intent>
    /**
     * Result handler for the new-schedule screen. An OK result reloads the first page.
     */
    lateinit var scheduleResultLauncher: ActivityResultLauncher<Intent>
    lateinit var supportType: ScheduleSessionArgs.ScheduleType
    /**
     * Opens email verification. Its callback continues into onScheduleButtonClicked with this
     * fragment's supportType.
     */
    lateinit var addSessionLauncher: ActivityResultLauncher<Intent>

    private val sessionAdapter : SessionListingAdapter by lazy {
        // The third argument is true only when the license has a feature list that lacks
        // SCHEDULE_SESSION. With a null license or a null feature list it is false, because null
        // == false is false.
        SessionListingAdapter(requireActivity().application, viewModel.getLicense()?.remoteSupportLicense?.edition, viewModel.getLicense()?.remoteSupportLicense?.features?.contains("SCHEDULE_SESSION") == false)
    }


    override val bindingVariable: Int get() {
        return 51
    }

    override val layoutId: Int get() {
        return R.layout.session_tab
    }

    /**
     * The adapter and its callbacks are wired before the observers and the first load, so every
     * response finds them attached. The launchers and clickListener are assigned later in this
     * method and are read only from later clicks and results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpClickListeners()
        setUpObservers()
        // Index 1 makes the success branch replace the list rather than append to it.
        hitSessionListAPI(1,20)
        progressDialog =
            getProgressDialog(requireContext(), getString(R.string.app_session_starting_session))
        clickListener=this
        // Any argument other than the ACCESS_REMOTE_SCREEN name gives SHARE_MY_SCREEN. A missing
        // argument also gives SHARE_MY_SCREEN, because its toString is "null".
        supportType = if(arguments?.get("supportType").toString()==
            ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN.toString()){
            ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN
        } else {
            ScheduleSessionArgs.ScheduleType.SHARE_MY_SCREEN
        }

        addSessionLauncher = getLaunchActivityForResult {
            activity?.let { clickListener.onScheduleButtonClicked(it , supportType) }
        }
        // Online, isRefreshing is set so paging stays off during the reload. Offline, the spinner
        // is stopped here, because no response will arrive to stop it.
        viewDataBinding.swipeContainer.setOnRefreshListener {
            if (requireContext().isNetAvailable()){
                isRefreshing = true
                hitSessionListAPI(1,20)
            } else {
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
                viewDataBinding.swipeContainer.isRefreshing = false
            }
        }
        viewDataBinding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        re_scheduleResultLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK){
                // Only the schedule fields of the row are replaced; its other fields (type, digest,
                // status) stay. With no session extra, the schedule time becomes the text "null".
                val session: ScheduleSession? = result.data?.getParcelableExtra("resultScheduledSession")
                val updatedSession = sessionAdapter.getListItems()[selectedPosition].copy(customer_email = session?.customer_email, session_time = session?.schedule_time.toString(), title = session?.title, context_id = session?.identity, schedule_id = session?.schedule_id, department_id = session?.department_id)
                sessionAdapter.getListItems()[selectedPosition] = updatedSession
                sessionAdapter.notifyItemChanged(selectedPosition)
                viewDataBinding.sessiontabMainLayout.showSnackBar(R.string.app_session_schedule_scheduleUpdatedSuccessFully, Snackbar.LENGTH_SHORT)
            }
            result.resultCode
            // A 404 result code from the schedule screen is reported as a generic error snackbar,
            // and the row is left unchanged.
            if (result.resultCode == 404){
                viewDataBinding.sessiontabMainLayout.showSnackBar(R.string.app_common_error_somethingWentWrong, Snackbar.LENGTH_SHORT)
            }
        }

        scheduleResultLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK) hitSessionListAPI(1,20)
        }
    }

    /**
     * A value posted to connectedSessionLiveData reloads the first page.
     * startSessionWithSessionKey both posts that value and reloads directly, so starting a session
     * reaches hitSessionListAPI by both paths.
     */
    private fun setUpObservers() {
        viewModel.connectedSessionLiveData.observe(viewLifecycleOwner) {
            hitSessionListAPI(1,20)
        }
        viewModel.refreshPageLiveData.observe(viewLifecycleOwner){
            if (it == "session"){
                hitSessionListAPI(1,20)
            }
        }
        networkChangeLiveData.observe(viewLifecycleOwner) {
            // Null and false values are ignored. The firstTimeLoad check keeps a network return
            // from reloading before the initial request has run.
            if(it !=null && it && !firstTimeLoad){
                hitSessionListAPI(1,20)
            }
        }
    }

    private fun setUpClickListeners() {
        sessionAdapter.apply {
            // Offline, only a snackbar is shown. Online, the row index is recorded and
            // R.bool.isTablet picks the tablet or phone options dialog. Each dialog's live data
            // then either removes the row (cancel, end) or opens rescheduling (edit). The two
            // branches differ only in how a null cancel value is treated.
            rowMoreClickListener = {
                if (requireContext().isNetAvailable()){
                    // The index comes from equality on the row object. The same captured index is
                    // used for notifyItemRemoved, even though the removal itself is done by value.
                    val index = sessionAdapter.getListItems().indexOf(it)
                    selectedPosition = index
                    if (resources.getBoolean(R.bool.isTablet)){
                        sessionOptionDialogTablet = SessionOptionsDialog_tablet.newInstance(it)
                        fragmentManager?.let { manager -> sessionOptionDialogTablet.show(manager ,"SessionOptions") }
                        sessionOptionDialogTablet.cancelSessionLiveData.observe(viewLifecycleOwner) {
                            // The row is dropped from both the adapter list and the view model's
                            // list. The add-session FAB visibility is then recomputed from the
                            // shorter list.
                            sessionAdapter.getListItems().remove(it)
                            viewModel.sessionList?.remove(it)
                            sessionAdapter.notifyItemRemoved(index)
                            viewDataBinding.sessiontabMainLayout.showSnackBar(R.string.app_session_canceled_alert, Snackbar.LENGTH_SHORT)
                            viewModel.updateAddSessionFabVisibility()
                        }
                        sessionOptionDialogTablet.endSessionLiveData.observe(viewLifecycleOwner) {
                            sessionAdapter.getListItems().remove(it)
                            viewModel.sessionList?.remove(it)
                            sessionAdapter.notifyItemRemoved(index)
                            viewDataBinding.sessiontabMainLayout.showSnackBar(R.string.app_session_end_alert, Snackbar.LENGTH_SHORT)
                            viewModel.updateAddSessionFabVisibility()
                        }
                        sessionOptionDialogTablet.editSessionLiveData.observe(viewLifecycleOwner) {
                            if (viewModel.isRemoteSupportFreeUser()) {
                                activity?.let {
                                    it.showDialog(
                                        null,
                                        getString(
                                            R.string.app_session_schedule_notSupportedForFree,
                                            RemoteAssistDataSource.getInstance().transformedUrl.replace("https://", "").replace("/", "")
                                        ),
                                        true,
                                        {
                                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/pricing.html"))
                                            startActivity(intent)
                                        },
                                        { },
                                        getString(R.string.app_common_visit),
                                        getString(R.string.app_common_cancel),
                                        true
                                    )
                                }
                                // This only leaves the observer call, so no reschedule screen is
                                // opened for a free user.
                                return@observe
                            }

                            // A session_type of "rs" maps to ACCESS_REMOTE_SCREEN. Any other
                            // value, or a null row, gives SHARE_MY_SCREEN. The screen opens in
                            // RESCHEDULE mode with the row attached.
                            val type = if (it?.session_type == "rs") ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN else ScheduleSessionArgs.ScheduleType.SHARE_MY_SCREEN
                            val intent = Intent(context, ScheduleSessionActivity::class.java)
                            intent.putExtra(ScheduleSessionArgs.SCHEDULE_TYPE, type)
                            intent.putExtra(ScheduleSessionArgs.SCHEDULING_MODE, ScheduleASessionViewModel.SchedulingMode.RESCHEDULE)
                            intent.putExtra(ScheduleSessionArgs.SELECTED_SESSION, it)
                            re_scheduleResultLauncher.launch(intent)
                        }
                    }else{
                        sessionOptionsDialogFragment = SessionOptionsDialogFragment.newInstance(it)
                        fragmentManager?.let { manager -> sessionOptionsDialogFragment.show(manager ,"SessionOptions") }
                        sessionOptionsDialogFragment.cancelSessionLiveData.observe(viewLifecycleOwner) {
                            // On the phone dialog, a null cancel value shows an error toast and
                            // leaves the list untouched.
                            if (it!=null) {
                                sessionAdapter.getListItems().remove(it)
                                viewModel.sessionList?.remove(it)
                                sessionAdapter.notifyItemRemoved(index)
                                viewDataBinding.sessiontabMainLayout.showSnackBar(R.string.app_session_canceled_alert, Snackbar.LENGTH_SHORT)
                                viewModel.updateAddSessionFabVisibility()
                            }else{
                                Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.app_common_error_error_occurred), Toast.LENGTH_LONG).show()
                            }
                        }
                        sessionOptionsDialogFragment.endSessionLiveData.observe(viewLifecycleOwner) {
                            sessionAdapter.getListItems().remove(it)
                            viewModel.sessionList?.remove(it)
                            sessionAdapter.notifyItemRemoved(index)
                            viewDataBinding.sessiontabMainLayout.showSnackBar(R.string.app_session_end_alert, Snackbar.LENGTH_SHORT)
                            viewModel.updateAddSessionFabVisibility()
                        }
                        sessionOptionsDialogFragment.editSessionLiveData.observe(viewLifecycleOwner) {
                            // Same free-user gate and reschedule launch as the tablet branch,
                            // using the phone dialog's edit value.
                            if (viewModel.isRemoteSupportFreeUser()) {
                                activity?.let {
                                    it.showDialog(
                                        null,
                                        getString(
                                            R.string.app_session_schedule_notSupportedForFree,
                                            RemoteAssistDataSource.getInstance().transformedUrl.replace("https://", "").replace("/", "")
                                        ),
                                        true,
                                        {
                                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/pricing.html"))
                                            startActivity(intent)
                                        },
                                        { },
                                        getString(R.string.app_common_visit),
                                        getString(R.string.app_common_cancel),
                                        true
                                    )
                                }
                                return@observe
                            }
                            val type = if (it?.session_type == "rs") ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN else ScheduleSessionArgs.ScheduleType.SHARE_MY_SCREEN
                            val intent = Intent(context, ScheduleSessionActivity::class.java)
                            intent.putExtra(ScheduleSessionArgs.SCHEDULE_TYPE, type)
                            intent.putExtra(ScheduleSessionArgs.SCHEDULING_MODE, ScheduleASessionViewModel.SchedulingMode.RESCHEDULE)
                            intent.putExtra(ScheduleSessionArgs.SELECTED_SESSION, it)
                            re_scheduleResultLauncher.launch(intent)
                        }
                    }
                }else{
                    viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
                }
            }
            // Rows without a session key go through the scheduled-session start call with their
            // schedule id and digest, using an empty string for either when it is null. Rows that
            // have a key start streaming directly.
            rowActionClickListener = {
                if (requireContext().isNetAvailable()){
                    val sessionKey = it.session_id
                    val authkey = it.authkey
                    val authtype = it.authtype
                    // "rs" rows get role "V" and all others "A". startScheduledAPI continues only
                    // for "V" and shows a demo-unavailable snackbar for any other role.
                    val role = if(it.session_type=="rs") "V" else "A"
                    if(sessionKey.isNullOrEmpty()){
                        hitStartSessionAPI(it.schedule_id?:"",it.digest?:"",role)
                    }else{
                        startSessionWithSessionKey(sessionKey,authkey,authtype,false, "SessionTab")
                    }
                }else{
                    viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
                }
            }
            // checkWhetherEmailVerified receives three callbacks. The first shows the loading
            // dialog. The second dismisses it and opens scheduling or an upgrade prompt. The third
            // dismisses it and launches email verification through addSessionLauncher.
            actionListener = {
                if (requireContext().isNetAvailable()){
                    val progressDialog = getProgressDialog(requireContext(), getString(R.string.remote_support_common_loading))
                    this@SessionTab.viewModel.checkWhetherEmailVerified(
                        viewLifecycleOwner, viewDataBinding.root,
                        {
                            progressDialog.show()
                        },
                        {
                            progressDialog.dismiss()
                            // Scheduling opens only for a non-free user whose license lists
                            // SCHEDULE_SESSION. A null license or feature list falls through to
                            // the upgrade dialog. The schedule screen always opens as
                            // ACCESS_REMOTE_SCREEN in SCHEDULE mode.
                            if (!this@SessionTab.viewModel.isRemoteSupportFreeUser() && this@SessionTab.viewModel.getLicense()?.remoteSupportLicense?.features?.contains("SCHEDULE_SESSION") == true){
                                scheduleResultLauncher.launch(ScheduleSessionArgs(ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN, ScheduleASessionViewModel.SchedulingMode.SCHEDULE).intent(
                                    requireActivity()
                                ))
                            } else {
                                val edition = this@SessionTab.viewModel.getLicense()?.remoteSupportLicense?.edition
                                val remoteAccessEdition = this@SessionTab.viewModel.getLicense()?.remoteAccessLicense?.edition
                                val licenseType = this@SessionTab.viewModel.getLicense()?.licenseType
                                showIAPUpgradeDialog(edition, remoteAccessEdition, licenseType, getString(
                                    R.string.app_schedule_schedule_session),"out_session", this@SessionTab,
                                    requireActivity()
                                ) {
                                    // The purchase screen is launched through the host activity's
                                    // startIAPLauncher, so its result goes to the activity rather
                                    // than to this fragment.
                                    val intent = Intent(requireContext(), InAppPurchaseActivity::class.java)
                                    (activity as SessionHistoryListActivity).startIAPLauncher.launch(intent)
                                }

                            }
                        },
                        {
                            // Falls back to the application context when the fragment is detached,
                            // so the verification screen can still be launched.
                            val starter = activity ?: AssistApplication.assistApplicationContext
                            progressDialog.dismiss()
                            addSessionLauncher.launch(Intent(starter, EmailVerificationActivity::class.java))
                        }
                    )
                }else{
                    viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
                }
            }
        }
        // Paging runs only when no load or refresh is in flight. The request starts one past the
        // current row count, and isLoading is set first so further scroll events cannot send
        // duplicate requests.
        viewDataBinding.sessionRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isLoading && !isRefreshing) {
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // The end counts as reached only when the last row is visible and at least 20
                    // rows are loaded, so a short first page never pages. With 20 rows and row 19
                    // visible, this requests index 21, count 20.
                    val endHasBeenReached = lastVisibleItem + 1 == totalItemCount && totalItemCount >= 20

                    if (totalItemCount > 0 && endHasBeenReached) {
                        isLoading = true
                        isRefreshing = false
                        hitSessionListAPI(totalItemCount + 1, 20)
                    }
                }
            }
        })

    }

    /**
     * The progress dialog is dismissed before the view is torn down, so it is not left on screen
     * after the view is gone.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Does nothing when the key or the activity is null. The stream arguments combine the
     * signed-in user's name and email, the session key, the auth key and type, the preferred
     * department, and the technician's screen name and license type from
     * BaseViewModel.userDetails. src is "android_tech_urs" when isURS is set and "android_tech_rs"
     * otherwise.
     */
    fun startSessionWithSessionKey(sessionKey: String?,authKey: String? ,authType: String? ,isURS: Boolean = false, from : String) {
        if (requireContext().isNetAvailable()){
            sessionKey?.let {
                activity?.let { activity ->
                    val role = if(isURS) "android_tech_urs" else "android_tech_rs"
                    StreamScreenArgs(IamUtils.getUserName(requireContext()),IamUtils.getUserEmail(requireContext()),it,
                        ConnectionMode.REMOTE_SUPPORT, alreadyInvited = true,
                        authKey = authKey, authType = authType, preferredDepartmentId = viewModel.getPreferredDepartmentId(),
                        technicianScreenName = BaseViewModel.userDetails?.representation?.screenName, src = role, subscriptionType = BaseViewModel.userDetails?.representation?.license?.licenseType
                    ).launch(activity)
                    // postValue lets the key reach the connected-session observer on the main
                    // thread. That observer reloads the list again.
                    viewModel.connectedSessionLiveData.postValue(it)
                    hitSessionListAPI(1,20)
                }
            }
        }else{
            viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
        }
    }

    /**
     * Resets the retry counter so that each row tap gets its own single retry.
     */
    private fun hitStartSessionAPI(scheduleId:String,digest:String,role:String) {
        startScheduleCount=0
        startScheduledAPI(scheduleId,digest,role)
    }
    /**
     * Runs only online and only for role "V". Loading shows the progress dialog. Success reads the
     * session key and auth key and starts streaming when both are present. An error goes through
     * handleError, whose callback dismisses the dialog and shows a can't-start snackbar.
     */
    fun startScheduledAPI(scheduleId:String,digest:String,role:String) {
        if (requireContext().isNetAvailable()){
            if(role=="V"){
                val sessionEventDetails = HashMap<String, String>()
                viewModel.startScheduledSession(scheduleId, digest, role).observe(viewLifecycleOwner) { it ->
                    if (it != null) {
                        when (it) {
                            is ResponseState.ResponseLoading -> {
                                progressDialog.let { it?.show() }
                            }
                            is ResponseState.ResponseSuccess -> {
                                progressDialog?.dismiss()
                                sessionEventDetails["timestamp"] = System.currentTimeMillis().toString()
                                // The stored session key is stringified, so a missing key is
                                // recorded as "null" in the analytics details.
                                sessionEventDetails["sessionKey"] = PreferencesUtil.getSessionKey(StreamApplication.getAssistApplicationContext()).toString()
                                val sessionKey = it.data.representation?.key
                                val authkey = it.data.representation?.authKey
                                var isStarted=false
                                // A null auth key is recorded in the analytics details before the
                                // retry decision below.
                                if(authkey==null){
                                    sessionEventDetails["AuthKey "] = "Null"
                                }
                                authkey?.let {ak->
                                    startScheduleCount=0
                                    val authType = it.data.representation?.authtype
                                    sessionKey?.let {sk->
                                        startSessionWithSessionKey(sk.toString(),ak,authType,false, "Start Scheduled")
                                        isStarted=true
                                    }
                                }
                                // Retry once when the session could not be started
                                if (!isStarted && startScheduleCount < 1) {
                                    JAnalyticsEventDetails.sendEvent_2_0("SCHEDULED_SESSION_AUTH_KEY_NULL_CHECK-Scheduled_Sessions",sessionEventDetails,false)
                                    ++startScheduleCount
                                    startScheduledAPI(scheduleId,digest,role)
                                }
                            }
                            is ResponseState.ResponseError -> {
                                it.throwable.handleError(activity,
                                ) {
                                    progressDialog?.dismiss()
                                    viewDataBinding.sessiontabMainLayout.showSnackBar(
                                        R.string.app_session_cant_start_session,
                                        Snackbar.LENGTH_SHORT
                                    )
                                }

                            }
                        }
                    }
                }
            }else{
                viewDataBinding.sessiontabMainLayout.showSnackBar(R.string.app_common_error_demo_unavailable, Snackbar.LENGTH_SHORT)
            }
        }else{
            // Offline, the swipe spinner is also stopped, since this path may follow a refresh.
            viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
            viewDataBinding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Each call observes a fresh LiveData from getSessionList, so one call's responses never
     * affect another call's branch. The index and count are captured per call, and the
     * append-or-replace choice uses them together with the flags as they stand when the response
     * arrives.
     */
    private fun hitSessionListAPI(index: Int, count: Int) {
        if (requireContext().isNetAvailable()){
            viewModel.getSessionList(index, count).observe(viewLifecycleOwner) { it ->
                if (it != null) {
                    when (it) {
                        is ResponseState.ResponseLoading -> {

                            // The spinner shows for a page append, because the scroll listener has
                            // set isLoading. The first load shows the adapter's loading state
                            // instead, and a swipe refresh is already showing its own spinner.
                            if (isLoading && !firstTimeLoad) {
                                viewDataBinding.swipeContainer.isRefreshing = true
                            }
                            if (firstTimeLoad) {
                                // 0: loading state
                                sessionAdapter.setResponseState(0)
                                firstTimeLoad = false
                            }
                        }

                        is ResponseState.ResponseSuccess -> {
                            // A response counts as an appended page only while isLoading is set
                            // and the request is for a page after the first. The `!!` makes a missing sessions list
                            // throw here, while the replace branch just skips the adapter update.
                            if (isLoading && index > 1) {
                                val newSessions = it.data.representation?.sessions!!
                                // The insert position is the size before the append. For example,
                                // 20 rows plus a 20-row page gives notifyItemRangeInserted(20,
                                // 20), covering positions 20 to 39.
                                val insertStart = sessionAdapter.getListItems().size
                                // After a replace the adapter holds the view model's list itself,
                                // so the page is added to it once.
                                if (viewModel.sessionList !== sessionAdapter.getListItems()) viewModel.sessionList?.addAll(newSessions)
                                sessionAdapter.getListItems().addAll(newSessions)
                                sessionAdapter.notifyItemRangeInserted(insertStart, newSessions.size)
                                isLoading = false
                            }else{

                                // On replace, the view model's list becomes the response list
                                // itself and is handed to the adapter. A null sessions list makes
                                // the view model's list null while the adapter keeps its old rows.
                                viewModel.sessionList = it.data.representation?.sessions
                                it.data.representation?.sessions?.let { it1 -> sessionAdapter.setListItems(it1)
                                    sessionAdapter.updateListItems(it1) }
                                isRefreshing = false
                                isLoading = false
                                firstTimeLoad = false
                            }
                            // When the view model's list is null, the success state is not set and
                            // the adapter keeps whatever state it had.
                            val currentList = viewModel.sessionList
                            if (currentList != null) {
                                // 1: success state
                                sessionAdapter.setResponseState(
                                    1,
                                    currentList
                                )
                            }
                            viewDataBinding.swipeContainer.isRefreshing = false
                            // The host is cast to SessionHistoryListActivity. The FAB visibility
                            // is recomputed only when its dashboard item is ALL or SESSION.
                            if ((activity as SessionHistoryListActivity).getSelectedDashBoardItem() == RemoteSupportViewModel.DashBoardItem.ALL || (activity as SessionHistoryListActivity).getSelectedDashBoardItem() == RemoteSupportViewModel.DashBoardItem.SESSION){
                                viewModel.updateAddSessionFabVisibility()
                            }
                        }
                        is ResponseState.ResponseError -> {
                            it.throwable.handleError(activity, {
                                // 2: error state
                                sessionAdapter.setResponseState(2)
                                viewDataBinding.swipeContainer.isRefreshing = false
                                isLoading = false
                                isRefreshing = false
                            })
                        }
                    }
                }
            }
        }else{
            // Offline, firstTimeLoad is cleared so that the network-return observer can reload
            // once the connection comes back.
            sessionAdapter.setResponseState(2)
            viewDataBinding.swipeContainer.isRefreshing = false
            firstTimeLoad = false
        }
    }

    private fun setUpRecyclerView() {
        viewDataBinding.sessionRecyclerview.adapter = sessionAdapter
        // The layout manager is kept in a field because the scroll listener reads the item count
        // and last visible position from it.
        linearLayoutManager=LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        viewDataBinding.sessionRecyclerview.layoutManager = linearLayoutManager
        val sep =
            SeparatorDecoration(getContext(), Color.LTGRAY, 1f, 16f, 16f)
        viewDataBinding.sessionRecyclerview.addItemDecoration(sep)
        viewDataBinding.sessionRecyclerview.itemAnimator = DefaultItemAnimator()
    }

    companion object {
        val YET_TO_START = "YET_TO_START"
        val INITIATED = "INITIATED"
        val ONGOING = "ONGOING"
        val TECHNICIAN_WAITING = "TECHNICIAN_WAITING"
        val CUSTOMER_WAITING = "CUSTOMER_WAITING"
        /**
         * Lives in the companion, so one posted value reaches every SessionTab observing it.
         */
        var networkChangeLiveData = MutableLiveData<Boolean>()
        fun newInstance() = SessionTab()

    }

    /**
     * Non-free users get the schedule screen as ACCESS_REMOTE_SCREEN in SCHEDULE mode, and an OK
     * result reloads the first page. Unlike actionListener, this path does not check for the
     * SCHEDULE_SESSION feature. Free users get the upgrade dialog, whose action launches purchase
     * through HomeActivity's startIAPLauncher.
     */
    override fun onScheduleButtonClicked(it: Context, supportType: ScheduleSessionArgs.ScheduleType) {
        if (!viewModel.isRemoteSupportFreeUser()){
            scheduleResultLauncher.launch(ScheduleSessionArgs(ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN, ScheduleASessionViewModel.SchedulingMode.SCHEDULE).intent(requireActivity()))
        }else{
            val edition = viewModel.getLicense()?.remoteSupportLicense?.edition
            val remoteAccessEdition = viewModel.getLicense()?.remoteAccessLicense?.edition
            val licenseType = viewModel.getLicense()?.licenseType
            showIAPUpgradeDialog(edition, remoteAccessEdition, licenseType, getString(
                R.string.app_schedule_schedule_session),"out_session", this,
                requireActivity()
            ) {
                val intent = Intent(requireContext(), InAppPurchaseActivity::class.java)
                (activity as HomeActivity).startIAPLauncher.launch(intent)
            }

        }
    }

    override fun notifyUpgradeAction() {

    }
}
