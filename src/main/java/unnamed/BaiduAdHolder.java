/*
 * load stores the request id, listener and failure action, then creates an ExpressInterstitialAd
 * and starts it with a BaiduInterstitialListener that points back at this holder. notifyFailure
 * reads those stored fields, so it relies on a load having run first. Each load resets the failed
 * flag. After a failure has been reported, the ad is destroyed and cleared.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

/**
 * Loads the Baidu interstitial unit for an activity; enabled is the config's baiduSwitch. Failure is
 * reported at most once per load, then the caller's failure action runs.
 */
public final class BaiduAdHolder implements ActivityAdLoader {
    public Object placementId;
    public Object ad;
    public final boolean enabled;
    public AdCallbackAdapter listener;
    public String requestId;
    public NodeFactory onFailure;
    public boolean failed;

    public BaiduAdHolder(String placementId, boolean enabled) {
        this.placementId = placementId;
        this.enabled = enabled;
    }

    @Override
    public void load(Activity activity, String requestId, AdCallbackAdapter listener, NodeFactory onFailure) {
        // The field is typed Object, so the id is cast back to String here; the constructor only
        // ever stores a String.
        String placementId = (String) this.placementId;
        // A switched-off or missing unit requests nothing; the caller's failure action runs at once.
        if (!this.enabled || placementId == null || placementId.length() == 0) {
            Log.d("TAds", "baidu interstitial not adSlotId");
            onFailure.invoke();
            return;
        }
        // Stored before load() starts, so a callback that arrives during loading finds the
        // listener and failure action already set.
        this.requestId = requestId;
        this.listener = listener;
        this.onFailure = onFailure;
        // Clearing the flag lets this load report its own failure even when the previous load
        // already reported one.
        this.failed = false;
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(activity, placementId);
        this.ad = expressInterstitialAd;
        expressInterstitialAd.setLoadListener(new BaiduInterstitialListener(this, listener, requestId));
        expressInterstitialAd.load();
    }

    public void notifyFailure(Integer code, String message) {
        // A second failure for the same load ends here without reporting again or running
        // onFailure twice.
        if (!this.failed) {
            this.failed = true;
            this.listener.onInterstitialFail(AdPlatform.BAIDU, (String) this.placementId, this.requestId, code, message);
            ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) this.ad;
            if (expressInterstitialAd != null) {
                expressInterstitialAd.destroy();
            }
            this.ad = null;
            this.onFailure.invoke();
        }
    }
}
