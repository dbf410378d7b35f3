/*
 * Stand-in for the Umeng SDK's OnGetOaidListener: receives the device OAID (the stand-in
 * UMConfigure always hands over null).
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
