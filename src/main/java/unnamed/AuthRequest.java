/*
 * Immutable app name and optional tenant. A null tenantId leaves the auth instance's tenant
 * unchanged.
 */
package unnamed;

/** The first argument of every auth call: the app, and the tenant if any. */
public final class AuthRequest {
  public final String appName;
  public final String tenantId;

  public AuthRequest(String appName, String tenantId) {
    this.appName = appName;
    this.tenantId = tenantId;
  }
}
