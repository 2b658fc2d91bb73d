/*
 * Adds nothing to ReplyCallback and replies success and error exactly as its parent does.
 */
package unnamed;

/** A ReplyCallback used where the reply goes through an adapter. */
public final class ReplyAdapter extends ReplyCallback {
  public ReplyAdapter(int variant, MethodResult result) {
    super(variant, result);
  }
}
