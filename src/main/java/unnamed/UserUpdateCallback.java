/*
 * The default operation callback. It stores the returned user as the auth's current user, so a
 * null result clears that user.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/** Makes the user an operation returns the auth's current user. */
public class UserUpdateCallback {
  public final FirebaseAuth auth;

  public UserUpdateCallback(FirebaseAuth auth) {
    this.auth = auth;
  }

  public void onUserUpdated(FirebaseUserRecord user) {
    auth.currentUser = user;
  }
}
