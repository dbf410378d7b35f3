/*
 * Receives load and render events for a CSJ splash ad and turns each one into either a failure
 * report or a shown splash view. When loading or rendering fails, the error code and message go to
 * the loader's reportFailure, or nulls if the error is absent. When rendering succeeds, it reports
 * success to the callback handler, stores the ad on the loader, attaches a
 * CsjSplashInteractionListener and places the splash view in the container. If the ad or its view
 * is null, the onFinished action runs instead.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

public final class CsjSplashListener implements TTAdNative.CSJSplashAdListener {
    public final AdCallbackHandler callbackHandler;
    public final FrameLayout container;
    public final CsjSplashAdLoader loader;
    public final String adTag;
    public final NodeFactory onFinished;

    public CsjSplashListener(CsjSplashAdLoader csjSplashAdLoader, AdCallbackHandler adCallbackHandler, String str, NodeFactory onFinished, FrameLayout frameLayout) {
        this.loader = csjSplashAdLoader;
        this.callbackHandler = adCallbackHandler;
        this.adTag = str;
        this.onFinished = onFinished;
        this.container = frameLayout;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError cSJAdError) {
        // A null error gives a null code and message, both in the log and in the failure report.
        Integer valueOf = cSJAdError != null ? Integer.valueOf(cSJAdError.getCode()) : null;
        String msg = cSJAdError != null ? cSJAdError.getMsg() : null;
        Log.d("TAds", "csj splash onSplashLoadFail：" + valueOf + " " + msg);
        this.loader.reportFailure(cSJAdError != null ? Integer.valueOf(cSJAdError.getCode()) : null, cSJAdError != null ? cSJAdError.getMsg() : null);
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
        Log.d("TAds", "csj splash onSplashLoadSuccess");
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        Integer valueOf = cSJAdError != null ? Integer.valueOf(cSJAdError.getCode()) : null;
        String msg = cSJAdError != null ? cSJAdError.getMsg() : null;
        Log.d("TAds", "csj splash onSplashRenderFail：" + valueOf + " " + msg);
        this.loader.reportFailure(cSJAdError != null ? Integer.valueOf(cSJAdError.getCode()) : null, cSJAdError != null ? cSJAdError.getMsg() : null);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        View splashView;
        Log.d("TAds", "csj splash onSplashRenderSuccess");
        CsjSplashAdLoader csjSplashAdLoader = this.loader;
        csjSplashAdLoader.getClass();
        AdPlatform platform = AdPlatform.CSJ;
        String tag = this.adTag;
        this.callbackHandler.onAdSuccess(platform, csjSplashAdLoader.adSlotId, tag);
        // The ad is stored before the null check, so a null ad also overwrites the loader's
        // previous splashAd with null.
        csjSplashAdLoader.splashAd = cSJSplashAd;
        NodeFactory onFinished = this.onFinished;
        if (cSJSplashAd == null) {
            onFinished.invoke();
            return;
        }
        cSJSplashAd.setSplashAdListener(new CsjSplashInteractionListener(this.callbackHandler, csjSplashAdLoader, tag));
        CSJSplashAd cSJSplashAd2 = csjSplashAdLoader.splashAd;
        // Success has already been reported above, even when no view comes back here.
        if (cSJSplashAd2 == null || (splashView = cSJSplashAd2.getSplashView()) == null) {
            onFinished.invoke();
            return;
        }
        FrameLayout frameLayout = this.container;
        // The container is cleared first so that only this splash view is shown in it.
        frameLayout.removeAllViews();
        frameLayout.addView(splashView);
    }
}
