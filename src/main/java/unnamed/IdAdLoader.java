/*
 * Implements two loader interfaces over one unit id: loadAd fetches a splash ad into a given
 * FrameLayout, and load requests a reward video for an activity. Both return early and run
 * onFailure when the id is null or empty. On a no-ad result the splash path reports to the handler
 * and then runs onFailure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * A GDT unit loader picked by kind: 4 loads the splash unit into the launcher's container, 3 the
 * reward-video unit for an activity.
 */
public final class IdAdLoader implements ExpressAdLoader, ExtraAdLoader {
    public final String slotId;
    public final int kind;

    public IdAdLoader(String slotId, int kind) {
        this.slotId = slotId;
        this.kind = kind;
    }

    @Override
    public void loadAd(Context context, FrameLayout frameLayout, String requestId, AdCallbackHandler handler, NodeFactory onFailure) {
        // Copied into a final local so the anonymous listener can capture it.
        final String slotId = this.slotId;
        // Without a unit id nothing is requested and the caller's failure action runs at once.
        if (slotId == null || slotId.length() == 0) {
            Log.d("TAds", "gdt splash not adSlotId");
            onFailure.invoke();
            return;
        }
        // 3000 is the fetch timeout in milliseconds, as for the splash view model's fetch.
        new SplashAD(context, slotId, new SplashADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // A null error is still reported, with a null code and message.
                Integer code = adError != null ? adError.getErrorCode() : null;
                String msg = adError != null ? adError.getErrorMsg() : null;
                Log.d("TAds", "gdt splash onNoAD: " + code + " " + msg);
                // The failure is reported before the caller's action runs.
                handler.onAdFail(AdPlatform.GDT, slotId, requestId, code, msg);
                onFailure.invoke();
            }
        }, 3000).fetchAndShowIn(frameLayout);
    }

    @Override
    public void load(Activity activity, String requestId, AdCallbackHandler handler, NodeFactory onFailure) {
        String slotId = this.slotId;
        if (slotId == null || slotId.length() == 0) {
            Log.d("TAds", "gdt reward not adSlotId");
            onFailure.invoke();
            return;
        }
        // The request state carries the unit, the request, the handler and the failure action to
        // the listener, which reports the first error and then runs the action.
        AdState adState = new AdState();
        adState.slotId = slotId;
        adState.requestId = requestId;
        adState.callbacks = handler;
        adState.onFinish = onFailure;
        // The handler, request id and failure action reach the listener both through the state and
        // as direct arguments.
        RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, slotId, new AdRewardListener(adState, activity, onFailure, handler, requestId));
        // Stored on the state before loading starts, so callbacks arriving after loadAD can reach
        // the ad through it.
        adState.ad = rewardVideoAD;
        rewardVideoAD.loadAD();
    }
}
