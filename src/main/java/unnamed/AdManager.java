/*
 * Keeps one shared manager that preloads fullscreen ads into a queue and shows native and banner
 * ads on demand. start records the activity and, after a delay on the main thread, requests two
 * fullscreen ads. Each request raises pendingLoads, and its callback, posted to the main handler,
 * lowers it and on success queues a timestamped CachedAd. showFullscreenAd takes queued ads until
 * one shows, then asks for one replacement, or starts two loads when the queue is empty and
 * nothing is pending. start must run before any fullscreen load, because requests use the stored
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.lovetest.plus.android.R;

import java.util.LinkedList;
import java.util.Queue;

public class AdManager {

    public static final String FULLSCREEN_AD_ID = "710001";
    public static final String BANNER_AD_ID = "730001";
    public static final String NATIVE_AD_ID = "720001";
    private static AdManager instance;
    /**
     * Counts fullscreen requests sent but not yet answered; while it is above zero, an empty queue
     * does not trigger a new batch.
     */
    private int pendingLoads = 0;
    private Activity activity;
    /**
     * FIFO of loaded fullscreen ads, so the oldest is tried first.
     */
    private Queue<CachedAd> adQueue = new LinkedList<>();
    /**
     * Bound to the main looper so that queue and counter updates from load callbacks run on the
     * main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Stores the activity that every later fullscreen request is made with.
     */
    public void start(@NonNull Activity activity, boolean now, boolean inTheNext) {
        this.activity = activity;
        // Fullscreen ads are preloaded a short while after start.
        this.mainHandler.postDelayed(() ->
                onPreloadDelayElapsed(), 1_900L);
    }

    private void onPreloadDelayElapsed() {
        preloadFullscreenAds();
    }

    private void preloadFullscreenAds() {
        loadFullscreenAds(2);
    }

    /**
     * Sends count independent requests; a count of zero sends nothing.
     */
    private void loadFullscreenAds(int count) {
        for (int i = 0; i < count; i++) {
            // Raised before the request is sent, so a show call made while the ad is loading
            // already sees it as pending.
            pendingLoads++;

            requestFullscreenAd(activity, new AdListeners.FullscreenAdListener() {
                @Override
                public void onAdError(String message) {
                    trackAdEvent("cacheFullscreenAd", message);
                    // The decrement is posted, like the success path, so the counter only changes
                    // on the main thread.
                    mainHandler.post(() ->
                            releasePendingLoad());
                }

                private void releasePendingLoad() {
                    pendingLoads--;
                }

                @Override
                public void onAdLoaded(@NonNull LoadedAd ad) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The load time is stamped here, when the ad is queued, and expiry is
                            // measured from it.
                            adQueue.add(new CachedAd(ad));
                            pendingLoads--;
                        }
                    });
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose() {

                }

            });
        }
    }

    public void showFullscreenAd() {
        trackAdEvent("", "showFullscreenAd");
        if (adQueue.isEmpty()) {
            if (pendingLoads == 0) {
                // With loads still pending, nothing is shown and nothing new is requested; the
                // call simply returns.
                loadFullscreenAds(2);
            }

        } else {
            CachedAd cachedAd;
            // Ads that fail tryShow have already been polled off, so used or expired entries are
            // dropped; for example, a queue of [expired, fresh] discards the first and shows the
            // second.
            do {
                cachedAd = adQueue.poll();
                if (cachedAd == null) {
                    // The queue ran dry without a valid ad, so no replacement is requested.
                    return;
                }

            } while (!cachedAd.tryShow());

            // One new request per shown ad keeps the cache at about its preload size.
            loadFullscreenAds(1);

        }
    }

    /**
     * Loads a native ad with the native layout and, once loaded, shows it inside container;
     * errors, clicks and closes are ignored.
     */
    public void showNativeAd(ViewGroup container, Context context, int maxLoadingTime) {
        AdLoader.getInstance().loadNativeAd(context,
                AdManager.NATIVE_AD_ID,
                R.layout.layout_native_ad,
                new AdListeners.NativeAdListener() {
                    @Override
                    public void onAdLoaded(LoadedAd ad) {
                        ad.show(container);
                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onAdError(String message) {

                    }

                });
    }

    /**
     * Loads a banner and shows it inside container when it arrives; other callbacks do nothing.
     */
    public void showBannerAd(ViewGroup container, Context context) {
        AdLoader.getInstance().loadBannerAd(context, AdManager.BANNER_AD_ID, new AdListeners.BannerAdListener() {
            @Override
            public void onAdLoaded(LoadedAd ad) {
                ad.show(container);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdError(String message) {

            }

        });
    }

    /**
     * Builds the SDK config from the application's ad settings plus the flurry_key string
     * resource, then starts the SDK with it.
     */
    public void startAnalyticsSession(AdApplication context) {
        AdSdk.start(context,
                new AdSdkConfig.Builder()
                        .setAppId(context.getAdAppId())
                        .setAppKey(context.getAdAppKey())
                        .setDebug(context.isAdDebug())
                        .setLogLevel(context.getAdLogLevel())
                        .setChannel(context.getAdChannel())
                        .setUserId(context.getAdUserId())
                        .setFlurryKey(context.getString(R.string.flurry_key))
                        .build());
    }

    public void initSdk(Application app) {
        AdSdk.init(app);
    }

    /**
     * Binds every fullscreen request to the fullscreen ad id.
     */
    private static void requestFullscreenAd(Activity activity, AdListeners.FullscreenAdListener listener) {
        AdLoader.getInstance().loadFullscreenAd(activity, AdManager.FULLSCREEN_AD_ID, listener);
    }

    private void trackAdEvent(String tag, String message) {

    }

    /**
     * Wraps a loaded ad with a used flag and its load time, so stale or spent entries can be
     * skipped.
     */
    public static class CachedAd {

        private LoadedAd ad;
        private boolean used;
        private long loadedAt;

        public CachedAd(LoadedAd ad) {
            this.ad = ad;
            this.used = false;
            this.loadedAt = System.currentTimeMillis();
        }

        public boolean isValid() {
            return !isUsed() && !isExpired();
        }

        /**
         * Shows the ad with no container when it is still valid; false tells the caller to discard
         * it.
         */
        public boolean tryShow() {
            if (isValid()) {
                ad.show(null);
                return true;
            } else {
                return false;
            }
        }

        public boolean isUsed() {
            return used;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        // A cached ad is treated as expired after 45 minutes.
        public boolean isExpired() {
            // Elapsed milliseconds become minutes in float: 2,760,000 ms / 1000 / 60 = 46, which
            // is above 45, so the ad is expired; exactly 45 minutes is not.
            return (System.currentTimeMillis() - loadedAt) * 1.f / 1000 / 60 > 45;
        }

    }
}
