/*
 * Every call here finishes its task before returning, with no network, while Firebase Auth's tasks
 * finish later.
 */
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AppInstance;
import unnamed.AuthTaskRunner;
import unnamed.CodeSettings;
import unnamed.FirebaseCredential;
import unnamed.FirebaseUserRecord;

/**
 * Stand-in for the sign-in service, one per app: keeps the signed-in user, the users' ID tokens, the pending web
 * flow, and an outbox of the emails it is asked to send. Every call returns a finished task.
 */
public final class FirebaseAuth {
  private static final Map<AppInstance, FirebaseAuth> INSTANCES = new HashMap<>();

  public final AppInstance app;
  public final AuthTaskRunner taskRunner = new AuthTaskRunner(0, null, null);
  public final WebFlows webFlows = new WebFlows();
  public final List<Email> outbox = new ArrayList<>();
  /** The signed-in user; the host signs a user in, or out with null, by setting it. */
  public volatile FirebaseUserRecord currentUser;
  public volatile String tenantId;
  private final Map<String, String> tokens = new HashMap<>();

  private FirebaseAuth(AppInstance app) {
    this.app = app;
  }

  public static synchronized FirebaseAuth getInstance(AppInstance app) {
    return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public FirebaseUserRecord getCurrentUser() {
    return currentUser;
  }

  /** Links the credential's provider to the user. */
  public Task<FirebaseUserRecord> linkWithCredential(FirebaseUserRecord user, FirebaseCredential credential) {
    if (!user.providerIds.contains(credential.providerId)) {
      user.providerIds.add(credential.providerId);
    }
    return Tasks.forResult(user);
  }

  /** Re-authenticates the user; the tokens given before stay valid. */
  public Task<FirebaseUserRecord> reauthenticate(FirebaseUserRecord user, FirebaseCredential credential) {
    return Tasks.forResult(user);
  }

  /** The user's ID token: a new one when forced or when the user has none yet. */
  public synchronized Task<String> getIdToken(FirebaseUserRecord user, boolean forceRefresh) {
    String token = tokens.get(user.uid);
    if (forceRefresh || token == null) {
      token = user.uid + "." + UUID.randomUUID();
      tokens.put(user.uid, token);
    }
    return Tasks.forResult(token);
  }

  public Task<Void> sendEmail(String kind, String address, String token, CodeSettings settings) {
    outbox.add(new Email(kind, address, token, settings));
    return Tasks.forResult(null);
  }

  /** One email the service was asked to send. */
  public static final class Email {
    public final String kind;
    public final String address;
    public final String token;
    public final CodeSettings settings;

    Email(String kind, String address, String token, CodeSettings settings) {
      this.kind = kind;
      this.address = address;
      this.token = token;
      this.settings = settings;
    }
  }

  /** Holds the web flow guard. */
  public static final class WebFlows {
    public final PendingFlow pendingFlow = new PendingFlow();
  }

  /** At most one web flow at a time: its task source and user, until GenericIdpActivity finishes it. */
  public static final class PendingFlow {
    public TaskCompletionSource<FirebaseUserRecord> source;
    public FirebaseUserRecord user;

    public synchronized boolean begin(Activity activity, TaskCompletionSource source, FirebaseAuth auth,
        FirebaseUserRecord user) {
      if (this.source != null) {
        return false;
      }
      this.source = source;
      this.user = user;
      return true;
    }
  }
}
