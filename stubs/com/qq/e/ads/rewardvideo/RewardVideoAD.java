/*
 * Stand-in for the GDT ad SDK's RewardVideoAD: loads nothing; a load reports an error through the
 * listener on the main thread, so it is never valid, has no eCPM or extra info, and showing it
 * does nothing.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    /** Error code the stand-in reports for every load: no ad. */
    public static final int NO_AD = 5004;

    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(NO_AD, "no ad (stand-in SDK)")));
    }

    public int getECPM() {
        return -1;
    }

    public Map<String, Object> getExtraInfo() {
        return null;
    }

    public void showAD(Activity activity) {
    }
}
