// Stand-in for the ad SDK (which can't be had here): the load listeners.
package unnamed;

public final class AdListeners {

  private AdListeners() {
  }

  public interface AdListener {
    void onAdLoaded(LoadedAd ad);

    void onAdClick();

    void onAdClose();

    void onAdError(String message);
  }

  public interface FullscreenAdListener extends AdListener {
  }

  public interface NativeAdListener extends AdListener {
  }

  public interface BannerAdListener extends AdListener {
  }
}
