/*
 * Runs the app's entry screen, which signs a user in, checks their license and hands them to the
 * home screen. onCreate reads any deep link, sets up the layout and remote-config flags, wires the
 * buttons and watches a shared network LiveData. Every sign-in route, whether a button, a deep
 * link or the network coming back, ends in verifyLicense or verifyLicenseWithSessionKey. Those
 * fetch the user's details, store them on BaseViewModel and the view model, pick a department,
 * send analytics and launch HomeActivity. While this runs, toggleLoadingStatus and
 * toggleNoNetworkStatus swap the sign-in card for a full-screen Lottie animation.
 */
package com.zoho.assist.ui.landing.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.Gson
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.ActivityLandingPageBinding
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.preventMultipleClicks
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.extensions.showErrorDialog
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.multiorg.MultiOrgModel
import com.zoho.assist.model.users.Department
import com.zoho.assist.model.users.UserDetails
import com.zoho.assist.network.iam.IamStatus
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.guidedtour.view.GuidedTourActivity
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.landing.viewmodel.LandingViewModel
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.assist.utils.LicenseUtil
import com.zoho.assist.utils.handleError
import com.zoho.assist.utils.logDebug
import com.zoho.base.BaseLifeCycleActivity
import com.zoho.base.ResponseState

import java.util.HashMap

class LandingPageActivity : BaseLifeCycleActivity<ActivityLandingPageBinding, LandingViewModel>() {
    /**
     * URL fragments that onCreate finds with a substring test on the whole intent data string, so
     * a fragment counts anywhere in the URI, not only as the path.
     */
    val ASSIST_START_URL: String = "/assist-start"
    val TECHNICIAN_JOIN_URL: String = "/technicianJoin"
    val VIEWER_URL: String = "/viewer-assist.do"
    val SECONDARY_VIEWER_URL: String = "/secondary-viewer.do"

    /**
     * Set only by onCreate when one of the four URL fragments matches. It then holds back the
     * guided tour and the license recheck when the network comes back, because the deep link
     * already starts its own check through loadSession.
     */
    var isFromDeeplink: Boolean = false
    /**
     * Last connection state seen by the network observer, not a live check. Calls written
     * context.isNetAvailable() resolve to the imported extension function, since a Boolean field
     * cannot be invoked.
     */
    private var isNetAvailable = false

    /**
     * Moves the card guidelines on rotation. Portrait puts the card between 15% and 85% of the
     * width, so it spans 70%. Landscape puts it between 25% and 75%, so it spans 50%, and the
     * bottom edge goes from 80% to 77%. The two top guidelines use safe calls because the binding
     * types them as nullable.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                viewDataBinding.landingcardLeftguideline.setGuidelinePercent(0.15f)
                viewDataBinding.landingcardRightguideline.setGuidelinePercent(0.85f)
                viewDataBinding.landingTopguideline?.setGuidelinePercent(0.88f)
                viewDataBinding.landingcardBottomguideline.setGuidelinePercent(0.8f)

                viewDataBinding.guideline15.setGuidelinePercent(0.85f)
                viewDataBinding.topguideline?.setGuidelinePercent(0.93f)
        }else{
                viewDataBinding.landingcardLeftguideline.setGuidelinePercent(0.25f)
                viewDataBinding.landingcardRightguideline.setGuidelinePercent(0.75f)
                viewDataBinding.landingTopguideline?.setGuidelinePercent(0.88f)
                viewDataBinding.landingcardBottomguideline.setGuidelinePercent(0.77f)

                viewDataBinding.guideline15.setGuidelinePercent(0.87f)
                viewDataBinding.topguideline?.setGuidelinePercent(0.95f)
        }
    }

    /**
     * The order matters: the deep link is read before the guided-tour check, because
     * isFromDeeplink must already be set when that check runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading onboarding.json through Lottie, which returns a task rather than a
        // finished composition, and keeps that task on AssistApplication.
        AssistApplication.lottieCompositionAsset = LottieCompositionFactory.fromAsset(AssistApplication.assistApplicationContext, "onboarding.json")
        // Clears the stored org id at each launch. It is written again only when a user-details
        // fetch succeeds and carries a zsoid.
        saveToPreference(this, "assist_org_id", null)
        // When intent.data is null the template gives the text "null", so no branch matches and
        // the screen opens as a normal launch.
        if("${intent.data}".contains(ASSIST_START_URL)){
            isFromDeeplink = true
            // A key-based link with no "key" parameter sets isFromDeeplink but loads nothing.
            intent.data?.getQueryParameter("key")?.let { loadSession(it) }
        }else if("${intent.data}".contains(TECHNICIAN_JOIN_URL)){
            isFromDeeplink = true
            // For a technician-join link, a non-empty "digest" parameter wins. Otherwise the last
            // path segment is passed as the session key, so /technicianJoin/ABC gives the session
            // key ABC and a null digest.
            if(intent.data?.getQueryParameter("digest").isNullOrEmpty()){
                loadSession(intent.data?.lastPathSegment)
            }else {
                loadSession(digest = intent.data?.getQueryParameter("digest"))
            }
        }else if("${intent.data}".contains(VIEWER_URL)){
            isFromDeeplink = true
            intent.data?.getQueryParameter("key")?.let { loadSession(it) }
        }else if("${intent.data}".contains(SECONDARY_VIEWER_URL)){
            isFromDeeplink = true
            intent.data?.getQueryParameter("key")?.let { loadSession(it) }
        }
        // An absent preference reads as "false", so a first launch opens the tour on top of this
        // screen, which stays in the back stack. Deep-link launches never show the tour.
        if(getFromPreference(this@LandingPageActivity, resources.getString(R.string.previously_started), "false") == "false"
            && !isFromDeeplink){
            val guidedTourIntent = Intent(this@LandingPageActivity, GuidedTourActivity::class.java)
            startActivity(guidedTourIntent)
        }
        // When the stored current code is missing or differs from 109, the old value, or "-1" when
        // it was missing, is moved to "previousVersionCode" and 109 is written as the current
        // code. Later launches that find 109 leave both keys alone.
        val previousVerCode = getFromPreference(this@LandingPageActivity, "currentVersionCode", null)
        if (previousVerCode?.toInt() != 109) {
            saveToPreference(this@LandingPageActivity, "previousVersionCode", previousVerCode ?: "-1")
            saveToPreference(this@LandingPageActivity, "currentVersionCode", 109.toString())
        }
        // Tablets and Chromebooks follow the user's rotation; every other device is locked to
        // portrait, so onConfigurationChanged mainly matters on the first two.
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet) || StreamApplication.isAppRunningOnChromebook)
                                    ActivityInfo.SCREEN_ORIENTATION_USER
                                else
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The Google button is shown only when the remote value is exactly "true". A null or any
        // other value gives INVISIBLE, which keeps the button's space in the layout.
        // toggleFullScreenAnimation repeats this same check when it restores the card.
        AppticsRemoteConfig.fetchValue(
            "shouldEnableGoogleSignInOption",
            {
                if (it != null) {
                    viewDataBinding.signInGoogleButton.visibility = if(it == "true"){
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                } else {
                    viewDataBinding.signInGoogleButton.visibility = View.INVISIBLE
                }
            },
            true
        )
        setOnClickListeners()
        // Only tablets in portrait get the guideline values here. Other cases keep the layout's
        // own values until a configuration change.
        if (resources.getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                viewDataBinding.landingcardLeftguideline.setGuidelinePercent(0.15f)
                viewDataBinding.landingcardRightguideline.setGuidelinePercent(0.85f)
                viewDataBinding.landingTopguideline?.setGuidelinePercent(0.88f)
                viewDataBinding.landingcardBottomguideline.setGuidelinePercent(0.8f)

                viewDataBinding.guideline15.setGuidelinePercent(0.85f)
                viewDataBinding.topguideline?.setGuidelinePercent(0.93f)
            }
        }

        // The LiveData is static and shared, so a new observer gets its latest value once the
        // activity is started. All network events are ignored while no user is signed in.
        networkChangeLiveData.observe(this) {connected ->
            if (connected != null) {
                if (IamUtils.isSignedIn(this)) {
                    // The license check runs only on a change from disconnected to connected. Two
                    // true values in a row do nothing on the second, because isNetAvailable is
                    // already true. Passing null means initZAnalytics sends no sign-in events.
                    if (connected && !isNetAvailable) {
                        isNetAvailable = true
                        toggleNoNetworkStatus(false)
                        if (IamUtils.isSignedIn(this) && !isFromDeeplink) { // On network change check the license again
                            verifyLicense(null)
                        }
                    } else if (!connected) {
                        isNetAvailable = false
                        toggleNoNetworkStatus(true)
                    }
                }
            }
        }

        viewDataBinding.takeATourButton.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(applicationContext, R.drawable.ic_arrow),
            null, null, null)
    }

    /**
     * Both parameters default to null, so callers pass either a session key or a named digest.
     * With no network, a snackbar is shown and nothing else happens. A signed-in user goes
     * straight to the license check. Otherwise the account chooser is shown first, and the check
     * runs once sign-in completes, tagged with the SIGN_IN event.
     */
    fun loadSession(sessionKey: String? = null,digest: String? = null){
        if (this@LandingPageActivity.isNetAvailable()) {
            if (IamUtils.isSignedIn(this@LandingPageActivity)) {
                verifyLicenseWithSessionKey(sessionKey = sessionKey,digest = digest)
            } else {
                IamUtils.presentAccountChooser(this@LandingPageActivity) { state ->
                    if (state is IamStatus.IamFetchInitiated) {
                        logDebug("called", "IamFetchInitiated")
                        toggleLoadingStatus(true)
                    } else if (state is IamStatus.IamFetchCompletedv3) {
                        logDebug("Success " + state, "IamFetchCompleted")
                        verifyLicenseWithSessionKey(JAnalyticsEventDetails.SIGN_IN,sessionKey = sessionKey, digest = digest)
                    } else if (state is IamStatus.IamFetchFailedv3) {
                        toggleLoadingStatus(false)
                        logDebug("Error " + state, state.message)
                        // A failure whose message equals the user-cancelled string is treated as a
                        // cancel: the loader is hidden, but no dialog or analytics event follows.
                        if (state.message != resources.getString(R.string.app_onboarding_login_user_cancelled)) {
                            showErrorDialog(this@LandingPageActivity, resources.getString(R.string.app_common_error_generic), state.message, resources.getString(R.string.app_common_ok))
                            val data: HashMap<String, Any?> = hashMapOf()
                            data["iamErrorDesc"] = state.message
                            // A null error code is logged as the literal text "Errorcode null", so
                            // the analytics value is never null.
                            data["iamErrorCode"] = state.errorCode?.toString() ?: "Errorcode null"
                            data["context"] = "presentLoginScreen"
                            JAnalyticsEventDetails.sendEvent_2_0("sign_in_failed-UserActions", data, false)
                        }
                    }
                }
            }
        } else {
            viewDataBinding.root.showSnackBar(
                R.string.app_common_error_networkDisconnected, resources.getString(R.string.app_common_ok))
        }
    }

    /**
     * The three auth buttons share the same state handling. Initiated shows the full-screen
     * loader, completed calls verifyLicense with the button's own event constant, and failed hides
     * the loader and reports anything that is not a cancel. They differ only in the IamUtils entry
     * point and the analytics names and context strings.
     */
    private fun setOnClickListeners() {
        viewDataBinding.signInButton.setOnClickListener {
            // Called first in each listener so that repeated taps do not open the auth flow more
            // than once.
            preventMultipleClicks(viewDataBinding.signInButton)
            if (this@LandingPageActivity.isNetAvailable()) {
                JAnalyticsEventDetails.sendEvent_2_0("SIGN_IN_PAGE_LOADED-UserActions", false)
                IamUtils.presentAccountChooser(this@LandingPageActivity) { state ->
                    if (state is IamStatus.IamFetchInitiated) {
                        logDebug("called", "IamFetchInitiated")
                        toggleLoadingStatus(true)
                    } else if (state is IamStatus.IamFetchCompletedv3) {
                        logDebug("Success " + state, "IamFetchCompleted")
                        verifyLicense(JAnalyticsEventDetails.SIGN_IN)
                    } else if (state is IamStatus.IamFetchFailedv3) {
                        toggleLoadingStatus(false)
                        logDebug("Error " + state, state.message)
                        if (state.message != resources.getString(R.string.app_onboarding_login_user_cancelled)) {
                            showErrorDialog(this@LandingPageActivity, resources.getString(R.string.app_common_error_generic), state.message, resources.getString(R.string.app_common_ok))
                            val data: HashMap<String, Any?> = hashMapOf()
                            data["iamErrorDesc"] = state.message
                            data["iamErrorCode"] = state.errorCode?.toString() ?: "Errorcode null"
                            data["context"] = "presentLoginScreen"
                            JAnalyticsEventDetails.sendEvent_2_0("sign_in_failed-UserActions", data, false)
                        }
                    }
                }
            } else {
                viewDataBinding.root.showSnackBar(
                    R.string.app_common_error_networkDisconnected, resources.getString(R.string.app_common_ok))
            }
        }

        // SignUp
        viewDataBinding.signUpButton.setOnClickListener {
            preventMultipleClicks(viewDataBinding.signUpButton)
            if (this@LandingPageActivity.isNetAvailable()) {
                JAnalyticsEventDetails.sendEvent_2_0("SIGN_UP_PAGE_LOADED-UserActions", false)
                // The sign-up flow takes StreamApplication.customSignUpType. Its completion tags
                // the license check with SIGN_UP, which makes verifyLicense retry on a "malformed
                // JSON" error.
                IamUtils.presentSignupScreen(this@LandingPageActivity, StreamApplication.customSignUpType) { state ->
                    if (state is IamStatus.IamFetchInitiated) {
                        logDebug("called", "IamFetchInitiated")
                        toggleLoadingStatus(true)
                    } else if (state is IamStatus.IamFetchCompletedv3) {
                        logDebug("Success " + state, "IamFetchCompleted")
                        verifyLicense(JAnalyticsEventDetails.SIGN_UP)
                    } else if (state is IamStatus.IamFetchFailedv3) {
                        toggleLoadingStatus(false)
                        logDebug("Error " + state, state.message)
                        if (state.message != resources.getString(R.string.app_onboarding_login_user_cancelled)) {
                            showErrorDialog(this@LandingPageActivity, resources.getString(R.string.app_common_error_generic), state.message, resources.getString(R.string.app_common_ok))
                            val data: HashMap<String, Any?> = hashMapOf()
                            data["iamErrorDesc"] = state.message
                            data["iamErrorCode"] = state.errorCode?.toString() ?: "Errorcode null"
                            data["context"] = "presentSignupScreen"
                            JAnalyticsEventDetails.sendEvent_2_0("sign_up_failed-UserActions", data, false)
                        }
                    }
                }
            } else {
                viewDataBinding.root.showSnackBar(
                    R.string.app_common_error_networkDisconnected, resources.getString(R.string.app_common_ok))
            }
        }

        viewDataBinding.signInGoogleButton.setOnClickListener{
            preventMultipleClicks(viewDataBinding.signInGoogleButton)
            // This runs before the network check, so the IAM builder setting changes even when the
            // tap ends in the offline snackbar.
            IAMConfig.Builder.getBuilder().setIsCNSetup(false)

            if (this@LandingPageActivity.isNetAvailable()) {
                JAnalyticsEventDetails.sendEvent_2_0("GOOGLE_SIGNIN_PAGE_LOADED-UserActions", false)
                IamUtils.presentGoogleSigninScreen(this@LandingPageActivity) { state ->
                    if (state is IamStatus.IamFetchInitiated) {
                        logDebug("called", "IamFetchInitiated")
                        toggleLoadingStatus(true)
                    } else if (state is IamStatus.IamFetchCompletedv3) {
                        logDebug("Success " + state, "IamFetchCompleted")
                        verifyLicense(JAnalyticsEventDetails.GOOGLE_SIGN_IN)
                    } else if (state is IamStatus.IamFetchFailedv3) {
                        toggleLoadingStatus(false)
                        logDebug("Error " + state, state.message)
                        if (state.message != resources.getString(R.string.app_onboarding_login_user_cancelled)) {
                            showErrorDialog(this@LandingPageActivity, resources.getString(R.string.app_common_error_generic), state.message, resources.getString(R.string.app_common_ok))
                            val data: HashMap<String, Any?> = hashMapOf()
                            data["iamErrorDesc"] = state.message
                            data["iamErrorCode"] = state.errorCode?.toString() ?: "Errorcode null"
                            data["context"] = "presentSignInGoogleScreen"
                            JAnalyticsEventDetails.sendEvent_2_0("google_sign_in_failed-UserActions", data, false)
                        }
                    }
                }
            } else {
                viewDataBinding.root.showSnackBar(
                    R.string.app_common_error_networkDisconnected, resources.getString(R.string.app_common_ok)
                )
            }
        }

        // Opens the same guided tour as the first launch, without checking the previously_started
        // preference.
        viewDataBinding.takeATourButton.setOnClickListener{
            val guidedTourIntent = Intent(this@LandingPageActivity, GuidedTourActivity::class.java)
            startActivity(guidedTourIntent)
            JAnalyticsEventDetails.sendEvent_2_0("TAKE_A_TOUR-Misc", false)
        }
    }

    /**
     * Observes the user-details LiveData from the API source: Loading shows the loader, Success
     * stores the details and launches home, and Error goes through handleError. Each call adds a
     * new observer bound to this activity's lifecycle. zAnalyticsEvent is passed through to the
     * launch, where null means no analytics are sent.
     */
    fun verifyLicense(zAnalyticsEvent: String?) {
        if (this.isNetAvailable()) {
            viewModel.apiDataSource.getUserDetails().observe(this) {
                it?.let { userDetailsResponseState ->
                    when (userDetailsResponseState) {
                        is ResponseState.ResponseSuccess -> {
                            val userDetailsModel = userDetailsResponseState.data
                            // Gson serializes the whole model. The resulting string is what
                            // setUserDetailsWithString receives, and the typed model is kept on
                            // BaseViewModel.userDetails for the rest of the app.
                            val userDetails = Gson().toJson(userDetailsModel)


                            userDetails?.let {
                                BaseViewModel.userDetails = userDetailsModel
                                // The org id preference and current organization are set only when
                                // the response has a zsoid. Otherwise the preference stays null,
                                // as onCreate left it.
                                userDetailsModel.representation?.orgDetails?.zsoid?.let { orgId ->
                                    saveToPreference(this, "assist_org_id", orgId.toString())
                                    BaseViewModel.currentOrganization = MultiOrgModel(orgId.toString(), userDetailsModel.representation?.orgDetails?.orgName, userDetailsModel.representation?.orgDetails?.orgLogo)
                                }
                                viewModel.setUserDetailsWithString(userDetails)
                                // The department has to be chosen before launchHomeActivity, so
                                // the view model holds a preferred department by the time home
                                // starts.
                                lookupAndSetPreferredDepartment(userDetailsResponseState.data.representation?.departments,
                                    userDetailsResponseState.data.representation?.preferredDepartment)
                                launchHomeActivity(userDetailsModel, zAnalyticsEvent)
                            }
                        }

                        is ResponseState.ResponseLoading -> {
                            toggleLoadingStatus(true)
                        }

                        is ResponseState.ResponseError -> {
                            handleError(userDetailsResponseState.throwable, this) {
                                 // For a sign-up whose error message contains "malformed JSON",
                                 // the whole fetch is retried with SIGN_UP again. Every other
                                 // error hides the loader and shows a generic toast.
                                 if(zAnalyticsEvent == JAnalyticsEventDetails.SIGN_UP &&
                                     userDetailsResponseState.throwable?.message?.contains("malformed JSON") == true){
                                     verifyLicense(JAnalyticsEventDetails.SIGN_UP)
                                 } else{
                                     toggleLoadingStatus(false)
                                     Toast.makeText(this, resources.getString(R.string.app_common_error_somethingWentWrong), Toast.LENGTH_SHORT).show()
                                 }
                            }
                        }
                    }
                }
            }
        } else {
            viewDataBinding.root.showSnackBar(
                R.string.app_common_error_networkDisconnected, resources.getString(R.string.app_common_ok)
            )
        }
    }

    /**
     * Follows the same success, loading and error handling as verifyLicense. On success it
     * launches home with the session key and digest attached, so the deep link can be acted on
     * after sign-in.
     */
    private fun verifyLicenseWithSessionKey(zAnalyticsEvent: String? = null,sessionKey: String?,digest: String? = null){
        if (this.isNetAvailable()) {
            viewModel.apiDataSource.getUserDetails().observe(this) {
                it?.let { userDetailsResponseState ->
                    when (userDetailsResponseState) {
                        is ResponseState.ResponseSuccess -> {
                            val userDetailsModel = userDetailsResponseState.data
                            val userDetails = Gson().toJson(userDetailsModel)


                            userDetails?.let {
                                BaseViewModel.userDetails = userDetailsModel
                                userDetailsModel.representation?.orgDetails?.zsoid?.let { orgId ->
                                    saveToPreference(this, "assist_org_id", orgId.toString())
                                    BaseViewModel.currentOrganization = MultiOrgModel(orgId.toString(), userDetailsModel.representation?.orgDetails?.orgName, userDetailsModel.representation?.orgDetails?.orgLogo)
                                }
                                viewModel.setUserDetailsWithString(userDetails)
                                lookupAndSetPreferredDepartment(userDetailsResponseState.data.representation?.departments,
                                    userDetailsResponseState.data.representation?.preferredDepartment)
                                launchHomeActivityWithSessionKey(userDetailsModel, zAnalyticsEvent,sessionKey=sessionKey,digest = digest)
                            }
                        }

                        is ResponseState.ResponseLoading -> {
                            toggleLoadingStatus(true)
                        }

                        is ResponseState.ResponseError -> {
                            handleError(userDetailsResponseState.throwable, this) {
                                if(zAnalyticsEvent == JAnalyticsEventDetails.SIGN_UP &&
                                    userDetailsResponseState.throwable?.message?.contains("malformed JSON") == true){
                                    // This retry goes through verifyLicense, which launches home
                                    // without the sessionKey and digest extras.
                                    verifyLicense(JAnalyticsEventDetails.SIGN_UP)
                                } else{
                                    toggleLoadingStatus(false)
                                    Toast.makeText(this, resources.getString(R.string.app_common_error_somethingWentWrong), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            viewDataBinding.root.showSnackBar(
                R.string.app_common_error_networkDisconnected, resources.getString(R.string.app_common_ok)
            )
        }
    }

    /**
     * Picks one department and stores it as JSON through the view model. A null or empty list
     * stores nothing. A null or "-1" preference takes the first entry. An id not in the list also
     * falls back to the first entry, and in that case setPreferredDepartment is called as well.
     * For example, with departments with ids "10" and "20", a preference of "20" picks the second,
     * and "30" picks the first and also makes the extra call.
     */
    private fun lookupAndSetPreferredDepartment(departments: List<Department>?, preferredDepartment: String?) {
        if (departments.isNullOrEmpty())
            return
        var department: Department
        if (preferredDepartment == null || preferredDepartment == "-1") {
            department = departments[0]
        } else {
            val index = departments.indexOfFirst {
                it.departmentId == preferredDepartment
            }
            if (index == -1) {
                department = departments[0]
                viewModel.setPreferredDepartment(department)
            } else {
                department = departments[index]
            }
        }
        viewModel.setPreferredDepartmentWithString(Gson().toJson(department))
    }

    /**
     * Sends the sign-in analytics, builds a shared-element transition for the landing card and
     * toolbar, and starts HomeActivity after 500 ms on the main looper. The animated transition is
     * used only when the remote-support license is enabled, the role is allowed and the
     * REMOTE_SUPPORT module is present; otherwise it is a plain start.
     */
    private fun launchHomeActivity(userDetails: UserDetails, zAnalyticsEvent: String?) {
        initZAnalytics(userDetails, zAnalyticsEvent)
        val p1 = Pair.create<View, String>(viewDataBinding.landingCard, ViewCompat.getTransitionName(viewDataBinding.landingCard))
        val p2 = Pair.create<View, String>(viewDataBinding.toolbar, ViewCompat.getTransitionName(viewDataBinding.toolbar))
        val transitionActivityOptions: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@LandingPageActivity,
                p1,
                p2
            )
        val intent = HomeActivity.getLaunchIntent(this@LandingPageActivity)
        intent.putExtra("isFromLandingPage", true)
        // The license details are read now, before the delay, so the check inside the Runnable
        // uses values taken at call time.
        val licenseDetails = viewModel.getRemoteSupportLicenceDetails()
        Handler(Looper.getMainLooper()).postDelayed({
            if (licenseDetails?.isEnabled == true
                && viewModel.isRemoteSupportRoleAllowed()
                && viewModel.isModuleAvailable("REMOTE_SUPPORT")
            ) {
                val params: HashMap<String, Any> = HashMap()
                params["timestamp"] = System.currentTimeMillis().toString()
                // An exception from starting the animated transition is caught and sent as
                // LANDSCAPE_EXCEPTION with its message. In that case the plain start is not tried.
                try {
                    startActivity(intent, transitionActivityOptions.toBundle())
                } catch (e: Exception) {
                    params["Landscape "] = "Illegal Exception:" + e.message
                    JAnalyticsEventDetails.sendEvent_2_0("LANDSCAPE_EXCEPTION-Misc", params, false)
                }
            } else {
                startActivity(intent)
            }
            // finish() runs after either branch, so this screen leaves the back stack once home
            // has been requested.
            finish()
        }, 500)
    }

    /**
     * Unlike launchHomeActivity, this starts home at once with no delay. It checks only whether
     * the remote-support license is enabled, and adds sessionKey and digest as extras, either of
     * which may be null.
     */
    private fun launchHomeActivityWithSessionKey(userDetails: UserDetails, zAnalyticsEvent: String?,sessionKey: String?,digest: String? = null){
        initZAnalytics(userDetails, zAnalyticsEvent)
        val p1 = Pair.create<View, String>(viewDataBinding.landingCard, ViewCompat.getTransitionName(viewDataBinding.landingCard))
        val p2 = Pair.create<View, String>(viewDataBinding.toolbar, ViewCompat.getTransitionName(viewDataBinding.toolbar))
        val transitionActivityOptions: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@LandingPageActivity,
                p1,
                p2
            )
        val intent = HomeActivity.getLaunchIntent(this@LandingPageActivity)
        intent.putExtra("isFromLandingPage", true)
        intent.putExtra("sessionKey",sessionKey)
        intent.putExtra("digest",digest)
        val licenseDetails = viewModel.getRemoteSupportLicenceDetails()
        if (licenseDetails?.isEnabled == true) {
            startActivity(intent, transitionActivityOptions.toBundle())
        } else {
            startActivity(intent)
        }
        finish()
    }

    /**
     * The no-network view makes the animation 250 dp square, shows the no-connection text and
     * plays no_network.json. With false it hides the overlay and restores the sign-in card.
     */
    private fun toggleNoNetworkStatus(toggleFullScreen: Boolean) {
        // Layout params are changed in place, so requestLayout is needed before the new size takes
        // effect.
        viewDataBinding.loadingAnimation.layoutParams.width = convertDpToPixel(250f, this.applicationContext).toInt()
        viewDataBinding.loadingAnimation.layoutParams.height = convertDpToPixel(250f, this.applicationContext).toInt()
        viewDataBinding.loadingAnimation.requestLayout()
        viewDataBinding.animationInfoText.setText(getString(R.string.remote_support_common_error_noNetworkConnection))
        toggleFullScreenAnimation("no_network.json",toggleFullScreen)
    }

    /**
     * The loader is 75 dp square with no text. It shares the loadingAnimation view with the
     * no-network state, so each call resets the size and text that the other one set.
     */
    fun toggleLoadingStatus(toggleFullScreen: Boolean) {
        viewDataBinding.loadingAnimation.layoutParams.width = convertDpToPixel(75f, this.applicationContext).toInt()
        viewDataBinding.loadingAnimation.layoutParams.height = convertDpToPixel(75f, this.applicationContext).toInt()
        viewDataBinding.loadingAnimation.requestLayout()
        viewDataBinding.animationInfoText.setText("")
        toggleFullScreenAnimation("loader.json",toggleFullScreen)
    }

    /**
     * The animation file is always set and played, even when the false branch hides
     * animationContent.
     */
    private fun toggleFullScreenAnimation(lottieFileName: String, toggleFullScreen: Boolean) {
        viewDataBinding.loadingAnimation.setAnimation(lottieFileName)
        // Full-screen mode hides the card's controls and pins landingCard to all four edges of the
        // root, so the card fills the screen and holds the animation.
        if (toggleFullScreen) {
            viewDataBinding.animationContent.visibility = View.VISIBLE
            viewDataBinding.signInRegisterCard.visibility = View.GONE
            viewDataBinding.signInGoogleButton.visibility = View.GONE
            viewDataBinding.takeATourButton.visibility = View.GONE

            val constraintSet = ConstraintSet()
            constraintSet.clone(viewDataBinding.landingPageLayout)
            constraintSet.connect(viewDataBinding.landingCard.id, ConstraintSet.START, viewDataBinding.root.id, ConstraintSet.START, 0)
            constraintSet.connect(viewDataBinding.landingCard.id, ConstraintSet.END, viewDataBinding.root.id, ConstraintSet.END, 0)
            constraintSet.connect(viewDataBinding.landingCard.id, ConstraintSet.BOTTOM, viewDataBinding.root.id, ConstraintSet.BOTTOM, 0)
            constraintSet.connect(viewDataBinding.landingCard.id, ConstraintSet.TOP, viewDataBinding.root.id, ConstraintSet.TOP, 0)
            constraintSet.applyTo(viewDataBinding.landingPageLayout)
        } else {
            viewDataBinding.animationContent.visibility = View.GONE
            viewDataBinding.signInRegisterCard.visibility = View.VISIBLE
            AppticsRemoteConfig.fetchValue(
                "shouldEnableGoogleSignInOption",
                {
                    if (it != null) {
                        viewDataBinding.signInGoogleButton.visibility = if(it == "true"){
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                    } else {
                        viewDataBinding.signInGoogleButton.visibility = View.INVISIBLE
                    }
                },
                true
            )
            viewDataBinding.takeATourButton.visibility = View.VISIBLE
            val constraintSet = ConstraintSet()
            constraintSet.clone(viewDataBinding.landingPageLayout)
            constraintSet.connect(viewDataBinding.landingCard.id, ConstraintSet.START, viewDataBinding.landingcardLeftguideline.id, ConstraintSet.START, 0)
            constraintSet.connect(viewDataBinding.landingCard.id, ConstraintSet.END, viewDataBinding.landingcardRightguideline.id, ConstraintSet.END, 0)
            constraintSet.connect(viewDataBinding.landingCard.id, ConstraintSet.BOTTOM, viewDataBinding.landingcardBottomguideline.id, ConstraintSet.TOP, 0)
            // The top edge is tied to landingcardTopguideline, which is a different guideline from
            // the landingTopguideline set in onConfigurationChanged.
            constraintSet.connect(viewDataBinding.landingCard.id, ConstraintSet.TOP, viewDataBinding.landingcardTopguideline.id, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(viewDataBinding.landingPageLayout)
        }
        viewDataBinding.loadingAnimation.playAnimation()
    }

    /**
     * Sends nothing when zAnalyticsEvent is null. Otherwise it sends one event per license type,
     * one per remote-support edition and one per remote-access edition, plus an SSO event and a
     * sign-in event when they apply. All of them share one properties map.
     */
    private fun initZAnalytics(userDetails: UserDetails, zAnalyticsEvent: String?) {
        zAnalyticsEvent?.let { event ->
            try {
                val remoteSupportLicenseDetails = viewModel.getRemoteSupportLicenceDetails()
                val remoteAccessLicenseDetails = viewModel.getRemoteAccessLicenceDetails()
                val properties = HashMap<String, Any>()
                properties["timestamp"] = "" + System.currentTimeMillis()
                properties["user"] = userDetails.toString()
                properties["licenseType"] = userDetails.representation?.license?.licenseType.toString()
                properties["org_details"] = userDetails.representation?.orgDetails.toString()
                // Built by joining three values with spaces, where any null prints as "null". For
                // example, a STANDARD edition that is enabled and has the feature gives "STANDARD
                // true true", and missing details give "null null null".
                val remoteSupportLicenseEvent = (remoteSupportLicenseDetails?.edition) + " " + (remoteSupportLicenseDetails?.isEnabled) + " " + (remoteSupportLicenseDetails?.let { LicenseUtil.hasFeature(it, "MOBILE_APPS_IOS_ANDROID_VIEWER") })
                properties["remote_support_license"] = remoteSupportLicenseEvent
                val remoteAccessLicenseEvent = (remoteAccessLicenseDetails?.edition) + " " + (remoteAccessLicenseDetails?.isEnabled) + " " + (remoteAccessLicenseDetails?.let { LicenseUtil.hasFeature(it, "URS_MOBILE_APPS_IOS_ANDROID_VIEWER") })
                properties["remote_access_license"] = remoteAccessLicenseEvent

                // CATEGORIZED EVENTS ON LICENSE_TYPE
                val licenseEventName: String = when (userDetails.representation?.license?.licenseType) {
                    "FREE" -> "AUTH_USER_SIGNIN-UserActions"
                    "TRIAL" -> "TRIAL_USER_SIGNIN-UserActions"
                    "PROFESSIONAL" -> "paid_user_signin-UserActions"
                    else -> "OTHER_USER_SIGNIN-UserActions"
                }
                JAnalyticsEventDetails.sendEvent_2_0(licenseEventName, properties, false)

                // CATEGORIZED EVENTS ON REMOTE SUPPORT LICENSE_EDITION
                val remoteSupportLicenseEvents: String = when (remoteSupportLicenseDetails?.edition) {
                    "PROFESSIONAL" -> "PROFESSIONAL_REMOTE_SUPPORT_SIGNIN-UserActions"
                    "STANDARD" -> "STANDARD_REMOTE_SUPPORT_SIGNIN-UserActions"
                    "ENTERPRISE" -> "ENTERPRISE_REMOTE_SUPPORT_SIGNIN-UserActions"
                    else -> "FREE_REMOTE_SUPPORT_SIGNIN-UserActions"
                }
                JAnalyticsEventDetails.sendEvent_2_0(remoteSupportLicenseEvents, properties, false)

                // CATEGORIZED EVENTS ON REMOTE ACCESS LICENSE_EDITION
                val remoteAccessLicenseEvents: String = when (remoteAccessLicenseDetails?.edition) {
                    "PROFESSIONAL" -> "PROFESSIONAL_REMOTE_ACCESS_SIGNIN-UserActions"
                    "STANDARD" -> "STANDARD_REMOTE_ACCESS_SIGNIN-UserActions"
                    else -> "FREE_REMOTE_ACCESS_SIGNIN-UserActions"
                }
                JAnalyticsEventDetails.sendEvent_2_0(remoteAccessLicenseEvents, properties, false)

                // SSO account
                if (IamUtils.isSSOAccount(this)) {
                    JAnalyticsEventDetails.sendEvent_2_0("sso_account-UserActions", properties, false)
                }

                // EVENT ON SIGNING IN
                val signInEvent: String? = when (event) {
                    "SIGN_IN" -> "SIGN_IN-UserActions"
                    "SIGN_UP" -> "SIGN_UP-UserActions"
                    "GOOGLE_SIGN_IN" -> "GOOGLE_SIGN_IN-UserActions"
                    else -> null
                }
                signInEvent?.let {
                    JAnalyticsEventDetails.sendEvent_2_0(it, properties, false)
                }
            } catch (e: Exception) {
                // Any failure while building or sending events is recorded as a non-fatal, and a
                // failure in that recording is swallowed, so analytics never interrupts the
                // launch.
                try {
                    AppticsNonFatals.recordException(e)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // postValue hands the value to the main thread, so the base class can report network
        // changes from any thread. Consecutive posts made before dispatch collapse into the latest
        // value.
        networkChangeLiveData.postValue(true)
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        networkChangeLiveData.postValue(false)
    }

    companion object {
        // MutableLiveData for network change, to observe on app level from anywhere and take action.
        var networkChangeLiveData = MutableLiveData<Boolean>()

        /**
         * CLEAR_TASK together with NEW_TASK clears the existing task, so the landing page becomes
         * its only activity, for example after sign-out.
         */
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, LandingPageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    override fun getBindingVariable(): Int {
        return 36
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_landing_page
    }

    override fun getViewModelClass(): Class<LandingViewModel> {
        return LandingViewModel::class.java
    }

}
