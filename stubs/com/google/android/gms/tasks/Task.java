package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the play services Task: finished once, through its TaskCompletionSource. A listener added to a
 * finished task runs at once, otherwise when the task finishes, on the finishing thread.
 */
public final class Task<T> {
  private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
  private boolean complete;
  private T result;
  private Exception exception;

  /**
   * Listeners run on the adding or finishing thread here, not on the main thread as in play
   * services.
   */
  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    synchronized (this) {
      if (!complete) {
        listeners.add(listener);
        return this;
      }
    }
    listener.onComplete(this);
    return this;
  }

  /** Runs the continuation on a successful task; a failed one passes its exception on. */
  public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
    TaskCompletionSource<R> next = new TaskCompletionSource<>();
    addOnCompleteListener(task -> {
      if (!task.isSuccessful()) {
        next.setException(task.getException());
        return;
      }
      try {
        continuation.then(task).addOnCompleteListener(last -> {
          if (last.isSuccessful()) {
            next.setResult(last.getResult());
          } else {
            next.setException(last.getException());
          }
        });
      } catch (Exception e) {
        next.setException(e);
      }
    });
    return next.getTask();
  }

  public synchronized boolean isSuccessful() {
    return complete && exception == null;
  }

  public synchronized T getResult() {
    return result;
  }

  public synchronized Exception getException() {
    return exception;
  }

  void finish(T result, Exception exception) {
    List<OnCompleteListener<T>> waiting;
    synchronized (this) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      complete = true;
      this.result = result;
      this.exception = exception;
      waiting = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (OnCompleteListener<T> listener : waiting) {
      listener.onComplete(this);
    }
  }
}
