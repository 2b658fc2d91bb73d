/*
 * Holds a connected flag taken from the ConnectivityManager. refresh recomputes the flag from
 * whether an active network exists.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/** Whether the device is connected, kept up to date by its default network callback. */
public final class NetworkStateHolder {
    public final ConnectivityManager connectivityManager;
    public boolean connected;

    public NetworkStateHolder(Context context) {
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        // Registered in the constructor, so the callback adapter is bound to this holder from the
        // start.
        connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackAdapter(this, 1));
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /** Reads whether the platform has an active network. */
    public void refresh() {
        // A null active network means not connected. Any non-null network counts as connected.
        setConnected(connectivityManager.getActiveNetwork() != null);
    }
}
