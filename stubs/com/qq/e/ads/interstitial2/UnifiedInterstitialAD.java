/*
 * Stand-in for the GDT ad SDK's UnifiedInterstitialAD: loads nothing; a load reports no ad through
 * the listener on the main thread.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    /** Error code the stand-in reports for every load: no ad. */
    public static final int NO_AD = 5004;

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad (stand-in SDK)")));
    }
}
