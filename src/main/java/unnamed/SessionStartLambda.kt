/*
 * Carries out two invite-screen actions for InviteViewModel: enabling SMS consent and creating a
 * remote-support session. Each calls an API through ApiCalls.safeCall and branches on ApiSuccess
 * or ApiError. It then updates the view model's state flow through copy, logs analytics events and
 * sends one-off effects. Effects are launched in viewModelScope, so these functions do not wait
 * for delivery. Only the two result types are handled.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import java.util.Collections
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SessionStartLambda(private val viewModel: InviteViewModel) {

    /**
     * Sets isLoading before the call; each handled branch then clears it in its own state update.
     */
    suspend fun consentInvite() {
        val context = viewModel.context
        val analytics = viewModel.analytics
        viewModel.mutableState.update { current ->
            current.copy(
                isLoading = true,
            )
        }
        val consentApi = viewModel.contactRepository.api
        val result = ApiCalls.safeCall { consentApi.enableSmsConsent() }
        if (result is ApiSuccess) {
            AnalyticsLog.track(analytics, "RS_INVITE_SMS_CONSENT_SUCCESS-RemoteSupport")
            // On success, cachedStartSession is set together with clearing isLoading, in one
            // atomic update.
            viewModel.mutableState.update { current ->
                current.copy(
                    cachedStartSession = true,
                    isLoading = false,
                )
            }
            val message = context.getString(R.string.invite_sms_consent_enabled)
            val effect = InviteSentMessage(message)
            viewModel.viewModelScope.launch { viewModel.sendEffect(effect) }
        }
        if (result is ApiError) {
            val errorMessage = result.message
            AnalyticsLog.track(
                analytics,
                "RS_INVITE_SMS_CONSENT_FAILED-RemoteSupport",
                Pair("message", errorMessage ?: ""),
            )
            viewModel.mutableState.update { current ->
                current.copy(
                    isLoading = false,
                )
            }
            // The server message wins whenever it is non-null, even if empty; the localized
            // fallback is used only for null.
            val message = errorMessage ?: context.getString(R.string.invite_sms_consent_failed)
            val effect = InviteErrorMessage(message)
            viewModel.viewModelScope.launch { viewModel.sendEffect(effect) }
        }
    }

    /**
     * Creates a session for the account's department id, then either starts it or shows an error.
     */
    suspend fun startSession() {
        val sessionRepository = viewModel.sessionRepository
        val departmentId = viewModel.accountInfo.departmentId()
        val sessionApi = sessionRepository.api
        val result = ApiCalls.safeCall { sessionApi.createSession(departmentId) }
        if (result is ApiSuccess) {
            val sessionDetails = result.data
            // A null key becomes "", so the blank check below catches both null and
            // whitespace-only keys.
            val sessionKey = sessionDetails.sessionKey.orEmpty()

            // A missing auth key is only logged, and the session still proceeds if the key is
            // usable.
            if (sessionDetails.authKey == null) {
                AnalyticsLog.track(
                    viewModel.analytics,
                    "REMOTE_SESSION_AUTH_KEY_NULL_CHECK-SessionDetails",
                    Pair("sessionKey", sessionKey),
                    Pair("AuthKey", "Null"),
                )
            }

            if (sessionKey.isBlank()) {
                // On a blank key, only the error is shown and isStartingSession is not changed.
                viewModel.showError(viewModel.context.getString(R.string.home_error_start_session))
            } else {
                val cache = viewModel.cache
                val analytics = viewModel.analytics
                val currentTimeMillis = System.currentTimeMillis()
                // Invite sessions expire 15 minutes after creation.
                val expiresAt = currentTimeMillis + 900000L
                if (!sessionKey.isBlank()) {
                    // Example: created at 1,000,000 ms, the entry "invite_session_expires_<key>"
                    // holds "1900000" as a decimal string.
                    cache.putString("invite_session_expires_$sessionKey", expiresAt.toString())
                }
                val createdAttributes = Collections.singletonMap("source", "home")
                // The analytics object may be null; when present it is cast to AnalyticsTracker
                // for attributed events.
                if (analytics != null) {
                    (analytics as AnalyticsTracker).logEvent("RS_SESSION_CREATED-RemoteSupport", createdAttributes)
                }
                val firstSessionCache = viewModel.cache
                // The flag is written before the event is tracked, so this event fires once per
                // cache; later calls read true and skip it.
                if (!firstSessionCache.getBoolean("legacy_first_rs_session_tracked", false)) {
                    firstSessionCache.putBoolean("legacy_first_rs_session_tracked", true)
                    AnalyticsLog.track(analytics, "FIRST_TIME_RS_SESSION_AFTER_FIRST_LOGIN-FeatureCount")
                }
                if (analytics != null) {
                    (analytics as AnalyticsTracker).logEvent("SESSION_STARTED-FeatureCount")
                }

                // isStartingSession is cleared before the view model starts the session and the
                // effect carrying the key is sent.
                viewModel.mutableState.update { current ->
                    current.copy(
                        isStartingSession = false,
                    )
                }
                viewModel.startSession(sessionKey)
                val effect = SessionStartedMessage(sessionKey)
                viewModel.viewModelScope.launch { viewModel.sendEffect(effect) }
            }
        }
        if (result is ApiError) {
            val error = result.code
            val errorMessage = result.message
            val analytics = viewModel.analytics
            // A null error message is sent as an empty attribute value.
            val failedAttributes = Collections.singletonMap("error", errorMessage ?: "")
            if (analytics != null) {
                (analytics as AnalyticsTracker).logEvent("RS_SESSION_CREATE_FAILED-RemoteSupport", failedAttributes)
            }
            // An exhausted count becomes a contact-limit effect carrying whether anything is
            // pending. Any other error goes through ErrorFormatter.describe, with the fallback
            // string as its default.
            if (ErrorFormatter.classify(error, errorMessage) == SessionErrorType.COUNT_EXHAUSTED) {
                viewModel.mutableState.update { current ->
                    current.copy(
                        isStartingSession = false,
                    )
                }
                val hasPending = viewModel.accountInfo.hasPending()
                val effect = ContactLimitMessage(hasPending)
                viewModel.viewModelScope.launch { viewModel.sendEffect(effect) }
            } else {
                val context = viewModel.context
                val defaultMsg = context.getString(R.string.home_error_start_session_fallback)
                viewModel.showError(ErrorFormatter.describe(context, error, errorMessage, defaultMsg))
            }
        }
    }
}
