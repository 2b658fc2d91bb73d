/*
 * Without Robolectric the same constructor chooses COMPATIBLE_TLS: the first six TlsCipher values,
 * TLS 1.2 only, with extensions on.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Off Android, without Robolectric. */
public class PlainJvmTransportTest {
  @Test
  public void usesCompatibleTlsOffAndroid() {
    TlsSpec spec = new OkHttpTransportConfig("example.com:443").connectionSpec;
    assertSame(OkHttpTransportConfig.COMPATIBLE_TLS, spec);
    assertArrayEquals(Arrays.copyOf(TlsCipher.values(), 6), spec.cipherSuites);
    assertArrayEquals(new TlsProtocol[] {TlsProtocol.TLS_1_2}, spec.tlsVersions);
    assertTrue(spec.supportsTlsExtensions);
  }
}
