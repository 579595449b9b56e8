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
import unnamed.ActivityHolder
import com.zoho.assist.databinding.ActivityHomeBinding
import unnamed.ApiService
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppUpdateDialogCallback
import unnamed.AppUpdateHelper
import com.zoho.base.BaseLifeCycleActivity
import unnamed.ConfigCall
import unnamed.ConnectionStatus
import unnamed.DepartmentCallback
import unnamed.DepartmentState
import unnamed.DepartmentStateHolder
import unnamed.EdgeToEdgeInsetsListener
import unnamed.ExceptionMapper
import unnamed.FeatureFlagStore
import unnamed.FeedbackConfigCallback
import unnamed.GServices
import unnamed.GServicesVersion
import unnamed.HomeLaunchTask
import unnamed.HomeObserver
import unnamed.HomeResultCallback
import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel
import unnamed.LandingStateHolder
import unnamed.LiveDataObserver
import unnamed.LoadingDialogFactory
import unnamed.LocaleHelper
import unnamed.MapExtensions
import unnamed.NetworkListener
import unnamed.NetworkStatus
import unnamed.NotificationAction
import unnamed.NotificationStore
import unnamed.PendingNotification
import com.zoho.assist.ui.remotesupport.home.view.RemoteSupportFragment
import unnamed.ResultContract
import unnamed.ServiceLocator
import unnamed.SessionConfigCall
import com.zoho.assist.ui.settings.view.SettingsFragment
import unnamed.SyncStatus
import unnamed.UnattendedAccessFragment
import unnamed.UpdateDebugLogger
import unnamed.UserSessionStore
import unnamed.ViewExtensions
import unnamed.getAppContext
import unnamed.toDepartment

class HomeActivity : BaseLifeCycleActivity<ActivityHomeBinding, HomeViewModel>(), NetworkListener {
    private lateinit var progressDialog: Dialog
    private lateinit var loadingDialog: Dialog
    private lateinit var switchingDialog: Dialog
    private var isFromLandingPage = false
    private val departmentStateHolder = DepartmentStateHolder()
    private val landingStateHolder = LandingStateHolder()

    /**
     * registerForActivityResult must run before the activity reaches STARTED; field initializers
     * satisfy that.
     */
    private val appUpdateLauncher = registerForActivityResult(
        ResultContract(2),
        HomeResultCallback(this, 3)
    )

    private val notificationPermissionLauncher = registerForActivityResult(
        ResultContract(1),
        HomeResultCallback(this, 4)
    )

    /**
     * All four flags change together, so observers of any one of them see the same connectivity
     * state.
     */
    override fun onNetworkConnected() {
        ConnectionStatus.statusLiveData.value = true
        FeatureFlagStore.networkFlag.value = true
        NetworkStatus.networkState.value = true
        SyncStatus.syncState.value = true
        AppLogger.info(
            AssistApplication.instance.getLogTag(),
            "HOME ACTIVITY --> NETWORK CONNECTED"
        )
    }

    override fun onNetworkDisconnected() {
        ConnectionStatus.statusLiveData.value = false
        FeatureFlagStore.networkFlag.value = false
        NetworkStatus.networkState.value = false
        SyncStatus.syncState.value = false
        AppLogger.info(
            AssistApplication.instance.getLogTag(),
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

    companion object {
        /**
         * Companion fields are process-wide. They survive activity recreation and reset only with
         * a new process.
         */
        var isFirstOpen = false
        var hasResumed = false
        var cachedSettingsFragment: SettingsFragment? = null


        fun switchOrgAndRefresh(
            activity: HomeActivity,
            flags: Int
        ) {
            // Bit 1 clear keeps the current department and bit 2 set picks the switching dialog.
            // For example, flags = 1 clears the department and uses progressDialog; flags = 2
            // keeps it and uses switchingDialog; flags = 3 clears it and uses switchingDialog.
            val retainDepartments = (flags and 1) == 0
            val showSwitchingDialog = (flags and 2) != 0
            // When offline, no observer is registered. The org-and-user refresh only logs and
            // shows a snackbar.
            if (ViewExtensions.isNetworkAvailable(activity)) {
                val state = activity.viewModel.repository.state
                // Each call adds one more observer to the same repository LiveData, tied to the
                // activity's lifecycle, so earlier observers keep receiving later emissions until
                // the activity is destroyed.
                state.observe(activity, LiveDataObserver { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            if (showSwitchingDialog) {
                                ViewExtensions.showDialogFragment(
                                    activity.switchingDialog,
                                    activity.supportFragmentManager,
                                    "fragment_loading"
                                )
                            } else {
                                ViewExtensions.showDialogFragment(
                                    activity.progressDialog,
                                    activity.supportFragmentManager,
                                    "progressDialog"
                                )
                            }
                        }

                        is Resource.Success -> {
                            if (showSwitchingDialog) {
                                ViewExtensions.dismissDialogFragment(
                                    activity.switchingDialog,
                                    activity.supportFragmentManager,
                                    "fragment_loading"
                                )
                            } else {
                                ViewExtensions.dismissDialogFragment(
                                    activity.progressDialog,
                                    activity.supportFragmentManager,
                                    "progressDialog"
                                )
                            }


                            val userDetailsFetchAPI =
                                AppSessionProvider.getUserDetailsFetchAPIImplementation()
                            // With no implementation registered, the dialog is still dismissed,
                            // but neither the landing-page flag nor the user details are updated.
                            if (userDetailsFetchAPI != null) {

                                val hasTeams = activity.viewModel.hasTeamsFeature()
                                val hasDepartments = AppConfig.isDepartmentsEnabled

                                // Order matters: keeping the department wins only when departments
                                // are enabled. Otherwise a teams account deselects its team first,
                                // and every other case clears the department with (null, "").
                                when {
                                    retainDepartments && hasDepartments -> {
                                        val department = UserSessionStore.currentDepartment
                                        val updated = with(activity.viewModel) {
                                            updateUserDetail(
                                                department?.departmentId,
                                                department?.departmentName
                                            )
                                        }
                                        // Dispatchers.Main (not immediate) posts this block, so
                                        // the landing-page flag is set only after
                                        // onUserDetailsFetchSuccess below has returned, not before
                                        // it.
                                        CoroutineScope(Dispatchers.Main).launch {
                                            FeatureFlagStore.featureFlag.value =
                                                FeatureFlag.FEATURE_LANDING_PAGE
                                        }
                                        userDetailsFetchAPI.onUserDetailsFetchSuccess(
                                            updated.first,
                                            updated.second,
                                            activity
                                        )
                                    }

                                    hasTeams -> {
                                        activity.viewModel.deselectCurrentTeam()
                                        val updated = with(activity.viewModel) {
                                            updateUserDetail(null, "")
                                        }

                                        CoroutineScope(Dispatchers.Main).launch {
                                            FeatureFlagStore.featureFlag.value =
                                                FeatureFlag.FEATURE_LANDING_PAGE
                                        }
                                        userDetailsFetchAPI.onUserDetailsFetchSuccess(
                                            updated.first,
                                            updated.second,
                                            activity
                                        )
                                    }



                                    else -> {
                                        val updated =
                                            with(activity.viewModel) { updateUserDetail(null, "") }
                                        CoroutineScope(Dispatchers.Main).launch {
                                            FeatureFlagStore.featureFlag.value =
                                                FeatureFlag.FEATURE_LANDING_PAGE
                                        }
                                        userDetailsFetchAPI.onUserDetailsFetchSuccess(
                                            updated.first,
                                            updated.second,
                                            activity
                                        )
                                    }
                                }
                            }
                        }

                        is Resource.Error -> {
                            if (showSwitchingDialog) {
                                ViewExtensions.dismissDialogFragment(
                                    activity.switchingDialog,
                                    activity.supportFragmentManager,
                                    "fragment_loading"
                                )
                            } else {
                                ViewExtensions.dismissDialogFragment(
                                    activity.progressDialog,
                                    activity.supportFragmentManager,
                                    "progressDialog"
                                )
                            }
                            // Failures surface only through the exception message; the dialog was
                            // dismissed first.
                            ViewExtensions.showStringSnackbar(
                                activity.binding.rootView,
                                resource.exception.message,
                                activity.getString(R.string.app_common_ok)
                            )

                        }
                    }
                })
            } else {
                AppLogger.info(
                    AssistApplication.instance.getLogTag(),
                    "HOME ACTIVITY --> SWITCH ORG AND REFRESH USER DETAILS -> NETWORK DISCONNECTED"
                )
                NotificationStore.updateSnapshot(null, false)
                ViewExtensions.showSnackbar(
                    activity.binding.rootView,
                    R.string.app_common_error_networkDisconnected,
                    activity.getString(R.string.app_common_ok)
                )
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val contentLayout = binding.contentLayout
        // The insets listener is installed only on API 34 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ViewCompat.setOnApplyWindowInsetsListener(
                contentLayout,
                EdgeToEdgeInsetsListener(contentLayout, 0)
            )
        }
        ActivityHolder.activity = this
        // Phones are locked to portrait. Tablets and large screens follow the user's rotation
        // setting.
        requestedOrientation =
            if (resources.getBoolean(R.bool.isTablet) || AppConfig.isLargeScreen) {
                ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }


        // App update prompts are skipped when the device is set up for China.
        val context = getAppContext()
        // The time-zone display name is checked first. Otherwise the country of the primary
        // locale, or of the single locale before API 24, is compared with China's.
        val isUserOrgChinese =
            if ("China Standard Time" == TimeZone.getDefault().displayName) {
                true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleHelper.getPrimaryLocale(context.resources.configuration.locales).country ==
                    Locale.CHINA.country
            } else {
                context.resources.configuration.locale.country == Locale.CHINA.country
            }
        // Without this observer no update prompt is shown for the session.
        if (!isUserOrgChinese) {
            val appUpdateModule = AppUpdateHelper.appUpdateModule
            val installerPackageName = appUpdateModule.n()
            appUpdateModule.j().observe(this, AppUpdateDialogCallback(installerPackageName, this))
        }

        if (ViewExtensions.isNetworkAvailable(this)) {
            val state = viewModel.repository.state
            state.observe(this, LiveDataObserver { resource ->

                when (resource) {
                    is Resource.Loading -> {
                        ViewExtensions.showDialog(this)
                    }

                    is Resource.Success -> {

                        // The safe cast drops a result that is not UserDetails, so the callback is
                        // skipped rather than throwing.
                        val userDetails = resource.exception as? UserDetails
                        ViewExtensions.dismissDialog()

                        val userDetailsFetchAPI =
                            AppSessionProvider.getUserDetailsFetchAPIImplementation()
                        userDetails?.let { details ->
                            userDetailsFetchAPI?.onUserDetailsFetchSuccess(
                                this,
                                details
                            )
                        }
                    }

                    is Resource.Error -> {
                        ViewExtensions.dismissDialog()
                        ViewExtensions.showStringSnackbar(
                            binding.rootView,
                            resource.exception.message,
                            getString(R.string.app_common_ok)
                        )

                    }
                }
            })
        }

        isFromLandingPage = intent.getBooleanExtra("isFromLandingPage", false)

        val userDetailString: String? = intent.getStringExtra("UserDetailWithString")

        (viewModel as HomeViewModel).saveUserDetails(userDetailString)


        // The department extra is applied only when it is already in the known list. Its JSON is
        // saved before it becomes current.
        if ((intent?.getSerializableExtra("Department") != null)) {

            val department: DepartmentModel =
                intent?.getSerializableExtra("Department") as DepartmentModel

            if (viewModel.getDepartments().contains(department.toDepartment())) {
                val jsonDepartment = Gson().toJson(department.toDepartment())
                viewModel.saveDepartmentJson(jsonDepartment)
                viewModel.setCurrentDepartment(department.toDepartment())
            }
        }

        // Once true, isFirstOpen stays true for the life of the process. It becomes true only when
        // this open did not come from the landing page.
        if (!isFirstOpen) {
            isFirstOpen = !isFromLandingPage
        }

        postponeEnterTransition()
        window.enterTransition = null
        window.exitTransition = null

        val rsLicense = viewModel.getRemoteSupportLicense()
        val ruLicense = viewModel.getRemoteAccessLicense()

        val menu = binding.bottomNavigation.menu


        // When either license is null, no tab is added, the layout visibilities are not touched,
        // and no fragment is chosen.
        if (rsLicense != null && ruLicense != null) {

            // A missing user role counts as allowed; a role without the flag does not.
            if (rsLicense.isEnabled &&
                (viewModel.getUserRole()?.let { it.isRemoteSupportAllowed ?: false } ?: true) &&
                viewModel.hasFeature(
                    "REMOTE_SUPPORT"
                )
            ) {
                val rsMenuItem = menu.findItem(R.id.navigation_remote_support)
                // An item is added only when the menu has none with this id, so a repeated
                // onCreate never duplicates it.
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
                viewModel.hasFeature(
                    "UNATTENDED_ACCESS"
                )
            ) {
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
                viewModel.hasFeature("REMOTE_SUPPORT") ||
                ruLicense.isEnabled ||
                (viewModel.getUserRole()?.let { it.isRemoteAccessAllowed ?: false } ?: true) ||
                viewModel.hasFeature("UNATTENDED_ACCESS")
            ) {
                binding.noAccessLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.bottomNavigation.visibility = View.VISIBLE

                val settingsMenuItem = menu.findItem(R.id.navigation_settings)
                if (settingsMenuItem == null) {
                    val settingsItem = menu.add(
                        Menu.NONE, R.id.navigation_settings, Menu.NONE,
                        getString(R.string.app_setting_settings)
                    ).setIcon(R.drawable.settings)

                    settingsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            } else {
                binding.noAccessLayout.visibility = View.VISIBLE
                binding.bottomNavigation.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE

                val userDetails = viewModel.getUserDetails()
                val org = userDetails?.representation?.orgDetails
                // The org name falls back to the zsoid, and both may be null.
                binding.orgNameText.text = getString(
                    R.string.app_user_error_orgPermissionDenied,
                    org?.orgName ?: org?.zsoid
                )
                binding.adminMessageText.text =
                    getString(R.string.app_user_error_adminDeactivatedSwitchToAnotherOrg)

                // Flags 1 clears the current department and shows progressDialog while switching.
                binding.switchOrgButton.setOnClickListener { switchOrgAndRefresh(this, 1) }
                binding.retryButton.setOnClickListener {
                    val state = viewModel.repository.state
                    state.observe(this, LiveDataObserver { resource ->

                        when (resource) {
                            is Resource.Loading -> {
                                ViewExtensions.showDialog(this)
                            }

                            is Resource.Success -> {
                                // This cast is unchecked, so a result that is not UserDetails
                                // throws ClassCastException here.
                                val userDetails = resource.exception as UserDetails
                                ViewExtensions.dismissDialog()
                                val userDetailsFetchAPI =
                                    AppSessionProvider.getUserDetailsFetchAPIImplementation()
                                userDetailsFetchAPI?.onUserDetailsFetchSuccess(
                                    this,
                                    userDetails
                                )
                            }

                            is Resource.Error -> {
                                ViewExtensions.dismissDialog()
                                ViewExtensions.showStringSnackbar(
                                    binding.rootView,
                                    resource.exception.message,
                                    getString(R.string.app_common_ok)
                                )
                            }
                        }
                    })
                }
                // finishAffinity closes every activity in this task below this one as well.
                binding.cancelButton.setOnClickListener { finishAffinity() }
                // INVISIBLE keeps the button's space in the layout, whereas GONE would let the
                // other buttons shift.
                binding.retryButton.visibility =
                    if (AppConfig.isSwitchOrgVisible) View.VISIBLE else View.INVISIBLE
            }

            // Only a checked item other than settings triggers a fragment. Remote support wins
            // when both tabs qualify, and nothing is replaced when neither does.
            for (menuItem in menu) {
                if (menuItem.isChecked && menuItem.itemId != R.id.navigation_settings) {
                    when {
                        rsLicense.isEnabled &&
                            (viewModel.getUserRole()?.let { it.isRemoteSupportAllowed ?: false } ?: true) &&
                            viewModel.hasFeature(
                                "REMOTE_SUPPORT"
                            ) -> {
                            ViewExtensions.replaceFragment(
                                RemoteSupportFragment(),
                                R.id.nav_host,
                                this
                            )
                        }

                        ruLicense.isEnabled &&
                            (viewModel.getUserRole()?.let { it.isRemoteAccessAllowed ?: false } ?: true) &&
                            viewModel.hasFeature(
                                "UNATTENDED_ACCESS"
                            ) -> {
                            ViewExtensions.replaceFragment(
                                UnattendedAccessFragment(
                                    binding.bottomNavigation
                                ), R.id.nav_host, this
                            )
                        }
                    }
                }
            }

        }

        binding.bottomNavigation.setOnNavigationItemSelectedListener(
            HomeResultCallback(
                this,
                2
            )
        )
        // The lateinit dialogs are assigned after the click listeners that use them. Clicks arrive
        // only after onCreate returns, so the dialogs are set by then.
        val tempString = getString(R.string.app_common_changingDepartment)
        progressDialog = LoadingDialogFactory.create(
            this,
            tempString
        )
        val loadingString = getString(R.string.remote_support_common_loading)

        loadingDialog = LoadingDialogFactory.create(
            this,
            loadingString
        )
        val switchingString = getString(R.string.app_common_Switching)

        switchingDialog = LoadingDialogFactory.create(
            this,
            switchingString
        )

        ViewExtensions.putPreference(
            this, "department_id",
            (viewModel as HomeViewModel).departmentId
        )
        departmentStateHolder.departments.observe(this, LiveDataObserver { resource ->


            when (resource) {
                is Resource.Loading -> {
                    ViewExtensions.showDialog(this)
                }

                is Resource.Success -> {
                    ViewExtensions.dismissDialog()
                }

                is Resource.Error -> {
                    ViewExtensions.dismissDialog()
                    ViewExtensions.showStringSnackbar(
                        binding.rootView,
                        resource.exception.message,
                        getString(R.string.app_common_ok)
                    )


                }
            }
        })

        ViewExtensions.setInsetsListener(binding.rootView, HomeObserver(this, 2))


        landingStateHolder.landingState.observe(this, LiveDataObserver { resource ->


            when (resource) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {

                }

                is Resource.Error -> {
                    ViewExtensions.showStringSnackbar(
                        binding.rootView,
                        resource.exception.message,
                        getString(R.string.app_common_ok)
                    )

                }
            }
        })


        val sessionKey = intent.getStringExtra("sessionKey")
        val digest = intent.getStringExtra("digest")
        val isUrs = intent.getBooleanExtra("urs", false)

        val sessionToken = intent.getStringExtra("SESSION_TOKEN")
        val clientToken = intent.getStringExtra("CLIENT_TOKEN")
        // The subtype depends only on the "urs" extra, which defaults to false.
        val subType = when {
            isUrs -> "android_tech_urs"
            else -> "android_tech_rs"
        }

        val loginString = getString(R.string.app_session_starting_session)
        val loginDialog = LoadingDialogFactory.create(
            this,
            loginString
        )

        // Every key starts as null so the callbacks below fill an existing entry instead of adding
        // one.
        val map = HashMap<String, Any?>()
        map["numberOfFeedback"] = null
        map["numberOfSession"] = null
        map["sessionDuration"] = null
        map["shouldShowEmojiFeedback"] = null

        val numberOfFeedbackCallback = FeedbackConfigCallback(map, 0)

        MapExtensions.loadFeedbackValues(
            map, numberOfFeedbackCallback
        )
        val numberOfSessionCallback = FeedbackConfigCallback(map, 1)

        val remoteConfigValues = MapExtensions
            .loadFeedbackValues(
                map,
                numberOfSessionCallback
            )

        AppLogger.info(
            AssistApplication.instance.getLogTag(),
            "HOME ACTIVITY --> REMOTE CONFIG FEEDBACK VALUES = $remoteConfigValues"
        )

        // The session config is requested if any one of the four extras is present. The branch
        // below then picks the join flow by sessionKey alone.
        if (sessionKey != null || digest != null || sessionToken != null || clientToken != null) {
            val sessionApiService = ServiceLocator.getService() as ApiService
            val result = ApiService.request(
                "SESSION_CONFIG",
                SessionConfigCall(sessionApiService, sessionToken, sessionKey, digest, subType, 3),
                ExceptionMapper(11)
            )
            result.observe(this, LiveDataObserver({ resource ->


                when (resource) {
                    is Resource.Loading -> {
                        ViewExtensions.showDialogFragment(
                            loginDialog,
                            this.supportFragmentManager,
                            "loginDialog"
                        )
                    }

                    is Resource.Success -> {
                        ViewExtensions.dismissDialogFragment(
                            loginDialog,
                            this.supportFragmentManager,
                            "loginDialog"
                        )

                        val sessionConfig = resource.exception as SessionConfig
                        // An "out" business-hour result only shows the message and never starts
                        // ConnectActivity.
                        if (sessionConfig.businessHourIssue == "out") {
                            ViewExtensions.showStringSnackbar(
                                binding.rootView,
                                sessionConfig.message,
                                getString(R.string.app_common_ok)
                            )
                        } else {
                            // Codes 6001 through 6009, both ends included, and code 7503 only show
                            // the message.
                            if (sessionConfig.errorCode in 6001..6009) {
                                ViewExtensions.showStringSnackbar(
                                    binding.rootView,
                                    sessionConfig.message,
                                    getString(R.string.app_common_ok)
                                )
                            } else if (sessionConfig.errorCode == 7503) {
                                ViewExtensions.showStringSnackbar(
                                    binding.rootView,
                                    sessionConfig.message,
                                    getString(R.string.app_common_ok)
                                )
                            } else {
                                // With a sessionKey, a non-empty error list shows its first
                                // message instead of connecting. Without one, a technician session
                                // starts and sessionToken is passed under the "sessionKey" key.
                                if (sessionKey != null) {

                                    if (sessionConfig.error?.isNotEmpty() == true) {
                                        ViewExtensions.showStringSnackbar(
                                            binding.rootView,
                                            sessionConfig.error[0].message,
                                            getString(R.string.app_common_ok)
                                        )
                                    } else {
                                        ViewExtensions.startActivity(
                                            this,
                                            ConnectActivity::class.java,
                                            Bundle().apply {
                                                putSerializable("sessionConfig", sessionConfig)
                                                putBoolean("isSocketUp", sessionConfig.isSocketUp)
                                            }
                                        )
                                    }
                                } else {
                                    ViewExtensions.startActivity(
                                        this,
                                        ConnectActivity::class.java,
                                        Bundle().apply {
                                            putBoolean("IS_TECHNICIAN_SESSION", true)
                                            putSerializable("sessionConfig", sessionConfig)
                                            putBoolean("IS_UNATTENDED_ACCESS_SESSION", isUrs)
                                            putString("sessionKey", sessionToken)

                                        }
                                    )
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        ViewExtensions.dismissDialogFragment(
                            loginDialog,
                            this.supportFragmentManager,
                            "loginDialog"
                        )
                        ViewExtensions.showStringSnackbar(
                            binding.rootView,
                            resource.exception.message,
                            getString(R.string.app_common_ok)
                        )
                    }
                }
            }))
        }

        // The notification setup runs only on first launch, and only when neither registration nor
        // a user cancel is stored.
        if (AssistApplication.isFirstLaunch) {
            val isPNSRegistered =
                ViewExtensions.getPreferenceBoolean(
                    this@HomeActivity, "isPNSRegistered", false
                )
            val cancelledByUser =
                ViewExtensions.getPreferenceBoolean(
                    this@HomeActivity, "isPNSUserCancel", false
                )
            if (!isPNSRegistered && !cancelledByUser) {
                // Below API 33 posting notifications needs no runtime permission, so setup starts
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    lifecycleScope.launch(block = HomeLaunchTask(this, null, 1))

                } else {
                    // The repeated check keeps the API 33 permission request confined to devices
                    // that have it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }

        val multiOrgApiService = ServiceLocator.getService() as ApiService
        ApiService.request(
            "MULT_ORG_TAG",
            ConfigCall(multiOrgApiService, 2),
            ExceptionMapper(15)
        ).observe(this, LiveDataObserver(HomeObserver(this, 5)))

        val powerOnApiService = ServiceLocator.getService() as ApiService
        ApiService.request(
            "POWER_ON_TAG",
            ConfigCall(powerOnApiService, 1),
            ExceptionMapper(12)
        ).observe(this, LiveDataObserver(HomeObserver(this, 6)))

        // When there is no org model or zsoid, the chain stops and no token call is made.
        lifecycleScope.launch {
            UserSessionStore.multiOrgModel?.getZsoid()
                ?.toString()?.getFCMToken(this@HomeActivity)
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(HomeResultCallback(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val module = AppUpdateHelper.appUpdateModule

        UpdateDebugLogger.logUntoggledCall()

        when (requestCode) {

            // A cancel counts as remind-later here only when the stored update type is "2".
            500 -> {
                val updateInfo = module.s()
                if (updateInfo != null && resultCode == Activity.RESULT_CANCELED
                    && updateInfo.updateType == "2"
                ) {
                    AppUpdateHelper.dismissPrompt()
                    AppUpdateHelper.recordStats(
                        updateInfo.updateId,
                        AppticsInAppUpdates.AppticsInAppUpdateStats.REMIND_LATER_CLICKED
                    )
                }
            }

            501 -> {
                when (resultCode) {

                    Activity.RESULT_OK -> {
                        UpdateDebugLogger.logUntoggledCall()

                    }

                    Activity.RESULT_CANCELED -> {
                        UpdateDebugLogger.logUntoggledCall()

                        // Unlike request 500, any cancel with stored update info is recorded,
                        // whatever its type.
                        val updateInfo = module.s()
                        if (updateInfo != null) {
                            AppUpdateHelper.dismissPrompt()

                            AppUpdateHelper.recordStats(
                                updateInfo.updateId,
                                AppticsInAppUpdates.AppticsInAppUpdateStats.REMIND_LATER_CLICKED
                            )
                        }
                    }
                }

            }

        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is replaced first so handleNotificationIntent reads the new extras. onResume
        // follows and calls it again.
        setIntent(intent)
        handleNotificationIntent()
    }

    override fun onResume() {
        super.onResume()
        syncBottomNavVisibility()

        // Entries already queued are processed before the notification carried by the current
        // intent.
        NotificationStore.processQueuedNotifications(this)
        handleNotificationIntent()
        // The first resume after process start only sets the flag. Later resumes rebuild the
        // fragment for the selected tab, unless the activity came from the landing page and this
        // is not a first open.
        if (hasResumed) {
            if (!isFromLandingPage || isFirstOpen) {
                when (binding.bottomNavigation.selectedItemId) {
                    R.id.navigation_remote_support -> ViewExtensions.replaceFragment(
                        RemoteSupportFragment(),
                        R.id.nav_host,
                        this
                    )

                    R.id.navigation_unattended_access -> ViewExtensions.replaceFragment(
                        UnattendedAccessFragment(binding.bottomNavigation),
                        R.id.nav_host,
                        this
                    )

                    R.id.navigation_settings -> {
                        ViewExtensions.replaceFragment(
                            SettingsFragment(),
                            R.id.nav_host,
                            this
                        )
                    }

                    else -> ViewExtensions.replaceFragment(
                        RemoteSupportFragment(),
                        R.id.nav_host,
                        this
                    )


                }
            }

        } else {
            hasResumed = true
        }


        // The post runs after the current layout pass, so the nav bar is redrawn with its new
        // visibility.
        binding.bottomNavigation.post {
            binding.bottomNavigation.invalidate()

            binding.bottomNavigation.requestLayout()
        }


        // In-app ratings are configured only where Google Play services are available.
        if (GServices.gservices.isGooglePlayServicesAvailable(this, GServicesVersion.minVersion) == ConnectionResult.SUCCESS) {
            AppticsInAppRatings.B = true
            AppticsInAppRatings.A = 50
            AppticsInAppRatings.z = 1
        }

        lifecycleScope.launch(block = HomeLaunchTask(this, null, 0))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            syncBottomNavVisibility()
        }
    }

    fun setNavigationVisible(visible: Boolean) {
        val nav = findViewById<View>(R.id.navigation)
        // A visible no-access screen always hides the navigation, whatever value is passed.
        val hideNav = !visible || (binding.noAccessLayout.visibility == View.VISIBLE)
        nav.visibility = if (hideNav) View.GONE else View.VISIBLE
    }

    private fun syncBottomNavVisibility() {
        val targetVisibility =
            if (binding.noAccessLayout.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Visibility is assigned only when it differs, which avoids a redundant layout request.
        if (binding.bottomNavigation.visibility != targetVisibility) {
            binding.bottomNavigation.visibility = targetVisibility
        }
    }

    /**
     * This throws UninitializedPropertyAccessException if called before onCreate has assigned the
     * dialog.
     */
    fun getProgressDialog(): Dialog {
        return progressDialog
    }

    private fun handleNotificationIntent() {
        intent?.let { intent ->

            if (intent.getBooleanExtra("extra_event_notification_pending", false)) {

                val dedupeKey = intent.getStringExtra("extra_event_notification_key")
                val actionStr = intent.getStringExtra("extra_event_notification_action")
                // The message defaults to an empty string, while the other extras may stay null.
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
                    // The key deduplicates the queue: an intent delivered again, through
                    // onNewIntent and then onResume, adds no second entry.
                    if (currentQueue0.none { it.dedupeKey == dedupeKey }) {
                        // valueOf throws for a name that is not an enum constant. Both an unknown
                        // and a missing action therefore queue as SHOW_DIALOG.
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
                    val updatedQueue = currentQueue.map { queued ->
                        if (queued.dedupeKey == dedupeKey) {
                            // Every entry sharing this key gets the same click timestamp. map
                            // keeps the queue order.
                            queued.markClicked(now)
                        } else {
                            queued
                        }
                    }
                    NotificationStore.saveNotifications(prefs, updatedQueue)
                    NotificationStore.log("Notification marked clicked: $dedupeKey")
                }

                // While a stream session runs, the intent is consumed and the method returns
                // early. The entry stays in the queue, already marked clicked, and the queue is
                // not cleared.
                if (StreamActivity.isSessionRunning) {
                    NotificationStore.log("Session active, notification click stored for later execution")
                    NotificationStore.consumeIntent(intent)
                    return
                }

                val currentOrgZsoid = UserSessionStore.multiOrgModel?.zsoid
                // A null or blank scheduled zsoid matches whatever org is current.
                val orgMatches = scheduledOrgZsoid.isNullOrBlank() || currentOrgZsoid == scheduledOrgZsoid
                val currentOrgExists = UserSessionStore.multiOrgModel != null

                if (currentOrgExists && orgMatches) {

                    NotificationStore.log("Org ready, executing directly from intent: action=$actionStr")

                    // This switch reads the raw extra, not the SHOW_DIALOG fallback used when
                    // enqueuing, so a missing or unknown action runs nothing here.
                    when (actionStr) {
                        "OPEN_SESSION_TAB" -> {
                            val log = "Opening session tab, scheduleId=$scheduleId"
                            NotificationStore.log(log)
                            // Activity.runOnUiThread runs the block at once when called on the UI
                            // thread, so the tab opens before the queue is cleared below.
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
                    val prefsClear = NotificationStore.getPreferences(this)
                    // After a direct run the whole queue is emptied, not just the entry with this
                    // key. This also happens when actionStr matches neither branch and nothing
                    // ran.
                    NotificationStore.saveNotifications(prefsClear, emptyList())

                } else if (currentOrgExists && !orgMatches) {

                    NotificationStore.log(
                        "Org switch needed, delegating to processQueuedNotifications"
                    )
                    NotificationStore.processQueuedNotifications(this)
                } else {

                    NotificationStore.log(
                        "Org not ready, action deferred to queue for later execution"
                    )
                }

                // This is reached on every path except the early return above, which consumes the
                // intent itself.
                NotificationStore.consumeIntent(intent)
            }
        }
    }

    fun loadDepartmentCount(
        textView: TextView,
        department: Department,
        callback: DepartmentCallback
    ) {
        // Departments missing from the view model's list get no count request, so the callback is
        // never called for them.
        if (viewModel.getDepartments().contains(department)) {
            if (resources.getBoolean(R.bool.isTablet)
            ) {

                // The cast throws if the holder's value is null or not a DepartmentState. Tablets
                // read the landing holder and phones read the department holder.
                val state =
                    landingStateHolder.departmentLiveData.value as DepartmentState

                val result = state.repository.getCount(
                    department.departmentId
                )

                // Only a success reaches the callback. Loading and errors leave the text view
                // unchanged.
                result.observe(this, LiveDataObserver({ resource ->

                    when (resource) {
                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {

                            val count = resource.exception as DepartmentCount
                            callback.onCountFetched(
                                department,
                                count,
                                textView
                            )
                        }

                        is Resource.Error -> {
                        }
                    }
                }))
            } else {
                val state = departmentStateHolder.state as DepartmentState

                val result = state.repository.getCount(
                    department.departmentId
                )


                result.observe(this, LiveDataObserver({ resource ->

                    when (resource) {
                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {

                            val count = resource.exception as DepartmentCount
                            callback.onCountFetched(department, count, textView)

                        }

                        is Resource.Error -> {
                        }
                    }
                }))

            }
        }


    }

    private fun openSessionTab(scheduleId: String?) {
        NotificationStore.log("openSessionTab called: scheduleId=$scheduleId")
        // When the view is not found, the badge step is skipped and the fragment still opens. The
        // selected tab does not change.
        findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            ?.getOrCreateBadge(R.id.navigation_remote_support)
            ?.isVisible = true
        ViewExtensions.replaceFragment(RemoteSupportFragment(), R.id.nav_host, this)
    }

    fun showDepartmentName(tvDepartmentName: TextView) {
        val currentDepartment = UserSessionStore.currentDepartment
        // With no current department the label is removed from layout, not just emptied.
        if (currentDepartment == null) {
            tvDepartmentName.visibility = View.GONE
        } else {
            tvDepartmentName.visibility = View.VISIBLE
            tvDepartmentName.text = currentDepartment.departmentName
        }
    }


}
