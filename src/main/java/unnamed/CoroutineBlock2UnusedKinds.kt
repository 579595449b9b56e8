/*
 * Coroutine-body modes chosen by a byte: create builds a fresh CoroutineBlock2 carrying the same
 * arg, target and mode plus the continuation, and invokeSuspend runs that mode's single step and
 * returns Unit. Each mode casts arg and target to the types its step expects, so a mismatched pair
 * throws ClassCastException. No mode suspends; modes 1, 6 and the fallback start further work by
 * launching a new coroutine rather than awaiting it.
 */
package unnamed
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InviteCustomerScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState as CommandSender

/** The modes of CoroutineBlock2 that no caller builds (only ActionHandler builds it, with modes 4 and 5); kept out of the build. */
class CoroutineBlock2UnusedKinds(@JvmField val arg: Any?, @JvmField val target: Any?, @JvmField val mode: Byte) {

    /**
     * Any mode outside 0 to 3 and 6, including 4 and 5, reaches the last branch and is built as
     * mode 7 with ReadableState and PageManager casts.
     */
    fun create(obj: Any?, continuation: Continuation<*>): Continuation<*> = when (mode.toInt()) {
        0 -> CoroutineBlock2(arg as MutableValue, target as InviteViewModel, continuation, 0.toByte())
        1 -> CoroutineBlock2(arg as InviteCustomerScreen, target as InviteViewModel, continuation, 1.toByte())
        2 -> CoroutineBlock2(arg as MutableValue, target as HomeViewModel, continuation, 2.toByte())
        3 -> CoroutineBlock2(arg as String?, target as DeviceViewModel?, continuation, 3.toByte())
        6 -> CoroutineBlock2(arg as PageManager, target as CommandSender, continuation, 6.toByte())
        else -> CoroutineBlock2(arg as ReadableState, target as PageManager, continuation, 7.toByte())
    }

    fun invokeSuspend(obj: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                // Each branch first rethrows a failed result through ResultChecks.throwOnFailure
                // before acting.
                ResultChecks.throwOnFailure(obj)
                (arg as MutableValue).value = target as InviteViewModel
                return Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(obj)
                // A non-empty session id starts that session directly. An empty one starts a new
                // load only when no IP address is set and no request is running, so a second load
                // does not start while one is in flight.
                val sessionId = (arg as InviteCustomerScreen).sessionId
                val length = sessionId.length
                val inviteViewModel = target as InviteViewModel
                if (length > 0) {
                    inviteViewModel.startSession(sessionId)
                } else if (StringExtensions.isBlank((inviteViewModel.currentState() as InviteState).ipAddress) &&
                    !(inviteViewModel.currentState() as InviteState).isRequestInProgress
                ) {
                    // cancelJobs returns the state flow. The compare-and-set loop retries on the
                    // latest value until isRequestInProgress is written as true, so a concurrent
                    // update is not overwritten.
                    val mutableStateFlow = inviteViewModel.cancelJobs()
                    do {
                        val value = mutableStateFlow.value
                        val state = value as InviteState
                    } while (!mutableStateFlow.compareAndSet(value, state.copy(isRequestInProgress = true)))
                    // The load runs in the view model's scope through InviteLoadTask kind 1. It is
                    // launched, not awaited, so this step returns at once.
                    ScopeUtils.scopeOf(inviteViewModel).launch(
                        block = InviteLoadTask(inviteViewModel, null, 1.toByte()) as (suspend CoroutineScope.() -> Unit)
                    )
                }
                return Unit
            }
            2 -> {
                ResultChecks.throwOnFailure(obj)
                val mutableState = arg as MutableValue
                // Mode 2 acts only while the boolean state is true and then resets it to false, so
                // one true value sends the revoke event once.
                if (mutableState.value as Boolean) {
                    (target as HomeViewModel).onEvent(FileTransferAction.FILE_TRANSFER_PRIVILEGE_REVOKED)
                    mutableState.value = false
                }
                return Unit
            }
            3 -> {
                ResultChecks.throwOnFailure(obj)
                val str = arg as String?
                if (str == null || StringExtensions.isBlank(str)) {
                    val deviceViewModel = target as DeviceViewModel?
                    if (deviceViewModel != null) {
                        deviceViewModel.onEvent(Unit)
                    }
                }
                return Unit
            }
            6 -> {
                ResultChecks.throwOnFailure(obj)
                val pageManager = arg as PageManager
                // The work is launched in the page manager's own scope, and Unit is returned
                // without waiting.
                pageManager.coroutineScope.launch(
                    block = DeviceScreenModel(pageManager, target as CommandSender, null) as (suspend CoroutineScope.() -> Unit)
                )
                return Unit
            }
            else -> {
                ResultChecks.throwOnFailure(obj)
                // This launch uses a new scope on Dispatchers.Default with no parent job, so the
                // job is not a child of any caller's scope.
                CoroutineScope(Dispatchers.Default).launch(
                    block = CoroutineStateMachine(arg as ReadableState, target as PageManager, null, 27.toByte()) as (suspend CoroutineScope.() -> Unit)
                )
                return Unit
            }
        }
    }
}
