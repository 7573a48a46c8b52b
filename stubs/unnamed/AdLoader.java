// Stand-in for the ad SDK (which can't be had here): loads placeholder ads, with no network.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

/**
 * Answers every load on the main looper: an error when the SDK is not started and initialised (or,
 * for a fullscreen ad, when there is no activity), else an ad that shows a placeholder.
 */
public final class AdLoader {

  private static AdLoader instance;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private AdLoader() {
  }

  public static AdLoader getInstance() {
    if (instance == null) {
      instance = new AdLoader();
    }
    return instance;
  }

  /** A native ad shows the given layout inflated into its container. */
  public void loadNativeAd(Context context, String adId, int layout,
      AdListeners.NativeAdListener listener) {
    answer(context, adId, listener, container -> {
      container.removeAllViews();
      LayoutInflater.from(context).inflate(layout, container, true);
    });
  }

  /** A banner shows a plain view with the word "Ad". */
  public void loadBannerAd(Context context, String adId, AdListeners.BannerAdListener listener) {
    answer(context, adId, listener, container -> {
      TextView banner = new TextView(context);
      banner.setText("Ad");
      banner.setTextColor(Color.WHITE);
      banner.setBackgroundColor(Color.DKGRAY);
      container.removeAllViews();
      container.addView(banner);
    });
  }

  /** A fullscreen ad has no screen of its own here: showing it logs that it showed. */
  public void loadFullscreenAd(Activity activity, String adId,
      AdListeners.FullscreenAdListener listener) {
    answer(activity, adId, listener, container -> AdSdk.log("fullscreen ad " + adId + " shown"));
  }

  private void answer(Context context, String adId, AdListeners.AdListener listener, LoadedAd ad) {
    AdSdk.log("load " + adId);
    if (!AdSdk.isReady()) {
      mainHandler.post(() -> listener.onAdError("ad SDK not started and initialised"));
    } else if (context == null) {
      mainHandler.post(() -> listener.onAdError("no activity for ad " + adId));
    } else {
      mainHandler.post(() -> listener.onAdLoaded(ad));
    }
  }
}
