/*
 * Runs six auth calls in turn through AuthMethodHandler against one signed-in user under
 * Robolectric, and prints each outcome. run sets up a HostActivity and wraps it in AuthHostHolder.
 * It gives the default app's AuthRegistry entry a FirebaseUserRecord with an email, and shares one
 * AuthRequest across all calls. call hands a variant number and its arguments, as one list, to a
 * fresh AuthMethodHandler. It then waits on a latch that either callback releases, so a call
 * finishes before the next begins unless it takes more than five seconds.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, with Robolectric standing in for Android: run with {@code mvn -B test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() throws InterruptedException {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    AuthPluginHost host = new AuthHostHolder(activity, 0);
    FirebaseUserRecord user = new FirebaseUserRecord("[DEFAULT]", "user-1");
    user.email = "ada@example.com";
    AuthRegistry.forApp("[DEFAULT]").currentUser = user;
    AuthRequest request = new AuthRequest("[DEFAULT]", null);

    call(host, 0, "link github.com", request, Map.of("providerId", "github.com"));
    call(host, 5, "update email", request, "ada@example.org");
    call(host, 3, "send email verification", request, null);
    call(host, 11, "ID token", request, true);
    call(host, 4, "unlink twitter.com", request, "twitter.com");
    call(host, 2, "reload", request);
  }

  private static void call(AuthPluginHost host, int variant, String job, Object... args) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    new AuthMethodHandler(host, variant).onMethodCall(Arrays.asList(args), new MethodResult() {
      @Override
      public void success(Object value) {
        if (value instanceof FirebaseUserRecord) {
          FirebaseUserRecord user = (FirebaseUserRecord) value;
          // A user result is flattened to its uid, email and provider ids, so each printed line
          // shows the record's state after that call.
          value = "user " + user.uid + ", " + user.email + ", providers " + user.providerIds;
        }
        System.out.println(job + ": " + value);
        done.countDown();
      }

      @Override
      public void error(String code, String message, Object details) {
        System.out.println(job + ": error " + code + ": " + message);
        done.countDown();
      }
    });
    // The timeout's return value goes unchecked: a call that never answers prints nothing and only
    // holds back the next call by five seconds.
    done.await(5, TimeUnit.SECONDS);
  }
}
