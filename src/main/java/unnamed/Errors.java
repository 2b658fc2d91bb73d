/*
 * fail always throws IllegalStateException with the given message and never returns normally.
 */
package unnamed;

/** Failures of a required state. */
public final class Errors {
  private Errors() {}

  public static void fail(String message) {
    throw new IllegalStateException(message);
  }
}
