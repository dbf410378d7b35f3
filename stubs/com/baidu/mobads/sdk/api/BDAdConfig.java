/*
 * Stand-in for the Baidu ad SDK's BDAdConfig: only its init listener type is used.
 */
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
    public interface BDAdInitListener {
        void success();

        void fail();
    }
}
