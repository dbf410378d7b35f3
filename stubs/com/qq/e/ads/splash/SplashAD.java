/*
 * Stand-in for the GDT ad SDK's SplashAD: loads nothing; a fetch (with or without a container)
 * reports no ad through the listener on the main thread.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    /** Error code the stand-in reports for every fetch: no ad. */
    public static final int NO_AD = 5004;

    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        fetchFullScreenAdOnly();
    }

    public void fetchFullScreenAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad (stand-in SDK)")));
    }
}
