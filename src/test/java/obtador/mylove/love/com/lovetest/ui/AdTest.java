/*
 * Robolectric tests of AdManager's fullscreen cache. They read its private adQueue and
 * pendingLoads fields by reflection and count "shown" messages logged under the tag AdSdk.
 * mainWithPreload starts the app and advances the main looper 1.9 s, after which two ads are
 * expected in the cache. The tests cover the preload, refilling after a show, dropping expired
 * ads, and how many loads an empty cache starts.
 */
package obtador.mylove.love.com.lovetest.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lovetest.plus.android.R;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

  /**
   * getDeclaredField looks only at the owner's own class, so the field must be declared on
   * AdManager itself and not inherited.
   */
  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  private static int cached() throws ReflectiveOperationException {
    return ((Collection<?>) field(AdManager.getInstance(), "adQueue")).size();
  }

  private static int pending() throws ReflectiveOperationException {
    return (int) field(AdManager.getInstance(), "pendingLoads");
  }

  private static long shown() {
    // Counts every message logged under AdSdk since the test began that ends in "shown".
    return ShadowLog.getLogsForTag("AdSdk").stream().filter(log -> log.msg.endsWith("shown")).count();
  }

  /** Starts the app and waits for the main screen's fullscreen preload. */
  private static MainActivity mainWithPreload() throws Exception {
    MainActivity main = App.start().get();
    App.advance(1_900);
    App.idle();
    return main;
  }

  @Test
  public void theMainScreenShowsANativeAdAndPreloadsTwoFullscreenAds() throws Exception {
    MainActivity main = App.start().get();
    App.idle();
    ViewGroup ad = main.findViewById(R.id.ad_layout);
    assertEquals(main.getString(R.string.ad_label), ((TextView) ad.getChildAt(0)).getText().toString());
    // Nothing is cached right after start; the preload only arrives once the clock moves forward.
    assertEquals(0, cached());
    App.advance(1_900);
    App.idle();
    assertEquals(2, cached());
  }

  @Test
  public void leavingAScreenShowsOneCachedAdAndRequestsOne() throws Exception {
    MainActivity main = mainWithPreload();
    // Leaving the main screen shows one cached ad and starts one load, which completes only when
    // the looper idles.
    main.findViewById(R.id.cl_name).performClick();
    assertEquals(1, shown());
    assertEquals(1, cached());
    assertEquals(1, pending());
    App.idle();
    assertEquals(2, cached());
    assertEquals(0, pending());
  }

  @Test
  public void expiredAdsAreDroppedWithoutARequest() throws Exception {
    mainWithPreload();
    for (Object ad : (Collection<?>) field(AdManager.getInstance(), "adQueue")) {
      Field loadedAt = ad.getClass().getDeclaredField("loadedAt");
      loadedAt.setAccessible(true);
      // Sets every cached ad's load time to 46 minutes ago, so showFullscreenAd finds them all
      // expired: nothing is shown, the queue empties and no load starts.
      loadedAt.set(ad, System.currentTimeMillis() - 46 * 60_000L);
    }
    AdManager.getInstance().showFullscreenAd();
    assertEquals(0, shown());
    assertEquals(0, cached());
    assertEquals(0, pending());
  }

  @Test
  public void anEmptyCacheRequestsTwoAndFailedLoadsFreeTheirSlots() throws Exception {
    // Not started with an activity, so every fullscreen load fails.
    App.clear(AdManager.class);
    AdManager ads = AdManager.getInstance();
    // With an empty cache, one call requests two loads.
    ads.showFullscreenAd();
    assertEquals(2, pending());
    // A second call while both loads are pending adds none.
    ads.showFullscreenAd();
    assertEquals(2, pending());
    // Idling lets both loads fail, which frees their slots, so the next call requests two again.
    App.idle();
    assertEquals(0, pending());
    ads.showFullscreenAd();
    assertEquals(2, pending());
  }
}
