/*
 * Forwards splash events to the handler, tagged with CSJ, the loader's slot id and the request id
 * fixed when the listener was made, so handlers can match each event to its request.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Reports a shown CSJ splash ad's show, click and close to the handler, as the Baidu splash
 * listener does.
 */
public final class CsjSplashInteractionListener implements CSJSplashAd.SplashAdListener {
    public final AdCallbackHandler handler;
    public final CsjSplashAdLoader loader;
    public final String requestId;

    public CsjSplashInteractionListener(AdCallbackHandler handler, CsjSplashAdLoader loader, String requestId) {
        this.handler = handler;
        this.loader = loader;
        this.requestId = requestId;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        Log.d("TAds", "csj splash onSplashAdShow");
        // The slot id is read from the loader when each event happens.
        this.handler.onAdShow(AdPlatform.CSJ, this.loader.adSlotId, this.requestId);
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        Log.d("TAds", "csj splash onSplashAdClick");
        this.handler.onAdClick(AdPlatform.CSJ, this.loader.adSlotId, this.requestId);
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        Log.d("TAds", "csj splash onSplashAdClose");
        this.handler.onAdClose(AdPlatform.CSJ, this.loader.adSlotId, this.requestId);
        // The loader lets go of the closed ad after the handler has been told, whatever the
        // closeType.
        this.loader.splashAd = null;
    }
}
