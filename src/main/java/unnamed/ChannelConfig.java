package unnamed;

/** A PCM format of the remote audio: sample rate and channel count (16-bit samples). */
public final class ChannelConfig {
    public static final Companion Companion = new Companion();

    /** The format Opus decodes to and the renderer starts with: 48 kHz mono (the OpusHead the decoder is given). */
    public static final ChannelConfig DEFAULT = new ChannelConfig(48000, 1);

    /** The output format the Opus decoder is configured with. */
    public static final ChannelConfig OPUS_CONFIG = DEFAULT;

    public final int sampleRate;
    public final int channelCount;

    public ChannelConfig(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelConfig && ((ChannelConfig) other).sampleRate == sampleRate
                && ((ChannelConfig) other).channelCount == channelCount;
    }

    @Override
    public int hashCode() {
        return sampleRate * 31 + channelCount;
    }

    @Override
    public String toString() {
        return "ChannelConfig(sampleRate=" + sampleRate + ", channelCount=" + channelCount + ")";
    }

    /** The companion; it has no members. */
    public static final class Companion {
    }
}
