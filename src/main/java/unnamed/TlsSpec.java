/*
 * An immutable snapshot of a SettingsBuilder's TLS fields. BASE comes from an empty builder, so
 * its arrays are null and extensions are off.
 */
package unnamed;

/** A TLS connection spec: cipher suites, protocol versions and whether TLS extensions are on. */
public final class TlsSpec {
  /** The spec builders start from: nothing set. */
  public static final TlsSpec BASE = new TlsSpec(new SettingsBuilder());

  public final TlsCipher[] cipherSuites;
  public final TlsProtocol[] tlsVersions;
  public final boolean supportsTlsExtensions;

  /**
   * The arrays are stored as given, so a builder made from this spec shares them until a setter
   * clones new ones.
   */
  public TlsSpec(SettingsBuilder builder) {
    this.cipherSuites = builder.cipherSuites;
    this.tlsVersions = builder.tlsVersions;
    this.supportsTlsExtensions = builder.supportsTlsExtensions;
  }
}
