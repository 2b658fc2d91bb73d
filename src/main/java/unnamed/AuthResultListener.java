/*
 * Behaves exactly as TaskResultListener does. Only its type differs, so it replies success and
 * failure by the same rules.
 */
package unnamed;

/** Replies the result of a task that signs a user in or links a provider. */
public final class AuthResultListener extends TaskResultListener {
  public AuthResultListener(ReplyCallback callback, int variant) {
    super(callback, variant);
  }
}
