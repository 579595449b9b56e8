/*
 * Six log severities ordered by ordinal from VERBOSE up to NONE.
 */
package unnamed;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
