/*
 * Data holder tying a TimedTile to a byte buffer and a remaining count; only remaining can be
 * reassigned. equals and hashCode cover all three fields.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class VideoPayloadAccumulator {
    public final ByteArrayOutputStream buffer;
    public int remaining;
    public final TimedTile videoData;

    public VideoPayloadAccumulator(TimedTile videoData, ByteArrayOutputStream buffer, int remaining) {
        this.videoData = videoData;
        this.buffer = buffer;
        this.remaining = remaining;
    }

    @Override
    public final String toString() {
        return "VideoPayloadAccumulator(videoData=" + this.videoData + ", buffer=" + this.buffer + ", remaining=" + this.remaining + ")";
    }

    @Override
    public final int hashCode() {
        // ByteArrayOutputStream keeps Object's identity equals and hashCode, so two accumulators
        // match only if they share one buffer; the hash also changes whenever remaining is
        // reassigned.
        return (((this.videoData.hashCode() * 31) + this.buffer.hashCode()) * 31) + Integer.hashCode(this.remaining);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPayloadAccumulator)) {
            return false;
        }
        VideoPayloadAccumulator videoPayloadAccumulator = (VideoPayloadAccumulator) other;
        return this.videoData.equals(videoPayloadAccumulator.videoData) && this.buffer.equals(videoPayloadAccumulator.buffer) && this.remaining == videoPayloadAccumulator.remaining;
    }
}
