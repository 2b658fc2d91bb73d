/*
 * An immutable copy of a CodeSettingsBuilder's fields, taken one by one in the constructor. Later
 * changes to the builder never reach an existing CodeSettings. It goes to sendEmail with
 * verification messages, where it may also be null.
 */
package unnamed;

/** The action code settings sent with an email. */
public final class CodeSettings {
  public final String url;
  public final String dynamicLinkDomain;
  public final String linkDomain;
  public final boolean handleCodeInApp;
  public final String androidPackageName;
  public final boolean androidInstallApp;
  public final String androidMinimumVersion;
  public final String iOSBundleId;

  /**
   * builder must be non-null. Each field is copied as it is, with no checks.
   */
  public CodeSettings(CodeSettingsBuilder builder) {
    this.url = builder.url;
    this.dynamicLinkDomain = builder.dynamicLinkDomain;
    this.linkDomain = builder.linkDomain;
    this.handleCodeInApp = builder.handleCodeInApp;
    this.androidPackageName = builder.androidPackageName;
    this.androidInstallApp = builder.androidInstallApp;
    this.androidMinimumVersion = builder.androidMinimumVersion;
    this.iOSBundleId = builder.iOSBundleId;
  }
}
