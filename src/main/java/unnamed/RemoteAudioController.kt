/*
 * Controls remote audio from an agent. It chooses between AAC and Opus from the agent's advertised
 * codec string and this device's supported list, starts the audio link through a
 * RemoteAudioSession, and reports results as analytics events on a shared flow. enable runs the
 * whole start sequence and returns any start error instead of throwing it. snapshotStatus gathers
 * the same codec facts together with session state for display. handleRemoteRx accepts incoming
 * lines addressed to this client and hands them to the main thread, while autoDecisionMade lets
 * only the first of enable(auto = true) and skipAutoEnable count as the automatic decision.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.RemoteAudioPipeline as SupportUiUtils2
import unnamed.Lambda0 as ValueSource
import unnamed.RemoteAudioDiagnostics as ComposeTheme
import unnamed.FailedAudioState as CheckAction
import unnamed.ObserverHolder as LinkCallback
import unnamed.AudioStartException as SessionStartException
import unnamed.MessageWithCauseException as SocketStartException

/**
 * Every provider is read again on each call, except sessionProvider, which is read only once while
 * building socketManager.
 */
class RemoteAudioController(
    context: Context,
    logger: Logger2,
    clientIdProvider: ValueSource,
    peerIdProvider: ValueSource,
    sessionProvider: ValueSource,
    codecProvider: ValueSource,
    settings: WssMessageHandler,
) {
    /** Client id last reported by the agent. */
    @Volatile var agentClientId: String? = null

    /** Set once remote audio has been requested. */
    @Volatile var remoteAudioRequested = false

    /** Set once the automatic enable has either run or been skipped. */
    @Volatile var autoDecisionMade = false

    var activeCodec: CodecType? = null

    /**
     * Cleared at the start of each enable.
     */
    var fatalErrorSeen = false

    @Volatile var lastEnableTime = 0L

    @Volatile var lastFailureTime = 0L

    val logger: Logger2 = logger
    val clientIdProvider: ValueSource = clientIdProvider
    val peerIdProvider: ValueSource = peerIdProvider
    val sessionProvider: ValueSource = sessionProvider
    val codecProvider: ValueSource = codecProvider
    val settings: WssMessageHandler = settings

    /** The critical-send path of the session client (WssMessageHandler kind 14) the ZP5 enable goes out by. */
    @JvmField
    val sender: WssMessageHandler = settings

    /**
     * Handler on the main looper. handleRemoteRx posts its work here.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /** The main-thread handler under the name the session client posts its audio tasks by. */
    val handler: Handler get() = mainHandler

    /** Playback state the session client clears when a session starts or shuts down. */
    @Volatile var started = false

    @Volatile var muted = false

    /** ZP1 audio frames seen on the primary socket, and those dropped while remote audio is off. */
    @Volatile var primaryFrames = 0L

    @Volatile var droppedFrames = 0L

    /**
     * sessionProvider is invoked once, here. The controller itself is passed in as two further
     * handles and through the listener.
     */
    val socketManager = RemoteAudioSession(
        context.applicationContext,
        SessionHandle(0, sessionProvider.invoke()),
        SessionHandle(1, this),
        logger,
        SessionHandle(2, this),
        RemoteAudioListener(this),
    )

    /** The decoding side over the session: the client hands it the ZP1 audio frames of the primary socket. */
    val pipeline = unnamed.RemoteAudioPipeline(socketManager)

    /**
     * With no replay and 32 extra buffer slots, tryEmit never suspends. Events sent while nothing
     * collects are dropped, and once a collector falls 32 events behind, further events are not
     * delivered.
     */
    val analyticsEvents = MutableSharedFlow<AnalyticsEvent>(extraBufferCapacity = 32)
    val analyticsFlow: SharedFlow<AnalyticsEvent> = analyticsEvents.asSharedFlow()

    /**
     * Builds the display status. A failed state shows as a dash followed by the cause's message.
     * Codec names are used here rather than labels, and an empty agent list becomes null instead
     * of the "none" used in the analytics params.
     */
    fun snapshotStatus(): ComposeTheme {
        val currentAvailableCodecs = codecProvider.invoke() as String?
        val result = socketManager.state.value as RemoteAudioState
        val failed = result is CheckAction
        val cacheStatus = if (failed) {
            "Failed \u2014 " + (result as CheckAction).cause.message
        } else {
            result.toString()
        }
        val hasActiveSession = result == ActiveAudioState.INSTANCE
        val link = socketManager.audioRenderer
        // Counts as established only when a renderer exists and its controller reports ready.
        val activeSessionEstablished = link != null && link.sessionController.ready
        val audioStreamingSupported =
            currentAvailableCodecs != null && REMOTE_AUDIO_NAME_PATTERN.matches(currentAvailableCodecs)
        val technicianCodecs = SupportUiUtils2.supportedCodecs().joinToString(",") { it.name }
        val agentCodecs = currentAvailableCodecs.parseAudioCodecs().joinToString(",") { it.name }
        val agentCodecsOrNull = if (agentCodecs.length == 0) null else agentCodecs
        val latestCodecs = codecProvider.invoke() as String?
        val localPriority = SupportUiUtils2.supportedCodecs()
        val advertised = latestCodecs.parseAudioCodecs()
        val aac = CodecType.AAC
        // Follows the same rule as negotiateCodec: AAC only when both lists contain it, otherwise
        // OPUS.
        val expectedCodec = (if (!advertised.contains(aac) || !localPriority.contains(aac)) CodecType.OPUS else aac).name
        val agentEntry = currentAvailableCodecs.findRemoteAudioObject()
        val requested = remoteAudioRequested
        return ComposeTheme(
            cacheStatus,
            hasActiveSession,
            failed,
            activeSessionEstablished,
            audioStreamingSupported,
            technicianCodecs,
            agentCodecsOrNull,
            expectedCodec,
            agentEntry,
            requested,
        )
    }

    /**
     * Runs the start sequence and returns its error, or null on success. remoteAudioRequested is
     * set first and stays set even when the start fails, and a missing agent client id is only
     * logged, not treated as an error.
     */
    fun enable(auto: Boolean): SessionStartException? {
        remoteAudioRequested = true

        val clientId = agentClientId
        if (clientId.isNullOrBlank()) {
            logger.warn("StreamingRemoteAudio", "enable: agent client id unknown", null)
        }

        val availableCodecs = codecProvider.invoke() as String?
        val paramsMap = buildNegotiationParams(availableCodecs)
        val reason = if (auto) "auto" else "manual"
        val agentEntry = availableCodecs.findRemoteAudioObject()

        logger.d(
            "StreamingRemoteAudio",
            "enable source=$reason agentEntry=$agentEntry agentCodecs=${paramsMap["agent_codecs"]}" +
                " technicianCodecs=${paramsMap["technician_codecs"]} expected=${paramsMap["expected_codec"]}"
        )
        SessionDiagnostics.record(
            "negotiation agent=${paramsMap["agent_codecs"]} technician=${paramsMap["technician_codecs"]}" +
                " expected=${paramsMap["expected_codec"]}"
        )

        fatalErrorSeen = false
        // Only an automatic enable settles the auto decision. A manual enable leaves
        // skipAutoEnable still able to report.
        if (auto) {
            autoDecisionMade = true
        }

        val session = socketManager
        val exception: SessionStartException? = run {
            // An existing renderer means a link is already up. This counts as success, so the
            // enable analytics event is sent again.
            if (session.audioRenderer != null) {
                return@run null
            }
            // audioHost yields a preflight error, or null when the start may go ahead.
            val preflightFailure = session.audioHost.invoke() as SessionStartException?
            if (preflightFailure != null) {
                session.reportFailure(preflightFailure)
                return@run preflightFailure
            }
            val callback = LinkCallback(session)
            // A SessionStartException is reported as it is, while any other throwable is wrapped.
            // Either way, the caller always receives a SessionStartException.
            val link = try {
                session.bridge.invoke(callback) as RemoteAudioPlayer
            } catch (e: SessionStartException) {
                session.reportFailure(e)
                return@run e
            } catch (e: Throwable) {
                val wrapped = UnexpectedStartException(e)
                session.reportFailure(wrapped)
                return@run wrapped
            }
            // The callback existed before the link and receives it only here, after bridge has
            // returned.
            callback.link = link
            session.audioRenderer = link
            session.setState(StartingState)
            val channel = link.sessionController
            // open runs on the controller's own executor rather than on the calling thread.
            channel.runOnExecutor { channel.open() }
            // A link whose primary socket is not writable is torn down before returning, so
            // session.audioRenderer does not keep a link that cannot be used.
            if (!session.sendEnableCommand(true)) {
                session.cancelPending()
                val notWritable = SocketStartException("Primary socket not writable", null)
                session.reportFailure(notWritable)
                notWritable
            } else {
                session.logger.d("RemoteAudioSession", "remote audio enable requested")
                SessionDiagnostics.record("enable requested")
                null
            }
        }

        // Analytics follow only a successful start, using the auto or manual event name.
        if (exception == null) {
            val eventName = if (auto) {
                "RemoteAudioAutoEnabled-FeatureCount"
            } else {
                "RemoteAudioEnabled-FeatureCount"
            }
            emitAnalytics(eventName, paramsMap)
        }
        return exception
    }

    /**
     * Picks AAC when both the agent and this device support it, otherwise Opus.
     */
    fun negotiateCodec(): CodecType {
        // Opus is the fallback even when neither side lists it. An agent listing only Opus gives
        // OPUS, and so does a device that lacks AAC.
        val availableCodecs = codecProvider.invoke() as String?
        val localPriority = SupportUiUtils2.supportedCodecs()
        val advertised = availableCodecs.parseAudioCodecs()
        val aac = CodecType.AAC
        if (advertised.contains(aac) && localPriority.contains(aac)) {
            return aac
        }
        return CodecType.OPUS
    }

    fun hasRemoteAudioSupport(): Boolean {
        // A null codec string means no support.
        val cached = codecProvider.invoke() as String?
        return cached != null && REMOTE_AUDIO_NAME_PATTERN.matches(cached)
    }

    fun handleRemoteRx(payload: String): Boolean {
        // Rejects lines not addressed to this peer's id, and every line while that id is unknown.
        if (requireSingleToken(payload, peerIdProvider.invoke() as String?) == null) {
            return false
        }
        val msg = "RX $payload"
        logger.d("StreamingRemoteAudio", msg)
        // Work is queued on the main thread, so a return of true means the line was queued, not
        // yet handled.
        mainHandler.post(SwitchRunnable(this, payload, 20))
        return true
    }

    fun emitAnalytics(eventName: String, params: Map<String, String>) {
        val msg = "apptics $eventName $params"
        logger.verbose("StreamingRemoteAudio", msg)
        // The result of tryEmit is ignored, so an event that does not fit the buffer is lost
        // without notice.
        analyticsEvents.tryEmit(AnalyticsEvent(eventName, params))
    }

    fun skipAutoEnable(reason: String) {
        // Reports a skip only while no automatic decision has been made, and then blocks any later
        // skip from reporting.
        if (autoDecisionMade) {
            return
        }
        autoDecisionMade = true
        emitAnalytics("RemoteAudioAutoEnableSkipped-FeatureCount", mapOf("reason" to reason))
    }

    companion object {
        /**
         * Builds the codec negotiation params reported with enable events.
         */
        @JvmStatic
        fun buildNegotiationParams(availableCodecs: String?): Map<String, String> {
            // Labels are used here, unlike the names used in snapshotStatus. The expected codec
            // follows the negotiateCodec rule, applied to the given string.
            val localPriority = SupportUiUtils2.supportedCodecs()
            val techCodecs = availableCodecs.parseAudioCodecs()
            val aac = CodecType.AAC
            val expectedCodec =
                (if (!techCodecs.contains(aac) || !localPriority.contains(aac)) CodecType.OPUS else aac).label
            val agentCodecs = availableCodecs.parseAudioCodecs().joinToString(",") { it.label }
            // An empty agent list is reported as "none".
            val agentCodecsValue = if (agentCodecs.length == 0) "none" else agentCodecs
            val technicianCodecs = localPriority.joinToString(",") { it.label }

            return mapOf(
                "expected_codec" to expectedCodec,
                "agent_codecs" to agentCodecsValue,
                "technician_codecs" to technicianCodecs,
            )
        }
    }
}

/**
 * The ZP2 line's addressee when it is a remote-audio line addressed to this client
 * ("ZP2 <client id> REMOTE_AUDIO ..."); null otherwise, and when the own id is not known yet.
 */
private fun requireSingleToken(payload: String, clientId: String?): String? {
    if (clientId == null) return null
    // Splitting on single spaces and then dropping empty pieces tolerates repeated spaces. For
    // example, " ZP2  abc REMOTE_AUDIO on " gives four tokens, and with client id abc the result
    // is abc.
    val tokens = payload.trim().split(' ').filter { it.isNotEmpty() }
    // At least three tokens are needed. The first token is not compared, so only the id and
    // REMOTE_AUDIO positions decide the result.
    return if (tokens.size > 2 && tokens[1] == clientId && tokens[2] == "REMOTE_AUDIO") clientId else null
}
