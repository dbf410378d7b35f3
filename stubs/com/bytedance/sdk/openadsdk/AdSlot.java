/*
 * Stand-in for the CSJ (Pangle) ad SDK's AdSlot: holds the request's settings; nothing reads them.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Settings sit in public fields, and build returns the builder's single slot, so later setter
 * calls still change it; the SDK's build copies the settings into a new slot.
 */
public class AdSlot {
    public String codeId;
    public int expressWidth;
    public int expressHeight;
    public int imageWidth;
    public int imageHeight;
    public TTAdLoadType adLoadType;
    public MediationAdSlot mediationAdSlot;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(int width, int height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.adLoadType = type;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
