package unnamed;

/** A screen image tile received from the agent. */
public final class ImageEvent extends TransferEvent {
    public final TimedTile tile;

    public ImageEvent(TimedTile tile) {
        this.tile = tile;
    }
}
