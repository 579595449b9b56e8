package unnamed

/**
 * Formats a remote-audio codec for the codec lists sent to the agent: its wire code. The session
 * client builds it with kind 21 for the INIT remote_audio entry.
 */
class CodecLabel(val kind: Int) : (CodecType) -> CharSequence {
    override fun invoke(codec: CodecType): CharSequence = codec.code
}
