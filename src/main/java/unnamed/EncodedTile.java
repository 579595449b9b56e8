package unnamed;

import android.graphics.Rect;

/**
 * An encoded screen image tile (StreamingProtocolHandler): its image id, the epoch-millisecond
 * time as text, the format, where it goes and its data length.
 */
public final class EncodedTile {
    public final String imageId;
    public final String timestamp;
    public final String format;
    public final Rect rect;
    public final int dataLength;
    /** The tile's image bytes, set once all dataLength bytes have arrived. */
    public byte[] data;

    public EncodedTile(String imageId, String timestamp, String format, Rect rect, int dataLength) {
        this.imageId = imageId;
        this.timestamp = timestamp;
        this.format = format;
        this.rect = rect;
        this.dataLength = dataLength;
    }
}
