/*
 * Four message severities, whose ordinals are 0 to 3 in declaration order.
 */
package unnamed;

public enum Severity {
    Success,
    Error,
    Info,
    Warning
}
