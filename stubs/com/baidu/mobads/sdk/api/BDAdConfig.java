/*
 * Stand-in for the Baidu ad SDK's BDAdConfig: built with the app id and an init listener; init
 * loads no ad and reports success at once.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private final BDAdInitListener listener;

    private BDAdConfig(BDAdInitListener listener) {
        this.listener = listener;
    }

    public void init() {
        if (listener != null) {
            listener.success();
        }
    }

    public static class Builder {
        private BDAdInitListener listener;

        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(listener);
        }
    }
}
