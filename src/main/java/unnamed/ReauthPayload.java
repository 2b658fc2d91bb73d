/*
 * Mutable host data. ReauthPayloadConverter copies scopes and customParameters, so both must be
 * non-null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** The host's provider for a web sign-in flow, with its scopes and custom parameters. */
public final class ReauthPayload {
  public String providerId;
  public List<String> scopes;
  public Map<String, String> customParameters;
}
