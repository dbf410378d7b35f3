/*
 * An AdProvider whose ids are fixed at construction. activityLoader and placementLoader return a
 * new loader over the stored interstitial or splash id on every call, and extraLoader returns
 * none. initialize first clears initialized, then builds the SDK config with a BaiduInitListener
 * that receives this provider and both callbacks. isInitialized only reports the flag as it
 * currently stands.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bradelin.goledger.MyApplication;

/**
 * Ad provider backed by the Baidu SDK. Its loaders are built from the ids given at construction.
 */
public final class BaiduAdsProvider implements AdProvider {
    public final String appId;
    public final String splashId;
    public final String interstitialId;
    public final boolean interstitialEnabled;
    public final String rewardVideoId;
    public boolean initialized;

    public BaiduAdsProvider(final String appId, final String splashId, final String interstitialId, final boolean interstitialEnabled, final String rewardVideoId) {
        this.appId = appId;
        this.splashId = splashId;
        this.interstitialId = interstitialId;
        this.interstitialEnabled = interstitialEnabled;
        this.rewardVideoId = rewardVideoId;
    }

    @Override
    public AdPlatform platform() {
        return AdPlatform.BAIDU;
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public ActivityAdLoader activityLoader() {
        // The interstitial switch goes into the holder, which then fails at once on every load
        // while the switch is off.
        return new BaiduAdHolder(this.interstitialId, this.interstitialEnabled);
    }

    @Override
    public ExpressAdLoader placementLoader() {
        return new SplashAdLoader(this.splashId);
    }

    /**
     * No Baidu reward-video loader is in the tree: null, so the loader goes on to the next
     * platform.
     */
    @Override
    public ExtraAdLoader extraLoader() {
        return null;
    }

    @Override
    public void initialize(final MyApplication context, final Function0 onComplete, final Function4 onResult) {
        // Cleared first, so isInitialized reads false while a new start-up is pending and after a
        // skipped one.
        this.initialized = false;
        final String appId = this.appId;
        // Without an app id the SDK is skipped, but onComplete still runs so waiting callers
        // proceed, and initialized stays false.
        if (appId == null || appId.length() == 0) {
            Log.d("TAds", "baidu appId null");
            onComplete.invoke();
            return;
        }
        // The listener is given this provider together with onComplete and onResult, so the SDK's
        // start-up result is handed on through them.
        new BDAdConfig.Builder().setAppsid(appId).setBDAdInitListener(new BaiduInitListener(this, onComplete, onResult)).build(context).init();
    }
}
