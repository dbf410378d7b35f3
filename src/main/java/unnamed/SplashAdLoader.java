/*
 * Serves one load at a time. loadAd stores the request id, handler and failure action in fields,
 * creates the SDK's SplashAd with a listener given this loader, the container, the handler and the
 * request id, and starts loading. onLoadFailed reads those stored fields, so it only makes sense
 * after a loadAd that passed the id check. The failed flag keeps each load to one report.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.SplashAd;

/**
 * Loads the Baidu splash unit into the launcher's container. Failure is reported at most once per
 * load, then the caller's failure action runs.
 */
public final class SplashAdLoader implements ExpressAdLoader {
    /**
     * Typed Object but holding a String and the SDK's SplashAd; the casts in loadAd and
     * onLoadFailed rely on that.
     */
    public Object adId;
    public Object splashAd;
    public AdCallbackHandler handler;
    public String requestId;
    public NodeFactory onFailure;
    public boolean failed;

    public SplashAdLoader(String adId) {
        this.adId = adId;
    }

    @Override
    public void loadAd(Context context, FrameLayout frameLayout, String requestId, AdCallbackHandler handler, NodeFactory onFailure) {
        String adId = (String) this.adId;
        // Without a unit id nothing is requested and the caller's failure action runs at once.
        if (adId == null || adId.length() == 0) {
            Log.d("TAds", "baidu splash not adSlotId");
            onFailure.invoke();
            return;
        }
        this.requestId = requestId;
        this.handler = handler;
        this.onFailure = onFailure;
        // Reset per load, so a new load can report its own failure even after an earlier one
        // failed.
        this.failed = false;
        SplashAd splashAd = new SplashAd(context, adId, new BaiduSplashListener(this, frameLayout, handler, requestId));
        // Stored before load() is called so that onLoadFailed can destroy it.
        this.splashAd = splashAd;
        splashAd.load();
    }

    public void onLoadFailed(Integer code, String message) {
        if (!this.failed) {
            this.failed = true;
            // The handler hears of the failure first. Then the ad is destroyed, and the failure
            // action runs last.
            this.handler.onAdFail(AdPlatform.BAIDU, (String) this.adId, this.requestId, code, message);
            SplashAd splashAd = (SplashAd) this.splashAd;
            if (splashAd != null) {
                splashAd.destroy();
            }
            // Cleared whether or not an ad existed, so a later failure call finds nothing left to
            // destroy.
            this.splashAd = null;
            this.onFailure.invoke();
        }
    }
}
