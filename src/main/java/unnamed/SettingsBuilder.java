/*
 * Holds two separate groups of fields: a profile change that ValueAction variant 3 reads, and TLS
 * settings that TlsSpec copies.
 */
package unnamed;

import android.net.Uri;

/**
 * Built empty, a profile change (a value to set, or a remove flag); built from a base TlsSpec, the settings of a
 * new TlsSpec.
 */
public final class SettingsBuilder {
  public String displayName;
  public boolean removeDisplayName;
  public Uri photoUri;
  public boolean removePhotoUri;

  public TlsCipher[] cipherSuites;
  public TlsProtocol[] tlsVersions;
  public boolean supportsTlsExtensions;

  public SettingsBuilder() {}

  /**
   * Takes the base's array references as they are, so the builder shares them until a setter
   * replaces them.
   */
  public SettingsBuilder(TlsSpec base) {
    this.cipherSuites = base.cipherSuites;
    this.tlsVersions = base.tlsVersions;
    this.supportsTlsExtensions = base.supportsTlsExtensions;
  }

  /**
   * The setters clone their varargs, so later changes to the caller's array do not reach the
   * builder.
   */
  public void cipherSuites(TlsCipher... cipherSuites) {
    this.cipherSuites = cipherSuites.clone();
  }

  public void tlsVersions(TlsProtocol... tlsVersions) {
    this.tlsVersions = tlsVersions.clone();
  }

  /**
   * Only turns extensions on; no setter turns them back off.
   */
  public void supportsTlsExtensions() {
    this.supportsTlsExtensions = true;
  }
}
