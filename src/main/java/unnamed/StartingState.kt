package unnamed

/** Remote audio was enabled and its link is opening; no audio has played yet. */
object StartingState : RemoteAudioState() {
    override fun toString(): String = "Starting"
}
