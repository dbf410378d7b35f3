/*
 * Stand-in for the CSJ (Pangle) ad SDK's TTAdManager: hands out an ad loader that loads nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** Error code the stand-in reports for every load: no ad. */
    public static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return (adSlot, listener, timeout) -> new Handler(Looper.getMainLooper()).post(
                () -> listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad (stand-in SDK)")));
    }
}
