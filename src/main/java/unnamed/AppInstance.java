/*
 * Interns app instances by name: the first lookup of a name creates one, and every later lookup of
 * that name returns the same object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One app, by name; made on first use. */
public final class AppInstance {
  private static final Map<String, AppInstance> APPS = new HashMap<>();

  public final String name;

  private AppInstance(String name) {
    this.name = name;
  }

  public static synchronized AppInstance byName(String name) {
    return APPS.computeIfAbsent(name, AppInstance::new);
  }
}
