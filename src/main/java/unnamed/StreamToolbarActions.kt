/*
 * Handles a toolbar click by its item number: it opens a panel flag on the view model, shows an
 * upgrade prompt, or runs an action. Most branches also record analytics events through the
 * tracker. The constructor stores every dependency in an untyped field and sets kind 2, and invoke
 * casts the fields back before it dispatches on the click. Locked features set a title string on
 * the view model and log an upgrade-dialog event instead of opening. For kind 2, every path
 * returns Unit.
 */
package unnamed

import unnamed.SettingsState2 as StreamViewModel

import android.content.Context

import com.zoho.assist.R

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SessionUtils.Companion.sendEventWithDefaults
import unnamed.SessionUtils.Companion.trySendEvent

/**
 * Several callbacks sharing one class; [kind] selects which one runs.
 */
class StreamToolbarActions : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke; the constructor always sets it to 2.
     */
    val kind: Byte
    /**
     * Holds the stream view model, whose state flags and counters most branches change.
     */
    val model: Any?
    val details: Any?
    val enabled: Boolean
    /**
     * Holds the coroutine scope used to launch the refresh and screenshot-capture jobs.
     */
    val scope: Any?
    val config: Any?
    val client: Any?
    val granted: Boolean
    /**
     * Passed to the confirm action built for item 3; it is not called directly here.
     */
    val callback: Any?
    val session: Any?
    val environment: Any?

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
        // Objects built by this constructor always take the else branch in invoke.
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
            0, 1 -> throw IllegalStateException("StreamToolbarActions kind $kind is in StreamToolbarActionsUnusedKinds")
            else -> {
                val viewModel = model as StreamViewModel
                val refreshRequests = viewModel.refreshRequests
                val tracker = details as Action2
                val coroutineScope = scope as CoroutineScope
                val answerBotConfig = config as AnswerBotConfig
                val webSocketClient = client as WssWebSocketClient
                val onAction = callback as Function0<Any?>
                val gate = session as RequestGate
                val context = environment as Context
                // The argument must be a ToolbarClick, because any other value makes this cast
                // throw.
                val click = value as ToolbarClick
                // Read once per click; items 2, 5, 6, 7 and 9 check it before opening their
                // feature.
                val requiresUpgrade = click.requiresUpgrade
                // Each toolbar item either opens its panel or, when locked, shows the upgrade dialog
                when (click.item.toInt()) {
                    // The menu opens without logging any event.
                    1 -> viewModel.showToolbarMenu.value = true
                    2 -> {
                        if (requiresUpgrade) {
                            viewModel.setTitle(R.string.stream_toolbar_chat)
                            trySendEvent(tracker, "UPGRADE_DIALOG_SHOWN-Streaming", mapOf(Pair("feature", "Chat")))
                        } else {
                            // Toggles chat. Going from closed to open sets out to true, clears the
                            // unread count and logs two events. Going from open to closed only
                            // flips the flag.
                            val out = !viewModel.chatOpen.value
                            viewModel.chatOpen.value = out
                            if (out) {
                                viewModel.unreadChatCount.intValue = 0
                                trySendEvent(tracker, "CHAT_OPENED-Streaming", HashMap<String, Any?>())
                                sendEventWithDefaults(tracker, "INSESSION_CHAT_OPENED-FeatureCount")
                            }
                        }
                    }
                    3 -> {
                        // The action is built first so that it can be either parked in
                        // pendingAction for a confirmation prompt or run at once. It is parked
                        // only when enabled is true and the view model reports that confirmation
                        // is needed.
                        val action = ToolbarConfirmAction(3.toByte(), tracker, onAction, granted)
                        if (enabled && viewModel.needsConfirmation()) {
                            viewModel.pendingAction.value = action
                        } else {
                            action.invoke()
                        }
                    }
                    4 -> {
                        // launch returns immediately, so the counter bump and the event below
                        // happen before the refresh coroutine finishes.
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
                        // When notes are disabled in the current scope, the click does nothing: no
                        // upgrade prompt and no event.
                        if (answerBotConfig.scope.current().notes.enabled) {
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
                            // Ready means the stream status is 1 and the stream is not paused. For
                            // example, status 1 with paused false gives true, and status 2 gives
                            // false whatever the pause flag is.
                            val ready = !(viewModel.streamStatus.intValue != 1 || viewModel.streamPaused.value as Boolean)
                            val path = webSocketClient.sessionState.clientId
                            // Without a client id no consent can be requested, so the click falls
                            // through to the unavailable flag.
                            if (ready && path != null) {
                                viewModel.screenshotCaptured.value = true
                                webSocketClient.requestScreenshotConsent(path)
                                // The screenshot is saved locally for every remote platform except
                                // ANDROID and IOS.
                                if (viewModel.operatingSystem() != Platform.ANDROID && viewModel.operatingSystem() != Platform.IOS) {
                                    // The local capture runs in its own coroutine, so the click
                                    // handler returns without waiting for the file to be saved.
                                    coroutineScope.launch { ScreenshotCaptureJob(gate, context, viewModel).captureScreenshot() }
                                }
                            } else {
                                viewModel.screenshotUnavailable.value = true
                            }
                            // These two events are logged whether the capture started or was
                            // reported unavailable.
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
                        // Leaving only calls setRecord(true) and logs the tap; no panel flag is
                        // set here.
                        viewModel.setRecord(true)
                        trySendEvent(tracker, "LEAVE_TAPPED-Streaming", HashMap<String, Any?>())
                    }
                    13 -> {
                        // A null status skips the availability check and falls through to open the
                        // bot.
                        val status = viewModel.answerBotStatus.value as AnswerBotServerConfig?
                        if (status != null) {
                            val active = status.isActive
                            val configured = status.isConfigured
                            // The bot can only open when it is both configured and active
                            if (!configured || !active) {
                                // If the bot is not configured, or not active, or both, the
                                // unavailable dialog opens instead, and the event records both
                                // flags along with the super-admin setting.
                                viewModel.answerBotUnavailableOpen.value = true
                                trySendEvent(
                                    tracker, "ANSWER_BOT_UNAVAILABLE-Streaming", mapOf(
                                        Pair("configured", configured),
                                        Pair("active", active),
                                        Pair("superAdmin", answerBotConfig.settings.isSuperAdmin())
                                    )
                                )
                                // Returning early keeps the answer-bot panel closed after the
                                // unavailable dialog has been shown.
                                return Unit
                            }
                        }
                        viewModel.answerBotOpen.value = true
                        trySendEvent(tracker, "ANSWER_BOT_OPENED-Streaming", HashMap<String, Any?>())
                    }
                    else -> { }
                }
                // Unknown item numbers reach the empty branch and still return Unit, with no state
                // change and no event.
                return Unit
            }
        }
    }
}
