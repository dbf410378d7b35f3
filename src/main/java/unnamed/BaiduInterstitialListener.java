/*
 * Relays interstitial ad callbacks from the SDK to the app, logging each event under the TAds tag.
 * Depending on the event, it reports to the AdCallbackAdapter with platform BAIDU, the holder's
 * placementId and the stored request id, or it turns the event into a failure on the
 * BaiduAdHolder. Loading shows the ad at once, and exposure reports the show and, when available,
 * its eCPM level. Closing destroys the ad and clears it from the holder. Cache success and
 * landing-page close only log.
 */
package unnamed;

import android.util.Log;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import java.util.Objects;
import java.util.UUID;

/**
 * Baidu interstitial listener: context is the BaiduAdHolder, handler the AdCallbackAdapter, and
 * value the request id passed as the third reporting argument. (The decompiled class also carried a
 * version lookup and a converter role, kept in BaiduInterstitialListenerLibraryInternals.java.)
 */
public final class BaiduInterstitialListener implements ExpressInterstitialListener {
    /**
     * Read only as a String, as the third argument of every reporting call.
     */
    public Object value;
    public Object context;
    public Object handler;

    public BaiduInterstitialListener(BaiduAdHolder holder, AdCallbackAdapter handler, String requestId) {
        this.context = holder;
        this.handler = handler;
        this.value = requestId;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onADExposed() {
        Log.d("TAds", "baidu interstitial onADExposed");
        BaiduAdHolder baiduAdHolder = (BaiduAdHolder) this.context;
        Objects.requireNonNull(baiduAdHolder);
        // The show is reported before the eCPM check, so it is sent even when the ad or its level
        // is missing.
        AdPlatform adPlatform = AdPlatform.BAIDU;
        ((AdCallbackAdapter) this.handler).onInterstitialShow(adPlatform, (String) baiduAdHolder.placementId, (String) this.value);
        ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) baiduAdHolder.ad;
        if (expressInterstitialAd != null) {
            String eCPMLevel = expressInterstitialAd.getECPMLevel();
            if (eCPMLevel != null) {
                // Each exposure that has an eCPM level sends one report, tagged with a fresh
                // random UUID so that repeated exposures get distinct ids.
                Objects.requireNonNull(baiduAdHolder);
                ((AdCallbackAdapter) this.handler).onInterstitialReport(adPlatform, (String) baiduAdHolder.placementId, (String) this.value, eCPMLevel, UUID.randomUUID().toString());
            }
        }
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onADExposureFailed() {
        // Exposure and cache failures carry no SDK code, so they are reported with code 0 and the
        // callback name as the message.
        Log.d("TAds", "baidu interstitial onADExposureFailed");
        ((BaiduAdHolder) this.context).notifyFailure(0, "onADExposureFailed");
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onADLoaded() {
        Log.d("TAds", "baidu interstitial onADLoaded");
        BaiduAdHolder baiduAdHolder = (BaiduAdHolder) this.context;
        ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) baiduAdHolder.ad;
        // The ad is shown as soon as it loads, and success is reported afterwards whether or not
        // the holder still had an ad.
        if (expressInterstitialAd != null) {
            expressInterstitialAd.show();
        }
        Objects.requireNonNull(baiduAdHolder);
        ((AdCallbackAdapter) this.handler).onInterstitialSuccess(AdPlatform.BAIDU, (String) baiduAdHolder.placementId, (String) this.value);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdCacheFailed() {
        Log.d("TAds", "baidu interstitial onAdCacheFailed");
        ((BaiduAdHolder) this.context).notifyFailure(0, "onAdCacheFailed");
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdCacheSuccess() {
        Log.d("TAds", "baidu interstitial onAdCacheSuccess");
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdClick() {
        Log.d("TAds", "baidu interstitial onAdClick");
        BaiduAdHolder baiduAdHolder = (BaiduAdHolder) this.context;
        Objects.requireNonNull(baiduAdHolder);
        ((AdCallbackAdapter) this.handler).onInterstitialClick(AdPlatform.BAIDU, (String) baiduAdHolder.placementId, (String) this.value);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdClose() {
        Log.d("TAds", "baidu interstitial onAdClose");
        BaiduAdHolder baiduAdHolder = (BaiduAdHolder) this.context;
        Objects.requireNonNull(baiduAdHolder);
        ((AdCallbackAdapter) this.handler).onInterstitialClose(AdPlatform.BAIDU, (String) baiduAdHolder.placementId, (String) this.value);
        ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) baiduAdHolder.ad;
        if (expressInterstitialAd != null) {
            // After the ad is destroyed, the holder's reference is cleared, so later callbacks
            // such as onADExposed or onADLoaded find no ad and skip the calls on it.
            expressInterstitialAd.destroy();
        }
        baiduAdHolder.ad = null;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onAdFailed(int i, String str) {
        // SDK failure codes are boxed and passed with the message to the holder, the same way
        // onNoAd does.
        Log.d("TAds", "baidu interstitial onAdFailed:" + str);
        ((BaiduAdHolder) this.context).notifyFailure(Integer.valueOf(i), str);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onLpClosed() {
        Log.d("TAds", "baidu interstitial onLpClosed");
    }

    @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
    public void onNoAd(int i, String str) {
        Log.d("TAds", "baidu interstitial onNoAd:" + str);
        ((BaiduAdHolder) this.context).notifyFailure(Integer.valueOf(i), str);
    }
}
