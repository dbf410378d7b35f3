/*
 * Stand-in for the Umeng SDK's UMConfigure: no network and no collection; it records what was
 * called (static fields a test can read) and answers getOaid with null.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean preInitCalled;
    public static boolean initCalled;
    public static int getOaidCalls;
    public static String appKey;
    public static String channel;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitCalled = true;
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /**
     * This stub ignores context, deviceType and pushSecret, while the real init uses them.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initCalled = true;
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /** No OAID is known here: the listener is told null at once. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        getOaidCalls++;
        if (listener != null) {
            listener.onGetOaid(null);
        }
    }
}
