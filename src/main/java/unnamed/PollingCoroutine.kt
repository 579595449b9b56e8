package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.InviteViewModel as InviteCustomerViewModel
import unnamed.FeedbackAnalyticsManager as AppEventLogger

/**
 * Several suspend blocks that share one class; [variant] selects the body:
 *   0 hands [numericField] to the host's handler,
 *   1 waits until the deadline [numericField] and then ends a still polling invite session,
 *   2 publishes the time elapsed since [numericField] once a second, forever,
 *   3 animates the target towards [numericField].
 * Only variant 1 is built in this app; the bodies of 0, 2 and 3 are kept in PollingCoroutineUnusedKinds.
 */
class PollingCoroutine private constructor(
    private val variant: Byte,
    private val numericField: Long,
    private val classRef: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both secondary constructors only reorder the arguments; all of them end in the same three
     * fields.
     */
    constructor(numericField: Long, classRef: Any?, variant: Byte) : this(variant, numericField, classRef)

    constructor(classRef: Any?, numericField: Long, variant: Byte) : this(variant, numericField, classRef)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            1 -> {
                val vm = classRef as InviteCustomerViewModel
                val logger = vm.logger
                // Remaining wait, clamped at zero. With a deadline 5000 ms ahead it waits 5000 ms;
                // with a deadline already passed it checks at once.
                var remaining = numericField - System.currentTimeMillis()
                if (remaining < 0L) {
                    remaining = 0L
                }
                if (remaining > 0L) {
                    delay(remaining.toDuration(DurationUnit.MILLISECONDS))
                }
                // Re-read after the wait, so a session that stopped polling in the meantime is
                // left alone and no timeout is reported.
                if ((vm.currentState() as InviteUiState).isPolling) {
                    val params = mapOf("sessionKey" to (vm.stateFlow().value as InviteUiState).sessionKey)
                    if (logger != null) {
                        (logger as AppEventLogger).trackEvent("RS_INVITE_POLLING_TIMEOUT-RemoteSupport", params)
                    }
                    if (logger != null) {
                        (logger as AppEventLogger).log(LogLevel.WARN, "InviteCustomerVM", "Invite session timed out", null)
                    }
                    vm.stopSession()
                    // isPolling is cleared so this timeout and any later check treat the session
                    // as over.
                    vm.mutableStateFlow().update { it.copy(isPolling = false) }
                    val invitePollingTimeoutError = InviteErrorMessage(vm.context.getString(R.string.invite_error_timeout))
                    // The error is reported from a coroutine on the view model's scope, so its
                    // lifetime follows the view model rather than this block.
                    vm.viewModelScope.launch(
                        block = InviteCustomerAction(vm, invitePollingTimeoutError, null, 4)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }
}
