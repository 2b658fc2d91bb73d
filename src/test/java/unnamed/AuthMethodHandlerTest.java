/*
 * Robolectric tests that drive AuthMethodHandler by variant number. Each call passes a list whose
 * first item is the AuthRequest, and the tests check both the reply and the changes to the shared
 * user record. Each test signs in under a fresh app name, so one test's auth state never reaches
 * another. Reply captures the outcome, records the thread of a success, and lets replies that come
 * back on another thread be awaited.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthMethodHandlerTest {
  /**
   * A generic provider credential map. It parses to a plain FirebaseCredential because its
   * providerId is not phone.
   */
  private static final Map<String, String> GITHUB = Map.of("providerId", "github.com");
  /**
   * Makes each test's app name unique, such as app0 then app1. AppInstance caches by name, so
   * reusing a name would share the auth instance.
   */
  private static int apps;

  private String app;
  private FirebaseAuth auth;
  private FirebaseUserRecord user;
  /**
   * A variant 0 holder with no activity. The web-flow tests replace it with a holder that holds a
   * real activity.
   */
  private AuthHostHolder host = new AuthHostHolder(null, 0);

  @Before
  public void signIn() {
    app = "app" + apps++;
    auth = AuthRegistry.forApp(app);
    user = new FirebaseUserRecord(app, "uid-1");
    user.email = "old@example.com";
    // Signs in by setting the auth's current user directly rather than through a sign-in call.
    auth.currentUser = user;
  }

  static final class Reply implements MethodResult {
    final CountDownLatch done = new CountDownLatch(1);
    /**
     * A sentinel, so a missing reply is not mistaken for a null success.
     */
    Object value = "no reply";
    String code;
    String message;
    String thread;

    @Override
    public void success(Object value) {
      this.value = value;
      // Only success records the thread; the token test checks it.
      thread = Thread.currentThread().getName();
      done.countDown();
    }

    @Override
    public void error(String code, String message, Object details) {
      this.code = code;
      this.message = message;
      done.countDown();
    }

    Reply await() throws InterruptedException {
      // Fails the test if no reply comes within five seconds, instead of hanging.
      assertTrue(done.await(5, TimeUnit.SECONDS));
      return this;
    }
  }

  private Reply call(int variant, Object... args) {
    return call(new AuthRequest(app, null), variant, args);
  }

  private Reply call(AuthRequest request, int variant, Object... args) {
    // Copied into an ArrayList because the list from Arrays.asList cannot grow, and the request
    // must be inserted at index 0.
    List<Object> list = new ArrayList<>(Arrays.asList(args));
    list.add(0, request);
    Reply reply = new Reply();
    new AuthMethodHandler(host, variant).onMethodCall(list, reply);
    return reply;
  }

  @Test
  public void linksCredentialReloadsAndReauthenticates() {
    // These calls reply before they return, so value is read without awaiting.
    assertSame(user, call(0, GITHUB).value);
    assertEquals(List.of("github.com"), user.providerIds);
    // Variant 2 with a tenant also sets that tenant on the auth.
    assertSame(user, call(new AuthRequest(app, "tenant-1"), 2).value);
    assertEquals("tenant-1", auth.tenantId);
    // Variant 12 takes a credential and replies the same user without adding a provider.
    assertSame(user, call(12, GITHUB).value);
  }

  @Test
  public void idTokenComesFromThePoolAndIsRenewedWhenForced() throws Exception {
    // Variant 11 replies from a pool thread, so every token call must be awaited.
    Reply first = call(11, false).await();
    assertTrue(first.thread.startsWith("pool-"));
    assertEquals(first.value, call(11, false).await().value);
    Object forced = call(11, true).await().value;
    // A forced refresh yields a new token, and later unforced calls return that new token.
    assertNotEquals(first.value, forced);
    assertEquals(forced, call(11, false).await().value);
  }

  @Test
  public void jobsReplyNoCurrentUserWithoutOne() throws Exception {
    auth.currentUser = null;
    // Only variant 11 replies from another thread, so only it is awaited.
    for (Reply reply : List.of(call(0, GITHUB), call(2), call(3, (Object) null), call(5, "a@b.c"),
        call(10, "a@b.c", null), call(11, false).await())) {
      assertEquals("NO_CURRENT_USER", reply.code);
    }
  }

  @Test
  public void malformedCredentialsAreRefused() {
    // An empty map has no providerId, a phone map with no number parses to null, and variant 8
    // refuses a non-phone credential.
    assertEquals("INVALID_CREDENTIAL", call(0, Map.of()).code);
    assertEquals("INVALID_CREDENTIAL", call(12, Map.of("providerId", "phone")).code);
    assertEquals("INVALID_CREDENTIAL", call(8, GITHUB).code);
    // Refused credentials leave the providers untouched.
    assertTrue(user.providerIds.isEmpty());
  }

  @Test
  public void otherExceptionsReplyUnknown() {
    Reply reply = new Reply();
    // Boxes a Failure directly to check ReplyCallback's fallback for exceptions that are not
    // AuthErrorResult.
    new ReplyCallback(0, reply).invoke(Result.box_impl(new Result.Failure(new IllegalStateException("boom"))));
    assertEquals("UNKNOWN boom", reply.code + " " + reply.message);
  }

  @Test
  public void unlinksProviderAndPassword() {
    user.providerIds.addAll(List.of("github.com", "password"));
    user.password = "pw";
    // Unlinking github.com leaves password in the list; unlinking password also clears the stored
    // password.
    assertSame(user, call(4, "github.com").value);
    assertEquals(List.of("password"), user.providerIds);
    assertSame(user, call(4, "password").value);
    assertTrue(user.providerIds.isEmpty());
    assertNull(user.password);
  }

  @Test
  public void unlinkRefusesMissingProviderAndAnonymousUser() {
    user.providerIds.add("github.com");
    // A missing provider and an anonymous user both reply NO_SUCH_PROVIDER, and nothing is
    // removed.
    assertEquals("NO_SUCH_PROVIDER", call(4, "twitter.com").code);
    user.anonymous = true;
    assertEquals("NO_SUCH_PROVIDER", call(4, "github.com").code);
    assertEquals(List.of("github.com"), user.providerIds);
  }

  @Test
  public void updatesEmailPasswordAndPhone() {
    assertSame(user, call(5, "new@example.com").value);
    assertSame(user, call(7, "secret").value);
    // The phone credential map parses to a SupportedCredential, whose number is set on the user.
    assertSame(user, call(8, Map.of("providerId", "phone", "phoneNumber", "+15550100")).value);
    assertEquals("new@example.com secret +15550100", user.email + " " + user.password + " " + user.phoneNumber);
  }

  @Test
  public void deleteSignsTheUserOut() {
    // Delete replies null and clears the current user, so later calls fail with NO_CURRENT_USER.
    assertNull(call(6).value);
    assertNull(auth.getCurrentUser());
    assertEquals("NO_CURRENT_USER", call(2).code);
  }

  private void profile(boolean nameChanged, String name, boolean photoChanged, String photo) {
    UpdateProfilePayload payload = new UpdateProfilePayload();
    payload.displayNameChanged = nameChanged;
    payload.displayName = name;
    payload.photoUrlChanged = photoChanged;
    payload.photoUrl = photo;
    // Each profile call must reply the same user object.
    assertSame(user, call(9, payload).value);
  }

  @Test
  public void updatesProfileSetsClearsOrLeaves() {
    profile(true, "Ada", true, "https://example.com/a.png");
    assertEquals("Ada", user.displayName);
    assertEquals(Uri.parse("https://example.com/a.png"), user.photoUri);
    // Name flag true with a null value clears the name; photo flag false leaves the photo as it
    // was.
    profile(true, null, false, null);
    assertNull(user.displayName);
    assertEquals(Uri.parse("https://example.com/a.png"), user.photoUri);
    // Name flag false ignores Bob, and photo flag true with a null value clears the photo.
    profile(false, "Bob", true, null);
    assertNull(user.displayName);
    assertNull(user.photoUri);
  }

  @Test
  public void sendsEmailVerificationWithOrWithoutSettings() {
    // A null payload sends to the user's current address with null settings.
    assertNull(call(3, (Object) null).value);
    FirebaseAuth.Email email = auth.outbox.get(0);
    assertEquals("VERIFY_EMAIL old@example.com", email.kind + " " + email.address);
    assertEquals(auth.getIdToken(user, false).getResult(), email.token);
    assertNull(email.settings);

    LinkPayload payload = new LinkPayload();
    payload.handleCodeInApp = true;
    payload.androidPackageName = "unnamed.auth";
    payload.androidInstallApp = true;
    payload.androidMinimumVersion = "24";
    call(3, payload);
    CodeSettings settings = auth.outbox.get(1).settings;
    assertTrue(settings.handleCodeInApp && settings.androidInstallApp);
    assertEquals("unnamed.auth 24", settings.androidPackageName + " " + settings.androidMinimumVersion);
    // With no Android package name, the install flag and the minimum version are dropped even
    // though the payload sets them.
    payload.androidPackageName = null;
    call(3, payload);
    settings = auth.outbox.get(2).settings;
    assertFalse(settings.androidInstallApp);
    assertNull(settings.androidMinimumVersion);
  }

  @Test
  public void verifiesBeforeUpdatingEmail() {
    LinkPayload payload = new LinkPayload();
    payload.url = "https://example.com/done";
    // Variant 10 only sends the change message, and user.email stays at the old address.
    assertNull(call(10, "new@example.com", payload).value);
    FirebaseAuth.Email email = auth.outbox.get(0);
    assertEquals("VERIFY_AND_CHANGE_EMAIL new@example.com", email.kind + " " + email.address);
    assertEquals("https://example.com/done", email.settings.url);
    assertEquals("old@example.com", user.email);
  }

  private Reply providerFlow(int variant) {
    ReauthPayload payload = new ReauthPayload();
    payload.providerId = "github.com";
    payload.scopes = List.of("read:user");
    payload.customParameters = Map.of("allow_signup", "false");
    return call(variant, payload);
  }

  private void runsFlow(int variant, String action) {
    // The host activity is built and set up, so the intents it starts can be read from its shadow.
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    host = new AuthHostHolder(activity, 0);
    Reply reply = providerFlow(variant);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(action, intent.getAction());
    assertEquals(GenericIdpActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(activity.getPackageName(), intent.getPackage());
    assertEquals("github.com", intent.getStringExtra("providerId"));
    assertEquals(List.of("read:user"), intent.getStringArrayListExtra("scopes"));
    assertEquals(Map.of("allow_signup", "false"), intent.getSerializableExtra("customParameters"));
    // The pending flow's app and uid are stored before the provider activity runs.
    assertEquals(Map.of(PendingAuthStore.APP_NAME, app, PendingAuthStore.UID, "uid-1"),
        activity.getSharedPreferences(PendingAuthStore.FILE, 0).getAll());
    // No reply arrives until the provider activity handles the intent.
    assertEquals(1, reply.done.getCount());
    // Creating GenericIdpActivity with the started intent completes the flow, and the reply
    // arrives.
    Robolectric.buildActivity(GenericIdpActivity.class, intent).create();
    assertSame(user, reply.value);
  }

  @Test
  public void linksWithProviderThroughItsActivity() {
    runsFlow(13, "com.google.firebase.auth.internal.NONGMSCORE_LINK");
    assertEquals(List.of("github.com"), user.providerIds);
  }

  @Test
  public void reauthenticatesWithProviderThroughItsActivity() {
    runsFlow(1, "com.google.firebase.auth.internal.NONGMSCORE_REAUTHENTICATE");
    // Reauthentication adds no provider, unlike the link flow.
    assertTrue(user.providerIds.isEmpty());
  }

  @Test
  public void refusesASecondFlowWhileOneIsPending() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    host = new AuthHostHolder(activity, 0);
    providerFlow(13);
    shadowOf(activity).getNextStartedActivity();
    // The second flow is refused while the first is pending, and it starts no activity.
    assertEquals("WEB_CONTEXT_ALREADY_PRESENTED", providerFlow(1).code);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void providerFlowNeedsAnActivity() {
    // With no activity in the holder, the handler throws IllegalStateException instead of
    // replying.
    assertEquals("Required value was null.",
        assertThrows(IllegalStateException.class, () -> providerFlow(13)).getMessage());
    // The failure leaves no pending flow behind.
    assertNull(auth.webFlows.pendingFlow.source);
  }
}
