package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The peer-to-peer side of a live session, as the session client drives it: it is attached to
 * each new session scope, takes the gateway's P2P signalling (candidates, offer, answer, state),
 * hears of participant changes, reports its transport status, and sends a command over the P2P
 * channel when that channel is open (the client falls back to the socket otherwise). Koin may
 * provide one; without it the client gets DefaultEventSink.instance.
 */
interface StreamingEventSink {
    /**
     * Binds the sink to a session: [callbacks] is the client's holder, [onFrame] takes the data
     * received over the P2P channel, [onOpen] and [onEvent] are the client's other hooks.
     */
    fun attach(scope: CoroutineScope, callbacks: DelegatingHolder, onFrame: Function1<*, *>, onOpen: Function0<*>, onEvent: Any)

    fun snapshotStatus(): P2pTransportSnapshot

    fun onCandidate(peerId: String?, kind: String?, payload: String)

    fun onOffer(payload: String)

    fun onAnswer(payload: String)

    fun onState(payload: String)

    fun onParticipantsChanged(update: ParticipantUpdate)

    /** True when the command went over the P2P channel. */
    fun sendIfConnected(command: String): Boolean
}
