/*
 * Stand-in for the GDT ad SDK's UnifiedInterstitialADListener: told when no interstitial ad is
 * available.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onNoAD(AdError error);
}
