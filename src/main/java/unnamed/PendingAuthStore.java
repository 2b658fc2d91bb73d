/*
 * Saves the app name and user uid of a web flow into a private SharedPreferences file, under fixed
 * keys.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

/** Records which app and user a pending web flow belongs to. */
public final class PendingAuthStore {
  public static final String FILE = "unnamed.PendingAuthStore";
  public static final String APP_NAME = "appName";
  public static final String UID = "uid";

  private PendingAuthStore() {}

  public static void record(Context context, FirebaseAuth auth, FirebaseUserRecord user) {
    // commit writes synchronously, so both values are stored by the time record returns.
    context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        .putString(APP_NAME, auth.app.name)
        .putString(UID, user.uid)
        .commit();
  }
}
