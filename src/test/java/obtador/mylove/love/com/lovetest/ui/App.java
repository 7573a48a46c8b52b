/*
 * A test driver that moves through the app screen by screen. start resets the singletons, builds
 * the launcher activity from the manifest's intent, waits for the splash and returns the screen it
 * opened. next and build follow the last started intent. idle and advance run the paused main
 * looper, and click performs a click and then idles.
 */
package obtador.mylove.love.com.lovetest.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdManager;
import unnamed.AppManager;

/** Drives the app as a user does: from its launcher, by clicks, screen after screen. */
final class App {

  private App() {
  }

  /** Starts the launcher activity from the manifest and returns the screen it opens after 2 s. */
  static ActivityController<MainActivity> start() throws Exception {
    // Clears both singletons so that a previous test's ad cache and screen stack do not carry
    // over.
    clear(AdManager.class);
    clear(AppManager.class);
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity welcome = build(launch).get();
    // The splash uses a java.util.Timer, which runs in real time.
    Thread.sleep(2_300);
    idle();
    // A splash that is still open means the launch flow did not move on.
    if (!welcome.isFinishing()) {
      throw new AssertionError("the splash screen did not close");
    }
    return next(welcome);
  }

  /** Builds the activity that the given one started last. */
  static <T extends Activity> ActivityController<T> next(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (intent == null) {
      throw new AssertionError(from.getLocalClassName() + " started no activity");
    }
    return build(intent);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Activity> ActivityController<T> build(Intent intent) {
    try {
      // Needs an explicit component; an intent without one gives a null getComponent and throws.
      // setup drives the activity through create, start and resume.
      Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
      return Robolectric.buildActivity(cls, intent).setup();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  static void click(View view) {
    view.performClick();
    idle();
  }

  static void idle() {
    // Runs the tasks due now without moving the clock, while advance moves the clock and runs the
    // tasks that fall due.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void advance(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Singletons outlive a test in Robolectric's sandbox: each run starts from none. */
  static void clear(Class<?> singleton) throws ReflectiveOperationException {
    // Needs a static field named instance. Setting it to null makes the next getInstance build a
    // fresh object.
    Field instance = singleton.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }
}
