/*
 * Stand-in for the CSJ (Pangle) ad SDK's MediationAdSlot: holds mediation settings; nothing reads
 * them.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public boolean muted;
    public boolean splashPreLoad;

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            slot.splashPreLoad = splashPreLoad;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
