package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

/**
 * Watches the default network for the remote-audio CN=4 client, on the main looper: onChange gets
 * true when a network is available and false when it is lost (the client then waits for it to
 * return instead of retrying). NotifierTask kind 1 stops the watch once the client gives up.
 */
public final class AudioNotifier extends ConnectivityManager.NetworkCallback {
    public final Object handler;
    public final ConnectivityManager connectivity;
    public final Function1 onChange;
    public boolean registered;

    public AudioNotifier(Context context, Function1 onChange) {
        this.handler = new Handler(Looper.getMainLooper());
        this.connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.onChange = onChange;
        if (connectivity != null) {
            connectivity.registerDefaultNetworkCallback(this, (Handler) handler);
            registered = true;
        }
    }

    @Override
    public void onAvailable(Network network) {
        onChange.invoke(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        onChange.invoke(Boolean.FALSE);
    }

    /** Stops watching the network; a second call does nothing. */
    public final void unregister() {
        if (registered) {
            registered = false;
            connectivity.unregisterNetworkCallback(this);
        }
    }
}
