/*
 * Copies a ReauthPayload into a Bundle under the keys providerId, scopes and customParameters, and
 * wraps the Bundle in an AuthHostHolder of variant 0.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/** Puts a ReauthPayload into the extras of the provider activity's intent. */
public final class ReauthPayloadConverter {
  private ReauthPayloadConverter() {}

  public static AuthHostHolder convert(ReauthPayload payload) {
    Bundle extras = new Bundle();
    extras.putString("providerId", payload.providerId);
    // Copied into ArrayList and HashMap because the Bundle calls take those types. A null list or
    // map throws NullPointerException.
    extras.putStringArrayList("scopes", new ArrayList<>(payload.scopes));
    extras.putSerializable("customParameters", new HashMap<>(payload.customParameters));
    return new AuthHostHolder(extras, 0);
  }
}
