package unnamed

import android.content.Context
import com.zoho.assist.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ParticipantInfo as SessionParticipant

/**
 * Tells the viewer, on the session's snackbar, that a participant's control was granted (kind 0)
 * or revoked (kind 1); SessionActionHandler launches it once the CTRL command is sent.
 */
class SessionControlNotifier(
    private val scope: RequestGate,
    private val context: Context,
    private val request: ControlRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private val participant: SessionParticipant get() = request.participant

    override suspend fun invoke(p1: CoroutineScope) {
        if (kind.toInt() == 0) notifyControlGranted() else notifyControlRevoked()
    }

    /**
     * The participant's display name is read at call time and formatted into the message.
     */
    suspend fun notifyControlGranted() {
        val message = context.getString(R.string.session_control_granted_to, participant.displayName)
        scope.showMessage(message)
    }

    suspend fun notifyControlRevoked() {
        val message = context.getString(R.string.session_control_revoked_from, participant.displayName)
        scope.showMessage(message)
    }
}
