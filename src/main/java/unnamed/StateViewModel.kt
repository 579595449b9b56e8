package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

abstract class StateViewModel<UiState, UiEvent, UiEffect> : ViewModel() {

    private val _initialState = DeferredLazy { createInitialState() }
    val currentState: UiState
        get() = state.value

    private val _statePrimary = DeferredLazy { pendingState.asStateFlow() }
    val state: StateFlow<UiState>
        get() = _statePrimary.value

    private val _effectChannel = Channel<UiEffect>(Channel.BUFFERED)
    val effects: Flow<UiEffect> = _effectChannel.receiveAsFlow()

    private val _pendingState = DeferredLazy { MutableStateFlow(_initialState.value) }
    val pendingState: MutableStateFlow<UiState>
        get() = _pendingState.value

    /**
     * Unlimited capacity, so sending an event never suspends.
     */
    private val _eventChannel = Channel<UiEvent>(Channel.UNLIMITED)

    abstract fun createInitialState(): UiState

    /**
     * updateAndGet may rerun r when updates race, so r should have no side effects.
     */
    fun <T : UiState> updateState(r: (UiState) -> T): UiState {
        return pendingState.updateAndGet(r)
    }

    init {
        viewModelScope.launch {
            // Events are handled one at a time in send order until the scope is cancelled.
            for (event in _eventChannel) handleIntent(event)
        }
    }

    abstract fun handleIntent(event: UiEvent)

    /** The state flow under the call form the subclasses use. */
    fun mutableState(): MutableStateFlow<UiState> = pendingState

    fun currentState(): UiState = currentState

    /** The state and effect holders under the names DeviceDetailViewModel uses. */
    val _state: MutableStateFlow<UiState>
        get() = pendingState

    val _effect: Channel<UiEffect>
        get() = _effectChannel

    suspend fun effect(channel: Channel<UiEffect>, value: UiEffect) = channel.send(value)

    /** Sends an event to handleIntent; the channel is unlimited, so this never suspends or fails. */
    fun dispatch(event: UiEvent) {
        _eventChannel.trySend(event)
    }

    /** Applies a state update given as a function of the state (StateUpdateAction) to the state. */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(update: Function1<*, *>) = setState(update as (UiState) -> UiState)

    /** The state flow, in the call form the screens use. */
    @JvmName("stateFlowOf")
    fun getState(): StateFlow<UiState> = state

    /** Queues an effect for the screen without suspending (the channel is buffered). */
    fun emitEffect(effect: UiEffect) {
        _effectChannel.trySend(effect)
    }

    /** update may rerun [reduce] when writes race, so it should have no side effects. */
    fun setState(reduce: (UiState) -> UiState) {
        pendingState.update(reduce)
    }
}
