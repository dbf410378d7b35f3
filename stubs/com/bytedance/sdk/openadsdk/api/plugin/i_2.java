/*
 * Stand-in for the CSJ (Pangle) ad SDK's plugin context wrapper i_2: passes every call to the
 * wrapped Context.
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class i_2 extends ContextWrapper {
    public i_2(Context base) {
        super(base);
    }
}
