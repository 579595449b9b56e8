@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.NavigationEventHandler
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.navigationevent.compose.NavigationEventState

/*
 * The navigation-event handler composable that the shrinker merged into DeviceUiHelpers
 * (navigationHandler / navigationEventHandler), under the names its body uses: each piece hands
 * on to androidx.navigationevent (NavigationEventState, NavigationEventHandler, the dispatcher
 * owner local). The second to fourth arguments are the forward direction (kept disabled with no-op
 * callbacks by navigationHandler), the fifth to seventh the back direction.
 */

typealias NavigationHandlerState = NavigationEventState<NavigationEventInfo>
typealias NavigationInfo = NavigationEventInfo
typealias DispatcherOwner = NavigationEventDispatcherOwner

/** The state's current info, read as `state.info.getValue()`. */
class NavigationInfoHolder(private val state: NavigationEventState<NavigationEventInfo>) {
    fun getValue(): NavigationEventInfo = state.currentInfo
}

val NavigationEventState<NavigationEventInfo>.info: NavigationInfoHolder get() = NavigationInfoHolder(this)

/** The key under which the decompiled code reads the dispatcher owner from the composer. */
object NavigationLocals {
    @JvmField val LocalDispatcherOwner: NavigationOwnerKey = NavigationOwnerKey
}

object NavigationOwnerKey

/** Reads LocalNavigationEventDispatcherOwner.current (which falls back to the view tree's owner). */
fun Composer.consume(@Suppress("UNUSED_PARAMETER") key: NavigationOwnerKey): NavigationEventDispatcherOwner? {
    var owner: NavigationEventDispatcherOwner? = null
    ComposeContentRunner.invoke(this) { owner = LocalNavigationEventDispatcherOwner.current }
    return owner
}

/**
 * The handler registered with the dispatcher: it reports transition-state changes to [onTransition]
 * and runs the current forward and back callbacks.
 */
class NavigationCallbackHandler(info: NavigationEventInfo, private val onTransition: Function1<Any?, Any?>) :
    NavigationEventHandler<NavigationEventInfo>(info, false, false) {
    @JvmField var onForwardCancelled: () -> Any? = {}
    @JvmField var onForwardCompleted: () -> Any? = {}
    @JvmField var onBackCancelled: () -> Any? = {}
    @JvmField var onBackCompleted: () -> Any? = {}

    override fun onForwardStarted(event: NavigationEvent) { onTransition(transitionState) }
    override fun onForwardProgressed(event: NavigationEvent) { onTransition(transitionState) }
    override fun onForwardCancelled() { onTransition(transitionState); onForwardCancelled.invoke() }
    override fun onForwardCompleted() { onTransition(transitionState); onForwardCompleted.invoke() }
    override fun onBackStarted(event: NavigationEvent) { onTransition(transitionState) }
    override fun onBackProgressed(event: NavigationEvent) { onTransition(transitionState) }
    override fun onBackCancelled() { onTransition(transitionState); onBackCancelled.invoke() }
    override fun onBackCompleted() { onTransition(transitionState); onBackCompleted.invoke() }
}

/** The side effect that hands the latest flags, callbacks and state info to the handler. */
class NavigationEffect(
    private val handler: NavigationCallbackHandler,
    private val forwardEnabled: Boolean,
    private val onForwardCancelled: () -> Any?,
    private val onForwardCompleted: () -> Any?,
    private val backEnabled: Boolean,
    private val onBackCompleted: () -> Any?,
    private val onBackCancelled: () -> Any?,
    private val state: NavigationEventState<NavigationEventInfo>,
) : () -> Unit {
    override fun invoke() {
        handler.onForwardCancelled = onForwardCancelled
        handler.onForwardCompleted = onForwardCompleted
        handler.onBackCancelled = onBackCancelled
        handler.onBackCompleted = onBackCompleted
        handler.isForwardEnabled = forwardEnabled
        handler.isBackEnabled = backEnabled
        handler.setInfo(state.currentInfo, state.backInfo, state.forwardInfo)
    }
}

/** The DisposableEffect that adds the handler to the dispatcher and removes it on dispose. */
class DispatcherRegistration(
    private val state: NavigationEventState<NavigationEventInfo>,
    private val handler: NavigationCallbackHandler,
    private val dispatcher: NavigationEventDispatcher,
    @Suppress("unused") private val kind: Byte,
) : Function1<Any?, Any?> {
    /** DisposableEffect body: register now, unregister on dispose. */
    override fun invoke(scope: Any?): DisposableEffectResult {
        dispatcher.addHandler(handler)
        state.sourceHandler = handler
        return object : DisposableEffectResult {
            override fun dispose() {
                handler.remove()
            }
        }
    }
}

/** The NavigationEventState's transition-state setter, as the handler's change callback. */
internal fun NavigationEventState<NavigationEventInfo>.updateTransition(value: Any?) {
    transitionState = value as NavigationEventTransitionState
}
