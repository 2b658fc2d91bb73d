/*
 * Picks the runtime platform once, when the class loads, and keeps the choice in current.
 */
package unnamed;

import android.os.Build;

/** The platform the code runs on: an AndroidPlatform on Android, this class elsewhere. */
public class PlatformDetector {
  public static final PlatformDetector current = detect();

  /**
   * An SDK_INT of zero or less also gives the base class.
   */
  private static PlatformDetector detect() {
    try {
      // Off Android the class is missing, or its version can't be read.
      return Build.VERSION.SDK_INT > 0 ? new AndroidPlatform() : new PlatformDetector();
    } catch (LinkageError e) {
      // NoClassDefFoundError is a LinkageError, so a missing Build class lands here.
      return new PlatformDetector();
    }
  }
}
