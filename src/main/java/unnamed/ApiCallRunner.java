/*
 * Adapts one SignInPendingResult to ApiCallHandler. On success it stores a flag in the task's
 * pending-result map and hands the callback an ApiResultCallback. Remote and runtime errors become
 * failure Status objects instead. Any IllegalStateException thrown by failWith is logged rather
 * than rethrown.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallRunner extends ApiCallHandler {
    public final SignInPendingResult callback;

    public ApiCallRunner(SignInPendingResult callback) {
        super(1);
        this.callback = callback;
    }

    @Override // unnamed.ApiCallHandler
    public final void setResult(ApiTaskResult apiTaskResult, boolean flag) {
        ((Map) apiTaskResult.pendingResults).put(this.callback, Boolean.valueOf(flag));
        this.callback.a(new ApiResultCallback(apiTaskResult, this.callback));
    }

    @Override // unnamed.ApiCallHandler
    public final void setException(Exception exc) {
        String simpleName = exc.getClass().getSimpleName();
        String localizedMessage = exc.getLocalizedMessage();
        // Sizes the buffer for "SimpleName: message", with 2 for the separator. String.valueOf
        // counts a null message as "null". For example, IllegalArgumentException with message
        // "bad" gives 24 + 2 + 3 = 29.
        int capacity = simpleName.length() + 2 + String.valueOf(localizedMessage).length();
        String message = ComplianceBuilder.appendParts(new StringBuilder(capacity), simpleName, ": ", localizedMessage);
        Status status = new Status(10, message, null, null);
        try {
            this.callback.failWith(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.ApiCallHandler
    public final void setFailure(Status status) {
        try {
            this.callback.failWith(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.ApiCallHandler
    public final void doExecute(ApiRequest apiRequest) throws DeadObjectException {
        try {
            SignInPendingResult signInPendingResult = this.callback;
            com.google.android.gms.common.internal.a connection = apiRequest.connection;
            try {
                // DeadObjectException extends RemoteException, so it has to be caught first. It
                // fails the callback with status 8 and is rethrown so the caller sees the lost
                // connection. Other RemoteExceptions get the same status 8 failure and stop here.
                signInPendingResult.sendRequest(connection);
            } catch (DeadObjectException e) {
                signInPendingResult.failWith(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e2) {
                signInPendingResult.failWith(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            // Runtime errors raised while sending or failing become a status 10 failure through
            // setException.
            setException(e3);
        }
    }
}
