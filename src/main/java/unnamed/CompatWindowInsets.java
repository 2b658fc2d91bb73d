/*
 * Wraps platform WindowInsets. wrap always backs the wrapper with a StableInsetsWindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets behind one interface, whatever the platform offers. */
public final class CompatWindowInsets {
    public WindowInsetsImpl impl;

    private CompatWindowInsets() {}

    public static CompatWindowInsets wrap(WindowInsets insets, View view) {
        // The wrapper is made first because the implementation keeps it as its owner.
        CompatWindowInsets compat = new CompatWindowInsets();
        compat.impl = new StableInsetsWindowInsets(compat, insets);
        return compat;
    }
}
