/*
 * Does two jobs. execute runs an AuthOperation synchronously and wraps its outcome in a finished
 * Task. then, used as a Continuation after an ID-token task, sends a verification email to the
 * user's current address. It finds that address's auth through the user's appName.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Runs account operations for an auth instance. As a continuation (variant 27) it sends the user's verification
 * email, with its code settings, using the ID token of the task before.
 */
public final class AuthTaskRunner implements Continuation<String, Task<Void>> {
  public final int variant;
  public final FirebaseUserRecord user;
  public final CodeSettings settings;

  public AuthTaskRunner(int variant, FirebaseUserRecord user, CodeSettings settings) {
    this.variant = variant;
    this.user = user;
    this.settings = settings;
  }

  /** Runs the operation and hands its result to the operation's callback; a failed task when it throws. */
  public Task<FirebaseUserRecord> execute(AuthOperation operation) {
    FirebaseUserRecord result;
    try {
      result = operation.run();
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
    operation.callback.onUserUpdated(result);
    return Tasks.forResult(result);
  }

  @Override
  public Task<Void> then(Task<String> tokenTask) {
    // getResult throws when the token task failed, so the continuation fails and no email is sent.
    return AuthRegistry.forApp(user.appName).sendEmail("VERIFY_EMAIL", user.email, tokenTask.getResult(), settings);
  }
}
