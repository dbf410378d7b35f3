/*
 * Stand-in for the CSJ (Pangle) ad SDK's TTAdSdk entry point: gives the ad manager, whose loads
 * all fail.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
