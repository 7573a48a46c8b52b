// Stand-in for the ad SDK (which can't be had here): an ad ready to show.
package unnamed;

import android.view.ViewGroup;

public interface LoadedAd {

  /** Shows the ad in the container; a fullscreen ad takes null. */
  void show(ViewGroup container);
}
