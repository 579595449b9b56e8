package unnamed;

/** The remote device was locked (true) or unlocked (false). */
public final class DeviceLockStateEvent extends TransferEvent {
    public final boolean locked;

    public DeviceLockStateEvent(boolean locked) {
        this.locked = locked;
    }
}
