/*
 * Wraps platform WindowInsets and serves stable insets from a lazily filled cache. getStableInsets
 * reads the four stable edges from the platform object on first use and keeps them until
 * setStableInsets replaces them. Consuming stable or system-window insets returns a new compat
 * wrapper around the platform's consumed copy, leaving this object and its cache unchanged.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsImpl {
    public InsetValues mStableInsets = null;

    public StableInsetsWindowInsets(CompatWindowInsets compatWindowInsets, WindowInsets windowInsets) {
        super(compatWindowInsets, windowInsets);
    }

    @Override
    public CompatWindowInsets consumedStableInsets() {
        return CompatWindowInsets.wrap(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public CompatWindowInsets consumedSystemWindowInsets() {
        return CompatWindowInsets.wrap(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        InsetValues stableInsets = this.mStableInsets;
        // A value stored through setStableInsets, even before the first read, prevents the
        // platform lookup.
        if (stableInsets == null) {
            stableInsets = InsetValues.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
            this.mStableInsets = stableInsets;
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        this.mStableInsets = insets;
    }
}
