/*
 * Only narrows the value to a String; apply is inherited unchanged from ValueAction.
 */
package unnamed;

/** A ValueAction whose value is a string: 0 sets the password, 1 the email. */
public final class StringAction extends ValueAction {
  public StringAction(String value, int variant) {
    super(value, variant);
  }
}
