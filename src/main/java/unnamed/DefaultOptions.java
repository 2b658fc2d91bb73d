/*
 * Static defaults shared by transports: an ExecutorFactory of variant 0, and a 20-second read
 * timeout stored as 20,000,000,000 nanoseconds, which needs a long.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Defaults shared by transports. */
public final class DefaultOptions {
  public static final ExecutorSource DEFAULT_EXECUTOR_SOURCE = new ExecutorFactory(0);
  /** In nanoseconds. */
  public static final long DEFAULT_READ_TIMEOUT = TimeUnit.SECONDS.toNanos(20);

  private DefaultOptions() {}
}
