package unnamed;

/**
 * A video frame of the primary stream as StreamingProtocolHandler parses it: the epoch-millisecond
 * time it was received, its video id (imageId), the presentation time in microseconds, the payload
 * size the header announced and the image format (e.g. h264); data is filled in once the payload
 * has arrived.
 */
public final class TimedTile {
    public final long timestamp;
    public final String imageId;
    public final long presentationTimeUs;
    public final int size;
    public final String format;
    public byte[] data;

    public TimedTile(long timestamp, String imageId, long presentationTimeUs, int size, String format) {
        this.timestamp = timestamp;
        this.imageId = imageId;
        this.presentationTimeUs = presentationTimeUs;
        this.size = size;
        this.format = format;
    }
}
