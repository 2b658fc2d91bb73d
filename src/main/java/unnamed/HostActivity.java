package unnamed;

import android.app.Activity;

/** The program's activity that the plugin host holds; the provider flows start from it. */
public class HostActivity extends Activity {}
