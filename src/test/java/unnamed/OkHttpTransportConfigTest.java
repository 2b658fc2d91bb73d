/*
 * Checks under Robolectric that OkHttpTransportConfig picks MODERN_TLS with fixed transport
 * settings, and that SettingsBuilder starts from the spec it is given. PlainJvmTransportTest sees
 * COMPATIBLE_TLS off Android instead. The first test reads the chosen TlsSpec, six numeric
 * settings and the OkHttpTransport from getTransport, whose factory and port sources must point
 * back at the config. The second test builds a spec from COMPATIBLE_TLS with only its TLS versions
 * replaced.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpTransportConfigTest {
  @Test
  public void buildsItsTransportWithModernTlsOnAndroid() {
    OkHttpTransportConfig config = new OkHttpTransportConfig("example.com:443");
    assertSame(OkHttpTransportConfig.MODERN_TLS, config.connectionSpec);
    assertArrayEquals(TlsCipher.values(), config.connectionSpec.cipherSuites);
    assertArrayEquals(new TlsProtocol[] {TlsProtocol.TLS_1_3, TlsProtocol.TLS_1_2}, config.connectionSpec.tlsVersions);
    assertTrue(config.connectionSpec.supportsTlsExtensions);
    // Widening all six values to long lets one list comparison check them together and show every
    // mismatch at once.
    assertEquals(List.of(1L, Long.MAX_VALUE, DefaultOptions.DEFAULT_READ_TIMEOUT, 65535L, 4194304L, (long) Integer.MAX_VALUE),
        List.of((long) config.negotiationType, config.keepAliveTimeNanos, config.readTimeout,
            (long) config.flowControlWindow, (long) config.maxFrameSize, (long) config.maxMessageSize));
    OkHttpTransport transport = (OkHttpTransport) config.getTransport();
    assertEquals("example.com:443", transport.target);
    assertSame(config, transport.factorySource.target);
    assertSame(config, transport.portSource.target);
  }

  @Test
  public void specBuilderStartsFromItsBase() {
    assertNull(TlsSpec.BASE.cipherSuites);
    assertNull(TlsSpec.BASE.tlsVersions);
    assertFalse(TlsSpec.BASE.supportsTlsExtensions);
    SettingsBuilder builder = new SettingsBuilder(OkHttpTransportConfig.COMPATIBLE_TLS);
    builder.tlsVersions(TlsProtocol.TLS_1_3);
    TlsSpec spec = new TlsSpec(builder);
    // assertSame proves the built spec holds the very cipher array of COMPATIBLE_TLS, not an equal
    // one.
    assertSame(OkHttpTransportConfig.COMPATIBLE_TLS.cipherSuites, spec.cipherSuites);
    assertArrayEquals(new TlsProtocol[] {TlsProtocol.TLS_1_3}, spec.tlsVersions);
    // BASE holds false here, so this true must come from COMPATIBLE_TLS: the builder takes the
    // flag from the spec it was given.
    assertTrue(spec.supportsTlsExtensions);
  }
}
