/*
 * A mutable holder whose fields CodeSettings copies. Unset strings stay null and unset flags stay
 * false.
 */
package unnamed;

/** The settings that a CodeSettings is made from. */
public final class CodeSettingsBuilder {
  public String url;
  public String dynamicLinkDomain;
  public String linkDomain;
  public boolean handleCodeInApp;
  public String androidPackageName;
  public boolean androidInstallApp;
  public String androidMinimumVersion;
  public String iOSBundleId;
}
