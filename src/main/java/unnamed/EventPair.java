/*
 * Holds two ChangeLocks; start acquires only the first, passing EmptyValueHolder.EMPTY.
 */
package unnamed;

public final class EventPair {
    public final ChangeLock first = new ChangeLock();
    public final ChangeLock second = new ChangeLock();

    public final void start() {
        this.first.acquire(EmptyValueHolder.EMPTY);
    }
}
