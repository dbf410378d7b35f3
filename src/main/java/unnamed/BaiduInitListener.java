/*
 * Receives the Baidu ads SDK init outcome, stores it in the provider's initialized flag, and then
 * fires onComplete before onResult. onResult gets the platform, the status, a zero code and a
 * message, or null on success. Both paths keep this order, so onComplete and onResult callers
 * already see the flag set.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import com.baidu.mobads.sdk.api.BDAdConfig;

public final class BaiduInitListener implements BDAdConfig.BDAdInitListener {
    public final BaiduAdsProvider owner;
    public final Function0 onComplete;
    public final Function4 onResult;

    public BaiduInitListener(BaiduAdsProvider baiduAdsProvider, Function0 function0, Function4 platformInitCallback) {
        this.owner = baiduAdsProvider;
        this.onComplete = function0;
        this.onResult = platformInitCallback;
    }

    @Override
    public final void fail() {
        Log.d("TAds", "baidu sdk init failed");
        this.owner.initialized = false;
        this.onComplete.invoke();
        this.onResult.invoke(AdPlatform.BAIDU, InitResultStatus.FAILURE, 0, "baidu sdk init failed");
    }

    @Override
    public final void success() {
        Log.d("TAds", "baidu sdk init success");
        this.owner.initialized = true;
        this.onComplete.invoke();
        this.onResult.invoke(AdPlatform.BAIDU, InitResultStatus.SUCCESS, 0, (String) null);
    }
}
