/*
 * Network callback for the streaming activity that works in one of two modes. Mode 0 tracks every
 * available network in the activity's seenKeys set and marks the network available on each
 * arrival; when the last tracked network is lost, it marks the network unavailable unless the
 * system's active network still reports capability 12. Any other mode follows a single network: a
 * change from one network to a different one while a session exists sets reconnectRequested to
 * true, and losses go to the base class.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.zoho.assist.sdk.streaming.ZAssistStreamActivity;

import java.util.LinkedHashSet;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final byte mode;
    public final ZAssistStreamActivity activity;

    public NetworkStateCallback(ZAssistStreamActivity activity, byte mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        byte mode = this.mode;
        ZAssistStreamActivity activity = this.activity;
        network.getClass();
        switch (mode) {
            case 0:
                {
                    // seenKeys is a LinkedHashSet, so a network reported twice is stored once.
                    activity.seenKeys.add(network);
                    activity.setNetworkAvailable(true);
                    return;
                }
            default:
                {
                    Network previous = activity.activeNetwork;
                    activity.activeNetwork = network;
                    // The first network seen only records activeNetwork; a reconnect needs a
                    // previous value that differs and a non-null session.
                    if (previous != null && !previous.equals(network) && activity.getSession() != null) {
                        activity.getLogger().d("StreamingActivity", "Default network changed — scheduling reconnect");
                        activity.reconnectRequested.setValue(Boolean.TRUE);
                    }
                    return;
                }
        }
    }

    @Override
    public void onLost(Network network) {
        switch (mode) {
            case 0:
                {
                    network.getClass();
                    ZAssistStreamActivity activity = this.activity;
                    LinkedHashSet seenKeys = activity.seenKeys;
                    seenKeys.remove(network);
                    // While other networks are still tracked this check is skipped and only the
                    // debug line below is logged.
                    if (seenKeys.isEmpty()) {
                        Object systemService = activity.getSystemService("connectivity");
                        systemService.getClass();
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        Network activeNetwork = manager.getActiveNetwork();
                        boolean hasCapability;
                        NetworkCapabilities networkCapabilities;
                        if (activeNetwork != null && (networkCapabilities = manager.getNetworkCapabilities(activeNetwork)) != null) {
                            hasCapability = networkCapabilities.hasCapability(12);
                        } else {
                            hasCapability = false;
                        }
                        // Example: seenKeys held one network and it is lost; if the active network
                        // is null or lacks capability 12, availability goes false, otherwise the
                        // debug message is logged and availability is left as it was.
                        if (!hasCapability) {
                            activity.getLogger().g("StreamingActivity", "Network lost — no transport left", null);
                            activity.setNetworkAvailable(false);
                            return;
                        }
                    }
                    activity.getLogger().d("StreamingActivity", "Network lost on one transport, another is still up");
                    return;
                }
            default:
                super.onLost(network);
                return;
        }
    }
}
