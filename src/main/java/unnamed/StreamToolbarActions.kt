package unnamed

import unnamed.SettingsState2 as StreamViewModel

import android.content.Context

import com.zoho.assist.R

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several callbacks sharing one class; [kind] selects which one runs.
 */
class StreamToolbarActions : (Any?) -> Any? {
    /**
     * Fields are reused with different types per constructor: kind 0 handles an ActiveChange, kind
     * 1 builds a DeviceDetailState, kind 2 handles a ToolbarClick. The casts in invoke hold only
     * for the constructor that set kind.
     */
    val kind: Byte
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
        // Scope and environment are read back as lists of actions and groups in invoke.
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

    constructor(
        model: StreamViewModel,
        details: Function2<*, *, *>,
        enabled: Boolean,
        scope: CoroutineScope,
        config: AnswerBotConfig,
        client: WssWebSocketClient,
        granted: Boolean,
        callback: Function0<Any?>,
        session: RequestGate,
        environment: Context
    ) {
        this.kind = 2
        this.model = model
        this.details = details
        this.enabled = enabled
        this.scope = scope
        this.config = config
        this.client = client
        this.granted = granted
        this.callback = callback
        this.session = session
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
                // Acts only when the active flag actually changes; a repeated value returns Unit
                // with no side effects.
                if (provider.isActive() != change.isActive()) {
                    val active = change.isActive()
                    // Stored first, because the tracking check below reads provider.isActive()
                    // rather than the change.
                    provider.activeState.value = active
                    // Tracking runs only while active, enabled and not granted; every other
                    // combination, including deactivation, stops it.
                    if (provider.isActive() && enabled && !granted) {
                        PathTracking.start(renderer, provider, drawState, colorSource, measurer)
                    } else {
                        PathTracking.stop(provider)
                    }
                    if (change.isActive()) {
                        val segment = provider.currentPath()
                        // No update is launched when there is no current path.
                        if (segment != null) {
                            coroutineScope.launch(
                                block = PathUpdateCoroutine(dispatcher, drawState, provider, segment, measurer, null, 2.toByte())
                            )
                        }
                    }
                    // Deactivation always passes null to the call session.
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
                // Each field falls back in order; with no key and no platform the name is
                // "Unknown". The OS version prefers system info, then device.lastOnline, then an
                // empty string.
                val name = device.key ?: platform?.osPlatform ?: "Unknown"
                val osFullname = platform?.osFullname ?: device.osFullname ?: ""
                val osVersion = systemInfo?.osVersion ?: device.lastOnline ?: ""
                val serialNumber = systemInfo?.serialNumber ?: ""
                val status = device.status ?: ""
                val favourite = device.favourite
                // Loading, error and tab are reset on every application, so a previous error or
                // tab selection never survives a refresh.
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
            else -> {
                val viewModel = model as StreamViewModel
                val refreshRequests = viewModel.refreshRequests
                val tracker = details as Function2<*, *, *>
                val coroutineScope = scope as CoroutineScope
                val answerBotConfig = config as AnswerBotConfig
                val webSocketClient = client as WssWebSocketClient
                val onAction = callback as Function0<Any?>
                val gate = session as RequestGate
                val context = environment as Context
                val click = value as ToolbarClick
                // For chat, files, tools, notes and screenshot, requiresUpgrade replaces opening
                // the panel with setting the title and logging UPGRADE_DIALOG_SHOWN for that
                // feature.
                val requiresUpgrade = click.requiresUpgrade
                // Each toolbar item either opens its panel or, when locked, shows the upgrade dialog
                when (click.item.toInt()) {
                    1 -> viewModel.showToolbarMenu.value = true
                    2 -> {
                        if (requiresUpgrade) {
                            viewModel.setTitle(R.string.stream_toolbar_chat)
                            trySendEvent(tracker, "UPGRADE_DIALOG_SHOWN-Streaming", mapOf(Pair("feature", "Chat")))
                        } else {
                            val out = !viewModel.isConnected()
                            viewModel.chatOpen.value = out
                            if (viewModel.isConnected()) {
                                viewModel.unreadChatCount.intValue = 0
                                trySendEvent(tracker, "CHAT_OPENED-Streaming", HashMap<String, Any?>())
                                sendEventWithDefaults(tracker, "INSESSION_CHAT_OPENED-FeatureCount")
                            }
                        }
                    }
                    3 -> {
                        // The action is built in every case; it waits in pendingAction only when
                        // enabled and confirmation is needed, otherwise it runs at once.
                        val action = ToolbarConfirmAction(3.toByte(), tracker, onAction, granted)
                        if (enabled && viewModel.needsConfirmation()) {
                            viewModel.pendingAction.value = action
                        } else {
                            action.invoke()
                        }
                    }
                    4 -> {
                        // Each tap launches one refresh and raises the counter by one.
                        coroutineScope.launch(block = RefreshStreamCoroutine(webSocketClient, null, 0.toByte()))
                        refreshRequests.intValue = refreshRequests.intValue + 1
                        trySendEvent(tracker, "REFRESH_TAPPED-Streaming", HashMap<String, Any?>())
                    }
                    5 -> {
                        if (requiresUpgrade) {
                            viewModel.setTitle(R.string.stream_toolbar_files)
                            trySendEvent(tracker, "UPGRADE_DIALOG_SHOWN-Streaming", mapOf(Pair("feature", "File Transfer")))
                        } else {
                            viewModel.fileTransferOpen.value = true
                            viewModel.unreadFileCount.intValue = 0
                            trySendEvent(tracker, "FILE_TRANSFER_OPENED-Streaming", HashMap<String, Any?>())
                        }
                    }
                    6 -> {
                        if (requiresUpgrade) {
                            viewModel.setTitle(R.string.stream_toolbar_tools)
                            trySendEvent(tracker, "UPGRADE_DIALOG_SHOWN-Streaming", mapOf(Pair("feature", "Tools")))
                        } else {
                            viewModel.toolsOpen.value = true
                            trySendEvent(tracker, "TOOLS_OPENED-Streaming", HashMap<String, Any?>())
                        }
                    }
                    7 -> {
                        // With notes disabled in the current features, this item does nothing, not
                        // even the upgrade event.
                        if (answerBotConfig.features.current().notes.enabled) {
                            if (requiresUpgrade) {
                                viewModel.setTitle(R.string.stream_toolbar_notes)
                                trySendEvent(tracker, "UPGRADE_DIALOG_SHOWN-Streaming", mapOf(Pair("feature", "Notes")))
                            } else {
                                viewModel.notesOpen.value = true
                                sendEventWithDefaults(tracker, "INSESSION_SESSION_NOTES-FeatureCount")
                            }
                        }
                    }
                    8 -> {
                        viewModel.monitorPickerOpen.value = true
                        trySendEvent(tracker, "MULTI_MONITOR_SWITCHED-Streaming", HashMap<String, Any?>())
                        sendEventWithDefaults(tracker, "INSESSIOM_MULTI_MONITOR-FeatureCount")
                    }
                    9 -> {
                        if (requiresUpgrade) {
                            viewModel.setTitle(R.string.stream_toolbar_screenshot)
                            trySendEvent(tracker, "UPGRADE_DIALOG_SHOWN-Streaming", mapOf(Pair("feature", "Screenshot")))
                        } else {
                            // Ready only when streamStatus is 1 and the stream is not paused;
                            // status 1 while paused, or status 2, is not ready.
                            val ready = !(viewModel.streamStatus.intValue != 1 || viewModel.streamPaused.value as Boolean)
                            // A null capture path also leads to the unavailable flag.
                            val path = webSocketClient.captureState.path as String?
                            if (ready && path != null) {
                                viewModel.screenshotCaptured.value = true
                                webSocketClient.sendUserConcern(path)
                                // The screenshot is saved locally for every remote platform except
                                // ANDROID and IPAD.
                                if (viewModel.remotePlatform() != DeviceModel.ANDROID && viewModel.remotePlatform() != DeviceModel.IPAD) {
                                    coroutineScope.launch(block = SaveScreenshotCoroutine(gate, context, null, 2.toByte()))
                                }
                            } else {
                                viewModel.screenshotUnavailable.value = true
                            }
                            // Logged whether the screenshot was captured or reported unavailable.
                            trySendEvent(tracker, "SCREENSHOT_TAKEN-Streaming", HashMap<String, Any?>())
                            sendEventWithDefaults(tracker, "INSESSION_SCREEN_SHOT-FeatureCount")
                        }
                    }
                    10 -> {
                        viewModel.preferencesOpen.value = true
                        trySendEvent(tracker, "PREFERENCES_OPENED-Streaming", HashMap<String, Any?>())
                    }
                    11 -> {
                        viewModel.sessionInfoOpen.value = true
                        trySendEvent(tracker, "SESSION_INFO_OPENED-Streaming", HashMap<String, Any?>())
                        sendEventWithDefaults(tracker, "INSESSION_SESSION_INFO-FeatureCount")
                    }
                    12 -> {
                        viewModel.setRecord(true)
                        trySendEvent(tracker, "LEAVE_TAPPED-Streaming", HashMap<String, Any?>())
                    }
                    13 -> {
                        // With no status yet, the availability check is skipped and the bot opens.
                        val status = viewModel.answerBotStatus.value as AnswerBotServerConfig?
                        if (status != null) {
                            val active = status.isActive
                            val configured = status.isConfigured
                            // The bot can only open when it is both configured and active
                            if (!configured || !active) {
                                viewModel.answerBotUnavailableOpen.value = true
                                trySendEvent(
                                    tracker, "ANSWER_BOT_UNAVAILABLE-Streaming", mapOf(
                                        Pair("configured", configured),
                                        Pair("active", active),
                                        Pair("superAdmin", answerBotConfig.account.isSuperAdmin())
                                    )
                                )
                                // Returns early so the unavailable dialog and the bot never open
                                // together.
                                return Unit
                            }
                        }
                        viewModel.answerBotOpen.value = true
                        trySendEvent(tracker, "ANSWER_BOT_OPENED-Streaming", HashMap<String, Any?>())
                    }
                    else -> { }
                }
                // Item codes outside 1 to 13 change nothing.
                return Unit
            }
        }
    }
}
