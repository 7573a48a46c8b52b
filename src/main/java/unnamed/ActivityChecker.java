/*
 * True only when the activity is still on AppManager's stack and its local class name equals the
 * given one. The stack check runs first.
 */
package unnamed;

import android.app.Activity;

public final class ActivityChecker {

  private ActivityChecker() {
  }

  /**
   * Whether AppManager's stack still holds this activity under the given local class name.
   */
  public static boolean canFinish(Activity activity, String localClassName) {
    return AppManager.getInstance().contains(activity)
        && activity.getLocalClassName().equals(localClassName);
  }
}
