/*
 * Stand-in for the CSJ (Pangle) ad SDK's TTAdNative: loads nothing; a splash load reports
 * failure through the listener on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
    interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout);
}
