/*
 * Sorts out each incoming launch before any UI appears. It puts the window into immersive mode,
 * stores an org id and version bookkeeping in preferences, and sends a one-time first-open
 * analytics event. VIEW links that fail the scheme, host and path checks are rejected, and
 * recognised join links are routed to joinSession. joinSession posts a JoinSessionEvent to
 * OnBoardVM, first showing the account chooser when nobody is signed in. The companion's
 * networkState flow is shared by all instances; when no deep link was handled, a signed-in user
 * gets a join event with no key.
 */
package com.zoho.assist.ui.compose.landing.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import unnamed.AnalyticsParams
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.JoinSessionEvent
import unnamed.StringUtils

@AndroidEntryPoint
class OnBoardActivity : BaseActivity() {
    /**
     * Set by any recognised join link, even one whose key is missing, so the empty auto-join
     * further down in onCreate is skipped.
     */
    private var deepLinkJoined = false
    /**
     * Activity-scoped through viewModels(); joinSession reaches it through the activity reference
     * to post join events.
     */
    private val viewModel: OnBoardVM by viewModels()
    /**
     * Opened through the application context when the activity is constructed, so it can be used
     * before onCreate; here it only stores the first-install flag.
     */
    private val appPrefs = AssistApplication.getAppContext().getSharedPreferences("appPrefs", MODE_PRIVATE)

    /**
     * BaseActivity hook that writes to the companion flow, so the value outlives this instance and
     * feeds the online check in onCreate.
     */
    override fun onNetworkConnected() {
        networkState.value = true
        AppLogger.i(AssistApplication.getAppContext(), "ON BOARD --> NETWORK CONNECTED")
    }

    override fun onNetworkDisconnected() {
        networkState.value = false
        AppLogger.i(AssistApplication.getAppContext(), "ON BOARD --> NETWORK DISCONNECTED")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // From API 34 the insets controller hides the status and navigation bars and lets a swipe
        // show them briefly; the listener returns the insets unchanged.
        if (Build.VERSION.SDK_INT >= 34) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets -> insets }
        } else {
            // On older releases the immersive-sticky flags are applied again whenever system UI
            // visibility changes, so any bars that reappear are hidden again.
            window.decorView.setOnSystemUiVisibilityChangeListener {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
        // A non-blank org id from a notification extra replaces the stored assist_org_id; a blank
        // or missing extra leaves it unchanged.
        intent.getStringExtra("extra_event_notification_zsoid")?.let {
            if (!StringUtils.isBlank(it)) saveToPreference(this, "assist_org_id", it)
        }
        // When the stored code differs from 152, the old value moves to previousVersionCode and
        // 152 becomes current. Example: stored "150" gives previous "150" and current "152";
        // nothing stored gives previous "-1"; stored "152" writes nothing.
        val lastOldVersionCode =
            getFromPreference(this, "currentVersionCode", null)
        if (lastOldVersionCode == null || 152 != lastOldVersionCode.toInt()) {
            saveToPreference(this, "previousVersionCode", lastOldVersionCode ?: "-1")
            saveToPreference(
                this, "currentVersionCode", 152.toString()
            )
        }
        // The flag defaults to true, so the analytics event fires only until the flag is cleared,
        // which happens straight after through an asynchronous apply.
        val isFirstInstall = appPrefs.getBoolean("is_first_install", true)
        if (isFirstInstall) {
            val map = HashMap<String, String>()
            AnalyticsParams.add("TimeStamp", "OS", "Android", map)
            JAnalyticsEventDetails.sendEvent_2_0("FIRST_TIME_OPENING_THE_APP-FeatureCount", map)
            AppLogger.i(AssistApplication.getAppContext(), "IS FIRST INSTALLED APP")
            val editor = appPrefs.edit()
            editor.putBoolean("is_first_install", false)
            editor.apply()
        }
        // Only VIEW intents are checked here; a missing or rejected URI finishes the activity and
        // returns before any join, network check or setContent runs.
        if (Intent.ACTION_VIEW == intent?.action) {
            val receivedUri = intent.data
            if (receivedUri == null || !isAllowedViewIntent(receivedUri)) {
                finish()
                return
            }
        }
        // A null data URI turns into the string "null" and matches no branch. Order matters
        // because the test is contains: "/viewer-assist.do" and "/secondary-viewer.do" are checked
        // before their shorter prefixes, otherwise the shorter branch would take those links and
        // log the wrong label.
        if (intent.data.toString().contains("/assist-start")) {
            deepLinkJoined = true
            // A link without a key query parameter still counts as handled, but no join is made.
            val sessionKey = intent.data?.getQueryParameter("key")
            AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> ASSIST_START_URL --> SESSION KEY = $sessionKey")
            if (sessionKey != null) {
                joinSession(this, sessionKey)
            }
        } else if (intent.data.toString().contains("/technicianJoin")) {
            deepLinkJoined = true
            val digest = intent.data?.getQueryParameter("digest")
            // A digest query parameter wins; without one, the last path segment is sent as the
            // session key, so ".../technicianJoin/123456" joins with "123456".
            if (!digest.isNullOrEmpty()) {
                AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> TECHNICIAN_JOIN_URL --> DIGEST = ${maskSecret(digest)}")
                joinSession(this, digest = digest)
            } else {
                val sessionKey = intent.data?.lastPathSegment
                AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> TECHNICIAN_JOIN_URL --> SESSION KEY = $sessionKey")
                joinSession(this, sessionKey)
            }
        } else if (intent.data.toString().contains("/viewer-assist.do")) {
            deepLinkJoined = true
            val sessionKey = intent.data?.getQueryParameter("key")
            AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> VIEWER_URL --> SESSION KEY = $sessionKey")
            if (sessionKey != null) {
                joinSession(this, sessionKey)
            }
        } else if (intent.data.toString().contains("/viewer-assist")) {
            deepLinkJoined = true
            val sessionKey = intent.data?.getQueryParameter("key")
            AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> VIEWER_ASSIST --> SESSION KEY = $sessionKey")
            if (sessionKey != null) {
                joinSession(this, sessionKey)
            }
        } else if (intent.data.toString().contains("/secondary-viewer.do")) {
            deepLinkJoined = true
            val sessionKey = intent.data?.getQueryParameter("key")
            AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> SECONDARY_VIEWER_URL --> SESSION KEY = $sessionKey")
            if (sessionKey != null) {
                joinSession(this, sessionKey)
            }
        } else if (intent.data.toString().contains("/secondary-viewer")) {
            deepLinkJoined = true
            val sessionKey = intent.data?.getQueryParameter("key")
            AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> SECONDARY_VIEWER --> SESSION KEY = $sessionKey")
            if (sessionKey != null) {
                joinSession(this, sessionKey)
            }
        } else if (intent.data.toString().contains("/external-assist-stateless")) {
            deepLinkJoined = true
            // Both tokens are required in this branch; if either is absent, no join is attempted.
            val sessionToken = intent.data?.getQueryParameter("session_token")
            val clientToken = intent.data?.getQueryParameter("client_token")
            AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> EXTERNAL_TECHNICIAN_URL_STATELESS --> SESSION TOKEN = ${maskSecret(sessionToken)}, CLIENT TOKEN = ${maskSecret(clientToken)}")
            if (sessionToken != null && clientToken != null) {
                joinSession(this, clientToken = clientToken, sessionToken = sessionToken)
            }
        } else if (intent.data.toString().contains("/external-technician")) {
            deepLinkJoined = true
            val sessionToken = intent.data?.getQueryParameter("session_token")
            val clientToken = intent.data?.getQueryParameter("client_token")
            AppLogger.i(AssistApplication.getAppContext(), "DEEP LINK JOIN --> EXTERNAL_TECHNICIAN_URL --> SESSION TOKEN = ${maskSecret(sessionToken)}, CLIENT TOKEN = ${maskSecret(clientToken)}")
            // The tokens are passed on as read, null values included.
            joinSession(this, clientToken = clientToken, sessionToken = sessionToken)
        }
        // Either the live check or the last callback value counts as online. The empty auto-join
        // runs only for a signed-in user and only when no deep link was taken, so it never
        // replaces an explicit link.
        if (isNetAvailable() || networkState.value) {
            networkState.value = true
            if (IAMOAuth2SDK.getInstance(this@OnBoardActivity).isUserSignedIn && !deepLinkJoined) {
                viewModel.setEvent(JoinSessionEvent(null, null, null, null, null))
            }
        } else networkState.value = false

        // Tablets, and phones when the config allows landscape, follow the user's rotation; all
        // other phones are locked to portrait.
        requestedOrientation =
            if (resources.getBoolean(R.bool.isTablet) || AppConfig.allowLandscapeOnPhone) {
                ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        val isTabletState = MutableStateFlow(resources.getBoolean(R.bool.isTablet))

        setContent {
            LaunchedEffect(Unit) {
                launch {
                    isTabletState.collect {
                    }
                }
            }
        }
    }

    // Keeps credentials out of the log while still showing whether one was present
    private fun maskSecret(value: String?): String? = value?.let { "***" }

    private fun isAllowedViewIntent(data: Uri): Boolean {
        // A URI without a scheme is rejected at once.
        val scheme = data.scheme ?: return false
        if (scheme !in allowedSchemes) return false
        val url = data.toString()
        // Each listed path is checked as a substring of the full URI string.
        val hasAllowedPath = allowedDeepLinkPaths.any { url.contains(it) }
        return when (scheme) {
            "vendorapp" -> {
                val host = data.host
                (host != null && host in allowedAppSchemeHosts) || hasAllowedPath
            }
            "http", "https" -> {
                val host = data.host ?: return false
                allowedWebDomains.any { domain ->
                    host == domain || host.endsWith(".$domain")
                } && hasAllowedPath
            }
            else -> false
        }
    }

    companion object {
        val allowedSchemes = setOf("vendorapp", "http", "https")
        val allowedAppSchemeHosts = setOf(
            "assist-start",
            "technicianJoin",
            "viewer-assist",
            "secondary-viewer",
            "demo-viewer",
            "viewer-assist-stateless",
            "external-assist-stateless",
            "assist-swap",
            "attend",
            "external",
            "external-technician-stateless",
            "external-technician"
        )
        /**
         * Base domains for web links; subdomains match through the dot-suffix test in
         * isAllowedViewIntent.
         */
        val allowedWebDomains = setOf(
            "vendor.example", "vendor-eu.example", "vendor-in.example", "vendor-au.example",
            "vendor-one-ca.example", "vendor-cn.example", "local-vendor.example"
        )
        /**
         * The same literals drive the routing branches in onCreate, so a path added here also
         * needs a matching branch there before it can join.
         */
        val allowedDeepLinkPaths = setOf(
            "/assist-start",
            "/technicianJoin",
            "/viewer-assist.do",
            "/viewer-assist",
            "/secondary-viewer.do",
            "/secondary-viewer",
            "/external-assist-stateless",
            "/external-technician"
        )
        /**
         * Process-wide online flag that starts false and is written by the network callbacks and
         * by onCreate.
         */
        val networkState = MutableStateFlow(false)

        /** Opens the onboarding screen, as after signing out. */
        fun getIntent(context: Context): Intent = Intent(context, OnBoardActivity::class.java)

        /**
         * Needs a network connection; when offline it only shows a short toast. For a signed-in
         * user it posts the JoinSessionEvent at once with the given key, digest or tokens and a
         * null first argument; otherwise it opens the account chooser and posts the same event
         * after a token has been fetched.
         */
        fun joinSession(
            activity: OnBoardActivity,
            sessionKey: String? = null,
            digest: String? = null,
            clientToken: String? = null,
            sessionToken: String? = null
        ) {
            if (activity.isNetAvailable()) {
                val iamoAuth2SDK = IAMOAuth2SDK.getInstance(activity)
                if (iamoAuth2SDK.isUserSignedIn) {
                    activity.viewModel.setEvent(
                        JoinSessionEvent(
                            null, sessionKey, digest, clientToken, sessionToken
                        )
                    )
                } else {
                    // Captures the join arguments so the event built after sign-in is the same one
                    // a signed-in user would send.
                    val onSignedIn = {
                        activity.viewModel.setEvent(
                            JoinSessionEvent(
                                null, sessionKey, digest, clientToken, sessionToken
                            )
                        )
                    }
                    val codeCallback = object : IAMTokenCallback() {
                        override fun onTokenFetchInitiated() {
                        }

                        // Only a completed token fetch posts the join event.
                        override fun onTokenFetchComplete(token: IAMToken?) {
                            onSignedIn()
                        }

                        override fun onTokenFetchFailed(error: IAMErrorCodes?) {
                        }
                    }
                    val params = HashMap<String, String>()
                    // Passed to the account chooser to hide the Google sign-in option.
                    params["hidegooglesignin"] = "true"
                    iamoAuth2SDK.presentAccountChooser(activity, codeCallback, params)
                }
            } else Toast.makeText(
                activity,
                activity.getString(R.string.app_common_error_networkDisconnected),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
