package unnamed;

/** A stage the remote device reached, e.g. "BOOT_UP_DONE". */
public final class StageEvent extends TransferEvent {
    public final String stage;

    public StageEvent(String stage) {
        this.stage = stage;
    }
}
