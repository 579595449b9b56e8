package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * (Kept out of the build: kind 0 of ToggleActionHandler, the lock-key toggle, which no caller
 * builds; it needs NameEvent, LockState and WssWebSocketClient.sendLockState, which exist
 * nowhere.) The value is cast by kind; a value of another type throws ClassCastException.
 */
class ToggleActionHandlerUnusedKinds(
    // 0 toggles a component's lock state, anything else sets remote cursor enabling.
    val kind: Byte,
    val settings: SettingsState2,
    val client: WssWebSocketClient,
    val scope: CoroutineScope,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0.toByte() -> {
                val event = value as NameEvent
                val name = event.name
                if (event.toggled) {
                    // An unknown name counts as UP, so its first toggle locks it. LOCK becomes UP;
                    // anything else becomes LOCK.
                    val old = settings.path()[name] ?: LockState.UP

                    val next = if (old == LockState.LOCK) LockState.UP else LockState.LOCK

                    // A new map is assigned, so the flow sees a changed value. Local state changes
                    // before the server is told.
                    settings.lockStateFlow.value = settings.path() + (name to next)
                    scope.launch {
                        client.sendLockState(event, next)
                    }
                }
            }
            else -> throw IllegalStateException("ToggleActionHandlerUnusedKinds holds kind 0 only")
        }
    }
}
