/*
 * Adapts the CSJ SDK to AdProvider. initialize starts the SDK with the app id and gives a
 * CsjInitListener the callbacks, and that listener sets initialized when the SDK answers. Only the
 * splash placement has a loader; the other loader slots return null. isInitialized reports the
 * latest answer and is false until one arrives.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import com.bradelin.goledger.MyApplication;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Ad provider backed by the CSJ SDK. Its loaders are built from the ids given at construction.
 */
public final class CsjAdPlatform implements AdProvider {
    public final String appId;
    public final String splashId;
    public final String interstitialId;
    public final String rewardVideoId;
    public boolean initialized;

    public CsjAdPlatform(final String appId, final String splashId, final String interstitialId, final String rewardVideoId) {
        this.appId = appId;
        this.splashId = splashId;
        this.interstitialId = interstitialId;
        this.rewardVideoId = rewardVideoId;
    }

    @Override
    public AdPlatform platform() {
        return AdPlatform.CSJ;
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * No CSJ interstitial loader is in the tree: null, so the loader goes on to the next platform.
     */
    @Override
    public ActivityAdLoader activityLoader() {
        return null;
    }

    @Override
    public ExpressAdLoader placementLoader() {
        // Makes a new loader on every call, each for the splash slot id.
        return new CsjSplashAdLoader(this.splashId);
    }

    /**
     * No CSJ reward-video loader is in the tree: null, so the loader goes on to the next platform.
     */
    @Override
    public ExtraAdLoader extraLoader() {
        return null;
    }

    @Override
    public void initialize(final MyApplication context, final Function0 onComplete, final Function4 onResult) {
        // Cleared first, so a repeated initialisation reports not ready until the SDK answers
        // again.
        this.initialized = false;
        final String appId = this.appId;
        // Without an app id the SDK is skipped, but onComplete still runs so waiting callers
        // proceed, and initialized stays false.
        if (appId == null || appId.length() == 0) {
            Log.d("TAds", "csj appId null");
            onComplete.invoke();
            return;
        }
        // The SDK gets its config through init before start, and start reports back through the
        // listener rather than through a return value.
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
        TTAdSdk.start(new CsjInitListener(this, onComplete, onResult));
    }
}
