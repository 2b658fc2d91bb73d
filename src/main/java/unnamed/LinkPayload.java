/*
 * Mutable fields that match CodeSettingsBuilder's one for one. Unset strings are null and unset
 * flags are false.
 */
package unnamed;

/** The host's action code settings for an email link. */
public final class LinkPayload {
  public String url;
  public String dynamicLinkDomain;
  public String linkDomain;
  public boolean handleCodeInApp;
  public String androidPackageName;
  public boolean androidInstallApp;
  public String androidMinimumVersion;
  public String iOSBundleId;
}
