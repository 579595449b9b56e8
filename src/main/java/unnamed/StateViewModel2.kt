package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal abstract class StateViewModel2 : ViewModel() {

    /**
     * Three holders built from the same initializer type; the number selects which value each one
     * produces.
     */
    val initialStateHolder = DeferredLazy(StateInitializer(this, 0u))
    val mutableStateHolder = DeferredLazy(StateInitializer(this, 1u))
    val stateHolder = DeferredLazy(StateInitializer(this, 2u))

    val events = MutableSharedFlow<Any>()

    /**
     * A full buffer suspends the sender rather than dropping events, and receiveAsFlow hands each
     * event to only one collector.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED, BufferOverflow.SUSPEND)

    val eventFlow = eventChannel.receiveAsFlow()

    val state: ViewState2
        get() = stateFlow.value

    val stateFlow: StateFlow<ViewState2>
        get() = stateHolder.value

    abstract fun initialState(): ViewState2

    val _state: MutableStateFlow<ViewState2>
        get() = mutableStateHolder.value

    init {
        // Started once per instance and cancelled together with viewModelScope.
        viewModelScope.launch(block = ViewModelCoroutine(2u, this))
    }

    fun dispatch(intent: UiIntent) {
        viewModelScope.launch(block = EffectCoroutine(this, intent, 5u))
    }

    abstract fun handle(intent: UiIntent)

    fun updateState(transform: (ViewState2) -> ViewState2) {
        // update retries on concurrent writes, so transform may run more than once and should have
        // no side effects.
        _state.update { currentState ->
            val newState = transform(currentState)
            newState
        }
    }
}
