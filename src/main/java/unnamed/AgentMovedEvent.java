package unnamed;

/** The agent moved to another monitor (zero-based index). */
public final class AgentMovedEvent extends TransferEvent {
    public final int selectedIndex;

    public AgentMovedEvent(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
