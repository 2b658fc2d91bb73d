/*
 * Tests small platform wrappers under Robolectric: network callbacks, event forwarding, cached
 * window insets and enum lists. For NetworkStateHolder and NetworkMonitor, the test finds the
 * NetworkCallbackAdapter each one registered with the shadow ConnectivityManager. It fires that
 * adapter's callbacks by hand and reads the connected flag. RecordEventAdapter, the insets wrapper
 * and EnumCompat are called directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Insets;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

    /**
     * Picks the registered callback whose target is this very object, by identity. Every
     * registered callback is cast to NetworkCallbackAdapter, and get throws if none matches, so
     * the object must have registered by the end of its constructor.
     */
    private NetworkCallbackAdapter adapterOf(Object target) {
        return (NetworkCallbackAdapter) shadowOf(connectivity).getNetworkCallbacks().stream()
                .filter(callback -> ((NetworkCallbackAdapter) callback).target == target).findFirst().get();
    }

    @Test
    public void stateHolderFollowsItsCallback() {
        NetworkStateHolder holder = new NetworkStateHolder(context);
        NetworkCallbackAdapter adapter = adapterOf(holder);
        adapter.onAvailable(null);
        assertTrue(holder.connected);
        adapter.onLost(null);
        assertFalse(holder.connected);
    }

    @Test
    public void monitorRefreshesFromThePlatformUnlessBlocked() {
        NetworkMonitor monitor = new NetworkMonitor(context);
        NetworkCallbackAdapter adapter = adapterOf(monitor);
        Network network = connectivity.getActiveNetwork();
        // Blocking marks the monitor disconnected even though the shadow still has an active
        // network at this point.
        adapter.onBlockedStatusChanged(network, true);
        assertFalse(monitor.connection.connected);
        adapter.onAvailable(network);
        assertTrue(monitor.connection.connected);
        // Clearing the active network before unblocking shows that an unblock re-reads the
        // platform rather than restoring the earlier state, so connected turns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        adapter.onBlockedStatusChanged(network, false);
        assertFalse(monitor.connection.connected);
    }

    @Test
    public void eventsReachTheDelegateAndValuesAreCounted() {
        List<Object> seen = new ArrayList<>();
        EventCounter counter = new EventCounter();
        RecordEventAdapter adapter = new RecordEventAdapter(new EventDelegate() {
            @Override
            public void onEvent(RecordEvent event) {
                seen.add(event);
            }

            @Override
            public void onValue(Object payload) {
                seen.add(payload.toString());
            }
        }, counter);
        RecordEvent event = new RecordEvent();
        adapter.onEvent(event, new EventContext());
        adapter.onValue("v");
        // The null value throws NullPointerException, at the latest from the delegate's
        // payload.toString(). seen therefore holds only the event and "v", in call order, and
        // counter.total ends at 1 after these three calls.
        assertThrows(NullPointerException.class, () -> adapter.onValue(null));
        assertEquals(List.of(event, "v"), seen);
        assertEquals(1, counter.total);
    }

    @Test
    public void stableInsetsAreCachedAndConsumedIntoNewInsets() {
        WindowInsets platform = new WindowInsets.Builder().setStableInsets(Insets.of(1, 2, 3, 4)).build();
        WindowInsetsImpl impl = CompatWindowInsets.wrap(platform, null).impl;
        InsetValues stable = impl.getStableInsets();
        assertEquals(List.of(1, 2, 3, 4), List.of(stable.left, stable.top, stable.right, stable.bottom));
        assertSame(stable, impl.getStableInsets());
        // Setting null drops the cached value, so the next read builds a new InsetValues from the
        // platform insets, whose right is still 3.
        impl.setStableInsets(null);
        assertNotSame(stable, impl.getStableInsets());
        assertEquals(3, impl.getStableInsets().right);
        assertTrue(impl.consumedSystemWindowInsets().impl.isConsumed());
        // The consumed copy wraps the platform's own consumeStableInsets result, compared here by
        // equals.
        assertEquals(platform.consumeStableInsets(), impl.consumedStableInsets().impl.platformInsets);
    }

    @Test
    public void enumsBecomeAList() {
        // ofEnums keeps array order, gives an empty list for an empty array and throws
        // NullPointerException for null.
        assertEquals(List.of(TlsProtocol.TLS_1_3, TlsProtocol.TLS_1_2), EnumCompat.ofEnums(TlsProtocol.values()));
        assertTrue(EnumCompat.ofEnums(new Enum[0]).isEmpty());
        assertThrows(NullPointerException.class, () -> EnumCompat.ofEnums(null));
    }
}
