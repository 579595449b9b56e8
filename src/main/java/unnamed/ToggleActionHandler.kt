package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The value is cast by kind; a value of another type throws ClassCastException.
 */
class ToggleActionHandler(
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
            else -> {
                val enabled = value as Boolean
                settings.remoteCursorEnabled.value = enabled

                // The session may be null; the server is still notified.
                val session = settings.remoteSession()
                session?.setRemoteCursorEnabled(enabled)
                scope.launch {
                    client.setRemoteCursorEnabled(enabled)
                }
            }
        }
    }
}
