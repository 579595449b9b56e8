package unnamed;

/** A video tile with its image id and the epoch-millisecond time it was sent; data is filled in as it arrives. */
public final class TimedTile {
    public final String imageId;
    public final long timestamp;
    public byte[] data;

    public TimedTile(String imageId, long timestamp) {
        this.imageId = imageId;
        this.timestamp = timestamp;
    }
}
