/*
 * Stand-in for the CSJ (Pangle) ad SDK's TTAdConfig: built with the app id; nothing reads it.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
