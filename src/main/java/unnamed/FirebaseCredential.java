/*
 * A credential that names only its provider. SupportedCredential extends it to carry a phone
 * number.
 */
package unnamed;

/** A credential of one provider. */
public class FirebaseCredential {
  public final String providerId;

  public FirebaseCredential(String providerId) {
    this.providerId = providerId;
  }
}
