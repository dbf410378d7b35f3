/*
 * Stand-in for the CSJ (Pangle) ad SDK's plugin context helper ud_2: the app's cache directory and
 * its shared preferences, straight from the Context.
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class ud_2 {
    private ud_2() {
    }

    public static File ud(Context context) {
        return context.getCacheDir();
    }

    public static SharedPreferences ud(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
