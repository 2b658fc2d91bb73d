package com.google.android.gms.tasks;

/** Stand-in for the play services Continuation: makes the next result from a finished task. */
public interface Continuation<T, R> {
  R then(Task<T> task) throws Exception;
}
