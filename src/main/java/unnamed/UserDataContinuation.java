/*
 * Passes then to a new AuthTaskRunner, with the target cast to a user and null settings, so the
 * verification email goes out without code settings.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Variant 28 sends the target user's verification email, without code settings, using the ID token of the task
 * before. Variant 15 only binds an OkHttpTransportConfig as its transport's factory source and is not run.
 */
public final class UserDataContinuation implements Continuation<String, Task<Void>> {
  public final Object target;
  public final int variant;

  public UserDataContinuation(Object target, int variant) {
    this.target = target;
    this.variant = variant;
  }

  @Override
  public Task<Void> then(Task<String> tokenTask) {
    // A fresh runner is built on every call. Its null settings reach sendEmail unchanged, and the
    // test sees them as null.
    return new AuthTaskRunner(variant, (FirebaseUserRecord) target, null).then(tokenTask);
  }
}
