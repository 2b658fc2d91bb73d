/*
 * A base for settings objects; each subclass produces its Transport through getTransport.
 */
package unnamed;

/** Settings that make a transport. */
public abstract class TransportBuilder {
  public abstract Transport getTransport();
}
