package unnamed

import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.view.Surface
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The in-session options state the session screen's actions read and set (written from
 * InSessionFeatureAction and SettingsActionLambda; the other users of this name read members not
 * written here). Remote input and blank screen are the toggles of the session options, each
 * MutableState so the screen recomposes on a change; remoteInputRequested and pending are the
 * flags the actions set while a request is open.
 */
class SettingsState2(
    /** The end-of-session hooks (CancelLambda's end-session branch tells it the session ended). */
    val sessionMonitor: SessionMonitor,
    /** The app settings the end-of-session feedback counters live in. */
    val preferences: PreferenceStore,
    /** The remote feature configuration (feedback thresholds, notes). */
    val configProvider: FeatureConfigHolder,
    /** Where the session's analytics events go (CancelLambda logs the session-duration slab). */
    private val analytics: AnalyticsTracker,
) {
    val remoteInputEnabled: MutableState<Boolean> = mutableStateOf(true)
    val remoteInputRequested: MutableState<Boolean> = mutableStateOf(false)
    val blankScreen: MutableState<Boolean> = mutableStateOf(false)
    val pending: MutableState<Boolean> = mutableStateOf(false)

    /** Whether this viewer holds control of the remote device; without it control is requested first. */
    val controlGranted: MutableState<Boolean> = mutableStateOf(false)

    /** The remote device's operating system as the agent reported it. */
    var platform: Platform = Platform.WINDOWS

    val confirmed: MutableState<Boolean> = mutableStateOf(false)
    val enabledFlag: MutableState<Boolean> = mutableStateOf(false)
    val started: MutableState<Boolean> = mutableStateOf(false)

    fun canToggleRemoteInput(): Boolean = controlGranted.value

    /** Whether an action needs control first (see [controlGranted]); the toolbar's keyboard waits for it. */
    fun needsConfirmation(): Boolean = !controlGranted.value

    fun operatingSystem(): Platform = platform

    fun setConfirmed(value: Boolean) {
        confirmed.value = value
    }

    fun setEnabledFlag(value: Boolean) {
        enabledFlag.value = value
    }

    fun setStarted(value: Boolean) {
        started.value = value
    }

    /**
     * The image-mode frame pipeline of the session (null until the remote screen size is known);
     * ComposeLambdaWrapper kind 13 (the feeder) parks incoming tile batches until it is set.
     */
    @Volatile
    var processor: ImageStreamProcessor? = null

    fun imageProcessor(): ImageStreamProcessor? = processor

    /** The renderer's surface while it is valid, null once destroyed. */
    val surfaceHolderState: MutableState<Surface?> = mutableStateOf(null)

    /** A frame waiting to be drawn; dropped when the stream falls back to image mode. */
    val pendingRender: MutableState<Any?> = mutableStateOf(null)

    /** Set while a refresh request is on its way. */
    @Volatile
    var sending: Boolean = false

    /** Whether the session is queued to show the remote screen. */
    @Volatile
    var isQueued: Boolean = false

    /** Set while a session launch is pending. */
    val launchPending: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the session is ready; cleared when a trial session ends. */
    val ready: MutableState<Boolean> = mutableStateOf(false)

    fun isReady(): Boolean = ready.value

    /** The name of the event that ends the session (e.g. TRIAL_SESSION_ENDED). */
    @Volatile
    var pendingName: String? = null

    val shouldShow: MutableState<Boolean> = mutableStateOf(false)
    val isVisible: MutableState<Boolean> = mutableStateOf(false)

    fun logEvent(name: String, params: Map<String, Any?>) {
        analytics.trackEvent(name, params)
    }

    // The toolbar's sheets and dialogs (StreamToolbarActions opens them).
    val showToolbarMenu: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val chatOpen: MutableState<Boolean> = mutableStateOf(false)
    val fileTransferOpen: MutableState<Boolean> = mutableStateOf(false)
    val toolsOpen: MutableState<Boolean> = mutableStateOf(false)
    val notesOpen: MutableState<Boolean> = mutableStateOf(false)
    val monitorPickerOpen: MutableState<Boolean> = mutableStateOf(false)
    val preferencesOpen: MutableState<Boolean> = mutableStateOf(false)
    val sessionInfoOpen: MutableState<Boolean> = mutableStateOf(false)
    /** The invite-technician sheet's key while it is open (InviteTechnicianHost). */
    val inviteTechnician: MutableState<ZAssistScreenKey.InviteTechnicianScreen?> = mutableStateOf(null)
    val answerBotOpen: MutableState<Boolean> = mutableStateOf(false)
    val answerBotUnavailableOpen: MutableState<Boolean> = mutableStateOf(false)
    val screenshotCaptured: MutableState<Boolean> = mutableStateOf(false)
    val screenshotUnavailable: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val unreadChatCount: MutableIntState = mutableIntStateOf(0)
    @JvmField
    val unreadFileCount: MutableIntState = mutableIntStateOf(0)

    /** Whether file transfer can be used in this session (the toolbar's files item and the remote-control panel read it). */
    @JvmField
    val fileTransferAvailable: MutableState<Boolean> = mutableStateOf(true)

    /** The action held back until the user confirms it. */
    @JvmField
    val pendingAction: MutableState<Any?> = mutableStateOf(null)

    /** The answer bot's server status for this session (null until known). */
    @JvmField
    val answerBotStatus: MutableState<Any?> = mutableStateOf(null)

    /** The label (string resource) of the locked feature the upgrade prompt names; null while none is asked for. */
    val title: MutableState<Int?> = mutableStateOf(null)

    fun setTitle(resId: Int) {
        title.value = resId
    }

    /** The stream's status (1 = streaming) and whether it is paused. */
    val streamStatus: MutableIntState = mutableIntStateOf(0)
    val streamPaused: MutableState<Boolean> = mutableStateOf(false)
    val streamingActive: MutableState<Boolean> = mutableStateOf(false)

    fun isStreaming(): Boolean = streamStatus.intValue == 1

    /** Bumped to ask the screen for a new connection / a screen refresh. */
    val refreshRequests: MutableIntState = mutableIntStateOf(0)
    val reconnectRequests: MutableIntState = mutableIntStateOf(0)

    /** Whether the session socket is connected; reported with the leave event. */
    @Volatile
    var sessionConnected: Boolean = false

    fun isConnected(): Boolean = sessionConnected

    /** Whether this viewer may use the remote's controls (it holds control). */
    fun canControl(): Boolean = controlGranted.value

    /** Why the session ended (null = the user left); set once the leave event was logged. */
    @Volatile
    var endReason: String? = null

    @Volatile
    var leaveLogged: Boolean = false

    val sessionEndPrompt: MutableState<Any?> = mutableStateOf(null)

    /** Set by the toolbar's Leave item (StreamToolbarActions): the live-session screen asks before the session ends. */
    val recording: MutableState<Boolean> = mutableStateOf(false)

    fun setRecord(value: Boolean) {
        recording.value = value
    }

    // Dialog state of the session screen.
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val dialogVisible: MutableState<Boolean> = mutableStateOf(false)
    val dialogShown: MutableState<Boolean> = mutableStateOf(false)
    val dialogPayload: MutableState<Any?> = mutableStateOf(null)
    val dialogLoading: MutableState<Boolean> = mutableStateOf(false)
    val message: MutableState<String?> = mutableStateOf(null)
    val upgradePrompt: MutableState<Any?> = mutableStateOf(null)
    val trialDialogShown: MutableState<Boolean> = mutableStateOf(false)
    val trialDialogDismissed: MutableState<Boolean> = mutableStateOf(false)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setDialogShown(value: Boolean) {
        dialogShown.value = value
    }

    fun setDialogPayload(value: Any?) {
        dialogPayload.value = value
    }

    fun setDialogLoading(value: Boolean) {
        dialogLoading.value = value
    }

    fun setMessage(value: String?) {
        message.value = value
    }

    fun setUpgradePrompt(value: Any?) {
        upgradePrompt.value = value
    }

    fun setTrialDialogShown(value: Boolean) {
        trialDialogShown.value = value
    }

    // Screenshots: the last capture, and the save/upload flags shown while it is stored.
    val wasCancelled: MutableState<Boolean> = mutableStateOf(false)
    val dirty: MutableState<Boolean> = mutableStateOf(false)
    val screenshot: MutableState<Bitmap?> = mutableStateOf(null)
    val pendingCapture: MutableState<Boolean> = mutableStateOf(false)
    val savingState: MutableState<Boolean> = mutableStateOf(false)
    val uploading: MutableState<Boolean> = mutableStateOf(false)
    val saveMessageShown: MutableState<Boolean> = mutableStateOf(false)

    /** The session screen's renderer while it is shown (screenshots are taken from it). */
    @Volatile
    private var screenRenderer: ScreenRenderer? = null

    fun getRenderer(): ScreenRenderer? = screenRenderer

    fun setRenderer(renderer: ScreenRenderer?) {
        screenRenderer = renderer
    }

    /** The renderer the remote-cursor toggle is applied to (the one [getRenderer] returns). */
    fun remoteSession(): ScreenRenderer? = screenRenderer

    fun setScreenshot(bitmap: Bitmap?) {
        screenshot.value = bitmap
    }

    fun cacheBitmap(bitmap: Bitmap) {
        screenshot.value = bitmap
    }

    fun getBitmap(): Bitmap? = screenshot.value

    fun clearBitmap(bitmap: Bitmap?) {
        screenshot.value = bitmap
    }

    fun setPendingCapture(value: Boolean) {
        pendingCapture.value = value
    }

    fun setSavingState(value: Boolean) {
        savingState.value = value
    }

    fun setUploading(value: Boolean) {
        uploading.value = value
    }

    fun setSaveMessageShown(value: Boolean) {
        saveMessageShown.value = value
    }

    /** Set once the user answered the control request; cleared when it times out. */
    val controlAnswered: MutableState<Boolean> = mutableStateOf(false)

    fun isStarted(): Boolean = started.value

    val playing: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the remote cursor is drawn over the stream. */
    val remoteCursorEnabled: MutableState<Boolean> = mutableStateOf(false)

    /** The lock keys' states by name (an absent key is UP). */
    val lockStateFlow: MutableStateFlow<Map<String, Any?>> = MutableStateFlow(emptyMap())

    fun path(): Map<String, Any?> = lockStateFlow.value

    /** The special keys' states by key id (an absent key is UP). */
    val keyStatesFlow: MutableStateFlow<Map<Any?, KeyState>> = MutableStateFlow(emptyMap())

    fun keyStates(): Map<Any?, KeyState> = keyStatesFlow.value

    /** The remote monitor shown and how many the remote has. */
    val selectedMonitor: MutableIntState = mutableIntStateOf(0)
    @JvmField
    val monitorCount: MutableIntState = mutableIntStateOf(0)

    fun selectMonitor(index: Int) {
        selectedMonitor.intValue = index
    }

    /** The resolutions the remote offers, per monitor, and those of the selected monitor. */
    val resolutionsByMonitor: MutableState<Map<*, *>?> = mutableStateOf(null)
    val resolutions: MutableState<Any?> = mutableStateOf(emptyList<Resolution>())

    /** The monitor picker's sheet (the same state as [monitorPickerOpen]). */
    val isMonitorPickerOpen: MutableState<Boolean>
        get() = monitorPickerOpen

    /** The resolution last asked of the remote (set before the request is sent). */
    @Volatile
    var requestedResolution: Any? = null

    /** Each monitor's screen size as the remote reports it (CURRENT_RESOLUTION), by monitor index. */
    @JvmField
    val monitorResolutions: SnapshotStateMap<Int, Resolution> = mutableStateMapOf()

    /** Set while the remote's display can't be changed; the preferences panel's DISPLAY row is disabled meanwhile. */
    @JvmField
    val enabled: MutableState<Boolean> = mutableStateOf(false)

    /** The gesture help asked for from the preferences panel's GESTURE CONTROLS row. */
    val gestureHelpOpen: MutableState<Boolean> = mutableStateOf(false)

    /** The remote client's id, once the session knows it. */
    val clientId: MutableState<String?> = mutableStateOf(null)

    /** The session's video decoder while the screen shows the session (frames of a video stream go to it). */
    @Volatile
    var videoDecoder: VideoDecoder? = null

    /** When the video decoder last took the renderer's surface (uptime ms), 0 before. */
    val surfaceTimestamp: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** Asks the screen for a refresh of the remote screen (the renderer's surface came back in video mode). */
    suspend fun refreshScreenOnConnectedDisplay() {
        refreshRequests.intValue++
        sending = false
    }

    /** Whether the network statistics sheet shows (the session menu's Network statistics entry opens it). */
    val networkStatsOpen: MutableState<Boolean> = mutableStateOf(false)

    /** The agent's latest network report (the gateway's NERD_STATS_RSP), null until one came. */
    val nerdStats: MutableState<OrgInfo?> = mutableStateOf(null)

    // The session info panel (SessionInfoScreen) and its participant list.
    /** The session's participants as the gateway's ZS CONN lines report them, in arrival order. */
    @JvmField
    val participants: MutableState<List<ParticipantInfo>> = mutableStateOf(emptyList())

    fun getItems(): List<ParticipantInfo> = participants.value

    /** The gateway's SUCCEEDED answer to this viewer's INIT (it names this viewer's client id), null before. */
    @JvmField
    val successParamsState: MutableState<SessionSuccessParams?> = mutableStateOf(null)

    fun getSuccessParams(): SessionSuccessParams? = successParamsState.value

    /** The session's custom title (null: the default title) and whether it may be edited. */
    @JvmField
    val queue: StateFlowHolder = StateFlowHolder()

    /** The remote computer's details (FWD DEVICE_DETAILS), null until the agent sent them. */
    @JvmField
    val recordFlow: MutableStateFlow<DeviceDetails?> = MutableStateFlow(null)

    /** When the session started; the info panel shows the start time from its running time. */
    @JvmField
    val finished: SessionClock = SessionClock()

    /** What the panel names the session by: an unattended device's label, else the support token, else the session key. */
    @JvmField
    val unattendedLabel: MutableState<String> = mutableStateOf("")
    @JvmField
    val supportToken: MutableState<String> = mutableStateOf("")
    @JvmField
    val sessionKey: MutableState<String> = mutableStateOf("")

    /** The ids of the participants this viewer granted control to (SessionActionHandler keeps it). */
    @JvmField
    val participantFilters: MutableState<Set<String>> = mutableStateOf(emptySet())

    /** SessionActionHandler's name for [participantFilters]. */
    val filter: MutableState<Set<String>>
        get() = participantFilters

    /** Whether the panel lists the participants (its participants header toggles it). */
    @JvmField
    val participantsVisible: MutableState<Boolean> = mutableStateOf(true)

    /** Whether this viewer hosts the session from its own device; nothing in the session tells it yet. */
    @JvmField
    val selfHost: MutableState<Boolean> = mutableStateOf(false)

    fun isSelfHost(): Boolean = selfHost.value

    /** The remote device's client technology: the agent participant's (ZS c_tech), null before the agent joined. */
    fun getDeviceModel(): DeviceModel? = getItems().firstOrNull { it.role == ParticipantRole.AGENT }?.tech

    // The remote-control panel (RemoteControlContent, opened by the toolbar's Tools item) reads these.
    /** Whether the soft keyboard is up over the remote screen. */
    @JvmField
    val keyboardVisible: MutableState<Boolean> = mutableStateOf(false)
    /** Whether the panel shows its second group of controls (HostLambda kind 16 toggles it). */
    @JvmField
    val menuExpanded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val annotationActive: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val voiceChatAvailable: MutableState<Boolean> = mutableStateOf(false)
    /** Whether the remote device's screen is locked; a locked device may be asked to unlock. */
    @JvmField
    val screenLocked: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val resizeSheetVisible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val clipboardSyncEnabled: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val multiMonitorAvailable: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val monitorSwitchAvailable: MutableState<Boolean> = mutableStateOf(false)

    /** The unlock request's countdown (seconds left) and how many requests were sent. */
    @JvmField
    val remainingSeconds: MutableIntState = mutableIntStateOf(0)
    @JvmField
    val countDownFreq: MutableIntState = mutableIntStateOf(0)
    @JvmField
    val timerExpired: MutableState<Boolean> = mutableStateOf(false)

    fun canRequestUnlock(): Boolean = screenLocked.value

    /** Session recording: on, toggled at least once, refused by the plan (the notice shown). */
    @JvmField
    val isSessionRecordingEnabled: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val sessionRecordingTogglePressedOnce: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val recordingRestricted: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val showRecordingRestricted: MutableState<Boolean> = mutableStateOf(false)
}
