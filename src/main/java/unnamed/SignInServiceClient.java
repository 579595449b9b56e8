/*
 * Google Play services client for the identity sign-in service, bound through the START action and
 * the ISignInService descriptor it returns. a() turns the service binder into an interface object.
 * The base GmsClient reads the other overrides as connection settings.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.Feature;

public final class SignInServiceClient extends com.google.android.gms.common.internal.GmsClient {
    /**
     * Returned as is by e(), so anything a caller puts in it is seen by later calls.
     */
    public final Bundle extras = new Bundle();

    public SignInServiceClient(Context context, Looper looper, ClientSettings settings, kh7 listener, kh7 otherListener) {
        super(context, looper, 212, settings, listener, otherListener);
    }

    @Override
    public final IInterface a(IBinder iBinder) {
        // With no binder there is no service interface, so null is returned.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        // An in-process binder gives back its own local oj7 object, which is used directly. Any
        // other binder is wrapped in a new oj7 proxy with the same descriptor.
        if (queryLocalInterface instanceof oj7) {
            return (oj7) queryLocalInterface;
        }
        return new oj7(iBinder, "com.google.android.gms.auth.api.identity.internal.ISignInService", (byte) 1);
    }

    @Override
    public final int f() {
        return 17895000;
    }

    @Override
    public final Feature[] d() {
        return xf7.e0;
    }

    @Override
    public final Bundle e() {
        return this.extras;
    }

    @Override
    public final String i() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final boolean k() {
        return true;
    }
}
