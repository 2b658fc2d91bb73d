package unnamed;

/** The Android platform. */
public final class AndroidPlatform extends PlatformDetector {}
