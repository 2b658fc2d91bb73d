/*
 * A TaskResultListener for tasks whose own result is not wanted. On success it replies the user
 * given at construction; on failure it defers to the parent, which replies the task's exception.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import kotlin.Result;

/** Replies the user it was given once the task succeeds, or the task's exception. */
public final class CompletionListener extends TaskResultListener {
  public final FirebaseUserRecord user;

  public CompletionListener(int variant, ReplyCallback callback, FirebaseUserRecord user) {
    super(callback, variant);
    this.user = user;
  }

  @Override
  public void onComplete(Task task) {
    if (task.isSuccessful()) {
      // The task's result is ignored, so even a task with a void result still replies the user.
      callback.invoke(Result.box_impl(Result.constructor_impl(user)));
    } else {
      super.onComplete(task);
    }
  }
}
