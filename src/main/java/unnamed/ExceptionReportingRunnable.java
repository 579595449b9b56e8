package unnamed;

/**
 * run() catches any Exception from runTask and passes it to errorCallback. Without a callback the
 * exception is dropped; Errors still propagate.
 */
public abstract class ExceptionReportingRunnable implements Runnable {
    public final ErrorCallback errorCallback;

    public ExceptionReportingRunnable() {
        this.errorCallback = null;
    }

    public ExceptionReportingRunnable(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            runTask();
        } catch (Exception e) {
            ErrorCallback errorCallback = this.errorCallback;
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        }
    }

    public abstract void runTask();
}
