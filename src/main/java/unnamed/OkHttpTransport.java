/*
 * A Transport that stores its target string together with the factory and port sources given at
 * construction, for other code to read.
 */
package unnamed;

/** The transport of an OkHttpTransportConfig: its target and the sources bound to its config. */
public final class OkHttpTransport extends Transport {
  public final String target;
  public final UserDataContinuation factorySource;
  public final ClockSource portSource;

  public OkHttpTransport(String target, UserDataContinuation factorySource, ClockSource portSource) {
    this.target = target;
    this.factorySource = factorySource;
    this.portSource = portSource;
  }
}
