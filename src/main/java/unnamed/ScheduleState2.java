/*
 * Four scheduling states; the enum holds no fields or behavior of its own.
 */
package unnamed;

public enum ScheduleState2 {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
