/*
 * Tracks whether any network offers internet access and reports changes to one listener. The
 * constructor registers a callback for internet-capable networks, and each availability or loss
 * event triggers a rescan of all networks. shutdown unregisters that callback. isOnline does the
 * same scan on demand, without an event.
 */
package httpcache;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityNetworkMonitor implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkMonitor.Listener listener;
    public final ConnectivityManager.NetworkCallback callback;

    public ConnectivityNetworkMonitor(ConnectivityManager manager, NetworkMonitor.Listener listener) {
        this.connectivityManager = manager;
        this.listener = listener;
        // The listener is assigned before the callback is created and registered, so an event
        // delivered right after registration already finds it set.
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                notifyListener(ConnectivityNetworkMonitor.this, network, true);
            }

            @Override
            public void onLost(Network network) {
                notifyListener(ConnectivityNetworkMonitor.this, network, false);
            }
        };
        // Register network callback
        manager.registerNetworkCallback(
            new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            this.callback
        );
    }

    /**
     * Reports online if any network has internet access, judging the event's own network by the
     * event. For example, losing one network while another still has internet reports true. An
     * empty network list reports false.
     */
    public static final void notifyListener(ConnectivityNetworkMonitor monitor, Network targetNetwork, boolean isAvailable) {
        Network[] networks = monitor.connectivityManager.getAllNetworks();
        boolean isOnlineResult = false;
        for (Network network : networks) {
            boolean online;
            // The network from the event uses the event's flag instead of its queried
            // capabilities.
            if (Intrinsics.areEqual(network, targetNetwork)) {
                online = isAvailable;
            } else {
                NetworkCapabilities caps = monitor.connectivityManager.getNetworkCapabilities(network);
                online = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (online) {
                isOnlineResult = true;
                break;
            }
        }
        monitor.listener.onStatusChanged(isOnlineResult);
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager manager = this.connectivityManager;
        Network[] networks = manager.getAllNetworks();
        boolean isOnlineResult = false;
        for (Network network : networks) {
            NetworkCapabilities caps = manager.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                isOnlineResult = true;
                break;
            }
        }
        return isOnlineResult;
    }

    @Override
    public void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }
}
