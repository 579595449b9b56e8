package unnamed

/**
 * Reports the remote-audio events (codec chosen or switched, focus, failures) of one
 * [RemoteAudioController] as analytics events; [DelegatingHolder] holds it as the session's
 * state listener.
 */
class RemoteAudioTracker(val controller: RemoteAudioController) {
    val logger: Logger2 get() = controller.logger

    /** The codec being decoded, null while remote audio is not active. */
    @Volatile var currentCodec: CodecType? = null

    /** The playing event is tracked once per tracker. */
    @Volatile var playingReported = false

    /** The agent's advertised codec list, read when an event is tracked. */
    val contextSupplier: () -> Any? get() = controller.codecProvider

    fun track(eventName: String, attributes: Map<String, Any?>) {
        controller.emitAnalytics(eventName, attributes.mapValues { it.value.toString() })
    }

    companion object {
        /** The codec negotiation attributes added to the playing and failure events. */
        @JvmStatic
        fun contextAttributes(availableCodecs: String?): Map<String, String> =
            RemoteAudioController.buildNegotiationParams(availableCodecs)
    }
}

/** The session's state listener for a controller: a [DelegatingHolder] over its tracker. */
fun RemoteAudioListener(controller: RemoteAudioController): DelegatingHolder =
    DelegatingHolder(RemoteAudioTracker(controller))
