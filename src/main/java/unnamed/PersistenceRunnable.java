/*
 * Looks up the app's auth, applies the request's tenant, and replies the current user's ID token
 * through the callback. It replies NO_CURRENT_USER at once when no user is signed in; otherwise
 * the reply waits for the token task.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.Result;

/** Replies the current user's ID token, a new one when forceRefresh is set; runs off the caller's thread. */
public final class PersistenceRunnable implements Runnable {
  public final AuthRequest request;
  public final ReplyCallback callback;
  public final boolean forceRefresh;

  public PersistenceRunnable(AuthRequest request, ReplyCallback callback, boolean forceRefresh) {
    this.request = request;
    this.callback = callback;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public void run() {
    FirebaseAuth auth = AuthRegistry.forApp(request.appName);
    // A null tenant leaves the auth's existing tenant in place.
    if (request.tenantId != null) {
      auth.setTenantId(request.tenantId);
    }
    FirebaseUserRecord user = auth.getCurrentUser();
    if (user == null) {
      AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
      callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
      return;
    }
    // The test shows that forceRefresh true yields a new token, while false returns the one
    // already held.
    auth.getIdToken(user, forceRefresh).addOnCompleteListener(new TaskResultListener(callback, 0));
  }
}
