/*
 * Builds the settings an OkHttp transport is created from, then creates that transport once in the
 * constructor. Two TLS specs are built at class load: a modern one allowing TLS 1.3 and 1.2 with
 * nine cipher suites, and a compatible one limited to TLS 1.2 with the six ECDHE suites. Each
 * instance picks between them by whether the detected platform is Android. The constructor fills
 * in defaults for executors, negotiation type, keep-alive, flow-control window, frame size and
 * message size before building the transport. getTransport then returns that same object.
 */
package unnamed;

import java.util.EnumSet;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

/**
 * Settings for an OkHttp-based transport: TLS spec, executors, keep-alive, and frame/message limits.
 */
public final class OkHttpTransportConfig extends TransportBuilder {

  public static final TlsSpec MODERN_TLS;
  public static final TlsSpec COMPATIBLE_TLS;

  public static final long DEFAULT_KEEPALIVE_TIME_NANOS;
  public static final AuthHostHolder DEFAULT_EXECUTOR;

  public SSLSocketFactory sslSocketFactory;
  public final ClockSource clock = Clocks.SYSTEM;
  public final AuthHostHolder executorHolder = DEFAULT_EXECUTOR;
  public final AuthHostHolder clientExecutor;
  /**
   * Fixed per instance by the platform check in the constructor, not by the caller.
   */
  public final TlsSpec connectionSpec;
  public int negotiationType;
  public long keepAliveTimeNanos;
  public final long readTimeout;
  public int flowControlWindow;
  public int maxFrameSize;
  public final int maxMessageSize;

  public final OkHttpTransport transport;

  static {
    Logger.getLogger(OkHttpTransportConfig.class.getName());
    TlsSpec base = TlsSpec.BASE;

    // TLS 1.3 and 1.2 with the full cipher suite list.
    SettingsBuilder modernBuilder = new SettingsBuilder(base);
    modernBuilder.cipherSuites(new TlsCipher[] {
        TlsCipher.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
        TlsCipher.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
        TlsCipher.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
        TlsCipher.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
        TlsCipher.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
        TlsCipher.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
        TlsCipher.TLS_AES_128_GCM_SHA256,
        TlsCipher.TLS_AES_256_GCM_SHA384,
        TlsCipher.TLS_CHACHA20_POLY1305_SHA256
    });
    modernBuilder.tlsVersions(new TlsProtocol[] {TlsProtocol.TLS_1_3, TlsProtocol.TLS_1_2});
    modernBuilder.supportsTlsExtensions();
    MODERN_TLS = new TlsSpec(modernBuilder);

    // TLS 1.2 only, without the TLS 1.3 suites.
    SettingsBuilder compatibleBuilder = new SettingsBuilder(base);
    compatibleBuilder.cipherSuites(
        TlsCipher.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
        TlsCipher.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
        TlsCipher.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
        TlsCipher.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
        TlsCipher.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
        TlsCipher.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256);
    // Lists only 1.2, so a peer that offers TLS 1.3 alone cannot connect with this spec.
    compatibleBuilder.tlsVersions(TlsProtocol.TLS_1_2);
    compatibleBuilder.supportsTlsExtensions();
    COMPATIBLE_TLS = new TlsSpec(compatibleBuilder);

    DEFAULT_KEEPALIVE_TIME_NANOS = 86400000000000000L;
    DEFAULT_EXECUTOR = new AuthHostHolder(new ExecutorFactory(9), 19);
    EnumSet.of(TlsFeature.MTLS, TlsFeature.CUSTOM_MANAGERS);
  }

  public OkHttpTransportConfig(String host) {
    this.clientExecutor = new AuthHostHolder(DefaultOptions.DEFAULT_EXECUTOR_SOURCE, 19);
    // Android gets MODERN_TLS, and every other platform gets COMPATIBLE_TLS without TLS 1.3.
    this.connectionSpec = !(PlatformDetector.current instanceof AndroidPlatform) ? COMPATIBLE_TLS : MODERN_TLS;
    this.negotiationType = 1;
    this.keepAliveTimeNanos = Long.MAX_VALUE;
    this.readTimeout = DefaultOptions.DEFAULT_READ_TIMEOUT;
    this.flowControlWindow = 65535;
    this.maxFrameSize = 4194304;
    this.maxMessageSize = Integer.MAX_VALUE;
    // The transport is built last because both callbacks receive this. Building it earlier would
    // let them see a config whose fields are not yet set.
    this.transport = new OkHttpTransport(host, new UserDataContinuation(this, 15), new ClockSource(this, 17));
  }

  @Override
  public final Transport getTransport() {
    return transport;
  }
}
