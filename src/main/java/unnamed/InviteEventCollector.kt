/*
 * Reacts to transfer events for one invite session: each emitted event is cast, then handled by
 * type through the view model. Depending on the event, it starts streaming, stops the session, or
 * updates the approval state in the view model's UI state flow. The secondary constructor puts the
 * gateway server in a reference as state, the view model as receiver and the session id as
 * argument. Emit casts them back, so kind 5 needs exactly that layout.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One collector whose behaviour is picked by kind; what state, receiver and argument hold depends
 * entirely on that kind.
 * Only kind 5 (the invite socket events) is built in this app; the other kinds are kept in
 * InviteEventCollectorUnusedKinds.
 */
class InviteEventCollector(
    val state: Any?,
    val receiver: Any?,
    val argument: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds kind 5: state is a reference holding the gateway server, receiver the view model and
     * argument the session id.
     */
    constructor(
        vm: InviteViewModel,
        sessionId: String,
        gatewayServer: String,
    ) : this(Ref.ObjectRef<Any?>().also { it.element = gatewayServer }, vm, sessionId, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind other than 5 matches no branch, so emit ignores the value.
        when (kind.toInt()) {
            5 -> {
                // A value that is not a TransferEvent, or a state, receiver or argument of another
                // type, makes these casts throw ClassCastException.
                val event = value as TransferEvent
                // Despite its name, this reference holds the gateway server string passed to the
                // constructor, and it is read again on each join.
                val streamJobRef = state as Ref.ObjectRef<*>
                val sessionId = argument as String
                val vm = receiver as InviteViewModel
                val context = vm.context
                // Analytics may be null; the safe calls below then skip logging, and the branch's
                // action still runs.
                val analytics = vm.analytics
                // Event types not listed here fall through with no effect.
                when (event) {
                    is CustomerJoinedEvent -> {
                        analytics?.logMessage(
                            LogLevel.INFO,
                            "InviteCustomerVM",
                            "CONN UP for $sessionId → launching streaming",
                            null,
                        )
                        vm.onCustomerJoined(sessionId, streamJobRef.element as String, streamSource = "CONN_UP")
                    }
                    is SharingStatusEvent -> {
                        // Only the string status "0" counts as a fallback join signal; other
                        // statuses are ignored. Both join paths call onCustomerJoined, told apart
                        // only by streamSource.
                        if (event.status == "0") {
                            analytics?.logMessage(
                                LogLevel.INFO,
                                "InviteCustomerVM",
                                "SHARING_STATUS 0 for $sessionId → fallback launching streaming",
                                null,
                            )
                            vm.onCustomerJoined(sessionId, streamJobRef.element as String, streamSource = "SHARING_STATUS_0")
                        }
                    }
                    is SocketClosedEvent, is SocketErrorEvent, is SocketTerminatedEvent -> {
                        analytics?.logMessage(
                            LogLevel.WARN,
                            "InviteCustomerVM",
                            "Socket event before CONN UP: $event — staying on invite screen",
                            null,
                        )
                        vm.stopSession()
                    }
                    is UserConfirmationPending -> {
                        vm.uiStateFlow().update { (it as InviteUiState).copy(approvalState = ApprovalState.PENDING) }
                    }
                    is UserConfirmationAccepted -> {
                        vm.uiStateFlow().update { (it as InviteUiState).copy(approvalState = ApprovalState.ACCEPTED) }
                    }
                    is UserConfirmationRejected -> {
                        vm.uiStateFlow().update { (it as InviteUiState).copy(approvalState = ApprovalState.REJECTED) }
                        val message = InviteErrorMessage(context.getString(R.string.invite_urs_rejected))
                        // The approval state is updated first. launch returns at once, so
                        // stopSession below is called without waiting for showErrorMessage to
                        // finish.
                        vm.viewModelScope.launch {
                            vm.showErrorMessage(message)
                        }
                        vm.stopSession()
                    }
                    is UserConfirmationTimedOut -> {
                        vm.uiStateFlow().update { (it as InviteUiState).copy(approvalState = ApprovalState.TIMED_OUT) }
                        val message = InviteErrorMessage(context.getString(R.string.invite_urs_timedout))
                        vm.viewModelScope.launch {
                            vm.showErrorMessage(message)
                        }
                        vm.stopSession()
                    }
                }
            }
        }
    }
}

