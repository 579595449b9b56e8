/*
 * Mutable holder that pairs a ConnectionTimer target with a long timestamp and extends
 * AssistUiUtils2.
 */
package unnamed;

public final class TimedState extends AssistUiUtils2 {
    public ConnectionTimer target;
    public long timestamp;
}
