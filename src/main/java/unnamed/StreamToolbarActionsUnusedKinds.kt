/*
 * Builds one of two callbacks from a single object. Each constructor fixes `kind` and fills the
 * same untyped fields with different objects. `invoke` branches on `kind` and casts those fields
 * back to their types. Kind 0 reacts to an `ActiveChange` by starting or stopping path tracking.
 * Kind 1 turns a `DeviceDetailState` into a filled-in copy built from the stored device summaries.
 */
package unnamed

import unnamed.SettingsState2 as StreamViewModel

import android.content.Context

import com.zoho.assist.R

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * (Kept out of the build: the kinds of StreamToolbarActions that no caller builds, kind 0 (an
 * ActiveChange) and kind 1 (a DeviceDetailState); the toolbar's click handler, kind 2, is in
 * StreamToolbarActions.kt.)
 */
class StreamToolbarActionsUnusedKinds : (Any?) -> Any? {
    /**
     * Only the constructors set this: 1 for the device-details constructor and 0 for the path
     * constructor. Any other value makes `invoke` throw.
     */
    val kind: Byte
    /**
     * The meaning of `model` through `environment` depends on `kind`. For example, `scope` holds a
     * `CoroutineScope` in kind 0 but a `StateList` read as a `List` in kind 1, so these fields
     * must be cast by the same kind that stored them.
     */
    val model: Any?
    val details: Any?
    val enabled: Boolean
    val scope: Any?
    val config: Any?
    val client: Any?
    val granted: Boolean
    val callback: Any?
    val session: Any?
    val environment: Any?

    constructor(
        model: DeviceSummary,
        details: PlatformDetailsSummary?,
        config: DeviceSystemInfo?,
        client: String,
        callback: String,
        enabled: Boolean,
        session: String?,
        granted: Boolean,
        scope: StateList,
        environment: StateList
    ) {
        this.kind = 1
        this.model = model
        this.details = details
        this.config = config
        this.client = client
        this.callback = callback
        this.enabled = enabled
        this.session = session
        this.granted = granted
        this.scope = scope
        this.environment = environment
    }

    /**
     * The parameters come in a different order from the fields and from the other constructor, so
     * positional callers must follow this list.
     */
    constructor(
        model: PathProvider,
        enabled: Boolean,
        granted: Boolean,
        details: PathRenderer,
        config: DrawState,
        client: ColorSource,
        callback: PathMeasurer,
        session: CallSession,
        scope: CoroutineScope,
        environment: ListenerDispatcher
    ) {
        this.kind = 0
        this.model = model
        this.enabled = enabled
        this.granted = granted
        this.details = details
        this.config = config
        this.client = client
        this.callback = callback
        this.session = session
        this.scope = scope
        this.environment = environment
    }


    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val provider = model as PathProvider
                val renderer = details as PathRenderer
                val drawState = config as DrawState
                val colorSource = client as ColorSource
                val measurer = callback as PathMeasurer
                val callSession = session as CallSession
                val coroutineScope = scope as CoroutineScope
                val dispatcher = environment as ListenerDispatcher
                val change = value as ActiveChange
                // Only a real flip of the active state does anything; a change that repeats the
                // current state is ignored.
                if (provider.isActive() != change.isActive()) {
                    val active = change.isActive()
                    provider.activeState.value = active
                    // Tracking starts only when the provider is now active, `enabled` is true and
                    // `granted` is false. Every other case stops it, including activation while
                    // `granted` is true.
                    if (provider.isActive() && enabled && !granted) {
                        PathTracking.start(renderer, provider, drawState, colorSource, measurer)
                    } else {
                        PathTracking.stop(provider)
                    }
                    // On activation, the provider's current path segment, if it has one, is handed
                    // to a `PathUpdateCoroutine` launched on the stored scope.
                    if (change.isActive()) {
                        val segment = provider.currentPath()
                        if (segment != null) {
                            coroutineScope.launch(
                                block = PathUpdateCoroutine(dispatcher, drawState, provider, segment, measurer, null, 2.toByte())
                            )
                        }
                    }
                    // Deactivation clears the call session's value.
                    if (!change.isActive()) {
                        callSession.update(null)
                    }
                }
                return Unit
            }
            1 -> {
                val device = model as DeviceSummary
                val platform = details as PlatformDetailsSummary?
                val systemInfo = config as DeviceSystemInfo?
                val deviceId = client as String
                val resourceId = callback as String
                val groupName = session as String?
                val actions = scope as List<Any?>
                val groups = environment as List<Any?>
                val state = value as DeviceDetailState
                // Each value takes the first non-null source. With a null key and no platform
                // details, the name is `"Unknown"`. With no system info, `osVersion` falls back to
                // the device's `lastOnline`, then to empty.
                val name = device.key ?: platform?.osPlatform ?: "Unknown"
                val osFullname = platform?.osFullname ?: device.osFullname ?: ""
                val osVersion = systemInfo?.osVersion ?: device.lastOnline ?: ""
                val serialNumber = systemInfo?.serialNumber ?: ""
                val status = device.status ?: ""
                val favourite = device.favourite
                // The copy always clears `loading`, `errorMessage` and `selectedTab`. `canConnect`
                // and `canManage` come from the stored `enabled` and `granted` flags.
                return state.copy(
                    deviceId = deviceId,
                    resourceId = resourceId,
                    displayName = name,
                    osFullname = osFullname,
                    osVersion = osVersion,
                    serialNumber = serialNumber,
                    status = status,
                    canConnect = this.enabled,
                    groupName = groupName,
                    canManage = this.granted,
                    favourite = favourite,
                    loading = false,
                    errorMessage = null,
                    selectedTab = null,
                    actions = actions,
                    groups = groups
                )
            }
            else -> throw IllegalStateException("StreamToolbarActions kind $kind is in StreamToolbarActions.kt")
        }
    }
}
