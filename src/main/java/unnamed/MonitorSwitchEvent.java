package unnamed;

/** The agent switched the shared monitor (index, or null when not given). */
public final class MonitorSwitchEvent extends TransferEvent {
    public final Integer monitorIndex;

    public MonitorSwitchEvent(Integer monitorIndex) {
        this.monitorIndex = monitorIndex;
    }
}
