/*
 * Stand-in for the Baidu ad SDK's ExpressInterstitialAd: never loaded, so it has no eCPM level and
 * show/destroy do nothing.
 */
package com.baidu.mobads.sdk.api;

public class ExpressInterstitialAd {
    public String getECPMLevel() {
        return null;
    }

    public void show() {
    }

    public void destroy() {
    }
}
