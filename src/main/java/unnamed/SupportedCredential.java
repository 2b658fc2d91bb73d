/*
 * Carries a phone number under provider id phone. ValueAction variant 4 casts its value to this
 * type.
 */
package unnamed;

/** A phone credential: the only kind that can update a user's phone number. */
public final class SupportedCredential extends FirebaseCredential {
  public final String phoneNumber;

  public SupportedCredential(String phoneNumber) {
    super("phone");
    this.phoneNumber = phoneNumber;
  }
}
