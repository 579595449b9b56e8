package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * An image tile whose payload is still arriving over several binary frames (the image twin of
 * VideoPayloadAccumulator): the tile, the bytes so far, and how many are still to come.
 */
public final class ImageAccumulator {
    public final EncodedTile tile;
    public final ByteArrayOutputStream buffer;
    public int remaining;

    public ImageAccumulator(EncodedTile tile, ByteArrayOutputStream buffer, int remaining) {
        this.tile = tile;
        this.buffer = buffer;
        this.remaining = remaining;
    }
}
