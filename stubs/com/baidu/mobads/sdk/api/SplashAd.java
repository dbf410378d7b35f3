/*
 * Stand-in for the Baidu ad SDK's SplashAd: never loaded, so it has no eCPM level and show/destroy
 * do nothing.
 */
package com.baidu.mobads.sdk.api;

import android.view.ViewGroup;

public class SplashAd {
    public String getECPMLevel() {
        return null;
    }

    public void show(ViewGroup container) {
    }

    public void destroy() {
    }
}
