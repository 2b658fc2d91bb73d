/*
 * Builds a NetworkStateHolder from the context, then registers a default network callback adapter
 * tied to this monitor. The context must provide a ConnectivityManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/** Refreshes its connection state from the platform whenever the default network becomes usable. */
public final class NetworkMonitor {
    public final NetworkStateHolder connection;

    public NetworkMonitor(Context context) {
        this.connection = new NetworkStateHolder(context);
        context.getSystemService(ConnectivityManager.class)
                .registerDefaultNetworkCallback(new NetworkCallbackAdapter(this, 0));
    }
}
