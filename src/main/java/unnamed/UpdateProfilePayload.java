/*
 * The host's profile edit. Each value pairs with a flag, so a null value with its flag true clears
 * that field.
 */
package unnamed;

/** The host's profile change; a Changed flag that is false leaves its field as it is. */
public final class UpdateProfilePayload {
  public String displayName;
  public boolean displayNameChanged;
  public String photoUrl;
  public boolean photoUrlChanged;
}
