/*
 * A base for platform-backed insets. It keeps the wrapper that owns it and the platform insets,
 * and subclasses supply consuming, reading and setting of stable insets.
 */
package unnamed;

import android.view.WindowInsets;

/** The platform side of a CompatWindowInsets. */
public abstract class WindowInsetsImpl {
    public final CompatWindowInsets owner;
    public final WindowInsets platformInsets;

    public WindowInsetsImpl(CompatWindowInsets owner, WindowInsets platformInsets) {
        this.owner = owner;
        this.platformInsets = platformInsets;
    }

    public abstract CompatWindowInsets consumedStableInsets();

    public abstract CompatWindowInsets consumedSystemWindowInsets();

    public abstract InsetValues getStableInsets();

    public abstract boolean isConsumed();

    public abstract void setStableInsets(InsetValues insets);
}
