package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The AAC stream parameters a decoder is configured with: audio object type (profile), sample
 * rate and channel count.
 */
public final class AacConfig {
    public static final Companion Companion = new Companion();

    /** AAC-LC, 48 kHz, stereo: what the agent sends when it gives no header. */
    public static final AacConfig DEFAULT = new AacConfig(2, 48000, 2);

    /** The sampling rates by their MPEG-4 frequency index (ISO 14496-3). */
    public static final List<Integer> SAMPLE_RATES = Arrays.asList(
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350);

    public final int profile;
    public final int sampleRate;
    public final int channelCount;

    public AacConfig(int profile, int sampleRate, int channelCount) {
        this.profile = profile;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AacConfig)) {
            return false;
        }
        AacConfig config = (AacConfig) other;
        return profile == config.profile && sampleRate == config.sampleRate && channelCount == config.channelCount;
    }

    @Override
    public int hashCode() {
        return (profile * 31 + sampleRate) * 31 + channelCount;
    }

    @Override
    public String toString() {
        return "AacConfig(profile=" + profile + ", sampleRate=" + sampleRate + ", channelCount=" + channelCount + ")";
    }

    /** The companion; it has no members. */
    public static final class Companion {
    }
}
