package unnamed

import androidx.compose.runtime.MutableState
import java.util.HashMap
import unnamed.SessionUtils.Companion.sendEventWithDefaults
import unnamed.SessionUtils.Companion.trySendEvent

/*
 * The remote-control panel's (RemoteControlContent's) own small actions; the others are
 * InSessionFeatureAction, FeatureTrackingAction, RecordingControlLambda, ClipboardAction,
 * RequestAction, HostLambda and ContextCallback.
 */

/** Kind 14: hands the panel's [action] to the screen's action handler, which runs it once this viewer holds control. */
class WrappedAction(
    private val actionHandler: (Any?) -> Any?,
    private val action: () -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = actionHandler(action)
}

/**
 * The panel's ways to the session's other panels, each logged as the toolbar logs it: kind 1 chat,
 * 2 file transfer, 3 session info, 4 preferences.
 */
class SettingsHandlerAction(
    private val settingsState: SettingsState2,
    private val tracker: Function2<*, *, *>,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val action = tracker as Action2
        when (kind.toInt()) {
            1 -> {
                settingsState.chatOpen.value = true
                settingsState.unreadChatCount.intValue = 0
                trySendEvent(action, "CHAT_OPENED-Streaming", HashMap<String, Any?>())
                sendEventWithDefaults(tracker, "INSESSION_CHAT_OPENED-FeatureCount")
            }
            2 -> {
                settingsState.fileTransferOpen.value = true
                settingsState.unreadFileCount.intValue = 0
                trySendEvent(action, "FILE_TRANSFER_OPENED-Streaming", HashMap<String, Any?>())
            }
            3 -> {
                settingsState.sessionInfoOpen.value = true
                trySendEvent(action, "SESSION_INFO_OPENED-Streaming", HashMap<String, Any?>())
                sendEventWithDefaults(tracker, "INSESSION_SESSION_INFO-FeatureCount")
            }
            else -> {
                settingsState.preferencesOpen.value = true
                trySendEvent(action, "PREFERENCES_OPENED-Streaming", HashMap<String, Any?>())
            }
        }
        settingsState.toolsOpen.value = false
        return Unit
    }
}

/** Kind 2: asks the screen to connect the session again ([statusState] is its reconnect request) while the client is not connected. */
class ClientStateAction(
    private val client: WssWebSocketClient,
    private val statusState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        if (client.connectionState.value != ConnectedState) statusState.value = true
        return Unit
    }
}
