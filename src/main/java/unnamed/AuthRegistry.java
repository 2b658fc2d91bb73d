/*
 * Resolves an app name to its FirebaseAuth through AppInstance, so each name always maps to the
 * same app object.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/** Finds the auth instance of an app by its name. */
public final class AuthRegistry {
  private AuthRegistry() {}

  public static FirebaseAuth forApp(String appName) {
    return FirebaseAuth.getInstance(AppInstance.byName(appName));
  }
}
