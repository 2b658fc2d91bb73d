/*
 * Maps a Status code to an AuthErrorResult. Two codes get their own host error codes, and every
 * other code becomes INTERNAL_ERROR.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Turns a service status into the error the host is replied. */
public final class ExceptionMapper {
  private ExceptionMapper() {}

  public static AuthErrorResult toException(Status status) {
    switch (status.getStatusCode()) {
      case 17016:
        // The status message goes into the text: a message x reads "The user is not linked to the
        // provider x."
        return new AuthErrorResult("NO_SUCH_PROVIDER",
            "The user is not linked to the provider " + status.getStatusMessage() + ".", null);
      case 17057:
        return new AuthErrorResult("WEB_CONTEXT_ALREADY_PRESENTED",
            "Another sign-in web flow is already in progress.", null);
      default:
        // The numeric code goes into the message, so different unknown statuses can still be told
        // apart.
        return new AuthErrorResult("INTERNAL_ERROR",
            "The sign-in service failed with status " + status.getStatusCode() + ".", null);
    }
  }
}
