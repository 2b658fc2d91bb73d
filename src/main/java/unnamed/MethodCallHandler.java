/*
 * Handlers get the call's argument untyped and reply through result rather than by returning a
 * value.
 */
package unnamed;

/** A handler for one method call from the host; it replies through the MethodResult. */
public interface MethodCallHandler {
  void onMethodCall(Object arg, MethodResult result);
}
