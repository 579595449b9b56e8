/*
 * Runs one of three technician actions picked by the action byte: 0 asks for a P2P start, 1
 * dispatches a fallback to gateway mode, and any other value toggles remote audio. The first two
 * launch work on the controller's session scope and write a status text into statusHolder. The
 * audio branch instead reads the holder's value as an AudioStreamStatus to choose between stopping
 * and starting. Launched coroutines are not awaited, and invoke always returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Collections

class SessionActionTask(
    private val controller: SessionController,
    private val statusHolder: StateFlowHolder,
    private val action: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (action) {
            0.toByte() -> {
                val h = controller
                val debugInfo = statusHolder
                val trySrt = h.p2pFeature
                // The checks run in order: feature disabled, then no session scope, then no client
                // id. The first failing check picks the message. Only when all three pass is the
                // P2P start launched, with a message naming the client; e.g. client abc gives
                // "INIT_P2P sent (client=abc, offering)".
                val message = if (!trySrt.isEnabled()) {
                    "P2P unavailable — sdk-p2p not installed, or its kill switch is off"
                } else {
                    val sessionContext: CoroutineScope? = h.sessionScope
                    if (sessionContext == null) {
                        "No active session"
                    } else {
                        val raaClientSessionInfo = h.clientInfo.clientId as String?
                        if (raaClientSessionInfo == null) {
                            "No client id yet — waiting for the SUCCEEDED handshake"
                        } else {
                            sessionContext.launch(block = ScopeFactory(h, raaClientSessionInfo, trySrt, null, 11))
                            CallHelpers.joinThree("INIT_P2P sent (client=", raaClientSessionInfo, ", offering)")
                        }
                    }
                }
                debugInfo.value = message
            }
            1.toByte() -> {
                val h = controller
                val debugInfo = statusHolder
                // The message stays "No active session" unless a session scope exists to launch
                // the fallback on.
                var message = "No active session"
                val sessionContext: CoroutineScope? = h.sessionScope
                if (sessionContext != null) {
                    sessionContext.launch(block = LaunchAction(h, null, 19))
                    message = "Fallback to GATEWAY_MODE dispatched"
                }
                debugInfo.value = message
            }
            else -> {
                val f = controller
                val tapCount = statusHolder
                val invokeAsFailure = f.audioManager()
                val apdtStatusMessage = tapCount.value
                val remoteAudioDebugInfo = (apdtStatusMessage as AudioStreamStatus).isActive()
                // The tracked event name follows the holder's status before the toggle: an active
                // status records a stop tap, and any other status records a start tap. The "state"
                // value is the session's status text.
                val format = if (!remoteAudioDebugInfo) {
                    "RemoteAudioStartTapped-FeatureCount"
                } else {
                    "RemoteAudioStopTapped-FeatureCount"
                }
                val map = Collections.singletonMap("state", invokeAsFailure.session.status.value.toString())
                invokeAsFailure.track(format, map)
                val n = tapCount.value
                val any = (n as AudioStreamStatus).isActive()
                if (any) {
                    val apdtManager3 = f.audioManager()
                    // The disable flag is set before the session is stopped, released and marked
                    // inactive.
                    apdtManager3.disableRequested = true
                    val logger = apdtManager3.logger
                    val state = apdtManager3.session.status.value
                    val codec: Any = apdtManager3.codec ?: "none"
                    logger.debug("StreamingRemoteAudio", "disable requested (state=" + state + ", codec=" + codec + ")")
                    val value = apdtManager3.session.status.value
                    // The disabled event is tracked only when the session's own status is still
                    // active, which is checked apart from the holder's value.
                    if ((value as AudioStreamStatus).isActive()) {
                        val stateText = apdtManager3.session.status.value.toString()
                        val statePair = Pair("state", stateText)
                        val currentCodec = apdtManager3.codec
                        val codecName = if (currentCodec != null) currentCodec.name else "none"
                        val map2 = ImmutableMaps.mapOf(statePair, Pair("codec", codecName))
                        apdtManager3.track("RemoteAudioDisabled-FeatureCount", map2)
                    }
                    val s = apdtManager3.session
                    if (s.activeStream != null) {
                        AudioStatus.reasonMessage("disabled by technician")
                    }
                    if (s.activeStream != null) {
                        s.stop(false)
                    }
                    s.release()
                    s.updateStatus(InactiveStatus.INSTANCE)
                } else {
                    f.audioManager().startStreaming(false)
                }
            }
        }
        return Unit
    }
}
