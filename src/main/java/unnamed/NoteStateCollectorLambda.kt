package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import com.zoho.assist.R
import com.zoho.assist.app.mobile.ZAssistActivity
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Suspend block shared by several call sites; [kind] selects which body runs.
 * Kinds 0, 1 and 10 take their subject from the invocation argument, the others from [subject].
 */
public class NoteStateCollectorLambda(
    public val subject: Any?,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val kind: Byte
) : suspend (Any?) -> Unit {

    /**
     * Leaves subject null, so it suits only kinds that never read subject.
     */
    public constructor(first: Any?, second: Any?, third: Any?, kind: Byte) : this(null, first, second, third, kind)

    /** The call form of ZAssistActivityContent (kind 9), with the unused continuation slot. */
    public constructor(subject: Any?, first: Any?, second: Any?, third: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(subject, first, second, third, kind)

    public override suspend fun invoke(argument: Any?) {
        // Each branch casts the fields it reads, so building this with the wrong kind for its
        // values throws ClassCastException.
        when (kind.toInt()) {
            9 -> {
                val activity = third as ZAssistActivity
                val message = first as String?
                val title = subject as String?
                if (!title.isNullOrBlank() || !message.isNullOrBlank()) {
                    (second as Navigator).navigate(ZAssistScreenKey.NotificationSheet(title ?: "", message ?: ""))
                    // The pending values are cleared only after navigation, so an unshown
                    // notification stays pending.
                    activity.pendingNotificationTitle.value = null
                    activity.pendingNotificationMessage.value = null
                }
            }
            // Kind 10 (NoteCollectorRoutine, not on the start path; its o73/ScrollToRequestLambda/
            // ScrollRequest.index are still missing) stands in NoteStateCollectorLambdaUnusedKinds.
            else -> Unit
        }
    }
}

/* ZAssistActivity's alert title and message states, under the names kind 9 clears them by. */
private val ZAssistActivity.pendingNotificationTitle get() = alertTitleState
private val ZAssistActivity.pendingNotificationMessage get() = alertMessageState
