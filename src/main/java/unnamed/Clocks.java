/*
 * Holds the single SYSTEM source, which is a ClockSource with no target and variant 0.
 */
package unnamed;

/** The shared time sources. */
public final class Clocks {
  public static final ClockSource SYSTEM = new ClockSource(null, 0);

  private Clocks() {}
}
