/*
 * Google Play services client built from ClientSettings and an extras Bundle, registered with
 * service id 44. e() returns those extras, adding the real client package name when it differs
 * from the context package, and n() reports true.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

public final class SignInClient2 extends com.google.android.gms.common.internal.GmsClient {
    public final boolean requiresSignIn;
    public final ClientSettings options;
    public final Bundle extras;
    public final Integer sessionId;

    public SignInClient2(Context context, Looper looper, ClientSettings signInOptions, Bundle bundle, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, signInOptions, connectionCallbacks, connectionFailedListener);
        this.requiresSignIn = true;
        this.options = signInOptions;
        this.extras = bundle;
        // The session id is cast straight from the settings and may be null.
        this.sessionId = (Integer) signInOptions.sessionId;
    }

    @Override
    public final Bundle e() {
        ClientSettings options = this.options;
        String packageName = (String) options.clientPackageName;
        // c.getPackageName() is compared with the settings' package name. A null package name in
        // the settings never matches, so the key is then added with a null value.
        boolean samePackage = c.getPackageName().equals(packageName);
        Bundle bundle = this.extras;
        // The stored extras Bundle itself is modified and returned, so the added key stays in it
        // for later calls.
        if (!samePackage) {
            bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) options.clientPackageName);
        }
        return bundle;
    }

    @Override
    public final boolean n() {
        return this.requiresSignIn;
    }
}
