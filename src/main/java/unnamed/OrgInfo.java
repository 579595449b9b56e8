package unnamed;

import java.util.List;

/**
 * The agent's own network report (the gateway's NERD_STATS message): round-trip time, bandwidth,
 * frame rate, resolution, codec and quality, each as the text the agent sent or null, and the
 * participants' figures. FwdMessageHandler builds it; the diagnostics panel (SessionStatsUi) and
 * the network statistics sheet show it.
 */
public final class OrgInfo {
    public final String rtt;
    public final String bandwidth;
    public final String fps;
    public final String resolution;
    public final String codec;
    public final String quality;
    public final List<ParticipantStats> participants;

    public OrgInfo(String rtt, String bandwidth, String fps, String resolution, String codec, String quality,
            List<ParticipantStats> participants) {
        this.rtt = rtt;
        this.bandwidth = bandwidth;
        this.fps = fps;
        this.resolution = resolution;
        this.codec = codec;
        this.quality = quality;
        this.participants = participants;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrgInfo)) {
            return false;
        }
        OrgInfo that = (OrgInfo) other;
        return java.util.Objects.equals(rtt, that.rtt) && java.util.Objects.equals(bandwidth, that.bandwidth)
                && java.util.Objects.equals(fps, that.fps) && java.util.Objects.equals(resolution, that.resolution)
                && java.util.Objects.equals(codec, that.codec) && java.util.Objects.equals(quality, that.quality)
                && java.util.Objects.equals(participants, that.participants);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(rtt, bandwidth, fps, resolution, codec, quality, participants);
    }
}
