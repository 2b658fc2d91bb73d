/*
 * An unlink step: removes providerId from the user's list and returns the same user, even when the
 * id was not present.
 */
package unnamed;

/** Unlinks one provider from the user. */
public final class ProviderOperation extends AuthOperation {
  public final String providerId;
  public final int variant;

  public ProviderOperation(String providerId, int variant) {
    this.providerId = providerId;
    this.variant = variant;
  }

  @Override
  public FirebaseUserRecord run() {
    user.providerIds.remove(providerId);
    return user;
  }
}
