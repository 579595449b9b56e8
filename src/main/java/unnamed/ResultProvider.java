/*
 * Single-method contract that produces an untyped result from a task and a continuation.
 */
package unnamed;

public interface ResultProvider {
    Object provide(CoroutineTask3 task, MultiSuspendLambda continuation);
}
