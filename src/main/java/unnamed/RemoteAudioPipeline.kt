package unnamed

/** The remote-audio decoding side of a session. */
class RemoteAudioPipeline(@JvmField val session: RemoteAudioSession) {
    /** The live player that decodes ZP1 audio frames; null while remote audio is off. */
    val decoder: RemoteAudioPlayer? get() = session.audioRenderer

    companion object {
        /**
         * The remote-audio codecs this device decodes: Opus always, AAC when a decoder for
         * audio/mp4a-latm exists (CodecValueProvider kind 2).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun supportedCodecs(): Set<CodecType> = CodecValueProvider(2).invoke() as Set<CodecType>
    }
}
