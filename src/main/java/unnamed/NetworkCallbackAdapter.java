/*
 * Routes ConnectivityManager network callbacks to a target chosen by variant at construction.
 * Variant 0 casts target to NetworkMonitor and refreshes its connection when a network becomes
 * available or unblocked. In onAvailable, any other variant casts target to NetworkStateHolder and
 * sets it connected. Only variant 1 clears that state on loss. Callbacks a variant does not handle
 * fall through to the platform implementation.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Variant 0 refreshes a network monitor's connection; variant 1 reports connectivity changes to a state holder.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int variant;
    public final Object target;

    public NetworkCallbackAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.variant) {
            case 0:
                ((NetworkMonitor) this.target).connection.refresh();
                return;
            default:
                ((NetworkStateHolder) this.target).setConnected(true);
                return;
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        switch (this.variant) {
            case 0:
                // Only an unblock triggers a refresh, and becoming blocked is ignored.
                if (!blocked) {
                    ((NetworkMonitor) this.target).connection.refresh();
                }
                return;
            default:
                super.onBlockedStatusChanged(network, blocked);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (this.variant) {
            case 1:
                ((NetworkStateHolder) this.target).setConnected(false);
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
