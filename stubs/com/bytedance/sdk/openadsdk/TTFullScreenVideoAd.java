/*
 * Stand-in for the CSJ (Pangle) ad SDK's TTFullScreenVideoAd: a loaded full-screen video ad; the
 * stand-in SDK never produces one.
 */
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
