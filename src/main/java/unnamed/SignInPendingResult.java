/*
 * Pending Google Sign-In call whose request kind is fixed by requestType. sendRequest writes a
 * SignInCallbacks binder, which is given this result, and the client's GoogleSignInOptions into a
 * parcel. It then transacts that parcel on the service proxy obtained from signInClient.h().
 * failWith completes the result with a non-success Status.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;

public final class SignInPendingResult extends BasePendingResult {

public final byte requestType;

/**
 * The client is checked before the superclass receives it. The sign-in API reference is checked
 * after the type is stored, and a null there fails construction.
 */
public SignInPendingResult(GoogleApiClient apiClient, byte type) {
        super(BitmaskUtils.checkNotNull(apiClient, "GoogleApiClient must not be null"));
        requestType = type;
        BitmaskUtils.checkNotNull(AuthApis.signInApi, "Api must not be null");
    }

@Override
public final ApiResult createFailedResult(Status status) {
        byte type = this.requestType;
        return status;
    }

public final void sendRequest(Api.AnyClient client) throws RemoteException {
        // Type 0 sends transaction code 102 with callbacks of variant 0, and any other type sends
        // 103 with variant 1. A parcel is read in write order, so the binder must stay ahead of
        // the options.
        switch (this.requestType) {
            case 0:
                {
                    SignInClient signInClient = (SignInClient) client;
                    BaseServiceProxy proxy = (SignInServiceProxy) signInClient.h();
                    SignInCallbacks callbacks = new SignInCallbacks(this, (byte) 0);
                    GoogleSignInOptions options = signInClient.signInOptions;
                    Parcel parcel = proxy.obtainParcel();
                    int flags = ParcelHelpers.flags;
                    parcel.writeStrongBinder(callbacks);
                    ParcelHelpers.writeParcelable(parcel, options);
                    proxy.transact(parcel, 102);
                    return;
                }
            default:
                {
                    SignInClient signInClient = (SignInClient) client;
                    BaseServiceProxy proxy = (SignInServiceProxy) signInClient.h();
                    SignInCallbacks callbacks = new SignInCallbacks(this, (byte) 1);
                    GoogleSignInOptions options = signInClient.signInOptions;
                    Parcel parcel = proxy.obtainParcel();
                    int flags = ParcelHelpers.flags;
                    parcel.writeStrongBinder(callbacks);
                    ParcelHelpers.writeParcelable(parcel, options);
                    proxy.transact(parcel, 103);
                    return;
                }
        }
    }

public final void failWith(Status status) {
        // checkState rejects any status for which status.b() is true, so only such statuses can
        // reach setResult.
        BitmaskUtils.checkState(!status.b(), "Failed result must not be success");
        setResult(createFailedResult(status));
    }
}
