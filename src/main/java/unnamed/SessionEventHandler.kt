/*
 * Runs one of three handlers chosen by kind, which is set by whichever public constructor is used.
 * Kind 0 records a special-key press and launches a SessionTask. Kind 1 toggles a key between LOCK
 * and UP in the view model's key-state map when the key is pressed. Kind 2 selects a monitor,
 * refreshes its resolutions and closes the picker. Each kind launches its task on scope.
 */
package unnamed

import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Pair as PointerEvent

/**
 * Handles in-session special-key presses (kinds 0 and 1) and monitor selection (kind 2).
 */
class SessionEventHandler private constructor(
    val kind: Byte,
    val analytics: (String, Map<String, Int>?) -> Unit,
    val viewModel: SettingsState2,
    val scope: CoroutineScope,
    val repository: WssWebSocketClient,
) : Function1<Any?, Any?> {

    /**
     * The three constructors differ only in parameter order, and the order picks the kind: this
     * one gives 1, the next 0 and the last 2.
     */
    constructor(
        analytics: (String, Map<String, Int>?) -> Unit,
        viewModel: SettingsState2,
        scope: CoroutineScope,
        repository: WssWebSocketClient,
    ) : this(1, analytics, viewModel, scope, repository)

    constructor(
        analytics: (String, Map<String, Int>?) -> Unit,
        scope: CoroutineScope,
        viewModel: SettingsState2,
        repository: WssWebSocketClient,
    ) : this(0, analytics, viewModel, scope, repository)

    constructor(
        scope: CoroutineScope,
        viewModel: SettingsState2,
        analytics: (String, Map<String, Int>?) -> Unit,
        repository: WssWebSocketClient,
    ) : this(2, analytics, viewModel, scope, repository)

    override fun invoke(p1: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                val n = p1 as SpecialKeyEvent
                SessionUtils.trackFeature(analytics, "INSESSION_KEYBOARD_SPECIAL_KEY_PRESSED-FeatureCount")
                scope.launch(block = SessionTask(n, viewModel, repository, scope, null, 8))
                return Unit
            }
            1 -> {
                val n = p1 as SpecialKeyEvent
                val buttonId = n.keyId
                // Releases are ignored: no analytics, no state change and no task.
                if (n.isPressed) {
                    SessionUtils.trackFeature(analytics, "INSESSION_KEYBOARD_SPECIAL_KEY_PRESSED-FeatureCount")
                    // A key absent from the map counts as UP, so its first press locks it, and
                    // pressing a locked key returns it to UP.
                    val current = viewModel.keyStates()[buttonId] ?: KeyState.UP
                    val newState = if (current == KeyState.LOCK) KeyState.UP else KeyState.LOCK
                    val states = viewModel.keyStates()
                    // A new map is built each time instead of changing the current one. An empty
                    // map yields a single-entry map; otherwise the copy keeps insertion order.
                    val mutableMap = if (states.isEmpty()) {
                        Collections.singletonMap(buttonId, newState)
                    } else {
                        LinkedHashMap(states).also { it[buttonId] = newState }
                    }
                    // Assigning a fresh map gives the flow a new value for its collectors.
                    viewModel.keyStatesFlow.value = mutableMap
                    scope.launch(block = KeyStateTask(newState, repository, n, null, 0))
                }
                return Unit
            }
            else -> {
                val monitorIndex = p1 as Int
                // The select task is launched on every call, even when the index is already
                // selected.
                scope.launch(block = MonitorSelectTask(repository, monitorIndex, null, 2))
                // This runs before selectMonitor, so it compares against the previous selection.
                // For example, selecting 1 while 1 is selected sends no analytics event.
                if (monitorIndex != viewModel.selectedMonitor.intValue) {
                    val props = CollectionUtils.hashMapOf(
                        PointerEvent("monitor", monitorIndex),
                        PointerEvent("monitorCount", viewModel.monitorCount.intValue)
                    )
                    // An exception from the analytics callback is discarded, so selection still
                    // continues.
                    runCatching {
                        analytics("MONITOR_SELECTED-Streaming", props)
                    }
                }
                viewModel.selectMonitor(monitorIndex)
                // Resolutions are replaced only when a per-monitor map is present; otherwise the
                // earlier list stays.
                val resList = viewModel.resolutionsByMonitor.value as Map<*, *>?
                if (resList != null) {
                    viewModel.resolutions.value = SessionUtils.resolutionsFor(resList, monitorIndex)
                }
                // The picker closes on every selection, whether the monitor changed or not.
                viewModel.isMonitorPickerOpen.value = false
                return Unit
            }
        }
    }
}
