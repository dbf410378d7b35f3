/*
 * Stand-in for the CSJ (Pangle) ad SDK's CSJSplashAd: never produced by the stand-in loader, so it
 * has no view.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class CSJSplashAd {
    /** Listener for the shown splash ad's events. */
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public View getSplashView() {
        return null;
    }

    public void setSplashAdListener(SplashAdListener listener) {
    }
}
