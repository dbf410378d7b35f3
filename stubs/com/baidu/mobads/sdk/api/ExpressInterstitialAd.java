/*
 * Stand-in for the Baidu ad SDK's ExpressInterstitialAd: loads nothing; a load reports no ad
 * through the listener on the main thread, so it has no eCPM level and show/destroy do nothing.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {
    /** Error code the stand-in reports for every load: no ad. */
    public static final int NO_AD = 3001;

    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(NO_AD, "no ad (stand-in SDK)"));
    }

    public String getECPMLevel() {
        return null;
    }

    public void show() {
    }

    public void destroy() {
    }
}
