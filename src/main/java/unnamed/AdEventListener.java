/*
 * Callbacks for ad lifecycle events; some overloads also receive an AdEvent.
 */
package unnamed;

public interface AdEventListener {
  void onAdStart();

  void onAdStart(AdEvent event);

  void onAdReady();

  void onAdFinish();

  void onAdFinish(AdEvent event);

  void onAdClick();

  void onAdClose();
}
