/*
 * A deletion callback: it ignores the value passed in and clears the auth's current user only when
 * that user is this same object.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/** After a delete, signs the deleted user out when it is the current one. */
public final class UserChangeCallback extends UserUpdateCallback {
  public final FirebaseUserRecord user;

  public UserChangeCallback(FirebaseAuth auth, FirebaseUserRecord user) {
    super(auth);
    this.user = user;
  }

  @Override
  public void onUserUpdated(FirebaseUserRecord updated) {
    // Compared by identity, so a different signed-in user stays signed in.
    if (auth.currentUser == user) {
      auth.currentUser = null;
    }
  }
}
