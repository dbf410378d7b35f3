/*
 * Listens for a reward-video ad's callbacks, logs each one, and forwards exposure, click, show and
 * close to the AdCallbackHandler, tagged with the GDT platform, the state's slot id and this
 * placement id. On load it shows the ad in the stored activity when the ad is valid and otherwise
 * runs the failure action. On error it reports once per state and then runs the state's onFinish
 * action. The AdState is shared with other code through its ad field, which this listener reads
 * before showing and reporting and clears on close and on error.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GDT reward-video listener: adState is the request's AdState, activity the showing activity,
 * onFailure the action that tries the next platform, callbacks the AdCallbackHandler and
 * placementId the request id. (The decompiled class also carried library roles, kept in
 * AdRewardListenerLibraryInternals.java.)
 */
public final class AdRewardListener implements RewardVideoADListener {
    public final Object activity;
    public Object placementId;
    public final Object adState;
    public final Object onFailure;
    public final Object callbacks;

    /**
     * Arguments arrive in the order state, activity, failure action, callback handler, placement
     * id; each is kept as an Object and cast where used, so a value of the wrong type fails at
     * that cast, not here.
     */
    public AdRewardListener(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.adState = obj;
        this.activity = obj2;
        this.onFailure = obj3;
        this.callbacks = obj4;
        this.placementId = obj5;
    }

    @Override
    public final void onADExpose() {
        LiteAbstractAD liteAbstractAD;
        Log.d("TAds", "gdt reward onADExpose");
        AdState adState = (AdState) this.adState;
        adState.getClass();
        // Exposure counts as the success report, sent before the eCPM report.
        AdPlatform adPlatform = AdPlatform.GDT;
        String str = (String) adState.slotId;
        String str2 = (String) this.placementId;
        ((AdCallbackHandler) this.callbacks).onAdSuccess(adPlatform, str, str2);
        // The eCPM report needs the ad still held by the state; once onADClose or onError has
        // cleared adState.ad, this step is skipped.
        liteAbstractAD = (RewardVideoAD) adState.ad;
        RewardVideoAD rewardVideoAD = (RewardVideoAD) liteAbstractAD;
        if (rewardVideoAD != null) {
            adState.getClass();
            String valueOf = String.valueOf(rewardVideoAD.getECPM());
            // With no extra-info map or no request_id entry, String.valueOf turns the missing
            // value into the text "null".
            Map extraInfo = rewardVideoAD.getExtraInfo();
            ((AdCallbackHandler) this.callbacks).reportAdEvent(adPlatform, (String) adState.slotId, str2, valueOf, String.valueOf(extraInfo != null ? extraInfo.get("request_id") : null));
        }
    }

    @Override
    public final void onADClick() {
        Log.d("TAds", "gdt reward onADClick");
        AdState adState = (AdState) this.adState;
        adState.getClass();
        ((AdCallbackHandler) this.callbacks).onAdClick(AdPlatform.GDT, (String) adState.slotId, (String) this.placementId);
    }

    @Override
    public final void onVideoCached() {
        Log.d("TAds", "gdt reward onVideoCached");
    }

    @Override
    public final void onADLoad() {
        RewardVideoAD rewardVideoAD;
        Log.d("TAds", "gdt reward onADLoad");
        LiteAbstractAD liteAbstractAD = (RewardVideoAD) ((AdState) this.adState).ad;
        // A missing or invalid ad is not shown: the failure action runs instead, and the return
        // keeps showAD from being called.
        if (liteAbstractAD == null || !liteAbstractAD.isValid()) {
            ((NodeFactory) this.onFailure).invoke();
            return;
        }
        rewardVideoAD = (RewardVideoAD) ((AdState) this.adState).ad;
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD((Activity) this.activity);
        }
    }

    @Override
    public final void onVideoComplete() {
        Log.d("TAds", "gdt reward onVideoComplete");
    }

    @Override
    public final void onADClose() {
        Log.d("TAds", "gdt reward onADClose");
        AdState adState = (AdState) this.adState;
        adState.getClass();
        ((AdCallbackHandler) this.callbacks).onAdClose(AdPlatform.GDT, (String) adState.slotId, (String) this.placementId);
        // Once the reference is dropped, a later expose skips its eCPM report and a later load
        // goes to the failure action.
        adState.ad = null;
    }

    @Override
    public final void onADShow() {
        Log.d("TAds", "gdt reward onADShow");
        AdState adState = (AdState) this.adState;
        adState.getClass();
        ((AdCallbackHandler) this.callbacks).onAdShow(AdPlatform.GDT, (String) adState.slotId, (String) this.placementId);
    }

    @Override
    public final void onError(AdError adError) {
        // Code and message are read null-safely, so a null AdError logs and reports both as null.
        Integer valueOf = adError != null ? Integer.valueOf(adError.getErrorCode()) : null;
        String errorMsg = adError != null ? adError.getErrorMsg() : null;
        Log.d("TAds", "gdt reward onError: " + valueOf + " " + errorMsg);
        Integer valueOf2 = adError != null ? Integer.valueOf(adError.getErrorCode()) : null;
        String errorMsg2 = adError != null ? adError.getErrorMsg() : null;
        AdState adState = (AdState) this.adState;
        // Only the first error of a request is reported
        if (!adState.errorReported) {
            // Setting the flag first means this block, including onFinish and the clearing of ad,
            // runs at most once per state.
            adState.errorReported = true;
            // Failure goes to the handler stored in the state, not this listener's callbacks
            // field; with no handler the report is skipped but onFinish still runs.
            AdCallbackHandler handler = (AdCallbackHandler) adState.callbacks;
            if (handler != null) {
                AdPlatform adPlatform = AdPlatform.GDT;
                String requestId = (String) adState.requestId;
                // An unset requestId throws here after errorReported is already set, so onFinish
                // and the clearing of ad do not happen, and later errors are ignored.
                if (requestId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestId");
                    throw null;
                }
                handler.onAdFail(adPlatform, (String) adState.slotId, requestId, valueOf2, errorMsg2);
            }
            ((Function0) adState.onFinish).invoke();
            adState.ad = null;
        }
    }

    @Override
    public final void onReward(Map<String, Object> map) {
        // The reward map is neither read nor forwarded; the grant is only logged.
        Log.d("TAds", "gdt reward onReward");
    }
}
