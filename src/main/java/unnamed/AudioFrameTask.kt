package unnamed

/**
 * A ZP1 audio frame handed to the remote-audio player on its worker thread (kind 28: decode and
 * play it).
 */
class AudioFrameTask(
    private val player: RemoteAudioPlayer,
    private val frame: ByteArray,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> player.onAudioPacket(frame)
            else -> throw IllegalArgumentException("AudioFrameTask kind $kind")
        }
    }
}
