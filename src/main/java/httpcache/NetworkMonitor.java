/*
 * Contract for checking connectivity, stopping monitoring, and receiving online-status changes.
 */
package httpcache;

public interface NetworkMonitor {
    boolean isOnline();
    void shutdown();

    public interface Listener {
        void onStatusChanged(boolean isOnline);
    }
}
