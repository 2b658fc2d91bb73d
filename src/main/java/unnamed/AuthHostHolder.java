/*
 * Wraps one value that is handed to the plugin's handlers. It also holds the shared step that runs
 * an action on the current user and replies the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import kotlin.Result;

/**
 * Holds one value for its users: the host activity, a Bundle of extras, or an executor source.
 */
public final class AuthHostHolder implements AuthPluginHost {
  public final Object value;
  public final int variant;

  public AuthHostHolder(Object value, int variant) {
    this.value = value;
    this.variant = variant;
  }

  /** Applies the action to the user and replies its result; with no user, replies NO_CURRENT_USER. */
  public static void runWithUser(FirebaseUserRecord user, ReplyCallback callback, ValueAction action) {
    // Checked before the action runs, so an action never sees a null user. The failure is boxed
    // like a task failure, so ReplyCallback replies error NO_CURRENT_USER.
    if (user == null) {
      AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
      callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
      return;
    }
    Task task = action.apply(user);
    // The reply waits for the task. TaskResultListener boxes either the task's result or its
    // exception.
    task.addOnCompleteListener(new TaskResultListener(callback, 0));
  }
}
