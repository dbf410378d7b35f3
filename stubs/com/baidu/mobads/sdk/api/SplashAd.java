/*
 * Stand-in for the Baidu ad SDK's SplashAd: loads nothing; a load reports failure through the
 * listener on the main thread, so it has no eCPM level and show/destroy do nothing.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad (stand-in SDK)"));
    }

    public String getECPMLevel() {
        return null;
    }

    public void show(ViewGroup container) {
    }

    public void destroy() {
    }
}
