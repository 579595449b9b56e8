package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class StateViewModel2<S> : ViewModel(), FlowViewModel {

    /**
     * Three lazy holders: the initial state, the mutable state flow seeded with it, and the
     * read-only view of that flow.
     */
    val initialStateHolder = lazy { initialState() }
    val mutableStateHolder = lazy { MutableStateFlow(initialStateHolder.value) }
    val stateHolder = lazy { mutableStateHolder.value.asStateFlow() }

    val events = MutableSharedFlow<Any>()

    /**
     * A full buffer suspends the sender rather than dropping events, and receiveAsFlow hands each
     * event to only one collector.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED, BufferOverflow.SUSPEND)

    val eventFlow = eventChannel.receiveAsFlow()

    val state: S
        get() = stateFlow.value

    /** The state as it is now, under the call form the merged coroutine bodies use. */
    fun currentState(): S = stateFlow.value

    val stateFlow: StateFlow<S>
        get() = stateHolder.value

    /** The state flow, in the call form the nav host's sheets use (DeviceScreenRenderer). */
    @JvmName("stateFlowOf")
    fun getState(): StateFlow<S> = stateFlow

    /** The state flow, as [FlowViewModel] gives it. */
    override fun state(): StateFlow<S> = stateFlow

    abstract fun initialState(): S

    val _state: MutableStateFlow<S>
        get() = mutableStateHolder.value

    /** The same flow as [_state], under the name the subclasses use. */
    val mutableState: MutableStateFlow<S>
        get() = _state

    /** The same flow as [_state], under the name ScheduleViewModel uses. */
    val mutableStateFlow: MutableStateFlow<S>
        get() = _state

    /** The same flow as [_state], in the call form the screens read it in (AssistUtilsKt.ContactUsTabs). */
    fun uiState(): MutableStateFlow<S> = _state

    /** One-off actions for the screen (navigation, pickers, messages), as the profile screen takes them. */
    val actionFlow = MutableSharedFlow<Any>()

    /** Sends a one-off effect (a message, a navigation) to the screen through [eventChannel]. */
    suspend fun send(effect: Any) {
        eventChannel.send(effect)
    }

    /** The same as [send], under the name the merged coroutine bodies use. */
    suspend fun sendEffect(effect: Any) {
        eventChannel.send(effect)
    }

    init {
        // Started once per instance and cancelled together with viewModelScope.
        viewModelScope.launch { events.collect { handle(it as UiIntent) } }
    }

    fun dispatch(intent: UiIntent) {
        viewModelScope.launch { events.emit(intent) }
    }

    /** The same as [dispatch], under the name the screens call. */
    fun onEvent(intent: UiIntent) {
        dispatch(intent)
    }

    abstract fun handle(intent: UiIntent)

    fun updateState(transform: S.() -> S) {
        // update retries on concurrent writes, so transform may run more than once and should have
        // no side effects.
        _state.update { currentState ->
            val newState = transform(currentState)
            newState
        }
    }
}
