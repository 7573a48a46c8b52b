/*
 * A lazily created singleton that builds a new AlertDialog on each call to show. The positive
 * button starts ACTION_VIEW on a market: URI made from the activity's package name, and the
 * negative button only dismisses.
 */
package obtador.mylove.love.com.gradingguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.lovetest.plus.android.R;

/**
 * Asks the user to rate the app; rating opens the app's page in the store.
 */
public class GradingGuide {

  private static GradingGuide instance;

  private GradingGuide() {
  }

  /**
   * Created on the first call. It keeps no state, so all calls share the same behaviour.
   */
  public static GradingGuide getInstance() {
    if (instance == null) {
      instance = new GradingGuide();
    }
    return instance;
  }

  public void show(Activity activity) {
    new AlertDialog.Builder(activity)
        .setTitle(R.string.rate_title)
        .setMessage(R.string.rate_message)
        .setPositiveButton(R.string.rate, (dialog, which) -> activity.startActivity(
            new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()))))
        .setNegativeButton(R.string.later, null)
        .show();
  }
}
