/*
 * Turns the host's untyped credential map into a FirebaseCredential, or into null when the map
 * lacks what its provider needs.
 */
package unnamed;

import java.util.Map;

/** Reads a credential from the host's map; null when the map does not make one. */
public final class AuthCredentialParser {
  private AuthCredentialParser() {}

  public static FirebaseCredential fromMap(Map map) {
    String providerId = (String) map.get("providerId");
    if (providerId == null) {
      return null;
    }
    if (!providerId.equals("phone")) {
      return new FirebaseCredential(providerId);
    }
    // A phone entry with no phoneNumber gives null, so a map holding only providerId phone is
    // refused.
    String phoneNumber = (String) map.get("phoneNumber");
    return phoneNumber == null ? null : new SupportedCredential(phoneNumber);
  }
}
