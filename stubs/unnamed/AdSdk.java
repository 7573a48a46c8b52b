// Stand-in for the ad SDK (which can't be had here): no network, no real ads.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * The SDK's entry: start opens the session with its config, init binds it to the application.
 * Ads load only once both have run.
 */
public final class AdSdk {

  static final String TAG = "AdSdk";
  private static AdSdkConfig config;
  private static Application application;

  private AdSdk() {
  }

  public static void start(Context context, AdSdkConfig config) {
    AdSdk.config = config;
    log("session started for " + config.appId + " on channel " + config.channel);
  }

  public static void init(Application application) {
    if (config == null) {
      throw new IllegalStateException("AdSdk.start must run before AdSdk.init");
    }
    AdSdk.application = application;
    log("initialised");
  }

  static boolean isReady() {
    return config != null && application != null;
  }

  static void log(String message) {
    if (config != null && (config.debug || config.logLevel <= Log.INFO)) {
      Log.i(TAG, message);
    }
  }
}
