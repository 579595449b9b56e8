/*
 * Shows a paged list of unattended computers in one of three modes chosen by the "type" argument
 * (0 for the computers of a selected group, 1 for recent computers, 2 for favourites), with a
 * separate search layout when the "search" argument is true. Current group, groups list, filter
 * dialogs, the search observer and the navigation and filter views live in the companion object,
 * so every instance reads and writes the same values. Loads start from the network LiveData, the
 * filter dialogs' LiveData, pull-to-refresh, scroll paging and group changes. Every load refills
 * computerList and hands it to computerAdapter through setResponseState(1, list). Row clicks lead
 * to connecting, the actions menu or the details screen, and errors go through handleError with a
 * lambda that repeats the same request.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.asissttechnician.assistutils.GeneralUtils
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentComputersListBinding
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.unattendedcomputers.ComputerGroup
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.assist.model.unattendedcomputers.UnattendedComputers
import com.zoho.assist.model.unattendedcomputers.UnattendedGroups
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.network.mapper.toComputerDto
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.unattendedaccess.adapter.ComputersListAdapter
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel
import com.zoho.assist.utils.getPowerOnObserver
import com.zoho.assist.utils.getSessionKeyObserver
import com.zoho.assist.utils.getProgressDialog
import com.zoho.assist.utils.handleError
import com.zoho.assist.utils.logDebug
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.BaseRecyclerViewScrollListener
import com.zoho.base.ResponseState

import java.util.ArrayList

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class GroupsComputersListFragment : BaseLifeCycleFragment<FragmentComputersListBinding, ComputersListViewModel>(){

    /**
     * Companion fields are process-wide rather than per instance: a second instance shares
     * groupId, groupName and the dialogs, and each newInstance call replaces filterComputers and
     * navigation for all instances.
     */
    companion object{
        /**
         * Current group, written by loadComputersInGroup, reset by changeDepartment and replaced
         * by loadPreferredGroupAndComputers when a preferred group exists.
         */
        var groupId: String = ALL_GROUPS_GROUP_ID
        /**
         * Resolved once, when the companion object is first used, from the application context
         * rather than the fragment's own context.
         */
        var groupName: String = AssistApplication.assistApplicationContext.getString(R.string.app_group_allGroups)
        /**
         * Filled from the groups list by loadPreferredGroupAndComputers and applied to groupId and
         * groupName only when both are non-null.
         */
        var preferredGroupId: String? = null
        var preferredGroupName: String? = null
        var filterComputers: View? = null
        /**
         * Set by changeDepartment and cleared by fetchGroupObserver once the new department's
         * preferred group has been applied.
         */
        var isDepartmentChanged = false
        var navigation: View?= null
        /**
         * Rebuilt from scratch on each successful group fetch, with a synthetic All Groups entry
         * first.
         */
        var groupsList: ArrayList<ComputerGroup> = arrayListOf()
        /**
         * Single shared dialog instances; onViewCreated observes their filtersLiveData, so a
         * filter change reloads the list for the current type.
         */
        var filterDialog = FilterBottomSheetDialog()
        var filterDialog_tablet = FilterDialog_tablet()
        /**
         * A true value starts the first load, but only while isFirstTimeLoading is still set.
         */
        var networkChangeLiveData = MutableLiveData<Boolean>()
        /**
         * Read by the search retry, which repeats the request with whatever query is stored here
         * at that moment.
         */
        var searchQuery = ""
        const val TYPE = "type"
        const val SEARCH = "search"
        const val ALL_GROUPS_GROUP_ID = "AllGroups"
        const val UNGROUPED_GROUP_ID = "UNGROUPED"
        /**
         * Assigned only in search mode inside onViewCreated; as a lateinit, reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var searchObserver: Observer<ResponseState<URSDevicesDto>>


        /**
         * type and search travel in the arguments bundle and are read back in onViewCreated; the
         * two views go into companion fields, not the bundle.
         */
        fun newInstance(type: Int, filter : View?, navigationView: View?, search:Boolean = false): GroupsComputersListFragment {
            val fragment = GroupsComputersListFragment()
            val args = Bundle()
            args.putInt(TYPE, type)
            args.putBoolean(SEARCH, search)
            fragment.arguments = args
            filterComputers = filter
            navigation = navigationView
            return fragment
        }
    }
    /**
     * Set when the actions menu opens or a rename starts, so it holds the row last acted on.
     */
    internal var selectedComputer: ComputerDto? = null
    lateinit var computerAdapter: ComputersListAdapter
    /**
     * 0 for group computers, 1 for recents, 2 for favourites; any other value matches none of the
     * when branches, so no load runs.
     */
    var type = 0
    /**
     * Device total from the latest group or favourites response; the scroll listener reports it as
     * totalItemCount.
     */
    var totalCount = 0
    private var search = false
    var progressDialog: Dialog? = null
    /**
     * Replaced by the URL from a successful getDeploymentLink response.
     */
    private var deploymentLink: String = "Deployment Link not available"
    internal lateinit var deploymentLoadingDialog: Dialog
    /**
     * Its result, when it carries a "computer" extra, is fed back into onConnectClicked.
     */
    internal lateinit var connectUrsSessionLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the name last typed in the rename dialog.
     */
    internal var changedName: String? = null
    /**
     * Cleared only after the first successful group fetch, so for recents and favourites it stays
     * true and every true network event reloads the list.
     */
    private var isFirstTimeLoading = true
    /**
     * Every loader clears and refills this single list before handing it to the adapter; later
     * pages of the group list are appended.
     */
    internal var computerList = arrayListOf<ComputerDto>()
    /**
     * Tells the base class which ViewModel type to resolve when the activity is not available.
     */
    override val viewModelClass: Class<ComputersListViewModel> = ComputersListViewModel::class.java

    /**
     * Scoped to the hosting activity, so fragments of the same activity asking this provider get
     * the same instance and its selectedFilter; without an activity it falls back to the base
     * implementation.
     */
    override val viewModel: ComputersListViewModel by
        lazy {
            activity?.run {
                ViewModelProvider(this)[viewModelClass]
            } ?: super.viewModel
        }

    override val bindingVariable: Int get() = 9

    override val layoutId: Int get() = R.layout.fragment_computers_list

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt(TYPE) ?: 0
        search = arguments?.getBoolean(SEARCH) ?: false
        computerAdapter = ComputersListAdapter(requireActivity().application, type, search, 0)
        setupClick()
        // Tapping the device count asks for a count in the current group; an empty OS filter is
        // sent as null rather than an empty list.
        viewDataBinding.tvDeviceCount.setOnClickListener {
            fetchDeviceCount(
                groupId,
                viewModel.selectedFilter.osGroup.ifEmpty {
                    null
                })
        }
        // Created before any click can reach getDeploymentLink, which shows and hides this dialog.
        deploymentLoadingDialog = getProgressDialog(
            requireContext(),
            AssistApplication.assistApplicationContext.getString(R.string.app_computer_preparingDeploymentLink))
        setUpRecyclerView()
        progressDialog = getProgressDialog(requireContext(),AssistApplication.assistApplicationContext.getString(R.string.remote_support_common_loading))
        // Tablet portrait guideline positions; onConfigurationChanged sets these and the landscape
        // values after a rotation.
        if(resources.getBoolean(R.bool.isTablet)) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                viewDataBinding.displayComputersLeftguideline?.setGuidelinePercent(0.143F)
                viewDataBinding.displayComputersRightguideline?.setGuidelinePercent(0.854F)
                viewDataBinding.displayComputersTopguideline?.setGuidelinePercent(0.02F)
            }
        }

        // Registered here, before the fragment reaches STARTED, as the Activity Result API
        // requires; a result without data or without the extra is ignored.
        connectUrsSessionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<ComputerDto>("computer")?.let { computer ->
                onConnectClicked(computer)
            }
        }

        // The filter button opens the tablet dialog or the bottom sheet, and only when the network
        // is up.
        if(!search) {
            filterComputers?.setOnClickListener{
                if (!requireContext().isNetAvailable()){
                    viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
                }
                else if(resources.getBoolean(R.bool.isTablet)){
                    filterDialog_tablet.show(childFragmentManager, "Filter")
                }
                else {
                    filterDialog.show(childFragmentManager, "Filter")
                }
            }
            viewDataBinding.computersRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
            // Puts the adapter into its loading state before the first load arrives.
            setLoadingState()
        }
        else
        {
            // Search mode: pull-to-refresh is off, the title row is hidden and a request with an
            // empty query runs at once.
            setLoadingState()
            viewDataBinding.cardView.requestLayout()
            viewDataBinding.computersRefresh.isEnabled = false
            viewDataBinding.titleLayout.visibility = View.GONE
            computerList.clear()
            // Results of this first request only go into computerList; the adapter is not given
            // them here.
            viewModel.fetchSearchedURSDevices("").observe(viewLifecycleOwner){
                when(it){
                    is ResponseState.ResponseLoading -> {}
                    is ResponseState.ResponseSuccess -> {
                        it.data.representation?.computers?.let { computer->
                                computerList.addAll(computer)
                        }
                    }
                    is ResponseState.ResponseError -> {
                        // The retry observes a new LiveData and handles only a success, adding to
                        // the list again.
                        handleError(it.throwable, activity){
                            viewModel.fetchSearchedURSDevices("").observe(viewLifecycleOwner){list->
                                if(list is ResponseState.ResponseSuccess)
                                    list.data.representation?.computers?.let { computer->
                                        computerList.addAll(computer)
                                    }
                            }
                        }
                    }
                }
            }
            // On success with non-null computers the list is replaced and pushed to the adapter,
            // and the click listener is set again from getClickListener; a null list leaves both
            // untouched.
            searchObserver = Observer {
                when (it) {
                    is ResponseState.ResponseLoading -> {
                        viewDataBinding.progressBar.visibility = View.VISIBLE
                    }

                    is ResponseState.ResponseSuccess -> {
                        val computers = it.data.representation?.computers
                        viewDataBinding.progressBar.visibility = View.GONE
                        if (computers != null) {
                            computerList.clear()
                            computerList.addAll(computers)
                            computerAdapter.setResponseState(1, computerList)
                            computerAdapter.setClickListener(getClickListener())
                        }
                    }

                    is ResponseState.ResponseError -> {
                        // The retry re-observes with this same observer, so later states of the
                        // repeated request come back here.
                        handleError(it.throwable, activity) {
                            viewModel.fetchSearchedURSDevices(searchQuery)
                                .observe(viewLifecycleOwner, searchObserver)
                        }
                    }
                }
            }
        }

        // For type 0 the load goes through loadComputersInGroup, which also fetches groups when
        // the current group is All Groups; types 1 and 2 use the current filters directly.
        networkChangeLiveData.observe(viewLifecycleOwner){
            if(it != null && it && isFirstTimeLoading){
                when(type) {
                    0 -> loadComputersInGroup(groupId, groupName)
                    1 -> {
                        viewModel.fetchRecentComputers(viewModel.selectedFilter.osGroup, viewModel.selectedFilter.statusGroup)
                            .observe(viewLifecycleOwner, fetchRecentComputersObserver)
                    }
                    2 -> {
                        viewModel.fetchFavouriteComputers(viewModel.selectedFilter.osGroup, viewModel.selectedFilter.statusGroup)
                            .observe(viewLifecycleOwner, fetchFavouriteComputersObserver)
                    }
                }
            }
        }

        // Only the null check uses the emitted value; the load reads its filters from
        // viewModel.selectedFilter.
        filterDialog.filtersLiveData.observe(viewLifecycleOwner){
            if(it != null) {
                when (type) {
                    0 -> loadComputersInGroup(groupId, groupName)
                    1 -> {
                        viewModel.fetchRecentComputers(
                            viewModel.selectedFilter.osGroup,
                            viewModel.selectedFilter.statusGroup
                        )
                            .observe(viewLifecycleOwner, fetchRecentComputersObserver)
                    }
                    2 -> {
                        viewModel.fetchFavouriteComputers(
                            viewModel.selectedFilter.osGroup,
                            viewModel.selectedFilter.statusGroup
                        )
                            .observe(viewLifecycleOwner, fetchFavouriteComputersObserver)
                    }
                }
            }
        }

        // Same reload as for the phone filter dialog, so either dialog leads to the same requests.
        filterDialog_tablet.filtersLiveData.observe(viewLifecycleOwner){
            if(it != null) {
                when (type) {
                    0 -> loadComputersInGroup(groupId, groupName)
                    1 -> {
                        viewModel.fetchRecentComputers(
                            viewModel.selectedFilter.osGroup,
                            viewModel.selectedFilter.statusGroup
                        )
                            .observe(viewLifecycleOwner, fetchRecentComputersObserver)
                    }
                    2 -> {
                        viewModel.fetchFavouriteComputers(
                            viewModel.selectedFilter.osGroup,
                            viewModel.selectedFilter.statusGroup
                        )
                            .observe(viewLifecycleOwner, fetchFavouriteComputersObserver)
                    }
                }
            }
        }
    }

    /**
     * All Groups is sent as a null group so the count covers every group; a null department id is
     * sent as an empty string.
     */
    private fun fetchDeviceCount(groupIds: String, osPlatform: List<String>?) {
        val groupID = if (groupIds == ALL_GROUPS_GROUP_ID) null else groupIds
        lifecycleScope.launch {
            val flow = viewModel.getURSDevicesCount(viewModel.preferredDepartmentId ?: "", groupID, osPlatform)
            flow.collect { response ->
                when (response) {
                    is ResponseState.ResponseLoading -> {}
                    is ResponseState.ResponseError -> {
                        handleError(response.throwable, activity) {
                            // The retry reads the companion groupId and the current OS filter, not
                            // the arguments of the failed call.
                            fetchDeviceCount(groupId,
                            viewModel.selectedFilter.osGroup.ifEmpty {
                                null
                            })
                        }
                    }
                    is ResponseState.ResponseSuccess -> {
                        // The count is passed as a format argument and may be null when the
                        // representation is missing.
                        AlertDialog.Builder(requireContext())
                            .setMessage(getString(R.string.app_common_deviceCount_response, response.data.representation?.count))
                            .setPositiveButton("Ok", null)
                            .create().show()
                    }
                }
            }
        }
    }

    /**
     * The guidelines are nullable bindings, so on layouts without them these calls do nothing; the
     * top guideline keeps the same value in both orientations.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            viewDataBinding.displayComputersLeftguideline?.setGuidelinePercent(0.143F)
            viewDataBinding.displayComputersRightguideline?.setGuidelinePercent(0.854F)
            viewDataBinding.displayComputersTopguideline?.setGuidelinePercent(0.02F)
        }
        else{
            viewDataBinding.displayComputersLeftguideline?.setGuidelinePercent(0.148F)
            viewDataBinding.displayComputersRightguideline?.setGuidelinePercent(0.853F)
            viewDataBinding.displayComputersTopguideline?.setGuidelinePercent(0.02F)
        }
    }

    /**
     * Builds a fresh observer for one group request; onSuccess runs after groupsList is rebuilt,
     * so callers see the new list.
     */
    @Suppress("DEPRECATION")
    internal fun fetchGroupObserver(onSuccess: (() -> Unit)? = null): Observer<ResponseState<UnattendedGroups>> {
        return Observer {
            when (it) {
                is ResponseState.ResponseLoading -> {
                    // The group title cannot be tapped while groups are loading.
                    viewDataBinding.currentGroupTitle.isEnabled = false
                }
                is ResponseState.ResponseSuccess -> {
                    viewDataBinding.currentGroupTitle.isEnabled = true
                    viewDataBinding.currentGroupTitle.visibility = View.VISIBLE
                    viewDataBinding.groupsDownArrow.visibility = View.VISIBLE
                    progressDialog?.dismiss()
                    val groups = it.data.representation
                    // Replaces the shared list rather than appending, so repeated fetches never
                    // duplicate groups; a null representation leaves only All Groups.
                    groupsList = arrayListOf(ComputerGroup(
                        AssistApplication.assistApplicationContext.getString(R.string.app_group_allGroups),
                        ALL_GROUPS_GROUP_ID
                    ))
                    if (groups != null) {
                        groupsList.addAll(groups)
                    }
                    // The preferred group is applied only on the first load or after a department
                    // change, so an ordinary group refresh keeps the group the user picked.
                    if(isFirstTimeLoading || isDepartmentChanged) {
                        loadPreferredGroupAndComputers(groups)
                        // If the group fetch started by the nested loadComputersInGroup reports
                        // success after these flags are cleared, it does not apply the preferred
                        // group again.
                        isFirstTimeLoading = false
                        isDepartmentChanged = false
                    }
                    onSuccess?.let { it() }
                }
                is ResponseState.ResponseError -> {
                    progressDialog?.dismiss()
                    // The retry builds an observer without onSuccess, so the original caller's
                    // callback is not run after a retried fetch.
                    handleError(it.throwable, activity) {
                        viewModel.fetchUnattendedGroups()
                            .observe(viewLifecycleOwner, fetchGroupObserver())
                    }
                }
            }
        }
    }
    
    /**
     * With null groups the stored preference is kept. With groups [A, B (preferred), C] it becomes
     * B; with [A, C] the last pass of the loop clears it and groupId stays as it was.
     */
    private fun loadPreferredGroupAndComputers(groups: ArrayList<ComputerGroup>?) {
        if (groups != null) {
            // Stops at the first preferred group; groups checked before it clear the preference
            for (group in groups) {
                if (group.isPreferredGroup == true) {
                    preferredGroupId = group.groupId
                    preferredGroupName = group.groupName
                    break
                }
                else
                {
                    preferredGroupId = null
                    preferredGroupName = null
                }
            }
        }
        preferredGroupId?.let {
            preferredGroupName?.let { it1 ->
                groupId = it
                groupName = it1
            }
        }
        // Only the group mode loads computers here; recents and favourites are loaded by their own
        // observers.
        if(type == 0) loadComputersInGroup(groupId, groupName)
    }
    /**
     * The retry calls this method again with the same group and callback, so a retried request
     * still ends in onResponse after groups reload.
     */
    fun setAsPreferredDefaultGroup(group: ComputerGroup, onResponse: () -> Unit) {
        viewModel.setAsPreferredDefaultGroup(group.groupId,viewModel.preferredDepartmentId).observe(viewLifecycleOwner, handlePreferredDefaultGroupChangeObserver(onResponse) { setAsPreferredDefaultGroup(group, onResponse) })
    }

    /**
     * Unlike setting a preference, this request carries no department id.
     */
    fun removeAsPreferredDefaultGroup(group: ComputerGroup, onResponse: () -> Unit) {
        viewModel.removeAsPreferredDefaultGroup(group.groupId).observe(viewLifecycleOwner, handlePreferredDefaultGroupChangeObserver(onResponse) { removeAsPreferredDefaultGroup(group, onResponse) })
    }

    /**
     * A success does not end the flow here: groups are fetched again and fetchGroupObserver
     * dismisses progressDialog and then runs onSuccess.
     */
    @Suppress("DEPRECATION")
    private fun handlePreferredDefaultGroupChangeObserver(onSuccess: () -> Unit, retry: () -> Unit): Observer<ResponseState<DummyResponse>> = Observer<ResponseState<DummyResponse>>{response ->
        logDebug(response, "FetchGroupData")
        when(response){
            is ResponseState.ResponseLoading ->{
                viewDataBinding.currentGroupTitle.isEnabled = false
                progressDialog?.show()
            }
            is ResponseState.ResponseSuccess ->{
                viewDataBinding.currentGroupTitle.isEnabled = true
                viewModel.fetchUnattendedGroups().observe(viewLifecycleOwner, fetchGroupObserver(onSuccess))
            }
            is ResponseState.ResponseError -> {
                // On error the dialog is closed and the title enabled again before the retry
                // prompt appears.
                progressDialog?.dismiss()
                viewDataBinding.currentGroupTitle.isEnabled = true
                handleError(response.throwable, activity){
                    retry()
                }
            }
        }
    }

    /**
     * Hides the filter button and status row; the adapter's loading row appears only when no
     * pull-to-refresh is running and the network is up.
     */
    fun setLoadingState() {
        viewDataBinding.currentGroupTitle.isEnabled = false
        filterComputers?.visibility = View.GONE
        viewDataBinding.deviceStatus.visibility = View.GONE
        if(!viewDataBinding.computersRefresh.isRefreshing && GeneralUtils.isNetAvailable(StreamApplication.assistApplicationContext)) {
            computerAdapter.setResponseState(0)
        }
    }

    /**
     * Each call observes a new request; the dialog is hidden rather than dismissed, and
     * onDestroyView dismisses it.
     */
    private fun getDeploymentLink(){
        viewModel.getDeploymentLink().observe(viewLifecycleOwner) {
            when(it){
                is ResponseState.ResponseLoading ->{
                    deploymentLoadingDialog.show()
                }
                is ResponseState.ResponseSuccess->{
                    deploymentLoadingDialog.hide()
                    // A missing URL opens the deployment screen with fallback text instead of a
                    // link.
                    deploymentLink = it.data.representation?.url ?: "Deployment Link not Available"
                    DeploymentArgs(deploymentLink).launch(requireContext())
                }
                is ResponseState.ResponseError->{
                    deploymentLoadingDialog.hide()
                    handleError(it.throwable, activity){
                        getDeploymentLink()
                    }
                }
            }
        }
    }

    /**
     * Dialogs are dismissed before super so none stays attached to a destroyed view; isInitialized
     * guards the lateinit in case onViewCreated never ran.
     */
    override fun onDestroyView() {
        if (::deploymentLoadingDialog.isInitialized) deploymentLoadingDialog.dismiss()
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * The parameters shadow the companion fields, so the companion is written through the
     * qualified name. Without a context a toast appears; offline, a snackbar appears.
     */
    fun loadComputersInGroup(groupId: String, groupName: String){
        if (context != null && requireContext().isNetAvailable()) {
            GroupsComputersListFragment.groupId = groupId
            GroupsComputersListFragment.groupName = groupName
            // All Groups and Ungrouped always show their localized names, whatever name the caller
            // passed; All Groups also fetches the groups again.
            if(groupId == ALL_GROUPS_GROUP_ID) {
                GroupsComputersListFragment.groupName = AssistApplication.assistApplicationContext.getString(R.string.app_group_allGroups)
                viewModel.fetchUnattendedGroups().observe(viewLifecycleOwner,fetchGroupObserver())
            }
            if(groupId == UNGROUPED_GROUP_ID)
                GroupsComputersListFragment.groupName = AssistApplication.assistApplicationContext.getString(R.string.app_group_ungrouped)
            viewDataBinding.currentGroupTitle.text = GroupsComputersListFragment.groupName
            // Loads page 1 with a page size of 50; each call starts its own coroutine and earlier
            // ones are not cancelled.
            lifecycleScope.launch {
                ursDevices(
                    1,
                    50,
                    groupId,
                    viewModel.selectedFilter.statusGroup.ifEmpty {
                        null
                    },
                    viewModel.selectedFilter.osGroup.ifEmpty {
                        null
                    })
            }
        } else {
            if(context!=null && !requireContext().isNetAvailable())
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
            else
                Toast.makeText(
                    AssistApplication.assistApplicationContext,
                    R.string.app_common_error_somethingWentWrong,
                    Toast.LENGTH_SHORT
                ).show()
        }
    }
    /**
     * index is the page number, starting at 1, and count is the page size. A success for page 1
     * clears computerList and refills it; later pages are appended. Each success also stops the
     * pull-to-refresh spinner. A success with null representation or computers changes nothing. The retry keeps
     * index, count and groupIds but re-reads the current filters.
     */
    suspend fun ursDevices(
        index: Int,
        count: Int,
        groupIds: String?,
        deviceStatus: List<String>?,
        osPlatform: List<String>?
    ) {
        // All Groups becomes a null group id, so the request is not limited to any group.
        val groupID = if (groupIds == ALL_GROUPS_GROUP_ID) null else groupIds
        viewModel.getURSDevices(index, count, groupID, deviceStatus, osPlatform).collect { response ->
            when (response) {
                 is ResponseState.ResponseLoading -> {}
                 is ResponseState.ResponseError -> {
                     // The retry runs in a new coroutine because handleError's callback is not a
                     // suspending context.
                     handleError(response.throwable, activity) {
                         lifecycleScope.launch {
                             ursDevices(
                                 index,
                                 count,
                                 groupIds,
                                 viewModel.selectedFilter.statusGroup.ifEmpty { null },
                                 viewModel.selectedFilter.osGroup.ifEmpty { null })
                         }
                     }
                }
                 is ResponseState.ResponseSuccess -> {
                     // count arrives as a string: "120" gives totalCount 120, while null or "abc"
                     // gives 0, which the scroll listener then sees as the total.
                     response.data.representation?.let { representation ->
                         representation.computers?.let { devicesList ->
                             totalCount = representation.count?.toIntOrNull() ?: 0
                             viewDataBinding.deviceStatus.visibility = View.VISIBLE
                             viewDataBinding.devicesTitle.visibility = View.VISIBLE
                             viewDataBinding.onlineCount.text = representation.online.toString()
                             viewDataBinding.offlineCount.text = representation.offline.toString()
                             viewDataBinding.totalCount.text = representation.count
                             // Example with a page size of 50: page 1 leaves 50 items, and page 2
                             // appends to make 100.
                             if (index == 1) computerList.clear()
                             computerList.addAll(devicesList)
                             viewDataBinding.computersRefresh.isRefreshing = false
                             computerAdapter.setResponseState(1, computerList)
                         }
                     }
                }
            }
        }
    }

    /**
     * computerList belongs to the fragment instance, so when only the view is recreated the
     * adapter gets the previous items at once.
     */
    private fun setUpRecyclerView(){
        viewDataBinding.computersRecyclerview.contentDescription = "ALL_COMPUTERS"
        viewDataBinding.computersRecyclerview.adapter = computerAdapter
        viewDataBinding.computersRecyclerview.layoutManager = LinearLayoutManager(activity)
        if(computerList.isNotEmpty())
            computerAdapter.setListItems(computerList)
        // The title and the down arrow open the same group picker, a dialog on tablets and a
        // bottom sheet on phones.
        viewDataBinding.currentGroupTitle.setOnClickListener {
            if (requireContext().isNetAvailable()) {
                if(resources.getBoolean(R.bool.isTablet)){
                    GroupsAlertDialog().show(childFragmentManager, "Groups")
                }
                else {
                    GroupsBottomSheetFragment().show(childFragmentManager, "Groups")
                }
            }
            else {
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
            }
        }

        viewDataBinding.groupsDownArrow.setOnClickListener {
            if (requireContext().isNetAvailable()) {
                if(resources.getBoolean(R.bool.isTablet)){
                    GroupsAlertDialog().show(childFragmentManager, "Groups")
                }
                else {
                    GroupsBottomSheetFragment().show(childFragmentManager, "Groups")
                }
            }
            else
            {
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
            }

        }
        // Reads the layout manager back after it has been assigned, so the listener gets the
        // LinearLayoutManager.
        val layoutManager = viewDataBinding.computersRecyclerview.layoutManager
        viewDataBinding.computersRecyclerview.addOnScrollListener(ScrollListener(layoutManager, true))

        viewDataBinding.computersRefresh.setOnRefreshListener {
            refreshComputers()
        }
    }

    /**
     * Gives the base listener the server's total and the adapter's loading flag, and asks for the
     * page after currentPage, which the base listener keeps.
     */
    inner class ScrollListener(layoutManager: RecyclerView.LayoutManager?, anim: Boolean = false) : BaseRecyclerViewScrollListener(layoutManager, anim) {
        override val totalItemCount: Int
            get() =  totalCount
        override val isLoading: Boolean
            get() = computerAdapter.IS_LOADING
        override fun loadMoreItems() {
            lifecycleScope.launch {
                // Uses the companion groupId and current filters, so paging follows the group and
                // filters in use when the scroll happens.
                ursDevices(currentPage + 1,50,groupId, viewModel.selectedFilter.statusGroup.ifEmpty { null }, viewModel.selectedFilter.osGroup.ifEmpty { null })
            }
        }

        override fun onHide() {

        }
        override fun onShow() {

        }
    }

    /**
     * Type 0 reloads page 1, which clears the list and stops the spinner on success; types 1 and 2
     * stop it in their observers.
     */
    private fun refreshComputers() {
        if(requireContext().isNetAvailable()) {
            viewDataBinding.computersRefresh.isRefreshing = true
            when (type) {
                0 -> {
                    // The content description names the current list type: all computers, recents
                    // or favourites.
                    viewDataBinding.computersRecyclerview.contentDescription = "ALL_COMPUTERS"
                    lifecycleScope.launch {
                        ursDevices(
                            1,
                            50,
                            groupId,
                            viewModel.selectedFilter.statusGroup.ifEmpty {
                                null
                            },
                            viewModel.selectedFilter.osGroup.ifEmpty {
                                null
                            })
                    }
                }
                1 -> {
                    viewDataBinding.computersRecyclerview.contentDescription = "RECENTS"
                    viewModel.fetchRecentComputers(viewModel.selectedFilter.osGroup, viewModel.selectedFilter.statusGroup)
                        .observe(viewLifecycleOwner, fetchRecentComputersObserver)
                }
                2 -> {
                    viewDataBinding.computersRecyclerview.contentDescription = "FAVOURITES"
                    viewModel.fetchFavouriteComputers(
                        viewModel.selectedFilter.osGroup,
                        viewModel.selectedFilter.statusGroup
                    ).observe(viewLifecycleOwner, fetchFavouriteComputersObserver)
                }
            }
        }
        else{
            // Offline, the spinner is stopped at once because no request will stop it.
            viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
            viewDataBinding.computersRefresh.isRefreshing = false
        }
    }

    /**
     * Favourites: counts and the status row are updated only outside search mode, and totalCount
     * uses the numeric total.
     */
    private val fetchFavouriteComputersObserver: Observer<ResponseState<UnattendedComputers>> = Observer<ResponseState<UnattendedComputers>> {
        when (it) {
            is ResponseState.ResponseLoading -> {
                setLoadingState()
            }
            is ResponseState.ResponseSuccess -> {
                viewDataBinding.titleLayout.visibility = View.VISIBLE
                val representation = it.data.representation
                val computers = representation?.computers
                // When the representation or computers are null the list is left as it was, but
                // the adapter still leaves its loading state with the old items.
                if (representation != null && computers != null) {
                    if(!search) {
                        representation.let {
                            totalCount = it.total
                            viewDataBinding.deviceStatus.visibility = View.VISIBLE
                            viewDataBinding.devicesTitle.visibility = View.VISIBLE
                            viewDataBinding.onlineCount.text = it.online.toString()
                            viewDataBinding.offlineCount.text = it.offline.toString()
                            viewDataBinding.totalCount.text = it.total.toString()
                        }
                    }
                    computerList.clear()
                    // Each item is mapped to the ComputerDto type the adapter works with.
                    computerList.addAll(computers.map { computer->
                        computer.toComputerDto()
                    })
                    viewDataBinding.computersRefresh.isRefreshing = false
                }
                computerAdapter.setResponseState(1, computerList)
            }
            is ResponseState.ResponseError -> {
                handleError(it.throwable, activity) {
                    viewModel.fetchFavouriteComputers(
                        viewModel.selectedFilter.osGroup,
                        viewModel.selectedFilter.statusGroup
                    ).observe(viewLifecycleOwner, fetchFavouriteComputersObserver)
                }
            }
        }
    }

    /**
     * Recents hide the title row and always stop the spinner on success, even when computers is
     * null.
     */
    private val fetchRecentComputersObserver: Observer<ResponseState<UnattendedComputers>> = Observer<ResponseState<UnattendedComputers>>{
        when (it) {
            is ResponseState.ResponseLoading -> {
                setLoadingState()
            }
            is ResponseState.ResponseSuccess -> {
                viewDataBinding.titleLayout.visibility = View.GONE
                val computers = it.data.representation?.computers
                if (computers != null) {
                    computerList.clear()
                    computerList.addAll(computers.map { computer->
                        computer.toComputerDto()
                    })
                }
                viewDataBinding.computersRefresh.isRefreshing = false
                computerAdapter.setResponseState(1, computerList)
            }
            is ResponseState.ResponseError -> {
                handleError(it.throwable, activity) {
                    viewModel.fetchRecentComputers(
                        viewModel.selectedFilter.osGroup,
                        viewModel.selectedFilter.statusGroup
                    ).observe(viewLifecycleOwner, fetchRecentComputersObserver)
                }
            }
        }
    }

    fun showViews() {
        // Visibility is set when the animation starts, so both views are visible while they
        // animate in; both views share the same Animation instance.
        val animation: Animation = AnimationUtils.loadAnimation(activity,R.anim.show_navigation_bar)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                navigation?.visibility = View.VISIBLE
                filterComputers?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        navigation?.startAnimation(animation)
        filterComputers?.startAnimation(animation)
    }

    fun hideViews() {
        // Only the navigation view is animated; both views are set GONE right after the animation
        // starts.
        val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.hide_navigation_bar)
        navigation?.startAnimation(animation)
        navigation?.visibility = View.GONE
        filterComputers?.visibility = View.GONE
    }

    internal fun onConnectClicked(computer: ComputerDto) {
        // An offline, disconnected desktop gets a power-on request instead of a session
        if(computer.deviceInfo?.status == "offline" && computer.deviceInfo?.privateIPAddress?.contains("Not Connected") == true){
            // Android, iOS and Chrome OS devices get no power-on request, and for them nothing
            // else happens.
            if(computer.platformDetails?.osPlatform != "android" && computer.platformDetails?.osPlatform != "ios" && computer.platformDetails?.osPlatform != "chromeos") {
                // A null ursKey returns from the whole method, so no session is requested either.
                viewModel.powerOnRemoteComputer(computer.ursKey ?: return).observe(viewLifecycleOwner,
                    getPowerOnObserver((requireActivity() as Activity), computer.displayName ?: ""))
            }
            return
        }
        // A null resourceId ends the method without a request; otherwise the shared session-key
        // observer handles the reply.
        viewModel.fetchURSSessionKey(computer.resourceId ?: return).observe(viewLifecycleOwner,
            getSessionKeyObserver(requireActivity(), viewDataBinding.progressBar, computer,viewModel.preferredDepartmentId,true))
    }

    /**
     * isDepartmentChanged makes the next successful group fetch re-apply the preferred group of
     * the new department. groupId and groupName are reset to all groups here, and
     * loadPreferredGroupAndComputers replaces them when a preferred group exists.
     */
    override fun changeDepartment(){
        isDepartmentChanged = true
        setLoadingState()
        groupId = ALL_GROUPS_GROUP_ID
        groupName = AssistApplication.assistApplicationContext.getString(R.string.app_group_allGroups)
        computerList.clear()
        // Group mode hides the title and arrow until the group fetch succeeds and shows them
        // again; other types hide only the devices title.
        if(type == 0){
            viewModel.fetchUnattendedGroups().observeForever(fetchGroupObserver())
            viewDataBinding.currentGroupTitle.visibility = View.GONE
            viewDataBinding.groupsDownArrow.visibility = View.GONE
        }
        else
        {
            viewDataBinding.devicesTitle.visibility = View.GONE
        }
    }

    /**
     * Used by searchObserver; it matches setupClick's listener except that the menu receives the
     * OS name and details open with requireContext.
     */
    private fun getClickListener(): (String, ComputerDto)  -> Unit = { action, computer ->
        if (requireContext().isNetAvailable()) {
            when (action) {
                "connect" -> {
                    // This local dialog shadows the progressDialog field; the email check shows
                    // it, dismisses it on failure, and dismisses it after connecting on success.
                    val progressDialog = getProgressDialog(requireContext(), AssistApplication.assistApplicationContext.getString(R.string.remote_support_common_loading))
                    viewModel.checkWhetherEmailVerified(viewLifecycleOwner, viewDataBinding.root, {
                        progressDialog.show()
                    }, {
                        progressDialog?.dismiss()
                    }, {
                        onConnectClicked(computer)
                        progressDialog?.dismiss()
                    })
                }
                "more" -> {
                    selectedComputer = computer
                    if(resources.getBoolean(R.bool.isTablet)){
                        // The last argument is whether the device status is online or waiting.
                        MenuAction_tablet().showActions(childFragmentManager, { actionName, s ->
                            performAction(
                                actionName,
                                s,
                                computer
                            )
                        }
                        ,computer.platformDetails?.osName, computer.deviceInfo?.status == "online" || computer.deviceInfo?.status == "waiting" )
                    }
                    else {
                        MenuActionBottomSheet().showActions(childFragmentManager, { actionName, s ->
                            performAction(
                                actionName,
                                s,
                                computer
                            )
                        }, computer.platformDetails?.osName, computer.deviceInfo?.status == "online" || computer.deviceInfo?.status == "waiting")
                    }
                }
                "click" -> {
                    ComputerDetailsArgs(computer).launch(requireContext())
                }
            }
        } else {
            viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
        }
    }

    /**
     * "connect", "more" and "click" lead to the email check and connect, the actions menu, or the
     * details screen; offline, each only shows a snackbar.
     */
    private fun setupClick() {
        computerAdapter.setClickListener({ action, computer ->
            if (requireContext().isNetAvailable()) {
                when (action) {
                    "connect" -> {
                        val progressDialog = getProgressDialog(requireContext(), AssistApplication.assistApplicationContext.getString(R.string.remote_support_common_loading))
                        viewModel.checkWhetherEmailVerified(viewLifecycleOwner, viewDataBinding.root, {
                            progressDialog.show()
                        }, {
                            progressDialog?.dismiss()
                        }, {
                            onConnectClicked(computer)
                            progressDialog?.dismiss()
                        })
                    }
                    "more" -> {
                        selectedComputer = computer
                        if(resources.getBoolean(R.bool.isTablet)){
                            MenuAction_tablet().showActions(childFragmentManager, { action, s ->
                                performAction(
                                    action,
                                    s,
                                    computer
                                )
                            }
                            ,computer.platformDetails?.osPlatform, computer.deviceInfo?.status == "online" || computer.deviceInfo?.status == "waiting" )
                        }
                        else {
                            MenuActionBottomSheet().showActions(childFragmentManager, { action, s ->
                                performAction(
                                    action,
                                    s,
                                    computer
                                )
                            }, computer.platformDetails?.osPlatform, computer.deviceInfo?.status == "online" || computer.deviceInfo?.status == "waiting")
                        }
                    }
                    "click" -> {
                        activity?.let { ComputerDetailsArgs(computer).launch(it) }
                    }
                }
            } else {
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
            }
        })
        // The adapter's action listener opens the deployment flow.
        computerAdapter.setActionListener({
            if (requireContext().isNetAvailable()) {
                // Either permission is enough to request a link; without both, the deployment
                // screen opens with the no-permission value instead.
                if (viewModel.isUserRolePermissionGranted("SETTINGS_DEPLOYMENT-BULK") || viewModel.isUserRolePermissionGranted("SETTINGS_DEPLOYMENT-SINGLE")) {
                    getDeploymentLink()
                } else {
                    DeploymentArgs(DeploymentArgs.NO_PERMISSION_FOR_DEPLOYMENT).launch(requireContext())
                }
            } else {
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
            }
        })
    }

    /**
     * action selects the branch and actionName is the label shown in the confirmation dialog; a
     * missing resourceId or ursKey skips the action without any message.
     */
    internal fun performAction(action: String, actionName:String, computer: ComputerDto) {
        if (requireContext().isNetAvailable()) {
            if(action == "rename") {
                // The navigation views are hidden while the rename dialog is open and shown again
                // only when its dismiss callback reports true.
                hideViews()
                selectedComputer = computer
                RenameFragment().showRename(childFragmentManager, { name ->
                    changedName = name
                    computer.resourceId?.let {
                        renameURSDevice(it, name)
                    }
                }, {
                    if (it) showViews()
                }, computer.displayName)
            }
            else if(action == "delete") {
                computer.resourceId?.let { resourceId ->
                    activity?.let {
                        // The confirmation text puts actionName in lower case; cancelling does
                        // nothing.
                        it.showDialog(actionName,AssistApplication.assistApplicationContext.getString(R.string.app_computer_dialog_action_confirmation, actionName.lowercase()),true,
                            {
                                deleteURSDevice(resourceId)
                            },
                            {},
                            AssistApplication.assistApplicationContext.getString(R.string.app_common_ok),
                            AssistApplication.assistApplicationContext.getString(R.string.app_common_cancel))
                    }
                }
            }
            else
            {
                computer.ursKey?.let { ursKey ->
                    activity?.let {
                        it.showDialog(actionName,AssistApplication.assistApplicationContext.getString(R.string.app_computer_dialog_action_confirmation, actionName.lowercase()),true,
                            {
                                // Every action other than rename and delete is sent to the device
                                // as a system action with its ursKey and the department id.
                                viewModel.sendSystemAction(action, ursKey, viewModel.preferredDepartmentId)
                            },
                            {},
                            AssistApplication.assistApplicationContext.getString(R.string.app_common_ok),
                            AssistApplication.assistApplicationContext.getString(R.string.app_common_cancel))
                    }
                }
            }
        } else {
            viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok))
        }
    }

    /**
     * collectLatest drops handling of an earlier state when a newer one arrives; a success reloads
     * the list for the current type through refreshComputers.
     */
    private fun deleteURSDevice(resourceId: String){
        lifecycleScope.launch {
            viewModel.deleteURSDevice(resourceId).collectLatest { response ->
                when (response) {
                    is ResponseState.ResponseLoading -> {}
                    is ResponseState.ResponseError -> {
                        handleError(response.throwable, activity) {
                            deleteURSDevice(resourceId)
                        }
                    }

                    is ResponseState.ResponseSuccess -> {
                        refreshComputers()
                    }
                }
            }
        }
    }

    /**
     * A success reloads the list so the new name appears; the retry repeats the request with the
     * same id and name.
     */
    private fun renameURSDevice(resourceId: String, displayName: String){
        lifecycleScope.launch {
            viewModel.updateURSDevice(resourceId, displayName).collectLatest { response ->
                when (response) {
                    is ResponseState.ResponseLoading -> {}
                    is ResponseState.ResponseError -> {
                        handleError(response.throwable, activity) {
                            renameURSDevice(resourceId, displayName)
                        }
                    }

                    is ResponseState.ResponseSuccess -> {
                        refreshComputers()
                    }
                }
            }
        }
    }
}
