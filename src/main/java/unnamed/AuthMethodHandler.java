/*
 * Dispatches the Flutter auth calls that act on the signed-in user, using a variant fixed at
 * construction to pick one of fourteen branches (0 through 12, with any other value taking the
 * default). Each branch unpacks a positional argument list whose first entry is an AuthRequest.
 * Most branches then resolve the FirebaseAuth instance for the request's app name, apply its
 * tenant id if one is given, and read the current user. Replies go back through a wrapper built
 * around the MethodResult. Immediate errors are sent as Result.Failure, and asynchronous work
 * attaches a listener that forwards the Task outcome. Two branches start a browser-style flow by
 * launching GenericIdpActivity from the activity held by the delegate.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Map;

import kotlin.Result;

/**
 * Handles the current-user auth calls; {@code variant} selects which call this handler serves.
 */
public final class AuthMethodHandler implements MethodCallHandler {

  /**
   * Chooses the branch in onMethodCall. Because it is final, one instance always serves the same
   * branch, and values outside 0 to 12 all reach the default branch.
   */
  public final int variant;

  /**
   * Only the variant 1 and default branches use this. They cast it to AuthHostHolder and read the
   * current HostActivity from its value field. Every other branch only null-checks it with
   * getClass().
   */
  public final AuthPluginHost delegate;

  public AuthMethodHandler(AuthPluginHost delegate, int variant) {
    this.variant = variant;
    this.delegate = delegate;
  }

  /**
   * arg must be a List of positional values with an AuthRequest first, or the casts throw
   * ClassCastException. The bare getClass() calls act as null checks, so a null first argument
   * throws NullPointerException before any auth work or reply. Every branch returns as soon as its
   * work is scheduled, so the reply usually arrives later from a task listener.
   */
  @Override
  public final void onMethodCall(Object arg, MethodResult result) {
    switch (this.variant) {
      case 0:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        Map credential = (Map) second;
        ReplyCallback callback = new ReplyCallback(1, result);
        this.delegate.getClass();
        // The tenant is set on the instance before the current user is read. A null tenantId
        // leaves whatever tenant the instance already had.
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        // The credential map is parsed before the user check, but the user check still decides
        // first. With no user and an unparsable map, the reply is NO_CURRENT_USER rather than
        // INVALID_CREDENTIAL.
        FirebaseCredential authCredential = AuthCredentialParser.fromMap(credential);
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else if (authCredential == null) {
          AuthErrorResult error = new AuthErrorResult("INVALID_CREDENTIAL",
              "The supplied auth credential is malformed, has expired or is not currently supported.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          // The link runs on the FirebaseAuth instance resolved again from the user's own app name
          // rather than on auth. AuthResultListener forwards the completed task to callback.
          FirebaseAuth.getInstance(AppInstance.byName(currentUser.appName)).linkWithCredential(currentUser, authCredential)
              .addOnCompleteListener(new AuthResultListener(callback, 0));
        }
        return;
      }
      case 1:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        ReauthPayload reauthPayload = (ReauthPayload) second;
        ReplyCallback callback = new ReplyCallback(11, result);
        // Throws ClassCastException unless the delegate is an AuthHostHolder. Its value must hold
        // the HostActivity used to launch the flow.
        AuthHostHolder host = (AuthHostHolder) this.delegate;
        host.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        // The converter returns a holder whose value is the Bundle that is later put on the launch
        // intent as extras.
        AuthHostHolder extras = ReauthPayloadConverter.convert(reauthPayload);
        // Requires a signed-in user. Unlike the branches that reply NO_CURRENT_USER, a null user
        // here throws NullPointerException from getClass().
        currentUser.getClass();
        HostActivity activity = (HostActivity) host.value;
        // With no activity held, nothing is launched and Errors.fail receives the message below.
        // The callback is not invoked on that path.
        if (activity != null) {
          FirebaseAuth userAuth = AuthRegistry.forApp(currentUser.appName);
          // The completion source is handed to the pending flow, so the returned task completes
          // only when that flow sets a result on it.
          TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
          Task task;
          // When begin refuses to start, the task fails at once with status 17057 and no activity
          // is launched.
          if (!userAuth.webFlows.pendingFlow.begin(activity, taskCompletionSource, userAuth, currentUser)) {
            task = Tasks.forException(ExceptionMapper.toException(new Status(17057, null, null, null)));
          } else {
            // The auth instance and user are recorded against the application context before
            // startActivity, so that state exists before the launched activity can run.
            PendingAuthStore.record(activity.getApplicationContext(), userAuth, currentUser);
            Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_REAUTHENTICATE");
            intent.setClass(activity, GenericIdpActivity.class);
            // Pins the already explicit intent to this app's own package.
            intent.setPackage(activity.getPackageName());
            intent.putExtras((Bundle) extras.value);
            activity.startActivity(intent);
            task = taskCompletionSource.getTask();
          }
          task.addOnCompleteListener(new TaskResultListener(callback, 27));
        } else {
          Errors.fail("Required value was null.");
        }
        return;
      }
      case 2:
      {
        Object first = ((List) arg).get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        ReplyCallback callback = new ReplyCallback(0, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          // Reloads the user. CompletionListener gets the user as well as the callback, so it can
          // use both once the reload task completes.
          currentUser.reload().addOnCompleteListener(new CompletionListener(4, callback, currentUser));
        }
        return;
      }
      case 3:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        // The second argument is deliberately not null-checked, because null is a valid value that
        // means no code settings.
        LinkPayload linkPayload = (LinkPayload) args.get(1);
        ReplyAdapter adapter = new ReplyAdapter(28, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          adapter.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          String appName = currentUser.appName;
          Task task;
          // Both paths first fetch an ID token without forcing a refresh (false) and then chain
          // the follow-up task on it. With a null payload, the continuation runs without any
          // CodeSettings.
          if (linkPayload == null) {
            task = FirebaseAuth.getInstance(AppInstance.byName(appName)).getIdToken(currentUser, false)
                .continueWithTask(new UserDataContinuation(currentUser, 28));
          } else {
            // Copies the payload into CodeSettings. Optional strings are copied only when
            // non-null, so null fields leave the builder's own defaults in place.
            CodeSettingsBuilder builder = new CodeSettingsBuilder();
            builder.url = linkPayload.url;
            String dynamicLinkDomain = linkPayload.dynamicLinkDomain;
            if (dynamicLinkDomain != null) {
              builder.dynamicLinkDomain = dynamicLinkDomain;
            }
            String linkDomain = linkPayload.linkDomain;
            if (linkDomain != null) {
              builder.linkDomain = linkDomain;
            }
            builder.handleCodeInApp = linkPayload.handleCodeInApp;
            // The install flag and minimum version are copied only together with a package name.
            // For example, androidInstallApp true with a null androidPackageName leaves all three
            // unset.
            String androidPackageName = linkPayload.androidPackageName;
            if (androidPackageName != null) {
              builder.androidPackageName = androidPackageName;
              builder.androidInstallApp = linkPayload.androidInstallApp;
              builder.androidMinimumVersion = linkPayload.androidMinimumVersion;
            }
            String iOSBundleId = linkPayload.iOSBundleId;
            if (iOSBundleId != null) {
              builder.iOSBundleId = iOSBundleId;
            }
            CodeSettings codeSettings = new CodeSettings(builder);
            task = FirebaseAuth.getInstance(AppInstance.byName(appName)).getIdToken(currentUser, false)
                .continueWithTask(new AuthTaskRunner(27, currentUser, codeSettings));
          }
          task.addOnCompleteListener(new TaskResultListener(adapter, 26));
        }
        return;
      }
      case 4:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        String providerId = (String) second;
        ReplyCallback callback = new ReplyCallback(10, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          // Repeats on the string the null check that getClass() already made on the second
          // argument.
          Checks.requireNotNull(providerId);
          FirebaseAuth userAuth = FirebaseAuth.getInstance(AppInstance.byName(currentUser.appName));
          UserUpdateCallback updateCallback = new UserUpdateCallback(userAuth);
          AuthTaskRunner runner = userAuth.taskRunner;
          AppInstance app = userAuth.app;
          // The operation below needs the app taken from the user's auth instance, so a null app
          // stops here.
          Checks.checkNotNull(app);
          List providerIds = currentUser.providerIds;
          Task task;
          // Fails early with status 17016 carrying providerId in two cases: the user's provider
          // list is known and lacks that id, or the user is anonymous. Because && binds tighter
          // than ||, a null providerIds list skips only the membership test. For example,
          // providers ["password"] with providerId "phone" fails here without any network call.
          if (providerIds != null && !providerIds.contains(providerId) || currentUser.isAnonymousUser()) {
            task = Tasks.forException(ExceptionMapper.toException(new Status(17016, providerId, null, null)));
          } else if (!providerId.equals("password")) {
            AuthOperation operation = new ProviderOperation(providerId, 2);
            operation.app = app;
            operation.user = currentUser;
            operation.callback = updateCallback;
            operation.listener = updateCallback;
            task = runner.execute(operation);
          } else {
            AuthOperation operation = new BasicOperation(2, 2);
            operation.app = app;
            operation.user = currentUser;
            operation.callback = updateCallback;
            operation.listener = updateCallback;
            task = runner.execute(operation);
          }
          task.addOnCompleteListener(new TaskResultListener(callback, 24));
        }
        return;
      }
      case 5:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        String value = (String) second;
        ReplyCallback callback = new ReplyCallback(8, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        // No null check on the user here. The result of auth.getCurrentUser() goes straight to runWithUser.
        // StringAction variant 1 here and 0 in branch 7 choose the string operation.
        AuthHostHolder.runWithUser(auth.getCurrentUser(), callback, new StringAction(value, 1));
        return;
      }
      case 6:
      {
        Object first = ((List) arg).get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        ReplyCallback callback = new ReplyCallback(6, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          FirebaseAuth userAuth = FirebaseAuth.getInstance(AppInstance.byName(currentUser.appName));
          AuthTaskRunner runner = userAuth.taskRunner;
          UserChangeCallback changeCallback = new UserChangeCallback(userAuth, currentUser);
          // Unlike branch 4, no app is assigned to this operation. It only carries the user and a
          // UserChangeCallback acting as both callback and listener.
          AuthOperation operation = new BasicOperation(5, 0);
          operation.user = currentUser;
          operation.callback = changeCallback;
          operation.listener = changeCallback;
          runner.execute(operation).addOnCompleteListener(new TaskResultListener(callback, 28));
        }
        return;
      }
      case 7:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        String value = (String) second;
        ReplyCallback callback = new ReplyCallback(5, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        // Mirrors branch 5 with a different reply wrapper. It likewise hands a possibly null user
        // straight to runWithUser.
        AuthHostHolder.runWithUser(auth.getCurrentUser(), callback, new StringAction(value, 0));
        return;
      }
      case 8:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        Map credential = (Map) second;
        ReplyAdapter adapter = new ReplyAdapter(29, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          adapter.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          // Here the credential is parsed only after the user check. It must also be a
          // SupportedCredential, so a map that parses into some other FirebaseCredential type gets
          // the same INVALID_CREDENTIAL reply as one that does not parse at all.
          FirebaseCredential firebaseCredential = AuthCredentialParser.fromMap(credential);
          SupportedCredential supportedCredential;
          if (firebaseCredential instanceof SupportedCredential) {
            supportedCredential = (SupportedCredential) firebaseCredential;
          } else {
            supportedCredential = null;
          }
          if (supportedCredential == null) {
            AuthErrorResult error = new AuthErrorResult("INVALID_CREDENTIAL",
                "The supplied auth credential is malformed, has expired or is not currently supported.", null);
            adapter.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
          } else {
            AuthHostHolder.runWithUser(currentUser, adapter, new ValueAction(supportedCredential, 4));
          }
        }
        return;
      }
      case 9:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        UpdateProfilePayload updateProfilePayload = (UpdateProfilePayload) second;
        ReplyCallback callback = new ReplyCallback(3, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          // Each profile field is touched only when its changed flag is true, and a null value
          // then means removal. For example, displayNameChanged true with displayName null sets
          // removeDisplayName. displayNameChanged false leaves the name alone whatever displayName
          // holds.
          SettingsBuilder profileUpdate = new SettingsBuilder();
          if (updateProfilePayload.displayNameChanged) {
            String displayName = updateProfilePayload.displayName;
            if (displayName == null) {
              profileUpdate.removeDisplayName = true;
            } else {
              profileUpdate.displayName = displayName;
            }
          }
          if (updateProfilePayload.photoUrlChanged) {
            Uri uri = null;
            String photoUrl = updateProfilePayload.photoUrl;
            // Uri.parse is skipped for a null URL, so uri stays null only in that case and the
            // photo is then marked for removal.
            if (photoUrl != null) {
              uri = Uri.parse(photoUrl);
            }
            if (uri == null) {
              profileUpdate.removePhotoUri = true;
            } else {
              profileUpdate.photoUri = uri;
            }
          }
          AuthHostHolder.runWithUser(currentUser, callback, new ValueAction(profileUpdate, 3));
        }
        return;
      }
      case 10:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        String newEmail = (String) second;
        // The third argument is optional and not null-checked. A null payload sends the new email
        // without code settings.
        LinkPayload linkPayload = (LinkPayload) args.get(2);
        ReplyCallback callback = new ReplyCallback(7, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          String appName = currentUser.appName;
          Task task;
          // Uses the same token-then-continue chain as branch 3, but both paths use
          // LinkContinuation with the new email, passing null or the built CodeSettings.
          if (linkPayload == null) {
            task = FirebaseAuth.getInstance(AppInstance.byName(appName)).getIdToken(currentUser, false)
                .continueWithTask(new LinkContinuation(currentUser, newEmail, null));
          } else {
            CodeSettingsBuilder builder = new CodeSettingsBuilder();
            builder.url = linkPayload.url;
            String dynamicLinkDomain = linkPayload.dynamicLinkDomain;
            if (dynamicLinkDomain != null) {
              builder.dynamicLinkDomain = dynamicLinkDomain;
            }
            String linkDomain = linkPayload.linkDomain;
            if (linkDomain != null) {
              builder.linkDomain = linkDomain;
            }
            builder.handleCodeInApp = linkPayload.handleCodeInApp;
            String androidPackageName = linkPayload.androidPackageName;
            if (androidPackageName != null) {
              builder.androidPackageName = androidPackageName;
              builder.androidInstallApp = linkPayload.androidInstallApp;
              builder.androidMinimumVersion = linkPayload.androidMinimumVersion;
            }
            String iOSBundleId = linkPayload.iOSBundleId;
            if (iOSBundleId != null) {
              builder.iOSBundleId = iOSBundleId;
            }
            CodeSettings codeSettings = new CodeSettings(builder);
            task = FirebaseAuth.getInstance(AppInstance.byName(appName)).getIdToken(currentUser, false)
                .continueWithTask(new LinkContinuation(currentUser, newEmail, codeSettings));
          }
          task.addOnCompleteListener(new TaskResultListener(callback, 29));
        }
        return;
      }
      case 11:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest authRequest = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        boolean forceRefresh = (Boolean) second;
        ReplyCallback callback = new ReplyCallback(9, result);
        this.delegate.getClass();
        // This is the only branch that moves its work off the calling thread. The request, reply
        // and refresh flag go to a PersistenceRunnable on the plugin's shared cached thread pool,
        // and no tenant or user lookup happens here.
        FlutterFirebasePlugin.cachedThreadPool.execute(new PersistenceRunnable(authRequest, callback, forceRefresh));
        return;
      }
      case 12:
      {
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        Map credential = (Map) second;
        ReplyCallback callback = new ReplyCallback(2, result);
        this.delegate.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        // Uses the same parse order and error precedence as branch 0, but ends in reauthenticate
        // instead of linkWithCredential.
        FirebaseCredential authCredential = AuthCredentialParser.fromMap(credential);
        if (currentUser == null) {
          AuthErrorResult error = new AuthErrorResult("NO_CURRENT_USER", "No user currently signed in.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else if (authCredential == null) {
          AuthErrorResult error = new AuthErrorResult("INVALID_CREDENTIAL",
              "The supplied auth credential is malformed, has expired or is not currently supported.", null);
          callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
        } else {
          FirebaseAuth.getInstance(AppInstance.byName(currentUser.appName)).reauthenticate(currentUser, authCredential)
              .addOnCompleteListener(new TaskResultListener(callback, 23));
        }
        return;
      }
      default:
      {
        // Follows the same flow as branch 1 with a different reply wrapper and intent action. It
        // likewise throws on a null user and calls Errors.fail when no activity is held.
        List args = (List) arg;
        Object first = args.get(0);
        first.getClass();
        AuthRequest request = (AuthRequest) first;
        Object second = args.get(1);
        second.getClass();
        ReauthPayload reauthPayload = (ReauthPayload) second;
        ReplyCallback callback = new ReplyCallback(4, result);
        AuthHostHolder host = (AuthHostHolder) this.delegate;
        host.getClass();
        FirebaseAuth auth = AuthRegistry.forApp(request.appName);
        String tenantId = request.tenantId;
        if (tenantId != null) {
          auth.setTenantId(tenantId);
        }
        FirebaseUserRecord currentUser = auth.getCurrentUser();
        AuthHostHolder extras = ReauthPayloadConverter.convert(reauthPayload);
        currentUser.getClass();
        HostActivity activity = (HostActivity) host.value;
        if (activity != null) {
          FirebaseAuth userAuth = AuthRegistry.forApp(currentUser.appName);
          TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
          Task task;
          if (!userAuth.webFlows.pendingFlow.begin(activity, taskCompletionSource, userAuth, currentUser)) {
            task = Tasks.forException(ExceptionMapper.toException(new Status(17057, null, null, null)));
          } else {
            PendingAuthStore.record(activity.getApplicationContext(), userAuth, currentUser);
            // The intent action is the only difference from the intent built in branch 1.
            Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_LINK");
            intent.setClass(activity, GenericIdpActivity.class);
            intent.setPackage(activity.getPackageName());
            intent.putExtras((Bundle) extras.value);
            activity.startActivity(intent);
            task = taskCompletionSource.getTask();
          }
          task.addOnCompleteListener(new TaskResultListener(callback, 25));
        } else {
          Errors.fail("Required value was null.");
        }
        return;
      }
    }
  }
}
