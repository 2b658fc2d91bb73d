/*
 * An AuthOperation where action chooses between deleting the account, signalled by a null result,
 * and dropping password sign-in from the user.
 */
package unnamed;

/** Action 2 unlinks the password provider and drops the password; action 5 deletes the account. */
public final class BasicOperation extends AuthOperation {
  public final int action;
  public final int variant;

  public BasicOperation(int action, int variant) {
    this.action = action;
    this.variant = variant;
  }

  @Override
  public FirebaseUserRecord run() {
    if (action == 5) {
      return null;
    }
    // Every action other than 5 takes this branch, not only action 2.
    user.providerIds.remove("password");
    user.password = null;
    return user;
  }
}
