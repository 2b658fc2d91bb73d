/*
 * A mutable account record. Handlers and operations change its fields in place, so the object they
 * return as the changed user is this same object.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** A user account of one app; the record is the account itself. */
public final class FirebaseUserRecord {
  public final String appName;
  public final String uid;
  public String email;
  public String password;
  public String displayName;
  public Uri photoUri;
  public String phoneNumber;
  /**
   * Starts empty and lists the linked providers. Unlinking removes entries from it, and removing
   * an id that is absent changes nothing.
   */
  public List<String> providerIds = new ArrayList<>();
  public boolean anonymous;

  public FirebaseUserRecord(String appName, String uid) {
    this.appName = appName;
    this.uid = uid;
  }

  /**
   * Reads the anonymous flag, which the unlink handler checks before it removes a provider.
   */
  public boolean isAnonymousUser() {
    return anonymous;
  }

  /** There is no older copy of the account to refresh, so the reload finishes at once. */
  public Task<Void> reload() {
    return Tasks.forResult(null);
  }
}
