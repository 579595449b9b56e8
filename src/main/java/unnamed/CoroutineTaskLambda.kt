package unnamed

import android.content.Context
import com.zoho.assist.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The session info panel's removal of a participant (kind 7, launched by SessionActionHandler):
 * the server is asked to drop the viewer (SessionRequest2's DELETE api/v2/viewer/participants);
 * the gateway then reports the participant gone. A failed request is told on the snackbar.
 */
class CoroutineTaskLambda(
    private val client: CloudUploader,
    private val action: ControlRequest,
    private val controller: SessionConnectParams,
    private val messenger: RequestGate,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (kind.toInt() != 7) throw IllegalStateException("CoroutineTaskLambda kind $kind")
        try {
            SessionRequest2(client, action.domainId, controller.sessionToken, controller.clientToken, 1).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            messenger.showMessage(context.getString(R.string.common_something_went_wrong))
        }
    }
}
