package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Base of the view models that keep a state S and take actions A (note editor, devices,
 * settings): the state flow is seeded lazily with [initialState], actions go to [handle] (or
 * [onIntent]) and one-off effects go out through [effects], each to one collector.
 */
abstract class BaseViewModel<S, A> : ViewModel(), FlowViewModel {

    private val stateHolder = lazy { MutableStateFlow(initialState()) }

    private val effectChannel = Channel<Any>(Channel.BUFFERED)

    /** One-off effects (messages, navigation, editor commands) for the screen. */
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    abstract fun initialState(): S

    /** The writable state flow. */
    val mutableState: MutableStateFlow<S>
        get() = stateHolder.value

    /** The writable state flow, under the call form some subclasses use. */
    fun mutableState(): MutableStateFlow<S> = stateHolder.value

    /** The state flow the screen collects. */
    val stateFlow: MutableStateFlow<S>
        get() = stateHolder.value

    /** The state flow, as [FlowViewModel] gives it. */
    override fun state(): StateFlow<S> = stateHolder.value

    /** The state as it is now. */
    val currentState: S
        get() = stateHolder.value.value

    /** The state as it is now. */
    fun getState(): S = stateHolder.value.value

    /** The state as it is now, under the call form the editor's Java helpers use. */
    fun currentState(): S = stateHolder.value.value

    /** The state as it is now. */
    val state: S
        @JvmName("stateNow") get() = stateHolder.value.value

    fun updateState(transform: S.() -> S) {
        stateHolder.value.update { it.transform() }
    }

    fun setState(state: S) {
        stateHolder.value.value = state
    }

    /** Replaces the state with [reduce] applied to it (update may rerun reduce when writes race). */
    fun setState(reduce: S.() -> S) {
        stateHolder.value.update(reduce)
    }

    /** The same as setState(reduce), under the name SubscriptionViewModel uses. */
    fun reduceState(reduce: S.() -> S) = setState(reduce)

    /** Handles one action; subclasses override this or [onIntent]. */
    open fun handle(action: A) {}

    open fun onIntent(intent: A) {
        handle(intent)
    }

    fun dispatch(action: A) {
        onIntent(action)
    }

    /** The same as [dispatch], under the name the screens call. */
    fun onEvent(action: A) {
        onIntent(action)
    }

    suspend fun sendEffect(effect: Any) {
        effectChannel.send(effect)
    }

    /** Sends a one-off event to the screen, the same way as [sendEffect]. */
    suspend fun emitEvent(event: Any) {
        effectChannel.send(event)
    }
}
