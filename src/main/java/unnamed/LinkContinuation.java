/*
 * Runs after an ID-token task and sends VERIFY_AND_CHANGE_EMAIL to the new address through the
 * user's app. The user's email field is never changed here.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Sends the verify-and-change-email message to the new address, using the ID token of the task before. */
public final class LinkContinuation implements Continuation<String, Task<Void>> {
  public final FirebaseUserRecord user;
  public final String newEmail;
  public final CodeSettings settings;

  public LinkContinuation(FirebaseUserRecord user, String newEmail, CodeSettings settings) {
    this.user = user;
    this.newEmail = newEmail;
    this.settings = settings;
  }

  @Override
  public Task<Void> then(Task<String> tokenTask) {
    // tokenTask must have succeeded. getResult on a failed task throws, which fails the returned
    // task, and no email is sent.
    return AuthRegistry.forApp(user.appName)
        .sendEmail("VERIFY_AND_CHANGE_EMAIL", newEmail, tokenTask.getResult(), settings);
  }
}
