/*
 * Stand-in for the GDT ad SDK's GDTAdSdk: init records the app id, start reports success at once;
 * no ad is ever loaded.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static String appId;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static void start(OnStartListener listener) {
        // This stub always succeeds at once, while the real SDK may call onStartFailed.
        listener.onStartSuccess();
    }
}
