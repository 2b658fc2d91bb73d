/*
 * An ExecutorSource tagged with a variant number. DefaultOptions uses variant 0.
 */
package unnamed;

/** An executor source; variant says which executors it makes. */
public final class ExecutorFactory implements ExecutorSource {
  public final int variant;

  public ExecutorFactory(int variant) {
    this.variant = variant;
  }
}
