/*
 * success carries the reply value; error carries a code, a message and optional details.
 */
package unnamed;

/** The host's side of a method call: takes exactly one reply. */
public interface MethodResult {
  void success(Object value);

  void error(String code, String message, Object details);
}
