package kotlin;

/**
 * Stand-in for Kotlin's Result, in the form compiled code calls it from Java: constructor_impl gives the raw
 * value (a Failure for an exception), box_impl wraps it.
 */
public final class Result {
  public final Object value;

  private Result(Object value) {
    this.value = value;
  }

  public static Object constructor_impl(Object value) {
    return value;
  }

  /**
   * Boxes compare by identity here, not by value as in Kotlin.
   */
  public static Result box_impl(Object value) {
    return new Result(value);
  }

  /** The raw value of a failed Result. */
  public static final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
      this.exception = exception;
    }
  }
}
