/*
 * Shows the unattended-access home screen: a three-tab pager of computer lists plus a header with
 * the user, the department, search and deployment buttons. When the view is created, the licence
 * details pick the path. An enabled licence builds the pager and hooks department changes to the
 * child lists. A disabled one hides the app bar and filter and shows the no-permission view. The
 * deployment button either asks the view model for a link and launches it, or launches a
 * no-permission page. A progress dialog created in onViewCreated is shown, hidden and finally
 * dismissed across the deployment calls and onDestroyView.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.Toast

import com.zoho.apptics.common.AppticsUser
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentComputersListBinding
import com.zoho.assist.databinding.FragmentUnattendedAccessBinding
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.getSnackBar
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.homescreen.departmentswitch.HeaderUtil
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel
import com.zoho.assist.utils.getProgressDialog
import com.zoho.assist.utils.handleError
import com.zoho.assist.utils.logDebug
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.BaseViewPagerAdapter
import com.zoho.base.ResponseState

import java.util.ArrayList
import java.util.Locale

/**
 * Builds its view-model from viewModelClass. Both the child fragments and the dialogs it opens
 * depend on the views it binds.
 */
class UnAttendedAccessFragment : BaseLifeCycleFragment<FragmentUnattendedAccessBinding, HomeViewModel>() {
    override val viewModelClass = HomeViewModel::class.java
    /**
     * Last AppBarLayout offset seen. The offset listener compares each new value with it to tell
     * which way the bar moved.
     */
    var previousVerticalOffset: Int = 0
    /**
     * Assigned early in onViewCreated. onDestroyView checks isInitialized before dismissing it,
     * because view creation may fail before this assignment.
     */
    lateinit var deploymentLoadingDialog: Dialog

    companion object {
        var refresh = false
        /**
         * Stored statically, so one value is shared by every instance. newInstance must run before
         * setPagerAdapter for the child lists to receive it.
         */
        var navigation : View? = null
        fun newInstance(navigationView: View) : UnAttendedAccessFragment{
            navigation = navigationView
            return UnAttendedAccessFragment()
        }
    }

    /**
     * Filled once by setPagerAdapter and kept across view recreation. Department changes are
     * fanned out to these children.
     */
    var fragmentsList =
        ArrayList<BaseLifeCycleFragment<FragmentComputersListBinding, ComputersListViewModel>>()
    /**
     * Tab titles, index-aligned with fragmentsList: 0 computers, 1 recent, 2 favorites.
     */
    var titlesList = ArrayList<String>()
    var deploymentLink: String = DeploymentArgs.NO_PERMISSION_FOR_DEPLOYMENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once and reused, so the search click can check isShown instead of stacking
        // snackbars.
        val snackBar = viewDataBinding.root.getSnackBar(
            R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok)
        )
        deploymentLoadingDialog = getProgressDialog(requireContext(), getString(R.string.app_computer_preparingDeploymentLink))
        // searchList is nullable in the binding. When it is absent, null == GONE is false and the
        // description is left alone.
        if(viewDataBinding.searchList?.visibility==GONE){
            viewDataBinding.filterComputers.contentDescription = ""
        }
        val remoteAccessLicenceDetails =viewModel.getRemoteAccessLicenceDetails()
        // When the details are null, neither branch runs: no pager and no no-permission view are
        // set up.
        remoteAccessLicenceDetails?.let {
            if(it.isEnabled){
                setPagerAdapter()
                (activity as HomeActivity).setUserDetails(viewDataBinding.userName, viewDataBinding.userImage, viewDataBinding.departmentName)
                // This return leaves onViewCreated entirely, so the search and app-bar listeners
                // below are not attached when no WindowManager is available.
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
                val size = Point()
                wm.defaultDisplay.getSize(size)
                // First estimate, before the icons are measured. On a 1080 px screen at density 3,
                // 185 dp is 555 px, giving maxWidth 525.
                viewDataBinding.departmentName.maxWidth = size.x - convertDpToPixel(185f, AssistApplication.assistApplicationContext).toInt()
                // Narrow the department name again once the header icons have been measured
                Handler(Looper.getMainLooper()).post {
                    // Runs after the current layout pass, so the widths are real. For example,
                    // icons of 120, 96 and 96 px plus 53 dp (159 px) give 1080 − 471 = 609.
                    viewDataBinding.departmentName.maxWidth = size.x - ((viewDataBinding.userImage.width + viewDataBinding.searchViewIcon.width + viewDataBinding.deployment.width + convertDpToPixel(53f, AssistApplication.assistApplicationContext).toInt()))
                }
                if (resources.getBoolean(R.bool.isTablet)) {
                    (activity as HomeActivity).departmentSwitchDialogTablet.departmentChangeLiveData.observe(viewLifecycleOwner) { department ->
                        department?.let {
                            // Only departments in the view-model's list are applied. Any other
                            // emitted value is ignored.
                            if (viewModel.getDepartmentsList().contains(department)) {
                                (activity as HeaderUtil).changeDepartmentCurrentSelection(
                                    viewDataBinding.departmentName,
                                    null,
                                    it
                                ) {
                                    fragmentsList.forEach {
                                        // Children whose view was never created or was already
                                        // destroyed are skipped, since changeDepartment needs
                                        // their bound views.
                                        if (it.view != null) {
                                            it.changeDepartment()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    (activity as HomeActivity).departmentSwitchDialog.departmentChangeLiveData.observe(viewLifecycleOwner) { department ->
                        department?.let {
                            // Same flow as the tablet branch, but observing the phone department
                            // dialog instead.
                            if (viewModel.getDepartmentsList().contains(department)) {
                                (activity as HeaderUtil).changeDepartmentCurrentSelection(
                                    viewDataBinding.departmentName,
                                    null,
                                    it
                                ) {
                                    fragmentsList.forEach {
                                        if (it.view != null) {
                                            it.changeDepartment()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
                viewDataBinding.appbarMain.visibility = GONE
                viewDataBinding.noPermissionView.visibility = VISIBLE
                viewDataBinding.filterComputers.visibility = GONE
            }
        }

        viewDataBinding.searchViewIcon.setOnClickListener {
            if (requireContext().isNetAvailable()) {
                requireActivity().startActivity(Intent(activity, SearchActivity::class.java))
            } else {
                if (!snackBar.isShown) snackBar.show()
            }
        }

        // verticalOffset is 0 when the bar is expanded and grows more negative as it collapses.
        // For example, 0 → −40 hides the filter, and −40 → −10 shows it again. Equal values change
        // nothing.
        viewDataBinding.appbarMain.addOnOffsetChangedListener { _, verticalOffset ->
            if (previousVerticalOffset > verticalOffset) {
                viewDataBinding.filterComputers.hide()
            } else if (previousVerticalOffset < verticalOffset) {
                viewDataBinding.filterComputers.show()
            }
            previousVerticalOffset = verticalOffset
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers the signed-in user's email with the analytics user API once the activity
        // exists.
        AppticsUser.setUser(IamUtils.getUserEmail(requireActivity()))
    }

    fun setPagerAdapter() {
        // The guard keeps the same three children and titles when the view is recreated, instead
        // of appending duplicates.
        if (fragmentsList.size == 0) {
            fragmentsList.add(GroupsComputersListFragment.newInstance(0, viewDataBinding.filterComputers, navigation))
            fragmentsList.add(GroupsComputersListFragment.newInstance(1, viewDataBinding.filterComputers, navigation))
            fragmentsList.add(GroupsComputersListFragment.newInstance(2, viewDataBinding.filterComputers, navigation))
            titlesList.add(getString(R.string.app_computer_computers).uppercase(Locale.getDefault()))
            titlesList.add(getString(R.string.app_common_recent).uppercase(Locale.getDefault()))
            titlesList.add(getString(R.string.app_common_favorites).uppercase(Locale.getDefault()))
        }
        with(viewDataBinding) {
            viewpagerMain.adapter =
                BaseViewPagerAdapter(childFragmentManager, fragmentsList, titlesList)
            tabsMain.setupWithViewPager(viewpagerMain)
            // With three pages, a limit of 2 keeps every tab's fragment alive whichever one is
            // selected.
            viewpagerMain.offscreenPageLimit = 2
            deployment.setOnClickListener {
                requireContext().let { context ->
                    if (context.isNetAvailable()) {
                        // Either the bulk or the single deployment permission is enough to fetch a
                        // link.
                        if (viewModel.isUserRolePermissionGranted("SETTINGS_DEPLOYMENT-BULK") || viewModel.isUserRolePermissionGranted("SETTINGS_DEPLOYMENT-SINGLE")) {
                            loadDeploymentPage()
                        } else{
                            val deploymentArg = DeploymentArgs(DeploymentArgs.NO_PERMISSION_FOR_DEPLOYMENT)
                            deploymentArg.launch(requireContext())
                        }
                    } else {
                        viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
                    }
                }
            }
            // Each emission opens the department picker, but only when the host implements
            // HeaderUtil and the network is up.
            viewModel.departmentLiveData.observe(viewLifecycleOwner) {
                if (activity != null && activity is HeaderUtil) {
                    if (requireContext().isNetAvailable()){
                        (activity as HeaderUtil).showChangeDepartmentDialog(viewDataBinding.departmentName)
                    } else{
                        viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
                    }
                }
            }
        }
    }

    /**
     * Each click observes a fresh LiveData from getDeploymentLink. The dialog is shown while
     * loading and hidden on success or in the error block.
     */
    private fun loadDeploymentPage() {
        viewModel.getDeploymentLink().observe(viewLifecycleOwner) { state ->
            logDebug(state, "FetchDeploymentLink")
            when (state) {
                is ResponseState.ResponseLoading -> {
                    deploymentLoadingDialog.show()
                }

                is ResponseState.ResponseSuccess -> {
                    deploymentLoadingDialog.hide()
                    // A null URL anywhere in the chain falls back to the fixed text, which is
                    // still passed to DeploymentArgs.launch.
                    deploymentLink = state.data?.representation?.url?:"Deployment Link not Available"
                    DeploymentArgs(deploymentLink).launch(requireContext())
                }

                is ResponseState.ResponseError -> {
                    // handleError receives the throwable together with a block that hides the
                    // dialog and shows a generic toast.
                    handleError(state.throwable, activity) {
                        deploymentLoadingDialog.hide()
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.app_common_error_somethingWentWrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }


    private fun loadDeploymentLink() {
        val deploymentLinkData = viewModel.getDeploymentLink()
        deploymentLinkData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.ResponseLoading -> {
                    deploymentLoadingDialog.show()
                }
                is ResponseState.ResponseSuccess -> {
                    deploymentLoadingDialog.hide()
                    deploymentLink = state.data.representation?.url?:"Deployment Link not Available"
                    DeploymentArgs(deploymentLink).launch(requireContext())
                }
                is ResponseState.ResponseError -> {
                    handleError(state.throwable, activity){
                        deploymentLoadingDialog.hide()
                        Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.app_common_error_somethingWentWrong),Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing here stops a dialog that is still showing from outliving the destroyed view.
        if (::deploymentLoadingDialog.isInitialized) deploymentLoadingDialog.dismiss()
        super.onDestroyView()
    }

    override val bindingVariable: Int get() {
        return 32
    }

    override val layoutId: Int get() {
        return R.layout.fragment_unattended_access
    }
}
