/*
 * Receives the Baidu SDK's splash-ad callbacks for one load request and relays them to an
 * AdCallbackHandler, tagging each report with the Baidu platform, the loader's ad id and the slot
 * id. The SplashAdLoader holder is shared state. Its splashAd is shown in the container on load,
 * read on exposure and destroyed on dismissal. Its onLoadFailed receives both cache and load
 * failures, with code 0. The callbacks that only log leave all state unchanged.
 */
package unnamed;

import android.util.Log;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import java.util.UUID;

public final class BaiduSplashListener implements SplashInteractionListener {
    public final SplashAdLoader holder;
    public final FrameLayout container;
    public final AdCallbackHandler reporter;
    public final String slotId;

    public BaiduSplashListener(SplashAdLoader loader, FrameLayout frameLayout, AdCallbackHandler adCallbackHandler, String str) {
        this.holder = loader;
        this.container = frameLayout;
        this.reporter = adCallbackHandler;
        this.slotId = str;
    }

    @Override
    public final void onADLoaded() {
        Log.d("TAds", "baidu splash onADLoaded");
        // The ad may already be null, for example after onAdDismissed cleared it, so showing is
        // skipped but success is still reported.
        SplashAd splashAd = (SplashAd) this.holder.splashAd;
        if (splashAd != null) {
            splashAd.show(this.container);
        }
        this.reporter.onAdSuccess(AdPlatform.BAIDU, (String) this.holder.adId, this.slotId);
    }

    @Override
    public final void onAdCacheFailed() {
        Log.d("TAds", "baidu splash onAdCacheFailed");
        this.holder.onLoadFailed(0, "onAdCacheFailed");
    }

    @Override
    public final void onAdCacheSuccess() {
        Log.d("TAds", "baidu splash onAdCacheSuccess");
    }

    @Override
    public final void onAdClick() {
        Log.d("TAds", "baidu splash onAdClick");
        this.reporter.onAdClick(AdPlatform.BAIDU, (String) this.holder.adId, this.slotId);
    }

    @Override
    public final void onAdDismissed() {
        Log.d("TAds", "baidu splash onAdDismissed");
        this.reporter.onAdClose(AdPlatform.BAIDU, (String) this.holder.adId, this.slotId);
        // Destroying and then nulling the shared reference releases the SDK ad, and later
        // callbacks on this holder then skip their null-guarded ad calls.
        SplashAd splashAd = (SplashAd) this.holder.splashAd;
        if (splashAd != null) {
            splashAd.destroy();
        }
        this.holder.splashAd = null;
    }

    @Override
    public final void onAdExposed() {
        Log.d("TAds", "baidu splash onAdExposed");
        this.reporter.onAdShow(AdPlatform.BAIDU, (String) this.holder.adId, this.slotId);
        SplashAd splashAd = (SplashAd) this.holder.splashAd;
        if (splashAd != null) {
            // The extra event carrying the eCPM level is sent only when the SDK supplies one, and
            // each exposure generates a fresh random UUID, so every such report carries its own
            // id.
            String ecpmLevel = splashAd.getECPMLevel();
            if (ecpmLevel != null) {
                String uuid = UUID.randomUUID().toString();
                this.reporter.reportAdEvent(AdPlatform.BAIDU, (String) this.holder.adId, this.slotId, ecpmLevel, uuid);
            }
        }
    }

    @Override
    public final void onAdFailed(String str) {
        Log.d("TAds", "baidu splash onAdFailed reason: " + str);
        this.holder.onLoadFailed(0, str);
    }

    @Override
    public final void onAdPresent() {
        Log.d("TAds", "baidu splash onAdPresent");
    }

    @Override
    public final void onAdSkip() {
        Log.d("TAds", "baidu splash onAdSkip");
    }

    @Override
    public final void onLpClosed() {
        Log.d("TAds", "baidu splash onLpClosed");
    }
}
