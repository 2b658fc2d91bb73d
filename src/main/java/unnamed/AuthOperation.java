/*
 * Base of the account changes that AuthTaskRunner.execute runs. Callers must fill user and
 * callback before execute, because run reads user and execute calls callback.
 */
package unnamed;

/** A change to a user account, run by AuthTaskRunner; its callback takes the changed user. */
public abstract class AuthOperation {
  public AppInstance app;
  public FirebaseUserRecord user;
  public UserUpdateCallback callback;
  public UserUpdateCallback listener;

  /** Applies the change to the user; returns the changed user, or null when the account is gone. */
  public abstract FirebaseUserRecord run();
}
