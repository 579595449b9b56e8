package unnamed

/**
 * Remote-audio work the session client posts on the controller's main-thread handler. Kind 0
 * (session start and shutdown): drop the running stream and start over idle, with no request or
 * auto decision made. Kind 1 (the agent's screen share started): the automatic enable, or its
 * skip when the agent does not advertise remote audio.
 */
class AudioTask(private val controller: RemoteAudioController, private val kind: Int) : Runnable {
    override fun run() {
        val controller = controller
        when (kind) {
            0 -> {
                controller.socketManager.cancelPending()
                controller.socketManager.setState(IdleAudioState.INSTANCE)
                controller.remoteAudioRequested = false
                controller.autoDecisionMade = false
            }
            1 -> {
                if (controller.autoDecisionMade || controller.remoteAudioRequested) {
                    return
                }
                if (controller.hasRemoteAudioSupport()) {
                    controller.enable(true)
                } else {
                    controller.skipAutoEnable("agent_unsupported")
                }
            }
            else -> throw IllegalArgumentException("No audio task of kind $kind")
        }
    }
}
