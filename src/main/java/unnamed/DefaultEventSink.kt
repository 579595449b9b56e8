package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The session client's event sink when Koin provides none (KoinModules, ModuleDefinitionDispatcher):
 * no peer-to-peer transport. Signalling is ignored, the status reports P2P off and idle, and every
 * command goes over the socket.
 */
class DefaultEventSink private constructor() : StreamingEventSink {
    override fun attach(scope: CoroutineScope, callbacks: DelegatingHolder, onFrame: Function1<*, *>, onOpen: Function0<*>, onEvent: Any) {}

    override fun snapshotStatus(): P2pTransportSnapshot = P2pTransportSnapshot(false, ConnectionMode.AUTO, P2pState.IDLE, false)

    override fun onCandidate(peerId: String?, kind: String?, payload: String) {}

    override fun onOffer(payload: String) {}

    override fun onAnswer(payload: String) {}

    override fun onState(payload: String) {}

    override fun onParticipantsChanged(update: ParticipantUpdate) {}

    override fun sendIfConnected(command: String): Boolean = false

    companion object {
        @JvmField
        val instance: DefaultEventSink = DefaultEventSink()
    }
}
