/*
 * Completes the pending flow at once, with no browser or provider page, where the real activity
 * waits for the provider's redirect.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import unnamed.AppInstance;
import unnamed.FirebaseCredential;
import unnamed.FirebaseUserRecord;
import unnamed.PendingAuthStore;

/**
 * Stand-in for the identity provider's web flow: finishes the pending flow that PendingAuthStore recorded at once,
 * as if the user had signed in to the provider, and closes.
 */
public final class GenericIdpActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SharedPreferences store = getSharedPreferences(PendingAuthStore.FILE, MODE_PRIVATE);
    FirebaseAuth auth = FirebaseAuth.getInstance(AppInstance.byName(store.getString(PendingAuthStore.APP_NAME, null)));
    FirebaseAuth.PendingFlow flow = auth.webFlows.pendingFlow;
    TaskCompletionSource<FirebaseUserRecord> source;
    FirebaseUserRecord user;
    synchronized (flow) {
      source = flow.source;
      user = flow.user;
      flow.source = null;
      flow.user = null;
    }
    if ("com.google.firebase.auth.internal.NONGMSCORE_LINK".equals(getIntent().getAction())) {
      auth.linkWithCredential(user, new FirebaseCredential(getIntent().getStringExtra("providerId")));
    }
    source.setResult(user);
    finish();
  }
}
