/*
 * Turns a finished Task into one ReplyCallback call. It boxes the result on success, and a
 * Result.Failure wrapping the exception otherwise.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;

/** Replies a finished task: its result, or its exception. */
public class TaskResultListener implements OnCompleteListener {
  public final ReplyCallback callback;
  public final int variant;

  public TaskResultListener(ReplyCallback callback, int variant) {
    this.callback = callback;
    this.variant = variant;
  }

  @Override
  public void onComplete(Task task) {
    if (task.isSuccessful()) {
      // A successful task with a null result, such as a Void task, replies success(null).
      callback.invoke(Result.box_impl(Result.constructor_impl(task.getResult())));
    } else {
      // The exception is wrapped rather than thrown, so ReplyCallback maps it to an error code.
      callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(task.getException()))));
    }
  }
}
