/*
 * Stand-in for the obfuscated security SDK's class r0: collects nothing, so its list is empty.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class r0 {
    private r0() {
    }

    public static String b(Context context) {
        return "";
    }
}
