/*
 * A Play services client for the sign-in service. The constructor builds the GoogleSignInOptions
 * it keeps by copying any given options, adding the client's required scopes and a fresh log
 * session token, and then adjusting the scope set. The other overrides supply the service
 * interface descriptor, a start action string and the conversion from a binder to a service proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClient extends com.google.android.gms.common.internal.GmsClient {
    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper, ClientSettings clientConfig, GoogleSignInOptions googleSignInOptions, ApiRequest connectedCallbacks, ApiRequest OnConnectionFailedListener) {
        super(context, looper, 91, clientConfig, connectedCallbacks, OnConnectionFailedListener);
        Set requiredScopes = (Set) clientConfig.requiredScopes;
        GoogleSignInOptions.Builder builder;
        if (googleSignInOptions != null) {
            // Copies each field of the given options into a fresh builder, running the extensions
            // through GoogleSignInOptions.c; with null options the builder starts with empty
            // scopes and extensions.
            builder = new GoogleSignInOptions.Builder();
            builder.scopes = new HashSet();
            builder.extensions = new HashMap();
            builder.scopes = new HashSet(googleSignInOptions.f);
            builder.serverAuthCodeRequested = googleSignInOptions.i;
            builder.forceCodeForRefreshToken = googleSignInOptions.j;
            builder.idTokenRequested = googleSignInOptions.h;
            builder.serverClientId = googleSignInOptions.k;
            builder.account = googleSignInOptions.g;
            builder.hostedDomain = googleSignInOptions.l;
            builder.extensions = GoogleSignInOptions.c(googleSignInOptions.m);
            builder.logSessionId = googleSignInOptions.n;
        } else {
            builder = new GoogleSignInOptions.Builder();
            builder.scopes = new HashSet();
            builder.extensions = new HashMap();
        }
        // The log session id is always replaced with a new random token, even when one was copied.
        builder.logSessionId = RandomTokens.randomBase64Token();
        if (!requiredScopes.isEmpty()) {
            // Each required scope from the client settings is merged into the builder's set, and
            // duplicates collapse because it is a HashSet.
            for (Scope scope : (Set<Scope>) requiredScopes) {
                HashSet scopes = builder.scopes;
                scopes.add(scope);
                scopes.addAll(Arrays.asList(new Scope[0]));
            }
        }
        HashSet hashSet = builder.scopes;
        // Scope q is dropped whenever r is also present.
        if (hashSet.contains(GoogleSignInOptions.r)) {
            Scope scope2 = GoogleSignInOptions.q;
            if (hashSet.contains(scope2)) {
                hashSet.remove(scope2);
            }
        }
        // Requesting an ID token adds scope p unless an account is set and the scope set is empty.
        if (builder.idTokenRequested && (builder.account == null || !hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.p);
        }
        // The options are built from a list copy of the final scope set.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList(hashSet), builder.account, builder.idTokenRequested, builder.serverAuthCodeRequested, builder.forceCodeForRefreshToken, builder.serverClientId, builder.hostedDomain, builder.extensions, builder.logSessionId);
    }

    @Override
    public final IInterface a(IBinder iBinder) {
        // A null binder yields null; if the binder's local interface for this descriptor is
        // already a SignInServiceProxy it is reused, and otherwise a new proxy wraps the binder.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        if (localInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) localInterface;
        }
        return new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", (byte) 1);
    }

    @Override
    public final int f() {
        return 12451000;
    }

    @Override
    public final String i() {
        // This is the same descriptor that a() queries.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
