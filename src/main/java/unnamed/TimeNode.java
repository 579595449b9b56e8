/*
 * Base node for a singly linked chain of timed entries in microseconds, with a default factory
 * that makes dependency nodes.
 */
package unnamed;

public abstract class TimeNode {
    public long timeUs;
    public TimeNode next;

    public TimeNode(long timeUs) {
        this.timeUs = timeUs;
    }

    public TimeNode createNode(long timeUs) {
        return new DependencyNode(timeUs);
    }

    public abstract void setNext(TimeNode node);
}
