/*
 * Stand-in for the GDT ad SDK's GlobalSetting: keeps the privacy consent flags; nothing reads them.
 */
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    public static Map<String, Boolean> agreeReadPrivacyInfo;

    private GlobalSetting() {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        agreeReadPrivacyInfo = info;
    }
}
