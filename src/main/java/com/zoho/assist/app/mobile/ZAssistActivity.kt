/*
 * Turns incoming intents into either notification state for the Compose UI or a started streaming
 * session, and hosts that UI, which reads the public mutable state fields. Notification extras go
 * through handleNotificationIntent. It either applies them at once with applyNotificationState or
 * queues them as PendingNotification JSON in the preference store. onResume later takes the oldest
 * unprocessed queued entry, switches org with connectSession and then applies it. View intents are
 * parsed by handleDeepLink into a link type, held back until privacy compliance is met, and passed
 * through startDeepLinkSession and openDeepLinkTarget to startStreamActivity.
 */
package com.zoho.assist.app.mobile

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import com.zoho.assist.R
import com.zoho.assist.app.mobile.core.push.PendingNotification
import com.zoho.assist.app.shared.core.navigation.`ZAssistScreenKey$NotificationSheet` as NotificationSheet
import com.zoho.assist.app.shared.core.navigation.`ZAssistScreenKey$SessionRatingsScreen` as SessionRatingsScreen
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONObject
import org.koin.android.ext.android.inject
import unnamed.AccountProvider
import unnamed.AppLockManager
import unnamed.AssistUserSession
import unnamed.AttendLink
import unnamed.DeepLinkTarget as ComposeStarter
import unnamed.ExternalLink
import unnamed.FeedbackAnalyticsManager
import unnamed.FeatureFlags2 as FeatureFlags
import unnamed.Navigator
import kotlin.Pair
import unnamed.PreferenceStore
import unnamed.PrivacyPolicyGate
import unnamed.RequestSuccess
import unnamed.ReviewViewModel
import unnamed.SearchRepository
import unnamed.TechnicianJoinLink
import unnamed.ViewerLink
import unnamed.ZAssistActivityContent
import unnamed.appJson
import unnamed.isPromptAccepted

class ZAssistActivity : AppCompatActivity() {

    /**
     * Assigned outside this class; while it is null, the pendingAppLink collector in onCreate and
     * the feedback redirect in onResume skip their navigation.
     */
    @JvmField
    var navigator: Navigator? = null

    @JvmField
    val appConfig = inject<AppLockManager>()
    @JvmField
    val shakeFeedbackController = inject<FeedbackAnalyticsManager>()
    /**
     * Supplies complianceStatus and is handed to isPromptAccepted when handleDeepLink must wait
     * for the privacy prompt.
     */
    private val userSession by inject<PrivacyPolicyGate>()
    @JvmField
    val sessionRatingPrefs = inject<ReviewViewModel>()
    private val appPreferences by inject<PreferenceStore>()
    private val featureFlags by inject<FeatureFlags>()
    /**
     * Holds the current org id, which handleNotificationIntent compares against a notification's
     * org; connectSession switches it.
     */
    private val sessionManager by inject<AssistUserSession>()
    private val streamClient by inject<AccountProvider>()
    @Volatile
    private var crossOrgHandled = false

    /**
     * The result callback is empty: onCreate requests the permission but nothing here reacts to
     * the user's answer.
     */
    val permissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Routes one notification into exactly one of three UI states: pending session id, alert
     * dialog text, or banner.
     */
    private fun applyNotificationState(type: String, sessionId: String, title: String, message: String, mode: Int?, navigateTo: Int?) {
        // With neither mode nor navigateTo known, the type alone decides; otherwise only mode 1
        // with navigateTo 0 counts. Example: type "N4" with both null is auth lifecycle, but "N4"
        // with mode 2 and navigateTo 0 is not, and goes on to the banner branch.
        val authLifecycle = mode == null && navigateTo == null

        val isAuthLifecycle = if (authLifecycle) {
            type in arrayOf("N3", "N4", "N5")
        } else {
            mode == 1 && navigateTo == 0
        }

        // Blank here means empty or whitespace only.
        val hasSessionId = !sessionId.isBlank()

        if (isAuthLifecycle) {
            if (hasSessionId) {
                // An auth lifecycle notification without a session id falls through to the alert
                // text instead.
                pendingSessionIdState.value = sessionId
            } else {
                alertTitleState.value = title
                alertMessageState.value = message
            }
        } else if ((!type.isBlank() && (type in arrayOf("N1", "N2", "N3", "N4", "N5")))) {
            // A blank title falls back to the app_name string resource.
            notificationBannerState.value = Pair(if (title.isBlank()) getString(R.string.app_name) else title, message)
        } else {
            // Any other type, including a blank one, becomes alert dialog text.
            alertTitleState.value = title
            alertMessageState.value = message
        }
    }

    /**
     * Title and message are always written together by applyNotificationState.
     */
    @JvmField
    val alertTitleState = mutableStateOf<String?>(null)
    @JvmField
    val alertMessageState = mutableStateOf<String?>(null)
    @JvmField
    val pendingSessionIdState = mutableStateOf<String?>(null)
    /**
     * Set true by the open_contact_us extra in onCreate and onNewIntent; nothing in this class
     * sets it back to false.
     */
    @JvmField
    val contactUsRequested = mutableStateOf(false)

    @JvmField
    val notificationBannerState = mutableStateOf<Pair<String, String>?>(null)

    @JvmField
    val pendingDialogState = mutableStateOf<FeatureFlagAlertData?>(null)
    /**
     * Incremented on every onResume, so it counts resumes of this instance, starting from 0.
     */
    @JvmField
    val launchCounter = mutableIntStateOf(0)

    /** The banner handed on by the launcher's banner effect while no session runs, and the navigation it clears. */
    @JvmField
    val pendingAppLink = mutableStateOf<Pair<String, String>?>(null)
    @JvmField
    val pendingNavigation = mutableStateOf<Any?>(null)

    /**
     * Only ACTION_VIEW intents with data and a host can yield a target; a missing piece or an
     * unrecognised or incomplete link ends the method without any effect.
     */
    private fun handleDeepLink(intent: Intent) {
        val dest = run {
            if (intent.action != Intent.ACTION_VIEW) return@run null
            val uri = intent.data ?: return@run null
            val host = uri.host ?: return@run null
            val key = (uri.getQueryParameter("key"))
            val digest = (uri.getQueryParameter("digest"))
            val sessionToken = (uri.getQueryParameter("session_token"))
            val clientToken = (uri.getQueryParameter("client_token"))
            // True when either key or session_token is non-blank. Example: key "abc" with no
            // session_token gives true.
            val hasSessionToken = !key.isNullOrBlank() || !sessionToken.isNullOrBlank()

            when (host) {
                "external", "external-assist-stateless" -> {
                    // With only session_token present, key.orEmpty() makes the session key an
                    // empty string.
                    if (hasSessionToken) ExternalLink(key.orEmpty(), sessionToken, clientToken) else null
                }
                "secondary-viewer", "demo-viewer", "viewer-assist", "viewer-assist-stateless", "secondary-viewer-stateless" -> {
                    if (hasSessionToken) ViewerLink(key.orEmpty(), sessionToken, clientToken) else null
                }
                "external-technician", "external-technician-stateless" -> {
                    if (hasSessionToken) ExternalLink(key.orEmpty(), sessionToken, clientToken) else null
                }
                "technicianJoin" -> {
                    // The key query parameter wins over the last path segment. Example: a
                    // technicianJoin link with path "/123" and no query gives
                    // TechnicianJoinLink("123", null, null, null).
                    val pathKey = key ?: uri.lastPathSegment
                    if (hasSessionToken || !digest.isNullOrBlank() || !pathKey.isNullOrBlank()) {
                        TechnicianJoinLink(pathKey.orEmpty(), digest, sessionToken, clientToken)
                    } else null
                }
                "attend" -> {
                    // Attend links need a non-blank key or last segment; tokens and digest are not
                    // used.
                    val attendKey = (key ?: uri.lastPathSegment)?.takeIf { it.isNotBlank() }
                    if (attendKey != null) AttendLink(attendKey) else null
                }
                "assist-start" -> {
                    // Unlike technicianJoin, the last path segment is not consulted, so a token or
                    // digest is required.
                    if (hasSessionToken || !digest.isNullOrBlank()) {
                        TechnicianJoinLink(key.orEmpty(), digest, sessionToken, clientToken)
                    } else null
                }
                else -> {
                    // Web links: the link type is taken from the path
                    if (uri.scheme != "https" && uri.scheme != "http") {
                        null
                    } else {
                        // Leading slashes are stripped so the prefix checks work. Example: https
                        // with path "/viewer/x" and only session_token "t" gives path "viewer/x",
                        // pathKey null, and ViewerLink("", "t", null).
                        val path = uri.path.orEmpty().trimStart('/')
                        val pathKey = uri.getQueryParameter("key")
                            ?: if (path.startsWith("technicianJoin")) uri.lastPathSegment else null
                        val token = (uri.getQueryParameter("session_token"))
                        val ct = (uri.getQueryParameter("client_token"))
                        val dig = (uri.getQueryParameter("digest"))
                        // Any http or https path not starting with external or viewer, but
                        // carrying a key, token or digest, becomes a TechnicianJoinLink.
                        if (!pathKey.isNullOrBlank() || !token.isNullOrBlank() || !dig.isNullOrBlank()) {
                            when {
                                path.startsWith("external") -> ExternalLink(pathKey.orEmpty(), token, ct)
                                path.startsWith("viewer") -> ViewerLink(pathKey.orEmpty(), token, ct)
                                else -> TechnicianJoinLink(pathKey.orEmpty(), dig, token, ct)
                            }
                        } else null
                    }
                }
            }
        } ?: return

        // Read on each link, so a policy accepted earlier lets later links start directly.
        val complianceStatus = userSession.complianceStatus

        if (complianceStatus.isCompliant()) {
            startDeepLinkSession(dest)
        } else {
            // The link opens only once the user has accepted the privacy policy.
            lifecycle.coroutineScope.launch { if (isPromptAccepted(userSession, this@ZAssistActivity)) startDeepLinkSession(dest) }
        }
    }

    /**
     * Passes orgId as both arguments of setOrg, then fetches the profile with the stream client's
     * account provider. Any result other than RequestSuccess throws IllegalStateException, which
     * onResume's catch turns into abandoning the notification.
     */
    private suspend fun connectSession(orgId: String) {
        sessionManager.setOrg(orgId, orgId)
        val profileResult = SearchRepository.fetchProfile(streamClient.accountProvider)
        if (profileResult is RequestSuccess) {
            sessionManager.applyLoginResponse(profileResult.data)
        } else {
            error("Profile fetch failed")
        }
    }

    /**
     * A missing, non-String or blank cache value gives an empty list, and so does malformed JSON,
     * so a corrupt entry is treated as an empty queue.
     */
    internal fun loadPendingNotifications(): List<PendingNotification> {
        val raw = appPreferences.cache["pending_cross_org_notification"] as? String ?: ""
        if (raw.isBlank()) return emptyList()
        return runCatching {
            appJson.decodeFromString(ListSerializer(PendingNotification.serializer()), raw)
        }.getOrDefault(emptyList())
    }

    /**
     * An empty list removes the key instead of storing "[]", matching the blank check in
     * loadPendingNotifications.
     */
    private fun savePendingNotifications(list: List<PendingNotification>) {
        if (list.isEmpty()) {
            appPreferences.remove("pending_cross_org_notification")
        } else {
            appPreferences.putString("pending_cross_org_notification", appJson.encodeToString(ListSerializer(PendingNotification.serializer()), list))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both styles use transparent scrims; auto chooses icon contrast from the system theme.
        val primaryLight = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        val primaryDark = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)

        val appBg = "#F2F2F7"

        enableEdgeToEdge(primaryLight, primaryDark)

        window.setBackgroundDrawable(ColorDrawable(Color.parseColor(appBg)))

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                permissionRequestLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
            }
        }

        // Entries marked processed by an earlier onResume are dropped here. The queue is rewritten
        // only when at least one processed entry exists.
        loadPendingNotifications().let { list ->
            if (list.any { it.processed }) {
                savePendingNotifications(list.filterNot { it.processed })
            }
        }

        // Both handlers run before setContent, so their state is already set for the first
        // composition.
        handleNotificationIntent(intent)
        handleDeepLink(intent)
        if (intent.getBooleanExtra("open_contact_us", false)) {
            contactUsRequested.value = true
        }

        setContent {
            ZAssistActivityContent(this)
        }
        // A tapped notification's banner, handed on as pendingAppLink, opens its notification sheet.
        lifecycle.coroutineScope.launch {
            // The collector reacts only to changes of pendingAppLink, because navigator is a plain
            // field that snapshotFlow does not observe. A link arriving while navigator is null
            // stays stored until the value changes again.
            snapshotFlow { pendingAppLink.value }.collect { link ->
                val nav = navigator
                if (link != null && nav != null) {
                    nav.navigate(NotificationSheet(link.first, link.second))
                    // Clearing both the link and the banner makes the sheet open once and removes
                    // the banner it came from.
                    pendingAppLink.value = null
                    notificationBannerState.value = null
                }
            }
        }
    }

    /**
     * Repeats onCreate's three intent steps for intents delivered to a running instance, using the
     * parameter, because this method does not call setIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
        handleDeepLink(intent)
        if (intent.getBooleanExtra("open_contact_us", false)) {
            contactUsRequested.value = true
        }
    }

    private fun handleNotificationIntent(intent: Intent) {
        if (!intent.getBooleanExtra("from_notification", false)) return

        // A missing or invalid addInfo (including the empty default, which JSONObject rejects)
        // gives null, so every JSON lookup below falls back.
        val addInfoStr = intent.getStringExtra("addInfo") ?: ""
        val parsedAddInfo = runCatching { JSONObject(addInfoStr) }.getOrNull()

        // A non-blank notification_type extra wins; otherwise JSON notificationType, where
        // optString gives "" for a missing key.
        val type = (intent.getStringExtra("notification_type")?.takeIf { !it.isBlank() })
            ?: parsedAddInfo?.optString("notificationType")
            ?: ""

        // The first non-blank of eight sources wins, with extras and JSON keys interleaved.
        // Example: JSON schedule_id "9" and extra notification_schedule_id "5" give "5", because
        // the extra is checked first.
        var sessionId = parsedAddInfo?.optString("sessionId").orEmpty()
        if (sessionId.isBlank()) sessionId = parsedAddInfo?.optString("session_key").orEmpty()
        if (sessionId.isBlank()) sessionId = intent.getStringExtra("notification_schedule_id").orEmpty()
        if (sessionId.isBlank()) sessionId = parsedAddInfo?.optString("schedule_id").orEmpty()
        if (sessionId.isBlank()) sessionId = parsedAddInfo?.optString("context_id").orEmpty()
        if (sessionId.isBlank()) sessionId = parsedAddInfo?.optString("identity").orEmpty()
        if (sessionId.isBlank()) sessionId = intent.getStringExtra("sessionId").orEmpty()
        if (sessionId.isBlank()) sessionId = intent.getStringExtra("session_key").orEmpty()

        // A present extra wins, and becomes -1 if it is not an int. Otherwise the JSON value is
        // used, or null when absent; both being null switches applyNotificationState to its
        // type-only rule.
        val mode = if (intent.hasExtra("notification_mode")) intent.getIntExtra("notification_mode", -1)
            else parsedAddInfo?.getOptionalInt("mode")
        val navigateTo = if (intent.hasExtra("notification_navigate_to")) intent.getIntExtra("notification_navigate_to", -1)
            else parsedAddInfo?.getOptionalInt("navigateTo")

        val notificationTitle = intent.getStringExtra("notification_title").orEmpty()
        // getStringExtra returns null only when an extra is absent, so an empty string extra still
        // ends this chain.
        val msg = intent.getStringExtra("notification_message")
            ?: intent.getStringExtra("msg")
            ?: intent.getStringExtra("message")
            ?: intent.getStringExtra("alert")
            ?: ""

        // The first non-blank of three JSON keys, then the zsoid extra; a blank final value
        // becomes null.
        val zsoid = (parsedAddInfo?.optString("zsoid")?.takeIf { !it.isBlank() }
            ?: parsedAddInfo?.optString("org_id")?.takeIf { !it.isBlank() }
            ?: parsedAddInfo?.optString("orgId")?.takeIf { !it.isBlank() }
            ?: intent.getStringExtra("zsoid"))?.takeIf { !it.isBlank() }

        // Used by addPendingNotification as the dedup key when present.
        val notificationIdFromIntent = (parsedAddInfo?.optString("eventId")?.takeIf { !it.isBlank() }
            ?: parsedAddInfo?.optString("notification_id")?.takeIf { !it.isBlank() }
            ?: intent.getStringExtra("uid")?.takeIf { !it.isBlank() })

        val currentOrgId = sessionManager.getOrgId()
        // A notification counts as cross org only when its org is known and differs from the
        // current one, including when the current org id is null.
        val isCrossOrgNotification = zsoid != null && zsoid != currentOrgId

        // If the application is initialized, every notification is queued. Otherwise a same-org or
        // org-less one applies at once, and a cross-org one is queued for onResume.
        if (ZAssistApplication.initialized) {
            addPendingNotification(type, sessionId, zsoid.orEmpty(), notificationTitle, msg, mode, navigateTo, notificationIdFromIntent)
        } else if ((zsoid == null) || !isCrossOrgNotification) {
            applyNotificationState(type, sessionId, notificationTitle, msg, mode, navigateTo)
        } else {
            addPendingNotification(type, sessionId, zsoid, notificationTitle, msg, mode, navigateTo, notificationIdFromIntent)
        }
    }

    private fun JSONObject.getOptionalInt(key: String): Int? =
        if (has(key)) runCatching { getInt(key) }.getOrNull() else null

    private fun addPendingNotification(
        type: String, sessionId: String, zsoid: String, title: String, message: String, mode: Int?, navigateTo: Int?,
        notificationIdFromIntent: String?
    ) {
        // Without an id from the payload, the id is derived from the notification's content
        val notificationId = notificationIdFromIntent?.takeIf { !it.isBlank() }
            ?: listOf(type, sessionId, zsoid, message).joinToString("\u001f").hashCode().toString()
        val notification = PendingNotification(
            notificationId, type, sessionId, zsoid, title, message, mode, navigateTo, System.currentTimeMillis(), false
        )
        val existing = loadPendingNotifications()
        // A duplicate id leaves the queue as it was; the existing entry keeps its processed flag.
        if (notificationId in existing.map { it.notificationId }) {
            savePendingNotifications(existing)
            return
        }
        // Sorted oldest first by receive time, then id as a tie-break, so firstOrNull in onResume
        // takes the oldest.
        val updated = (existing + notification).sortedWith(
            compareBy<PendingNotification>({ it.receivedAt }, { it.notificationId })
        )
        // Keeps only the newest 50. Example: 51 entries give drop(1), removing the oldest.
        val trimmed = updated.drop(maxOf(0, updated.size - 50))
        savePendingNotifications(trimmed)
    }

    override fun onResume() {
        super.onResume()

        val newCount = launchCounter.intValue + 1
        launchCounter.intValue = newCount

        // Read on every resume, so a changed shake_to_feedback setting takes effect on return to
        // the activity.
        shakeFeedbackController.value.setShakeFeedbackEnabled(
            appPreferences.getBoolean("shake_to_feedback", false)
        )

        try {
            (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
        } catch (e: Throwable) {}

        // Runs only when this instance has not yet taken an entry and the application is not
        // initialized.
        if (!crossOrgHandled && !ZAssistApplication.initialized) {
            val allPending = loadPendingNotifications()
            val pending = allPending.firstOrNull { !it.processed }
            if (pending != null) {
                val targetId = pending.notificationId
                val updated = allPending.map { if (it.notificationId == targetId) it.withProcessed(true) else it }
                // The entry is marked processed and saved before connecting, so a later resume or
                // recreation never retries it, even if the connect fails.
                savePendingNotifications(updated)
                crossOrgHandled = true
                lifecycle.coroutineScope.launch {
                    try {
                        connectSession(pending.zsoid)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        return@launch
                    }
                    // Applied only after the org switch and profile load succeed.
                    applyNotificationState(pending.type, pending.sessionId, pending.title, pending.message, pending.mode, pending.navigateTo)
                }
            }
        }

        if (appPreferences.getBoolean("pending_session_feedback", false)) {
            // The flag is consumed before navigating. If navigator is null the ratings screen is
            // skipped, but the count below still grows.
            appPreferences.remove("pending_session_feedback")
            // Navigate to the session ratings screen to show feedback
            (navigator)?.navigate(SessionRatingsScreen.INSTANCE)
            // Increment completed session count
            val sessionRatingPrefs = sessionRatingPrefs.value
            val prefs = sessionRatingPrefs.preferences.value
            // Read, incremented, then written asynchronously with apply().
            val newCount = prefs.getInt("completed_session_count", 0) + 1
            val prefs2 = sessionRatingPrefs.preferences.value
            val editor = prefs2.edit()
            editor.putInt("completed_session_count", newCount)
            editor.apply()
        }
    }

    /**
     * Every link uses mode "RS" except AttendLink, which uses "UA". Technician and viewer links
     * pass joinedAsExternal false, while ExternalLink keeps the default true.
     */
    private fun openDeepLinkTarget(dest: ComposeStarter) {
        when (dest) {
            is TechnicianJoinLink -> startStreamActivity(
                this,
                dest.sessionKey,
                "RS",
                dest.sessionToken,
                dest.clientToken,
                dest.digest,
                joinedAsExternal = false
            )
            is ViewerLink -> startStreamActivity(
                this,
                dest.sessionKey,
                "RS",
                dest.sessionToken,
                dest.clientToken,
                joinedAsExternal = false
            )
            is ExternalLink -> startStreamActivity(
                this,
                dest.sessionKey,
                "RS",
                dest.sessionToken,
                dest.clientToken,
                null
            )
            is AttendLink -> startStreamActivity(
                this,
                dest.sessionKey,
                "UA",
                joinedAsExternal = false
            )
        }
    }

    private fun startDeepLinkSession(dest: ComposeStarter) {
        // AttendLink opens synchronously and returns; every other type opens in a coroutine on the
        // lifecycle scope.
        val (sessionKey, sessionToken, digest) = when (dest) {
            is TechnicianJoinLink -> Triple(dest.sessionKey, dest.sessionToken, dest.digest)
            is ViewerLink -> Triple(dest.sessionKey, dest.sessionToken, null)
            is ExternalLink -> Triple(dest.sessionKey, dest.sessionToken, null)
            is AttendLink -> {
                // Unattended access starts right away
                openDeepLinkTarget(dest)
                return
            }
        }
        lifecycle.coroutineScope.launch {
            openDeepLinkTarget(dest)
        }
    }

    companion object {
        /**
         * Token, client token and digest extras are added only when non-null, so the stream
         * activity sees them as absent rather than null.
         */
        fun startStreamActivity(
            activity: ZAssistActivity,
            sessionKey: String,
            connectionMode: String,
            sessionToken: String? = null,
            clientToken: String? = null,
            digest: String? = null,
            joinedAsExternal: Boolean = true
        ) {
            val intent = Intent(activity, ZAssistStreamActivity::class.java).apply {
                putExtra("session_key", sessionKey)
                putExtra("gateway_url", "")
                putExtra("connection_mode", connectionMode)
                sessionToken?.let { putExtra("session_token", it) }
                clientToken?.let { putExtra("client_token", it) }
                digest?.let { putExtra("digest", it) }
                putExtra("joined_as_external", joinedAsExternal)
            }
            activity.startActivity(intent)
        }
    }
}
