/*
 * Polls the session config until a gateway server is known, writing any returned token into the
 * owner's UI state along the way. If no gateway is found, it clears the connecting flag and emits
 * a timeout message. Otherwise it builds connection parameters from the config and the user prefs.
 * It then starts the socket unless a non-idle one for the same session code already exists, and
 * collects socket events through an InviteEventCollector.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ApiResult.Error as Failure
import unnamed.ApiResult.Success as RequestSuccess
import unnamed.IdleState as Disconnected

/**
 * Resolves the gateway for an invite session, retrying the session config
 * lookup, then starts or adopts the session socket and collects its events.
 */
internal class GatewayResolver(
    private val owner: InviteViewModel,
    private val sessionCode: String,
) {
    /**
     * Returns early only when no gateway was found; otherwise it stays suspended in event
     * collection for as long as that collection runs.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = owner.context
        val sessionManager = owner.sessionManager
        val prefs = owner.prefs
        val analytics = owner.analytics
        // These defaults hold when config fields are missing; each successful lookup overwrites
        // all of them, so the last success wins.
        var gatewayServer: String? = null
        var socketKind = "w_socket"
        var department = ""
        var token: String? = null
        var sessionId: String? = null
        var port = "-1"
        var attempt = 0

        // attempt goes from 0 to 4, so at most five lookups run, with four 2-second waits between
        // them (8 s in total); the loop also stops once scope is no longer active.
        while (scope.isActive && attempt < 5) {
            when (val ok = owner.sessionRepository.getSessionConfig(sessionCode)) {
                is RequestSuccess -> {
                    val cfg = ok.value.representation
                    gatewayServer = cfg?.gatewayDetails?.gatewayServers?.firstOrNull() as String?
                    socketKind = cfg?.gatewayDetails?.webSocketPath ?: "w_socket"
                    department = cfg?.gatewayDetails?.group ?: ""
                    port = cfg?.clientDetails?.clientId ?: "-1"
                    token = cfg?.clientDetails?.clientToken
                    sessionId = cfg?.clientDetails?.clientRole
                    // The session config carries no email, so no email effect is sent.
                    val email: String? = null
                    // The token is stored even when this response has no gateway, so the UI state
                    // can hold a token while retries continue.
                    token?.let { t ->
                        owner.uiState.update { it.copy(token = t, email = email) }
                        if (email.isNullOrBlank()) return@let
                        owner.viewModelScope.launch {
                            owner.emitEffect(InviteViewModel.Effect.SendEmail(email = email, token = t))
                        }
                    }
                }
                is Failure -> analytics?.logMessage(LogLevel.WARN, "InviteCustomerVM", "getSessionConfig attempt $attempt failed: ${ok.message}", null)
            }
            // A successful response with a blank gateway is retried just like a failed request.
            if (!gatewayServer.isNullOrBlank()) break
            if (++attempt < 5) delay(2000L)
        }

        // Reached after five lookups without a gateway, and also when scope stopped being active
        // before one was found.
        if (gatewayServer.isNullOrBlank()) {
            analytics?.let { ErrorLogger.logError(it, "InviteCustomerVM", "Gateway never resolved for $sessionCode after 5 retries") }
            owner.uiState.update { it.copy(connecting = false) }
            val timeoutEffect = InviteViewModel.Effect.Show(context.getString(R.string.invite_error_timeout))
            // Launched on the owner's viewModelScope rather than on scope, so this emit runs as a
            // separate job from the caller's scope.
            owner.viewModelScope.launch { owner.emitEffect(timeoutEffect) }
            return
        }

        val connectParams = SessionConnectParams(
            sessionCode,
            gatewayServer,
            socketKind,
            port,
            sessionId,
            token,
            null,
            department,
            UserInfo(prefs.getUserName(), prefs.getUserEmail(), prefs.getUserName()),
            kotlin.runCatching {
                // If the package lookup throws or versionName is null, the version passed on is an
                // empty string.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            }.getOrDefault(""),
            "54",
            "RS",
            prefs.prefs.getString("preferred_dept", null),
            false,
        )

        val existing = sessionManager.sessionParams?.sessionKey
        // Adopts the socket only if it is not idle and its session key matches ignoring case; for
        // example, key "ABC12" with code "abc12" while connecting skips start. A null key never
        // matches, because sessionCode is non-null.
        val alreadyConnecting = sessionManager.connectionStateFlow.value !is Disconnected &&
            existing.equals(sessionCode, ignoreCase = true)
        if (alreadyConnecting) {
            analytics?.logMessage(LogLevel.INFO, "InviteCustomerVM", "Socket already open/connecting for $sessionCode — adopting it", null)
        } else {
            analytics?.logMessage(LogLevel.INFO, "InviteCustomerVM", "wssClient.start() → gateway=$gatewayServer for session $sessionCode", null)
            sessionManager.start(connectParams, false)
        }

        // Collect socket events once the gateway is resolved; this collection
        // never completes normally.
        sessionManager.events.collect(InviteEventCollector(owner, sessionCode, gatewayServer))
    }
}
