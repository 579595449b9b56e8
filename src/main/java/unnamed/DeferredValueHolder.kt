/*
 * Holds a value that arrives later, and exposes that value and any error as state holders, along
 * with derived states built over this holder.
 */
package unnamed

import com.airbnb.lottie.LottieComposition as StateValue
import kotlinx.coroutines.CompletableDeferred

class DeferredValueHolder : ReadableState {
    val deferred = CompletableDeferred<Any?>()
    val valueState = ComposeUiHelpers.createStateHolder<StateValue?>(null)
    val errorState = ComposeUiHelpers.createStateHolder<Throwable?>(null)

    /**
     * Initializers run in source order, so derived states are created for cases 2, 0, 1 and 3 in
     * that order, and the results for cases 2 and 1 are not kept.
     */
    init {
        StateFactory.derived(DeferredValueInit(this, 2))
    }

    val derivedState = StateFactory.derived(DeferredValueInit(this, 0))

    init {
        StateFactory.derived(DeferredValueInit(this, 1))
    }

    val secondDerivedState = StateFactory.derived(DeferredValueInit(this, 3))

    override val value: StateValue?
        get() = valueState.value as StateValue?
}
