/*
 * Two TLS capabilities a transport may report; neither carries any data.
 */
package unnamed;

/** TLS features a transport may offer. */
public enum TlsFeature {
  MTLS,
  CUSTOM_MANAGERS
}
