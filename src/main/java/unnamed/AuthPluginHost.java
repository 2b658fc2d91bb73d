package unnamed;

/** What the host hands the plugin's handlers. */
public interface AuthPluginHost {}
