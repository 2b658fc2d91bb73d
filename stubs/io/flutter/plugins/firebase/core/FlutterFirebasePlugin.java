package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the host's core plugin: only its shared cached thread pool. */
public final class FlutterFirebasePlugin {
  public static final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

  private FlutterFirebasePlugin() {}
}
