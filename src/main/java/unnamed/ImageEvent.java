package unnamed;

/** A video frame of the primary stream, parsed by StreamingProtocolHandler. */
public final class ImageEvent extends TransferEvent {
    public final TimedTile tile;

    public ImageEvent(TimedTile tile) {
        this.tile = tile;
    }
}
