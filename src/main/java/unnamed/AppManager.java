/*
 * A lazily created singleton holding a Stack of activities. Because finishActivity removes an
 * activity before finishing it, contains is false right away. exitApp drains the stack from the
 * top.
 */
package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of the app's live screens: each BaseActivity is pushed in onCreate and taken off in
 * onDestroy or finishActivity.
 */
public class AppManager {

  private static AppManager instance;
  /**
   * Stack allows duplicates, and remove drops only the first equal entry.
   */
  private final Stack<Activity> activities = new Stack<>();

  private AppManager() {
  }

  public static AppManager getInstance() {
    if (instance == null) {
      instance = new AppManager();
    }
    return instance;
  }

  public void addActivity(Activity activity) {
    activities.add(activity);
  }

  public void removeActivity(Activity activity) {
    activities.remove(activity);
  }

  public boolean contains(Activity activity) {
    return activities.contains(activity);
  }

  /**
   * Takes the activity off the stack, then finishes it.
   */
  public void finishActivity(Activity activity) {
    removeActivity(activity);
    activity.finish();
  }

  /**
   * Finishes every screen on the stack, the newest first.
   */
  public void exitApp() {
    // Each pass removes the peeked top entry, the one added last, so the stack shrinks by one and
    // the loop ends.
    while (!activities.isEmpty()) {
      finishActivity(activities.peek());
    }
  }
}
