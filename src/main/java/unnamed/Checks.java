/*
 * Null checks on arguments. Both methods throw a NullPointerException with no message;
 * checkNotNull does so by delegating to requireNotNull.
 */
package unnamed;

/** Null checks on arguments. */
public final class Checks {
  private Checks() {}

  public static void requireNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

  public static void checkNotNull(Object value) {
    requireNotNull(value);
  }
}
