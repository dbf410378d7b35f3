/*
 * Stand-in for the GDT ad SDK's RewardVideoAD: never loaded, so it is never valid, has no eCPM or
 * extra info, and showing it does nothing.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    public int getECPM() {
        return -1;
    }

    public Map<String, Object> getExtraInfo() {
        return null;
    }

    public void showAD(Activity activity) {
    }
}
