package unnamed

import android.graphics.Bitmap
import android.graphics.Point
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import android.view.inputmethod.InputMethodManager
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import java.util.LinkedList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The live-session screen of [ZAssistStreamActivity]. Until the activity holds a session it
 * resolves the session config from the launch intent (showing progress, or the error with a
 * retry); then it starts the session client, hosts the remote screen view, hands the pointer
 * state to the shared [MouseInputHandler] and shows the session controls.
 */
@Composable
fun StreamingScreen(activity: ZAssistStreamActivity) {
    val client = remember(activity) { activity.getSessionManager() }
    val inputHandler = remember(activity) { activity.inputHandlerLazy.value }
    val scope = rememberCoroutineScope()
    // The session's own messages (a screenshot taken on the customer's consent), shown over the screen.
    val sessionMessages = remember { SnackbarHostState() }
    val session = activity.getSession()
    val error = activity.getError()
    val intent = activity.intent
    val sessionKey = intent.getStringExtra("session_key")

    // The config is fetched again whenever the activity drops its session (a new session key).
    LaunchedEffect(sessionKey, session == null) {
        if (session == null && sessionKey != null) {
            activity.fetchSessionConfig(
                sessionKey,
                intent.getStringExtra("gateway_url"),
                intent.getStringExtra("connection_mode") ?: "RS",
                intent.getStringExtra("session_token"),
                intent.getStringExtra("client_token"),
                intent.getStringExtra("digest"),
            )
        }
    }

    // start() keeps a session that is still live, so a reattach sends no new handshake.
    // The session's start time is kept on the activity for the duration reported when it ends.
    val viewModel = remember(activity) { activity.streamViewModel() }
    // The session chat's state and actions (the toolbar's Chat opens its panel); it takes the
    // session's chat messages from the start, so none is missed while the panel is closed.
    val chat = koinViewModel<AiAssistViewModel>(parameters = {
        parametersOf(client, activity.getKoin().get<HttpClientWrapper>(), activity.getKoin().get<AnalyticsTracker>())
    })
    LaunchedEffect(session) {
        if (session != null) {
            if (activity.pendingTimestamp <= 0L) activity.pendingTimestamp = System.currentTimeMillis()
            viewModel.finished.startedAt = activity.pendingTimestamp
            viewModel.sessionKey.value = session.sessionKey ?: ""
            client.start(session, false)
        }
    }

    val reconnect = activity.reconnectRequested.value
    LaunchedEffect(reconnect, session) {
        if (reconnect && session != null) {
            activity.reconnectRequested.value = false
            client.start(session, true)
        }
    }

    // The image pipeline's feeder: each tile batch the session client parses goes to the view
    // model's pipeline (parked there until the remote screen size has started one); batches that
    // came before the feeder was set are handed over at once.
    val parked = remember(viewModel) { ArrayList<PendingCall>() }
    DisposableEffect(client, viewModel, session) {
        @Suppress("UNCHECKED_CAST")
        client.frameCallback = ComposeLambdaWrapper(13, 0, viewModel, parked) as (LinkedList<*>, String?) -> Unit
        client.flushPendingFrames()
        onDispose { client.frameCallback = null }
    }

    // The remote screen's size (RES) starts an image pipeline of that size on the screen view, as
    // the legacy technician's onScreenResolution did; each drawn frame is reported back (IMAGETIME).
    LaunchedEffect(client, viewModel) {
        viewModel.controlGranted.value = !(client.viewOnly && !client.controlGranted)
        val imageTimeReport = WssMessageHandler(client, 0)
        viewModel.participants.value = client.sessionState.participants.values.toList()
        client.events.collect { event ->
            // The session info panel's state: the participants (ZS CONN), this viewer's SUCCEEDED
            // answer and the remote computer's details (FWD DEVICE_DETAILS).
            when (event) {
                is ParticipantStateChanged -> {
                    viewModel.participants.value = event.participants.values.toList()
                    // The remote device's operating system, as its agent reports it (c_os_type).
                    val agentOs = event.participant.osType
                    if (event.participant.role == ParticipantRole.AGENT && !agentOs.isNullOrBlank()) {
                        viewModel.platform = PlatformUtils.parsePlatform(agentOs)
                    }
                }
                is NerdStatsEvent -> viewModel.nerdStats.value = event.stats
                is SessionSucceededEvent -> viewModel.successParamsState.value = event.info
                is DeviceDetailsEvent -> viewModel.recordFlow.value = event.details
                // The remote device's lock state (ZP2 DEVICE_LOCK_STATE); a locked device may be asked to unlock.
                is DeviceLockStateEvent -> viewModel.screenLocked.value = event.locked
                // The preferences panel's display state: the sizes each of the agent's monitors
                // offers (MONITOR_RESOLUTION_DETAILS, keyed by monitor index; the toolbar's monitor
                // item counts them) and the size the selected monitor shows (CURRENT_RESOLUTION).
                is MonitorResolutionDetails -> {
                    viewModel.resolutionsByMonitor.value = event.resolutions
                    viewModel.monitorCount.intValue = event.resolutions.size
                    viewModel.multiMonitorAvailable.value = event.resolutions.size > 1
                    viewModel.resolutions.value = SessionUtils.resolutionsFor(event.resolutions, viewModel.selectedMonitor.intValue)
                }
                is CurrentResolutionEvent ->
                    viewModel.monitorResolutions[viewModel.selectedMonitor.intValue] = Resolution(event.width, event.height)
                // A chat message that comes while the chat panel is closed counts as unread.
                is ChatMessageReceived -> if (!viewModel.chatOpen.value) viewModel.unreadChatCount.intValue += 1
                // Control (CTRL): the primary technician's answer to this viewer's request, the
                // revocation of its control, and another viewer's request, which the session info
                // panel (where control is granted) is opened for.
                is ApprovalRecord -> controlNote(activity, client, when (event.granted) {
                    true -> R.string.remote_support_dialog_request_control_accepted
                    false -> R.string.remote_support_dialog_request_control_declined
                    null -> R.string.remote_support_dialog_request_control_not_responded
                })
                is ControlRevoked -> controlNote(activity, client, R.string.session_control_revoked)
                is CtrlRequestReceived -> {
                    val name = client.sessionState.participants[event.initiatorId]?.displayName ?: event.initiatorId
                    Toast.makeText(activity, activity.getString(R.string.session_control_requested_by, name), Toast.LENGTH_LONG).show()
                    viewModel.sessionInfoOpen.value = true
                }
                // The customer's consent to the toolbar's screenshot (USER_CONCERN_REQUEST): a device that
                // captures on its side (Android, iOS; the toolbar took none itself) is captured once allowed.
                is UserConcernResponse -> if (event.allowed && event.featureId == "SCREEN_SHOT" &&
                    (viewModel.operatingSystem() == Platform.ANDROID || viewModel.operatingSystem() == Platform.IOS)) {
                    launch { ScreenshotCaptureJob(sessionMessages, activity, viewModel).captureScreenshot() }
                }
                else -> {}
            }
            // Whether this viewer holds control, as the client decides it for input (not view-only,
            // or control granted); the toolbar offers the keyboard and tools only with it.
            viewModel.controlGranted.value = !(client.viewOnly && !client.controlGranted)
            if (event is ResolutionEvent) {
                viewModel.processor?.let { it.running = false; it.scope.cancel() }
                val processor = ImageStreamProcessor(event.width, event.height, activity.getLogger()) { imageTimeReport.invoke(it) }
                viewModel.videoDecoder?.let { it.width = event.width; it.height = event.height }
                viewModel.getRenderer()?.let { it.initRenderer(processor, if (it.currentMode == "VIDEO") VIDEO_STREAM else IMAGE_STREAM) }
                viewModel.processor = processor
                // The device's screen is streaming from now on (the toolbar's screenshot needs it).
                viewModel.streamStatus.intValue = 1
                // Batches parked before the pipeline existed are drawn now, not with the next one.
                synchronized(parked) {
                    parked.forEach { processor.enqueueBatch(it.queue, it.text) }
                    parked.clear()
                }
            }
        }
    }
    // The frames of a video stream go to the video decoder, which draws them on the renderer's
    // surface; the first one turns the renderer to video, a decoder that can't recover back to image.
    DisposableEffect(client, viewModel) {
        val imageTimeReport = WssMessageHandler(client, 0)
        val decoder = VideoDecoder(VideoDecoderOwner(client, scope), activity.getLogger()) { imageTimeReport.invoke(it) }
        viewModel.videoDecoder = decoder
        client.textCallback = { frame ->
            decoder.enqueue(frame)
            viewModel.getRenderer()?.let { renderer ->
                if (renderer.currentMode != "VIDEO") renderer.post { toStreamingMode(renderer, viewModel.processor, VIDEO_STREAM) }
            }
        }
        decoder.callbacks = StreamModeCallbacks({ _, _ ->
            viewModel.getRenderer()?.let { renderer -> renderer.post { toStreamingMode(renderer, viewModel.processor, IMAGE_STREAM) } }
        }, null)
        client.flushPendingFrames()
        onDispose {
            client.textCallback = null
            viewModel.videoDecoder = null
            decoder.release(false, true)
        }
    }
    // Leaving the screen (the session ends) stops the image pipeline's drawing.
    DisposableEffect(viewModel) {
        onDispose { viewModel.processor?.let { it.running = false; it.scope.cancel() } }
    }

    val mouse = remember(client) { inputHandler.attach(client, scope) }
    DisposableEffect(inputHandler) {
        onDispose { inputHandler.detach() }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        if (session == null) {
            Column(
                modifier = Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                if (error == null) {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.stream_connecting), color = Color.White)
                } else {
                    Text(error, color = Color.White)
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Button(onClick = { activity.recreate() }) { Text(stringResource(R.string.common_retry)) }
                        Button(onClick = { activity.finish() }) { Text(stringResource(R.string.sessions_end_session)) }
                    }
                }
            }
        } else {
            AndroidView(
                factory = { context ->
                    ScreenRenderer(context, activity.getLogger()).also { renderer ->
                        viewModel.setRenderer(renderer)
                        renderer.setSurfaceHolderCallback(StreamingSurfaceCallback(viewModel, renderer, scope, context, client, activity.getLogger()))
                        viewModel.processor?.let { renderer.initRenderer(it, IMAGE_STREAM) }
                        mouse.viewport.remoteSize = {
                            (renderer.rendererThread as? ImageStreamProcessor)?.let { Point(it.maxWidth, it.maxHeight) }
                        }
                        // The technician's touches on the remote screen become mouse input (taps click,
                        // long presses drag, swipes scroll; see attachGestureHandling); without control
                        // they are refused with a note. The local pointer shows where the last one went.
                        val gestures = GestureController(
                            mouse.input, scope, mouse, { !viewModel.controlGranted.value },
                            { Toast.makeText(context, R.string.stream_view_only, Toast.LENGTH_SHORT).show() },
                            { x, y -> renderer.touchImageView.transformPoint(x, y).let { moveCursor(mouse.cursor, it.x, it.y) } },
                        )
                        renderer.touchImageView.attachGestureHandling(gestures, { client.scrollStep }, activity.getLogger())
                    }
                },
                // Wheel zoom (Command + wheel) scales the picture about the top-left corner and
                // pans it, matching the viewport's mapping back to remote pixels.
                modifier = Modifier.fillMaxSize().graphicsLayer {
                    val zoom = mouse.input.zoom
                    transformOrigin = TransformOrigin(0.0f, 0.0f)
                    scaleX = zoom.scale
                    scaleY = zoom.scale
                    translationX = zoom.offsetX
                    translationY = zoom.offsetY
                }.onSizeChanged { size ->
                    mouse.viewWidth = size.width.toFloat()
                    mouse.viewHeight = size.height.toFloat()
                    updateViewport(mouse.viewport, 0.0f, 0.0f, mouse.viewWidth, mouse.viewHeight)
                    client.sendViewerResolution(size.width, size.height)
                },
            )
            // The local pointer of a hardware mouse, in window pixels (the screen fills the window).
            val cursor = mouse.cursor
            if (!cursor.x.isNaN() && !cursor.y.isNaN()) {
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawCircle(Color.White, radius = 4.dp.toPx(), center = Offset(cursor.x, cursor.y))
                }
            }
            // The session's toolbar (SessionToolbarContent; its clicks go to StreamToolbarActions), over
            // the remote screen. Its keyboard item opens the soft keyboard on the screen view; its
            // Leave item asks before the session ends (the activity finishes, which disconnects).
            val connected = client.connectionState.collectAsState().value == ConnectedState
            viewModel.sessionConnected = connected
            val context = LocalContext.current
            val compact = LocalConfiguration.current.smallestScreenWidthDp < 600
            val snackbar = remember { SnackbarHostState() }
            val toolbar = remember(viewModel, connected, compact) {
                SessionToolbarContent(
                    viewModel, ActivityLambda(activity, 1), false, { showKeyboard(activity, viewModel.getRenderer()) },
                    compact, scope, client, activity.getKoin().get<AnalyticsTracker>() as AnswerBotConfig, snackbar,
                    context, false, false,
                )
            }
            Column(modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                toolbar(this, currentComposer, 0)
            }
            SnackbarHost(snackbar, modifier = Modifier.align(Alignment.TopCenter))
            SnackbarHost(sessionMessages, modifier = Modifier.align(Alignment.TopCenter))
            // The toolbar's answer-bot item opens the KB bot's chat (AnswerBotHost).
            AnswerBotHost(activity, viewModel, session)
            // The toolbar's Session item opens the session menu; its Network statistics entry, the statistics sheet.
            SessionMenuHost(viewModel, client, session, activity.getKoin().get<CloudUploader>())
            // The toolbar's and the remote-control panel's Switch monitor open the monitor picker.
            MonitorPickerHost(viewModel, client)
            // The toolbar's Session info item opens the session info panel (SessionInfoScreen).
            if (viewModel.sessionInfoOpen.value) {
                val infoSnackbar = remember { SnackbarHostState() }
                val infoPanel = remember(viewModel, session, client) {
                    SessionInfoScreen(
                        viewModel, session, activity.getKoin().get<AnalyticsTracker>() as AnswerBotConfig, client,
                        activity.getKoin().get<CloudUploader>(), ActivityLambda(activity, 1), context, scope, infoSnackbar,
                    )
                }
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    infoPanel(currentComposer, 0)
                }
            }
            // Invite technician in either panel opens the invite-technician sheet (InviteTechnicianHost).
            InviteTechnicianSheet(viewModel)
            // The toolbar's Chat item (or the remote-control panel's) opens the chat panel.
            if (viewModel.chatOpen.value) {
                SessionChatPanel(chat, { viewModel.chatOpen.value = false }, Modifier.align(Alignment.BottomCenter))
            }
            // The toolbar's Tools item opens the remote-control panel (RemoteControlContent). On the
            // free plan its paid controls are locked (restricted, options off): a pick asks for the upgrade.
            if (viewModel.toolsOpen.value) {
                val botConfig = remember(activity) { activity.getKoin().get<AnalyticsTracker>() as AnswerBotConfig }
                // The panel's share-my-screen names this viewer by the client id of the gateway's SUCCEEDED.
                val ownClientId = viewModel.getSuccessParams()?.clientId
                LaunchedEffect(ownClientId) { viewModel.clientId.value = ownClientId }
                val controlPanel = remember(viewModel, session, client) {
                    RemoteControlContent(
                        viewModel, session, botConfig, botConfig.isFreeEdition(),
                        // A control waits for confirmation while this viewer lacks control, else runs.
                        { action: Any? ->
                            if (viewModel.needsConfirmation()) viewModel.pendingAction.value = action else (action as () -> Any?)()
                            Unit
                        },
                        ActivityLambda(activity, 1), scope, client, context, snackbar, !botConfig.isFreeEdition(), false,
                        activity.reconnectRequested,
                    )
                }
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    controlPanel(currentComposer, 0)
                }
            }
            // The toolbar's Files item, or a tap on a file-transfer notification, opens the
            // file-transfer panel (DateFormatter.ShowFileTransferScreen); its close button hides it.
            val fileTransferRequests = activity.fileTransferRequests.intValue
            LaunchedEffect(fileTransferRequests) {
                if (fileTransferRequests > 0) viewModel.fileTransferOpen.value = true
            }
            if (viewModel.fileTransferOpen.value) {
                Box(modifier = Modifier.align(Alignment.BottomCenter).background(MaterialTheme.colorScheme.surface)) {
                    DateFormatter.ShowFileTransferScreen({ viewModel.fileTransferOpen.value = false }, Modifier, currentComposer, 0)
                }
            }
            // Files the device offers are put to the technician, panel open or not: accepted, they are
            // received into the panel's list (DateFormatter.ShowPendingRequests, the panel's view model).
            DateFormatter.ShowPendingRequests(koinViewModel<FileTransferViewModel>(), currentComposer, 0)
            // The toolbar's Screenshot stores the remote screen's capture and marks it pending
            // (ScreenshotCaptureJob): the preview shows it to draw on, save and share; Capture
            // takes it again and Done closes the preview.
            if (viewModel.pendingCapture.value) {
                Surface(modifier = Modifier.align(Alignment.BottomCenter)) {
                    ScreenshotPreviewKt.screenshotEditor(
                        { viewModel.getRenderer()?.getBitmap()?.also { viewModel.setScreenshot(it) } },
                        { viewModel.setPendingCapture(false) }, Modifier, viewModel.screenshot.value,
                        { _: Bitmap ->
                            // Saved where the settings say (saveScreenshot): uploaded to the cloud
                            // (preferred_screenshot_storage_cloud), else to the device; the flag lets one save run.
                            viewModel.wasCancelled.value = true
                            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                                val koin = activity.getKoin()
                                saveScreenshot(
                                    viewModel, sessionMessages, context, koin.get<AnalyticsTracker>() as AnswerBotConfig, scope,
                                    { bitmap: Bitmap -> showSaved(context, MediaUtils.saveBitmap(context, bitmap)); viewModel.setUploading(false) },
                                    koin.get<CloudUploader>(), session, koin.get<Logger2>(),
                                )
                            }
                        },
                        { bitmap: Bitmap -> shareScreenshot(context, bitmap) }, false, viewModel.uploading.value,
                        { viewModel.setPendingCapture(false) }, currentComposer, 0,
                    )
                }
            }
            // The toolbar's Preferences item opens the preferences panel (ScreenSettingsContent):
            // its settings go to the session client, its events to the session's analytics.
            if (viewModel.preferencesOpen.value) {
                val preferencesPanel = remember(viewModel, client, compact, viewModel.controlGranted.value) {
                    ScreenSettingsContent(
                        context, viewModel, !compact, context.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE),
                        !viewModel.canControl(), activity.getKoin().get<AnalyticsTracker>() as AnswerBotConfig,
                        ConnectionMode.current(), scope, client, viewModel.canControl(), snackbar,
                        { name: Any?, attributes: Any? ->
                            @Suppress("UNCHECKED_CAST")
                            viewModel.logEvent(name as String, attributes as Map<String, Any?>)
                        },
                    )
                }
                Box(modifier = Modifier.align(Alignment.BottomCenter).background(MaterialTheme.colorScheme.surface)) {
                    preferencesPanel(currentComposer, 0)
                }
            }
            // The panel's Gesture settings row opens the gesture sheet (the gesture type and its legend).
            if (viewModel.gestureHelpOpen.value) {
                GestureUi.GestureLegendSheet(onDismiss = { viewModel.gestureHelpOpen.value = false })
            }
            // A locked item of the toolbar or the remote-control panel names its feature in title:
            // the upgrade prompt (the dashboard's) asks for the plan; each of its buttons closes it.
            viewModel.title.value?.let { feature ->
                val user = (activity.getKoin().get<AnalyticsTracker>() as AnswerBotConfig).settings
                val close = { viewModel.title.value = null }
                UpgradePromptUi.upgradePrompt(
                    stringResource(feature), user.hasPaidEdition, user.isSuperAdmin, user.isRsLicensed, user.isRaLicensed,
                    close, close, close,
                )
            }
            if (viewModel.recording.value) {
                AlertDialog(
                    onDismissRequest = { viewModel.setRecord(false) },
                    title = { Text(stringResource(R.string.stream_toolbar_leave)) },
                    confirmButton = {
                        TextButton(onClick = { endSession(activity, session) }) { Text(stringResource(R.string.sessions_end_session)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { viewModel.setRecord(false) }) { Text(stringResource(R.string.common_cancel)) }
                    },
                )
            }
        }
    }
}

/**
 * The Leave dialog's End session: the session ends at the server (EndSessionCall, on the client's
 * own scope, which outlives the activity), then its end handler (CancelLambda's last kind) logs
 * the duration, marks the rating due after a qualifying session and finishes the activity.
 */
private fun endSession(activity: ZAssistStreamActivity, session: SessionConnectParams?) {
    val key = session?.sessionKey
    if (key != null) {
        val api = activity.getKoin().get<SessionStartHolder>()
        WssWebSocketClient.ioScope.launch { NetworkResultMapper.executeRequest { EndSessionCall(api, key, mapOf("session_id" to key))() } }
    }
    CancelLambda(activity, session?.connectionMode ?: "RS", 28).invoke()
}

/** Tells this viewer about its control, naming the session's primary technician ([message]'s argument). */
private fun controlNote(context: Context, client: WssWebSocketClient, message: Int) {
    val primary = client.sessionState.participants.values.firstOrNull { it.screenRole() == UserRole.PRIMARY }
    Toast.makeText(context, context.getString(message, primary?.displayName ?: ""), Toast.LENGTH_LONG).show()
}

/** Tells where a saved screenshot went, or that it could not be saved. */
private fun showSaved(context: Context, path: String?) {
    val message = if (path != null) context.getString(R.string.remote_support_session_screenshot_captured, path)
        else context.getString(R.string.remote_support_session_ss_not_saved)
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Hands a screenshot to the apps that take an image (the share sheet), through the app's file provider. */
private fun shareScreenshot(context: Context, bitmap: Bitmap) {
    val file = File(context.cacheDir, "screenshot.png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(send, null))
}

/** The toolbar's keyboard: the soft keyboard opens on the remote screen's view. */
private fun showKeyboard(activity: ZAssistStreamActivity, renderer: ScreenRenderer?) {
    val view = renderer ?: activity.window.decorView
    view.requestFocus()
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
}

/** A streaming type outside the video types (5 to 7): the screen is drawn from image tiles. */
private const val IMAGE_STREAM = 0

/** A video streaming type (5 to 7): the screen is drawn by the video decoder on the renderer's surface. */
private const val VIDEO_STREAM = 5

/**
 * Turns the renderer to video or back to image streaming; the image pipeline idles in video and
 * draws again in image mode, on the screen buffer it kept.
 */
private fun toStreamingMode(renderer: ScreenRenderer, processor: ImageStreamProcessor?, type: Int) {
    renderer.setStreamingMode(if (type == VIDEO_STREAM) "VIDEO" else "IMAGE")
    processor?.let { it.running = true; it.restart(renderer.currentMode) }
}
