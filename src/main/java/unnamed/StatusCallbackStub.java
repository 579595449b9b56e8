/*
 * Binder stub for the IStatusCallback descriptor that completes a Task when a status arrives.
 * Transaction code 1 reads a Status from the parcel and passes it, with a null result, to
 * Utils.completeTask for the stored TaskCompletionSource. Both callback types take the same
 * completion path.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Objects;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallbackStub extends TransactionStub {
    public byte callbackType;
    public TaskCompletionSource callback;

    public StatusCallbackStub(ApiClient client, TaskCompletionSource source) {
        // Chains to the no-argument constructor, which sets the interface descriptor.
        this();
        this.callbackType = (byte) 1;
        this.callback = source;
        // The fields are already assigned, so a null client throws only after they are set.
        Objects.requireNonNull(client);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply) {
        if (i != 1) {
            // Any other transaction code is not handled by this stub.
            return false;
        }
        Status status = (Status) ParcelHelper.createTypedObject(parcel, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        switch (this.callbackType) {
            case 0:
                Utils.completeTask(status, null, this.callback);
                break;
            default:
                Utils.completeTask(status, null, this.callback);
                break;
        }
        // Code 1 is always reported as handled once the task has been completed.
        return true;
    }

    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", (byte) 1);
    }

    public StatusCallbackStub(TaskCompletionSource source) {
        this();
        this.callbackType = (byte) 0;
        this.callback = source;
    }
}
