/*
 * Stand-in for the CSJ (Pangle) ad SDK's TTAdLoadType: how an ad request is meant to be used.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
