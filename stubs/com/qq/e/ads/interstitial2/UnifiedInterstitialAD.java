/*
 * Stand-in for the GDT ad SDK's UnifiedInterstitialAD: a loaded interstitial ad; the stand-in SDK
 * never produces one.
 */
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
