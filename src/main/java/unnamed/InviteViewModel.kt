package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Where the customer stands on the user-confirmation prompt of an invite session. */
enum class ApprovalState { PENDING, ACCEPTED, REJECTED, TIMED_OUT }

/**
 * The invite-customer screens' state (the session, its mail and SMS invite sheets). The merged
 * Java and coroutine bodies copy it positionally through [copy]/[copyWith]: fields 0–8 are the
 * values, 9–15 the flags, 16 the SMS invite settings; a set bit in the mask keeps the current
 * value of that field.
 */
data class InviteState(
    val token: String? = null,
    val email: String? = null,
    val expiryText: String? = null,
    val sessionKey: String? = null,
    val ipAddress: String? = null,
    val inviteId: String? = null,
    val phoneInput: String = "",
    val emailInput: String = "",
    val approvalState: ApprovalState? = null,
    val isLoading: Boolean = false,
    val isRequestInProgress: Boolean = false,
    val isStartingSession: Boolean = false,
    val cachedStartSession: Boolean = false,
    val connecting: Boolean = false,
    val sending: Boolean = false,
    val isPolling: Boolean = false,
    val smsInviteSettings: Any? = null,
) {
    companion object {
        @JvmStatic
        fun copy(
            state: InviteState,
            token: String?, email: String?, expiryText: String?, sessionKey: String?, ipAddress: String?,
            inviteId: String?, phoneInput: String?, emailInput: String?, approvalState: ApprovalState?,
            isLoading: Boolean, isRequestInProgress: Boolean, isStartingSession: Boolean,
            cachedStartSession: Boolean, connecting: Boolean, sending: Boolean, isPolling: Boolean,
            smsInviteSettings: Any?, mask: Int,
        ): InviteState = InviteState(
            if (mask and 1 != 0) state.token else token,
            if (mask and 2 != 0) state.email else email,
            if (mask and 4 != 0) state.expiryText else expiryText,
            if (mask and 8 != 0) state.sessionKey else sessionKey,
            if (mask and 16 != 0) state.ipAddress else ipAddress,
            if (mask and 32 != 0) state.inviteId else inviteId,
            if (mask and 64 != 0) state.phoneInput else phoneInput ?: "",
            if (mask and 128 != 0) state.emailInput else emailInput ?: "",
            if (mask and 256 != 0) state.approvalState else approvalState,
            if (mask and 512 != 0) state.isLoading else isLoading,
            if (mask and 1024 != 0) state.isRequestInProgress else isRequestInProgress,
            if (mask and 2048 != 0) state.isStartingSession else isStartingSession,
            if (mask and 4096 != 0) state.cachedStartSession else cachedStartSession,
            if (mask and 8192 != 0) state.connecting else connecting,
            if (mask and 16384 != 0) state.sending else sending,
            if (mask and 32768 != 0) state.isPolling else isPolling,
            if (mask and 65536 != 0) state.smsInviteSettings else smsInviteSettings,
        )

        /** The same as [copy], under the name the coroutine bodies use. */
        fun copyWith(
            state: InviteState,
            token: String?, email: String?, expiryText: String?, sessionKey: String?, ipAddress: String?,
            inviteId: String?, phoneInput: String?, emailInput: String?, approvalState: ApprovalState?,
            isLoading: Boolean, isRequestInProgress: Boolean, isStartingSession: Boolean,
            cachedStartSession: Boolean, connecting: Boolean, sending: Boolean, isPolling: Boolean,
            smsInviteSettings: Any?, mask: Int,
        ): InviteState = copy(
            state, token, email, expiryText, sessionKey, ipAddress, inviteId, phoneInput, emailInput,
            approvalState, isLoading, isRequestInProgress, isStartingSession, cachedStartSession,
            connecting, sending, isPolling, smsInviteSettings, mask,
        )
    }
}

/** One-off effects of the invite flow, as the invite coroutines send them to the screen. */
data class InviteErrorMessage(val message: String)
data class InviteSentMessage(val message: String)
object InviteSentEvent
data class SessionStartedMessage(val sessionKey: String)
data class ContactLimitMessage(val hasPending: Boolean)
typealias InviteSent = InviteSentMessage
typealias InviteFailed = InviteErrorMessage

/** The invite state under the name the coroutine bodies use. */
typealias InviteUiState = InviteState

/**
 * The account settings the invite flow starts a session with: the user's current department, and
 * whether the account is on a paid edition (what the session-limit message offers, as the remote
 * support screen's COUNT_EXHAUSTED branch reads it).
 */
class InviteConfig(@JvmField val session: AssistUserSession) {
    fun departmentId(): String? = session.getDepartmentId()

    fun hasPending(): Boolean = session.hasPaidEdition()
}

/**
 * The invite-customer flow of a remote-support session: creates the session, resolves its gateway
 * and opens the session socket (GatewayResolver), sends the mail and SMS invites, follows the
 * customer's confirmation (InviteEventCollector) and hands the joined session to the streaming
 * screen. Argument order as the Koin definition (KoinDefinitions kind 7) passes them.
 */
class InviteViewModel(
    @JvmField val session: AssistUserSession,
    @JvmField val sessionStartHolder: SessionStartHolder,
    @JvmField val inviteRepository: InviteRepository,
    @JvmField val serviceHolder: ServiceHolder,
    @JvmField val inviteConfig: InviteConfig,
    @JvmField val context: Context,
    @JvmField val cache: PreferenceStore,
    @JvmField val sessionManager: WssWebSocketClient,
    @JvmField val sessionRepository: StateHolder,
    @JvmField val analytics: ErrorLogger?,
) : StateViewModel<InviteState, Any, Any>() {

    /** The analytics logger, under the names the invite coroutines use. */
    val eventLogger: ErrorLogger? get() = analytics
    val logger: ErrorLogger? get() = analytics

    /** The signed-in user's session (name, e-mail, stored preferences). */
    val prefs: AssistUserSession get() = session

    /** The account settings the session is started with. */
    val accountInfo: InviteConfig get() = inviteConfig

    /** The invite REST client's repository, under the names the SMS coroutines use. */
    val contactRepository: InviteRepository get() = inviteRepository
    val sender: InviteRepository get() = inviteRepository

    /** The state flow under the names the invite coroutines write it by. */
    val mutableState: MutableStateFlow<InviteState> get() = pendingState
    val stateFlow: MutableStateFlow<InviteState> get() = pendingState
    val uiState: MutableStateFlow<InviteState> get() = pendingState
    fun uiStateFlow(): MutableStateFlow<InviteState> = pendingState
    fun stateFlow(): MutableStateFlow<InviteState> = pendingState
    fun mutableStateFlow(): MutableStateFlow<InviteState> = pendingState

    /** One-off actions for the invite sheets (sent, failed, clear the input). */
    val actionFlow = MutableSharedFlow<Any>()

    /** The one-off effects of the flow, as the screen shows them. */
    sealed class Effect {
        data class SendEmail(val email: String, val token: String) : Effect()
        data class Show(val message: String) : Effect()
    }

    private var sessionJob: Job? = null
    private var pollJob: Job? = null

    override fun createInitialState(): InviteState = InviteState()

    override fun handleIntent(event: Any) {}

    /** Sends an effect to the screen, waiting while the effect buffer is full. */
    suspend fun sendEffect(effect: Any) {
        _effect.send(effect)
    }

    suspend fun showErrorMessage(message: Any) {
        sendEffect(message)
    }

    /** Ends the starting state and shows [message]. */
    fun showError(message: String) {
        pendingState.update { it.copy(isStartingSession = false, isLoading = false) }
        viewModelScope.launch { sendEffect(InviteErrorMessage(message)) }
    }

    /**
     * Opens the socket of the invite session [sessionKey] once its gateway is known, and polls it
     * until the invite expires (the expiry stored when the session was created, else 15 minutes).
     */
    fun startSession(sessionKey: String) {
        sessionJob?.cancel()
        pollJob?.cancel()
        pendingState.update { it.copy(sessionKey = sessionKey, connecting = true, isPolling = true) }
        sessionJob = viewModelScope.launch { GatewayResolver(this@InviteViewModel, sessionKey)(this) }
        val expiresAt = cache.getString("invite_session_expires_$sessionKey", null)?.toLongOrNull()
            ?: (System.currentTimeMillis() + 900000L)
        pollJob = viewModelScope.launch { PollingCoroutine(expiresAt, this@InviteViewModel, 1.toByte())(this) }
    }

    /** Ends the invite session: stops following it and closes its socket. */
    fun stopSession() {
        sessionJob?.cancel()
        sessionJob = null
        pollJob?.cancel()
        pollJob = null
        pendingState.update { it.copy(connecting = false, isPolling = false) }
        viewModelScope.launch { sessionManager.shutdown() }
    }

    /** The customer joined: the session goes to the streaming screen, which takes over its socket. */
    fun onCustomerJoined(sessionId: String, gatewayServer: String, streamSource: String) {
        analytics?.logMessage(LogLevel.INFO, "InviteCustomerVM", "Launching streaming for $sessionId ($streamSource)", null)
        pollJob?.cancel()
        pollJob = null
        pendingState.update { it.copy(connecting = false, isPolling = false) }
        val intent = Intent(context, ZAssistStreamActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("session_key", sessionId)
        intent.putExtra("gateway_url", gatewayServer)
        intent.putExtra("connection_mode", "RS")
        context.startActivity(intent)
    }
}

/** Actions of the invite screens' dialogs; kind 23 ends the invite session and leaves its screen. */
class InviteCallback(
    private val navigator: Navigator,
    private val viewModel: InviteViewModel?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        viewModel?.stopSession()
        // The confirmation dialog, then the invite screen under it.
        navigator.popBack()
        navigator.popBack()
        return Unit
    }
}
