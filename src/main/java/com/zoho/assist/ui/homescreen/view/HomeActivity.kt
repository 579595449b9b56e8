/*
 * Hosts the signed-in home screen: a bottom navigation whose remote support, unattended access and
 * settings tabs are added according to licenses, the user's role and available modules, or a
 * no-access panel when those checks all fail. On creation it refetches user details, applies a
 * department passed in the intent, starts the app-update, remote-config and
 * notification-permission flows, and, when the intent carries session keys or tokens, requests a
 * session config and opens StreamActivity. Organisation and department changes funnel into the
 * companion's switchOrgAndRefresh, which refetches the details, stores them through
 * onUserDetailsFetchSuccess and recreates the activity. Notification clicks arrive through the
 * intent in onNewIntent and onResume and are queued, marked and then run or deferred through
 * NotificationStore. Companion flags such as isFirstOpen and hasResumed live for the whole
 * process, so they survive those recreations.
 */
package com.zoho.assist.ui.homescreen.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.iterator
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.zoho.apptics.appupdates.AppticsInAppUpdates
import com.zoho.apptics.rateus.AppticsInAppRatings
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.model.users.Department
import com.zoho.assist.model.users.UserDetails
import com.zoho.assist.ui.compose.landing.domain.model.DepartmentModel
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.google.android.gms.common.GoogleApiAvailability
import com.zoho.apptics.appupdates.AppUpdateModuleImpl
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.assist.DepartmentSwitchDialog_tablet
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.ActivityHomeBinding
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.getCircularBitmap
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.loadFragment
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.multiorg.MultiOrgModel
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.compose.landing.data.mapper.toDepartment
import com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchDialog
import com.zoho.assist.ui.homescreen.departmentswitch.HeaderUtil
import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel
import com.zoho.assist.ui.landing.view.LandingPageActivity
import com.zoho.assist.ui.multiorg.adapter.MultiOrgListAdapter
import com.zoho.assist.ui.multiorg.view.MultiOrgBottomSheet
import com.zoho.assist.ui.remotesupport.home.view.RemoteSupportFragment
import com.zoho.assist.ui.remotesupport.sessionhistory.view.FavouriteTab
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionTab
import com.zoho.assist.ui.settings.view.FeedbackDialogFragment
import com.zoho.assist.ui.settings.view.SettingsFragment
import com.zoho.assist.ui.streaming.streaming.view.StreamScreenArgs
import com.zoho.assist.ui.unattendedaccess.view.GroupsComputersListFragment
import com.zoho.assist.ui.unattendedaccess.view.UnAttendedAccessFragment
import com.zoho.assist.utils.getProgressDialog
import com.zoho.base.BaseLifeCycleActivity
import com.zoho.base.ResponseState
import unnamed.AppConfig
import unnamed.AppConfig.Companion.getAppContext
import unnamed.AppLogger
import unnamed.AppUpdateDialogCallback
import unnamed.AppUpdateHelper
import unnamed.DepartmentStateHolder
import unnamed.FeedbackConfigCallback
import unnamed.HomeLaunchTask
import unnamed.HomeObserver
import unnamed.HomeResultCallback
import unnamed.LandingStateHolder
import unnamed.LocaleHelper
import unnamed.NetworkListener
import unnamed.NotificationAction
import unnamed.NotificationDialogHandler
import unnamed.NotificationStore
import unnamed.PendingNotification
import unnamed.ViewExtensions
import unnamed.ViewInsetsListener

/**
 * Acts as the NetworkListener that passes network changes on to other screens, as the HeaderUtil
 * that fills the user header and changes departments, and as the listener that receives
 * organisations picked in the organisation sheet.
 */
class HomeActivity : BaseLifeCycleActivity<ActivityHomeBinding, HomeViewModel>(), NetworkListener,
    HeaderUtil, MultiOrgBottomSheet.Companion.SetIntendedOrganizationListener {
    /**
     * Shown while a department change or a refresh that keeps the normal dialog is in flight. It
     * is lateinit and assigned late in onCreate, so reading it before then throws.
     */
    private lateinit var progressDialog: Dialog
    /**
     * Shared by the user-details fetches, the support button's refetch and the department-list
     * loading.
     */
    private lateinit var loadingDialog: Dialog
    /**
     * Used in place of progressDialog when switchOrgAndRefresh gets a flags value with bit 2 set,
     * as organisation switches do.
     */
    private lateinit var switchingDialog: Dialog
    /**
     * Read from the intent in onCreate. Together with isFirstOpen it decides whether onResume
     * reloads the selected tab.
     */
    private var isFromLandingPage = false
    /**
     * Its departments LiveData is observed in onCreate: loading shows loadingDialog, and an error
     * shows a snackbar.
     */
    private val departmentStateHolder = DepartmentStateHolder()
    /**
     * Only the error state of its landing LiveData reaches the user.
     */
    private val landingStateHolder = LandingStateHolder()
    /**
     * Kept as single instances so the isAdded checks in showChangeDepartmentDialog see the dialog
     * already on screen, and so changeDepartmentCurrentSelection asks that same dialog for the
     * request.
     */
    val departmentSwitchDialog = DepartmentSwitchDialog()
    val departmentSwitchDialogTablet = DepartmentSwitchDialog_tablet.newInstance()

    /** Opens the in-app purchase screen; a return refreshes the organisation and user details. */
    val startIAPLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { switchOrgAndRefreshUserDetails(true) }

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started. Its results go to HomeResultCallback.
     */
    private val appUpdateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        HomeResultCallback(this, 3)
    )

    /**
     * Launched from onCreate on Android 13 and later when notification permission is not yet
     * granted. The grant or refusal is handled by HomeResultCallback.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        HomeResultCallback(this, 4)
    )

    /**
     * Pushes true into the static network LiveData of the session, favourites, computer-list and
     * landing screens, so each can react even while another screen is in front. setValue requires
     * the main thread.
     */
    override fun onNetworkConnected() {
        SessionTab.networkChangeLiveData.value = true
        FavouriteTab.networkChangeLiveData.value = true
        GroupsComputersListFragment.networkChangeLiveData.value = true
        LandingPageActivity.networkChangeLiveData.value = true
        AppLogger.i(
            AssistApplication.getAppContext(),
            "HOME ACTIVITY --> NETWORK CONNECTED"
        )
    }

    /**
     * Mirror of onNetworkConnected: the same four LiveData get false, again through setValue on
     * the main thread.
     */
    override fun onNetworkDisconnected() {
        SessionTab.networkChangeLiveData.value = false
        FavouriteTab.networkChangeLiveData.value = false
        GroupsComputersListFragment.networkChangeLiveData.value = false
        LandingPageActivity.networkChangeLiveData.value = false
        AppLogger.i(
            AssistApplication.getAppContext(),
            "HOME ACTIVITY --> NETWORK DISCONNECTED"
        )
    }


    override fun getBindingVariable(): Int = 32

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun getViewModelClass(): Class<*> {
        return HomeViewModel::class.java
    }

    /**
     * Process-wide state. These fields keep their values across the recreate() calls that
     * switchOrgAndRefresh makes, and are reset only when the process starts again.
     */
    companion object {
        /**
         * Becomes true once an onCreate runs without isFromLandingPage, and nothing here sets it
         * back to false. From then on, onResume reloads the tab even after a start from the
         * landing page.
         */
        var isFirstOpen = false
        /**
         * False until the first onResume in the process. That first resume only sets it, so tab
         * reloading in onResume begins with the second resume.
         */
        var hasResumed = false
        var cachedSettingsFragment: SettingsFragment? = null

        /** Set once the dashboard's first-run card animation has played in this process. */
        var animationDone = false

        /**
         * Holds only one listener at a time; a later registration replaces the earlier one.
         * setIntendedOrganization calls it after every pick, and nothing happens when none is
         * registered.
         */
        private var updateSettingsOrgListener: UpdateSettingsIntendedOrgListener? = null

        /** Tells the settings tab which organisation the user picked in the organisation lists. */
        interface UpdateSettingsIntendedOrgListener {
            fun updateSettingsIntendedOrg(
                intendedOrganization: MultiOrgModel,
                organizationSelectionMode: MultiOrgListAdapter.Companion.OrganizationSelectionMode
            )
        }

        fun setUpdateSettingsOrgSelectedValuesListener(listener: UpdateSettingsIntendedOrgListener) {
            updateSettingsOrgListener = listener
        }

        /**
         * The intent has no extras, so onCreate sees isFromLandingPage as false, no department and
         * no session keys or tokens.
         */
        fun getLaunchIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)


        /**
         * Bit value 1 in flags drops the preferred department, and bit value 2 shows
         * switchingDialog instead of progressDialog. For example, 0 keeps the department and shows
         * progressDialog, 1 clears it and shows progressDialog, and 3 clears it and shows
         * switchingDialog. On success the details are stored and the activity is recreated.
         */
        fun switchOrgAndRefresh(
            activity: HomeActivity,
            flags: Int
        ) {
            val retainDepartments = (flags and 1) == 0
            val showSwitchingDialog = (flags and 2) != 0
            if (activity.isNetAvailable()) {
                val state = activity.viewModel.getApiDataSource().getUserDetails()
                // Each call makes its own request; its observer is tied to the activity's
                // lifecycle.
                state.observe(activity, Observer { resource ->
                    when (resource) {
                        is ResponseState.ResponseLoading -> {
                            if (showSwitchingDialog) {
                                activity.switchingDialog.show()
                            } else {
                                activity.progressDialog.show()
                            }
                        }

                        is ResponseState.ResponseSuccess -> {
                            if (showSwitchingDialog) {
                                activity.switchingDialog.dismiss()
                            } else {
                                activity.progressDialog.dismiss()
                            }


                            // AppConfig is read when the response arrives, not when the refresh
                            // was requested.
                            val hasDepartments = AppConfig.isDepartmentsEnabled

                            // Keeping the department wins only when departments are enabled;
                            // every other case clears it. The screen is then built again for the
                            // refreshed user.
                            when {
                                retainDepartments && hasDepartments -> {
                                    activity.onUserDetailsFetchSuccess(
                                        resource.data,
                                        BaseViewModel.preferredDepartment
                                    )
                                }

                                else -> {
                                    activity.onUserDetailsFetchSuccess(resource.data, null)
                                }
                            }
                            // recreate() runs onCreate again, so the menu, the no-access panel and
                            // the first tab are rebuilt from the details just stored.
                            activity.recreate()
                        }

                        is ResponseState.ResponseError -> {
                            if (showSwitchingDialog) {
                                activity.switchingDialog.dismiss()
                            } else {
                                activity.progressDialog.dismiss()
                            }
                            // On failure nothing is stored and the activity is not recreated. The
                            // current screen stays, with the error message in a snackbar.
                            ViewExtensions.showStringSnackbar(
                                activity.binding.mainCoordinator,
                                resource.throwable.message,
                                activity.getString(R.string.app_common_ok)
                            )

                        }
                    }
                })
            } else {
                // Offline, no request is made and neither dialog is shown; only the log entry and
                // the snackbar follow.
                AppLogger.i(
                    AssistApplication.getAppContext(),
                    "HOME ACTIVITY --> SWITCH ORG AND REFRESH USER DETAILS -> NETWORK DISCONNECTED"
                )
                activity.binding.mainCoordinator.showSnackBar(R.string.app_common_error_networkDisconnected,
                    activity.getString(R.string.app_common_ok)
                )
            }
        }


    }

    /**
     * Builds the screen in this order: insets and orientation, the app-update check, the
     * user-details fetch, the intent extras (landing flag, user details, department), the tab menu
     * and first tab, the navigation listener and dialogs, the state observers, remote config, a
     * session start from intent extras, notification permission and registration, and finally the
     * managed-organisation, wake-on-LAN and push-token requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Set statically so the organisation sheet reports picks to this activity. Each new
        // instance, including one made by recreate, replaces the previous one.
        MultiOrgBottomSheet.setIntendedOrganizationListener = this
        val contentLayout = binding.foregroundContainer
        // The foreground container's insets listener is installed only on Android 14 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ViewCompat.setOnApplyWindowInsetsListener(
                contentLayout,
                ViewInsetsListener(12)
            )
        }
        // Tablets and large screens follow the user's rotation setting; every other device is
        // locked to portrait.
        requestedOrientation =
            if (resources.getBoolean(R.bool.isTablet) || AppConfig.isLargeScreen) {
                ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }


        // App update prompts are skipped when the device is set up for China.
        val context = getAppContext()
        // Checked in order: the default time zone's display name, then the first configured
        // locale's country on Android 7 and later, else the older single locale. For example, a
        // device with a US locale but the China Standard Time zone counts as Chinese.
        val isUserOrgChinese =
            if ("China Standard Time" == TimeZone.getDefault().displayName) {
                true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleHelper.getFirstLocale(context.resources.configuration.locales).country ==
                    Locale.CHINA.country
            } else {
                context.resources.configuration.locale.country == Locale.CHINA.country
            }
        if (!isUserOrgChinese) {
            val appUpdateModule = AppUpdateModuleImpl
            val installerPackageName = appUpdateModule.getInstallerPackageName2()
            // The update-info LiveData is observed for this activity's lifecycle.
            // AppUpdateDialogCallback gets the installer package name along with each value.
            AppUpdateHelper.updateInfo().observe(this, AppUpdateDialogCallback(installerPackageName, this))
        }

        // Online, the details are fetched again on every creation. Offline, no fetch is made, and
        // the screen is built from what the view model already holds.
        if (this.isNetAvailable()) {
            val state = viewModel.getApiDataSource().getUserDetails()
            state.observe(this, Observer { resource ->

                when (resource) {
                    is ResponseState.ResponseLoading -> {
                        loadingDialog.show()
                    }

                    is ResponseState.ResponseSuccess -> {

                        // The as? cast gives null for any other payload type, and then only the
                        // dialog is dismissed.
                        val userDetails = resource.data as? UserDetails
                        loadingDialog.dismiss()

                        // There is no recreate here. LiveData delivers only once the activity is
                        // started, so the menu built further down in onCreate uses the details
                        // held before this response.
                        userDetails?.let { details ->
                            onUserDetailsFetchSuccess(
                                details,
                                BaseViewModel.preferredDepartment
                            )
                        }
                    }

                    is ResponseState.ResponseError -> {
                        loadingDialog.dismiss()
                        ViewExtensions.showStringSnackbar(
                            binding.mainCoordinator,
                            resource.throwable.message,
                            getString(R.string.app_common_ok)
                        )

                    }
                }
            })
        }

        // Set by the landing screen. Every other launch, such as getLaunchIntent, leaves it false.
        isFromLandingPage = intent.getBooleanExtra("isFromLandingPage", false)

        // The launcher's user details string goes to the view model before the license and role
        // checks below read the details.
        val userDetailString: String? = intent.getStringExtra("UserDetailWithString")

        (viewModel as HomeViewModel).saveUserDetails(userDetailString)


        // A department from the launcher becomes the preferred one only if it is in the user's
        // department list; otherwise the stored preference is left as it was. It is stored both as
        // Gson JSON and as an object.
        if ((intent?.getSerializableExtra("Department") != null)) {

            val department: DepartmentModel =
                intent?.getSerializableExtra("Department") as DepartmentModel

            if (viewModel.getDepartmentsList().contains(department.toDepartment())) {
                val jsonDepartment = Gson().toJson(department.toDepartment())
                viewModel.setPreferredDepartmentWithString(jsonDepartment)
                viewModel.setPreferredDepartment(department.toDepartment())
            }
        }

        if (!isFirstOpen) {
            isFirstOpen = !isFromLandingPage
        }

        postponeEnterTransition()
        // Window enter and exit transitions are cleared, so the home screen appears without a
        // window animation.
        window.enterTransition = null
        window.exitTransition = null

        // Both license objects must be present for any tab setup. If either is null, the menu, the
        // no-access panel and the first tab stay as the layout defines them.
        val rsLicense = viewModel.getRemoteSupportLicenceDetails()
        val ruLicense = viewModel.getRemoteAccessLicenceDetails()

        val menu = binding.navigation.menu


        if (rsLicense != null && ruLicense != null) {

            // A missing user role counts as allowed; a role without the flag does not.
            if (rsLicense.isEnabled &&
                (viewModel.getUserRole()?.let { it.isRemoteSupportAllowed ?: false } ?: true) &&
                viewModel.isModuleAvailable(
                    "REMOTE_SUPPORT"
                )
            ) {
                // The item is added only when absent, so the tab is never duplicated.
                val rsMenuItem = menu.findItem(R.id.navigation_remote_support)
                if (rsMenuItem == null) {
                    val supportMenuItem =
                        menu.add(
                            Menu.NONE,
                            R.id.navigation_remote_support,
                            Menu.NONE,
                            getString(R.string.app_session_remoteSupport)
                        ).setIcon(R.drawable.remote_support)
                    supportMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            }

            if (ruLicense.isEnabled &&
                (viewModel.getUserRole()?.let { it.isRemoteAccessAllowed ?: false } ?: true) &&
                viewModel.isModuleAvailable(
                    "UNATTENDED_ACCESS"
                )
            ) {
                // The same add-if-absent rule as the remote support tab, gated by the
                // unattended-access license, role flag and module.
                val ruMenuItem = menu.findItem(R.id.navigation_unattended_access)
                if (ruMenuItem == null) {
                    val accessMenuItem =
                        menu.add(
                            Menu.NONE,
                            R.id.navigation_unattended_access,
                            Menu.NONE,
                            getString(R.string.app_session_unattendedAccess)
                        ).setIcon(R.drawable.unattended_access)
                    accessMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            }


            // The no-access screen is shown only when every license, role and feature check fails.
            if (rsLicense.isEnabled ||
                (viewModel.getUserRole()?.let { it.isRemoteSupportAllowed ?: false } ?: true) ||
                viewModel.isModuleAvailable("REMOTE_SUPPORT") ||
                ruLicense.isEnabled ||
                (viewModel.getUserRole()?.let { it.isRemoteAccessAllowed ?: false } ?: true) ||
                viewModel.isModuleAvailable("UNATTENDED_ACCESS")
            ) {
                // Settings is added only in this branch, so the no-access panel never comes with a
                // settings tab.
                binding.noPermissionView.visibility = View.GONE
                binding.foregroundContainer.visibility = View.VISIBLE
                binding.navigation.visibility = View.VISIBLE

                val settingsMenuItem = menu.findItem(R.id.navigation_settings)
                if (settingsMenuItem == null) {
                    val settingsItem = menu.add(
                        Menu.NONE, R.id.navigation_settings, Menu.NONE,
                        getString(R.string.app_setting_settings)
                    ).setIcon(R.drawable.settings)

                    settingsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            } else {
                // The panel takes the place of the tabs. syncBottomNavVisibility and
                // setNavigationVisible keep the navigation hidden for as long as this panel is
                // visible.
                binding.noPermissionView.visibility = View.VISIBLE
                binding.navigation.visibility = View.GONE
                binding.foregroundContainer.visibility = View.GONE

                val userDetails = viewModel.getUserDetails()
                val org = userDetails?.representation?.orgDetails
                // The organisation is named by orgName, with zsoid used when the name is null.
                binding.orgPermissionDenied.text = getString(
                    R.string.app_user_error_orgPermissionDenied,
                    org?.orgName ?: org?.zsoid
                )
                binding.orgPermissionDeniedInfo.text =
                    getString(R.string.app_user_error_adminDeactivatedSwitchToAnotherOrg)

                // Flags 1 refetches with the department cleared and shows progressDialog, then
                // recreates on success.
                binding.switchOrgButton.setOnClickListener { switchOrgAndRefresh(this, 1) }
                // Refetches while keeping the preferred department, then recreates, so the panel
                // or the tabs are rebuilt from the new details.
                binding.supportButton.setOnClickListener {
                    val state = viewModel.getApiDataSource().getUserDetails()
                    state.observe(this, Observer { resource ->

                        when (resource) {
                            is ResponseState.ResponseLoading -> {
                                loadingDialog.show()
                            }

                            is ResponseState.ResponseSuccess -> {
                                val userDetails = resource.data as UserDetails
                                loadingDialog.dismiss()
                                onUserDetailsFetchSuccess(
                                    userDetails,
                                    BaseViewModel.preferredDepartment
                                )
                                recreate()
                            }

                            is ResponseState.ResponseError -> {
                                loadingDialog.dismiss()
                                ViewExtensions.showStringSnackbar(
                                    binding.mainCoordinator,
                                    resource.throwable.message,
                                    getString(R.string.app_common_ok)
                                )
                            }
                        }
                    })
                }
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                binding.signOut.setOnClickListener { finishAffinity() }
                // INVISIBLE keeps the button's space in the layout when
                // AppConfig.isSwitchOrgVisible is off.
                binding.supportButton.visibility =
                    if (AppConfig.isSwitchOrgVisible) View.VISIBLE else View.INVISIBLE
            }

            // Only a checked item other than settings triggers a load. Remote support wins when
            // both tabs are allowed, and nothing loads when neither is.
            for (menuItem in menu) {
                if (menuItem.isChecked && menuItem.itemId != R.id.navigation_settings) {
                    when {
                        rsLicense.isEnabled &&
                            (viewModel.getUserRole()?.let { it.isRemoteSupportAllowed ?: false } ?: true) &&
                            viewModel.isModuleAvailable(
                                "REMOTE_SUPPORT"
                            ) -> {
                            RemoteSupportFragment().loadFragment(R.id.nav_host, this)
                        }

                        ruLicense.isEnabled &&
                            (viewModel.getUserRole()?.let { it.isRemoteAccessAllowed ?: false } ?: true) &&
                            viewModel.isModuleAvailable(
                                "UNATTENDED_ACCESS"
                            ) -> {
                            UnAttendedAccessFragment.newInstance(
                                    binding.navigation
                                ).loadFragment(R.id.nav_host, this)
                        }
                    }
                }
            }

        }

        // Tab selections go to HomeResultCallback. The first fragment was already loaded above
        // without this listener.
        binding.navigation.setOnNavigationItemSelectedListener(
            HomeResultCallback<Unit>(
                this,
                2
            )
        )
        val tempString = getString(R.string.app_common_changingDepartment)
        // The three dialogs are built here, after the user-details observer was registered.
        // LiveData delivers only after the activity starts, so the dialogs exist by the time that
        // observer runs.
        progressDialog = getProgressDialog(
            this,
            tempString
        )
        val loadingString = getString(R.string.remote_support_common_loading)

        loadingDialog = getProgressDialog(
            this,
            loadingString
        )
        val switchingString = getString(R.string.app_common_Switching)

        switchingDialog = getProgressDialog(
            this,
            switchingString
        )

        // Saves the view model's preferred department id, including one just applied from the
        // intent, under department_id.
        saveToPreference(
            this, "department_id",
            (viewModel as HomeViewModel).preferredDepartmentId
        )
        // On success this only dismisses the dialog; showing the departments is left to other
        // code.
        departmentStateHolder.departments.observe(this, Observer { resource ->


            when (resource) {
                is ResponseState.ResponseLoading -> {
                    loadingDialog.show()
                }

                is ResponseState.ResponseSuccess -> {
                    loadingDialog.dismiss()
                }

                is ResponseState.ResponseError -> {
                    loadingDialog.dismiss()
                    ViewExtensions.showStringSnackbar(
                        binding.mainCoordinator,
                        resource.throwable.message,
                        getString(R.string.app_common_ok)
                    )


                }
            }
        })

        // Insets on the root coordinator are handled by HomeObserver, separately from the
        // foreground-container listener set at the start.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainCoordinator, HomeObserver(this, 2))


        landingStateHolder.landingState.observe(this, Observer { resource ->


            when (resource) {
                is ResponseState.ResponseLoading -> {

                }

                is ResponseState.ResponseSuccess -> {

                }

                is ResponseState.ResponseError -> {
                    ViewExtensions.showStringSnackbar(
                        binding.mainCoordinator,
                        resource.throwable.message,
                        getString(R.string.app_common_ok)
                    )

                }
            }
        })


        // Any of these four extras being non-null triggers the session-config request below.
        val sessionKey = intent.getStringExtra("sessionKey")
        val digest = intent.getStringExtra("digest")
        val isUrs = intent.getBooleanExtra("urs", false)

        val sessionToken = intent.getStringExtra("SESSION_TOKEN")
        val clientToken = intent.getStringExtra("CLIENT_TOKEN")
        // urs selects the tag that is sent as subType and used as the stream source. Later it also
        // selects REMOTE_ACCESS mode when no sessionKey is given.
        val subType = when {
            isUrs -> "android_tech_urs"
            else -> "android_tech_rs"
        }

        val loginString = getString(R.string.app_session_starting_session)
        val loginDialog = getProgressDialog(
            this,
            loginString
        )

        // Remote-config keys, all starting as null. Both fetches below receive this same map.
        val map = HashMap<String, String?>()
        map["numberOfFeedback"] = null
        map["numberOfSession"] = null
        map["sessionDuration"] = null
        map["shouldShowEmojiFeedback"] = null

        // The two fetches share the map, each with a callback of a different index. Only the
        // return value of the second is logged.
        val numberOfFeedbackCallback = FeedbackConfigCallback(map, 0)

        AppticsRemoteConfig.fetchValues(
            map, numberOfFeedbackCallback
        )
        val numberOfSessionCallback = FeedbackConfigCallback(map, 1)

        val remoteConfigValues = AppticsRemoteConfig
            .fetchValues(
                map,
                numberOfSessionCallback
            )

        AppLogger.i(
            AssistApplication.getAppContext(),
            "HOME ACTIVITY --> REMOTE CONFIG FEEDBACK VALUES = $remoteConfigValues"
        )

        if (sessionKey != null || digest != null || sessionToken != null || clientToken != null) {
            val result = viewModel.sessionConfig(subType, sessionToken, sessionKey, null, digest)
            result.observe(this, Observer({ resource ->


                when (resource) {
                    is ResponseState.ResponseLoading -> {
                        loginDialog.show()
                    }

                    is ResponseState.ResponseSuccess -> {
                        loginDialog.dismiss()

                        val sessionConfig = resource.data
                        val errorCode = sessionConfig.error?.code
                        // Codes 6001 through 6009 and code 7503 show the server's message and
                        // stop. For example, code 6005 shows the message. Code 6010 also shows it
                        // when a sessionKey is present, but without one the stream still starts.
                        if (errorCode != null && errorCode in 6001..6009) {
                            ViewExtensions.showStringSnackbar(
                                binding.mainCoordinator,
                                sessionConfig.error?.message,
                                getString(R.string.app_common_ok)
                            )
                        } else if (errorCode == 7503) {
                            ViewExtensions.showStringSnackbar(
                                binding.mainCoordinator,
                                sessionConfig.error?.message,
                                getString(R.string.app_common_ok)
                            )
                        } else {
                            // With a sessionKey, an error shows its message instead of
                            // connecting. Without one, a technician session starts and
                            // sessionToken is passed as the session key.
                            if (sessionKey != null) {

                                if (sessionConfig.error != null) {
                                    ViewExtensions.showStringSnackbar(
                                        binding.mainCoordinator,
                                        sessionConfig.error?.message,
                                        getString(R.string.app_common_ok)
                                    )
                                } else {
                                    startActivity(
                                        StreamScreenArgs(
                                            IamUtils.getUserName(this), IamUtils.getUserEmail(this),
                                            sessionKey, ConnectionMode.REMOTE_SUPPORT,
                                            src = subType
                                        ).intent(this)
                                    )
                                }
                            } else {
                                startActivity(
                                    StreamScreenArgs(
                                        IamUtils.getUserName(this), IamUtils.getUserEmail(this),
                                        sessionToken,
                                        if (isUrs) ConnectionMode.REMOTE_ACCESS else ConnectionMode.REMOTE_SUPPORT,
                                        sessionToken = sessionToken,
                                        src = subType
                                    ).intent(this)
                                )
                            }
                        }
                    }

                    is ResponseState.ResponseError -> {
                        loginDialog.dismiss()
                        ViewExtensions.showStringSnackbar(
                            binding.mainCoordinator,
                            resource.throwable.message,
                            getString(R.string.app_common_ok)
                        )
                    }
                }
            }))
        }

        // Push registration is tried only while AssistApplication.isFirstLaunch is set, and only
        // if it was neither registered nor declined before.
        if (AssistApplication.isFirstLaunch) {
            val isPNSRegistered =
                getBooleanFromPreference(
                    this@HomeActivity, "isPNSRegistered", false
                )
            val cancelledByUser =
                getBooleanFromPreference(
                    this@HomeActivity, "isPNSUserCancel", false
                )
            if (!isPNSRegistered && !cancelledByUser) {
                // Android below 13 has no runtime notification permission, so registration starts
                // at once. On 13 and later it starts at once only if the permission is granted;
                // otherwise the permission is requested.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Runs in lifecycleScope, so it is cancelled if the activity is destroyed
                    // first.
                    lifecycleScope.launch(block = HomeLaunchTask(this, null, 1))

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }

        // Managed organisations and wake-on-LAN status are observed for the activity's lifecycle,
        // each by a HomeObserver with its own code.
        viewModel.fetchManagedOrganisations().observe(this, HomeObserver(this, 5))

        viewModel.getWakeOnLanStatus().observe(this, HomeObserver(this, 6))
        // Requests the push token; completion is handled by HomeResultCallback.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(HomeResultCallback<Unit>(this, 1))
    }

    /**
     * Handles the update flow's results by request code. For 500, only a cancel of update type "2"
     * clears the stored update info and reports remind-later. For 501, any cancel does so whatever
     * the type, and RESULT_OK does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val module = AppUpdateModuleImpl

        when (requestCode) {

            500 -> {
                val updateInfo = module.getUpdateInfo()
                if (updateInfo != null && resultCode == Activity.RESULT_CANCELED
                    && updateInfo.updateType == "2"
                ) {
                    // The stored update info is cleared before the remind-later statistic is sent
                    // with that update's id.
                    AppUpdateModuleImpl.setUpdateInfo(null)
                    AppUpdateModuleImpl.sendUpdateStats(
                        updateInfo.updateId,
                        AppticsInAppUpdates.AppticsInAppUpdateStats.REMIND_LATER_CLICKED
                    )
                }
            }

            501 -> {
                when (resultCode) {

                    Activity.RESULT_OK -> {
                    }

                    Activity.RESULT_CANCELED -> {

                        val updateInfo = module.getUpdateInfo()
                        if (updateInfo != null) {
                            // Clears the stored update info and reports remind-later, as in the
                            // 500 case, but without the update-type check.
                            AppUpdateModuleImpl.setUpdateInfo(null)

                            AppUpdateModuleImpl.sendUpdateStats(
                                updateInfo.updateId,
                                AppticsInAppUpdates.AppticsInAppUpdateStats.REMIND_LATER_CLICKED
                            )
                        }
                    }
                }

            }

        }

    }

    /**
     * setIntent makes getIntent return the new intent, so handleNotificationIntent reads the
     * notification that just arrived rather than the launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNotificationIntent()
    }

    /**
     * Refreshes on every resume: navigation visibility, queued and incoming notifications, the tab
     * fragment, navigation layout, rating setup and a launch task.
     */
    override fun onResume() {
        super.onResume()
        syncBottomNavVisibility()

        // Queued notifications are processed first, then this intent's notification, which is
        // queued if it is new.
        NotificationStore.processQueuedNotifications(this)
        handleNotificationIntent()
        // From the second resume on, the selected tab is reloaded, unless the activity came from
        // the landing page and isFirstOpen is still false. For example, a first start from the
        // landing page gives isFromLandingPage true and isFirstOpen false, so nothing reloads.
        if (hasResumed) {
            if (!isFromLandingPage || isFirstOpen) {
                // A new fragment is loaded each time. Any selected id other than these three falls
                // back to remote support.
                when (binding.navigation.selectedItemId) {
                    R.id.navigation_remote_support -> RemoteSupportFragment().loadFragment(R.id.nav_host, this)

                    R.id.navigation_unattended_access -> UnAttendedAccessFragment.newInstance(binding.navigation).loadFragment(R.id.nav_host, this)

                    R.id.navigation_settings -> {
                        SettingsFragment().loadFragment(R.id.nav_host, this)
                    }

                    else -> RemoteSupportFragment().loadFragment(R.id.nav_host, this)


                }
            }

        } else {
            hasResumed = true
        }


        // Posted to the view's message queue, so the invalidate and relayout run after this resume
        // work has finished.
        binding.navigation.post {
            binding.navigation.invalidate()

            binding.navigation.requestLayout()
        }


        // In-app ratings are configured only where Google Play services are available.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS) {
            AppticsInAppRatings.B = true
            AppticsInAppRatings.A = 50
            AppticsInAppRatings.z = 1
        }

        // Runs on every resume in lifecycleScope, with a different code from the notification task
        // in onCreate, and is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = HomeLaunchTask(this, null, 0))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Navigation visibility is checked again whenever the window regains focus, for example
        // after a dialog closes.
        if (hasFocus) {
            syncBottomNavVisibility()
        }
    }

    /**
     * Callers can hide the navigation but cannot show it while the no-access panel is visible. For
     * example, visible set to true with the panel shown still gives GONE.
     */
    fun setNavigationVisible(visible: Boolean) {
        val nav = findViewById<View>(R.id.navigation)
        val hideNav = !visible || (binding.noPermissionView.visibility == View.VISIBLE)
        nav.visibility = if (hideNav) View.GONE else View.VISIBLE
    }

    /**
     * Navigation visibility depends only on the no-access panel; the view is touched only when the
     * value differs.
     */
    private fun syncBottomNavVisibility() {
        val targetVisibility =
            if (binding.noPermissionView.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }

        if (binding.navigation.visibility != targetVisibility) {
            binding.navigation.visibility = targetVisibility
        }
    }

    /**
     * Returns the dialog shown during department changes. Because it is lateinit, calling this
     * before onCreate assigns it throws.
     */
    fun getProgressDialog(): Dialog {
        return progressDialog
    }

    /**
     * Handles only intents flagged as pending notifications. Every path out of that branch, the
     * early return included, ends with NotificationStore.consumeIntent.
     */
    private fun handleNotificationIntent() {
        intent?.let { intent ->

            if (intent.getBooleanExtra("extra_event_notification_pending", false)) {

                // These values are used for logging and dispatch; the enqueue below reads the
                // extras again.
                val dedupeKey = intent.getStringExtra("extra_event_notification_key")
                val actionStr = intent.getStringExtra("extra_event_notification_action")
                val message = intent.getStringExtra("extra_event_notification_message") ?: ""
                val notificationType = intent.getStringExtra("extra_event_notification_type")
                val scheduleId = intent.getStringExtra("extra_event_notification_schedule_id")
                val scheduledOrgZsoid = intent.getStringExtra("extra_event_notification_zsoid")

                val sessionConnected = StreamActivity.isSessionRunning

                NotificationStore.log("consumeIntentAction: action=$actionStr, dedupeKey=$dedupeKey, " +
                    "sessionConnected=$sessionConnected")

                // Enqueue the notification from the intent if it is not queued yet.
                if (dedupeKey != null && !dedupeKey.isBlank()) {
                    val prefs0 = NotificationStore.getPreferences(this)
                    val currentQueue0 = NotificationStore.getNotifications(prefs0)
                    // Checks for duplicates by dedupeKey, so a notification delivered twice is
                    // queued once. A null or blank key skips both the enqueue and the marking.
                    if (currentQueue0.none { it.dedupeKey == dedupeKey }) {
                        // A missing action falls back to SHOW_DIALOG. An unknown name makes
                        // valueOf throw IllegalArgumentException, which also ends in SHOW_DIALOG.
                        val action = try {
                            NotificationAction.valueOf(
                                intent.getStringExtra("extra_event_notification_action") ?: "SHOW_DIALOG"
                            )
                        } catch (e: Exception) {
                            NotificationAction.SHOW_DIALOG
                        }
                        val season = PendingNotification(
                            message = intent.getStringExtra("extra_event_notification_message") ?: "",
                            action = action,
                            notificationType = intent.getStringExtra("extra_event_notification_type") ?: "",
                            dedupeKey = dedupeKey,
                            scheduleId = intent.getStringExtra("extra_event_notification_schedule_id"),
                            zsoid = intent.getStringExtra("extra_event_notification_zsoid")
                        )
                        // The queue is appended to and saved back whole.
                        val updatedQueue0 = currentQueue0.toMutableList()
                        updatedQueue0.add(season)
                        NotificationStore.saveNotifications(prefs0, updatedQueue0)
                        NotificationStore.log("Enqueued notification from intent (cold start recovery): dedupeKey=$dedupeKey, action=$action")
                    }
                }

                // Mark the queued notification with this key as clicked.
                if (dedupeKey != null && !dedupeKey.isBlank()) {
                    val prefs = NotificationStore.getPreferences(this)
                    val now = System.currentTimeMillis()
                    val currentQueue = NotificationStore.getNotifications(prefs)
                    // map keeps the queue's order; only entries with this key get markClicked with
                    // the current time.
                    val updatedQueue = currentQueue.map { queued ->
                        if (queued.dedupeKey == dedupeKey) {
                            queued.markClicked(now)
                        } else {
                            queued
                        }
                    }
                    NotificationStore.saveNotifications(prefs, updatedQueue)
                    NotificationStore.log("Notification marked clicked: $dedupeKey")
                }

                // During a running session the action does not run here; the entry stays queued,
                // already marked clicked.
                if (StreamActivity.isSessionRunning) {
                    NotificationStore.log("Session active, notification click stored for later execution")
                    NotificationStore.consumeIntent(intent)
                    return
                }

                val currentOrgZsoid = BaseViewModel.currentOrganization?.zsoid
                // A null or blank scheduled zsoid matches any organisation. With current org X, a
                // scheduled null runs here, a scheduled Y goes to processQueuedNotifications, and
                // with no current organisation the entry stays queued.
                val orgMatches = scheduledOrgZsoid.isNullOrBlank() || currentOrgZsoid == scheduledOrgZsoid
                val currentOrgExists = BaseViewModel.currentOrganization != null

                if (currentOrgExists && orgMatches) {

                    NotificationStore.log("Org ready, executing directly from intent: action=$actionStr")

                    // Only these two action names do anything. Any other name shows nothing, yet
                    // the queue is still cleared below.
                    when (actionStr) {
                        "OPEN_SESSION_TAB" -> {
                            val log = "Opening session tab, scheduleId=$scheduleId"
                            NotificationStore.log(log)
                            // runOnUiThread runs the block at once when already on the main
                            // thread, and otherwise posts it there.
                            runOnUiThread { openSessionTab(scheduleId) }
                        }
                        "SHOW_DIALOG" -> {
                            val log = "Showing dialog, type=$notificationType"
                            NotificationStore.log(log)
                            runOnUiThread {
                                NotificationDialogHandler.showNotificationDialog(
                                    this, message, notificationType
                                )
                            }
                        }
                    }
                    // After a direct run the whole queue is emptied, not only this entry.
                    val prefsClear = NotificationStore.getPreferences(this)
                    NotificationStore.saveNotifications(prefsClear, emptyList())

                } else if (currentOrgExists && !orgMatches) {

                    NotificationStore.log(
                        "Org switch needed, delegating to processQueuedNotifications"
                    )
                    // With an organisation mismatch, the queued entries, this one included, are
                    // handed to processQueuedNotifications.
                    NotificationStore.processQueuedNotifications(this)
                } else {

                    NotificationStore.log(
                        "Org not ready, action deferred to queue for later execution"
                    )
                }

                NotificationStore.consumeIntent(intent)
            }
        }
    }

    /**
     * Shows a badge on the remote support tab and loads a new RemoteSupportFragment. The selected
     * tab in the navigation is not changed.
     */
    fun openSessionTab(scheduleId: String?) {
        NotificationStore.log("openSessionTab called: scheduleId=$scheduleId")
        findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
            ?.getOrCreateBadge(R.id.navigation_remote_support)
            ?.isVisible = true
        RemoteSupportFragment().loadFragment(R.id.nav_host, this)
    }

    /**
     * The label is hidden when no preferred department is set.
     */
    fun showDepartmentName(tvDepartmentName: TextView) {
        val currentDepartment = BaseViewModel.preferredDepartment
        if (currentDepartment == null) {
            tvDepartmentName.visibility = View.GONE
        } else {
            tvDepartmentName.visibility = View.VISIBLE
            tvDepartmentName.text = currentDepartment.departmentName
        }
    }



    /**
     * Keeps the fetched user details for every screen and picks the preferred department: the
     * given one when the user still has it, else none.
     */
    fun onUserDetailsFetchSuccess(details: UserDetails, department: Department?) {
        viewModel.setUserDetailsWithString(Gson().toJson(details))
        // A null department list counts as empty, so any given department is then dropped.
        val departments = details.representation?.departments ?: emptyList()
        if (department != null && departments.contains(department)) {
            viewModel.setPreferredDepartment(department)
        } else {
            // Clears both the static preference and its stored string.
            BaseViewModel.preferredDepartment = null
            viewModel.setPreferredDepartmentWithString(null)
        }
    }

    /**
     * Fetches the user details again for the current organisation and builds the screen anew.
     * retainDepartment keeps the chosen department (the purchase screen's return does).
     */
    fun switchOrgAndRefreshUserDetails(retainDepartment: Boolean) {
        switchOrgAndRefresh(this, if (retainDepartment) 0 else 1)
    }

    /**
     * An organisation picked in the organisation lists: a switch makes it the current one (the
     * requests carry it from then on) and builds the screen anew for it without a department; a
     * default pick is sent to the server and kept once it agrees. The settings tab shows the pick.
     */
    override fun setIntendedOrganization(
        intendedOrganization: MultiOrgModel,
        organizationSelectionMode: MultiOrgListAdapter.Companion.OrganizationSelectionMode
    ) {
        if (organizationSelectionMode == MultiOrgListAdapter.Companion.OrganizationSelectionMode.SWITCH_CURRENT_ORGANIZATION) {
            // The organisation id is saved and department_id cleared before the refetch, matching
            // the department being dropped by flags 3.
            saveToPreference(this, "assist_org_id", intendedOrganization.zsoid)
            saveToPreference(this, "department_id", null)
            BaseViewModel.currentOrganization = intendedOrganization
            // Flags 3 clears the department and shows switchingDialog.
            switchOrgAndRefresh(this, 3)
        } else {
            // The default is kept only after the server confirms; loading and error states have no
            // effect here.
            viewModel.setDefaultOrganisation(intendedOrganization.zsoid).observe(this) { state ->
                if (state is ResponseState.ResponseSuccess) {
                    BaseViewModel.defaultOrganization = intendedOrganization
                }
            }
        }
        // The settings listener is told in both modes, straight away, without waiting for any
        // server response.
        updateSettingsOrgListener?.updateSettingsIntendedOrg(intendedOrganization, organizationSelectionMode)
    }

    /** Bad (1) and Good (2) feedback: thanks the user. */
    fun onFeedbackDialogSuccess(rating: Int) {
        binding.mainCoordinator.showSnackBar(R.string.apptics_feedback_success, getString(R.string.app_common_ok))
    }

    /** The feedback dialog closes on rotation; a fresh one is shown for the new orientation. */
    fun showFeedbackAgainOnConfigChange() {
        FeedbackDialogFragment().show(supportFragmentManager, "feedbackDialog")
    }

    /**
     * Fills the header with the user's name, the picture (loaded asynchronously) and the
     * department label.
     */
    override fun setUserDetails(userName: TextView, userImage: ImageView, departmentName: TextView) {
        setUserName(userName)
        setUserPicture(userImage)
        updateSelectedDepartmentUI(departmentName)
    }

    override fun setUserName(userName: TextView) {
        userName.text = IamUtils.getUserName(this)
    }

    override fun setUserPicture(userImage: ImageView) {
        // The view update goes through runOnUiThread, so the callback may arrive on any thread. A
        // null bitmap leaves the current image.
        IamUtils.getUserPicture(this) { bitmap ->
            runOnUiThread { bitmap?.getCircularBitmap()?.let { userImage.setImageBitmap(it) } }
        }
    }

    override fun showChangeDepartmentDialog(departmentName: TextView) {
        // Only isTablet picks between the dialogs; unlike the orientation choice,
        // AppConfig.isLargeScreen plays no part. isAdded stops a dialog that is already shown from
        // being shown again.
        if (resources.getBoolean(R.bool.isTablet)) {
            if (!departmentSwitchDialogTablet.isAdded) {
                departmentSwitchDialogTablet.show(supportFragmentManager, "departmentSwitchDialog")
            }
        } else if (!departmentSwitchDialog.isAdded) {
            departmentSwitchDialog.show(supportFragmentManager, "departmentSwitchDialog")
        }
    }

    /**
     * Asks the server to make dep the current department; once it agrees, dep is kept as the
     * preferred department, the label shows it and updateFragments refreshes the tab.
     */
    override fun changeDepartmentCurrentSelection(
        departmentName: TextView,
        departmentChangeDropDown: ImageView?,
        dep: Department,
        updateFragments: () -> Unit
    ) {
        // The request comes from the same dialog instance chosen by isTablet, so tablets and
        // phones share the result handling below.
        val request = if (resources.getBoolean(R.bool.isTablet)) {
            departmentSwitchDialogTablet.setDepartment(dep)
        } else {
            departmentSwitchDialog.setDepartment(dep)
        }
        request.observe(this) { state ->
            when (state) {
                is ResponseState.ResponseLoading -> progressDialog.show()
                is ResponseState.ResponseSuccess -> {
                    // The choice is stored in the view model and under department_id, and the
                    // label and drop-down are updated before the caller's refresh runs.
                    progressDialog.dismiss()
                    (viewModel as HomeViewModel).setPreferredDepartment(dep)
                    saveToPreference(this, "department_id", dep.departmentId)
                    updateSelectedDepartmentUI(departmentName, departmentChangeDropDown)
                    updateFragments()
                }
                is ResponseState.ResponseError -> {
                    progressDialog.dismiss()
                    // On failure the preferred department, the stored id and the label all stay
                    // unchanged.
                    ViewExtensions.showStringSnackbar(
                        binding.mainCoordinator,
                        state.throwable.message,
                        getString(R.string.app_common_ok)
                    )
                }
            }
        }
    }

    /**
     * The label follows showDepartmentName, and a null drop-down is skipped. For example, a user
     * with two departments sees the drop-down, and one with a single department does not.
     */
    override fun updateSelectedDepartmentUI(departmentName: TextView, departmentChangeDropDown: ImageView?) {
        showDepartmentName(departmentName)
        // The drop-down is offered only when there is another department to switch to.
        departmentChangeDropDown?.visibility =
            if (viewModel.getDepartmentsList().size > 1) View.VISIBLE else View.GONE
    }

}
