/*
 * Three ordered stages, BEFORE, ON and AFTER, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum Phase {
    BEFORE,
    ON,
    AFTER
}
