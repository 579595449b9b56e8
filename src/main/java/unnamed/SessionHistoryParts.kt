package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.History
import com.zoho.assist.sdk.network.integration.model.dto.HistoryList
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.text.DateFormat
import java.util.Date
import org.koin.core.context.GlobalContext

// The pieces of the session history load (SessionViewModel, EditorCoroutine.loadSessionHistory).

/**
 * Loads the recent sessions of [type] ("rs" remote support) from api/v2/session/recent, in the
 * department given (null: the account's default). [userId] is the signed-in user's zuid, which
 * the endpoint takes from the sign-in token, so it is not sent. [kind] 1 is the only call form.
 */
class SessionHistoryRequest(
    private val api: SessionStartHolder,
    private val type: String,
    @Suppress("unused") private val userId: String?,
    private val departmentId: String?,
    private val kind: Int,
) : suspend () -> List<SessionHistoryRecord> {
    override suspend fun invoke(): List<SessionHistoryRecord> {
        if (kind != 1) throw IllegalArgumentException("kind $kind")
        val list = api.client.get("api/v2/session/recent") {
            parameter("type", type)
            parameter("department_id", departmentId)
        }.body<HistoryList>()
        // A missing list becomes an empty list.
        return (list.representation ?: emptyList<Any?>()).filterIsInstance<History>().map { h ->
            SessionHistoryRecord(
                sessionId = h.sessionId,
                technicianName = h.viewerEmail,
                customerName = h.displayName ?: h.agentEmail,
                date = h.startTime,
                time = h.sessionCreatedTime,
                durationMillis = h.duration,
                hasRecording = h.videoAvailable,
                status = null,
            )
        }
    }
}

/** One past session as the history list reads it. The recent-sessions answer carries no status. */
data class SessionHistoryRecord(
    val sessionId: Long?,
    val technicianName: String?,
    val customerName: String?,
    val date: Long?,
    val time: String?,
    val durationMillis: Long?,
    val hasRecording: Boolean?,
    val status: String?,
)

/** One row of the session history: the other party, the formatted date and duration, recording and live flags. */
data class SessionHistoryItem(
    val id: String,
    val name: String,
    val otherParty: String,
    val date: String,
    val duration: String,
    val hasRecording: Boolean,
    val isActive: Boolean,
)

object SessionFormat {
    /** The start time in the device's medium date and short time form; without it the server's text, else "". */
    fun formatDate(date: Long?, time: String?): String =
        if (date != null && date > 0L) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(date))
        else time ?: ""
}

object LogUtils {
    /** Logs "[prefix][message]" at ERROR under [tag]. */
    fun logFailure(prefix: String, message: String?, logger: ErrorLogger, tag: String) {
        logger.log(LogLevel.ERROR, tag, prefix + message, null)
    }
}

/** The one-off effects of the session history screen. */
sealed class UiEffect {
    /** The load failed; [message] is shown. */
    data class Failure(val message: String) : UiEffect()
}

/** The session client the history load calls (the Koin SessionStartHolder single). */
val ScopedHolder.store: SessionStartHolder
    get() = GlobalContext.get().get()

/** The signed-in user's zuid, under the name the history load reads it by. */
fun AssistUserSession.getZuid(): String? = userId()

/**
 * Sends [effect] to [viewModel]'s screen as a launched block (the loads above): over the effect
 * channel of either view-model base. [kind] 4 is the only form.
 */
class EffectEmitter(
    private val viewModel: androidx.lifecycle.ViewModel,
    private val effect: Any,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Number,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (val vm = viewModel) {
            is StateViewModel2<*> -> vm.send(effect)
            is StateViewModel<*, *, *> -> @Suppress("UNCHECKED_CAST") (vm as StateViewModel<*, *, Any>).emitEffect(effect)
            else -> throw IllegalArgumentException("no effect channel on $vm")
        }
    }
}

/**
 * Asks the server whether the signed-in user's e-mail address is verified (UserFetchCoroutine's
 * kind 1, EmailVerificationViewModel after the sign-in flow). [kind] 1 is the only form.
 */
class UserApiRequest(
    private val api: SessionStartHolder,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> EmailVerificationStatus {
    override suspend fun invoke(): EmailVerificationStatus {
        if (kind != 1) throw IllegalArgumentException("kind $kind")
        return UserFetchCoroutine(1, SearchRepository(api.client)).run() as EmailVerificationStatus
    }
}

/* The e-mail verification view model's members under the names checkEmailVerified reads them by. */
val EmailVerificationViewModel.tracker: ErrorLogger? get() = analytics
val EmailVerificationViewModel.verificationService: SessionManager get() = emailVerifier
val EmailVerificationViewModel.userRepository: AssistUserSession get() = repository

@Suppress("UNCHECKED_CAST")
fun EmailVerificationViewModel.getMutableState(): kotlinx.coroutines.flow.MutableStateFlow<EmailVerificationState> =
    mutableState as kotlinx.coroutines.flow.MutableStateFlow<EmailVerificationState>

/** The session client the verification check calls (the Koin SessionStartHolder single). */
val SessionManager.api: SessionStartHolder
    get() = GlobalContext.get().get()
