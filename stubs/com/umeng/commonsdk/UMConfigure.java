/*
 * Stand-in for the Umeng analytics SDK (com.umeng.commonsdk.UMConfigure), which no public registry
 * serves. Only the members the app calls; it records nothing and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    /** Pre-initialisation before consent: the real SDK only stores the key and channel. */
    public static void preInit(Context context, String appKey, String channel) {
    }
}
