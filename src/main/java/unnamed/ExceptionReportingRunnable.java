/*
 * Runnable base that runs the subclass's runTask and passes any Exception it throws to an optional
 * TaskCompletionSource, so the exception does not leave run.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ExceptionReportingRunnable implements Runnable {
    public final TaskCompletionSource errorCallback;

    public ExceptionReportingRunnable() {
        this.errorCallback = null;
    }

    public ExceptionReportingRunnable(TaskCompletionSource errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            runTask();
        } catch (Exception e) {
            // With the no-arg constructor the source is null and the exception is dropped.
            // trySetException does not throw if the task has already completed. Errors are not
            // caught.
            TaskCompletionSource errorCallback = this.errorCallback;
            if (errorCallback != null) {
                errorCallback.trySetException(e);
            }
        }
    }

    public abstract void runTask();
}
