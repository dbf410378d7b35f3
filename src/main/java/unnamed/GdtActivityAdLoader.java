/*
 * Requests an interstitial ad from the ad SDK for one activity. Failures reach two places: the
 * listener's onInterstitialFail report and the caller's onFailure action. The unit id and the
 * switch are fixed at construction, and every load call builds a fresh ad object and starts it
 * loading.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Loads the GDT interstitial unit for an activity; enabled is the config's gdtSwitch.
 */
public final class GdtActivityAdLoader implements ActivityAdLoader {
    public final String posId;
    public final boolean enabled;

    public GdtActivityAdLoader(String posId, boolean enabled) {
        this.posId = posId;
        this.enabled = enabled;
    }

    @Override
    public void load(Activity activity, String requestId, AdCallbackAdapter listener, NodeFactory onFailure) {
        // Copied into a final local so the anonymous listener below can capture it.
        final String posId = this.posId;
        // A switched-off or missing unit requests nothing; the caller's failure action runs at once.
        if (!this.enabled || posId == null || posId.length() == 0) {
            Log.d("TAds", "gdt interstitial not adSlotId");
            onFailure.invoke();
            return;
        }
        new UnifiedInterstitialAD(activity, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // A null error is still reported, with a null code and message.
                Integer code = adError != null ? adError.getErrorCode() : null;
                String msg = adError != null ? adError.getErrorMsg() : null;
                Log.d("TAds", "gdt interstitial onNoAD: " + code + " " + msg);
                // The failure is reported before the caller's action runs.
                listener.onInterstitialFail(AdPlatform.GDT, posId, requestId, code, msg);
                onFailure.invoke();
            }
        }).loadAD();
    }
}
