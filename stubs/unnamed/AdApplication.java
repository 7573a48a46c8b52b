// Stand-in for the ad SDK (which can't be had here): its Application base.
package unnamed;

import android.app.Application;
import android.util.Log;

/**
 * The Application base the ad SDK asks apps to extend; its getters configure the SDK's session.
 */
public abstract class AdApplication extends Application {

  public String getAdAppId() {
    return getPackageName();
  }

  public String getAdAppKey() {
    return getPackageName();
  }

  public boolean isAdDebug() {
    return false;
  }

  public int getAdLogLevel() {
    return Log.INFO;
  }

  public String getAdChannel() {
    return "default";
  }

  public String getAdUserId() {
    return "";
  }
}
