/*
 * Stand-in for the GDT ad SDK's SplashADListener: told when no splash ad is available.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Only onNoAD is declared here, while the real listener also declares callbacks such as onADLoaded
 * and onADDismissed.
 */
public interface SplashADListener {
    void onNoAD(AdError error);
}
