/*
 * An unchecked exception that carries a host error code and details. ReplyCallback unpacks it into
 * MethodResult.error rather than replying UNKNOWN.
 */
package unnamed;

/** An error that is replied to the host with its own code and details. */
public final class AuthErrorResult extends RuntimeException {
  public final String code;
  public final Object details;

  public AuthErrorResult(String code, String message, Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
