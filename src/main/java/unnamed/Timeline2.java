/*
 * Describes a time-based animation that reports its end time, its vector and value at a given
 * time, and whether it is empty.
 */
package unnamed;

public interface Timeline2 {
    boolean isEmpty();

    long getEndTime();

    androidx.compose.animation.core.TwoWayConverter getTiming();

    androidx.compose.animation.core.AnimationVector getFrameAt(long time);

    Object getValueAt(long time);

    Object getValue();

    /**
     * The end is inclusive: with end time 500, hasEnded(500) is true and hasEnded(499) is false.
     */
    public default boolean hasEnded(long time) {
        return time >= getEndTime();
    }
}
