package com.google.android.gms.tasks;

/** Stand-in for the play services OnCompleteListener. */
public interface OnCompleteListener<T> {
  void onComplete(Task<T> task);
}
