/*
 * Two TLS versions, with 1.3 first, so it has the lower ordinal.
 */
package unnamed;

/** TLS protocol versions. */
public enum TlsProtocol {
  TLS_1_3,
  TLS_1_2
}
