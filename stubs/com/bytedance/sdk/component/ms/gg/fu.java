/*
 * Stand-in for the CSJ (Pangle) ad SDK's named worker thread fu: a plain Thread.
 */
package com.bytedance.sdk.component.ms.gg;

public class fu extends Thread {
    public fu(Runnable runnable, String name) {
        super(runnable, name);
    }
}
