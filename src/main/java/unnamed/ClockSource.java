/*
 * Pairs a target object with a variant number. OkHttpTransport keeps one of these as its port
 * source.
 */
package unnamed;

/** A time or port source bound to its target; variant says which. */
public final class ClockSource {
  public final Object target;
  public final int variant;

  public ClockSource(Object target, int variant) {
    this.target = target;
    this.variant = variant;
  }
}
