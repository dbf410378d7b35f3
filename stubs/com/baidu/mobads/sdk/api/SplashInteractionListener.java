/*
 * Stand-in for the Baidu ad SDK's SplashInteractionListener: the events of a splash ad.
 */
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdClick();

    void onAdDismissed();

    void onAdExposed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdSkip();

    void onLpClosed();
}
