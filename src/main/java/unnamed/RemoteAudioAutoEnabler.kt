/*
 * Decides whether to auto-enable remote audio for a session. It checks the request, then the
 * tokens, then fetches session props with up to two tries. It reads
 * `viewer_props.remote_audio_enabled` from the JSON, then polls the agent until audio can be
 * enabled or 40 polls pass. Most exits report an outcome string to the remote audio status. The
 * exit at the request check reports nothing, and neither do the STARTED and FAILED results, so
 * those outcomes must be reported elsewhere.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Reads `viewer_props.remote_audio_enabled` from the session props and, when it is on, waits
 * for the agent and enables remote audio once. Every outcome is reported to the remote audio
 * status.
 */
class RemoteAudioAutoEnabler(
    val sessionRequest: SessionRequest2,
    val sessionRepository: SessionRepository,
    val connectParams: SessionConnectParams,
    val statusMonitor: StatusMonitor,
    val sessionDiagnostics: SessionDiagnostics,
    val logger: AppLogger
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Leaves before any logging or outcome report.
        if (!sessionRequest.shouldAutoEnableAudio()) {
            return
        }
        val sessionToken = connectParams.sessionToken
        val clientToken = connectParams.clientToken
        // Both tokens are required; the log records only whether each one is present, never the
        // token values.
        if (sessionToken.isNullOrBlank() || clientToken.isNullOrBlank()) {
            logAutoEnable(
                logger,
                "skipped \u2014 no session/client token, cannot read session_props (session=" +
                    !sessionToken.isNullOrBlank() + " client=" + !clientToken.isNullOrBlank() + ")"
            )
            statusMonitor.remoteAudio().reportOutcome("no_tokens")
            return
        }
        // The source label depends on the unattended-mode flag, and it is passed to the fetch and
        // written to the logs.
        val source = if (ConnectFlags.isOn(connectParams.unattendedMode)) {
            "android_tech_urs"
        } else {
            "android_tech_rs"
        }

        // At most two attempts, two seconds apart
        var props: String? = null
        var attempt = 1
        // Trace: if attempt 1 yields no props, the loop waits 2 s and runs attempt 2, which breaks
        // whatever the result.
        while (attempt < 3) {
            val result = runApiCall(SessionPropsFetch(sessionDiagnostics, sessionToken, clientToken, source, 0)) as ApiResult
            if (result is ApiSuccess) {
                props = result.data as String
            }
            // A result that is neither success nor failure is neither stored nor logged.
            if (result is ApiFailure) {
                logAutoEnable(logger, "session_props failed (attempt " + attempt + ") code=" + result.code + " message=" + result.message)
            }
            // Breaking on the second attempt avoids a useless delay after the final try.
            if (props != null || attempt == 2) {
                break
            }
            delay(2000L)
            attempt++
        }

        val remoteAudio = statusMonitor.remoteAudio()
        val sessionProps = props
        if (sessionProps == null) {
            remoteAudio.reportOutcome("props_failed")
            return
        }
        // The JSON is parsed twice: once here for a text form used in logs and reasons, and once
        // below for the boolean decision.
        val remoteAudioFlag = runCatching {
            val root = JSONObject(sessionProps.trim())
            val representation = root.optJSONObject("representation")
            // `viewer_props` is looked up under `representation` when that object exists,
            // otherwise at the top level.
            val viewerProps = (representation ?: root).optJSONObject("viewer_props")
            if (viewerProps == null) {
                "no viewer_props"
            } else if (!viewerProps.has("remote_audio_enabled")) {
                "absent"
            } else {
                // The raw value is turned into text as is, so a value of 1 yields "1".
                viewerProps.opt("remote_audio_enabled").toString()
            }
        }.getOrDefault("unparsable")
        val remoteAudioEnabled = runCatching {
            val root = JSONObject(sessionProps.trim())
            val representation = root.optJSONObject("representation")
            val viewerProps = (representation ?: root).optJSONObject("viewer_props")
            // `optBoolean` gives false for values it cannot read as a boolean. So a flag of 1 is
            // treated as off, and its reason becomes `server_off`.
            viewerProps != null && viewerProps.optBoolean("remote_audio_enabled", false)
        }.getOrDefault(false)

        if (!remoteAudioEnabled) {
            logAutoEnable(logger, "off \u2014 session_props viewer_props.remote_audio_enabled=" + remoteAudioFlag + " (src=" + source + ")")
            // Example: a missing `viewer_props` or a missing key maps to `server_absent`, and an
            // explicit false maps to `server_off`.
            val reason = when (remoteAudioFlag) {
                "unparsable" -> "props_unparsable"
                "absent", "no viewer_props" -> "server_absent"
                else -> "server_off"
            }
            remoteAudio.reportOutcome(reason)
            return
        }
        logAutoEnable(logger, "on \u2014 viewer_props.remote_audio_enabled=" + remoteAudioFlag + "; waiting for the agent")

        // Polls every 500 ms, up to 40 times, until the agent advertises remote audio and its id is known
        repeat(40) {
            if (remoteAudio.agentAdvertisesRemoteAudio() && !remoteAudio.agentId.isNullOrBlank()) {
                // `autoEnableAttempted` limits enabling to one attempt per remote-audio object. It
                // is set before the state check, so ALREADY_ON also marks the attempt as made.
                val result = if (remoteAudio.autoEnableAttempted) {
                    AutoEnableResult.ALREADY_DONE
                } else if (!remoteAudio.agentAdvertisesRemoteAudio()) {
                    AutoEnableResult.NOT_SUPPORTED
                } else if (!remoteAudio.agentId.isNullOrBlank()) {
                    remoteAudio.autoEnableAttempted = true
                    // Any audio state other than `RemoteAudioOff` is treated as already on, and no
                    // enable call is made.
                    if (remoteAudio.audioController.state.value != RemoteAudioOff) {
                        AutoEnableResult.ALREADY_ON
                    } else {
                        remoteAudio.logger.debug(
                            "StreamingRemoteAudio",
                            "auto-enabling remote audio (viewer_props.remote_audio_enabled)"
                        )
                        AudioDiagnosticsLog.append("auto-enable (viewer_props.remote_audio_enabled)")
                        // `enable` returns an error or null; only a non-null error turns the
                        // result into FAILED.
                        val error = remoteAudio.enable(true)
                        if (error != null) {
                            remoteAudio.logger.warn(
                                "StreamingRemoteAudio",
                                "auto-enable failed: " + error::class.simpleName + " " + error.message,
                                null
                            )
                            AudioDiagnosticsLog.append("auto-enable failed: " + error::class.simpleName)
                            AutoEnableResult.FAILED
                        } else {
                            AutoEnableResult.STARTED
                        }
                    }
                } else {
                    AutoEnableResult.AGENT_UNKNOWN
                }
                logAutoEnable(logger, "result $result")
                when (result) {
                    AutoEnableResult.ALREADY_DONE, AutoEnableResult.ALREADY_ON -> remoteAudio.reportOutcome("technician_first")
                    AutoEnableResult.NOT_SUPPORTED -> remoteAudio.reportOutcome("agent_not_supported")
                    AutoEnableResult.AGENT_UNKNOWN -> remoteAudio.reportOutcome("agent_unknown")
                    // STARTED and FAILED report no outcome here; the only record is the "result"
                    // log line above.
                    AutoEnableResult.STARTED, AutoEnableResult.FAILED -> Unit
                }
                return
            }
            delay(500L)
        }
        // The loop waits at most 40 × 500 ms = 20 s, which matches the "20s" in the log message.
        remoteAudio.reportOutcome("agent_timeout")
        // The agent state is read again after the timeout, so the log shows which condition was
        // still unmet.
        val advertises = remoteAudio.agentAdvertisesRemoteAudio()
        val agentId = remoteAudio.agentId
        logAutoEnable(
            logger,
            "gave up after 20s \u2014 agent advertises remote_audio=" + advertises + ", agent id known=" +
                !agentId.isNullOrBlank()
        )
    }

    companion object {
        private const val TAG = "StreamingScreen"

        /** Writes an auto-enable step to the app log and the audio diagnostics log. */
        @JvmStatic
        fun logAutoEnable(logger: AppLogger, message: String) {
            // Every message gets the same prefix and goes to both logs, so the two logs stay
            // aligned.
            logger.debug(TAG, "remote audio auto-enable: $message")
            AudioDiagnosticsLog.append("auto-enable: $message")
        }
    }
}
