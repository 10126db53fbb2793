/*
 * Holds one static ad loader, built on the first loadAd call and reused after that, plus at most
 * one loaded ad. Each loadAd clears the held ad and sends a request. The success listener stores
 * the ad and resets the retry state. The failure listener logs the error code and calls loadAd
 * again later, and stops once fifteen failures have built up since the last success. isAdReady
 * combines these flags and needs the loader to exist.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.main.AppSettings;
import app.analytics.AnalyticsManager;

import d.c.b.d.a.c_2;
import d.c.b.d.a.d_2;
import d.c.b.d.a.u.k;
import d.c.b.d.h.a.ak2;
import d.c.b.d.h.a.gk2;
import d.c.b.d.h.a.hj2;
import d.c.b.d.h.a.i5;
import d.c.b.d.h.a.lk2;
import d.c.b.d.h.a.pj2;
import d.c.b.d.h.a.qa;
import d.c.b.d.h.a.tm2;
import d.c.b.d.h.a.wm2;
import d.c.b.d.h.a.zk2;

import java.util.Objects;

// Manages the loading of native ads, retrying with a growing delay
// after a failed load.
public class AdManager {
    /**
     * Stays true through the delays between retries; only a success or giving up clears it.
     */
    public static boolean isLoading = false;

    // Retry state for failed ad loads; gives up after 15 attempts.
    public static boolean loadFailed = false;
    public static int retryCount = 0;
    /**
     * In milliseconds; it grows before its first use, so the first retry waits 37500 ms.
     */
    public static int retryDelay = 30000;
    /**
     * True only if the loader's b.w() check is false, no load is pending, retries were not used up
     * and an ad is held; a RemoteException from the check counts as not loading. Throws
     * NullPointerException if called before loadAd has set adLoader.
     */
    public static boolean isAdReady() {
        d_2 loader = adLoader;
        Objects.requireNonNull(loader);
        boolean loading;
        try {
            loading = loader.b.w();
        } catch (RemoteException e) {
            d.c.b.d.e.s.a.W2("Failed to check if ad is loading.", e);
            loading = false;
        }
        return !loading && !isLoading && !loadFailed && interstitialAd != null;
    }

    // Loader used to request ads.
    public static d_2 adLoader;

    // The loaded ad, if any.
    public static k interstitialAd = null;

    public static void loadAd(final Context context) {
        isLoading = true;    // Awaiting the loading of the ad...
        loadFailed = false; // The ad has not yet failed to load.

        // If the ad loader was not built yet, build it from the context and the ad unit ID
        if (adLoader == null) {
            String adIdentifier;
            if (AppSettings.developerMode.booleanValue()) {
                // Test ad unit, for debugging.
                adIdentifier = "ca-app-pub-3940256099942544/2247696110";
            } else {
                adIdentifier = AppSettings.adUnitId;
            }

            d.c.b.d.c.a.i(context, "context cannot be null");
            ak2 clientFactory = lk2.a.c;
            qa adapterCreator = new qa();
            Objects.requireNonNull(clientFactory);
            zk2 loaderBuilder = (zk2) new gk2(clientFactory, context, adIdentifier, adapterCreator).b(context, false);
            // Built only once, together with the loader; the event records how many failures came
            // before this success, e.g. Successful_Load_RC2 after two.
            k.a loadedListener = new k.a() {
                @Override
                public void d(k k) {
                    interstitialAd = k;
                    String analyticsEvent = "Successful_Load_RC" + retryCount;
                    AnalyticsManager.logEvent(analyticsEvent, "Advert");
                    isLoading = false;
                    loadFailed = false;
                    retryCount = 0;
                    retryDelay = 30000;
                }
            };
            try {
                loaderBuilder.z6(new i5(loadedListener));
            } catch (RemoteException e) {
                d.c.b.d.e.s.a.W2("Failed to add google native ad listener", e);
            }
            c_2 adListener = new c_2() {
                @Override
                public void r(int error) {
                    // Unlisted codes fall back to the number, so code 5 is logged as
                    // Load_Failed_5_Advert.
                    String analyticsEvent = "Load_Failed_" + (
                    error ==0 ? "INTERNAL_ERROR" :
                    error ==1 ? "INVALID_REQUEST" :
                    error ==2 ? "NETWORK_ERROR" :
                    error ==3 ? "NO_FILL" :
                    error ==8 ? "APP_ID_MISSING" :
                    error ==9 ? "MEDIATION_NO_FILL" :
                    Integer.toString(error));
                    AnalyticsManager.logEvent(analyticsEvent, "Advert");
                    retryCount++;
                    // Compound assignment on an int truncates: 30000 becomes 37500, then 46875,
                    // then 58593.
                    retryDelay *= 1.25;
                    // The closure keeps the context of the loadAd call that built the loader. The
                    // Handler uses the Looper of the thread running this callback. Once retryCount
                    // reaches 15, which only a success resets, each failure stops retrying and
                    // sets loadFailed.
                    if (retryCount < 15) new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadAd(context);
                        }
                    }, retryDelay);
                    else {
                        isLoading = false;
                        loadFailed = true;
                    }
                }
            };
            try {
                loaderBuilder.Q5(new hj2(adListener));
            } catch (RemoteException e) {
                d.c.b.d.e.s.a.W2("Failed to set AdListener.", e);
            }
            d_2 loader;
            try {
                loader = new d_2(context, loaderBuilder.M6());
            } catch (RemoteException e) {
                d.c.b.d.e.s.a.K2("Failed to build AdLoader.", e);
                loader = null;
            }
            adLoader = loader;
        }

        // Cleared so that isAdReady stays false until the new ad arrives.
        interstitialAd = null;

        d_2 loader = adLoader;
        wm2 adRequestBuilder = new wm2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        tm2 adRequest = new tm2(adRequestBuilder);
        try {
            loader.b.v6(pj2.a(loader.a_4, adRequest));
        } catch (RemoteException e) {
            d.c.b.d.e.s.a.K2("Failed to load ad.", e);
        }
    }
}
