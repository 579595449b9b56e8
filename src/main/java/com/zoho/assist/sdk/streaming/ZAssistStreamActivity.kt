/*
 * Hosts a remote streaming session on screen. onCreate reads the session identifiers from the
 * launch intent into Compose state, starts the foreground service, and reattaches to a session
 * that the WebSocket client still holds live; otherwise the suspend function fetchSessionConfig
 * resolves a gateway and fills in the connect parameters. While a session is set, hardware
 * keyboard and mouse events are turned into remote key and pointer actions, using the Ctrl, Alt
 * and Command flags for combinations and wheel zoom. onNewIntent either switches to a different
 * session key or asks to reconnect the same one, and the PiP hooks use the same wantsPip flag.
 * onDestroy tears the session down only when the activity is really finishing.
 */
package com.zoho.assist.sdk.streaming

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.coroutineScope
import com.zoho.assist.sdk.streaming.service.SessionForegroundService
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import unnamed.ActivityLambda
import unnamed.BackPressTask
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import unnamed.ClientAction
import unnamed.GatewayApi
import unnamed.KeyTask
import unnamed.KoinInitializer
import unnamed.Logger
import unnamed.MouseInputHandler
import unnamed.NetworkStateCallback
import unnamed.NotificationCanceller
import unnamed.ParcelWriter
import unnamed.PipStateTask
import unnamed.ProfilerTask
import unnamed.RequestFailure
import unnamed.RequestSuccess
import unnamed.SessionConfigCall
import com.zoho.assist.sdk.network.integration.model.dto.SessionConfigRepresentation as SessionConfigInfo
import unnamed.SessionConnectParams
import unnamed.SessionDiagnostics
import unnamed.SessionProfiler
import unnamed.SettingsState2
import unnamed.SpecialKeyTask
import unnamed.StreamingScreen
import unnamed.StreamingSettings
import unnamed.StreamingSettingsImpl
import unnamed.TouchAction as TouchPhase
import unnamed.UserInfo
import unnamed.VideoChannelTask
import unnamed.WssWebSocketClient
import unnamed.DateFormatter.isKeepScreenAwakeEnabled as isKeepScreenOnEnabled
import unnamed.moveCursor
import unnamed.safeApiCall
import unnamed.trackFeature
import unnamed.updateViewport

/**
 * Implements KoinComponent, so every get<T>() below resolves through the overridden getKoin rather
 * than directly through the global container.
 */
class ZAssistStreamActivity : BaseActivity(), KoinComponent {

    var pendingTimestamp: Long = 0L
    /**
     * Modifier flags are set on a Ctrl, Alt or Meta key-down and cleared on the matching key-up in
     * dispatchKeyEvent. ctrlPressed and altPressed pick CTRL_ALT_DEL and ALT_TAB, and
     * commandPressed switches the mouse wheel from scrolling to zooming.
     */
    var ctrlPressed = false
    var altPressed = false
    var commandPressed = false

    // Registered callbacks — stored so they can be unregistered in onDestroy()
    var networkCallback: NetworkStateCallback? = null
    /**
     * Both callbacks are kept so that onDestroy can unregister exactly the instances that onCreate
     * registered, and both are set to null after that.
     */
    var defaultNetworkCallback: NetworkStateCallback? = null
    @JvmField
    var activeNetwork: Network? = null

    /**
     * Each lazy resolves its dependency from Koin on first access, under a lock, and reuses that
     * instance for the rest of this activity's life.
     */
    val sessionManagerLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<WssWebSocketClient>()
    }

    fun getSessionManager(): WssWebSocketClient = sessionManagerLazy.value

    val inputHandlerLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MouseInputHandler>()
    }

    val gatewayApiLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GatewayApi>()
    }

    val settingsLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<StreamingSettings>()
    }

    val loggerLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<Logger>()
    }

    fun getSettings(): StreamingSettings = settingsLazy.value

    fun getLogger(): Logger = loggerLazy.value

    /** The live session's view model (its image pipeline, renderer and in-session state), one per activity. */
    val streamViewModelLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The four constructor arguments are resolved from Koin by type inference when the lazy is
        // first read.
        SettingsState2(get(), get(), get(), get())
    }

    fun streamViewModel(): SettingsState2 = streamViewModelLazy.value

    /**
     * Null until connect parameters are known, either from a reattached live session or from
     * fetchSessionConfig. A non-null value gates all keyboard and mouse forwarding below.
     */
    private val _sessionState = mutableStateOf<SessionConnectParams?>(null)

    fun getSession() = _sessionState.value
    /**
     * Set only when fetchSessionConfig cannot resolve a gateway. It is cleared on a later success
     * and on a session switch in onNewIntent.
     */
    private val _errorState = mutableStateOf<String?>(null)

    fun getError() = _errorState.value
    /**
     * Incremented each time onNewIntent switches to a different session key. As Compose state, it
     * gives readers a changing value even when other fields go back to earlier values.
     */
    private val reconnectCounter = mutableIntStateOf(0)

    // The remote session being streamed; a new intent can switch it without recreating the activity.
    private val sessionKeyState = mutableStateOf<String?>(null)
    /**
     * Defaults to "RS", the same fallback used when the intent has no connection_mode extra.
     */
    private val connectionModeState = mutableStateOf<String?>("RS")
    private val gatewayUrlState = mutableStateOf<String?>(null)
    private val sessionTokenState = mutableStateOf<String?>(null)
    private val clientTokenState = mutableStateOf<String?>(null)
    private val digestState = mutableStateOf<String?>(null)
    private val joinedAsExternalState = mutableStateOf(false)

    @JvmField
    val seenKeys = LinkedHashSet<Network>()

    /**
     * Starts true, so setNetworkAvailable only requests a reconnect after a false value has been
     * recorded and a true one follows.
     */
    private val networkAvailableState = mutableStateOf(true)
    /**
     * Raised on a network restore with a session present, and on a same-session intent whose
     * session is no longer live; this class never lowers it.
     */
    @JvmField
    val reconnectRequested = mutableStateOf(false)

    // PiP: whether the remote session enabled PiP
    private val wantsPip = mutableStateOf(false)

    // PiP: whether currently in PiP mode
    private val inPipMode = mutableStateOf(false)

    /** Counter (not a boolean) so repeated file-transfer notification taps re-trigger the sheet. */
    val fileTransferRequests = mutableIntStateOf(0)

    /**
     * Both key senders launch on the lifecycle coroutine scope, which is cancelled when the
     * activity is destroyed. A press and a release differ only in the last KeyTask argument (0 for
     * press, 1 for release).
     */
    fun sendKeyPress(code: Int, text: String) {
        lifecycle.coroutineScope.launch(block = KeyTask(this, code, text, null, 0))
    }

    fun sendKeyRelease(code: Int, text: String) {
        lifecycle.coroutineScope.launch(block = KeyTask(this, code, text, null, 1))
    }

    /**
     * SpecialKeyTask takes 1 for a press, 2 for a release and 0 for a named combination, as used
     * by sendKeyCombination below.
     */
    fun sendSpecialKeyPress(key: String) {
        lifecycle.coroutineScope.launch(block = SpecialKeyTask(this, key, null, 1))
    }

    fun sendSpecialKeyRelease(key: String) {
        lifecycle.coroutineScope.launch(block = SpecialKeyTask(this, key, null, 2))
    }

    private fun sendKeyCombination(combination: String) {
        lifecycle.coroutineScope.launch(block = SpecialKeyTask(this, combination, null, 0))
    }

    /**
     * The order matters: the window is set up first, a missing session key ends the activity
     * before anything is started, the service and state are filled from the intent, and the
     * Compose content is set last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySystemBarsMode()
        // The keep-screen-on flag is added or cleared explicitly, so a setting changed since the
        // last launch takes effect on the next create.
        if (isKeepScreenOnEnabled(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // The runtime notification permission exists only from API 33, so it is requested only
        // there and only when it has not been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 4012)
        }
        val sessionKey = intent.getStringExtra("session_key")
        // Without a session key there is nothing to stream. The return is needed because finish()
        // does not stop the rest of onCreate, which would otherwise start the service and register
        // callbacks for a null session.
        if (sessionKey == null) {
            finish()
            return
        }
        val gatewayUrl = intent.getStringExtra("gateway_url")
        val connectionMode = intent.getStringExtra("connection_mode") ?: "RS"
        val sessionToken = intent.getStringExtra("session_token")
        val clientToken = intent.getStringExtra("client_token")
        val digest = intent.getStringExtra("digest")
        val joinedAsExternal = intent.getBooleanExtra("joined_as_external", false)
        sessionKeyState.value = sessionKey
        connectionModeState.value = connectionMode
        gatewayUrlState.value = gatewayUrl
        sessionTokenState.value = sessionToken
        clientTokenState.value = clientToken
        digestState.value = digest
        joinedAsExternalState.value = joinedAsExternal

        // The service receives the key, gateway and mode but not the tokens or digest.
        val serviceIntent = Intent(this, SessionForegroundService::class.java)
        serviceIntent.putExtra("session_key", sessionKey)
        serviceIntent.putExtra("gateway_url", gatewayUrl)
        serviceIntent.putExtra("connection_mode", connectionMode)
        startForegroundService(serviceIntent)

        getLogger().d(TAG, "onCreate sessionKey=$sessionKey mode=$connectionMode")
        // Reattaching skips the handshake. Values from the live session win, the intent's tokens
        // fill in only when the live ones are null, and joinedAsExternal is true if either source
        // says so. If nothing is live, _sessionState stays null here.
        val liveSession = getSessionManager().liveSession(sessionKey)
        if (liveSession != null) {
            getLogger().d(TAG, "onCreate: session $sessionKey still live — reattaching without a new handshake")
            _sessionState.value =
                SessionConnectParams(
                    liveSession.sessionKey, liveSession.gatewayServer, liveSession.webSocketPath, liveSession.clientId,
                    liveSession.clientRole,
                    liveSession.clientToken ?: clientToken,
                    liveSession.sessionToken ?: sessionToken,
                    liveSession.sessionGroup, liveSession.userInfo, liveSession.appVersionName,
                    liveSession.appVersionCode, liveSession.connectionMode, liveSession.preferredDepartmentId,
                    liveSession.joinedAsExternal || joinedAsExternal,
                )
            // A reattached session is treated as able to use PiP right away, matching what
            // fetchSessionConfig sets after a fresh connect.
            wantsPip.value = true
        }
        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressTask(this, 0))
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Two callbacks are registered: one for any network with internet capability (argument 0)
        // and one for the system default network (argument 1).
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            NetworkStateCallback(this, 0).also { networkCallback = it },
        )
        connectivityManager.registerDefaultNetworkCallback(
            NetworkStateCallback(this, 1).also { defaultNetworkCallback = it },
        )
        setContent { StreamingScreen(this) }
    }

    /**
     * System bars can come back after a swipe or a dialog, so they are hidden again each time the
     * window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) applySystemBarsMode()
    }

    /**
     * Lookup order: the SDK's own Koin application, then the global context, and otherwise error()
     * throws IllegalStateException. Any get() on the lazies above fails in that last case.
     */
    override fun getKoin(): Koin =
        KoinInitializer.koinApplication?.koin
            ?: GlobalContext.getOrNull()
            ?: error("SDK DI not available — call AssistSDK.initialize() first, or register the SDK Koin modules via the host's startKoin().")

    /**
     * Edge-triggered: only a change from unavailable to available, while a session exists, raises
     * reconnectRequested. For example, true to true does nothing, and false to true with no
     * session only stores the value.
     */
    fun setNetworkAvailable(available: Boolean) {
        val wasAvailable = networkAvailableState.value
        networkAvailableState.value = available
        if (available && !wasAvailable && getSession() != null) {
            reconnectRequested.value = true
            getLogger().d(TAG, "Network restored — scheduling reconnect")
        }
    }

    /**
     * Content is drawn behind the system bars, and the bars stay hidden; a swipe shows them only
     * for a short time.
     */
    fun applySystemBarsMode() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Resolves connect parameters for a session key. The mode picks the request source, a failed
     * or empty first attempt is retried once with "android_tech", and the gateway comes from the
     * config or falls back to gatewayUrl. On success it fills _sessionState and enables PiP; with
     * no gateway it only sets _errorState.
     */
    suspend fun fetchSessionConfig(
        sessionKey: String,
        gatewayUrl: String?,
        mode: String,
        sessionToken: String?,
        clientToken: String?,
        digest: String?,
    ) {
        // The match ignores case. For example, "ua" or "Unattended" gives "android_tech_urs",
        // while "RS" or any unknown mode gives "android_tech_rs".
        val src = when (mode.uppercase(Locale.ROOT)) {
            "UNATTENDED", "UNATTENDED_ACCESS", "UA", "URS" -> "android_tech_urs"
            else -> "android_tech_rs"
        }
        var resolvedConfig: SessionConfigInfo? = null
        var failure: String? = null
        getLogger().d(
            TAG,
            "API → getSessionConfig START sessionKey=$sessionKey src=$src mode=$mode",
        )
        val configResult =
            safeApiCall(SessionConfigCall(sessionToken, sessionKey, gatewayApiLazy.value, digest, src, null))
        // A success whose representation is null leaves resolvedConfig null, so it is retried the
        // same way as a failure.
        if (configResult is RequestSuccess) {
            val response = configResult.data
            getLogger().d(
                TAG,
                "API → getSessionConfig SUCCESS " +
                    "gateway=${response.representation?.gatewayDetails?.gatewayServers?.firstOrNull()}",
            )
            resolvedConfig = response.representation
            // The flag becomes false when the config, its details or the flag itself is missing,
            // because null == true is false.
            ParcelWriter.openAiIntegrated = response.representation?.configDetails?.isOpenAiIntegrated == true
        }
        if (configResult is RequestFailure) {
            getLogger().e(
                TAG,
                "API → getSessionConfig FAILURE code=${configResult.code} " +
                    "message=${configResult.message}",
                null,
            )
            failure = configResult.message
        }

        // The retry only replaces resolvedConfig on success. On failure, the first attempt's
        // message is kept unless it was null or blank.
        if (resolvedConfig == null && src != "android_tech") {
            getLogger().d(TAG, "API → getSessionConfig RETRY with src=android_tech")
            val configRetryResult =
                safeApiCall(
                    SessionConfigCall(sessionToken, sessionKey, gatewayApiLazy.value, digest, "android_tech", null),
                )
            if (configRetryResult is RequestSuccess) {
                getLogger().d(TAG, "API → getSessionConfig RETRY SUCCESS")
                resolvedConfig = configRetryResult.data.representation
            }
            if (configRetryResult is RequestFailure) {
                getLogger().e(
                    TAG,
                    "API → getSessionConfig RETRY FAILURE code=${configRetryResult.code} " +
                        "message=${configRetryResult.message}",
                    null,
                )
                // Don't clobber a specific first-attempt message with a bare retry error.
                if (failure.isNullOrBlank()) failure = configRetryResult.message
            }
        }

        val gatewayDetails = resolvedConfig?.gatewayDetails
        val gateways = gatewayDetails?.gatewayServers
        // Gateway from the session config, else the one handed in by the caller.
        val resolvedGatewayKey = if (!gateways.isNullOrEmpty()) gateways.firstOrNull() as String? else gatewayUrl

        // A blank gateway ends the call with an error and leaves _sessionState unchanged. The
        // fallback text is used only when neither attempt produced a message.
        if (resolvedGatewayKey.isNullOrBlank()) {
            _errorState.value = failure ?: "Failed to resolve gateway for this session"
            return
        }

        // This cast requires the bound StreamingSettings to be StreamingSettingsImpl; any other
        // binding throws ClassCastException here.
        val settings = getSettings() as StreamingSettingsImpl
        // Missing config fields fall back to defaults: socket path "w_socket", client id "-1", and
        // an empty group. The config's client and session tokens take priority over the ones
        // passed in.
        val sessionInfo =
            SessionConnectParams(
                sessionKey,
                resolvedGatewayKey,
                gatewayDetails?.webSocketPath ?: "w_socket",
                resolvedConfig?.clientDetails?.clientId ?: "-1",
                resolvedConfig?.clientDetails?.clientRole,
                resolvedConfig?.clientDetails?.clientToken ?: clientToken,
                resolvedConfig?.sessionDetails?.sessionToken ?: sessionToken,
                gatewayDetails?.group ?: "",
                    UserInfo(
                        name = settings.store.getClientName(),
                        email = settings.store.getClientEmail(),
                        screenName = settings.store.getClientName(),
                    ),
                "4.1.2",
                settings.contactId,
                mode,
                settings.store.prefs.getString("preferred_dept", null),
                joinedAsExternalState.value,
            )
        // Error is cleared only after the new session is stored, so state readers never see both a
        // session and a stale error from this call.
        _sessionState.value = sessionInfo
        wantsPip.value = true
        _errorState.value = null
    }

    /**
     * Hardware / external mouse handling: hover moves, wheel scroll (zoom while Command
     * is held) and button presses are forwarded to the remote session. Stylus input is
     * left to the framework.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        // Without a session, every generic motion event goes to the framework unchanged.
        if (getSession() == null || event == null) return super.dispatchGenericMotionEvent(event)

        // Stylus input is detected either by any pointer's tool type or by the event source, and
        // both cases return to the framework before any mouse handling.
        for (i in 0 until event.pointerCount) {
            if (event.getToolType(i) == MotionEvent.TOOL_TYPE_STYLUS) {
                if (event.action == MotionEvent.ACTION_HOVER_MOVE) PointF(event.x, event.y)
                return super.dispatchGenericMotionEvent(event)
            }
        }
        if ((event.source and InputDevice.SOURCE_STYLUS) == InputDevice.SOURCE_STYLUS) {
            if (event.action == MotionEvent.ACTION_HOVER_MOVE) PointF(event.x, event.y)
            return super.dispatchGenericMotionEvent(event)
        }

        val inputHandler = inputHandlerLazy.value
        val commandHeld = commandPressed
        // If any part of the input handler has not been set up yet, the event falls back to the
        // framework instead of being consumed.
        val mouse = inputHandler.mouse ?: return super.dispatchGenericMotionEvent(event)
        val mapper = inputHandler.mapper ?: return super.dispatchGenericMotionEvent(event)
        val client = inputHandler.client ?: return super.dispatchGenericMotionEvent(event)
        val scope = inputHandler.scope ?: return super.dispatchGenericMotionEvent(event)

        // Marks mouse input as in progress; only a button release sets it back to false.
        inputHandler.active = true
        when (event.action) {
            MotionEvent.ACTION_HOVER_MOVE -> {
                moveCursor(mouse.cursor, event.x, event.y)
                updateViewport(mouse.viewport, 0.0f, 0.0f, mouse.viewWidth, mouse.viewHeight)
                // Only forward moves of at least one pixel.
                if (mouse.lastHoverX.isNaN() || abs(event.x - mouse.lastHoverX) >= 1.0f ||
                    abs(event.y - mouse.lastHoverY) >= 1.0f
                ) {
                    mouse.lastHoverX = event.x
                    mouse.lastHoverY = event.y
                    mouse.input.moveTo(mouse.viewport.toRemote(event.x, event.y))
                }
            }

            MotionEvent.ACTION_SCROLL -> {
                val vScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL)
                val hScroll = event.getAxisValue(MotionEvent.AXIS_HSCROLL)
                val wheelScale = client.scrollStep
                // The Command flag is read once at entry, so a key change during this event does
                // not affect it.
                if (commandHeld) {
                    // Command held — the wheel zooms by 0.1 per detent around the cursor.
                    if (vScroll != 0f) {
                        // Each wheel event scales by 1.1 when the value is positive and by 0.9
                        // when it is negative, whatever the magnitude. No zoom happens while a
                        // touch gesture is active.
                        val dir = if (vScroll > 0f) 1 else -1
                        if (!mouse.isGestureActive()) {
                            mouse.input.zoom.scaleBy(dir * 0.1f + 1.0f, event.x, event.y, false)
                        }
                    }
                } else {
                    // Wheel direction is inverted and magnitude ignored. A vScroll of -1 (or -3)
                    // sends +scrollStep, and +1 sends -scrollStep; the horizontal axis works the
                    // same way.
                    if (vScroll < 0f) {
                        mouse.input.scrollVertical(wheelScale * 1.0f)
                    } else if (vScroll > 0f) {
                        mouse.input.scrollVertical(wheelScale * -1.0f)
                    }

                    if (hScroll < 0f) {
                        mouse.input.scrollHorizontal(wheelScale * 1.0f)
                    } else if (hScroll > 0f) {
                        mouse.input.scrollHorizontal(wheelScale * -1.0f)
                    }
                }
            }

            MotionEvent.ACTION_BUTTON_PRESS -> {
                // This is an exact comparison, so a secondary press combined with another held
                // button takes the primary-press branch.
                if (event.buttonState == MotionEvent.BUTTON_SECONDARY) {
                    val consumer = inputHandler.secondaryClickConsumer
                    // A registered consumer that returns true takes the right click locally;
                    // otherwise the mapped point is sent on the handler's scope as a client
                    // action.
                    if (consumer == null || !consumer()) {
                        val point = mapper.toRemote(event.x, event.y)
                        scope.launch(block = ClientAction(client, point, null, 19))
                    }
                } else {
                    val input = mouse.input
                    moveCursor(mouse.cursor, event.x, event.y)
                    event.x
                    event.y
                    val point = mouse.viewport.toRemote(event.x, event.y)
                    val sinceRelease = System.currentTimeMillis() - mouse.lastReleaseTime
                    // A second press shortly after a release counts as a double click.
                    if (sinceRelease <= 500L && sinceRelease > 50L) {
                        input.doubleClick(point)
                    } else {
                        mouse.buttonDown = true
                        input.sendButton(point, TouchPhase.DOWN)
                    }
                }
            }

            MotionEvent.ACTION_BUTTON_RELEASE -> {
                val point = mouse.viewport.toRemote(event.x, event.y)
                // UP is sent only for a DOWN this handler sent. The release time is recorded even
                // when no UP is sent, so it always starts the next double-click window.
                if (mouse.buttonDown) {
                    mouse.input.sendButton(point, TouchPhase.UP)
                }
                mouse.buttonDown = false
                mouse.lastReleaseTime = System.currentTimeMillis()
                inputHandler.active = false
            }
        }

        if (event.action == MotionEvent.ACTION_HOVER_MOVE || event.action == MotionEvent.ACTION_BUTTON_PRESS) {
            PointF(event.x, event.y)
        }
        // Every event that gets this far is consumed, including actions that no branch handles.
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // These device shortcut keys are consumed before the session check, so they never reach
        // the framework, whether or not a session is streaming.
        when (event.keyCode) {
            KeyEvent.KEYCODE_CALL, KeyEvent.KEYCODE_CAMERA, KeyEvent.KEYCODE_HEADSETHOOK,
            KeyEvent.KEYCODE_SEARCH, KeyEvent.KEYCODE_EXPLORER, KeyEvent.KEYCODE_ENVELOPE,
            -> {
                getLogger().d(TAG, "dispatchKeyEvent: swallowing local shortcut keyCode=${event.keyCode}")
                return true
            }
        }
        if (getSession() == null) return super.dispatchKeyEvent(event)

        // Every mapped key returns true, so super.dispatchKeyEvent never runs for it and onKeyDown
        // does not forward it a second time. Keys that are not mapped fall through to super and
        // reach onKeyDown, which forwards their Unicode value. Auto-repeat DOWN events send
        // repeated presses.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> { sendKeyPress(0, "0x0D"); return true }
                KeyEvent.KEYCODE_PAGE_UP -> { sendSpecialKeyPress("PAGEUP"); return true }
                KeyEvent.KEYCODE_PAGE_DOWN -> { sendSpecialKeyPress("PAGEDOWN"); return true }
                KeyEvent.KEYCODE_META_LEFT, KeyEvent.KEYCODE_META_RIGHT -> {
                    commandPressed = true
                    sendSpecialKeyPress("COMMAND")
                    return true
                }
                KeyEvent.KEYCODE_DPAD_UP -> { sendSpecialKeyPress("UP"); return true }
                KeyEvent.KEYCODE_DPAD_DOWN -> { sendSpecialKeyPress("DOWN"); return true }
                KeyEvent.KEYCODE_DPAD_LEFT -> { sendSpecialKeyPress("LEFT"); return true }
                KeyEvent.KEYCODE_DPAD_RIGHT -> { sendSpecialKeyPress("RIGHT"); return true }
                KeyEvent.KEYCODE_ALT_LEFT, KeyEvent.KEYCODE_ALT_RIGHT -> {
                    altPressed = true
                    sendSpecialKeyPress("ALT")
                    return true
                }
                KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.KEYCODE_SHIFT_RIGHT -> { sendSpecialKeyPress("SHIFT"); return true }
                // With Alt held, Tab sends the single ALT_TAB combination instead of a Tab press.
                // The UP branch below then skips the Tab release, because no Tab press went out.
                KeyEvent.KEYCODE_TAB -> {
                    if (altPressed) {
                        sendKeyCombination("ALT_TAB")
                        return true
                    }
                    sendSpecialKeyPress("TAB")
                    return true
                }
                KeyEvent.KEYCODE_SPACE -> { sendKeyPress(32, ""); return true }
                KeyEvent.KEYCODE_ESCAPE -> { sendSpecialKeyPress("ESC"); return true }
                KeyEvent.KEYCODE_FORWARD_DEL -> {
                    // Ctrl+Alt+Delete goes out as one combination; the matching UP branch sends
                    // nothing for it.
                    if (ctrlPressed && altPressed) {
                        sendKeyCombination("CTRL_ALT_DEL")
                        return true
                    }
                    sendSpecialKeyPress("DELETE")
                    return true
                }
                KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_CTRL_RIGHT -> {
                    ctrlPressed = true
                    sendSpecialKeyPress("CONTROL")
                    return true
                }
                KeyEvent.KEYCODE_CAPS_LOCK -> { sendSpecialKeyPress("CAPSLOCK"); return true }
                KeyEvent.KEYCODE_MOVE_HOME -> { sendSpecialKeyPress("HOME"); return true }
                KeyEvent.KEYCODE_MOVE_END -> { sendSpecialKeyPress("END"); return true }
                KeyEvent.KEYCODE_INSERT -> { sendSpecialKeyPress("INSERT"); return true }
                KeyEvent.KEYCODE_F1 -> { sendSpecialKeyPress("F1"); return true }
                KeyEvent.KEYCODE_F2 -> { sendSpecialKeyPress("F2"); return true }
                KeyEvent.KEYCODE_F3 -> { sendSpecialKeyPress("F3"); return true }
                KeyEvent.KEYCODE_F4 -> { sendSpecialKeyPress("F4"); return true }
                KeyEvent.KEYCODE_F5 -> { sendSpecialKeyPress("F5"); return true }
                KeyEvent.KEYCODE_F6 -> { sendSpecialKeyPress("F6"); return true }
                KeyEvent.KEYCODE_F7 -> { sendSpecialKeyPress("F7"); return true }
                KeyEvent.KEYCODE_F8 -> { sendSpecialKeyPress("F8"); return true }
                KeyEvent.KEYCODE_F9 -> { sendSpecialKeyPress("F9"); return true }
                KeyEvent.KEYCODE_F10 -> { sendSpecialKeyPress("F10"); return true }
                KeyEvent.KEYCODE_F11 -> { sendSpecialKeyPress("F11"); return true }
                KeyEvent.KEYCODE_F12 -> { sendSpecialKeyPress("F12"); return true }
                else -> {
                    // Count ordinary key presses, leaving out back, volume and media keys.
                    if (event.repeatCount == 0) {
                        when (event.keyCode) {
                            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MEDIA_RECORD, KeyEvent.KEYCODE_VOLUME_MUTE,
                            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN,
                            KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE,
                            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_STOP,
                            KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS,
                            KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
                            -> Unit
                            else -> trackFeature(
                                ActivityLambda(this, 1),
                                "INSESSION_KEYBOARD_NORMAL_KEY_PRESSED-FeatureCount",
                            )
                        }
                    }
                }
            }
        }

        if (event.action == KeyEvent.ACTION_UP) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> { sendKeyRelease(0, "0x0D"); return true }
                KeyEvent.KEYCODE_PAGE_UP -> { sendSpecialKeyRelease("PAGEUP"); return true }
                KeyEvent.KEYCODE_PAGE_DOWN -> { sendSpecialKeyRelease("PAGEDOWN"); return true }
                KeyEvent.KEYCODE_META_LEFT, KeyEvent.KEYCODE_META_RIGHT -> {
                    commandPressed = false
                    sendSpecialKeyRelease("COMMAND")
                    return true
                }
                KeyEvent.KEYCODE_DPAD_UP -> { sendSpecialKeyRelease("UP"); return true }
                KeyEvent.KEYCODE_DPAD_DOWN -> { sendSpecialKeyRelease("DOWN"); return true }
                KeyEvent.KEYCODE_DPAD_LEFT -> { sendSpecialKeyRelease("LEFT"); return true }
                KeyEvent.KEYCODE_DPAD_RIGHT -> { sendSpecialKeyRelease("RIGHT"); return true }
                KeyEvent.KEYCODE_ALT_LEFT, KeyEvent.KEYCODE_ALT_RIGHT -> {
                    altPressed = false
                    sendSpecialKeyRelease("ALT")
                    return true
                }
                KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.KEYCODE_SHIFT_RIGHT -> { sendSpecialKeyRelease("SHIFT"); return true }
                KeyEvent.KEYCODE_TAB -> {
                    // This mirrors the DOWN branch: with Alt held, no Tab press was sent, so no
                    // release is sent either. The event is still consumed.
                    if (!altPressed) {
                        sendSpecialKeyRelease("TAB")
                    }
                    return true
                }
                KeyEvent.KEYCODE_SPACE -> {
                    if (Build.MANUFACTURER.equals("samsung", ignoreCase = true) &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    ) {
                        sendKeyPress(32, "")
                        return true
                    }
                    sendKeyRelease(32, "")
                    return true
                }
                KeyEvent.KEYCODE_ESCAPE -> { sendSpecialKeyRelease("ESC"); return true }
                KeyEvent.KEYCODE_FORWARD_DEL -> {
                    if (ctrlPressed && altPressed) {
                        return true
                    }
                    sendSpecialKeyRelease("DELETE")
                    return true
                }
                // Clearing ctrlPressed here and altPressed above ends the combination checks as
                // soon as either modifier goes up.
                KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_CTRL_RIGHT -> {
                    ctrlPressed = false
                    sendSpecialKeyRelease("CONTROL")
                    return true
                }
                KeyEvent.KEYCODE_CAPS_LOCK -> { sendSpecialKeyRelease("CAPSLOCK"); return true }
                KeyEvent.KEYCODE_MOVE_HOME -> { sendSpecialKeyRelease("HOME"); return true }
                KeyEvent.KEYCODE_MOVE_END -> { sendSpecialKeyRelease("END"); return true }
                KeyEvent.KEYCODE_INSERT -> { sendSpecialKeyRelease("INSERT"); return true }
                KeyEvent.KEYCODE_F1 -> { sendSpecialKeyRelease("F1"); return true }
                KeyEvent.KEYCODE_F2 -> { sendSpecialKeyRelease("F2"); return true }
                KeyEvent.KEYCODE_F3 -> { sendSpecialKeyRelease("F3"); return true }
                KeyEvent.KEYCODE_F4 -> { sendSpecialKeyRelease("F4"); return true }
                KeyEvent.KEYCODE_F5 -> { sendSpecialKeyRelease("F5"); return true }
                KeyEvent.KEYCODE_F6 -> { sendSpecialKeyRelease("F6"); return true }
                KeyEvent.KEYCODE_F7 -> { sendSpecialKeyRelease("F7"); return true }
                KeyEvent.KEYCODE_F8 -> { sendSpecialKeyRelease("F8"); return true }
                KeyEvent.KEYCODE_F9 -> { sendSpecialKeyRelease("F9"); return true }
                KeyEvent.KEYCODE_F10 -> { sendSpecialKeyRelease("F10"); return true }
                KeyEvent.KEYCODE_F11 -> { sendSpecialKeyRelease("F11"); return true }
                KeyEvent.KEYCODE_F12 -> { sendSpecialKeyRelease("F12"); return true }
                else -> Unit
            }
        }

        event.isCapsLockOn
        // A SecurityException from the framework's own key handling is logged and the event is
        // treated as consumed, so it does not propagate out of dispatch.
        return try {
            super.dispatchKeyEvent(event)
        } catch (e: SecurityException) {
            getLogger().w(
                TAG,
                "dispatchKeyEvent: framework fallback handler threw for keyCode=${event.keyCode}: ${e.message}",
                null,
            )
            true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // These key callbacks are reached only for keys that dispatchKeyEvent passed to super.
        // With no session, they behave like the default.
        if (getSession() == null || event == null) {
            return super.onKeyDown(
                keyCode,
                event
            )
        }
        when (event.keyCode) {
            // The delete (backspace) key has no Unicode value, so it is sent as text with code 0.
            // Other keys send the Unicode character for the event's meta state, so Shift+A gives
            // 65. Keys with no character (value 0) are not sent.
            KeyEvent.KEYCODE_DEL -> sendKeyPress(0, "0x08")
            else -> {
                val uc = event.unicodeChar
                if (uc != 0) {
                    sendKeyPress(uc, "")
                }
            }
        }
        // The event is still passed to super after forwarding, so default handling such as
        // shortcut matching also runs.
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyMultiple(
        keyCode: Int,
        repeatCount: Int,
        event: KeyEvent?,
    ): Boolean {
        // Each character of a multi-character event is sent as a press only, with no release. This
        // runs whether or not a session is set.
        if (event != null && event.action == KeyEvent.ACTION_MULTIPLE && event.characters != null) {
            val characters = event.characters ?: return false
            characters.forEach { sendKeyPress(it.code, "") }
            return true
        }
        return super.onKeyMultiple(keyCode, repeatCount, event)
    }

    /**
     * Key-up forwarding for hardware keyboards.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (getSession() == null || event == null) {
            return super.onKeyUp(
                keyCode,
                event
            )
        }
        // Mirrors onKeyDown, so each press forwarded there gets a release with the same code or
        // text.
        when (event.keyCode) {
            KeyEvent.KEYCODE_DEL -> sendKeyRelease(0, "0x08")
            else -> {
                val uc = event.unicodeChar
                if (uc != 0) {
                    sendKeyRelease(uc, "")
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Unregisters the network callbacks; a recreation keeps the session alive, a real
     * close ends the session diagnostics, stops the profiler thread and the foreground
     * service, cancels the event notifications and disconnects.
     */
    override fun onDestroy() {
        // Callbacks are unregistered on every destroy, including recreation. Errors from
        // unregistering are ignored so that cleanup continues.
        super.onDestroy()

        // ── Unregister network callbacks registered in onCreate ──────────────────────────
        val nc0 = networkCallback
        if (nc0 != null) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                connectivityManager.unregisterNetworkCallback(nc0)
            } catch (_: Throwable) {
            }
        }
        networkCallback = null
        val nc = defaultNetworkCallback
        if (nc != null) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                connectivityManager.unregisterNetworkCallback(nc)
            } catch (_: Throwable) {
            }
        }
        defaultNetworkCallback = null
        activeNetwork = null

        // A destroy that is not a finish, such as a configuration change, keeps the connection,
        // service and diagnostics running for the new instance.
        if (!isFinishing) {
            log("onDestroy: recreation (not finishing) — keeping the session alive")
            return
        }
        // The end banner is logged once per diagnostics session, because sessionId is set to null
        // afterwards. Duration uses integer seconds: 125,400 ms gives 125s.
        val sessionIdForEnd = SessionDiagnostics.sessionId
        if (sessionIdForEnd != null) {
            SessionDiagnostics.logSummary(true)
            val elapsed = System.currentTimeMillis() - SessionDiagnostics.sessionStartMillis.get()
            val diagnosticsLogger = SessionDiagnostics.logger
            if (diagnosticsLogger != null) {
                val title = "SESSION_END  $sessionIdForEnd"
                val durationSec = elapsed / 1000L
                val now = System.currentTimeMillis()
                val format = SessionDiagnostics.timeFormat
                // The shared time formatter is used under its own lock.
                val time = synchronized(format) {
                    format.format(Date(now))
                }
                diagnosticsLogger.d(
                    "SessionDiag",
                    SessionDiagnostics.formatBanner(
                        title,
                        "reason=session_closed  duration=${durationSec}s  $time",
                    ),
                )
            }
            SessionDiagnostics.sessionId = null
        }

        // Stop the profiler's handler thread.
        synchronized(SessionProfiler.INSTANCE) {
            val handler = SessionProfiler.profilerHandler
            if (handler != null) {
                handler.removeCallbacksAndMessages(null)
                handler.post(ProfilerTask(3))
                SessionProfiler.profilerThread?.quitSafely()
                SessionProfiler.profilerThread = null
                SessionProfiler.profilerHandler = null
            }
        }

        // Stop the foreground streaming service so the ongoing notification is dismissed.
        val svc = Intent(this, SessionForegroundService::class.java)
        // Errors from stopping the service are ignored so that the notification and disconnect
        // steps still run.
        try {
            stopService(svc)
        } catch (_: Throwable) {
        }

        // Dismiss any event notifications that are still active.
        try {
            val canceller = NotificationCanceller(this)
            // Cancels id 5199 and then the 256 ids from 5200 to 5455. Any failure stops the loop
            // but not the rest of onDestroy.
            canceller.cancel(5199, null)
            for (i in 0 until 256) {
                canceller.cancel(i + 5200, null)
            }
        } catch (_: Throwable) {
        }

        ParcelWriter.openAiIntegrated = false

        // The disconnect is scheduled, not awaited, so onDestroy returns before the connection has
        // closed.
        getSessionManager().shutdownAsync()
        log("onDestroy: session disconnect scheduled")
    }

    private fun log(message: String) {
        getLogger().d(TAG, message)
    }

    /**
     * The checks run in a fixed order, and each early return skips everything after it. An
     * event-notification intent is only recorded, a file-transfer request also continues to the
     * PiP check, a return from PiP stops there, and only then is the session key compared.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Update the stored intent so later getIntent() reads see it.
        setIntent(intent)
        getLogger().d(TAG, "onNewIntent received")

        // Event notifications during a session are only recorded; the live session stays.
        if (intent.getBooleanExtra("extra_event_notification_pending", false)) {
            val notificationKey = intent.getStringExtra("extra_event_notification_key")
            if (!notificationKey.isNullOrBlank()) {
                getSharedPreferences("event_notification_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("last_in_session_click_key", notificationKey)
                    .putLong("last_in_session_click_time", System.currentTimeMillis())
                    .apply()
            }
            getLogger().d(TAG, "onNewIntent: event notification during session, stored and returning")
            return
        }

        if (intent.getBooleanExtra("extra_open_file_transfer", false)) {
            // The counter goes up instead of setting a boolean; the method does not return here,
            // so session handling below still applies.
            fileTransferRequests.intValue += 1
            getLogger().d(TAG, "onNewIntent: opening file-transfer sheet from notification")
        }

        val fromPip = intent.getBooleanExtra("extra_from_pip", false)
        if (fromPip) {
            getLogger().d(TAG, "onNewIntent: returning from PIP mode")
            return
        }

        val newSessionKey = intent.getStringExtra("session_key")
        val newGatewayUrl = intent.getStringExtra("gateway_url")
        val newConnectionMode = intent.getStringExtra("connection_mode") ?: "RS"
        val newSessionToken = intent.getStringExtra("session_token")
        val newClientToken = intent.getStringExtra("client_token")
        val newDigest = intent.getStringExtra("digest")
        val newJoinedAsExternal = intent.getBooleanExtra("joined_as_external", false)

        // A blank key is ignored, unlike onCreate, where a missing key finishes the activity.
        if (newSessionKey.isNullOrBlank()) {
            getLogger().w(TAG, "onNewIntent: no session key, ignoring", null)
            return
        }

        val current = sessionKeyState.value

        // Switching resets _sessionState and _errorState to null and bumps reconnectCounter, but
        // does not fetch the new config here. Tokens, digest and mode all come from the new
        // intent, each defaulting the same way as in onCreate.
        if (newSessionKey != current) {
            // A different session: drop the current connection and point the state at the new one.
            getLogger().d(TAG, "onNewIntent: new session $newSessionKey (current=${sessionKeyState.value}), switching")
            getSessionManager().shutdownAsync()

            sessionKeyState.value = newSessionKey
            connectionModeState.value = newConnectionMode
            gatewayUrlState.value = newGatewayUrl
            sessionTokenState.value = newSessionToken
            clientTokenState.value = newClientToken
            digestState.value = newDigest
            joinedAsExternalState.value = newJoinedAsExternal
            _sessionState.value = null
            _errorState.value = null
            reconnectCounter.intValue = reconnectCounter.intValue + 1
            return
        }

        // Same session: reconnect only if it is no longer live.
        val liveSession = getSessionManager().liveSession(newSessionKey)
        // For the same key, a live session means nothing to do; otherwise only reconnectRequested
        // is raised.
        if (liveSession != null) {
            getLogger().d(TAG, "onNewIntent: same session $newSessionKey still live — nothing to reconnect")
            return
        }
        getLogger().d(TAG, "onNewIntent: same session $newSessionKey, triggering reconnect")
        reconnectRequested.value = true
    }

    // ── PiP support ───────────────────────────────────────────────────────────

    override fun onPictureInPictureModeChanged(
        isInPip: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPip, newConfig)
        getLogger().d(TAG, "PiP mode changed: inPip=$isInPip")
        // inPipMode mirrors the system state on every change, whether entering or leaving PiP.
        inPipMode.value = isInPip
        if (!isInPip) {
            // Back from PiP: restore the fullscreen system bars mode.
            applySystemBarsMode()
            if (wantsPip.value) {
                lifecycle.coroutineScope.launch(block = PipStateTask(this, null, 0))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the no-network flag is still set, the current active network is checked. One with
        // internet capability clears the flag through setNetworkAvailable, which also requests a
        // reconnect when a session exists.
        if (!networkAvailableState.value) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val currentNetwork = connectivityManager.activeNetwork
            val networkCapabilities =
                if (currentNetwork != null) connectivityManager.getNetworkCapabilities(currentNetwork) else null
            val hasNet =
                networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (hasNet) {
                getLogger().d(TAG, "onResume: network is back — clearing stale no-network state")
                setNetworkAvailable(true)
            }
        }
        // Once PiP is enabled for a session, resuming launches the PiP state task (argument 1)
        // and, if the current connection has a video channel, runs a task on that channel.
        if (wantsPip.value) {
            lifecycle.coroutineScope.launch(block = PipStateTask(this, null, 1))
            val videoChannel = getSessionManager().currentConnection().peer.videoChannel
            if (videoChannel != null) {
                videoChannel.execute(VideoChannelTask(videoChannel, 0))
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving through Home or the recent-apps key tries to enter PiP; the result is ignored.
        enterPipIfAllowed(this)
    }

    companion object {
        private const val TAG = "StreamingActivity"

        /**
         * Enters PiP mode if the remote allowed it, the device supports PiP and the user
         * has not turned it off (the setting is migrated from the older session prefs).
         */
        @JvmStatic
        fun enterPipIfAllowed(activity: ZAssistStreamActivity): Boolean {
            if (activity.wantsPip.value &&
                activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            ) {
                val prefs = activity.getSharedPreferences("assist_pip_prefs", Context.MODE_PRIVATE)
                val pipEnabled = if (!prefs.contains("pip_enabled")) {
                    val prefs2 = activity.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE)
                    if (prefs2.contains("pip_enabled")) {
                        val migrated = prefs2.getBoolean("pip_enabled", true)
                        prefs.edit().putBoolean("pip_enabled", migrated).apply()
                        migrated
                    } else {
                        prefs.getBoolean("pip_enabled", true)
                    }
                } else {
                    prefs.getBoolean("pip_enabled", true)
                }

                if (pipEnabled) {
                    // Already being in PiP counts as success, without building new params.
                    if (activity.isInPictureInPictureMode) return true
                    // Failures from entering PiP are logged and turned into false instead of being
                    // thrown to the caller.
                    val result = runCatching {
                        val params =
                            PictureInPictureParams
                                .Builder()
                                .setAspectRatio(Rational(16, 9))
                                .build()
                        activity.enterPictureInPictureMode(params)
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        activity.getLogger().w(TAG, "enterPictureInPictureMode failed: ${error.message}", null)
                    }
                    return result.getOrDefault(false)
                }
            }
            // Reached when the remote has not enabled PiP, the device lacks the PiP feature, or
            // the user setting is off.
            return false
        }
    }
}
