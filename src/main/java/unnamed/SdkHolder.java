/*
 * Holds process-wide static state: an application context, a lock object, a config, a start time,
 * and a lazily built shared adapter whose target comes from ud_2.ud for that context.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.ud_2;

public abstract class SdkHolder {

    public static Context appContext;
    public static final AdRewardListener lock = new AdRewardListener();

    public static BaiduInterstitialListener sdkConfig;

    public static long startTimeMillis;
    public static AdCallbackAdapter getSharedInstance() {
        if (instance == null) {
            synchronized (SdkHolder.class) {
                // appContext must be set before the first call, because it is read when the
                // adapter is built.
                Context appContext = SdkHolder.appContext;
                AdCallbackAdapter sdk = new AdCallbackAdapter(14);
                sdk.target = ud_2.ud(appContext, "npth", 0);

                instance = sdk;
            }
        }
        return instance;
    }

    public static AdCallbackAdapter instance = null;
}
