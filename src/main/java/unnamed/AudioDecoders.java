package unnamed;

/**
 * Where the remote-audio player opens its decoders: {@link #factory} builds the MediaFormat for
 * the codec (the OpusHead or the AAC AudioSpecificConfig, in ThrowUtils.buildFormat) and starts a
 * decoder for it.
 */
public final class AudioDecoders {
    public static final Factory factory = new Factory();

    private AudioDecoders() {
    }

    public static final class Factory {
        private final ThrowUtils formats = new ThrowUtils((byte) 0);

        /** Null when the AAC config cannot be expressed (an unlisted rate or channel count). */
        public EncodedFormat open(CodecType codec, AacConfig aacConfig, boolean adts) {
            return formats.buildFormat(codec, aacConfig, adts);
        }
    }
}
