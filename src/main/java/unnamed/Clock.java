/*
 * Abstract base whose subclasses report a duration as a long through getDurationMicros.
 */
package unnamed;

public abstract class Clock {
    public abstract long getDurationMicros();
}
