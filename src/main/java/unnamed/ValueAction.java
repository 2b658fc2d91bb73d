/*
 * Applies one value to a user in place, chosen by variant, and returns an already-finished Task
 * holding that same user.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Sets one thing on a user; variant picks which, and the task gives the changed user. */
public class ValueAction {
  public final Object value;
  public final int variant;

  public ValueAction(Object value, int variant) {
    this.value = value;
    this.variant = variant;
  }

  public Task<FirebaseUserRecord> apply(FirebaseUserRecord user) {
    switch (variant) {
      case 0:
        // Update password (handler branch 7).
        user.password = (String) value;
        break;
      case 1:
        // Update email (handler branch 5).
        user.email = (String) value;
        break;
      case 3:
        // A remove flag wins over a value, and a null value with no remove flag leaves the field
        // as it is. For example, displayName Bob with removeDisplayName true gives null.
        SettingsBuilder change = (SettingsBuilder) value;
        if (change.removeDisplayName) {
          user.displayName = null;
        } else if (change.displayName != null) {
          user.displayName = change.displayName;
        }
        if (change.removePhotoUri) {
          user.photoUri = null;
        } else if (change.photoUri != null) {
          user.photoUri = change.photoUri;
        }
        break;
      case 4:
        // value must be a SupportedCredential; a plain FirebaseCredential fails the cast.
        user.phoneNumber = ((SupportedCredential) value).phoneNumber;
        break;
    }
    // A variant with no case, such as 2, changes nothing but still returns the user.
    return Tasks.forResult(user);
  }
}
