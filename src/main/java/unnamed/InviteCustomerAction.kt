package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A block the invite view model launches on its own scope. Kind 4 (the only one built, by
 * PollingCoroutine on an invite timeout) shows [message] as the screen's error.
 */
class InviteCustomerAction(
    private val vm: InviteViewModel,
    private val message: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.showErrorMessage(message)
    }
}
