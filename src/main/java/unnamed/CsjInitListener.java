/*
 * Receives the SDK's start result. Both outcomes log it, set the owner's flag, and call onComplete
 * and then onResult with the platform and status. A failure passes the SDK's code and message, and
 * a success passes 0 and null.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The flag is updated before either callback runs, so both callbacks already see the new state.
 */
public final class CsjInitListener implements TTAdSdk.Callback {
    public final CsjAdPlatform owner;
    public final Function0 onComplete;
    public final Function4 onResult;

    public CsjInitListener(CsjAdPlatform owner, Function0 onComplete, Function4 onResult) {
        this.owner = owner;
        this.onComplete = onComplete;
        this.onResult = onResult;
    }

    @Override
    public final void fail(int code, String message) {
        Log.d("TAds", "csj sdk init failed: " + code + " " + message);
        this.owner.initialized = false;
        this.onComplete.invoke();
        this.onResult.invoke(AdPlatform.CSJ, InitResultStatus.FAILURE, code, message);
    }

    @Override
    public final void success() {
        Log.d("TAds", "csj sdk init success");
        this.owner.initialized = true;
        this.onComplete.invoke();
        this.onResult.invoke(AdPlatform.CSJ, InitResultStatus.SUCCESS, 0, (String) null);
    }
}
