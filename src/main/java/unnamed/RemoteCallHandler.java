/*
 * Runs one remote API call and routes its outcome into a TaskCompletionSource. run hands the
 * client and the task to the RemoteCall held two delegates deep in the TaskBuilder. The supplied
 * StatusExceptionMapper turns status failures into exceptions, while other exceptions fail the
 * task directly. registerCompletion records the task with its failure flag in the result's pending
 * map before attaching a listener. The feature, auto-resolve and method-key queries all read the
 * same TaskBuilder.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class RemoteCallHandler extends ClientCall {
    public final TaskCompletionSource taskSource;
    public final TaskBuilder method;
    public final StatusExceptionMapper callback;

    public RemoteCallHandler(int mode, TaskBuilder method, TaskCompletionSource taskSource, CoroutineDispatcher2 callback) {
        super(mode);
        this.taskSource = taskSource;
        this.method = method;
        this.callback = callback;

        // Mode 2 combined with a method marked sequential is refused here, before the handler can
        // run.
        if (mode == 2 && method.sequential) {
            ArgumentChecks.reject(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void onStatusFailure(Status status) {
        this.taskSource.fail(this.callback.getException(status));
    }

    @Override
    public final void onException(Exception exception) {
        this.taskSource.fail(exception);
    }

    @Override
    public final void registerCompletion(ApiTaskResult result, boolean fromFailure) {
        ((Map) result.pending).put(this.taskSource, Boolean.valueOf(fromFailure));
        TaskCompletionSource task = this.taskSource;
        task.task.addListener(new ApiTaskResult(result, task));
    }

    @Override
    public final void run(ApiRequest holder) {
        TaskCompletionSource task = this.taskSource;
        try {
            ((RemoteCall) ((TaskBuilder) this.method.delegate).delegate).accept(holder.client, task);
        } catch (DeadObjectException e) {
            throw sneakyThrow(e);
        } catch (RemoteException e) {
            // Other remote failures become a Status and follow the same path as onStatusFailure.
            onStatusFailure(ApiCallHandler.toStatus(e));
        } catch (RuntimeException e) {
            // Runtime errors thrown by the call fail the task with the original exception.
            task.fail(e);
        }
    }

    @Override
    public final Feature[] requiredFeatures(ApiRequest holder) {
        return this.method.tasks;
    }

    @Override
    public final boolean shouldAutoResolve(ApiRequest holder) {
        return this.method.sequential;
    }

    @Override
    public final int methodKey(ApiRequest holder) {
        return this.method.mode;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
