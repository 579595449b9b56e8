package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.zoho.assist.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The schedule screen's message in its snackbar host, picked by kind: 0 tells the user to choose a
 * time in the future (the time picked for today has passed).
 */
class ScheduleLaunchTask(
    private val host: SnackbarHostState,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> host.showSnackbar(context.getString(R.string.schedule_error_past_datetime))
            else -> throw IllegalStateException("No message of kind $kind")
        }
    }
}
