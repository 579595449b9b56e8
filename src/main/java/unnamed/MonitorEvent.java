package unnamed;

/** The first permit or image of a session arrived: the monitor details may be asked for. */
public final class MonitorEvent extends TransferEvent {
    public static final MonitorEvent INSTANCE = new MonitorEvent();

    private MonitorEvent() {
    }
}
