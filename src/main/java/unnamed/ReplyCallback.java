/*
 * Unboxes a kotlin Result and replies it through MethodResult: a plain value becomes success, and
 * a Failure becomes error.
 */
package unnamed;

import kotlin.Result;

/** Turns a boxed Result into the host's reply: a value, or an error. */
public class ReplyCallback {
  public final int variant;
  public final MethodResult result;

  public ReplyCallback(int variant, MethodResult result) {
    this.variant = variant;
    this.result = result;
  }

  public void invoke(Object boxed) {
    Object value = ((Result) boxed).value;
    // A null value is not a Failure, so it replies success(null), as happens after a delete.
    if (!(value instanceof Result.Failure)) {
      result.success(value);
      return;
    }
    Throwable exception = ((Result.Failure) value).exception;
    // AuthErrorResult keeps its own code and details. Any other exception becomes UNKNOWN with its
    // message; for example, IllegalStateException("boom") replies UNKNOWN, boom.
    if (exception instanceof AuthErrorResult) {
      AuthErrorResult error = (AuthErrorResult) exception;
      result.error(error.code, error.getMessage(), error.details);
    } else {
      result.error("UNKNOWN", exception.getMessage(), null);
    }
  }
}
