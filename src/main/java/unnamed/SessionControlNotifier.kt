package unnamed

import android.content.Context
import com.zoho.assist.R
import unnamed.ParticipantInfo as SessionParticipant

class SessionControlNotifier(
    private val scope: RequestGate,
    private val context: Context,
    private val participant: SessionParticipant
) {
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
